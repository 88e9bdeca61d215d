/*
 * Wraps an Android TextToSpeech engine as a lazily created singleton that speaks in the language
 * stored in PrefManager. The engine starts up asynchronously, so read keeps its text in textQeueu
 * and the init callback speaks it once the engine is ready. changeLanguage shuts the engine down
 * and builds a new one, carrying the pending text across.
 */
package hu.peltafen.viaoptanav.model.tts

import android.speech.tts.TextToSpeech
import android.util.Log
import hu.peltafen.viaoptanav.ViaoptaNavApp
import hu.peltafen.viaoptanav.model.manager.PrefManager
import java.util.Locale

class TTS {
    var tts: TextToSpeech? = null
    /**
     * Text waiting for the engine to become ready; the init callback speaks it and then sets it
     * back to null.
     */
    private var textQeueu: String? = null

    companion object {
        private var sharedInstance: TTS? = null

        @Synchronized
        fun instance(): TTS {
            if (sharedInstance == null) {
                sharedInstance = TTS()
            }

            return sharedInstance!!
        }
    }

    fun init() {
        Log.d("TTS" , "init")
        tts = TextToSpeech(ViaoptaNavApp.app) { status ->
            if (status != TextToSpeech.ERROR) {
                // Only the part before the first hyphen is used, so "en-US" gives the locale tag
                // "en".
                val selectedLanguage = PrefManager.instance().language.split("-")

                tts?.language = Locale.forLanguageTag(selectedLanguage[0])

                Log.d("TTS" , "inited")
                if(textQeueu != null) {
                    read(textQeueu!!)
                    textQeueu = null
                }
            }else{
                Log.d("" , "")
            }
        }
    }

    private fun deinit() {
        Log.d("TTS" , "deinit")

        // stop cuts off current speech and shutdown releases the engine; setting tts to null makes
        // the next read call init again.
        tts?.stop()
        tts?.shutdown()
        tts = null
    }

    fun changeLanguage(text: String? = null) {
        Log.d("TTS" , "changeLanguage")
        // Storing the text (or null, which clears it) before the rebuild lets the new engine speak
        // it once ready.
        textQeueu = text
        deinit()
        init()
    }

    fun read(text: String) {
        Log.d("TTS" , "read")

        textQeueu = text

        if(tts != null) {
            // QUEUE_FLUSH drops any speech still playing, and the text also serves as the
            // utterance id.
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
        }else{
            // With no engine, the text stays in textQeueu and the new engine's init callback
            // speaks it.
            init()
        }
    }

    fun stop(){
        Log.d("TTS" , "stop")

        tts?.stop()
    }
}
