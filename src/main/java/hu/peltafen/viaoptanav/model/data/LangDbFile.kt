/*
 * Wraps one DatabaseVersion, so Database reaches its version and url through LangDbFile's
 * languageDatabase.
 */
package hu.peltafen.viaoptanav.model.data

data class LangDbFile(val languageDatabase: DatabaseVersion)
