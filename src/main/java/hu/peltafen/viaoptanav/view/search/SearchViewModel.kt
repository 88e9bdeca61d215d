/*
 * Runs the destination search screen. It fills the labels from LanguageDatabaseHelper, sizes and
 * parks the result panel, wires up the map, and turns typed text into a paged list of places. A
 * search sends the text and last known location to DAO.getPlaces. Each returned page is sorted by
 * distance and loaded into the adapter, and its next token is kept so the adapter's "next" row can
 * fetch and append the following page. Picking a result stores it in the shared NavigationHelper
 * as the arrival place with walking transit. Those NavigationHelper fields later gate the
 * show-route and save actions, and init and refresh read the waypoint count and favorite status
 * back from them.
 */
package hu.peltafen.viaoptanav.view.search

import android.graphics.Point
import android.graphics.Rect
import android.text.Editable
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentSearchBinding
import hu.peltafen.viaoptanav.model.data.Error
import hu.peltafen.viaoptanav.model.data.place.DiscoverResultSet
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.data.place.PlaceDistanceComparator
import hu.peltafen.viaoptanav.model.database.DatabaseHelper
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper
import hu.peltafen.viaoptanav.util.CustomInfoWindowGM
import hu.peltafen.viaoptanav.util.IDAOCallback
import hu.peltafen.viaoptanav.util.MapView
import hu.peltafen.viaoptanav.util.TransitType
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.util.toLatLng
import hu.peltafen.viaoptanav.util.toSp
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.addwaypoint.AddWaypointFragment
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.placeadapter.IPlaceAdapterListener
import hu.peltafen.viaoptanav.view.placeadapter.PlacesAdapter
import hu.peltafen.viaoptanav.view.routesummary.RouteSummaryFragment
import hu.peltafen.viaoptanav.view.savelocation.SaveLocationFragment

class SearchViewModel(private val activity: ControlActivity,
        private val listener: ISearchListener) : BaseViewModel<FragmentSearchBinding>() {

    /**
     * Paging token from the last result set. Null or empty means there is no further page, and
     * searchForPlace(true) then does nothing; each new page overwrites it.
     */
    private var nextPage: String? = null
    /**
     * Destination text. A search runs only when it is non-empty, and picking a result replaces it
     * with the place title.
     */
    val searchTo = ObservableField("")
    /**
     * A visibility flag, not text: VISIBLE only after a first-page search returns no items.
     */
    val noResultsText = ObservableInt(View.GONE)
    /**
     * Shown once a result is picked, and hidden again when the search text is cleared.
     */
    val actionsVisibility = ObservableInt(View.GONE)
    /**
     * VISIBLE unless the current arrival place is already stored as a favorite, so saving is
     * offered only for new places.
     */
    val saveLocationVisibility = ObservableInt(View.VISIBLE)
    /**
     * The adapter works in WAYPOINTS mode, and detail clicks are ignored.
     */
    private val resultAdapter = PlacesAdapter(activity, object : IPlaceAdapterListener {
        override fun onPlaceDetailClick(place: Place) {
        }

        // The result panel is hidden and arrivalPlace is set before showPlaceOnMap and
        // CALCULATE_BOUNDARY are raised. Transit is reset to walking on every pick.
        override fun onItemClick(place: Place, type: PlacesAdapter.Type) {
            listener.onUIAction(UIAction.HIDE_RESULT)
            NavigationHelper.instance().arrivalPlace = place
            NavigationHelper.instance().transitType = TransitType.WALKING
            searchTo.set(place.title)
            listener.showPlaceOnMap()
            listener.onUIAction(UIAction.CALCULATE_BOUNDARY)
            actionsVisibility.set(View.VISIBLE)
            // The favorite is looked up by place id; a null result means the place is not saved
            // yet.
            val dbPlace = DatabaseHelper.getInstance().getFavoritePlace(place.id)
            if (dbPlace == null) {
                saveLocationVisibility.set(View.VISIBLE)
            } else {
                saveLocationVisibility.set(View.GONE)
            }
        }

        // The adapter's "next" row appends the next page instead of starting a new search.
        override fun onNextClick() {
            searchForPlace(true)
        }
    }, PlacesAdapter.Type.WAYPOINTS)

    override fun initLayout(binding: FragmentSearchBinding) {
        uiUpdate(binding)

        // Deferred with post until the view is attached; the destination label then takes the
        // origin label's size, converted by toSp.
        binding.searchFromName.post {
            binding.searchToName.textSize = binding.searchFromName.textSize.toSp(activity);
        }

        binding.searchMap.setOnMapReadyListener(object: MapView.OnMapReadyListener {
            override fun onMapDragged() {
                activity.hideKeyboard()
            }

            override fun onInfoWindowClick(marker: Marker) {}

            // When waypoints exist, the boundary is recalculated so the map frames them. Otherwise
            // the user location is applied a second time.
            override fun onMapReady(googleMap: GoogleMap?) {
                activity.lastLocation?.let {
                    binding.searchMap.setUserLocation(it)
                }
                googleMap?.setInfoWindowAdapter(CustomInfoWindowGM(activity))
                if (NavigationHelper.instance().waypoints?.isNotEmpty() == true) {
                    listener.onUIAction(UIAction.CALCULATE_BOUNDARY)
                } else {
                    activity.lastLocation?.let {
                        binding.searchMap.setUserLocation(it)
                    }
                }
            }
        })

        binding.searchCurrentLocationName.post {
            binding.searchToEditName.textSize = binding.searchCurrentLocationName.textSize.toSp(activity)
        }

        // Returns true for every editor action, so all actions are consumed, but only
        // IME_ACTION_SEARCH starts a search.
        binding.searchToEditName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchForPlace()
            }
            true
        }

        // The top of the visible display frame gives the status bar height, which the panel height
        // below uses.
        val rectangle = Rect()
        val window = activity.window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        val statusBarHeight = rectangle.top
        val p = Point()
        activity.windowManager.defaultDisplay.getSize(p)
        // Placing the panel at the full screen height keeps it below the visible area until
        // results are shown.
        binding.placesSearchResultContainer.y = p.y.toFloat()
        // Runs after searchContainer has a measured height. Example: screen 1920, search bar 300,
        // toolbar 168, status bar 72 gives a panel of 1920 - 300 - 168 - 72 = 1380 pixels.
        binding.searchContainer.post {
            val viewHeight = binding.searchContainer.height
            // The results fill the screen below the search bar, the toolbar and the status bar.
            binding.placesSearchResultContainer.layoutParams.height =
                p.y - viewHeight - activity.resources.getDimensionPixelSize(R.dimen.toolbar) - statusBarHeight
            binding.placesSearchResultContainer.requestLayout()
        }

        binding.searchResultsRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.searchResultsRecyclerview.adapter = resultAdapter

        // Label example: one waypoint shows "1 waypoint", three show "3 waypoints", and none falls
        // back to the localized prompt.
        val waypoints = NavigationHelper.instance().waypoints
        if (!waypoints.isNullOrEmpty()) {
            if (waypoints.size == 1) {
                binding.addWaypointName.text = "${waypoints.size} waypoint"
            } else {
                binding.addWaypointName.text = "${waypoints.size} waypoints"

            }
        } else {
            binding.addWaypointName.text = LanguageDatabaseHelper.getInstance().getString("search_route_add_waypoint_name")
            activity.lastLocation?.let {
                binding.searchMap.setUserLocation(it)
            }
        }

        Log.d("SearchViewModel", "initLayout")

        // Restores the save button state for an arrival place chosen earlier, for example when
        // returning from another fragment.
        NavigationHelper.instance().arrivalPlace?.let {
            val dbPlace = DatabaseHelper.getInstance().getFavoritePlace(it.id)
            if (dbPlace == null) {
                saveLocationVisibility.set(View.VISIBLE)
            } else {
                saveLocationVisibility.set(View.GONE)
            }
        }
    }

    /**
     * Repeats the waypoint label and favorite check from initLayout. Unlike initLayout, it always
     * requests a boundary recalculation and reapplies the localized texts last.
     */
    override fun refreshLayout(binding: FragmentSearchBinding) {
        val waypoints = NavigationHelper.instance().waypoints
        if (!waypoints.isNullOrEmpty()) {
            if (waypoints.size == 1) {
                binding.addWaypointName.text = "${waypoints.size} waypoint"
            } else {
                binding.addWaypointName.text = "${waypoints.size} waypoints"
            }
        } else {
            binding.addWaypointName.text = LanguageDatabaseHelper.getInstance().getString("search_route_add_waypoint_name")
        }
        listener.onUIAction(UIAction.CALCULATE_BOUNDARY)
        Log.d("SearchViewModel", "refreshLayout")

        NavigationHelper.instance().arrivalPlace?.let {
            val dbPlace = DatabaseHelper.getInstance().getFavoritePlace(it.id)
            if (dbPlace == null) {
                saveLocationVisibility.set(View.VISIBLE)
            } else {
                saveLocationVisibility.set(View.GONE)
            }
        }

        uiUpdate(binding)
    }

    /**
     * Every text is fetched by key from LanguageDatabaseHelper, except two English content
     * descriptions. onClick speaks these content descriptions aloud, so changing them changes the
     * spoken feedback.
     */
    override fun uiUpdate(binding: FragmentSearchBinding) {
        binding.searchFromName.text = LanguageDatabaseHelper.getInstance().getString("search_place_from_name")
        binding.searchCurrentLocationName.text = LanguageDatabaseHelper.getInstance().getString("general_current_location_name")
        binding.searchToName.text = LanguageDatabaseHelper.getInstance().getString("search_place_to_name")
        binding.searchToEditName.hint = LanguageDatabaseHelper.getInstance().getString("search_enter_address_name")
        binding.saveFavoritesActionName.text = LanguageDatabaseHelper.getInstance().getString("general_save_favourites_name")
        binding.saveFavoritesAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_save_favourites_name")
        binding.showRouteActionName.text = LanguageDatabaseHelper.getInstance().getString("general_route_show_route_name")
        binding.showRouteAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_route_show_route_name")
        binding.searchCurrentLocationAction.contentDescription = "Search current location"
        binding.searchToAction.contentDescription = "Search for place"
        binding.waypointsContainer.contentDescription = LanguageDatabaseHelper.getInstance().getString("search_route_add_waypoint_name")
    }

    /**
     * With next false, a fresh search replaces the list. With next true, the page named by
     * nextPage is appended.
     */
    private fun searchForPlace(next: Boolean = false) {
        activity.hideKeyboard()
        if (!next) {
            // Without text or a known location, the search is skipped silently, with no speech or
            // progress shown.
            if (!searchTo.get().isNullOrEmpty() && activity.lastLocation != null) {
                TextToSpeechHelper.instance().read("Searching for ${searchTo.get()}")
                activity.showProgress()
                DAO.instance().getPlaces(searchTo.get()!!, activity.lastLocation!!.toLatLng(), null, object : IDAOCallback<DiscoverResultSet> {
                    override fun onObjectReady(obj: DiscoverResultSet) {
                        nextPage = obj.next
                        // Copied into a mutable list so it can be sorted by distance; a list of
                        // zero or one item is left as is.
                        val places = ArrayList(obj.items)
                        if (places.size > 1) {
                            places.sortWith(PlaceDistanceComparator())
                        }
                        // reload replaces the list, and the flag tells the adapter whether another
                        // page can be requested.
                        resultAdapter.reload(places, !nextPage.isNullOrEmpty())
                        listener.onUIAction(UIAction.SHOW_RESULTS)
                        activity.hideProgress()
                        // The no-results check uses obj.items, which holds the same items as
                        // places.
                        if (obj.items.isNullOrEmpty()) {
                            noResultsText.set(View.VISIBLE)
                            TextToSpeechHelper.instance().read("Your search has no result")
                        } else {
                            noResultsText.set(View.GONE)
                        }
                    }

                    // On error only the progress indicator is cleared; the previous results and
                    // nextPage stay unchanged.
                    override fun onObjectError(error: Error) {
                        activity.hideProgress()
                    }

                })
            }
        } else {
            if (!nextPage.isNullOrEmpty()) {
                activity.showProgress()
                // Only the token is sent; query and location are null because the token identifies
                // the page.
                DAO.instance().getPlaces(null, null, nextPage, object : IDAOCallback<DiscoverResultSet> {
                    override fun onObjectReady(obj: DiscoverResultSet) {
                        nextPage = obj.next
                        val places = ArrayList(obj.items)
                        if (places.size > 1) {
                            places.sortWith(PlaceDistanceComparator())
                        }
                        // Each page is sorted on its own before being appended, so the combined
                        // list is ordered by distance within each page, not across pages.
                        resultAdapter.add(places, !nextPage.isNullOrEmpty())
                        activity.hideProgress()
                    }

                    override fun onObjectError(error: Error) {
                        activity.hideProgress()
                    }

                })
            }
        }
    }

    /**
     * Most branches speak the tapped view's content description before acting.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.search_current_location_action -> {
                TextToSpeechHelper.instance().read((view.contentDescription ?: "") as String)
                listener.onUIAction(UIAction.USER_CURRENT_LOCATION)
            }
            R.id.search_to_action -> {
                // With empty text the action only asks for an address, so no search is attempted.
                if (!searchTo.get().isNullOrEmpty()) {
                    TextToSpeechHelper.instance().read((view.contentDescription ?: "") as String)
                    searchForPlace()
                } else {
                    TextToSpeechHelper.instance().read("Enter an address first")
                }
            }
            R.id.show_route_action -> {
                // The route summary needs both ends. Departure is set elsewhere, and arrival is
                // set by picking a result.
                if (NavigationHelper.instance().departurePlace == null || NavigationHelper.instance().arrivalPlace == null) {
                    TextToSpeechHelper.instance().read("Add your destination first")
                    Toast.makeText(activity, "Add your destination first!", Toast.LENGTH_SHORT).show()
                } else {
                    TextToSpeechHelper.instance().read((view.contentDescription ?: "") as String)
                    // Walking is forced again before opening the route summary.
                    NavigationHelper.instance().transitType = TransitType.WALKING
                    activity.loadFragment(RouteSummaryFragment.newInstance())
                }
            }
            R.id.waypoints_container -> {
                TextToSpeechHelper.instance().read((view.contentDescription ?: "") as String)
                activity.loadFragment(AddWaypointFragment.newInstance())
            }
            R.id.save_favorites_action -> {
                TextToSpeechHelper.instance().read((view.contentDescription ?: "") as String)
                // Does nothing when no arrival place has been picked.
                NavigationHelper.instance().arrivalPlace?.let {
                    activity.loadFragment(SaveLocationFragment.newInstanceWithPlace(it))
                }
            }
        }
    }

    /**
     * Acts only when the text becomes empty. It hides the actions and results and removes the
     * arrival marker from the map, while NavigationHelper.arrivalPlace itself is not reset here.
     */
    fun afterSearchChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            activity.hideKeyboard()
            actionsVisibility.set(View.GONE)
            listener.onUIAction(UIAction.HIDE_RESULT)
            listener.onUIAction(UIAction.REMOVE_ARRIVAL_FROM_MAP)
        }
    }

    /**
     * Extends the base listener with showPlaceOnMap, which is called after a result is picked.
     */
    interface ISearchListener : IViewModelListener {
        fun showPlaceOnMap()
    }
}
