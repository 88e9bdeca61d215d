/*
 * Holds the Place items under results as a mutable ArrayList that callers can change in place.
 */
package hu.peltafen.viaoptanav.model.api.here.response

import hu.peltafen.viaoptanav.model.data.place.Place

import java.util.ArrayList

data class BrowseEntrypointResult(var items: ArrayList<Place>)
