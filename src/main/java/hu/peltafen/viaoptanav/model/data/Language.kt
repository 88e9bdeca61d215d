/*
 * Has four mutable fields, and equality and hashCode use all of them.
 */
package hu.peltafen.viaoptanav.model.data

data class Language(var id: Int, var name: String, var shortName: String, var tableName: String)
