/*
 * Callback through which a view model sends a UIAction back to its screen.
 */
package hu.peltafen.viaoptanav.view

import hu.peltafen.viaoptanav.util.UIAction

interface IViewModelListener {

    fun onUIAction(action: UIAction)

}
