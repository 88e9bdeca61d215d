package hu.peltafen.viaoptanav.view.search

import android.animation.ValueAnimator
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentSearchBinding
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment

/**
 * Fragment for the search function. It shows a map with the user's location and the waypoints of the route,
 * and a container for the search results that can be animated in and out.
 */
class SearchFragment : BaseFragment<FragmentSearchBinding, SearchViewModel>(), SearchViewModel.ISearchListener {
    /**
     * Stays true once set, so the camera follows the user automatically at most once per fragment
     * instance.
     */
    private var hasInitLocation = false

    /**
     *
     * If the fragment has the binding and its viewModel we update the viewModel
     * If no, then we create them
     *
     * @return the inflated view and set to the class variable
     * */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A binding kept from an earlier onCreateView is reused with its view model, so the
        // existing layout state survives and only refreshLayout runs; initLayout runs only on the
        // first inflation.
        binding?.let {
            viewModel = binding!!.vm
            viewModel?.refreshLayout(it)
        } ?: run {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
            viewModel = SearchViewModel(controllerActivity, this)
            binding!!.vm = viewModel
            viewModel?.initLayout(binding!!)
        }

        return binding!!.root
    }

    /**
     *
     *
     * Changes the appereance to
     *
     * 1. CLEAR
     * 2. HOME
     * 3. BACK
     *
     * Then, sets the title as search
     * */
    override fun onStart() {
        super.onStart()
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.HOME)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.BACK)
        controllerActivity.changeToolbarTitle(LanguageDatabaseHelper.getInstance().getString("general_search_name"))
    }

    /**
     * Sets the last known location of the user on the map.
     *
     * The camera only moves to the user's location on the first call,
     * and only when there are no waypoints.
     *
     * */
    override fun reloadFragment() {
        val b = binding ?: return
        controllerActivity.lastLocation?.let {
            // The camera moves to the user only when there is no route (no waypoints and no
            // arrival place) and no location has been applied yet; later location updates just
            // redraw the user marker.
            b.searchMap.setUserLocation(it, /* When there are no waypooints */ NavigationHelper.instance().waypoints.isEmpty() && NavigationHelper.instance().arrivalPlace == null && !hasInitLocation, true)
            hasInitLocation = true
        }
    }

    /**
     * Clears the NavigationHelper before going back
     *
     * */

    override fun handleBackpress(): Boolean {
        // The route is reset on back press, so the next search starts with no waypoints or places.
        NavigationHelper.instance().clear()
        return false
    }

    /**
     * This method called when the ViewModel at some points has to call back the fragment to do some actions
     *
     * ---------------------------------------------------
     * Show the results when the results container is below the middle of the screen
     *
     * 1. get the screen size
     * 2. get the search container's location on the screen
     * 3. then animates the results container up to the bottom of the search container
     *
     * ---------------------------------------------------
     * Hide the results when the results container is above the middle of the screen
     *
     * 1. get the screen size
     * 2. then animates the results container down to the bottom of the screen
     *
     * ---------------------------------------------------
     * Calculate the boundary based on the waypoints
     *
     * 1. get all the waypoints
     * 2. build the latlng builder from them
     * 3. animate the google map for having the whole route
     *
     * Without waypoints the map is set to the user's current location
     *
     * ---------------------------------------------------
     *  Removes the arrival marker from the map
     *
     *  1. get the arrival place
     *  2. if it is set then remove it from the map
     *  3. Set the arrival place to null and recalculate the boundary
     *
     * ---------------------------------------------------
     * Set the Google map according to the current location of the user
     *
     * 1. check if the location is set
     * 2. set it to the google map
     *
     * * */
    override fun onUIAction(action: UIAction)  {
        when(action) {
            UIAction.SHOW_RESULTS -> {
                // Actions that arrive while the fragment has no binding are ignored.
                val b = binding ?: return

                // #1
                val p = Point()
                controllerActivity.windowManager.defaultDisplay.getSize(p)

                // Only animates when the container sits in the lower half, e.g. display height
                // 2000 and y 1500 > 1000. The target y equals the search container's height, which
                // lines up with its bottom edge only while the search container starts at the top.
                if (b.placesSearchResultContainer.y > p.y/2) {
                    // #2
                    val pos = IntArray(2)
                    b.searchContainer.getLocationOnScreen(pos)

                    // #3
                    ValueAnimator.ofFloat(b.placesSearchResultContainer.y, b.searchContainer.height.toFloat()).apply {
                        duration = 300
                        addUpdateListener {
                            binding!!.placesSearchResultContainer.y = it.animatedValue as Float
                        }
                        start()
                    }
                }
            }
            UIAction.HIDE_RESULT -> {
                val b = binding ?: return

                // #1
                val p = Point()
                controllerActivity.windowManager.defaultDisplay.getSize(p)
                // Only animates when the container sits in the upper half; the target y equals the
                // display height, e.g. 2000, which moves the container's top to the bottom edge.
                if (b.placesSearchResultContainer.y < p.y/2) {
                    // #2
                    ValueAnimator.ofFloat(b.placesSearchResultContainer.y, p.y.toFloat()).apply {
                        duration = 300
                        addUpdateListener {
                            binding!!.placesSearchResultContainer.y = it.animatedValue as Float
                        }
                        start()
                    }
                }
            }
            UIAction.CALCULATE_BOUNDARY -> {
                val b = binding ?: return
                // #1
                if (NavigationHelper.instance().waypoints.isNotEmpty() || NavigationHelper.instance().arrivalPlace != null) {
                    // Markers are cleared and redrawn from allWaypoints before framing, so
                    // waypoints removed from the route leave no marker behind.
                    b.searchMap.removeAllNavigationMarker()
                    showPlaceOnMap()

                    // #2
                    val boundary = LatLngBounds.builder()
                    NavigationHelper.instance().departurePlace?.let {
                        // position[0] is taken as latitude and position[1] as longitude, matching
                        // the LatLng constructor order.
                        boundary.include(LatLng(it.position[0], it.position[1]))
                    }
                    NavigationHelper.instance().allWaypoints.forEach {
                        val point = LatLng(it.position[0], it.position[1])
                        boundary.include(point)
                    }

                    // #3
                    binding!!.searchMap.map
                        ?.animateCamera(CameraUpdateFactory.newLatLngBounds(boundary.build(), 150))
                } else {
                    controllerActivity.lastLocation?.let {
                        b.searchMap.setUserLocation(it, true, true)
                    }
                }
            }
            UIAction.REMOVE_ARRIVAL_FROM_MAP -> {
                val b = binding ?: return
                // #1
                NavigationHelper.instance().arrivalPlace?.let {
                    // #2
                    b.searchMap.removeNavigationMarker(it)
                    // #3
                    NavigationHelper.instance().arrivalPlace = null
                    // The arrival place is set to null before this call, so the route check sees
                    // it gone and falls back to the user's location when no waypoints remain.
                    onUIAction(UIAction.CALCULATE_BOUNDARY)
                }
            }

            UIAction.USER_CURRENT_LOCATION -> {
                val b = binding ?: return
                // #1
                controllerActivity.lastLocation?.let {
                    b.searchMap.setUserLocation(it, true, true)
                }
            }
            else -> {}
        }
    }

    /**
     * Refreshes the navigation markers of all waypoints on the map
     * */
    override fun showPlaceOnMap() {
        binding?.let {
            Log.d("SearchFragment", "showPlaceOnMap")
            it.searchMap.refreshNavigationMarkers(NavigationHelper.instance().allWaypoints)
         }
    }

    companion object {
        /**
         *  Returns a new instance of Search Fragment
         *  */
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }
}
