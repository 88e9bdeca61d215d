package hu.peltafen.viaoptanav.model.data.place

/**
 * Orders places by their distance.
 * */
class PlaceDistanceComparator : Comparator<Place> {
    override fun compare (a: Place, b: Place): Int {
        // If distance is nullable, compareValues sorts null before any value.
        return compareValues(a.distance, b.distance)
    }
}
