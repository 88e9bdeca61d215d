/*
 * Drives the app end to end under Robolectric, starting from a finished first run on the map, then
 * through route planning, the route summary and navigator, the settings screen and its lists,
 * speech output and the app's dialog builders. Every test begins with startOnMap, which seeds the
 * preferences before toMap. planRoute then takes the search screen to a summary. The view helpers
 * flatten the window's view tree to read icons, and sharedText reads the started share intents.
 * The walking route's three instructions in walk are reused as expected screen texts, map marker
 * titles and shared text.
 */
package hu.peltafen.viaoptanav

import android.app.Dialog
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import hu.peltafen.viaoptanav.model.data.routing.Maneuver
import hu.peltafen.viaoptanav.model.manager.PrefManager
import hu.peltafen.viaoptanav.model.tts.ArabicTTS
import hu.peltafen.viaoptanav.model.tts.TTS
import hu.peltafen.viaoptanav.util.MapView
import hu.peltafen.viaoptanav.util.OnDialogClick
import hu.peltafen.viaoptanav.view.dialog.createDeleteWaypointDialog
import hu.peltafen.viaoptanav.view.dialog.createLeavingAppDialog
import hu.peltafen.viaoptanav.view.dialog.createListeningDialog
import hu.peltafen.viaoptanav.view.dialog.createMessageDialog
import hu.peltafen.viaoptanav.view.dialog.createShareRouteDialog
import hu.peltafen.viaoptanav.view.map.MapFragment
import hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorFragment
import hu.peltafen.viaoptanav.view.routesummary.RouteSummaryFragment
import hu.peltafen.viaoptanav.view.savelocation.SaveLocationFragment
import hu.peltafen.viaoptanav.view.search.SearchFragment
import hu.peltafen.viaoptanav.view.settings.SettingsFragment
import hu.peltafen.viaoptanav.view.settings.lists.SettingsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Jobs 13-18 (route summary, navigator, settings, settings lists, speech, dialogs) and the rules on units and lists. */
class RouteSettingsTest : AppTestBase() {

    /**
     * These are the walking route's instructions in order. 767 m and 1.7 km are also shown
     * separately as leg lengths, and the navigator shows walk[0] and walk[1] as its current and
     * next instruction.
     */
    private val walk = listOf("Head south for 767 m.", "Turn left. Go for 1.7 km.", "Arrive at your destination.")

    /** What a finished first run leaves (tutorial done, a language chosen); the app does the rest up to the map. */
    private fun startOnMap(languageId: Int = 1, table: String = "en_texts", code: String = "en-US") {
        // languageId, languageTable and language are set together so that the texts table and the
        // speech locale agree. The defaults give English, and startOnMap(5, "ar_texts", "ar")
        // gives Arabic.
        PrefManager.instance().apply { this.languageId = languageId; languageTable = table; language = code }
        // This runs only after the preferences are set, so the app reaches the map with them
        // already in place.
        toMap()
    }

    /** From the map: plan a route to the museum on the search screen and show its summary. */
    private fun planRoute(firstInstruction: String = walk[0]) {
        click(R.id.map_plan)
        // Each step waits for its screen because the fragment changes and the search answer do not
        // complete within the click.
        waitFor("the search screen") { screen() is SearchFragment }
        activity.requireViewById<EditText>(R.id.search_to_edit_name).setText("Nemzeti Múzeum")
        click(R.id.search_to_action)
        waitFor("the search result") { "Magyar Nemzeti Múzeum" in texts() }
        clickRow("Magyar Nemzeti Múzeum")
        click(R.id.show_route_action)
        // The wait needs both the fragment and firstInstruction, so a summary still loading does
        // not pass. Callers using other units pass the first instruction they expect.
        waitFor("the route summary") { screen() is RouteSummaryFragment && firstInstruction in texts() }
    }

    /**
     * containsAll checks only that each text is present, not its order or count. On failure, the
     * message lists every text on screen.
     */
    private fun assertShown(expected: List<String>) = texts().let { assertTrue("$expected not all in $it", it.containsAll(expected)) }

    /**
     * This flattens the tree in pre-order: the root first, then each child's subtree in child
     * order, so views matching an id come out in layout order.
     */
    private fun views(root: View = activity.window.decorView): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Every view with this id must be an ImageView, or the cast throws. createdFromResId gives the
     * drawable resource each image was loaded from, which is compared against R.drawable ids.
     */
    private fun icons(id: Int) = views().filter { it.id == id }.map { shadowOf((it as ImageView).drawable).createdFromResId }

    /**
     * This needs a current fragment holding a MapView whose map has already loaded; either !!
     * throws otherwise.
     */
    private fun map() = screen()!!.requireView().requireViewById<MapView>(R.id.map).map!!

    /** The text of the share intent started last, checked to be ACTION_SEND text/plain in a chooser. */
    private fun sharedText(): String {
        // nextStartedActivity removes the intent it returns, so two shares in a row each read
        // their own chooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra without a class argument is deprecated on newer APIs, which is why
        // the warning is suppressed here.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the whole maneuver list fits
    fun routeSummaryShowsManeuversSwitchesTransitMapsAndSharesTheRoute() {
        startOnMap()
        planRoute()
        // 2.42KM is the route length and 29 Minutes Walk is the time for the default walking mode.
        assertShown(listOf("Magyar Nemzeti Múzeum", "2.42KM", "29 Minutes Walk") + walk + listOf("767 m", "1.7 km"))
        // There is one icon per maneuver, in the order of walk: forward, left turn, finish flag.
        assertEquals(listOf(R.drawable.forward, R.drawable.leftturn, R.drawable.finish_flag), icons(R.id.action))

        click(R.id.transit_public_transport_action)
        // Only the time line changes to public transport; the length stays 2.42KM, as the route
        // share below also shows.
        assertShown(listOf("7 Minutes Via Public transport"))

        click(R.id.show_map_action)
        val map = map()
        // The polyline goes south along longitude 19.0402 to latitude 47.491, then east to
        // 19.0622, which matches "head south" and then "turn left".
        assertEquals(listOf(LatLng(47.4979, 19.0402), LatLng(47.491, 19.0402), LatLng(47.491, 19.0622)), map.polylines.single().points)
        // Only markers tagged with a Maneuver count here; their titles must equal walk, in order.
        assertEquals(walk, map.markers.filter { it.tag is Maneuver }.map { it.title })

        click(R.id.route_share_action)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<View>(R.id.share_destination_action_name).performClick()
        // The destination text is name, street, postcode with city, then the coordinates of the
        // polyline's last point, each on its own line.
        assertEquals("Magyar Nemzeti Múzeum\nMúzeum körút 14-16\n1088 Budapest\n47.491, 19.0622", sharedText())
        // Picking an option closes the share dialog.
        assertFalse(dialog.isShowing)
        click(R.id.route_share_action)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.share_route_action_name).performClick()
        // After the switch to transit, the route text starts with the transport name, length and
        // transit time, but the instructions listed are still the walking ones.
        assertEquals((listOf("Public transport", "2.42KM", "7 Minutes Via Public transport") + walk).joinToString("\n"), sharedText())

        click(R.id.save_favorite_action)
        assertTrue(screen() is SaveLocationFragment)
    }

    @Test
    fun startRouteOpensTheNavigatorWhoseCompassFollowsTheSensorsAndEndRouteReturnsToTheMap() {
        startOnMap()
        // Both sensors are added before the navigator opens, so it can find them when it starts.
        val sensors = shadowOf(activity.getSystemService(SensorManager::class.java))
        val accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build().also { sensors.addSensor(it) }
        val magnetometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_MAGNETIC_FIELD).build().also { sensors.addSensor(it) }
        planRoute()
        click(R.id.start_route_action)
        waitFor("the navigator") { screen() is RouteNavigatorFragment && walk[0] in texts() }
        assertShown(listOf("Magyar Nemzeti Múzeum", "2.42KM", "29 Minutes Walk", walk[0], walk[1]))
        // The current icon is the first maneuver (forward) and the next icon is the second (left
        // turn).
        assertEquals(listOf(R.drawable.forward, R.drawable.leftturn),
            icons(R.id.route_navigator_current_instruction_icon) + icons(R.id.route_navigator_next_instruction_icon))
        click(R.id.be_my_eyes_action)
        assertShown(walk.drop(1))
        // After the Be My Eyes button, the first instruction is gone and only the remaining two
        // are shown.
        assertFalse(walk[0] in texts())

        // flat, the magnetic north to the device's left: heading east
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(-30f, 0f, -40f)).build())
        // The compass view's rotation is the heading in degrees, checked within 0.5.
        assertEquals(90f, activity.requireViewById<View>(R.id.compass).rotation, 0.5f)
        click(R.id.toolbar_settings) // the navigator stops and starts again: the compass still follows, now heading west
        click(R.id.toolbar_back)
        // Only the magnetometer event is sent again. Flipping its x value from -30 to 30 turns the
        // heading from 90 to 270.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(30f, 0f, -40f)).build())
        assertEquals(270f, activity.requireViewById<View>(R.id.compass).rotation, 0.5f)

        click(R.id.show_map_action)
        // The navigator's map shows the same three-point route.
        assertEquals(3, map().polylines.single().points.size)
        click(R.id.end_route_action)
        // Ending the route empties the back stack down to the map.
        assertTrue(screen() is MapFragment && activity.supportFragmentManager.backStackEntryCount == 0)
    }

    @Test
    fun settingsShowChoicesSpeakSwitchesAndSaveThemOnLeaving() {
        startOnMap()
        click(R.id.toolbar_settings)
        waitFor("settings") { screen() is SettingsFragment }
        // These are the defaults shown for language, alert frequency and units.
        assertShown(listOf("English", "Every 1 min", "Metric (km)"))
        val switches = mapOf(R.id.settings_vibration_on_direction_action to "Vibration on turns",
            R.id.settings_notification_on_direction_action to "Notification on direction change",
            R.id.settings_junction_announcement_action to "Junction announcement",
            R.id.settings_route_recalculation_action to "Automatic route recalculation")
        // Each switch is clicked once, turning it off from its default of on.
        for (id in switches.keys) click(id)
        // Each switch speaks its label followed by " disabled".
        assertTrue(spoken().containsAll(switches.values.map { "$it disabled" }))
        // The switch changes are not stored yet: vibrationOnNavigation still reads true until the
        // screen is left.
        assertTrue(PrefManager.instance().vibrationOnNavigation)

        // Unlike the switches, the distance filter stores its progress of 4 at once, while the
        // label reads Within 5KM.
        activity.requireViewById<SeekBar>(R.id.settings_around_me_distance_filter).progress = 4
        assertEquals(4, PrefManager.instance().aroundMeDistance)
        assertShown(listOf("Within 5KM"))

        click(R.id.toolbar_back)
        waitFor("the map") { screen() is MapFragment }
        // Only after leaving are all four switches stored as false. automatiocRouteRecalculation
        // is the property's name as it stands.
        PrefManager.instance().run {
            assertEquals(listOf(false, false, false, false),
                listOf(vibrationOnNavigation, notificationOnDirection, junctionAnnouncement, automatiocRouteRecalculation))
        }
    }

    @Test
    fun languageListStoresTheLanguageRelabelsAndSwitchesTheSpeechLanguage() {
        startOnMap()
        click(R.id.toolbar_settings)
        click(R.id.settings_language_action)
        waitFor("the language list") { screen() is SettingsListFragment }
        assertShown(listOf("Language", "English", "Hungarian", "Arabic"))
        // The tick marks the row of the language currently in use.
        assertEquals(View.VISIBLE, row("English").requireViewById<View>(R.id.list_selected).visibility)

        clickRow("Hungarian")
        // Choosing Hungarian stores the id, table and speech code as one set.
        PrefManager.instance().run { assertEquals(Triple(2, "hu_texts", "hu-HU"), Triple(languageId, languageTable, language)) }
        // The list relabels itself at once from hu_texts, including the language names.
        assertShown(listOf("Nyelv", "Angol", "Magyar", "Arab"))
        assertEquals(View.VISIBLE, row("Magyar").requireViewById<View>(R.id.list_selected).visibility)
        assertTrue("Magyar" in spoken())
        // Although "hu-HU" is stored, the engine's language is expected to be Locale("hu"), with
        // no country.
        assertEquals(Locale("hu"), shadowOf(TTS.instance().tts).currentLanguage)
    }

    @Test
    fun alertFrequencyListStoresItsChoice() {
        startOnMap()
        click(R.id.toolbar_settings)
        click(R.id.settings_alert_frequency_action)
        waitFor("the alert frequency list") { screen() is SettingsListFragment }
        assertShown(listOf("Every 1 min", "Every 5 min", "Every 10 min", "Every 15 min"))
        clickRow("Every 15 min")
        // Fifteen minutes is stored in milliseconds: 15 × 60 × 1000 = 900000.
        assertEquals(900000L, PrefManager.instance().alertFrequency)
        assertEquals(View.VISIBLE, row("Every 15 min").requireViewById<View>(R.id.list_selected).visibility)
        // Only the chosen row keeps its tick.
        assertEquals(View.GONE, row("Every 1 min").requireViewById<View>(R.id.list_selected).visibility)
        click(R.id.toolbar_back)
        // Back on settings, the units row shows the new choice.
        assertShown(listOf("Every 15 min"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the whole maneuver list fits
    fun imperialUnitsShowMilesAndAskTheRouteInImperial() {
        startOnMap()
        click(R.id.toolbar_settings)
        click(R.id.settings_units_action)
        waitFor("the units list") { screen() is SettingsListFragment }
        clickRow("Imperial (miles)")
        // Imperial is stored as 1.
        assertEquals(1, PrefManager.instance().units)
        click(R.id.toolbar_back)
        assertShown(listOf("Imperial (miles)"))

        click(R.id.toolbar_back)
        waitFor("the map") { screen() is MapFragment }
        // The route is requested in imperial units, so the first instruction reads in miles: 767 m
        // is about 0.48 mi, shown as 0.5.
        planRoute("Head south for 0.5 mi.")
        assertShown(listOf("1.50MI", "Turn left. Go for 1.0 mi.")) // 2420 m
    }

    @Test
    fun arabicIsSpokenThroughArabicTts() {
        startOnMap(5, "ar_texts", "ar")
        click(R.id.toolbar_settings)
        // The settings title is spoken in Arabic when the settings screen opens.
        assertTrue("الإعدادات" in spoken())
        assertEquals(Locale("ar"), shadowOf(ArabicTTS.instance().tts).currentLanguage)
        // While Arabic is chosen, the general TTS holds no engine; speech goes through ArabicTTS
        // only.
        assertNull(TTS.instance().tts)
    }

    @Test
    fun dialogsOpenWithTheirLayoutAndTheirButtonsCallBack() {
        startOnMap()
        // Each callback's which value is appended in click order, so the final list traces every
        // button pressed.
        val calls = ArrayList<Int>()
        val record = object : OnDialogClick {
            override fun onClick(which: Int, dialog: Dialog) { calls += which }
        }
        fun Dialog.tap(id: Int) = requireViewById<View>(id).performClick()
        fun Dialog.text(id: Int) = requireViewById<TextView>(id).text.toString()

        val message = createMessageDialog(activity, "Saved").apply { show() }
        // The message dialog shows its text in share_dialog_title.
        assertTrue(message.isShowing && message.text(R.id.share_dialog_title) == "Saved")

        val delete = createDeleteWaypointDialog(activity, "Delete?", "Delete", "Cancel", record).apply { show() }
        assertEquals("Delete?", delete.text(R.id.dialog_waypoint_delete_title))
        delete.tap(R.id.dialog_waypoint_delete_delete_action_name)
        // On the delete dialog, delete reports 0 and cancel reports 1.
        delete.tap(R.id.dialog_waypoint_delete_cancel_action_name)

        val share = createShareRouteDialog(activity, arrayOf("Share?", "Destination", "Route", "Cancel"), record).apply { show() }
        assertEquals("Route", share.text(R.id.share_route_action_name))
        share.tap(R.id.share_destination_action_name)
        share.tap(R.id.share_route_action_name)
        // On the share dialog, destination reports 0, route reports 1 and cancel reports 2; cancel
        // also closes it.
        share.tap(R.id.share_cancel_action_name)
        assertFalse(share.isShowing)

        val listening = createListeningDialog(activity).apply { show() }
        // The listening dialog has no buttons; it is only checked to show its container.
        assertTrue(listening.isShowing && listening.findViewById<View>(R.id.dialog_container) != null)

        val leaving = createLeavingAppDialog(activity, record).apply { show() }
        assertEquals("Continue", leaving.text(R.id.dialog_continue_name))
        leaving.tap(R.id.dialog_continue_name)
        // Continue reports 1 and closes the dialog.
        assertFalse(leaving.isShowing)
        // The calls trace as delete 0, cancel 1, destination 0, route 1, cancel 2, continue 1.
        assertEquals(listOf(0, 1, 0, 1, 2, 1), calls)
    }
}
