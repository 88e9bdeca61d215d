/*
 * Hosts the language selection screen and leaves its layout work to LanguageSelectViewModel.
 * onCreateView builds or reuses the binding, onStart hides the toolbar and loads data, and UI
 * actions from the view model trigger a layout refresh.
 */
package hu.peltafen.viaoptanav.view.langselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentLangSelectBinding
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment

class LanguageSelectFragment : BaseFragment<FragmentLangSelectBinding, LanguageSelectViewModel>(), LanguageSelectViewModel.ILanguageSelectListener{
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the existing binding and its view model when the view is recreated
        if(binding != null){
            // A binding without a view model falls through to a fresh inflate below, which
            // replaces the old binding.
            viewModel = binding?.vm
            if(viewModel != null){
                viewModel?.refreshLayout(binding!!)
                return binding!!.root
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lang_select, container, false)
        viewModel = LanguageSelectViewModel(controllerActivity, this)
        binding!!.vm = viewModel
        viewModel?.initLayout(binding!!)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The toolbar is switched to CLEAR before HIDE, and data is reloaded on every start, not
        // only the first.
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.HIDE)
        viewModel?.load()
    }

    override fun reloadFragment() {

    }

    /**
     * The action's type is ignored: any action refreshes the layout, and nothing happens when no
     * binding exists.
     */
    override fun onUIAction(action: UIAction) {
        if(binding != null){
            viewModel?.uiUpdate(binding!!)
        }
    }

    override fun handleBackpress(): Boolean {
        return false
    }

    companion object {
        fun newInstance(): LanguageSelectFragment {
            return LanguageSelectFragment()
        }
    }
}
