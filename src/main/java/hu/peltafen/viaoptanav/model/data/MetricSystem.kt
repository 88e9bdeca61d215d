/*
 * Pairs a display title with an Int value, whereas AlertFrequency uses a Long.
 */
package hu.peltafen.viaoptanav.model.data

data class MetricSystem(val title: String, val value: Int)
