/*
 * Holds Category items in a mutable ArrayList, and data class equality compares the whole list.
 */
package hu.peltafen.viaoptanav.model.api.here.response

import hu.peltafen.viaoptanav.model.data.place.Category

import java.util.ArrayList

data class PlaceCategoriesResult(var items: ArrayList<Category>)
