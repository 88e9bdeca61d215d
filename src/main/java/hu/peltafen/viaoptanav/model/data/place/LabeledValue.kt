package hu.peltafen.viaoptanav.model.data.place

/**
 * Consists of a value and a textual label which describes the meaning of this value.
 */
data class LabeledValue(var value: String, var label: String)
