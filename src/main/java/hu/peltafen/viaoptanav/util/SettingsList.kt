/*
 * Setting kinds, converted to and from their ordinal as Int.
 */
package hu.peltafen.viaoptanav.util

class SettingsList {

    enum class Type {
        LANGUAGE,
        ALERT_FREQUENCY,
        UNIT
    }
}

fun SettingsList.Type.toInt() = ordinal

/**
 * Throws for an Int outside 0..2.
 */
fun Int.toType() = SettingsList.Type.values()[this]
