/*
 * Defines numeric error codes and resolve, which turns a code into an Error. As written, both
 * branches build the same Error, so the code passed in doesn't change the result.
 */
package hu.peltafen.viaoptanav.util

import hu.peltafen.viaoptanav.model.data.Error

const val GENERAL_ERROR = 1000L
const val NETWORK_ERROR = 1001L
const val UNKNOWN_ERROR = 1002L
const val CALCULATE_ROUTE_ERROR = 2000L

class ErrorUtils {
    companion object {

        fun resolve(
            code: Long
        ): Error {
            return if (code == GENERAL_ERROR)
                Error("" , "")
            else {
                Error("" , "")
            }
        }
    }
}
