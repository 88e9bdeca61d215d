/*
 * Sends speech calls to ArabicTTS when the stored language string contains "ar", and to TTS
 * otherwise. The language is read from PrefManager when the companion loads and read again on
 * every instance() call. Callers must go through instance() for a changed preference to take
 * effect.
 */
package hu.peltafen.viaoptanav.model.tts

import hu.peltafen.viaoptanav.model.manager.PrefManager

class TextToSpeechHelper {

    companion object {
        private var sharedInstance: TextToSpeechHelper? = null
        /**
         * Shared by every call on the single instance; updated only inside instance().
         */
        private var selectedLanguage = PrefManager.instance().language

        @Synchronized
        fun instance(): TextToSpeechHelper {
            if (sharedInstance == null) {
                sharedInstance =
                    TextToSpeechHelper()
            }

            selectedLanguage = PrefManager.instance().language

            return sharedInstance!!
        }
    }

    fun changeLanguage(text: String? = null) {
        // contains matches "ar" anywhere in the string, not just at the start; for such languages
        // no rebuild is done.
        if (!selectedLanguage.contains("ar")) {
            TTS.instance().changeLanguage(text)
        }
    }

    fun read(text: String) {
        if (selectedLanguage.contains("ar")) {
            ArabicTTS.instance().read(text)
        } else {
            TTS.instance().read(text)
        }
    }

    fun stop(){
        if (selectedLanguage.contains("ar")) {
            ArabicTTS.instance().stop()
        } else {
            TTS.instance().stop()
        }
    }
}
