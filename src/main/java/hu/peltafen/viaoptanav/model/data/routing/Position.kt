/*
 * A point as latitude and longitude, compared and copied by value.
 */
package hu.peltafen.viaoptanav.model.data.routing

data class Position(
    var latitude: Double,
    var longitude: Double
)
