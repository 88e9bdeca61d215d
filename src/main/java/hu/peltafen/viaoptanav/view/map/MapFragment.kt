/*
 * Shows the map screen: the user's location and two sliding panels, one for favourite places and
 * one for place search results. A single data binding is kept across view recreations, and its
 * MapViewModel is built with the controller activity and this fragment as listener. UI actions are
 * handled in onUIAction. Panel state is never stored; each action reads the container's current y
 * and compares it with half the display height. hasInitLocation tells the first location update
 * apart from later ones.
 */
package hu.peltafen.viaoptanav.view.map

import android.animation.ValueAnimator
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.model.LatLng
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentMapBinding
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment

/**
 * Implements MapViewModel.IMapListener so that this fragment can be handed to MapViewModel as its
 * listener and receive showPlaceOnMap.
 */
class MapFragment : BaseFragment<FragmentMapBinding, MapViewModel>(), MapViewModel.IMapListener {
    companion object {
        fun newInstance(): MapFragment {
            return MapFragment()
        }
    }

    /**
     * Becomes true once the map has received a first location, either from MAP_READY or from
     * reloadFragment. MAP_READY resets it to false when no location is known yet, so the next
     * reload makes the first-time call.
     */
    private var hasInitLocation = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the existing binding and its view model; inflate a new one if either is missing
        binding?.let {
            // The view model is read back from the kept binding instead of creating a new one, and
            // refreshLayout is called on that existing layout rather than initLayout.
            viewModel = binding!!.vm
            viewModel?.refreshLayout(it)
        } ?: run {
            // attachToParent is false because the returned root view is attached to the container
            // by the fragment framework.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false)
            viewModel = MapViewModel(controllerActivity, this)
            binding!!.vm = viewModel
            viewModel?.initLayout(binding!!)
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The two appearance changes run in this order on every start, followed by the title.
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.SETTINGS)
        controllerActivity.changeToolbarTitle("Nav by ViaOpta")
    }

    override fun reloadFragment() {
        // Does nothing while lastLocation is null. The first non-null location uses
        // setUserLocation's default second argument, and every later one passes false.
        controllerActivity.lastLocation?.let {
            if (hasInitLocation) {
                binding?.map?.setUserLocation(controllerActivity.lastLocation!!,false)
            } else {
                binding?.map?.setUserLocation(controllerActivity.lastLocation!!)
                hasInitLocation = true
            }
        }
    }

    /**
     * Always returns false; this fragment handles no back press of its own.
     */
    override fun handleBackpress(): Boolean {
        return false
    }

    override fun onUIAction(action: UIAction) {
        when (action) {
            UIAction.MAP_READY -> {
                // Each case checks the binding first, because actions can arrive while no view
                // exists.
                if (binding != null) {
                    val l = controllerActivity.lastLocation
                    if (l != null) {
                        binding!!.map.setUserLocation(l)
                        hasInitLocation = true
                    } else {
                        hasInitLocation = false
                    }
                } else {
                    return
                }
            }
            // Chooses a direction from the panel's position. With a 1920 px tall display the half
            // line is 960, so a lowered panel at y 1536 is shown, while a raised panel near the
            // top is hidden.
            UIAction.TOGGLE_FAVORITES -> {
                if (binding!= null) {
                    val p = Point()
                    controllerActivity.windowManager.defaultDisplay.getSize(p)
                    if (binding!!.favoritePlacesContainer.y > p.y /2) {
                        onUIAction(UIAction.SHOW_FAVORITES)
                    } else {
                        onUIAction(UIAction.HIDE_FAVORITES)
                    }
                } else {
                    return
                }
            }
            UIAction.SHOW_FAVORITES -> {
                if (binding!= null) {
                    val p = Point()
                    controllerActivity.windowManager.defaultDisplay.getSize(p)
                    // If the panel is already in the upper half, the case returns, so a repeated
                    // SHOW does not restart the animations.
                    if (binding!!.favoritePlacesContainer.y < p.y /2) return
                    // Slides the container from its current y to the dp5 dimension in pixels over
                    // 300 ms. A separate animator rotates the arrow from 180 to 0 at the same
                    // time; both animators start independently.
                    ValueAnimator.ofFloat(binding!!.favoritePlacesContainer.y, controllerActivity.resources.getDimensionPixelSize(R.dimen.dp5).toFloat()).apply {
                        duration = 300
                        addUpdateListener {
                            binding!!.favoritePlacesContainer.y = it.animatedValue as Float
                        }
                    }.start()
                    ValueAnimator.ofFloat(180f, 0f).apply {
                        duration = 300
                        addUpdateListener {
                            binding!!.mapFavoritesArrow.rotation = it.animatedValue as Float
                        }
                    }.start()
                } else {
                    return
                }
            }
            UIAction.HIDE_FAVORITES -> {
                if (binding!= null) {
                    val p = Point()
                    controllerActivity.windowManager.defaultDisplay.getSize(p)
                    // At exactly half height (for example y 960 of 1920), TOGGLE picks HIDE, and
                    // this check (960 > 960 is false) still lets it run.
                    if (binding!!.favoritePlacesContainer.y > p.y /2) return
                    // The lowered position is 80% of the display height: 1920 − 384 = 1536. The
                    // panel's top edge ends there, so part of the panel stays visible.
                    ValueAnimator.ofFloat(binding!!.favoritePlacesContainer.y, (p.y - p.y * 0.2f)).apply {
                        duration = 300
                        addUpdateListener {
                            binding!!.favoritePlacesContainer.y = it.animatedValue as Float
                        }
                    }.start()
                    ValueAnimator.ofFloat(0f, 180f).apply {
                        duration = 300
                        addUpdateListener {
                            binding!!.mapFavoritesArrow.rotation = it.animatedValue as Float
                        }
                    }.start()
                } else {
                    return
                }
            }
            UIAction.SHOW_RESULTS -> {
                if (binding!= null) {
                    val p = Point()
                    controllerActivity.windowManager.defaultDisplay.getSize(p)
                    // Same half-height guard as SHOW_FAVORITES, applied to the search result
                    // container.
                    if (binding!!.placesSearchResultContainer.y < p.y /2) return
                    ValueAnimator.ofFloat(binding!!.placesSearchResultContainer.y, controllerActivity.resources.getDimensionPixelSize(R.dimen.dp5).toFloat()).apply {
                        duration = 300
                        addUpdateListener {
                            binding!!.placesSearchResultContainer.y = it.animatedValue as Float
                        }
                    }.start()
                    ValueAnimator.ofFloat(180f, 0f).apply {
                        duration = 300
                        addUpdateListener {
                            binding!!.placesSearchResultArrow.rotation = it.animatedValue as Float
                        }
                    }.start()
                } else {
                    return
                }
            }
            UIAction.HIDE_RESULT -> {
                if (binding!= null) {
                    val p = Point()
                    controllerActivity.windowManager.defaultDisplay.getSize(p)
                    if (binding!!.placesSearchResultContainer.y > p.y /2) return
                    // The shown place marker is removed before the panel lowers, so hiding results
                    // also clears the map.
                    binding!!.map.removePOI()
                    ValueAnimator.ofFloat(binding!!.placesSearchResultContainer.y, (p.y - p.y * 0.2f)).apply {
                        duration = 300
                        addUpdateListener {
                            binding!!.placesSearchResultContainer.y = it.animatedValue as Float
                        }
                    }.start()
                    ValueAnimator.ofFloat(0f, 180f).apply {
                        duration = 300
                        addUpdateListener {
                            binding!!.placesSearchResultArrow.rotation = it.animatedValue as Float
                        }
                    }.start()
                } else {
                    return
                }
            }
            // Unlike HIDE_RESULT, this case has no position guard and always runs. It slides the
            // container's top to the full display height, which moves the panel below the visible
            // area. Afterwards y is above the half line, so a later TOGGLE_RESULTS shows the panel
            // again.
            UIAction.CLOSE_RESULTS -> {
                if (binding!= null) {
                    val p = Point()
                    controllerActivity.windowManager.defaultDisplay.getSize(p)
                    binding!!.map.removePOI()
                    ValueAnimator.ofFloat(binding!!.placesSearchResultContainer.y, p.y.toFloat()).apply {
                        duration = 300
                        addUpdateListener {
                            binding!!.placesSearchResultContainer.y = it.animatedValue as Float
                        }
                    }.start()
                    ValueAnimator.ofFloat(0f, 180f).apply {
                        duration = 300
                        addUpdateListener {
                            binding!!.placesSearchResultArrow.rotation = it.animatedValue as Float
                        }
                    }.start()
                } else {
                    return
                }
            }

            // Uses the same half-height rule as TOGGLE_FAVORITES, dispatching to SHOW_RESULTS or
            // HIDE_RESULT.
            UIAction.TOGGLE_RESULTS -> {
                if (binding!= null) {
                    val p = Point()
                    controllerActivity.windowManager.defaultDisplay.getSize(p)
                    if (binding!!.placesSearchResultContainer.y > p.y /2) {
                        onUIAction(UIAction.SHOW_RESULTS)
                    } else {
                        onUIAction(UIAction.HIDE_RESULT)
                    }
                } else {
                    return
                }
            }

            UIAction.CLEAR_ALL_FOCUS -> {
                // The keyboard is hidden even when no binding exists; only clearing the search
                // field's focus needs the view.
                controllerActivity.hideKeyboard()
                if(binding != null){
                    binding!!.mapSearchPlaceEditname.clearFocus()
                } else {
                    return
                }
            }

            else -> {
            }
        }
    }

    /**
     * Does nothing without a binding. Otherwise it marks the place, then moves the map to it,
     * reading position[0] as latitude and position[1] as longitude.
     */
    override fun showPlaceOnMap(place: Place) {
        if (binding != null) {
            binding!!.map.showPOI(place)
            binding!!.map.setLocation(LatLng(place.position[0], place.position[1]), true)
        }
    }
}
