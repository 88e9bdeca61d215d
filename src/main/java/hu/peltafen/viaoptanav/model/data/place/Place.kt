package hu.peltafen.viaoptanav.model.data.place

/**
 * One single place extracted from response.
 */
data class Place(var position: DoubleArray, // coordinates
                 var distance: Int, // a distance from the search center
                 var title: String,
                 var category: Category,
                 var icon: String, // The URL of the icon
                 var href: String,
                 var id: String // The result ID
                 ) {

    /**
     * Like the fields below, excluded from the data-class equals and hashCode; stays null until
     * assigned.
     */
    var contacts: Contacts? = null

    var name: String = ""

    var vicinity: String = ""

    var location: String = ""

}
