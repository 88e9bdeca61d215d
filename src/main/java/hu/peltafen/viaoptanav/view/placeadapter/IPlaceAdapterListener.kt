/*
 * Callbacks raised by place rows (a click with its list type, a detail click) and by the next-page
 * row.
 */
package hu.peltafen.viaoptanav.view.placeadapter

import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.view.placeadapter.PlacesAdapter.Type

interface IPlaceAdapterListener {

  fun onItemClick(place: Place, type: Type)

  fun onPlaceDetailClick(place: Place)

  fun onNextClick()
}
