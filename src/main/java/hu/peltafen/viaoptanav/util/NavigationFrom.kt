/*
 * Converts the screen a navigation was started from into an Int and back, so all three values
 * round-trip unchanged. Any Int other than 0, 1 or 2 decodes to FROM_DETAIL.
 */
package hu.peltafen.viaoptanav.util

class NavigationFrom {

    enum class From {
        FROM_FAVOURITES, FROM_DETAIL, FROM_SEARCH
    }

    companion object {

        fun getNavigationFromInt(from: From): Int {

            return when (from) {
                From.FROM_FAVOURITES -> 0
                From.FROM_DETAIL -> 1
                From.FROM_SEARCH -> 2
            }
        }

        fun getNavigationFromEnum(from: Int): From {

            return when (from) {
                0 -> From.FROM_FAVOURITES
                1 -> From.FROM_DETAIL
                2 -> From.FROM_SEARCH
                else -> From.FROM_DETAIL
            }
        }
    }
}
