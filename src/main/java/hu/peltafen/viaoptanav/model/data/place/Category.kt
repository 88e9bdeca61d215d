package hu.peltafen.viaoptanav.model.data.place

import java.util.ArrayList

/**
 * Represents data of one category in search response.
 */
data class Category(var id: String, // The category ID
                    var title: String, // The category name
                    var href: String, // The URL to retrieve more information about this category
                    var type: String, // hints the type of the category
                    var system: String) { // The category scheme

    /**
     * Body properties are left out of the data-class equals and hashCode; null here means not set,
     * not an empty list.
     */
    var subCategories: ArrayList<Category>? = null

    var icon: String = ""

    // The array of place types to which this category is applicable
    var within: ArrayList<String>? = null

}
