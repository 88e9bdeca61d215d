/*
 * Provides one lazily created, process-wide LanguageManager through a synchronized instance(); the
 * class declares nothing beyond that accessor.
 */
package hu.peltafen.viaoptanav.model.manager

class LanguageManager {

    companion object {

        private var languageManager: LanguageManager? = null

        @Synchronized
        fun instance(): LanguageManager {

            if (languageManager == null) {
                languageManager = LanguageManager()
            }

            return languageManager!!
        }

    }
}
