package hu.peltafen.viaoptanav.view.placeadapter

import android.view.View

import androidx.databinding.BaseObservable

import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.util.MetricUtils
import hu.peltafen.viaoptanav.util.toReadableTime
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.placeadapter.PlacesAdapter.Type

/**
 * Supplies one place's text, visibility and clicks to a data-bound row, switching content on the
 * adapter's list type. In favorites the row shows the name and the location and hides the
 * distance. In other lists it shows the title, the distance and the walk time.
 */
class ResultPlaceViewModel(
  private val activity: ControlActivity,
  private val place: Place,
  private val listener: IPlaceAdapterListener,
  private val type: Type
) : BaseObservable() {

  fun getDistance(): String =
    MetricUtils.getDistanceInSystem(place.distance.toFloat()).let {
      // Whole values print without decimals and others with two, for example 3.0 gives "3" and
      // 2.456 gives "2.46", each followed by the short unit.
      if (it % 1f == 0f) {
        String.format("%.0f" + MetricUtils.getSystemShort(), it)
      } else {
        String.format("%.2f" + MetricUtils.getSystemShort(), it)
      }
    }

  fun getWalkTime() = if (type == Type.FAVORITES) {
    place.location
  } else {
    (place.distance / 1.7f).toInt().toReadableTime(activity) + " Walk"
  }

  fun getPlaceName() = if (type == Type.FAVORITES) {
    place.name
  } else {
    place.title
  }

  fun getActionLabel(): String {
    return when (type) {
      Type.RESULTS -> {
        LanguageDatabaseHelper.getInstance().getString("general_show_details_name")
      }

      Type.FAVORITES -> {
        LanguageDatabaseHelper.getInstance().getString("general_place_start_route_name")
      }

      // Waypoint rows get an empty label.
      Type.WAYPOINTS -> {
        ""
      }
    }
  }

  fun getDistanceVisibility() = if (type == Type.FAVORITES) {
    View.GONE
  } else {
    View.VISIBLE
  }

  fun onClick(v: View) {
    listener.onPlaceDetailClick(place)
  }

  /**
   * Passes the type too, so one listener can tell the three lists apart.
   */
  fun onResultClick(v: View) {
    listener.onItemClick(place, type)
  }
}
