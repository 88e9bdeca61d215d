/*
 * Mutable record of one route leg: its endpoints, length, travel time, shape and maneuvers.
 */
package hu.peltafen.viaoptanav.model.data.routing

data class RouteLegType(
    var start: LegPoint,
    var end: LegPoint,
    var length: Int,
    var travelTime: Int,
    var shape: List<String>,
    var maneuver: List<Maneuver>
)
