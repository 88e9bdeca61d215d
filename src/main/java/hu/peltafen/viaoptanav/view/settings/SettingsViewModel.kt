/*
 * Backs the settings screen: it copies stored preferences and translated labels into observable
 * fields and the view binding, and handles taps on the setting rows. Four switches are flipped
 * only in memory and announced through text-to-speech, and saveOnExit writes them back. The
 * language, alert-frequency and unit rows open a list fragment instead. The around-me seek bar
 * differs because it saves to PrefManager on every progress change. Both initLayout and
 * refreshLayout run uiUpdate, so a refresh replaces any unsaved switch toggles with the stored
 * values.
 */
package hu.peltafen.viaoptanav.view.settings

import android.view.View
import android.widget.SeekBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentSettingsBinding
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.PrefManager
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper
import hu.peltafen.viaoptanav.util.MetricUtils
import hu.peltafen.viaoptanav.util.SettingsList
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.settings.lists.SettingsListFragment

/**
 * The activity sets the toolbar title and hosts the list fragments that onClick opens.
 */
class SettingsViewModel(private val activity: ControlActivity, private val listener: ISettingsListener) : BaseViewModel<FragmentSettingsBinding>() {

    /**
     * Each switch starts as true and is overwritten from PrefManager in uiUpdate; it holds the
     * state for the current session until saveOnExit stores it.
     */
    var vibrationSwitch = ObservableBoolean(true)
    var notificationSwitch = ObservableBoolean(true)
    var junctionSwitch = ObservableBoolean(true)
    var recalculationSwitch = ObservableBoolean(true)
    /**
     * Stays empty until uiUpdate finds a language whose id matches the stored languageId; if none
     * matches, the field keeps its last value.
     */
    val selectedLanguage = ObservableField("")
    /**
     * These initial texts are placeholders that uiUpdate replaces.
     */
    val selectedAlertFrequency = ObservableField("Every 1 min")
    val selectedUnit = ObservableField("Metric")

    override fun initLayout(binding: FragmentSettingsBinding) {
        uiUpdate(binding)
    }

    override fun refreshLayout(binding: FragmentSettingsBinding) {
        uiUpdate(binding)
    }

    override fun uiUpdate(binding: FragmentSettingsBinding) {

        // Only the first language with a matching id is used, and a missing match is silently
        // skipped.
        LanguageDatabaseHelper.getInstance().getLanguages().find {
            it.id == PrefManager.instance().languageId
        }?.let {
            selectedLanguage.set(it.name)
        }

        // Reading the switches here drops toggles that saveOnExit has not yet written.
        vibrationSwitch.set(PrefManager.instance().vibrationOnNavigation)
        notificationSwitch.set(PrefManager.instance().notificationOnDirection)
        junctionSwitch.set(PrefManager.instance().junctionAnnouncement)
        recalculationSwitch.set(PrefManager.instance().automatiocRouteRecalculation)

        activity.changeToolbarTitle(LanguageDatabaseHelper.getInstance().getString("cenrralFlow_settings_title"))
        binding.settingsLanguageName.text = LanguageDatabaseHelper.getInstance().getString("centralFlow_settings_languageItem")
        binding.settingsAlertFrequencyName.text = LanguageDatabaseHelper.getInstance().getString("settings_alert_frequency_name")
        binding.settingsUnitsName.text = LanguageDatabaseHelper.getInstance().getString("settings_units_name")
        binding.settingsVibrationOnDirectionName.text = LanguageDatabaseHelper.getInstance().getString("settings_vibration_on_turn_name")
        binding.settingsNotificationOnDirectionName.text = LanguageDatabaseHelper.getInstance().getString("settings_notification_on_direction_name")
        binding.settingsJunctionAnnouncementName.text = LanguageDatabaseHelper.getInstance().getString("settings_junction_announcement_name")
        binding.settingsRouteRecalculationName.text = LanguageDatabaseHelper.getInstance().getString("settings_automatioc_recalculation_name")

        // Unlike the other labels, this text is fixed English and is not looked up in the language
        // database.
        val aroundMeDistanceName = "Around me (distance)"

        binding.settingsAroundMeDistanceFilterName.text = aroundMeDistanceName
        // The stored distance is the zero-based seek bar progress, so one is added: progress 0
        // shows "Within 1KM" and progress 4 shows "Within 5KM".
        binding.settingsAroundMeDistanceFilterSelectedName.text = "Within ${PrefManager.instance().aroundMeDistance + 1}KM"

        // alert frequency is stored in milliseconds, shown in minutes
        selectedAlertFrequency.set(LanguageDatabaseHelper.getInstance().getString("settings_alert_option_name").replace("x", (PrefManager.instance().alertFrequency / 60000).toString()))
        // The unit text comes straight from MetricUtils and is not translated here.
        selectedUnit.set(MetricUtils.getMetricSystem())


        // Each content description repeats its row label, and onClick reads it back to build the
        // spoken feedback, so these must be set before the rows are tapped.
        binding.settingsLanguageAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("centralFlow_settings_languageItem")
        binding.settingsAlertFrequencyAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("settings_alert_frequency_name")
        binding.settingsUnitsAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("settings_units_name")
        binding.settingsVibrationOnDirectionAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("settings_vibration_on_turn_name")
        binding.settingsNotificationOnDirectionAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("settings_notification_on_direction_name")
        binding.settingsJunctionAnnouncementAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("settings_junction_announcement_name")
        binding.settingsRouteRecalculationAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("settings_automatioc_recalculation_name")
        binding.settingsAroundMeDistanceFilterName.contentDescription = aroundMeDistanceName
        binding.settingsAroundMeDistanceFilterSelectedName.contentDescription = "Around me within ${PrefManager.instance().aroundMeDistance + 1}KM"
        // Progress is set before the listener is attached, and each uiUpdate call replaces the
        // listener set by the previous call.
        binding.settingsAroundMeDistanceFilter.progress = PrefManager.instance().aroundMeDistance
        binding.settingsAroundMeDistanceFilter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so any progress change, including a programmatic one, is saved
            // at once and both texts are rebuilt with the same +1 offset.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                PrefManager.instance().aroundMeDistance = progress
                binding.settingsAroundMeDistanceFilterSelectedName.text = "Within ${PrefManager.instance().aroundMeDistance + 1}KM"
                binding.settingsAroundMeDistanceFilterSelectedName.contentDescription = "Around me within ${PrefManager.instance().aroundMeDistance + 1}KM"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    /**
     * Switch rows flip their field and speak the row description followed by the new state; for
     * example, turning vibration off speaks the vibration label followed by "disabled". List rows
     * speak their description and then open the matching SettingsListFragment. Views with any
     * other id are ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.settings_vibration_on_direction_action -> {
                // The toggle changes only the observable field; PrefManager is not updated until
                // saveOnExit runs.
                vibrationSwitch.set(!vibrationSwitch.get())
                TextToSpeechHelper.instance().read("${v.contentDescription} ${vibrationSwitch.get().toText()}")
            }
            R.id.settings_notification_on_direction_action -> {
                notificationSwitch.set(!notificationSwitch.get())
                TextToSpeechHelper.instance().read("${v.contentDescription} ${notificationSwitch.get().toText()}")
            }
            R.id.settings_junction_announcement_action -> {
                junctionSwitch.set(!junctionSwitch.get())
                TextToSpeechHelper.instance().read("${v.contentDescription} ${junctionSwitch.get().toText()}")
            }
            R.id.settings_route_recalculation_action -> {
                recalculationSwitch.set(!recalculationSwitch.get())
                TextToSpeechHelper.instance().read("${v.contentDescription} ${recalculationSwitch.get().toText()}")
            }
            R.id.settings_language_action -> {
                TextToSpeechHelper.instance().read(v.contentDescription as String)
                activity.loadFragment(
                    SettingsListFragment.newInstance(SettingsList.Type.LANGUAGE))
            }
            R.id.settings_alert_frequency_action -> {
                TextToSpeechHelper.instance().read(v.contentDescription as String)
                activity.loadFragment(
                    SettingsListFragment.newInstance(SettingsList.Type.ALERT_FREQUENCY))
            }
            R.id.settings_units_action -> {
                TextToSpeechHelper.instance().read(v.contentDescription as String)
                activity.loadFragment(
                    SettingsListFragment.newInstance(SettingsList.Type.UNIT))
            }
        }
    }

    /**
     * Writes only the four switches, because the around-me distance is already saved as the seek
     * bar moves. If this is not called before leaving, the next uiUpdate restores the old stored
     * values.
     */
    fun saveOnExit() {
        PrefManager.instance().vibrationOnNavigation = vibrationSwitch.get()
        PrefManager.instance().notificationOnDirection = notificationSwitch.get()
        PrefManager.instance().junctionAnnouncement = junctionSwitch.get()
        PrefManager.instance().automatiocRouteRecalculation = recalculationSwitch.get()
    }

    /**
     * Supplies the fixed English word that is appended to each switch announcement; it is not
     * taken from the language database.
     */
    fun Boolean.toText(): String {
        return when(this) {
            true -> "enabled"
            false -> "disabled"
        }
    }

    interface ISettingsListener : IViewModelListener
}
