/*
 * UI tests for the map screen: place search and its result list, paging, favourites on the map,
 * and the around-me browser. Each test reaches the map through toMap, then waitForMap holds until
 * the position marker is drawn. click, tap and press drive the screen and idle the main looper,
 * and tap and press also let half a second pass for the sheets. List contents are read as each
 * laid-out row's visible texts, and every answer comes from the test server that AppTestBase
 * starts.
 */
package hu.peltafen.viaoptanav

import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import hu.peltafen.viaoptanav.model.data.place.Category
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.database.DatabaseHelper
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.MapView
import hu.peltafen.viaoptanav.view.aroundme.AroundMeFragment
import hu.peltafen.viaoptanav.view.map.MapFragment
import hu.peltafen.viaoptanav.view.placedetail.PlaceDetailFragment
import hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException

/** Jobs 6-8 (map and place search, favourites on the map, around me) and the rules of the result list. */
@Config(qualifiers = "h1600dp") // a tall screen lays out every row of a list
class MapTest : AppTestBase() {

    @Test
    fun searchListsResultsByDistanceAndShowsTheChosenOneOnTheMap() {
        toMap()
        waitForMap()
        // Before any search, the only marker sits on the position that startHost simulated through
        // moveTo.
        assertEquals(LatLng(47.4979, 19.0402), map().markers.single().position)

        search("coffee")
        // spoken() first readies the speech engines, so the announcement is recorded even if it
        // was queued before the engine was ready.
        assertTrue(spoken().contains("Searching for coffee"))
        val rows = rows(R.id.places_search_result_recyclerview)
        // Each result row reads distance first, then title. The last row is the "More results"
        // entry and is left out of the title check.
        assertEquals(listOf("Café Miró", "Ruszwurm Cukrászda", "Café Gerbeaud"), rows.dropLast(1).map { it[1] })
        // A row whose distance reads "0.5KM" gives 0.5. Equal to its sorted copy means the
        // distances never decrease down the list.
        val km = rows.dropLast(1).map { it[0].removeSuffix("KM").toDouble() }
        assertEquals(km.sorted(), km)
        assertEquals(listOf("More results"), rows.last())

        tap("Café Miró")
        // The chosen result's pin is added after the position marker, and the camera centres on
        // it.
        val pin = map().markers.last()
        assertEquals("Café Miró", (pin.tag as Place).title)
        assertEquals(pin.position, map().cameraPosition.target)
        // Calls the app's own marker listener, as a tap on the pin would, and then checks that
        // this pin's info window is open.
        map().onMarkerClickListener.onMarkerClick(pin)
        assertEquals(pin, map().infoWindowMarker)
        assertEquals(listOf("Café Miró", "Show details"), texts(pin.infoWindowView))

        press(R.id.places_search_result_action)
        tap("Show details")
        assertPlaceDetail("Café Miró")
    }

    @Test
    fun searchWithoutHitsSaysNoResultsAndAnEmptySearchClosesTheResults() {
        toMap()
        waitForMap()
        search("opera")
        // A search with no hits keeps the results sheet open and shows its no-results label.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_results_name).visibility)
        assertTrue(resultsOpen())

        // Clearing the field, without pressing search, is enough to close the sheet. settle lets
        // it slide down before resultsOpen reads its position.
        activity.findViewById<EditText>(R.id.map_search_place_editname).setText("")
        settle()
        assertFalse(resultsOpen())
    }

    @Test
    fun nextPageIsAppendedUntilTheServerHasNoMore() {
        toMap()
        waitForMap()
        search("coffee")
        val first = rows(R.id.places_search_result_recyclerview).dropLast(1)

        tap("More results")
        // The next page counts as loaded once the activity's progress indicator is hidden again.
        waitFor("the next page") { activity.viewModel.progressVisibility.get() == View.GONE }
        val all = rows(R.id.places_search_result_recyclerview)
        // Three rows from each page make six. The "More results" row is gone because the server
        // reports no further page.
        assertEquals(6, all.size) // no "More results" row: the server has no more
        // The first page stays in place and in its order; the new page is appended after it.
        assertEquals(first, all.take(3))
        assertEquals(listOf("Espresso Embassy", "Central Café", "New York Café"), all.drop(3).map { it[1] })
    }

    @Test
    fun favouritesShowOnTheMapAndStartARoute() {
        toMap()
        waitForMap()
        // With nothing saved, the first press opens the favourites sheet with its empty label, and
        // the second press closes it again.
        press(R.id.map_favorite_action)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_favorites_name).visibility)
        press(R.id.map_favorite_action)

        // save one the way the user does: search, details, save favourite, home
        search("coffee")
        tap("Show details")
        assertPlaceDetail("Café Miró")
        click(R.id.favorite_place_action)
        activity.findViewById<EditText>(R.id.favorite_place_editname).setText("My coffee")
        click(R.id.favorite_place_save_action)
        // The home button returns to the map, so waitForMap holds until the map is drawn again.
        click(R.id.toolbar_home)
        waitForMap()

        press(R.id.map_favorite_action)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_favorites_name).visibility)
        // The saved favourite shows one row: its name, its address and the route action.
        assertEquals(listOf(listOf("My coffee", "Úri utca 30, 1014 Budapest, Hungary", "Start route")),
            rows(R.id.map_favorites_recyclerview))
        tap("My coffee")
        // Tapping a favourite pins it on the map, carrying the place id of the search result it
        // was saved from.
        assertEquals("hu-cafe-miro", (map().markers.last().tag as Place).id)

        press(R.id.map_favorite_action)
        // Inside unanswered the route request is accepted but never answered. Back is pressed once
        // the request is seen, and the request breaks off when the block ends.
        unanswered { taken -> // back while the route still loads: the map is not left under the progress
            tap("Start route")
            waitFor("the route request") { taken() > 0 }
            activity.onBackPressed()
            idle()
        }
        // Backing out of a pending route must leave the map on screen with the progress indicator
        // hidden.
        assertTrue(screen() is MapFragment && activity.viewModel.progressVisibility.get() == View.GONE)

        press(R.id.map_favorite_action)
        tap("Start route")
        // Starting a route sets the arrival place at once, before the route has loaded.
        assertEquals("hu-cafe-miro", NavigationHelper.instance().arrivalPlace!!.id)
        waitFor("the navigator's route") { (screen() as RouteNavigatorFragment).viewModel!!.name.get() == "Café Miró" }
        click(R.id.be_my_eyes_action) // next step: the turn
        moveTo(47.5020, 19.0402) // walked to the corner, the phone locked and opened: the route is loaded again from here
        // Replays pause, stop, restart and resume after the new position. The navigator then has
        // to ask for the route again from that position.
        controller.pause().stop().restart().resume()
        val navigator = (screen() as RouteNavigatorFragment).viewModel!!
        waitFor("the route from the corner") { navigator.currentManeuver.get()!!.startsWith("Head west") }
        assertEquals("Arrive at your destination.", navigator.nextManeuver.get())
    }

    @Test
    @Config(shadows = [OfflineGeocoder::class])
    fun aPinTappedWithoutTheAddressServiceStillOpensItsInfoWindow() {
        toMap()
        waitForMap()
        search("coffee")
        tap("Café Miró")
        val pin = map().markers.last()
        map().onMarkerClickListener.onMarkerClick(pin)
        assertEquals(pin, map().infoWindowMarker)
    }

    @Test
    fun withLocationOffAFavouritesDetailEndsItsProgressAndTurningLocationOnFindsTheUser() {
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        // Location is switched off before launch, so the app starts with no position.
        locations.setLocationEnabled(false) // the app starts with the phone's location off
        // The favourite is written straight into the database, with a detail link on the test
        // server, so no search is needed to reach it.
        DatabaseHelper.getInstance().addFavorite(Place(doubleArrayOf(47.5020, 19.0336), 0, "Café Miró", Category("coffee-tea", "Coffee/Tea", "", "", ""),
            "", "${server.url()}/places/v1/places/hu-cafe-miro", "hu-cafe-miro").apply { name = "My coffee"; location = "Úri utca 30" })
        toMap()
        press(R.id.map_favorite_action)
        tap("My coffee")
        // Opening the detail through the info window without a position must still end with the
        // progress indicator hidden.
        map().onInfoWindowClickListener.onInfoWindowClick(map().markers.last())
        waitFor("the detail without a route") { screen() is PlaceDetailFragment && activity.viewModel.progressVisibility.get() == View.GONE }

        locations.setLocationEnabled(true)
        moveTo(47.4979, 19.0402)
        // After location is turned back on, the simulated position must reach onLocationChanged
        // and be stored in lastLocation.
        assertEquals(LatLng(47.4979, 19.0402), LatLng(activity.lastLocation!!.latitude, activity.lastLocation!!.longitude))
    }

    @Test
    fun aroundMeBrowsesCategoriesAndNearbyPlaces() {
        toMap()
        waitForMap()
        click(R.id.map_around_me)
        assertTrue(screen() is AroundMeFragment)
        waitFor("the categories") { rows(R.id.around_me_category_recycler_view).isNotEmpty() }
        // The first column of each category row is its name; these are the four top-level
        // categories.
        assertEquals(listOf("Eat & Drink", "Transport", "Sights & Museums", "Shopping"), rows(R.id.around_me_category_recycler_view).map { it[0] })

        tap("Shopping")
        // Shopping opens to a single subcategory row.
        assertEquals(listOf(listOf("Pharmacy")), rows(R.id.around_me_category_recycler_view))
        tap("Pharmacy")
        waitFor("the places") { rows(R.id.around_me_place_recycler_view).isNotEmpty() }
        // within the default 1 km of settings: Teréz Patika, 2 km away, is left out
        assertEquals(listOf("Fő utcai Patika"), rows(R.id.around_me_place_recycler_view).map { it[1] })

        tap("Fő utcai Patika")
        assertPlaceDetail("Fő utcai Patika")

        // back steps out: to the places, the subcategories, the top-level categories
        click(R.id.toolbar_back)
        assertEquals("Fő utcai Patika", rows(R.id.around_me_place_recycler_view).single()[1])
        click(R.id.toolbar_back)
        assertEquals(listOf(listOf("Pharmacy")), rows(R.id.around_me_category_recycler_view))
        click(R.id.toolbar_back)
        // Back at the top level, all four categories are listed again.
        assertEquals(4, rows(R.id.around_me_category_recycler_view).size)
    }

    // ---- helpers ----

    /** The phone's address service when it cannot be reached (offline). */
    @Implements(Geocoder::class)
    class OfflineGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = throw IOException("Service not Available")
    }

    private fun waitForMap() {
        // The map is ready once MapFragment is on screen and its map has at least one marker, the
        // user's position.
        waitFor("the map") { screen() is MapFragment && activity.findViewById<MapView>(R.id.map)?.map?.markers?.isNotEmpty() == true }
    }

    /** Waits until place detail has loaded the place and its routes, and checks that it shows the place. */
    private fun assertPlaceDetail(title: String) {
        // Holds until the address is filled in and the progress indicator is hidden, so the routes
        // have finished loading too.
        waitFor("the detail of $title") {
            (screen() as? PlaceDetailFragment)?.viewModel?.address?.get()?.isNotEmpty() == true && activity.viewModel.progressVisibility.get() == View.GONE
        }
        assertEquals(title, (screen() as PlaceDetailFragment).viewModel!!.name.get())
    }

    /**
     * The non-null assertion fails if the map isn't attached yet, so call this only after
     * waitForMap.
     */
    private fun map() = activity.findViewById<MapView>(R.id.map).map!!

    private fun search(q: String) {
        activity.findViewById<EditText>(R.id.map_search_place_editname).setText(q)
        click(R.id.search_place_edit_name_action)
        // The search is done when the progress indicator is hidden. settle then lets the results
        // sheet finish moving.
        waitFor("the results of $q") { activity.viewModel.progressVisibility.get() == View.GONE }
        settle()
    }

    private fun press(id: Int) {
        click(id)
        settle()
    }

    /**
     * The results sheet counts as open when its top edge sits above half the window's height.
     */
    private fun resultsOpen() = activity.findViewById<View>(R.id.places_search_result_container).y < activity.window.decorView.height / 2

    /** The texts of each shown row of a list. */
    private fun rows(id: Int): List<List<String>> {
        val list = activity.findViewById<RecyclerView>(id)
        // A hidden list gives no rows. childCount covers only laid-out children, which is why the
        // class asks for a tall screen.
        return if (list.visibility != View.VISIBLE) emptyList() else (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** Taps the row showing the text and lets the sheets settle. */
    private fun tap(text: String) {
        // clickRow finds the text's clickable ancestor, and settle lets sheets and the camera
        // finish moving afterwards.
        clickRow(text)
        settle()
    }
}
