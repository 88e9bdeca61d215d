/*
 * Receives a click on a list item, passed as an untyped Any.
 */
package hu.peltafen.viaoptanav.util

interface IListItemClickListener {
    fun onClick(item: Any)
}
