/*
 * Hosts the route summary screen. It builds or reuses its binding and view model, sets up the
 * toolbar and loads the route on every start. It reacts to UIAction values by swapping the transit
 * selector icons, drawing or clearing the route on the map, and greying out or restoring the
 * walking and public transport buttons. The transit type and its route are read from the
 * NavigationHelper singleton each time they are needed.
 */
package hu.peltafen.viaoptanav.view.routesummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentRouteSummaryBinding
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.TransitType
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment

class RouteSummaryFragment :
    BaseFragment<FragmentRouteSummaryBinding, RouteSummaryViewModel>(),
    RouteSummaryViewModel.IRouteSummaryListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding kept from an earlier view is reused along with its view model through
        // refreshLayout. If no view model is stored, this branch yields null and the elvis branch
        // below inflates a new binding.
        return binding?.let {
            viewModel = binding!!.vm
            viewModel?.let { vm ->
                vm.refreshLayout(it)
                binding!!.root
            }
        } ?: run {
            // On first creation, the view model gets the activity and this fragment as its
            // listener. It is attached to the binding before initLayout runs on it.
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_route_summary, container,
                false
            )
            viewModel = RouteSummaryViewModel(controllerActivity, this)
            binding!!.vm = viewModel
            viewModel?.initLayout(binding!!)
            binding!!.root
        }
    }

    override fun onStart() {
        super.onStart()

        controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.BACK)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.HOME)
        controllerActivity.changeToolbarTitle("Route Summary")

        // This runs on every start, not only after a fresh inflate, so returning to the screen
        // loads the route again.
        viewModel?.loadRoute()
    }

    override fun reloadFragment() {
    }

    override fun handleBackpress(): Boolean {
        return false
    }

    override fun onUIAction(action: UIAction) {
        when (action) {
            UIAction.PLACE_TRANSIT_ACTION -> {
                // The view model is not used below, but both must exist or the action is ignored.
                if (binding == null || viewModel == null) return

                val selectedTransit = NavigationHelper.instance().transitType
                // Only walking and public transport change the icons. Any other transit type
                // leaves all three images as they were.
                when (selectedTransit) {
                    TransitType.WALKING -> {
                        binding!!.transitWalkingImage.setImageResource(R.drawable.walkselected)
                        binding!!.transitPublicTransportImage.setImageResource(R.drawable.busnotselected)
                        binding!!.transitTaxiImage.setImageResource(R.drawable.carnotselected)
                    }
                    TransitType.PUBLIC_TRANSPORT -> {
                        binding!!.transitWalkingImage.setImageResource(R.drawable.walknotselected)
                        binding!!.transitPublicTransportImage.setImageResource(R.drawable.busselected)
                        binding!!.transitTaxiImage.setImageResource(R.drawable.carnotselected)
                    }
                    else -> {
                    }
                }

                // After a transit switch, the list scrolls back to the first maneuver.
                binding!!.routeSummaryRecyclerview.smoothScrollToPosition(0)
            }

            UIAction.SHOW_ROUTE_ON_MAP -> {
                if (binding == null) return

                // The route is picked by the current transit type. If there is no route for it,
                // nothing is drawn and the map bounds stay unchanged.
                val route =
                    NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType]

                route?.let {
                    binding!!.map.showRouteOnMap(it)
                    binding!!.map.setBoundary(it.boundingBox, 160)
                }
            }

            UIAction.REMOVE_ROUTE_FROM_MAP -> {
                if (binding == null) return
                binding!!.map.removeRouteFromMap()
            }

            UIAction.DISABLE_WALK -> {
                if (binding == null) return
                // The change is posted to the button's message queue, so it runs on the UI thread
                // after any pending work on that view. Alpha 0.4 together with disabling gives the
                // greyed-out state.
                binding!!.transitWalkingAction.post {
                    binding!!.transitWalkingAction.alpha = 0.4f
                    binding!!.transitWalkingAction.isEnabled = false
                }
            }

            UIAction.DISABLE_PUBLIC_TRANSPORT -> {
                if (binding == null) return
                binding!!.transitPublicTransportAction.post {
                    binding!!.transitPublicTransportAction.alpha = 0.4f
                    binding!!.transitPublicTransportAction.isEnabled = false
                }
            }

            // Both buttons are restored to full opacity and enabled, each through its own posted
            // task.
            UIAction.ENABLE_BOTH_TRANSPORT -> {
                if (binding == null) return
                binding!!.transitWalkingAction.post {
                    binding!!.transitWalkingAction.alpha = 1f
                    binding!!.transitWalkingAction.isEnabled = true
                }

                binding!!.transitPublicTransportAction.post {
                    binding!!.transitPublicTransportAction.alpha = 1f
                    binding!!.transitPublicTransportAction.isEnabled = true
                }
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with no arguments; its binding and view model are created later in
         * onCreateView.
         */
        fun newInstance(): RouteSummaryFragment {
            return RouteSummaryFragment()
        }
    }
}
