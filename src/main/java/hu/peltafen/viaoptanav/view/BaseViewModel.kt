/*
 * Base for observable view models that receive the binding to set up, refresh and update.
 */
package hu.peltafen.viaoptanav.view

import androidx.databinding.BaseObservable

abstract class BaseViewModel<B> : BaseObservable() {

    // ABSTRACT
    abstract fun initLayout(binding: B)
    abstract fun refreshLayout(binding: B)

    abstract fun uiUpdate(binding: B)

}
