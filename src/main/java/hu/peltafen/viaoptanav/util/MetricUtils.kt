/*
 * Converts and labels distances by the unit preference in PrefManager, where 0 means metric and 1
 * means imperial. Each getter uses that value directly as an array index, so any other stored
 * value throws ArrayIndexOutOfBoundsException.
 */
package hu.peltafen.viaoptanav.util

import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.PrefManager

class MetricUtils {

    enum class MetricSystem {
        METRIC,
        IMPERIAL
    }

    companion object {

        fun setMetricSystem(system: MetricSystem) {
            when (system) {
                MetricSystem.METRIC -> {
                    PrefManager.instance().units = 0
                }
                MetricSystem.IMPERIAL -> {
                    PrefManager.instance().units = 1
                }
            }
        }

        fun getMetricSystem(): String {
            // Names are looked up from LanguageDatabaseHelper by key, in the same 0/1 order as
            // units.
            val metricsArray = arrayOf(LanguageDatabaseHelper.getInstance().getString("settings_units_unit_metric_name"),
                LanguageDatabaseHelper.getInstance().getString("settings_units_unit_miles_name"))

            return metricsArray[PrefManager.instance().units]
        }

        fun getSystemShort(): String {
            val systemShort = arrayOf("KM", "MI")
            return systemShort[PrefManager.instance().units]
        }

        fun getDistanceInSystem(meters: Float): Float {
            val metersInUnit = arrayOf(1000f, 1609.344f)
            // Example: 5000 m gives 5000 / 1000 = 5 km, or 5000 / 1609.344 ≈ 3.107 mi.
            return meters / metersInUnit[PrefManager.instance().units]
        }

        fun getMerticSystemForHere(): String {
            val systemShort = arrayOf("metric", "imperial")
            return systemShort[PrefManager.instance().units]
        }
    }
}
