package hu.peltafen.viaoptanav.model.data.place

/**
 * Details of one place: its address and contacts.
 */
data class PlaceDetail(var location: Location, var contacts: Contacts?) {

    data class Location(var address: Address)

    data class Address(var text: String)
}
