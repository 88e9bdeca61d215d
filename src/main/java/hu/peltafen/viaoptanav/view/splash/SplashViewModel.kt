/*
 * Splash view model whose initLayout and refreshLayout both go through uiUpdate, which does
 * nothing. It holds the activity reference but changes no state in the binding.
 */
package hu.peltafen.viaoptanav.view.splash

import hu.peltafen.viaoptanav.databinding.FragmentSplashBinding
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.control.ControlActivity

class SplashViewModel(private val activity: ControlActivity)
: BaseViewModel<FragmentSplashBinding>() {


    //Layout
    override fun initLayout(binding: FragmentSplashBinding) {
        this.uiUpdate(binding)
    }

    override fun refreshLayout(binding: FragmentSplashBinding) {
        this.uiUpdate(binding)
    }

    override fun uiUpdate(binding: FragmentSplashBinding) {
        //UI Actions
    }

}
