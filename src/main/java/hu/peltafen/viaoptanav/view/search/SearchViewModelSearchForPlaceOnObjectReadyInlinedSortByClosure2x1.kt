package hu.peltafen.viaoptanav.view.search

import hu.peltafen.viaoptanav.model.data.place.Place

/**
 * Orders places by their distance.
 * */
class SearchViewModelSearchForPlaceOnObjectReadyInlinedSortByClosure2x1<T> : Comparator<T> {

    override fun compare (a: T, b: T): Int {
        return compareValues((a as Place).distance, (b as Place).distance)
    }
}
