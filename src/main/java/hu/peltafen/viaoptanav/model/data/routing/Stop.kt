/*
 * Mutable record of a stop: position, line, stop name, travel time and string id.
 */
package hu.peltafen.viaoptanav.model.data.routing

data class Stop(
    var position: Position,
    var line: String,
    var stopName: String,
    var travelTime: Int,
    var id: String
)
