/*
 * Holds one shared route plan: a departure, an ordered list of intermediate waypoints, an arrival,
 * the chosen TransitType and a RouteType per transit type, plus flags for missing routes.
 * allWaypoints joins the places in the order a routing request takes them. clear resets all of it
 * except departurePlace.
 */
package hu.peltafen.viaoptanav.model.navi

import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.data.routing.RouteType
import hu.peltafen.viaoptanav.util.TransitType

/** The route being planned: from the user's current position through the waypoints to the destination. */
class NavigationHelper {

    companion object {

        private var navigationHelper: NavigationHelper? = null

        @Synchronized
        fun instance(): NavigationHelper {

            if (navigationHelper == null) {
                navigationHelper = NavigationHelper()
            }

            return navigationHelper!!
        }

    }

    var departurePlace: Place? = null
    var arrivalPlace: Place? = null
    /**
     * With departure A, waypoints [B, C] and no arrival, allWaypoints gives [A, B, C]; a null end
     * is left out rather than kept as a gap.
     */
    val waypoints = ArrayList<Place>()
    var transitType = TransitType.WALKING
    var transportRoute = HashMap<TransitType, RouteType>()
    var noWalkingRoute = false
    var noPublicTransportRoute = false

    // the order of the routing request's waypoint0..N
    val allWaypoints: ArrayList<Place>
        get() = ArrayList(listOfNotNull(departurePlace) + waypoints + listOfNotNull(arrivalPlace))

    fun addWaypoint(place: Place) {
        waypoints.add(place)
    }

    fun removeWaypoint(place: Place) {
        // Removes only the first waypoint equal to place.
        waypoints.remove(place)
    }

    fun clear() {
        arrivalPlace = null
        waypoints.clear()
        transitType = TransitType.WALKING
        transportRoute.clear()
        noWalkingRoute = false
        noPublicTransportRoute = false
    }
}
