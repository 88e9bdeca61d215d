/*
 * Turns one route maneuver into display strings for a data-bound list row: the instruction with
 * its HTML markup reduced to plain text, and the length shown in metres or kilometres. A click on
 * the row speaks the clicked view's content description aloud. Both values are worked out again
 * from the wrapped maneuver on every read.
 */
package hu.peltafen.viaoptanav.view.routesummary

import android.os.Build
import android.text.Html
import android.view.View

import androidx.databinding.BaseObservable

import hu.peltafen.viaoptanav.model.data.routing.Maneuver
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper

class ItemManeuverViewModel(private val maneuver: Maneuver) : BaseObservable() {

    val instruction: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, compact mode is passed explicitly; older devices fall back to
            // the single-argument overload.
            Html.fromHtml(
                maneuver.instruction,
                Html.FROM_HTML_MODE_COMPACT
            ).toString()
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(maneuver.instruction).toString()
        }

    val distance: String
        get() {
            // For 2500 this gives 2.5 and shows "2.5 km", and 3000 shows "3 km". Exactly 1000
            // fails the strictly-greater test and shows "1000 m".
            val kilometres = (maneuver.length.toFloat() / 1000.0f)
            // Whole kilometres without decimals, otherwise one decimal place
            return if (maneuver.length > 1000) {
                if (kilometres % 1f == 0f) {
                    String.format("%.0f km", maneuver.length.toFloat() / 1000.0f)
                } else {
                    String.format("%.1f km", maneuver.length.toFloat() / 1000.0f)
                }
            } else {
                "${maneuver.length} m"
            }
        }

    fun onClick(v: View) {
        // A view without a content description is read as an empty string rather than failing.
        TextToSpeechHelper.instance().read((v.contentDescription ?: "").toString())
    }
}
