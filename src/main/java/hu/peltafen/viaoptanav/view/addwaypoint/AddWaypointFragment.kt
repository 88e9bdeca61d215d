/*
 * Screen for adding a waypoint. It builds or reuses its data binding, creates an
 * AddWaypointViewModel that reports back through onUIAction, and on start sets the toolbar to home
 * and back with a localized title. UI actions slide the search result container either up to the
 * top or down off the bottom of the screen. Each slide is animated over 300 ms and runs only when
 * the container is on the opposite side of the screen's vertical midpoint.
 */
package hu.peltafen.viaoptanav.view.addwaypoint

import android.animation.ValueAnimator
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentAddWaypointBinding
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment

class AddWaypointFragment : BaseFragment<FragmentAddWaypointBinding, AddWaypointViewModel>(), AddWaypointViewModel.IAddWaypointListener {

    // LIFECYCLE
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // reuse the existing binding if it still has a view model, otherwise inflate a new one
        binding?.let {
            // The binding field outlives the view, so on return the old layout is refreshed
            // instead of set up again.
            viewModel = binding!!.vm
            viewModel?.refreshLayout(it)
        } ?: run {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_waypoint, container, false)
            // The fragment passes itself as the listener, so the view model's actions arrive in
            // onUIAction.
            viewModel = AddWaypointViewModel(controllerActivity, this)
            binding!!.vm = viewModel
            viewModel?.initLayout(binding!!)
        }

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // This clears the toolbar again before applying HOME and then BACK, so earlier toolbar
        // state does not carry over.
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)

        // wake up toolbar with custom appereance
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.HOME)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.BACK)
        controllerActivity.changeToolbarTitle(LanguageDatabaseHelper.getInstance().getString("search_route_add_waypoint_name"))
    }

    // ABSTRACT
    override fun reloadFragment() {
    }

    override fun handleBackpress(): Boolean {
        return false
    }

    override fun onUIAction(action: UIAction) {
        when (action) {
            UIAction.WAYPOINT_SEARCH_TEXT -> {
                // Apart from the null check, this action changes nothing here.
                binding ?: return
            }

            UIAction.SHOW_RESULTS -> {
                if (binding == null) {
                    return
                }

                val size = Point()
                controllerActivity.windowManager.defaultDisplay.getSize(size)
                // Example: on a 2000 px tall display, a container at y 1500 is below 1000, so it
                // slides to 0. A container already at y 400 stays put.
                if (binding!!.waypointSearchResultContainer.y > size.y / 2) {
                    val anim = ValueAnimator.ofFloat(binding!!.waypointSearchResultContainer.y, 0f)
                    anim.duration = 300
                    anim.addUpdateListener {
                        binding!!.waypointSearchResultContainer.y = it.animatedValue as Float
                    }
                    anim.start()
                }
            }

            UIAction.HIDE_RESULT -> {
                if (binding == null) {
                    return
                }

                val size = Point()
                controllerActivity.windowManager.defaultDisplay.getSize(size)
                // This is the reverse case: a container above the midpoint, for example at y 0
                // with a height of 2000, slides down to y 2000, just off the bottom edge.
                if (binding!!.waypointSearchResultContainer.y < size.y / 2) {
                    val anim = ValueAnimator.ofFloat(binding!!.waypointSearchResultContainer.y, size.y.toFloat())
                    anim.duration = 300
                    anim.addUpdateListener {
                        binding!!.waypointSearchResultContainer.y = it.animatedValue as Float
                    }
                    anim.start()
                }
            }
            else -> {}
        }
    }

    companion object {
        fun newInstance(): AddWaypointFragment {
            return AddWaypointFragment()
        }
    }
}
