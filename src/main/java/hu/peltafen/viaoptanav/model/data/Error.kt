/*
 * Pairs a title and a description, both read-only, and two instances are equal when both strings
 * match.
 */
package hu.peltafen.viaoptanav.model.data

data class Error(val title: String, val description: String)
