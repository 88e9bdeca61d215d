/*
 * Builds Google Maps info windows as wide as the screen for route markers. The HTML instruction of
 * a Maneuver tag is shown as plain text, and any other tag leaves name as it is in the layout.
 */
package hu.peltafen.viaoptanav.util

import android.graphics.Point
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.MapMarkerInstructionWindowsBinding
import hu.peltafen.viaoptanav.model.data.routing.Maneuver
import hu.peltafen.viaoptanav.view.control.ControlActivity

class CustomInstructionWindowGM(private val activity: ControlActivity) :
    GoogleMap.InfoWindowAdapter {
    /**
     * Screen size in pixels, taken once in init; later rotation or resizing doesn't update it.
     */
    val p = Point()

    init {
        activity.windowManager.defaultDisplay.getSize(p)
    }

    override fun getInfoWindow(marker: Marker?): View? {

        return DataBindingUtil.inflate<MapMarkerInstructionWindowsBinding>(
            activity.layoutInflater,
            R.layout.map_marker_instruction_windows,
            null,
            false
        ).apply {
            infoWindowContainer.layoutParams =
                LinearLayout.LayoutParams(p.x, LinearLayout.LayoutParams.WRAP_CONTENT)
            // These values are raw pixels, not dp.
            infoWindowContainer.setPadding(20, 0, 20, 0)

            marker?.tag?.let {
                when (it) {
                    is Maneuver -> {
                        // The flags form of fromHtml exists from API 24 on, and older devices use
                        // the one-argument form; toString removes the styling so only the text is
                        // shown.
                        name.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            Html.fromHtml(it.instruction, Html.FROM_HTML_MODE_COMPACT).toString()
                        else
                            Html.fromHtml(it.instruction).toString()
                    }
                }
            }

        }.root
    }

    override fun getInfoContents(marker: Marker?): View? {
        // Maps uses this only when getInfoWindow returns null, which never happens here.
        return null
    }
}
