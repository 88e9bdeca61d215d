package hu.peltafen.viaoptanav.model.data.routing

/**
 * Egy manőver (utasítás) az útvonal egy szakaszán
 */
data class Maneuver(
    var id: String,
    var position: Position, // A manőver helye
    var instruction: String, // Az utasítás szövege
    var travelTime: Int, // Menetidő másodpercben
    var length: Int, // Hossz méterben
    var action: String, // A manőver típusa (depart, leftTurn, arrive, ...)
    var direction: String, // Irány (forward, left, right, ...)
    var startAngle: Float // Kezdő irányszög fokban
)
