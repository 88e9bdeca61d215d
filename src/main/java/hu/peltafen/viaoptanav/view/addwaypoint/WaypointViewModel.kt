/*
 * Backs one row of the waypoint list by showing a Place's title. Depending on editable, the row is
 * either a text field that reports changes through editListener or a static label whose clicks
 * pass the row's data to listener.
 */
package hu.peltafen.viaoptanav.view.addwaypoint

import android.text.Editable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.util.IListItemClickListener

class WaypointViewModel(private val data: Any, private val listener: IListItemClickListener, private val editListener: IWaypointListener, private val editable: Boolean) : BaseObservable() {

    val title: ObservableField<String> = ObservableField("")

    /**
     * Data that is not a Place leaves the title as an empty string.
     */
    init {
        if(data is Place) {
            title.set(data.title)
        }
    }

    fun getEditVisibility(): Int {
        return if (editable) View.VISIBLE else View.GONE
    }

    fun getStaticVisibility(): Int {
        return if (editable) View.GONE else View.VISIBLE
    }

    /**
     * Null or empty text is reported as "", and non-editable rows report nothing.
     */
    fun afterSearchChanged(e: Editable?) {
        if(editable) {
            if(e.isNullOrEmpty()) {
                editListener.onWaypointEdit("")
            } else {
                editListener.onWaypointEdit(e.toString())
            }
        }
    }

    /**
     * Clicks on editable rows are ignored, so only static rows open the delete prompt.
     */
    fun onClick(v: View) {
        if (!editable) {
            listener.onClick(data)
        }
    }

    interface IWaypointListener {
        fun onWaypointEdit(data: String)
    }

}
