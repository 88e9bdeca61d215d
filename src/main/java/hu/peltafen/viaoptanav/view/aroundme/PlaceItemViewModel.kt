/*
 * Builds the display text for one Place row: the title, the vicinity HTML as plain text, and a
 * distance string. A click hands the place to the listener.
 */
package hu.peltafen.viaoptanav.view.aroundme

import android.os.Build
import android.text.Html
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.util.IListItemClickListener
import hu.peltafen.viaoptanav.util.MetricUtils

class PlaceItemViewModel(private val data: Any, private val listener: IListItemClickListener): BaseObservable() {

    val name = ObservableField<String>("")
    val address = ObservableField<String>("")
    val distance = ObservableField<String>("")

    init {
        if(data is Place){
            name.set(data.title)

            // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24
            // (N); older versions use the one-argument form. Both are turned into plain text with
            // toString.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                address.set(Html.fromHtml(data.vicinity, Html.FROM_HTML_MODE_LEGACY).toString())
            } else {
                address.set(Html.fromHtml(data.vicinity).toString())
            }

            val dist = MetricUtils.getDistanceInSystem(data.distance.toFloat())
            // A whole number is printed without decimals, otherwise with two. For example 3.0
            // becomes "3 " plus the short unit and 2.5 becomes "2.50 " plus the unit. The decimal
            // separator follows the default locale.
            if (dist % 1 == 0f) {
                distance.set(String.format("%.0f " + MetricUtils.getSystemShort(), dist))
            } else {
                distance.set(String.format("%.2f " + MetricUtils.getSystemShort(), dist))
            }

            // When the converted value is below 1, the text is overwritten with the raw
            // data.distance, printed with no decimals and an "M" suffix; a raw 450.0 gives "450
            // M".
            if(dist < 1){
                distance.set(String.format("%.0f M", data.distance.toFloat()))
            }
        }
    }

    fun onClick(view: View){
        listener.onClick(data)
    }

}
