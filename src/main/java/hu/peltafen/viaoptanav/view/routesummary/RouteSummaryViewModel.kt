/*
 * Drives the route summary screen for the arrival place held by NavigationHelper. It fetches
 * walking and public transport routes for every waypoint and stores them in NavigationHelper's
 * shared transportRoute map. It then exposes the total time, distance and maneuver list of the
 * selected transit type through observable fields and the adapter. initLayout must run first,
 * because it creates the job that coroutineContext reads and it wires up the list and the map. Map
 * drawing and enabling or disabling transit options are requested through listener UI actions
 * rather than done here.
 */
package hu.peltafen.viaoptanav.view.routesummary

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentRouteSummaryBinding
import hu.peltafen.viaoptanav.model.data.routing.Maneuver
import hu.peltafen.viaoptanav.model.database.DatabaseHelper
import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.CustomInstructionWindowGM
import hu.peltafen.viaoptanav.util.MapView
import hu.peltafen.viaoptanav.util.MetricUtils
import hu.peltafen.viaoptanav.util.NavigationFrom
import hu.peltafen.viaoptanav.util.OnDialogClick
import hu.peltafen.viaoptanav.util.TransitType
import hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorFragment
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.util.VerticalSpacerDecoration
import hu.peltafen.viaoptanav.util.toReadableTime
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.dialog.createShareRouteDialog
import hu.peltafen.viaoptanav.view.savelocation.SaveLocationFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * coroutineContext is built on the main dispatcher plus job, but loadRoute launches in its own IO
 * scope, so cancelling job does not stop a route fetch already in flight.
 */
class RouteSummaryViewModel(internal val activity: ControlActivity, internal val listener: IRouteSummaryListener) : BaseViewModel<FragmentRouteSummaryBinding>(), CoroutineScope {

    val name = ObservableField<String>("")
    val distance = ObservableField<String>("")
    val time = ObservableField<String>("")
    /**
     * The four pane flags start in the directions state. The directions list is visible, the map
     * is hidden and the show map action is offered; the two pane cases in onClick always flip all
     * four together.
     */
    val showMapVisibility = ObservableInt(View.INVISIBLE)
    val showDirectionVisibility = ObservableInt(View.VISIBLE)
    val showMapActionVisibility = ObservableInt(View.VISIBLE)
    val showDirectionActionVisibility = ObservableInt(View.GONE)
    /**
     * loadPlaceDetails sets editVisibility and saveVisibility as a pair, so exactly one of the
     * edit or save favourite actions is shown.
     */
    val editVisibility = ObservableInt(View.GONE)
    val saveVisibility = ObservableInt(View.VISIBLE)

    private val adapter = RouteSummaryAdapter(activity)

    /**
     * job is read on each access, so touching coroutineContext before initLayout assigns job
     * throws UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    lateinit var job: Job
    private var isMapInitialized = false

    /**
     * The job is created before anything else. The labels and place details are filled before the
     * listener is asked to place the transit actions.
     */
    override fun initLayout(binding: FragmentRouteSummaryBinding) {
        job = Job()
        uiUpdate(binding)
        loadPlaceDetails()

        listener.onUIAction(UIAction.PLACE_TRANSIT_ACTION)

        binding.routeSummaryRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.routeSummaryRecyclerview.adapter = adapter
        // Adds a fixed spacer of the dp5 dimension between maneuver rows.
        val dividerItemDecoration = VerticalSpacerDecoration(activity.resources.getDimensionPixelSize(R.dimen.dp5))
        binding.routeSummaryRecyclerview.addItemDecoration(dividerItemDecoration)

        binding.map.setOnMapReadyListener(object : MapView.OnMapReadyListener {

            override fun onMapDragged() { }

            @SuppressLint("MissingPermission")
            override fun onMapReady(googleMap: GoogleMap?) {
                // Instruction info windows for markers use CustomInstructionWindowGM. The user
                // marker is placed only when the activity already has a last location. MAP_READY
                // is sent last, so the listener acts on a prepared map.
                isMapInitialized = true
                googleMap?.setInfoWindowAdapter(CustomInstructionWindowGM(activity))
                val location = activity.lastLocation
                location?.let {
                    binding.map.setUserLocation(it)
                }
                listener.onUIAction(UIAction.MAP_READY)
            }

            override fun onInfoWindowClick(marker: Marker) { }
        })
    }

    /**
     * Only place details and texts are refreshed here. The list decoration and map listener are
     * added once, in initLayout, so repeated refreshes do not stack spacing.
     */
    override fun refreshLayout(binding: FragmentRouteSummaryBinding) {
        loadPlaceDetails()
        uiUpdate(binding)
    }

    /**
     * Sets fixed English action labels and accessibility descriptions for the transit and share
     * buttons.
     */
    override fun uiUpdate(binding: FragmentRouteSummaryBinding) {
        with(binding) {
            favoriteEditPlaceActionName.text = "Edit Favourite"
            saveFavoriteActionName.text = "Save Favourite"
            showMapActionName.text = "Show Map"
            showDirectionActionName.text = "Show Direction"
            startRouteActionName.text = "Start Route"
            transitWalkingAction.contentDescription = "Route summary via walk"
            transitPublicTransportAction.contentDescription = "Route summary via public transport"
            transitTaxiAction.contentDescription = "Show taxi services"
            routeShareAction.contentDescription = "Route share options"
        }
    }

    /**
     * With no arrival place, every field keeps its value. A null favourite lookup by place id
     * means the place is not saved yet, so save is offered instead of edit.
     */
    private fun loadPlaceDetails() {
        NavigationHelper.instance().arrivalPlace?.let {
            name.set(it.title)
            if (DatabaseHelper.getInstance().getFavoritePlace(it.id) == null) {
                editVisibility.set(View.GONE)
                saveVisibility.set(View.VISIBLE)
            } else {
                editVisibility.set(View.VISIBLE)
                saveVisibility.set(View.GONE)
            }
        }
    }

    /**
     * Builds query entries keyed waypoint0, waypoint1 and so on, in allWaypoints order, each
     * valued "geo!" plus position[0] and position[1]. For example, two waypoints give keys
     * waypoint0 and waypoint1. The public transport fetch starts only after the walking fetch
     * returns.
     */
    fun loadRoute() {
        val wp = HashMap<String, String>()
        var i = 0
        for (p in NavigationHelper.instance().allWaypoints) {
            wp["waypoint$i"] = "geo!" + p.position[0] + "," + p.position[1]
            i++
        }
        activity.showProgress()
        // Fetches the walking and public transport routes, then hands both over on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            val walkingRoute = DAO.instance().getRouteSuspend(wp, TransitType.WALKING)
            val publicTransportRoute = DAO.instance().getRouteSuspend(wp, TransitType.PUBLIC_TRANSPORT)
            // Stores the loaded routes, disables the transit options without a route and refreshes the summary.
            withContext(Dispatchers.Main) {
                Log.d("", "")

                // WALKING TRANSPORT
                walkingRoute?.let {
                    NavigationHelper.instance().transportRoute[TransitType.WALKING] = it
                    NavigationHelper.instance().noWalkingRoute = false
                } ?: run {
                    NavigationHelper.instance().transportRoute.remove(TransitType.WALKING)
                    NavigationHelper.instance().noWalkingRoute = true
                    activity.runOnUiThread {
                        listener.onUIAction(UIAction.DISABLE_WALK)
                    }
                }

                Log.d("", "")

                // PUBLIC_TRANSPORT
                publicTransportRoute?.let {
                    NavigationHelper.instance().transportRoute[TransitType.PUBLIC_TRANSPORT] = it
                    NavigationHelper.instance().noPublicTransportRoute = false
                } ?: run {
                    NavigationHelper.instance().transportRoute.remove(TransitType.PUBLIC_TRANSPORT)
                    NavigationHelper.instance().noPublicTransportRoute = true
                    activity.runOnUiThread {
                        listener.onUIAction(UIAction.DISABLE_PUBLIC_TRANSPORT)
                    }
                }

                // Runs after both entries are stored, so it reads whichever transit type is
                // currently selected.
                loadRouteInfo()
                activity.hideProgress()
            }
        }
    }

    /**
     * Flattens the maneuvers of all legs in leg order into one list. With no route for the current
     * type, the list is cleared.
     */
    private fun showRouteData() {
        val route = NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType]
        route?.let {
            val maneuvers = ArrayList<Maneuver>()
            for (leg in it.leg) {
                maneuvers.addAll(leg.maneuver)
            }
            adapter.reload(maneuvers)
        } ?: run { adapter.reload(ArrayList()) }
    }

    /**
     * With no route for the current type, time, distance and the list keep their previous values.
     * Travel times are summed over all legs; for example, legs of 300 and 420 give 720, which is
     * passed to toReadableTime.
     */
    internal fun loadRouteInfo() {
        val route = NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType]
        route?.let {
            var timeT = 0
            for (l in it.leg) {
                timeT += l.travelTime
            }
            val timeS = timeT.toReadableTime(activity)
            val wTime = if (NavigationHelper.instance().transitType == TransitType.WALKING) { "$timeS Walk" } else { "$timeS Via Public transport" }
            time.set(wTime)

            var d = 0f
            for (l in it.leg) {
                d += l.length.toFloat()
            }
            // Converts the summed leg lengths into the user's unit system before formatting.
            d = MetricUtils.getDistanceInSystem(d)

            // Whole values drop the decimals and others keep two, so 3.0 becomes "3" and 2.456
            // becomes "2.46" before the unit suffix. The decimal separator follows the default
            // locale.
            val dd: String = if (d%1f == 0f) String.format("%.0f${MetricUtils.getSystemShort()}", d) else String.format("%.2f${MetricUtils.getSystemShort()}", d)
            distance.set(dd)
            showRouteData()

        }
    }

    /**
     * The type is stored first because loadRouteInfo reads it. The old route is removed before the
     * new one is shown, so the map redraws for the new type.
     */
    private fun switchTransitType(type: TransitType) {
        NavigationHelper.instance().transitType = type
        listener.onUIAction(UIAction.PLACE_TRANSIT_ACTION)
        loadRouteInfo()
        listener.onUIAction(UIAction.REMOVE_ROUTE_FROM_MAP)
        listener.onUIAction(UIAction.SHOW_ROUTE_ON_MAP)
    }

    fun onClick(v: View) {
        when(v.id) {
            R.id.favorite_edit_place_action, R.id.save_favorite_action -> {
                // Both the edit and save actions open the same save screen, and only when there is
                // an arrival place.
                NavigationHelper.instance().arrivalPlace ?: return
                activity.loadFragment(SaveLocationFragment.newInstanceWithPlace(NavigationHelper.instance().arrivalPlace!!))
            }
            R.id.route_share_action -> {
                createShareRouteDialog(activity, arrayOf("What you want to share?", "Destination", "Route", "Cancel"),
                    // The share dialog's choices: 0 shares the destination, 1 the route, both as plain text through the share sheet
                    object : OnDialogClick {
                        override fun onClick(which: Int, dialog: Dialog) {
                            val text = when (which) {
                                // The destination text is the title, the vicinity with HTML
                                // reduced to plain text, and the coordinates. A missing place or
                                // route, or any other index, yields null and returns without
                                // dismissing the dialog.
                                0 -> NavigationHelper.instance().arrivalPlace?.let {
                                    "${it.title}\n${Html.fromHtml(it.vicinity, Html.FROM_HTML_MODE_COMPACT)}\n${it.position[0]}, ${it.position[1]}"
                                }
                                1 -> NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType]?.let { route ->
                                    val transit = if (NavigationHelper.instance().transitType == TransitType.WALKING) "Walk" else "Public transport"
                                    // Joins every leg's maneuver instructions, converted from HTML
                                    // to plain text, one per line. The route text reuses the
                                    // distance and time last set by loadRouteInfo.
                                    val maneuvers = route.leg.flatMap { it.maneuver }.joinToString("\n") {
                                        Html.fromHtml(it.instruction, Html.FROM_HTML_MODE_COMPACT).toString()
                                    }
                                    "$transit\n${distance.get()}\n${time.get()}\n$maneuvers"
                                }
                                else -> null
                            } ?: return
                            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                            // A null chooser title shows the system share chooser with no heading.
                            // The dialog is dismissed only after the chooser starts.
                            activity.startActivity(Intent.createChooser(send, null))
                            dialog.dismiss()
                        }
                    }
                ).show()
            }
            R.id.show_direction_action -> {
                showMapVisibility.set(View.INVISIBLE)
                showDirectionVisibility.set(View.VISIBLE)
                showMapActionVisibility.set(View.VISIBLE)
                showDirectionActionVisibility.set(View.GONE)
            }
            R.id.show_map_action -> {
                // The route is removed and redrawn each time the map pane is shown.
                showMapVisibility.set(View.VISIBLE)
                showDirectionVisibility.set(View.INVISIBLE)
                showMapActionVisibility.set(View.GONE)
                showDirectionActionVisibility.set(View.VISIBLE)
                listener.onUIAction(UIAction.REMOVE_ROUTE_FROM_MAP)
                listener.onUIAction(UIAction.SHOW_ROUTE_ON_MAP)
            }
            R.id.transit_public_transport_action -> {
                switchTransitType(TransitType.PUBLIC_TRANSPORT)
            }
            R.id.transit_walking_action -> {
                switchTransitType(TransitType.WALKING)
            }
            R.id.start_route_action -> {
                // Starts turn-by-turn navigation, tagged as coming from search.
                activity.loadFragment(RouteNavigatorFragment.newInstance(NavigationFrom.From.FROM_SEARCH))
            }
        }
    }

    /**
     * Adds nothing to IViewModelListener and only gives this screen's listener a type of its own.
     */
    interface IRouteSummaryListener : IViewModelListener
}
