/*
 * Hosts the tutorial pager screen and builds or reuses its data-binding layout and
 * TutorialViewModel the same way the terms screen does. A TUTORIAL_NEXT action moves the pager
 * forward one page. On the last page it instead records in PrefManager that the initial steps are
 * done and loads the map screen. On each start the toolbar gets CLEAR and then HIDE, and on each
 * stop speech is stopped.
 */
package hu.peltafen.viaoptanav.view.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentTutorialBinding
import hu.peltafen.viaoptanav.model.manager.PrefManager
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment
import hu.peltafen.viaoptanav.view.map.MapFragment

class TutorialFragment : BaseFragment<FragmentTutorialBinding, TutorialViewModel>(), TutorialViewModel.ITutorialListener {

    companion object {
        fun newInstance() : TutorialFragment {
            return TutorialFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the existing binding if it still has a view model, otherwise inflate a new one
        binding?.let {
            // If the binding's vm is null, this block yields null, so the elvis branch creates a
            // new view model and layout instead.
            viewModel = binding!!.vm
            viewModel?.refreshLayout(it)
        } ?: run {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, container, false)
            viewModel = TutorialViewModel(controllerActivity, this)
            binding!!.vm = viewModel
            viewModel?.initLayout(binding!!)
        }

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.HIDE)
    }

    override fun reloadFragment() {
    }

    override fun handleBackpress(): Boolean {
        return false
    }

    override fun onUIAction(action: UIAction) {
        when(action) {
            UIAction.TUTORIAL_NEXT -> {
                // Without a created view there is no pager to move, so the action is dropped.
                binding ?: return

                val currPosition = binding!!.tutorialPager.currentItem

                //Last page: finish the tutorial
                if (currPosition != 2) {
                    // With three pages, positions 0 and 1 scroll smoothly to 1 and 2. Only
                    // position 2 reaches the else branch.
                    binding!!.tutorialPager.setCurrentItem(currPosition + 1 , true)
                } else {
                    PrefManager.instance().initSteps = true
                    controllerActivity.loadFragment(MapFragment.newInstance(), false)
                }
            }
            else -> {
            }
        }
    }

    override fun onStop() {
        super.onStop()

        TextToSpeechHelper.instance().stop()
    }
}
