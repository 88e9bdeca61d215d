package hu.peltafen.viaoptanav.model.data.routing

/**
 * Tömegközlekedési járat, amelyet az útvonal használ
 */
data class PublicTransportLine(
    var lineName: String,
    var companyName: String,
    var destination: String,
    var type: String,
    var id: String
)
