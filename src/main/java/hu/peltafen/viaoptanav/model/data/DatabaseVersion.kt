/*
 * Pairs an integer version with a url string, and both fields are read-only.
 */
package hu.peltafen.viaoptanav.model.data

data class DatabaseVersion(val version: Int, val url: String)
