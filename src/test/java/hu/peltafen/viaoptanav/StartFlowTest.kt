/*
 * Checks the first-run flow: the splash, then language selection, terms and the tutorial up to the
 * map, plus the toolbar buttons, the progress overlay and how the language database is taken from
 * the server. Tests either launch() fully or build ControlActivity step by step with created(), so
 * they can act between lifecycle calls while a request is held in unanswered. servedDb and restart
 * let a test serve a changed copy of the bundled language database and start again to see whether
 * the app takes it. restart and the lifecycle steps both act on the controller that created() or
 * launch() leaves.
 */
package hu.peltafen.viaoptanav

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import hu.peltafen.viaoptanav.model.manager.PrefManager
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.MapView
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.langselect.LanguageSelectFragment
import hu.peltafen.viaoptanav.view.map.MapFragment
import hu.peltafen.viaoptanav.view.placedetail.PlaceDetailFragment
import hu.peltafen.viaoptanav.view.settings.SettingsFragment
import hu.peltafen.viaoptanav.view.splash.SplashFragment
import hu.peltafen.viaoptanav.view.terms.TermsFragment
import hu.peltafen.viaoptanav.view.tutorial.TutorialFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 1-5 (start, language selection, terms, tutorial, toolbar and progress) and the language database checks. */
class StartFlowTest : AppTestBase() {

    @get:Rule val folder = TemporaryFolder()
    /**
     * A getter, so each read goes through PrefManager.instance() anew.
     */
    private val prefs get() = PrefManager.instance()

    @Test
    fun startShowsTheSplashOnTheBundledDatabaseThenLanguageSelection() {
        // The activity is built step by step instead of through launch(), so the splash can be
        // checked while the version request counted by taken() is still unanswered.
        unanswered { taken ->
            created().start().postCreate(null).resume().visible()
            waitFor("the version request") { taken() > 0 }
            assertTrue(screen() is SplashFragment)
            // The splash hides the toolbar.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)
            assertEquals(1, prefs.languageId) // the device's en-US found in the bundled database
        }
        // Once the block ends, the splash moves on to language selection.
        waitFor("language selection") { screen() is LanguageSelectFragment }
        click(R.id.lang_select_container)
        // The language names are on screen only after the picker is opened.
        assertTrue(texts().containsAll(listOf("English", "Hungarian", "Arabic")))
    }

    @Test
    fun splashForwardsWhenThePhoneIsTurnedAndTheAppLeftWhileItWaits() {
        prefs.initSteps = true // a later start: the splash forwards to the map, which adds its Google map while the app is left
        unanswered { taken ->
            created().start().postCreate(null).resume().visible()
            waitFor("the version request") { taken() > 0 }
            controller.recreate() // the phone is turned
            // The recreated activity sends its own request, so the count must reach 2.
            waitFor("the turned screen's request") { taken() > 1 }
            controller.pause().saveInstanceState(Bundle()).stop() // the user leaves the app
        }
        // The splash still forwards to the map while the activity is stopped.
        waitFor("the splash to forward") { screen() is MapFragment }
        controller.restart().resume() // the user comes back
        // The Google map is only checked after the return, by waiting for MapView.map to become
        // non-null.
        waitFor("the map") { activity.findViewById<MapView>(R.id.map).map != null }
    }

    @Test
    fun languageSelectionStoresRelabelsSpeaksAndTurnsRightToLeftForArabic() {
        launch()
        click(R.id.lang_select_container)
        clickRow("Hungarian")
        assertEquals(listOf<Any>(2, "hu_texts", "hu-HU"), listOf(prefs.languageId, prefs.languageTable, prefs.language))
        assertTrue(texts().containsAll(listOf("Válasszon nyelvet", "Magyar", "Elfogadom")))
        assertTrue("Magyar" in spoken())
        assertEquals("Beállítások", activity.findViewById<View>(R.id.toolbar_settings).contentDescription) // the toolbar's labels too
        // This activity is kept so that the check below can show that choosing Arabic recreates
        // it.
        val before = activity
        click(R.id.lang_select_container)
        val list = activity.findViewById<ViewGroup>(R.id.language_list_recyclerview)
        // Only the list's current child rows are searched for a visible tick.
        val ticked = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.selected_language).visibility == View.VISIBLE }
        assertEquals(listOf("Magyar"), ticked.map { it.findViewById<TextView>(R.id.lang_name).text.toString() }) // still ticked, named anew
        clickRow("Arab")
        assertNotSame(before, activity) // recreated
        assertEquals(listOf<Any>(5, "ar_texts", "ar"), listOf(prefs.languageId, prefs.languageTable, prefs.language))
        // Arabic turns the new activity's layout right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.window.decorView.layoutDirection)
        assertTrue(texts().containsAll(listOf("اختر لغتك", "العربية")))
        assertTrue("العربية" in spoken())
        click(R.id.language_accept_container)
        assertTrue(screen() is TermsFragment)
    }

    @Test
    fun termsAreShownAndReadAndAcceptOpensTheTutorial() {
        launch()
        click(R.id.language_accept_container)
        val title = activity.findViewById<TextView>(R.id.terms_and_conditions_name).text.toString()
        assertTrue(title.startsWith("Terms and Conditions."))
        // The terms title must be both shown and spoken.
        assertTrue(title in texts() && title in spoken())
        click(R.id.terms_accept_container)
        assertTrue(screen() is TutorialFragment)
    }

    @Test
    fun tutorialReadsItsThreePagesAndGetStartedOpensTheMap() {
        launch()
        click(R.id.language_accept_container)
        click(R.id.terms_accept_container)
        val dots = activity.findViewById<TabLayout>(R.id.tab_indicator)
        // There is one dot per tutorial page.
        assertEquals(3, dots.tabCount)
        val pages = listOf("Welcome to ViaoptaNav", "Plan your route", "Be My Eyes")
        for ((page, title) in pages.withIndex()) {
            // Pages 0 and 1 show Next and page 2 shows Get started. The last spoken text starts
            // with the page title.
            assertTrue(title in texts() && (if (page < 2) "Next" else "Get started") in texts() && spoken().last().startsWith(title))
            // single throws unless exactly one dot shows page_selected, and that dot's index must
            // equal the current page.
            assertEquals(page, (0 until 3).single { shadowOf((dots.getTabAt(it)!!.customView as ImageView).drawable).createdFromResId == R.drawable.page_selected })
            // initSteps stays false on every page until Get started is clicked.
            assertTrue(!prefs.initSteps)
            click(R.id.tutorial_next_container)
        }
        assertTrue(prefs.initSteps)
        assertTrue(screen() is MapFragment)
    }

    @Test
    fun toolbarButtonsNavigateAndReadTheirLabelsAndProgressShowsWhileARequestRuns() {
        // initSteps set beforehand skips language, terms and the tutorial, so launch() reaches the
        // map.
        prefs.initSteps = true
        launch()
        assertTrue(screen() is MapFragment)
        click(R.id.toolbar_settings)
        assertTrue(screen() is SettingsFragment && spoken().last() == "Settings")
        click(R.id.toolbar_back)
        assertTrue(screen() is MapFragment && spoken().last() == "Back")
        unanswered { taken ->
            search("Café")
            waitFor("the search request") { taken() > 0 }
            // The overlay shows while the search request is left unanswered.
            assertTrue(progressShown())
        }
        // After the block the request fails, and the overlay must hide again.
        waitFor("the failed search to end") { !progressShown() }
        search("Café")
        // The details button exists only once results are listed.
        waitFor("results") { activity.findViewById<View>(R.id.place_show_details_action) != null }
        click(R.id.place_show_details_action)
        assertTrue(screen() is PlaceDetailFragment)
        // This waits until the transport routes are filled and the overlay has gone.
        waitFor("the routes") { NavigationHelper.instance().transportRoute.isNotEmpty() && !progressShown() }
        click(R.id.toolbar_home)
        assertTrue(screen() is MapFragment && spoken().last() == "Home")
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        // Home also empties the back stack and clears the arrival place.
        assertEquals(null, NavigationHelper.instance().arrivalPlace)
    }

    @Test
    fun languageDatabaseFallsBackRefusesAnUnlistedTableAndTakesANewerFile() {
        created() // first run: the version from the stand-in, the download breaks off: the bundled copy
        unanswered { taken ->
            controller.start().postCreate(null).resume().visible()
            waitFor("the download") { taken() > 0 }
        }
        waitFor("the splash to forward") { screen() is LanguageSelectFragment }
        click(R.id.lang_select_container)
        assertTrue(texts().containsAll(listOf("English", "Hungarian", "Arabic")))
        // dbVersion 0 marks that the bundled copy is in use after the broken download.
        assertEquals(0, prefs.dbVersion)

        // Version 2 adds a de_texts table, which is not among the listed ones, and renames English
        // to British.
        server.setDatabase(2, servedDb("CREATE TABLE de_texts (textId TEXT, textValue TEXT)",
                "UPDATE en_texts SET textValue = 'British' WHERE textId = 'lang_1_name'"))
        restart()
        click(R.id.lang_select_container)
        assertTrue("English" in texts() && "British" !in texts())
        // The whole file is refused: English stays and the version remains 0.
        assertEquals(0, prefs.dbVersion)

        // The same rename without the extra table is taken: British shows and the version becomes
        // 2.
        server.setDatabase(2, servedDb("UPDATE en_texts SET textValue = 'British' WHERE textId = 'lang_1_name'"))
        restart()
        click(R.id.lang_select_container)
        assertTrue("British" in texts() && "English" !in texts())
        assertEquals(2, prefs.dbVersion)
    }

    /** A copy of the bundled language database changed by [sql]. */
    private fun servedDb(vararg sql: String): File {
        // newFile() has already created the empty target, so copyTo needs overwrite set to true or
        // it throws.
        val file = File("target/assets/languageDb.sqlite3").copyTo(folder.newFile(), true)
        // Each statement is applied and the database is closed before the file is served.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).apply { sql.forEach(::execSQL) }.close()
        return file
    }

    private fun restart() {
        // The old activity is fully destroyed before launch() builds a new one.
        controller.pause().stop().destroy()
        launch()
    }

    /** ControlActivity created from its launcher intent. */
    private fun created() = RuntimeEnvironment.getApplication().let { app ->
        Robolectric.buildActivity(ControlActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).create().also { controller = it }
    }

    /** The progress overlay, the last child of activity_control. */
    private fun progressShown() = (activity.binding.root as ViewGroup).let { it.getChildAt(it.childCount - 1) }.visibility == View.VISIBLE

    private fun search(text: String) {
        // This types into the map's search field and starts the search with its action button.
        activity.findViewById<EditText>(R.id.map_search_place_editname).setText(text)
        click(R.id.search_place_edit_name_action)
    }

}
