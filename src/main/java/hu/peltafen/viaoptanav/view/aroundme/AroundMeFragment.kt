/*
 * Shows the places-around-me screen, keeping its binding and view model across view recreation.
 * `onCreateView` reuses an existing binding and asks its view model to refresh. It builds a new
 * binding and view model only when either is missing. `onStart` sets the toolbar, back presses go
 * to the view model, and the view model sends title changes back through `IAroundMeListener`.
 */
package hu.peltafen.viaoptanav.view.aroundme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmetAroundMeBinding
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment

class AroundMeFragment : BaseFragment<FragmetAroundMeBinding, AroundMeViewModel>(), AroundMeViewModel.IAroundMeListener {

    companion object {
        fun newInstance() = AroundMeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A retained binding without a view model is discarded and rebuilt, the same way as in the
        // first-time branch.
        if (binding != null) {
            viewModel = binding!!.vm
            viewModel?.let {
                it.refreshLayout(binding!!)
            } ?: run {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragmet_around_me, container, false)
                viewModel = AroundMeViewModel(controllerActivity, this@AroundMeFragment)
                binding!!.vm = viewModel
                viewModel?.initLayout(binding!!)
            }
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragmet_around_me, container, false)
            viewModel = AroundMeViewModel(controllerActivity, this@AroundMeFragment)
            binding!!.vm = viewModel
            viewModel?.initLayout(binding!!)
        }

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // Appearance calls are applied in this order: CLEAR first, then BACK and HOME.
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.BACK)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.HOME)
        controllerActivity.changeToolbarTitle(LanguageDatabaseHelper.getInstance().getString("places_around_me_name"))
    }

    override fun reloadFragment() {

    }

    override fun handleBackpress(): Boolean {
        // Assumes `onCreateView` has already set `viewModel`; the view model decides whether the
        // back press is consumed.
        return viewModel!!.handleBackPress()
    }

    override fun onUIAction(action: UIAction) {

    }

    /**
     * Called by the view model to update the toolbar title while the screen is shown.
     */
    override fun changeToolbarTitle(title: String) {
        controllerActivity.changeToolbarTitle(title)
    }

}
