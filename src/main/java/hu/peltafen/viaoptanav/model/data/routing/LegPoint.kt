package hu.peltafen.viaoptanav.model.data.routing

/**
 * Az interpolációs pont adattípusa
 */
data class LegPoint(
    var linkId: String, // A pont link azonosítója
    var mappedPosition: Position, // Megjelenítési pozíció
    var originalPosition: Position, // Eredeti pozíció
    var type: String, // A pont típusa
    var spot: Double, // A pont relatív helyzete a linken
    var sideOfStreet: String, // Melyik oldalán helyezkedik el az úton
    var mappedRoadName: String, // Az út neve
    var label: String, // Címke az interpolációs ponthoz
    var shapeIndex: Int, // A pont pozíciója az útvonal-koordináták sorozatában
    var source: String // A pont forrása
)
