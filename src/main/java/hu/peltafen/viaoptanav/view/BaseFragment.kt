/*
 * Base class for screens hosted by ControlActivity. onCreate stores the host activity, and onStart
 * uses it to clear the toolbar and hide the keyboard. Subclasses keep their own binding and view
 * model, and handle back presses and reloads.
 */
package hu.peltafen.viaoptanav.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.view.control.ControlActivity

abstract class BaseFragment<B, VM> : Fragment() {

    // FIELDS
    var binding: B? = null
    var viewModel: VM? = null
    protected lateinit var controllerActivity: ControlActivity

    // LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host is not a ControlActivity, and it must happen before onStart
        // reads the field.
        controllerActivity = activity as ControlActivity
    }

    override fun onStart() {
        super.onStart()
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)
        controllerActivity.hideKeyboard()
    }

    // ABSTRACT
    abstract fun handleBackpress(): Boolean
    abstract fun reloadFragment()

}
