/*
 * Shows one place's details in the place detail screen and the route to it from the shared
 * departure place. loadPlaceDetails records the place as NavigationHelper's arrival, requests its
 * contact details through DAO and fills the bound observable fields. loadRoute fetches a walking
 * route and a public transport route and stores them in NavigationHelper. loadRouteInfo then
 * formats the route for the selected transit type into the distance and time text. onClick
 * switches the transit type or opens the save, map, browser, mail, dialer and route screens, and
 * initLayout must run first because it creates the job the coroutine context depends on.
 */
package hu.peltafen.viaoptanav.view.placedetail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentPlaceDetailBinding
import hu.peltafen.viaoptanav.model.data.Error
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.data.place.PlaceDetail
import hu.peltafen.viaoptanav.model.database.DatabaseHelper
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.IDAOCallback
import hu.peltafen.viaoptanav.util.MetricUtils
import hu.peltafen.viaoptanav.util.NavigationFrom
import hu.peltafen.viaoptanav.util.TransitType
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.util.toReadableTime
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorFragment
import hu.peltafen.viaoptanav.view.routesummary.RouteSummaryFragment
import hu.peltafen.viaoptanav.view.savelocation.SaveLocationFragment

import java.util.HashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaceDetailViewModel(internal val activity: ControlActivity, internal val listener: PlaceDetailViewModel.IPlaceDetailListener) :
    BaseViewModel<FragmentPlaceDetailBinding>(), CoroutineScope {

    /**
     * Combines the main dispatcher with job; reading this before initLayout assigns job throws
     * UninitializedPropertyAccessException because job is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    lateinit var job: Job

    /**
     * Set once by loadPlaceDetails; while it stays non-null, later loadPlaceDetails calls do
     * nothing and refreshLayout skips its work.
     */
    internal var place: Place? = null
    /**
     * Stays null until the DAO callback delivers the details, so the web, mail and phone clicks
     * read it through safe calls.
     */
    internal var placeDetail: PlaceDetail? = null

    val name: ObservableField<String> = ObservableField("")

    val distance: ObservableField<String> = ObservableField("")

    val walkTime = ObservableField<String>("")

    val address: ObservableField<String> = ObservableField("")

    val web: ObservableField<String> = ObservableField("")

    val mail: ObservableField<String> = ObservableField("")

    val phone: ObservableField<String> = ObservableField("")

    /**
     * editVisibility and saveVisibility are always set as a pair, one VISIBLE and the other GONE,
     * depending on whether the place is stored as a favorite.
     */
    val editVisibility: ObservableInt = ObservableInt(View.GONE)

    val saveVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    /**
     * The web, email and phone rows start hidden and are shown only when the loaded details hold a
     * non-empty list for that contact kind.
     */
    val webVisibility: ObservableInt = ObservableInt(View.GONE)

    val emailVisibility: ObservableInt = ObservableInt(View.GONE)

    val phoneVisibility: ObservableInt = ObservableInt(View.GONE)

    interface IPlaceDetailListener : IViewModelListener {

    }

    override fun initLayout(binding: FragmentPlaceDetailBinding) {
        // The job is created before any other step so that coroutineContext is valid for the rest
        // of the screen's life.
        job  = Job()
        uiUpdate(binding)
        listener.onUIAction(UIAction.PLACE_TRANSIT_ACTION)
        loadRoute()
    }

    override fun refreshLayout(binding: FragmentPlaceDetailBinding) {
        // Re-reads the favorite state from the database on every refresh, so the save and edit
        // buttons follow whatever is stored now.
        place?.let {
            if (DatabaseHelper.getInstance().getFavoritePlace(it.id) == null) {
                editVisibility.set(View.GONE)
                saveVisibility.set(View.VISIBLE)
            } else {
                editVisibility.set(View.VISIBLE)
                saveVisibility.set(View.GONE)
            }
            loadRouteInfo()
            uiUpdate(binding)
        }
    }

    override fun uiUpdate(binding: FragmentPlaceDetailBinding) {

        // Some labels are fixed English strings, while the others are looked up by key in
        // LanguageDatabaseHelper.
        binding.transitWalkingAction.contentDescription = "Show details via walk"

        binding.transitPublicTransportAction.contentDescription = "Show details via public transport"

        binding.transitTaxiAction.contentDescription = "Open taxi service"

        binding.placeShowOnMapAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_route_show_on_map_name")

        binding.placeWebAction.contentDescription = "Open places website in browser"

        binding.placeMailAction.contentDescription = "Write email for the place"

        binding.placePhoneAction.contentDescription = "Call the place"

        binding.favoriteEditPlaceAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_edit_favourites_name")

        binding.favoriteEditPlaceActionName.text = LanguageDatabaseHelper.getInstance().getString("general_edit_favourites_name")

        binding.favoritePlaceAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_save_favourites_name")

        binding.favoritePlaceActionName.text = LanguageDatabaseHelper.getInstance().getString("general_save_favourites_name")

        binding.showRouteAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_route_show_route_name")

        binding.showRouteActionName.text = LanguageDatabaseHelper.getInstance().getString("general_route_show_route_name")

        binding.startRouteAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_place_start_route_name")

        binding.startRouteActionName.text = LanguageDatabaseHelper.getInstance().getString("general_place_start_route_name")

    }

    fun loadPlaceDetails(p: Place) {
        // Runs only when p is not already the arrival place and no place has been set yet, so a
        // repeated or second call is ignored.
        if (NavigationHelper.instance().arrivalPlace != p && this.place == null) {
            // The progress indicator shown here is hidden by loadRoute, either after the routes
            // arrive or at once when a waypoint is missing, and not by the detail callback.
            activity.showProgress()
            this.place = p
            // The arrival is set before loadRoute runs, because loadRoute reads both waypoints
            // from NavigationHelper.
            NavigationHelper.instance().arrivalPlace = this.place
            this.name.set(p.title)
            DAO.instance().getPlaceDetail(p.href, object: IDAOCallback<PlaceDetail> {
                override fun onObjectReady(obj: PlaceDetail) {
                    this@PlaceDetailViewModel.placeDetail = obj

                    var addressText: String?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        // fromHtml removes the markup, and the newlines it leaves are replaced
                        // with ", ", so "Main St\nCity" becomes "Main St, City".
                        addressText = Html.fromHtml(obj.location.address.text, Html.FROM_HTML_MODE_COMPACT).toString()
                    } else {
                        addressText = Html.fromHtml(obj.location.address.text).toString()
                    }
                    addressText = addressText.replace("\n", ", ")
                    this@PlaceDetailViewModel.place?.let {
                        // The readable address is written back into the place, so
                        // SaveLocationFragment later receives it with this text.
                        it.location = addressText
                    }

                    this@PlaceDetailViewModel.address.set(addressText)

                    // takeIf hides the row when the list is empty as well as when it is null; the
                    // label is a fixed text, and the URL opened on click is the first entry's
                    // value.
                    obj.contacts?.website?.takeIf{!it.isNullOrEmpty()}?.let {
                        this@PlaceDetailViewModel.web.set("Visit website")
                        this@PlaceDetailViewModel.webVisibility.set(View.VISIBLE)
                    }?:run {
                        this@PlaceDetailViewModel.webVisibility.set(View.GONE)
                    }

                    obj.contacts?.email?.takeIf{!it.isNullOrEmpty()}?.let {
                        // Only the first email entry is shown, and the mail click also uses the
                        // first entry.
                        this@PlaceDetailViewModel.mail.set(it.first().value)
                        this@PlaceDetailViewModel.emailVisibility.set(View.VISIBLE)
                    }?:run {
                        this@PlaceDetailViewModel.emailVisibility.set(View.GONE)
                    }

                    obj.contacts?.phone?.takeIf{!it.isNullOrEmpty()}?.let {
                        this@PlaceDetailViewModel.phone.set(obj.contacts!!.phone.first().value)
                        this@PlaceDetailViewModel.phoneVisibility.set(View.VISIBLE)
                    }?:run {
                        this@PlaceDetailViewModel.phoneVisibility.set(View.GONE)
                    }
                }
                override fun onObjectError(error: Error) {
                }
            })

            // The favorite state is set here as well because refreshLayout does nothing until
            // place is non-null.
            if (DatabaseHelper.getInstance().getFavoritePlace(p.id) == null) {
                editVisibility.set(View.GONE)
                saveVisibility.set(View.VISIBLE)
            } else {
                editVisibility.set(View.VISIBLE)
                saveVisibility.set(View.GONE)
            }
            loadRoute()
        }
    }

    private fun loadRoute() {

        val departure = NavigationHelper.instance().departurePlace
        val arrival = NavigationHelper.instance().arrivalPlace

        if(departure != null && arrival != null){

            val wp = HashMap<String, String>()
            // Each waypoint is "geo!" followed by the two position values joined by a comma, so a
            // position of [47.5, 19.0] gives "geo!47.5,19.0".
            wp.put("waypoint0", "geo!" + departure.position[0] + "," + departure.position[1])
            wp.put("waypoint1", "geo!" + arrival.position[0] + "," + arrival.position[1])

            // The two requests run one after the other on the IO dispatcher in their own scope,
            // not under job; only the results are applied on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                val walkingRoute = DAO.instance().getRouteSuspend(wp, TransitType.WALKING)
                val publicTransportRoute = DAO.instance().getRouteSuspend(wp, TransitType.PUBLIC_TRANSPORT)

                // Store the fetched routes and update the UI on the main thread
                withContext(Dispatchers.Main) {
                    Log.d("", "")
                    // A missing route removes any stored route for that type and sets its no-route
                    // flag, so results from an earlier place are not kept, and the listener is
                    // told to disable that transit button.
                    if (walkingRoute != null) {
                        NavigationHelper.instance()
                            .transportRoute[TransitType.WALKING] = walkingRoute
                        NavigationHelper.instance().noWalkingRoute = false
                    } else {
                        NavigationHelper.instance().transportRoute.remove(TransitType.WALKING)
                        NavigationHelper.instance().noWalkingRoute = true
                        activity.runOnUiThread {
                            listener.onUIAction(UIAction.DISABLE_WALK)
                        }
                    }
                    Log.d("", "")
                    if (publicTransportRoute != null) {
                        NavigationHelper.instance()
                            .transportRoute[TransitType.PUBLIC_TRANSPORT] =
                            publicTransportRoute
                        NavigationHelper.instance().noPublicTransportRoute = false
                    } else {
                        NavigationHelper.instance().transportRoute.remove(TransitType.PUBLIC_TRANSPORT)
                        NavigationHelper.instance().noPublicTransportRoute = true
                        activity.runOnUiThread {
                            listener.onUIAction(UIAction.DISABLE_PUBLIC_TRANSPORT)
                        }
                    }
                    // The text is refreshed only after both results are stored, so it reflects the
                    // currently selected transit type.
                    loadRouteInfo()
                    activity.hideProgress()
                }
            }
        } else {
            activity.hideProgress()
        }
    }

    internal fun loadRouteInfo() {
        (NavigationHelper.instance().transportRoute
            .get(NavigationHelper.instance().transitType))?.let {
            // Time and length come from the first leg of the route only.
            val timeT = it.leg.first().travelTime.toReadableTime(activity);

            val wTime = if (NavigationHelper.instance().transitType == TransitType.WALKING){
                "$timeT Walk"
            } else {
                "$timeT Via Public transport"
            }
            walkTime.set(wTime)

            val d = MetricUtils.getDistanceInSystem(it.leg.first().length.toFloat())

            var dd:String?
            if(d%1f==0f){
                dd = String.format("%.0f"+"${MetricUtils.getSystemShort()} away_text", d)
            } else {
                dd = String.format("%.2f"+"${MetricUtils.getSystemShort()} away_text", d)
            }
            dd = dd?.replace("away_text", "Away")

            // The distance field carries two lines, the distance text above the travel time text.
            val detailText = "$dd\n$wTime"
            this.distance.set(detailText)
            listener.onUIAction(UIAction.PLACE_TRANSIT_ACTION)
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.transit_walking_action -> {
                // The transit type is stored in the shared NavigationHelper rather than in this
                // view model, and loadRouteInfo reads it from there.
                NavigationHelper.instance().transitType = TransitType.WALKING
                loadRouteInfo()
            }
            R.id.transit_public_transport_action -> {
                NavigationHelper.instance().transitType = TransitType.PUBLIC_TRANSPORT
                loadRouteInfo()
            }
            // Saving and editing a favorite both open SaveLocationFragment with the current place,
            // and nothing happens while place is null.
            R.id.favorite_place_action, R.id.favorite_edit_place_action -> {
                this.place?.let {
                    this.activity.loadFragment(SaveLocationFragment.newInstanceWithPlace(it))
                }
            }
            R.id.place_web_action -> {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                // The URL is the first website entry's value, turned into a string before it is
                // parsed.
                browserIntent.data = Uri.parse("${this.placeDetail?.contacts?.website?.first()?.value}")
                this.activity.startActivity(browserIntent)
            }
            R.id.place_mail_action -> {
                val email = this.placeDetail?.contacts?.email?.first()?.value
                // fromParts builds a mailto URI from the first email entry, and ACTION_SENDTO is
                // offered through a chooser with an empty title.
                val uri = Uri.fromParts("mailto", "${email}", null)
                val emailIntent = Intent(Intent.ACTION_SENDTO, uri)
                this.activity.startActivity(Intent.createChooser(emailIntent, ""))
            }
            R.id.place_phone_action -> {
                val phoneIntent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL opens the dialer with the number filled in from the first phone
                // entry, without placing the call.
                phoneIntent.data = Uri.parse("tel:${this.placeDetail?.contacts?.phone?.first()?.value}")
                this.activity.startActivity(phoneIntent)
            }
            R.id.show_route_action -> {
                activity.loadFragment(RouteSummaryFragment.newInstance())
            }
            R.id.start_route_action -> {
                // The navigator is opened with FROM_DETAIL, which marks this screen as the place
                // it was started from.
                activity.loadFragment(RouteNavigatorFragment.newInstance(NavigationFrom.From.FROM_DETAIL))
            }
            else -> {

            }
        }
    }
}
