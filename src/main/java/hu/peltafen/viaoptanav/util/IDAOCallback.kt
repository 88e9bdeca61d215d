/*
 * Delivers one asynchronous result: either the object or an Error.
 */
package hu.peltafen.viaoptanav.util

import hu.peltafen.viaoptanav.model.data.Error

interface IDAOCallback<T> {
    fun onObjectReady(obj: T)
    fun onObjectError(error: Error)
}
