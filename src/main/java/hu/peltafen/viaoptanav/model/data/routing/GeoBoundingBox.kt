package hu.peltafen.viaoptanav.model.data.routing

/**
 * Határoló téglalap típusa, amely egy útvonalat körbefog
 */
data class GeoBoundingBox(
    var topLeft: Position,
    var bottomRight: Position
)
