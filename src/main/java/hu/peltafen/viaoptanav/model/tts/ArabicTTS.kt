/*
 * Speaks text in Arabic through one shared TextToSpeech, created on the first read. Until the
 * engine reports it is ready, read keeps only the latest text in textQeueu, and the init callback
 * then speaks that text.
 */
package hu.peltafen.viaoptanav.model.tts

import android.speech.tts.TextToSpeech
import android.util.Log
import hu.peltafen.viaoptanav.ViaoptaNavApp
import java.util.Locale

/** Speaks Arabic text the way TTS speaks the other languages: a TextToSpeech set to Arabic, text queued until it is ready. */
class ArabicTTS {
    var tts: TextToSpeech? = null
    private var ready = false
    private var textQeueu: String? = null

    companion object {
        private var sharedInstance: ArabicTTS? = null

        @Synchronized
        fun instance(): ArabicTTS {
            if (sharedInstance == null) {
                sharedInstance = ArabicTTS()
            }

            return sharedInstance!!
        }
    }

    private fun init() {
        Log.d("ArabicTTS", "init")
        tts = TextToSpeech(ViaoptaNavApp.app) { status ->
            if (status != TextToSpeech.ERROR) {
                tts?.language = Locale("ar")
                ready = true
                // Replays the waiting text through read, which now takes the ready branch and
                // clears the queue.
                textQeueu?.let { read(it) }
            }
        }
    }

    fun read(text: String) {
        if (tts != null && ready) {
            textQeueu = null
            // QUEUE_FLUSH cuts off any utterance still playing; the text also serves as the
            // utterance id.
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
        } else {
            textQeueu = text
            if (tts == null) init()
        }
    }

    fun stop() {
        tts?.stop()
    }
}
