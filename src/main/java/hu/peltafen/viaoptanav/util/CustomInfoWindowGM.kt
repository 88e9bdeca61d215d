/*
 * Builds Google Maps info windows as wide as the screen, with text that depends on the marker's
 * tag. An Address tag shows its parts joined together, and a Place tag shows its title and puts
 * its location in the distance field. Any other tag keeps the default strings from
 * LanguageDatabaseHelper.
 */
package hu.peltafen.viaoptanav.util

import android.graphics.Point
import android.location.Address
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.MapMarkerInfoWindowsBinding
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.view.control.ControlActivity

class CustomInfoWindowGM(private val activity: ControlActivity) :
    GoogleMap.InfoWindowAdapter {
    /**
     * Screen size in pixels, read once in init; later rotation or resizing doesn't update it.
     */
    val p = Point()

    init {
        activity.windowManager.defaultDisplay.getSize(p)
    }

    override fun getInfoWindow(marker: Marker?): View? {

        // A new view is inflated with no parent on each call, and returning it from getInfoWindow
        // replaces the whole default window frame.
        return DataBindingUtil.inflate<MapMarkerInfoWindowsBinding>(
            activity.layoutInflater,
            R.layout.map_marker_info_windows,
            null,
            false
        ).apply {
            infoWindowContainer.layoutParams = LinearLayout.LayoutParams(p.x, LinearLayout.LayoutParams.WRAP_CONTENT)
            // These values are raw pixels, not dp.
            infoWindowContainer.setPadding(20, 0, 20, 0)

            // Defaults are looked up by key; the Place branch below overwrites distance.
            distance.text =
                LanguageDatabaseHelper.getInstance().getString("general_user_current_location_name")

            details.text =
                LanguageDatabaseHelper.getInstance().getString("general_show_details_name")

            marker?.tag?.let {
                when (it) {
                    is Address -> {
                        // A missing Address part appears as "null" in the string template.
                        name.text = "${it.featureName}, ${it.thoroughfare}, ${it.postalCode} ${it.locality}"
                    }
                    is Place -> {
                        name.text = it.title
                        distance.text = it.location
                    }
                }
            }

        }.root
    }

    override fun getInfoContents(marker: Marker?): View? {
        // Maps calls this only when getInfoWindow returns null, which never happens here.
        return null
    }
}
