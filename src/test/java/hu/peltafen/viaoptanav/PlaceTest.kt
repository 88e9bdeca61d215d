/*
 * UI tests for place detail, favourites, route planning and waypoints, each driven from the map
 * the way a user would. openDetail and toSearch reach their screens. The row helper types a query,
 * presses search and polls the result list until a row containing the wanted title appears.
 * Favourites are checked straight in DatabaseHelper, and waypoints in NavigationHelper's list. The
 * titles in the companion object have to match the places the test server returns.
 */
package hu.peltafen.viaoptanav

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.database.DatabaseHelper
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.MapView
import hu.peltafen.viaoptanav.view.addwaypoint.AddWaypointFragment
import hu.peltafen.viaoptanav.view.map.MapFragment
import hu.peltafen.viaoptanav.view.placedetail.PlaceDetailFragment
import hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorFragment
import hu.peltafen.viaoptanav.view.routesummary.RouteSummaryFragment
import hu.peltafen.viaoptanav.view.savelocation.SaveLocationFragment
import hu.peltafen.viaoptanav.view.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 9-12: place detail, favourites, route planning and waypoints, driven through the screens. */
class PlaceTest : AppTestBase() {

    @Test
    fun placeDetailShowsContactsRoutesAndOpensEachAction() {
        // openDetail returns only once both the address and the distance text are filled in.
        openDetail("Múzeum", MUZEUM)
        assertEquals("Múzeum körút 14-16, 1088 Budapest, Hungary", text(R.id.place_address))
        assertTrue(shown(R.id.place_web_action) && shown(R.id.place_phone_action))
        assertFalse(shown(R.id.place_mail_action)) // the museum has no e-mail
        // Walking is the default mode: the first line gives the distance and the second the
        // walking time.
        assertEquals("2.42KM Away\n29 Minutes Walk", text(R.id.place_distance))
        click(R.id.transit_public_transport_action)
        // Switching to public transport changes only the second line; the distance stays the same.
        assertEquals("2.42KM Away\n7 Minutes Via Public transport", text(R.id.place_distance))

        click(R.id.place_web_action)
        // nextStartedActivity hands out started intents in order, one per call, so each check sees
        // the intent its own click produced.
        assertIntent(Intent.ACTION_VIEW, "https://mnm.example", shadowOf(activity).nextStartedActivity)
        click(R.id.place_phone_action)
        assertIntent(Intent.ACTION_DIAL, "tel:+36 1 555 0302", shadowOf(activity).nextStartedActivity)

        // Each action must open its own screen class. The loop's first pass starts on the detail
        // screen, and later passes go back to it first.
        for ((action, next) in listOf(R.id.favorite_place_action to SaveLocationFragment::class.java,
                R.id.show_route_action to RouteSummaryFragment::class.java, R.id.start_route_action to RouteNavigatorFragment::class.java)) {
            if (screen() !is PlaceDetailFragment) click(R.id.toolbar_back)
            click(action)
            waitFor(next.simpleName) { next.isInstance(screen()) }
        }
    }

    @Test
    fun favouriteNeedsANameIsConfirmedAndCanBeDeleted() {
        openDetail("Múzeum", MUZEUM)
        click(R.id.favorite_place_action)
        waitFor("the save screen") { screen() is SaveLocationFragment }
        assertFalse(shown(R.id.favorite_place_delete_action))
        // Saving with an empty name only shows a toast and stores nothing.
        click(R.id.favorite_place_save_action)
        assertEquals("Name required!", ShadowToast.getTextOfLatestToast())
        assertTrue(favourites().isEmpty())

        saveAs("Museum")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Museum been saved to yout favourites", dialog.findViewById<TextView>(R.id.share_dialog_title).text.toString())
        assertEquals(listOf(MUZEUM to "Museum"), favourites().map { it.title to it.name })
        // Once the place is saved, the save action is hidden and the edit action takes its place.
        assertFalse(shown(R.id.favorite_place_action))

        click(R.id.favorite_edit_place_action)
        waitFor("the edit screen") { screen() is SaveLocationFragment }
        assertEquals("Museum", text(R.id.favorite_place_editname))
        // Deleting returns to the detail screen, empties the favourites and brings the save action
        // back.
        click(R.id.favorite_place_delete_action)
        waitFor("place detail") { screen() is PlaceDetailFragment }
        assertTrue(favourites().isEmpty())
        assertTrue(shown(R.id.favorite_place_action))
    }

    @Test
    fun routePlanningSetsTheSearchedDestinationAndShowsTheRoute() {
        toSearch()
        // With no waypoints the row offers to add one, and the route action stays hidden until a
        // destination is set.
        assertEquals("Add waypoint", text(R.id.add_waypoint_name))
        assertFalse(shown(R.id.show_route_action)) // no destination yet
        row(R.id.search_to_edit_name, R.id.search_to_action, R.id.search_results_recyclerview, "Múzeum", MUZEUM).performClick()
        idle()
        // Choosing a result puts its title in the destination field and a pin for it on the search
        // map.
        assertEquals(MUZEUM, text(R.id.search_to_edit_name))
        assertTrue(activity.findViewById<MapView>(R.id.search_map).map!!.markers.any { (it.tag as? Place)?.title == MUZEUM })
        assertTrue(shown(R.id.show_route_action) && shown(R.id.save_favorites_action))

        click(R.id.save_favorites_action)
        saveAs("Museum")
        assertTrue(screen() is SearchFragment)
        assertFalse(shown(R.id.save_favorites_action)) // it is a favourite now
        assertEquals(listOf("Museum"), favourites().map { it.name }) // a search result has no address yet: the list still reads
        click(R.id.show_route_action)
        waitFor("the route summary") { screen() is RouteSummaryFragment }
    }

    @Test
    fun waypointIsAddedCountedAndDeletedAfterConfirmation() {
        toSearch()
        click(R.id.waypoints_container)
        addWaypoint(GERBEAUD)
        // Cancel returns to the search screen, whose label now counts the one waypoint.
        click(R.id.add_waypoint_cancel_action)
        waitFor("the search screen") { screen() is SearchFragment }
        assertEquals("1 waypoint", text(R.id.add_waypoint_name))

        click(R.id.waypoints_container)
        waitFor("the waypoint row") { waypointRow(GERBEAUD) != null }
        // Cancel must keep the single waypoint and delete must remove it. Each pass reopens the
        // confirmation dialog, which names the waypoint.
        for ((button, left) in listOf(R.id.dialog_waypoint_delete_cancel_action_name to 1, R.id.dialog_waypoint_delete_delete_action_name to 0)) {
            waypointRow(GERBEAUD)!!.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("Are you sure you want to delete this waypoint?\n$GERBEAUD",
                dialog.findViewById<TextView>(R.id.dialog_waypoint_delete_title).text.toString())
            dialog.findViewById<View>(button).performClick()
            idle()
            assertEquals(left, NavigationHelper.instance().waypoints.size)
            // The waypoint's row is shown exactly when the waypoint is still in the list.
            assertEquals(left == 1, waypointRow(GERBEAUD) != null)
        }
    }

    @Test
    fun favouriteSavedTwiceIsUpdatedNotDuplicated() {
        openDetail("Múzeum", MUZEUM)
        click(R.id.favorite_place_action)
        saveAs("Museum")
        click(R.id.favorite_edit_place_action)
        waitFor("the edit screen") { screen() is SaveLocationFragment }
        activity.findViewById<EditText>(R.id.favorite_place_editname).setText("National Museum")
        controller.pause().stop().restart().resume() // the phone locked and opened while renaming: the typed name stays
        settle() // the binding's next frame
        click(R.id.favorite_place_save_action)
        // Saving an existing favourite again renames it: one entry with the new name, not two
        // entries.
        assertEquals(listOf("National Museum"), favourites().map { it.name })
    }

    @Test
    fun waypointSearchHidesAtThree() {
        toSearch()
        click(R.id.waypoints_container)
        addWaypoint(MIRO)
        addWaypoint(GERBEAUD)
        // After two waypoints the search action is still offered; the third hides it.
        assertTrue(shown(R.id.add_waypoint_search_action))
        addWaypoint(CENTRAL)
        assertFalse(shown(R.id.add_waypoint_search_action))
        assertEquals(listOf(MIRO, GERBEAUD, CENTRAL), NavigationHelper.instance().waypoints.map { it.title })
    }

    @Test
    fun routeWithoutPublicTransportDisablesThatOption() {
        openDetail("Galéria", GALERIA) // under 1 km: the routing server finds no public transport route
        waitFor("public transport disabled") { !activity.findViewById<View>(R.id.transit_public_transport_action).isEnabled }
        // The disabled option is dimmed to alpha 0.4, while walking stays enabled and gives the
        // distance text.
        assertEquals(0.4f, activity.findViewById<View>(R.id.transit_public_transport_action).alpha)
        assertTrue(activity.findViewById<View>(R.id.transit_walking_action).isEnabled)
        assertTrue(text(R.id.place_distance).endsWith(" Walk"))
        click(R.id.place_mail_action)
        val chooser = shadowOf(activity).nextStartedActivity
        // The mail action goes through a chooser, so the SENDTO intent sits in the chooser's
        // EXTRA_INTENT.
        assertIntent(Intent.ACTION_SENDTO, "mailto:info@mng.example", chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!)
    }

    @Test
    fun routesLostWithTheConnectionDisableBothOptionsAndLeaveNoEarlierRoute() {
        openDetail("Múzeum", MUZEUM)
        // A full route, from summary to navigator to end, runs first so that an earlier route
        // exists before the connection drops.
        click(R.id.show_route_action)
        waitFor("the route summary") { screen() is RouteSummaryFragment }
        click(R.id.start_route_action)
        waitFor("the navigator") { screen() is RouteNavigatorFragment }
        click(R.id.end_route_action)
        waitFor("the map, no request running") { screen() is MapFragment && activity.viewModel.progressVisibility.get() == View.GONE }
        val result = row(R.id.map_search_place_editname, R.id.search_place_edit_name_action, R.id.places_search_result_recyclerview, "coffee", MIRO)
        // From here on, every request to the test server fails.
        server.stop() // the connection is lost
        result.findViewById<View>(R.id.place_show_details_action).performClick()
        waitFor("both options disabled and the progress ended") {
            // Failed route requests must disable both travel modes and hide the progress
            // indicator.
            !activity.findViewById<View>(R.id.transit_walking_action).isEnabled && !activity.findViewById<View>(R.id.transit_public_transport_action).isEnabled &&
                activity.viewModel.progressVisibility.get() == View.GONE
        }
        assertEquals("", text(R.id.place_distance)) // not the museum's route
        click(R.id.start_route_action)
        // The navigator opens even without a route. The next step then leaves the place name empty
        // instead of showing the earlier route.
        waitFor("the navigator without a route") { screen() is RouteNavigatorFragment && activity.viewModel.progressVisibility.get() == View.GONE }
        click(R.id.be_my_eyes_action) // "next step"
        assertEquals("", (screen() as RouteNavigatorFragment).viewModel!!.name.get())
    }

    @Test
    fun searchMapStaysOnTheUserWithoutWaypointsAndSurvivesTurningThePhone() {
        toSearch()
        click(R.id.waypoints_container)
        waitFor("the waypoint screen") { screen() is AddWaypointFragment }
        click(R.id.toolbar_back)
        waitFor("the search screen") { screen() is SearchFragment }
        // With no waypoints the search map stays on the user at zoom 15.
        assertEquals(15f, activity.findViewById<MapView>(R.id.search_map).map!!.cameraPosition.zoom)
        // recreate runs the configuration-change path, and the restored screen must still be the
        // search screen.
        controller.recreate() // the phone is turned
        idle()
        assertTrue(screen() is SearchFragment)
    }

    // ---- helpers: what the user does and sees

    private fun toSearch() {
        toMap()
        // The plan action on the map opens the route search screen.
        click(R.id.map_plan)
        waitFor("the search screen") { screen() is SearchFragment }
    }

    /** Map search, then "details" on the result titled [title]; waits until its address and route are in. */
    private fun openDetail(query: String, title: String) {
        toMap()
        row(R.id.map_search_place_editname, R.id.search_place_edit_name_action, R.id.places_search_result_recyclerview, query, title)
            .findViewById<View>(R.id.place_show_details_action).performClick()
        waitFor("$title's detail") { screen() is PlaceDetailFragment && text(R.id.place_address).isNotEmpty() && text(R.id.place_distance).isNotEmpty() }
        assertEquals(title, text(R.id.place_name))
    }

    /** Types [query], presses search and returns the result row titled [title]. */
    private fun row(field: Int, search: Int, list: Int, query: String, title: String): View {
        activity.findViewById<EditText>(field).setText(query)
        click(search)
        var found: View? = null
        // The polling lambda stores the matching row in found, so found holds the row once waitFor
        // returns.
        waitFor("$title among the results") { found = rows(list).firstOrNull { title in texts(it) }; found != null }
        return found!!
    }

    /**
     * Unlike MapTest's rows, this returns the row views themselves and doesn't skip a hidden list.
     */
    private fun rows(list: Int) = activity.findViewById<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /** On the waypoint screen: search "Café" in the address row and pick [title]. */
    private fun addWaypoint(title: String) {
        // The address field is the first waypoint row whose edit box is shown, so the helper waits
        // until that row is on screen.
        waitFor("the address row") { screen() is AddWaypointFragment && addressField() != null }
        val before = NavigationHelper.instance().waypoints.size
        addressField()!!.setText("Café")
        click(R.id.add_waypoint_search_action)
        var found: View? = null
        waitFor("$title among the results") { found = rows(R.id.waypoint_search_result_recyclerview).firstOrNull { title in texts(it) }; found != null }
        found!!.performClick()
        // Waits until the waypoint count has grown by exactly one and the new row shows the title.
        waitFor("$title added") { NavigationHelper.instance().waypoints.size == before + 1 && waypointRow(title) != null }
    }

    private fun addressField() = rows(R.id.waypoints_recyclerview).map { it.findViewById<EditText>(R.id.add_waypoint_editname) }.firstOrNull { it.isShown }

    private fun waypointRow(title: String) = rows(R.id.waypoints_recyclerview).firstOrNull { title in texts(it) }

    /** On the save screen: enters [name] and saves; waits for the screen it returns to. */
    private fun saveAs(name: String) {
        waitFor("the save screen") { screen() is SaveLocationFragment }
        activity.findViewById<EditText>(R.id.favorite_place_editname).setText(name)
        click(R.id.favorite_place_save_action)
        // Waits only until the save screen is gone, whichever screen comes next.
        waitFor("the screen before") { screen() !is SaveLocationFragment }
    }

    private fun favourites() = DatabaseHelper.getInstance().getFavoritePlaces()

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun shown(id: Int) = activity.findViewById<View>(id).isShown

    private fun assertIntent(action: String, data: String, intent: Intent) {
        assertEquals(action, intent.action)
        // Compares the scheme and scheme-specific part only: for example, a mailto intent must
        // match "mailto:" followed by the address.
        assertEquals(data, intent.data!!.let { "${it.scheme}:${it.schemeSpecificPart}" })
    }

    /**
     * These titles must equal the ones the test server serves; the search helpers match rows by
     * them.
     */
    private companion object {
        const val MUZEUM = "Magyar Nemzeti Múzeum"
        const val GALERIA = "Magyar Nemzeti Galéria"
        const val MIRO = "Café Miró"
        const val GERBEAUD = "Café Gerbeaud"
        const val CENTRAL = "Central Café"
    }
}
