/*
 * Builds one settings list screen for one of three kinds (language, alert frequency or units),
 * fills the shared adapter with the choices and speaks the current value aloud. initLayout picks
 * the branch from type, loads the adapter, reads the heading and current value through
 * text-to-speech, then asks the listener to reload the UI. The view model is the adapter's
 * listener, so taps come back through onLanguageSelected, onAlertFrequencySelect or
 * onUnitSystemSelect. Each of these writes the choice to PrefManager, reloads the adapter with
 * freshly built items, speaks the result and requests RELOAD_UI again.
 */
package hu.peltafen.viaoptanav.view.settings.lists

import androidx.recyclerview.widget.LinearLayoutManager

import hu.peltafen.viaoptanav.databinding.FragmentSettingsListBinding
import hu.peltafen.viaoptanav.model.data.AlertFrequency
import hu.peltafen.viaoptanav.model.data.Language
import hu.peltafen.viaoptanav.model.data.MetricSystem
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.PrefManager
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper
import hu.peltafen.viaoptanav.util.LocaleHelper
import hu.peltafen.viaoptanav.util.MetricUtils
import hu.peltafen.viaoptanav.util.SettingsList
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity

/**
 * type is fixed for the instance and decides which branch initLayout runs and which items the
 * adapter receives.
 */
class SettingsListViewModel(private val activity: ControlActivity,
                            private val type: SettingsList.Type,
                            private val listener: ISettingsListListener)
: BaseViewModel<FragmentSettingsListBinding>(), SettingsListAdapter.ISettingsListAdapterListener {


    //Listener
    interface ISettingsListListener: IViewModelListener {

    }


    //Adapter
    val adapter: SettingsListAdapter = SettingsListAdapter(activity, type, this)


    //Layout
    override fun initLayout(binding: FragmentSettingsListBinding) {
        // uiUpdate only forwards RELOAD_UI to the listener, and initLayout sends it once more
        // after the data is loaded.
        this.uiUpdate(binding)

        //Adapter
        binding.settingsListRecyclerview.layoutManager = LinearLayoutManager(activity)
        // The RecyclerView needs the LinearLayoutManager to lay out any items, so both are set
        // before the adapter is loaded.
        binding.settingsListRecyclerview.adapter = adapter

        //Data & Action
        when(type) {
            SettingsList.Type.LANGUAGE -> {
                // The speech builds its key from the stored id, so languageId 3 reads the string
                // "lang_3_name" after the list heading.
                adapter.load(ArrayList(LanguageDatabaseHelper.getInstance().getLanguages()))
                TextToSpeechHelper.instance().read("${LanguageDatabaseHelper.getInstance().getString("centralFlow_settings_languageItem")}, ${LanguageDatabaseHelper.getInstance().getString("lang_${PrefManager.instance().languageId}_name")}")
            }
            SettingsList.Type.ALERT_FREQUENCY -> {
                // Integer division turns milliseconds into whole minutes: 600000 gives 10, and
                // 90000 gives 1.
                val value = PrefManager.instance().alertFrequency/60000
                // replace swaps every "x" character in the template, so the label must contain its
                // placeholder as the only x.
                val speech = LanguageDatabaseHelper.getInstance().getString("settings_alert_option_name").replace("x", value.toString())
                TextToSpeechHelper.instance().read("${LanguageDatabaseHelper.getInstance().getString("settings_alert_frequency_name")}, $speech")
                val text = LanguageDatabaseHelper.getInstance().getString("settings_alert_option_name")
                val option_1 = text.replace("x", "1")
                val option_2 = text.replace("x", "5")
                val option_3 = text.replace("x", "10")
                val option_4 = text.replace("x", "15")
                // Labels and values must stay paired, with each value equal to the minutes times
                // 60000: 1, 5, 10 and 15 minutes.
                adapter.load(arrayListOf(AlertFrequency(option_1, 60000),
                    AlertFrequency(option_2, 300000),
                    AlertFrequency(option_3, 600000),
                    AlertFrequency(option_4, 900000)))
            }
            SettingsList.Type.UNIT -> {
                TextToSpeechHelper.instance().read("${LanguageDatabaseHelper.getInstance().getString("settings_units_name")}, ${MetricUtils.getMetricSystem()}")
                // The stored unit values are 0 for the metric entry and 1 for the miles entry, and
                // onUnitSystemSelect writes them to PrefManager.units.
                adapter.load(arrayListOf(MetricSystem(LanguageDatabaseHelper.getInstance().getString("settings_units_unit_metric_name"), 0),
                    MetricSystem(LanguageDatabaseHelper.getInstance().getString("settings_units_unit_miles_name"), 1)))
            }
        }
        listener.onUIAction(UIAction.RELOAD_UI)
    }

    override fun refreshLayout(binding: FragmentSettingsListBinding) {
        this.uiUpdate(binding)
    }

    override fun uiUpdate(binding: FragmentSettingsListBinding) {
        //UI Actions
        listener.onUIAction(UIAction.RELOAD_UI)
    }

    /**
     * Intentionally empty: this view model reacts to no UI actions.
     */
    override fun onUIAction(action: UIAction) {

    }



    //Interface Functions
    override fun onLanguageSelected(lang: Language) {
        // Both branches store the new id and, when it is found among the available languages,
        // update the table, the short name and the locale. They differ in when the activity is
        // recreated: if the old id was 5, it always is; otherwise only when the short name
        // contains "ar".
        if(PrefManager.instance().languageId == 5){
            PrefManager.instance().languageId = lang.id
            // find compares against the id just written. If no available language matches it, the
            // new id stays stored while the table and short name keep their old values.
            val l = LanguageDatabaseHelper.getInstance().getAvailableLanguages().find { it.id == PrefManager.instance().languageId }
            if(l != null){
                PrefManager.instance().languageTable = l.tableName
                PrefManager.instance().language = l.shortName
                // Hyphens become underscores before the locale is set, so "pt-BR" is passed as
                // "pt_BR".
                LocaleHelper.setLocale(activity, l.shortName.replace("-", "_"))
                activity.recreate()
            }
        }else{
            PrefManager.instance().languageId = lang.id
            val l = LanguageDatabaseHelper.getInstance().getAvailableLanguages().find { it.id == PrefManager.instance().languageId }
            if(l != null){
                PrefManager.instance().languageTable = l.tableName
                PrefManager.instance().language = l.shortName
                LocaleHelper.setLocale(activity, l.shortName.replace("-", "_"))
                if(l.shortName.contains("ar") || l.shortName.contains("ar-") || l.shortName.contains("ar_")){
                    activity.recreate()
                }
            }
        }
        // This runs after either branch, so the spoken name and the changeLanguage argument come
        // from a lookup made after the preferences changed.
        val langText = LanguageDatabaseHelper.getInstance().getString("lang_${lang.id}_name")
        TextToSpeechHelper.instance().changeLanguage(langText)
        TextToSpeechHelper.instance().read(langText)
        // The list is fetched again so the adapter shows the current entries instead of the ones
        // loaded in initLayout.
        adapter.load(ArrayList(LanguageDatabaseHelper.getInstance().getLanguages()))
        listener.onUIAction(UIAction.RELOAD_UI)
        // The host activity's action buttons are rebuilt after the language change as well.
        activity.reloadActionButtons()
    }

    override fun onAlertFrequencySelect(af: AlertFrequency) {
        // af.value is in milliseconds, and it is read back just below for the spoken confirmation.
        PrefManager.instance().alertFrequency = af.value
        val text = LanguageDatabaseHelper.getInstance().getString("settings_alert_option_name")
        val option_1 = text.replace("x", "1")
        val option_2 = text.replace("x", "5")
        val option_3 = text.replace("x", "10")
        val option_4 = text.replace("x", "15")
        // This must stay the same list as the one in initLayout, or the choices would change after
        // the first tap.
        adapter.load(arrayListOf(AlertFrequency(option_1, 60000),
            AlertFrequency(option_2, 300000),
            AlertFrequency(option_3, 600000),
            AlertFrequency(option_4, 900000)))
        // Reading the stored value back gives minutes, so 900000 is spoken as 15.
        val value = PrefManager.instance().alertFrequency/60000
        TextToSpeechHelper.instance().read(LanguageDatabaseHelper.getInstance().getString("settings_alert_option_name").replace("x", value.toString()))
        listener.onUIAction(UIAction.RELOAD_UI)
    }

    override fun onUnitSystemSelect(ms: MetricSystem) {
        PrefManager.instance().units = ms.value
        // The unit name is queried only after units has been written.
        val unitName = MetricUtils.getMetricSystem()
        adapter.load(arrayListOf(MetricSystem(LanguageDatabaseHelper.getInstance().getString("settings_units_unit_metric_name"), 0),
            MetricSystem(LanguageDatabaseHelper.getInstance().getString("settings_units_unit_miles_name"), 1)))
        TextToSpeechHelper.instance().read(unitName)
        listener.onUIAction(UIAction.RELOAD_UI)
    }
}
