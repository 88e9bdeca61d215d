/*
 * Mutable route record: overall shape, bounding box, legs, notes and public transport lines.
 */
package hu.peltafen.viaoptanav.model.data.routing

data class RouteType(
    var shape: List<String>,
    var boundingBox: GeoBoundingBox,
    var leg: List<RouteLegType>,
    var note: List<String>,
    var publicTransportLine: List<PublicTransportLine>
)
