/*
 * Pairs a display title with a Long value, and equality compares both fields.
 */
package hu.peltafen.viaoptanav.model.data

data class AlertFrequency(val title: String, val value: Long)
