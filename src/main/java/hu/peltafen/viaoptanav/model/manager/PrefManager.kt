/*
 * Persists app settings in the private SharedPreferences file viaoptanav_prefs. Each setting is a
 * property whose getter reads its own key with a fixed default and whose setter writes it with
 * apply. One lazily created instance is shared through instance(). The file is looked up on every
 * access through ViaoptaNavApp.app, so that must be set before any property is read.
 */
package hu.peltafen.viaoptanav.model.manager

import android.content.Context
import android.content.SharedPreferences
import hu.peltafen.viaoptanav.ViaoptaNavApp

class PrefManager {

    companion object {

        private var prefManager: PrefManager? = null

        /**
         * Synchronized so that two threads calling it first at the same time still share a single
         * instance.
         */
        @Synchronized
        fun instance(): PrefManager {

            if (prefManager == null) {
                prefManager = PrefManager()
            }

            return prefManager!!
        }

    }

    /**
     * getSharedPreferences returns the same cached object for a given name, so looking it up on
     * each access costs little.
     */
    private val prefs: SharedPreferences
        get() = ViaoptaNavApp.app.getSharedPreferences("viaoptanav_prefs", Context.MODE_PRIVATE)

    /**
     * Reads -1 until a language id is stored.
     */
    var languageId: Int
        get() = prefs.getInt("languageId", -1)
        set(value) = prefs.edit().putInt("languageId", value).apply()

    /**
     * The !! holds because a non-null default is given and the setter only stores non-null
     * strings.
     */
    var language: String
        get() = prefs.getString("language", "en-US")!!
        set(value) = prefs.edit().putString("language", value).apply()

    // the first start reads texts before a language is chosen: English by default
    var languageTable: String
        get() = prefs.getString("languageTable", "en_texts")!!
        set(value) = prefs.edit().putString("languageTable", value).apply()

    /**
     * apply updates memory at once and writes the file in the background, so a read right after a
     * set sees the new value.
     */
    var dbVersion: Int
        get() = prefs.getInt("dbVersion", 0)
        set(value) = prefs.edit().putInt("dbVersion", value).apply()

    /**
     * Reads true until something writes false.
     */
    var firstRun: Boolean
        get() = prefs.getBoolean("firstRun", true)
        set(value) = prefs.edit().putBoolean("firstRun", value).apply()

    var initSteps: Boolean
        get() = prefs.getBoolean("initSteps", false)
        set(value) = prefs.edit().putBoolean("initSteps", value).apply()

    var units: Int
        get() = prefs.getInt("units", 0)
        set(value) = prefs.edit().putInt("units", value).apply()

    var alertFrequency: Long
        get() = prefs.getLong("alertFrequency", 60000L)
        set(value) = prefs.edit().putLong("alertFrequency", value).apply()

    var aroundMeDistance: Int
        get() = prefs.getInt("aroundMeDistance", 0)
        set(value) = prefs.edit().putInt("aroundMeDistance", value).apply()

    var vibrationOnNavigation: Boolean
        get() = prefs.getBoolean("vibrationOnNavigation", true)
        set(value) = prefs.edit().putBoolean("vibrationOnNavigation", value).apply()

    var notificationOnDirection: Boolean
        get() = prefs.getBoolean("notificationOnDirection", true)
        set(value) = prefs.edit().putBoolean("notificationOnDirection", value).apply()

    var junctionAnnouncement: Boolean
        get() = prefs.getBoolean("junctionAnnouncement", true)
        set(value) = prefs.edit().putBoolean("junctionAnnouncement", value).apply()

    var automatiocRouteRecalculation: Boolean
        get() = prefs.getBoolean("automatiocRouteRecalculation", true)
        set(value) = prefs.edit().putBoolean("automatiocRouteRecalculation", value).apply()
}
