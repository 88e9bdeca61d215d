/*
 * Wraps a Google map in a FrameLayout: on construction it adds a SupportMapFragment into this view
 * and waits asynchronously for the GoogleMap. It then draws the user's position, one selected
 * place, waypoint markers, and a route with turn markers. Until the map arrives, map stays null,
 * and the methods that add markers or move the camera do nothing. The registered
 * OnMapReadyListener is told when the map is ready, when an info window is tapped and on each
 * camera move. Route turn markers keep their rotation tied to the camera bearing, which is
 * recomputed on every camera move.
 */
package hu.peltafen.viaoptanav.util

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.data.routing.GeoBoundingBox
import hu.peltafen.viaoptanav.model.data.routing.Maneuver
import hu.peltafen.viaoptanav.model.data.routing.RouteType

import java.io.IOException
import java.util.Locale

class MapView : FrameLayout, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnCameraMoveListener {

    /**
     * Host callbacks; onMapDragged has an empty default, so implementers may ignore it.
     */
    interface OnMapReadyListener {
        fun onMapReady(googleMap: GoogleMap?)
        fun onInfoWindowClick(marker: Marker)
        fun onMapDragged() {

        }
    }


    private lateinit var context: Context
    var map: GoogleMap? = null
        private set

    private var listener: OnMapReadyListener? = null
    /**
     * Created on the first setUserLocation call after the map exists, and moved on later calls.
     */
    private var userMarker: Marker? = null
    /**
     * Only one selected-place marker exists at a time; showPOI removes the previous one before
     * adding the next.
     */
    private lateinit var poiMarker: Marker
    /**
     * Waypoint markers tagged with their Place and matched by Place.id to avoid duplicates.
     */
    private val navigationMarkers = ArrayList<Marker>()
    /**
     * Turn markers tagged with their Maneuver; onCameraMove casts each tag back to Maneuver to
     * re-rotate it.
     */
    private val routePois = ArrayList<Marker>()

    private lateinit var routePolyline: Polyline

    constructor(context: Context) : super(context) {
        this.context = context
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.context = context
        init()
    }

    /**
     * If the map is already ready, the new listener is called at once; otherwise onMapReady calls
     * it later, so registration before or after the map arrives both work.
     */
    fun setOnMapReadyListener(l: OnMapReadyListener) {
        listener = l

        if (map != null) {
            listener?.onMapReady(map)
        }
    }

    private fun init() {
        val supportMapFragment = SupportMapFragment.newInstance()

        // Skipped in the layout editor. The fragment goes into the container whose id is this
        // view's own id, so the view needs an id when constructed. The context must be an
        // AppCompatActivity, or the cast throws ClassCastException.
        if (!isInEditMode) {
            (this.context as AppCompatActivity).supportFragmentManager.beginTransaction().also {
                it.add(id, supportMapFragment)
                it.commitAllowingStateLoss()
                supportMapFragment.getMapAsync(this)
            }
        }
    }

    /**
     * Stores the map, hooks up click and camera listeners, then notifies the listener; a null map
     * is ignored and map stays null.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let { g ->
            map = g
            g.setOnMarkerClickListener(this)
            g.setOnCameraMoveListener(object: GoogleMap.OnCameraMoveListener {
                override fun onCameraMove() {
                    listener?.onMapDragged()
                }
            })
            g.setOnInfoWindowClickListener(this)
            g.setOnCameraMoveListener(this)
            listener?.onMapReady(g)
        }
    }

    /**
     * Centers the camera on the marker at zoom 15 with animation, reverse-geocodes its position
     * with an English Geocoder and shows the info window. Returning true consumes the click, so
     * the map's default marker handling does not also run.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        return marker?.let {

            setLocation(it.position, true)
            val geocoder = Geocoder(context, Locale.ENGLISH)

            (try { geocoder.getFromLocation(it.position.latitude, it.position.longitude, 1) } catch (e: IOException) { null })?.let {
                if (it.isNotEmpty() && marker.tag == null) {
                    marker.tag = it.first()
                }
            }

            marker.showInfoWindow()

            true
        } ?: run {
            false
        }
    }

    override fun onInfoWindowClick(marker: Marker?) {
        marker?.let {
            listener?.onInfoWindowClick(it)
        }
    }

    override fun onCameraMove() {
        map?.let { m ->
            if (routePois.isNotEmpty()) {
                routePois.forEach {
                    // Rotation is (360 - camera bearing + startAngle) % 360, which keeps the arrow
                    // fixed relative to the ground as the map turns. For example, bearing 90 and
                    // startAngle 30 give (270 + 30) % 360 = 300.
                    val bearing = ((360 - m.cameraPosition.bearing) + (it.tag as Maneuver).startAngle) % 360
                    it.rotation = bearing
                }
            }

            listener?.onMapDragged()
        }
    }

    /**
     * Always zooms to level 15; animated picks animateCamera over an instant moveCamera.
     */
    fun setLocation(location: LatLng, animated: Boolean = false) {
        map?.let {
            if (animated) {
                it.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
            }
            else {
                it.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
            }
        }
    }

    /**
     * If the map is not ready yet, no marker is made and the next call tries again; dragMap false
     * updates the marker without moving the camera.
     */
    fun setUserLocation(location: Location, dragMap: Boolean = true, animated: Boolean = false) {
        if (userMarker == null) {
            map?.let {
                userMarker = it.addMarker(MarkerOptions().position(location.toLatLng()).icon(BitmapDescriptorFactory.fromResource(R.drawable.maplocation)))
            }
        } else {
            userMarker?.position = location.toLatLng()
        }

        userMarker?.title = "Your current location"
        Log.d("MAP", "accuracy ${location.accuracy}")

        if (dragMap) {
            setLocation(location.toLatLng(), animated)
        }
    }

    fun showPOI(place: Place) {
        map?.let {
            if (this::poiMarker.isInitialized) {
                poiMarker.remove()
            }

            // position holds latitude at index 0 and longitude at index 1. The Place tag also
            // stops onMarkerClick from replacing it with a geocoded address.
            poiMarker = it.addMarker(MarkerOptions().position(LatLng(place.position[0], place.position[1])).icon(BitmapDescriptorFactory.fromResource(R.drawable.mappin)))
            poiMarker.tag = place
        }
    }

    fun removePOI() {
        if (this::poiMarker.isInitialized) {
            poiMarker.remove()
        }
    }

    /**
     * Adds a marker only for places with a non-empty id that has no marker yet; existing markers
     * are neither moved nor removed. Example: with markers for ids a and b, a list of b and c adds
     * only c.
     */
    fun refreshNavigationMarkers(places: ArrayList<Place>) {
        map?.let { m ->
            places.forEach { p ->
                navigationMarkers.firstOrNull { it.tag is Place && (it.tag as Place).id == p.id }?.let { marker: Marker ->
                    // do nothing
                } ?: run {
                    // create new marker here
                    if (p.id.isNotEmpty()) {
                        m.addMarker(MarkerOptions().position(LatLng(p.position[0], p.position[1])).icon(BitmapDescriptorFactory.fromResource(R.drawable.mappin))).let {
                            it.tag = p
                            navigationMarkers.add(it)
                        }
                    }
                }
            }
        }
    }

    fun removeNavigationMarker(place: Place) {
        map?.let { m ->
            navigationMarkers.firstOrNull { it.tag is Place && (it.tag as Place).id == place.id }?.let { marker: Marker ->
                marker.remove()
            }
        }
    }

    fun removeAllNavigationMarker() {
        navigationMarkers.forEach {
            it.remove()
        }

        // Clearing the list lets a later refreshNavigationMarkers create every marker anew.
        navigationMarkers.clear()
    }

    fun showRouteOnMap(route: RouteType) {
        map?.let { m ->
            if (this::routePolyline.isInitialized) {
                routePolyline.remove()
            }

            val pOption = PolylineOptions()

            route.shape.forEach {
                // Each shape entry is a "lat,lng" string, e.g. "47.5,19.04" gives LatLng(47.5,
                // 19.04); a malformed number throws NumberFormatException.
                val coordinate = it.split(",")
                val lat = coordinate[0].toDouble()
                val lng = coordinate[1].toDouble()

                pOption.add(LatLng(lat, lng))
            }

            routePolyline = m.addPolyline(pOption).also {
                it.width = 12f
                it.color = ContextCompat.getColor(context, R.color.colorPrimary)
                it.jointType = JointType.ROUND
            }

            // Only the final leg's arrive maneuver gets the finish flag, decided by comparing each
            // leg's index to the last index.
            route.leg.forEach { leg ->
                val isLast = route.leg.indexOf(leg) == route.leg.lastIndex

                leg.maneuver.forEach {
                    Log.d("ROUTE_ACTION", "${it.action} - ${it.startAngle} - ${it.direction} - ${m.cameraPosition.bearing}")

                    val markerIcon = when (it.action) {
                        "leftTurn" -> R.drawable.leftturn
                        "rightTurn" -> R.drawable.rightturn
                        "leave" -> R.drawable.leave
                        "slightRightTurn" -> R.drawable.slightrightturn
                        "slightLeftTurn" -> R.drawable.slightleftturn
                        "enter" -> R.drawable.enter
                        "depart" -> R.drawable.depart
                        "arrive" -> {
                            if (isLast) {
                                R.drawable.finish_flag
                            } else {
                                // An arrive on an earlier leg passes 0 as the icon id to
                                // createCustomMarker.
                                0
                            }
                        }
                        "continue" -> R.drawable.forward
                        "leftFork" -> R.drawable.leftfork
                        "middleFork" -> R.drawable.middlefork
                        "rightFork" -> R.drawable.rightfork

                        else -> {
                            // Roundabout actions match by substring, so any action containing
                            // rightRoundaboutExit or leftRoundaboutExit gets that icon; other
                            // unknown actions fall back to the forward arrow.
                            if (it.action.contains("rightRoundaboutExit")) {
                                R.drawable.rightroundaboutexit
                            }
                            else if (it.action.contains("leftRoundaboutExit")) {
                                R.drawable.leftroundaboutexit
                            }
                            else {
                                R.drawable.forward
                            }
                        }
                    }

                    // The 0.5/0.5 anchor centers the icon on the maneuver point, so rotation turns
                    // it in place.
                    val mOption = MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(createCustomMarker(context, markerIcon)))
                            .position(LatLng(it.position.latitude, it.position.longitude))
                            .anchor(0.5f, 0.5f)

                    m.addMarker(mOption.title(it.instruction)).also { routePoi ->
                        routePoi.tag = it

                        // Same formula as onCameraMove, so new markers start aligned with the
                        // current bearing.
                        val bearing = ((360 - m.cameraPosition.bearing) + it.startAngle) % 360
                        routePoi.rotation = bearing

                        routePois.add(routePoi)
                    }
                }
            }
        }
    }

    fun removeRouteFromMap() {
        routePois.forEach {
            it.remove()
        }

        routePois.clear()

        if (this::routePolyline.isInitialized) {
            routePolyline.remove()
        }
    }

    fun setBoundary(boundary: GeoBoundingBox, padding: Int = 0) {
        val bb = LatLngBounds.builder().also {
            it.include(LatLng(boundary.bottomRight.latitude, boundary.bottomRight.longitude))
            it.include(LatLng(boundary.topLeft.latitude, boundary.topLeft.longitude))
        }

        // Posted so it runs after layout, when width and height are known. The box is built from
        // its bottom-right and top-left corners, with a padding of 10% of the width, e.g. 108 px
        // for a 1080 px wide view.
        post {
            map?.let {
                it.animateCamera(CameraUpdateFactory.newLatLngBounds(bb.build(), width, height, (width * 0.1f).toInt()))
            }
        }
    }
}
