package hu.peltafen.viaoptanav.util

import hu.peltafen.viaoptanav.model.data.Error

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
