package hu.peltafen.viaoptanav.view.map

import hu.peltafen.viaoptanav.model.data.place.Place

class MapViewModelLoadPlacesOnObjectReadyInlinedSortByClosure2x1<T> : Comparator<T> {
  override fun compare(a: T, b: T): Int {
    return compareValues((a as Place).distance, (b as Place).distance)
  }
}
