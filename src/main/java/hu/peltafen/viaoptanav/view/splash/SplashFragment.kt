/*
 * Shows the splash screen: it creates or reuses a data binding for fragment_splash, attaches a
 * SplashViewModel and hides the toolbar when the fragment starts. onCreateView keeps a surviving
 * binding that still holds a view model and only refreshes its layout. Otherwise it inflates a new
 * binding, builds the view model with the controller activity, stores it in the binding and runs
 * initLayout. Back presses return false and reloadFragment does nothing.
 */
package hu.peltafen.viaoptanav.view.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentSplashBinding
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.view.BaseFragment

class SplashFragment: BaseFragment<FragmentSplashBinding, SplashViewModel>() {


    //Override Functions
    override fun handleBackpress(): Boolean {
        return false
    }

    override fun reloadFragment() {

    }



    //Creation, Start & Resume
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        // The binding field outlives view recreation, so a second call to onCreateView finds it
        // set.
        if(binding != null) {
            viewModel = binding!!.vm
            val currentViewModel = viewModel
            if(currentViewModel != null) {
                currentViewModel.refreshLayout(binding!!)
            }else {
                // A binding without a view model is replaced rather than repaired.
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
                viewModel = SplashViewModel(controllerActivity)
                binding!!.vm = viewModel
                viewModel?.initLayout(binding!!)
            }
        }else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
            viewModel = SplashViewModel(controllerActivity)
            binding!!.vm = viewModel
            viewModel?.initLayout(binding!!)
        }
        // Returns the root of whichever binding survived, reused or newly inflated.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        //Set Toolbar Appereance
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.HIDE)
    }


    companion object {

        //Functions
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }
}
