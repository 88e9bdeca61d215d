package hu.peltafen.viaoptanav.util

import android.app.Activity
import java.util.Locale

object LocaleHelper {

    /** Sets the app's locale ("en", "hu_HU", "ar", ...) and with it the layout direction of its resources. */
    fun setLocale(activity: Activity, code: String) {
        val parts = code.split("_", "-")
        val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
        Locale.setDefault(locale)
        for (resources in listOf(activity.resources, activity.applicationContext.resources)) {
            val config = resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
