package hu.peltafen.viaoptanav.model.data.place

/**
 * This object represents search results list and relative information.
 */
data class DiscoverResultSet(var next: String?, // pagination link (to next page of results)
                             var previous: String?, // pagination link (to previous page of results)
                             var items: List<Place>)
