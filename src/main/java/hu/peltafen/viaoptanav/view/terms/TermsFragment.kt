/*
 * Shows the terms screen: onCreateView builds or reuses a data-binding layout and attaches a
 * TermsViewModel that fills the texts and handles the accept click. On each start the controller
 * activity gets the CLEAR and then the HIDE toolbar appearance, and on each stop the shared
 * text-to-speech helper is stopped.
 */
package hu.peltafen.viaoptanav.view.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentTermsAndConditionsBinding
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment

class TermsFragment : BaseFragment<FragmentTermsAndConditionsBinding, TermsViewModel>(), TermsViewModel.ITermsListener {

    companion object {
        fun newInstance() : TermsFragment {
            return TermsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the existing binding if it still has a view model, otherwise inflate a new one
        binding?.let {
            // If the stored binding has no vm, viewModel becomes null and refreshLayout is
            // skipped. The let block then yields null, so the elvis branch below inflates a fresh
            // layout.
            viewModel = binding!!.vm
            viewModel?.refreshLayout(it)
        } ?: run {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_and_conditions, container, false)
            // Unlike refreshLayout, initLayout also speaks the title, so it runs only for a newly
            // created view model.
            viewModel = TermsViewModel(controllerActivity, this)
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

    override fun onStop() {
        super.onStop()

        TextToSpeechHelper.instance().stop()
    }

    override fun reloadFragment() {
    }

    override fun handleBackpress(): Boolean {
        return false
    }

    override fun onUIAction(action: UIAction) {
    }
}
