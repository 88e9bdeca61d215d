/*
 * Settings screen that binds the fragment_settings layout to a SettingsViewModel. On view creation
 * it reuses an existing binding and its view model, refreshing the layout, or else inflates a new
 * binding and builds a view model. Each start sets the toolbar and a localized title, and pausing
 * or going back asks the view model to save.
 */
package hu.peltafen.viaoptanav.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentSettingsBinding
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsViewModel>(), SettingsViewModel.ISettingsListener {

    companion object {

        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the existing binding if possible, otherwise inflate a fresh layout
        if (binding?.let {
                    viewModel = binding!!.vm
                    viewModel?.refreshLayout(it)
                } == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
            // The view model gets this fragment as its ISettingsListener.
            viewModel = SettingsViewModel(controllerActivity, this)
            binding!!.vm = viewModel
            viewModel?.initLayout(binding!!)
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.BACK)
        controllerActivity.changeToolbarTitle(LanguageDatabaseHelper.getInstance().getString("cenrralFlow_settings_title"))
    }

    override fun onPause() {
        super.onPause()
        viewModel?.saveOnExit()
    }

    override fun onUIAction(action: UIAction) {}

    override fun reloadFragment() {

    }

    override fun handleBackpress(): Boolean {
        // Saving here and again in onPause means saveOnExit can run twice for one exit.
        viewModel?.saveOnExit()
        return false
    }
}
