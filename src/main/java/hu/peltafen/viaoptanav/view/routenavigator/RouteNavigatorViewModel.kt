/*
 * Drives the turn-by-turn screen: it shows the destination's name, the route's total time and
 * distance, the current and next maneuver, and a compass heading from the device's sensors.
 * initLayout creates the coroutine job, registers the accelerometer and magnetometer, and wires
 * the map. loadData then either fetches fresh routes through loadRoute or reuses the stored one
 * through loadRouteInfo, which fills the observable fields and hands off to loadFirst for the
 * maneuvers. Route state is shared through the NavigationHelper singleton, keyed by transit type.
 * initLayout must run before loadData, because job is lateinit; onDestroy cancels the job, and
 * loadData revives it.
 */
package hu.peltafen.viaoptanav.view.routenavigator

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentRouteNavigatorBinding
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.data.routing.Maneuver
import hu.peltafen.viaoptanav.model.data.routing.RouteType
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.CustomInstructionWindowGM
import hu.peltafen.viaoptanav.util.MapView
import hu.peltafen.viaoptanav.util.MetricUtils
import hu.peltafen.viaoptanav.util.NavigationFrom
import hu.peltafen.viaoptanav.util.TransitType
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.util.actionToIcon
import hu.peltafen.viaoptanav.util.toDegree
import hu.peltafen.viaoptanav.util.toReadableTime
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.map.MapFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own sensor listener and coroutine scope, so the orientation updates and the route
 * fetches live and die with this object's job.
 */
class RouteNavigatorViewModel(internal val activity: ControlActivity, internal val listener: RouteNavigatorViewModel.IRouteNavigatorListener) : BaseViewModel<FragmentRouteNavigatorBinding>(),
    SensorEventListener, CoroutineScope {
    //region Variables

    lateinit var job: Job

    /**
     * Total maneuver count across all legs. loadFirst sets it, and the be_my_eyes handler uses it
     * to bound the step index.
     */
    private var allSteps = 0
    /**
     * Index of the maneuver shown as current; the next maneuver is always this index plus one.
     * Only loadRoute resets it to 0.
     */
    private var currectStep = 0

    /**
     * Set to true once the map's ready callback has fired.
     */
    internal var isMapInitialized = false
    /**
     * Nullable because the system-service cast can yield null; every use goes through a safe call.
     */
    private var mSensorManager: SensorManager? = null
    var accelerometer: Sensor? = null
    var magnetometer: Sensor? = null
    /**
     * Latest accelerometer reading. A heading is computed only once both this and mGeomagnetic are
     * non-null.
     */
    var mGravity: FloatArray? = null
    var mGeomagnetic: FloatArray? = null
    /**
     * Azimuth from onSensorChanged after toDegree. uiUpdate applies it as the compass rotation.
     */
    var positionDegrees: Float = 0f
    //endregion

    //region ObservableProperties
    val name = ObservableField("")
    val distance = ObservableField("")
    val time = ObservableField("")
    /**
     * The map panel starts hidden and the direction panel visible. onClick swaps them.
     */
    val showMapVisibility = ObservableInt(View.GONE)
    val showDirectionVisibility = ObservableInt(View.VISIBLE)
    /**
     * Each action button is shown only while its panel is hidden, so these two are always the
     * opposite of the panel flags above.
     */
    val showMapActionVisibility = ObservableInt(View.VISIBLE)
    val showDirectionActionVisibility = ObservableInt(View.GONE)
    /**
     * Plain-text maneuver instructions and their icons, filled by loadFirst. The icons stay 0
     * until a route loads.
     */
    val currentManeuver = ObservableField("")
    val nextManeuver = ObservableField("")
    val currentManeuverIcon = ObservableInt(0)
    val nextManeuverIcon = ObservableInt(0)
    //endregion

    //region Local Vars
    internal var currentRoute: RouteType? = null
    //endregion

    //region Listener interface
    interface IRouteNavigatorListener : IViewModelListener
    //endregion

    //region Overridden methods
    init {
        // Takes the stored route for the current transit type, which may be null before any fetch.
        // loadRoute overwrites it after fetching.
        currentRoute = NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType]
    }

    /**
     * Coroutines launched here start on the main thread and are children of job, so job.cancel()
     * stops them all. Launching before initLayout assigns job throws.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun initLayout(binding: FragmentRouteNavigatorBinding) {
        // A new job on each layout setup, so no earlier cancellation carries over.
        job = Job()
        mSensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        accelerometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Both sensors report to this same listener at game rate. onSensorChanged tells them apart
        // by sensor type.
        mSensorManager?.registerListener(
                this,
                accelerometer,
                SensorManager.SENSOR_DELAY_GAME
        )
        mSensorManager?.registerListener(
                this,
                magnetometer,
                SensorManager.SENSOR_DELAY_GAME
        )

        // Sets the static labels and the current compass rotation before the map is ready.
        uiUpdate(binding)
        binding.map.setOnMapReadyListener(object : MapView.OnMapReadyListener {
            override fun onMapDragged() {
            }

            @SuppressLint("MissingPermission")
            override fun onMapReady(googleMap: GoogleMap?) {
                // Once the map is ready, it installs the instruction info-window adapter and
                // centres on the last known location when there is one. MAP_READY goes to the
                // listener last, so the map is already set up when the listener handles it.
                isMapInitialized = true
                googleMap?.setInfoWindowAdapter(CustomInstructionWindowGM(activity))
                val location = activity.lastLocation
                location?.let { binding.map.setUserLocation(it) }
                listener.onUIAction(UIAction.MAP_READY)
            }

            override fun onInfoWindowClick(marker: Marker) {

            }
        })
    }

    override fun refreshLayout(binding: FragmentRouteNavigatorBinding) {
        uiUpdate(binding)
    }

    override fun uiUpdate(binding: FragmentRouteNavigatorBinding) {
        // This is the only place the heading reaches the view. Every RELOAD_UI sent from
        // onSensorChanged depends on a later layout refresh.
        binding.compass.rotation = positionDegrees
        // Two labels are fixed English text; the other two are looked up by key in the language
        // database. Each content description repeats its label for accessibility.
        binding.showMapActionName.text = "Show Map"
        binding.showDirectionActionName.text = LanguageDatabaseHelper.getInstance().getString("general_route_show_direction_name")
        binding.beMyEyesActionName.text = LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_thirdItemTitle")
        binding.endRouteActionName.text = "End Route"
        binding.showMapActionName.contentDescription = "Show Map"
        binding.showDirectionActionName.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_route_show_direction_name")
        binding.beMyEyesActionName.contentDescription = LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_thirdItemTitle")
        binding.endRouteActionName.contentDescription = "End Route"
    }
    //endregion

    private fun loadFirst(){
        // Flattens the maneuvers of every leg in leg order, or returns early when there is no
        // current route. It needs at least currectStep + 2 maneuvers, because it reads both the
        // current index and the next one.
        var maneuvers : ArrayList<Maneuver> = ArrayList()
        (currentRoute ?: return).leg.forEach { leg ->
            maneuvers.addAll(leg.maneuver)
        }
        allSteps = maneuvers.size
        var instruction: String
        // On API 24 and above, the flag-taking fromHtml overload is used; older devices fall back
        // to the one-argument form. Both strip markup to plain text.
        instruction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(maneuvers[currectStep].instruction, Html.FROM_HTML_MODE_COMPACT).toString()
        } else {
            Html.fromHtml(maneuvers[currectStep].instruction).toString()
        }
        currentManeuverIcon.set(actionToIcon(maneuvers[currectStep]))
        currentManeuver.set(instruction)
        // Repeats the same conversion for the following maneuver, at currectStep + 1.
        instruction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(maneuvers[currectStep + 1].instruction, Html.FROM_HTML_MODE_COMPACT).toString()
        } else {
            Html.fromHtml(maneuvers[currectStep + 1].instruction).toString()
        }
        nextManeuverIcon.set(actionToIcon(maneuvers[currectStep + 1]))
        nextManeuver.set(instruction)
    }

    //region public methods
    fun loadData(from: NavigationFrom.From) {
        // onDestroy leaves the job cancelled. A new job and re-registered sensors let this same
        // view model load again afterwards.
        if (job.isCancelled) {
            job = Job()
            mSensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
            mSensorManager?.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME)
        }
        // Detail and search fetch only when no route is stored for the current transit type.
        // Favourites always refetch, and any other origin does nothing.
        when (from) {
            NavigationFrom.From.FROM_DETAIL, NavigationFrom.From.FROM_SEARCH -> {

                var route = NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType]
                if (route == null) {
                    loadRoute()
                } else {
                    loadRouteInfo()
                }
            }
            NavigationFrom.From.FROM_FAVOURITES -> {
                loadRoute()
            }
            else -> {
            }
        }
    }

    internal fun loadRouteInfo() {
        // Totals come from the stored route, while loadFirst reads currentRoute. loadRoute assigns
        // both from the same map entry before calling this, so they match there. Nothing changes
        // unless both the route and the arrival place exist.
        var route = NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType]
        val p = NavigationHelper.instance().arrivalPlace
        if (route != null) {
            p?.let {
                name.set(it.title)

                // Sums each leg's travelTime. For example, legs of 300 and 420 give 720, which is
                // passed to toReadableTime.
                var timeT = 0
                for (l in route.leg) {
                    timeT += l.travelTime
                }
                var timeS = timeT.toReadableTime(activity)
                // The suffix depends only on whether the transit type is WALKING; every other type
                // reads as public transport.
                var wTime = if (NavigationHelper.instance().transitType == TransitType.WALKING) timeS + " Walk" else timeS + " Via Public transport"
                time.set(wTime)

                // Sums the leg lengths, then converts the total to the user's unit system. A whole
                // result prints without decimals (2.0 becomes "2" plus the short unit), and
                // anything else prints with two (1.5 becomes "1.50"). Kotlin's format uses the
                // default locale, so the decimal separator follows it.
                var d = 0f
                for (l in route.leg) {
                    d += l.length.toFloat()
                }
                d = MetricUtils.getDistanceInSystem(d)
                var dd = (if (d % 1f == 0f) {
                    "%.0f" + MetricUtils.getSystemShort()
                } else {
                    "%.2f" + MetricUtils.getSystemShort()
                }).format(d)
                distance.set(dd)
                loadFirst()
            }
        }

    }

    /**
     * Builds one waypoint entry per place, then fetches the walking route and the public transport
     * route one after the other on the IO dispatcher. The coroutine resumes on the main thread to
     * store the results and refresh the screen. The returned job can be used to cancel the load;
     * cancelling the scope's job also stops it.
     */
    private fun loadRoute(): Job {
        currectStep = 0 // a route loaded again starts from the user's position
        return launch {
            // Keys are numbered in list order; two places give waypoint0 and waypoint1, each
            // holding "geo!" followed by position[0], a comma and position[1].
            val wp: HashMap<String, String> = HashMap()
            var i = 0
            for (waypoint: Place in NavigationHelper.instance().allWaypoints) {
                wp["waypoint$i"] = "geo!" + waypoint.position[0] + "," + waypoint.position[1]
                i++
            }

            // show progress while the routes are loading
            activity.showProgress()

            // fetch the walking route on the IO dispatcher
            val walkingRoute = withContext(Dispatchers.IO) {
                DAO.instance().getRouteSuspend(wp, TransitType.WALKING)
            }

            // fetch the public transport route on the IO dispatcher
            val publicTransportRoute = withContext(Dispatchers.IO) {
                DAO.instance().getRouteSuspend(wp, TransitType.PUBLIC_TRANSPORT)
            }

            Log.d("withContext(Main)", "start checking route result")

            // A failed fetch removes any earlier route of that type, so a stale route is never
            // selected below. The flag and DISABLE_WALK let the UI block that mode.
            if (walkingRoute != null) {
                NavigationHelper.instance().transportRoute[TransitType.WALKING] = walkingRoute
                NavigationHelper.instance().noWalkingRoute = false
            } else {
                NavigationHelper.instance().transportRoute.remove(TransitType.WALKING)
                NavigationHelper.instance().noWalkingRoute = true
                // The coroutine is already on the main thread here, and runOnUiThread runs its
                // action at once when called from the UI thread.
                activity.runOnUiThread {
                    listener.onUIAction(UIAction.DISABLE_WALK)
                }
            }

            Log.d("", "")

            if (publicTransportRoute != null) {
                NavigationHelper.instance().transportRoute[TransitType.PUBLIC_TRANSPORT] =
                    publicTransportRoute
                NavigationHelper.instance().noPublicTransportRoute = false
            } else {
                NavigationHelper.instance().transportRoute.remove(TransitType.PUBLIC_TRANSPORT)
                NavigationHelper.instance().noPublicTransportRoute = true
                activity.runOnUiThread {
                    listener.onUIAction(UIAction.DISABLE_PUBLIC_TRANSPORT)
                }
            }
            Log.d("withContext(Main)", "start checking route finished")
            //select according to the current transport type
            currentRoute =
                NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType]

            //load all the data after the route fetching
            loadRouteInfo()

            activity.hideProgress()
        }
    }

    /**
     * Does the same work as loadRoute, but it builds the waypoints and shows progress before
     * launching. Both fetches run inside an IO coroutine, which switches to Main to apply the
     * results. Unlike loadRoute, it does not reset currectStep.
     */
    private fun loadRoute2() {
        val wp = HashMap<String, String>()
        var i = 0
        NavigationHelper.instance().allWaypoints.forEach { waypoint ->
            wp["waypoint" + i] = "geo!" + waypoint.position[0] + "," + waypoint.position[1]
            i++
        }
        activity.showProgress()
        launch(Dispatchers.IO) {
            Log.d("launch(IO)", "start fetching route data")
            val walkingRoute = DAO.instance().getRouteSuspend(wp, TransitType.WALKING)
            val publicTransportRoute = DAO.instance().getRouteSuspend(wp, TransitType.PUBLIC_TRANSPORT)
            Log.d("launch(IO)", "fetching complete")
            // Route state and listener calls are applied back on the main thread.
            withContext(Dispatchers.Main) {
                Log.d("withContext(Main)", "start checking route result")
                if (walkingRoute != null) { //Found walking route
                    NavigationHelper.instance().transportRoute[TransitType.WALKING] = walkingRoute
                    NavigationHelper.instance().noWalkingRoute = false
                } else { //No walking route found, disabling walking in the UI
                    NavigationHelper.instance().transportRoute.remove(TransitType.WALKING)
                    NavigationHelper.instance().noWalkingRoute = true
                    activity.runOnUiThread {
                        listener.onUIAction(UIAction.DISABLE_WALK)
                    }
                }
                Log.d("", "")
                if (publicTransportRoute != null) { //Found public transport route
                    NavigationHelper.instance().transportRoute[TransitType.PUBLIC_TRANSPORT] =
                        publicTransportRoute
                    NavigationHelper.instance().noPublicTransportRoute = false
                } else { //No public transport route found, disabling public transport in the UI
                    NavigationHelper.instance().transportRoute.remove(TransitType.PUBLIC_TRANSPORT)
                    NavigationHelper.instance().noPublicTransportRoute = true
                    activity.runOnUiThread {
                        listener.onUIAction(UIAction.DISABLE_PUBLIC_TRANSPORT)
                    }
                }
                Log.d("withContext(Main)", "start checking route finished")
                //select according to the current transport type
                currentRoute =
                    NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType]

                //load all the data after the route fetching
                loadRouteInfo()
                activity.hideProgress()
            }
            Log.d("launch(IO)", "fun complete")
        }
    }

    /**
     * Unregisters every sensor this listener holds and cancels any route load still running.
     * loadData checks for the cancelled job and restores both.
     */
    fun onDestroy() {
        mSensorManager?.unregisterListener(this)
        job.cancel()
        activity.hideProgress() // a route load cancelled here never reaches its own hideProgress
    }

    //endregion

    //region Event handlers
    fun onClick(v: View) {
        when (v.id) {
            // Shows the map and hides the directions; INVISIBLE keeps the hidden panel's layout
            // space. It asks the listener to clear the drawn route before drawing it again.
            R.id.show_map_action -> {
                showMapVisibility.set(View.VISIBLE)
                showDirectionVisibility.set(View.INVISIBLE)
                showMapActionVisibility.set(View.GONE)
                showDirectionActionVisibility.set(View.VISIBLE)
                listener.onUIAction(UIAction.REMOVE_ROUTE_FROM_MAP)
                listener.onUIAction(UIAction.SHOW_ROUTE_ON_MAP)
            }
            R.id.show_direction_action -> {
                showMapVisibility.set(View.INVISIBLE)
                showDirectionVisibility.set(View.VISIBLE)
                showMapActionVisibility.set(View.VISIBLE)
                showDirectionActionVisibility.set(View.GONE)
            }
            // Advancing stops at allSteps - 2, so the next index stays in range. With 5 maneuvers,
            // the step goes at most to 3, which shows maneuvers 3 and 4.
            R.id.be_my_eyes_action -> {
                // loadFirst also shows the step after the current one
                if(currectStep < allSteps - 2){
                    currectStep += 1
                }
                loadFirst()
            }
            // Leaving navigation clears the back stack, returns to the map fragment and wipes the
            // shared route state.
            R.id.end_route_action -> {
                activity.clearBackStack()
                activity.loadFragment(MapFragment.newInstance(), false)
                NavigationHelper.instance().clear()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Caches the latest accelerometer and magnetometer values by sensor type. Once both exist, it
     * builds a rotation matrix and takes element 0 of the orientation as the azimuth.
     * getRotationMatrix returns false when no matrix can be formed; the heading then keeps its
     * previous value.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        var R = FloatArray(9)
        var I = FloatArray(9)
        var success: Boolean = false
        Log.d("", event.toString())
        if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            mGravity = event?.values
        }
        if (event?.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) {
            mGeomagnetic = event?.values
        }
        if(mGravity != null && mGeomagnetic != null) {
            success = SensorManager.getRotationMatrix(R, I, mGravity, mGeomagnetic)
            if (success) {
                var orientation = FloatArray(3)
                SensorManager.getOrientation(R, orientation)
                positionDegrees = orientation[0].toDegree()
                listener.onUIAction(UIAction.RELOAD_UI)
            }
        }
    }
    //endregion
}
