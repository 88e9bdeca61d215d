/*
 * Fills the terms screen with localized strings from LanguageDatabaseHelper and opens the tutorial
 * when the accept button is clicked. The first layout also reads the title aloud through
 * TextToSpeechHelper, while later refreshes only rewrite the texts.
 */
package hu.peltafen.viaoptanav.view.terms

import android.view.View

import hu.peltafen.viaoptanav.databinding.FragmentTermsAndConditionsBinding
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.tutorial.TutorialFragment

class TermsViewModel(private val activity: ControlActivity, private val listener: ITermsListener) : BaseViewModel<FragmentTermsAndConditionsBinding>() {

    override fun initLayout(binding: FragmentTermsAndConditionsBinding) {
        TextToSpeechHelper.instance().read(LanguageDatabaseHelper.getInstance().getString("welcomeFlow_termsAndConditions_title"))
        uiUpdate(binding)
    }

    override fun refreshLayout(binding: FragmentTermsAndConditionsBinding) {
        uiUpdate(binding)
    }

    /**
     * Each label gets the same string as its text and its contentDescription, so accessibility
     * services announce the visible wording. The strings are looked up again on every call.
     */
    override fun uiUpdate(binding: FragmentTermsAndConditionsBinding) {
        binding.termsAndConditionsName.text = LanguageDatabaseHelper.getInstance().getString("welcomeFlow_termsAndConditions_title")
        binding.termsAndConditionsName.contentDescription = LanguageDatabaseHelper.getInstance().getString("welcomeFlow_termsAndConditions_title")
        binding.termsAcceptName.text = LanguageDatabaseHelper.getInstance().getString("general_accept_button")
        binding.termsAcceptName.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_accept_button")
    }

    /**
     * The clicked view is ignored, so any click bound to this method opens a new TutorialFragment
     * through the activity.
     */
    fun onClick(v: View) {
        activity.loadFragment(TutorialFragment.newInstance(), false)
    }

    interface ITermsListener : IViewModelListener
}
