/*
 * Hosts one settings list screen whose kind travels in the arguments bundle as an Int under
 * "settings_list_type". newInstance writes it, and toType reads it back in onCreateView, onStart
 * and onUIAction. onCreateView creates the binding and SettingsListViewModel on first use. If
 * binding is already set and still holds a view model, it reuses that model and only refreshes the
 * layout. onStart and onUIAction take the toolbar title from LanguageDatabaseHelper by type, so
 * the title follows the current language strings.
 */
package hu.peltafen.viaoptanav.view.settings.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentSettingsListBinding
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.util.SettingsList
import hu.peltafen.viaoptanav.util.toInt
import hu.peltafen.viaoptanav.util.toType
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment

class SettingsListFragment : BaseFragment<FragmentSettingsListBinding, SettingsListViewModel>(),
    SettingsListViewModel.ISettingsListListener {

    companion object {
        fun newInstance(type: SettingsList.Type): SettingsListFragment {
            val f = SettingsListFragment()
            val args = Bundle()

            // The key must match the one read in onCreateView, onStart and onUIAction, and the
            // type is converted with toInt here and toType there.
            args.putInt("settings_list_type", type.toInt())
            f.arguments = args
            return f
        }
    }

    override fun reloadFragment() {

    }

    override fun handleBackpress(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Reuse path: when binding survives from an earlier call and its vm is set, the same view
        // model gets refreshLayout instead of initLayout. If vm is null, control falls through and
        // a fresh binding and view model replace the old ones.
        if(binding != null) {
            viewModel = binding!!.vm
            if(viewModel != null) {
                viewModel!!.refreshLayout(binding!!)
                return binding!!.root
            }
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_list, container, false)
        viewModel = SettingsListViewModel(
            controllerActivity,
            arguments!!.getInt("settings_list_type").toType(),
            this
        )
        binding!!.vm = viewModel
        // initLayout runs only when a new view model is made; the reuse path above calls
        // refreshLayout instead.
        viewModel?.initLayout(binding!!)

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // Both appearances are applied on every start, CLEAR first and BACK second.
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.BACK)
        // The title is looked up again on each start, so a language changed while the screen was
        // away shows when it returns.
        when(arguments!!.getInt("settings_list_type").toType()) {
            SettingsList.Type.LANGUAGE -> controllerActivity.changeToolbarTitle(
                LanguageDatabaseHelper.getInstance().getString("centralFlow_settings_languageItem"))
            SettingsList.Type.ALERT_FREQUENCY -> controllerActivity.changeToolbarTitle(
                LanguageDatabaseHelper.getInstance().getString("settings_alert_frequency_name"))
            SettingsList.Type.UNIT -> controllerActivity.changeToolbarTitle(
                LanguageDatabaseHelper.getInstance().getString("settings_units_name"))
        }
    }

    override fun onUIAction(action: UIAction) {
        // The action itself is not inspected; any UIAction looks up the title for this screen's
        // type again.
        when(arguments!!.getInt("settings_list_type").toType()) {
            SettingsList.Type.LANGUAGE -> controllerActivity.changeToolbarTitle(
                LanguageDatabaseHelper.getInstance().getString("centralFlow_settings_languageItem")
            )
            SettingsList.Type.ALERT_FREQUENCY -> controllerActivity.changeToolbarTitle(
                LanguageDatabaseHelper.getInstance().getString("settings_alert_frequency_name"))
            SettingsList.Type.UNIT -> controllerActivity.changeToolbarTitle(
                LanguageDatabaseHelper.getInstance().getString("settings_units_name"))
        }
    }
}
