/*
 * Drives the language selection screen: it lays out a drop-down list of languages below the
 * selector, persists the chosen language in PrefManager, switches locale and speech, and moves on
 * to the terms screen on accept. load() must run to populate the list and apply the stored choice.
 * Each pick, whether from load() or from a LanguageViewModel row, flows through onLangSelected.
 * That method reloads the adapter with names in the new language and asks the listener and
 * activity to refresh their labels.
 */
package hu.peltafen.viaoptanav.view.langselect

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentLangSelectBinding
import hu.peltafen.viaoptanav.model.data.Language
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.PrefManager
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper
import hu.peltafen.viaoptanav.util.LocaleHelper
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.util.toSp
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.terms.TermsFragment

/**
 * Acts as its own adapter's row listener, so a tapped row calls back into onLangSelected here.
 */
class LanguageSelectViewModel(
    private val activity: ControlActivity,
    private val listener: ILanguageSelectListener
) : BaseViewModel<FragmentLangSelectBinding>(), LanguageViewModel.ILanguageListener {

    /**
     * Display name of the current language, bound to the selector; languageListVisibility toggles
     * the drop-down between GONE and VISIBLE.
     */
    val selectedLanguage = ObservableField<String>("")
    val languageListVisibility = ObservableInt(View.GONE)

    private val adapter = LangAdapter(activity, this)

    override fun initLayout(binding: FragmentLangSelectBinding) {
        // Posted so the container has been laid out and its screen position and height are real.
        // The list then starts dp20 above the selector's bottom edge: with a top of 300 px, a
        // height of 120 px and dp20 of 40 px, the top margin is 380 px.
        binding.langSelectContainer.post {

            val loc = IntArray(2)
            binding.langSelectContainer.getLocationOnScreen(loc)
            val dp20 = activity.resources.getDimensionPixelSize(R.dimen.dp20)

            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT)
            params.setMargins(0,loc[1] + binding.langSelectContainer.height - dp20,0,dp20)

            binding.languageListContainer.layoutParams = params
        }



        val layoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration = DividerItemDecoration(binding.languageListRecyclerview.context, layoutManager.orientation)
        binding.languageListRecyclerview.layoutManager = layoutManager
        binding.languageListRecyclerview.addItemDecoration(dividerItemDecoration)
        binding.languageListRecyclerview.adapter = this.adapter


        // Also posted, so the row height and text size handed to the adapter match the measured
        // instruction label.
        binding.selectLanguageName.post {
            adapter.itemHeight = binding.selectLanguageName.height
            adapter.textSize = binding.selectLanguageName.textSize.toSp(activity)
        }


        uiUpdate(binding)


    }

    override fun refreshLayout(binding: FragmentLangSelectBinding) {
        uiUpdate(binding)
    }

    /**
     * Labels come from LanguageDatabaseHelper, so calling this after the stored language changes
     * shows text from the new table.
     */
    override fun uiUpdate(binding: FragmentLangSelectBinding) {
        binding.languageAcceptContainer.contentDescription = "Selected language accepted"
        binding.selectLanguageName.text = LanguageDatabaseHelper.getInstance().getString("welcomeFlow_selectLanguage_instructionLabel")
        binding.languageAcceptName.text = LanguageDatabaseHelper.getInstance().getString("general_accept_button")
    }

    fun load() {
        val languages = LanguageDatabaseHelper.getInstance().getLanguages()
        // Falls back to the first language when no stored id matches; first() throws if the list
        // is empty.
        onLangSelected(languages.firstOrNull { it.id == PrefManager.instance().languageId } ?: languages.first())
        adapter.load(languages)
    }

    override fun onLangSelected(language: Language) {
        val changed = language.id != PrefManager.instance().languageId // re-selecting the stored language (onStart) recreates nothing
        adapter.onLangSelected(language)
        languageListVisibility.set(View.GONE)

        // Both branches store the id and apply the table, short name and locale. With a stored id
        // of 5, any change recreates the activity; otherwise only short names containing "ar" do.
        if (PrefManager.instance().languageId == 5) {

            PrefManager.instance().languageId = language.id

            LanguageDatabaseHelper.getInstance().getAvailableLanguages().firstOrNull {
                it.id == PrefManager.instance().languageId
            }?.let {
                PrefManager.instance().languageTable = it.tableName
                PrefManager.instance().language = it.shortName
                LocaleHelper.setLocale(activity,  it.shortName.replace("-", "_"))

                if (changed) activity.recreate()
            }
        } else {

            PrefManager.instance().languageId = language.id

            LanguageDatabaseHelper.getInstance().getAvailableLanguages().firstOrNull {
                it.id == PrefManager.instance().languageId
            }?.let {
                PrefManager.instance().languageTable = it.tableName
                PrefManager.instance().language = it.shortName
                LocaleHelper.setLocale(activity,  it.shortName.replace("-", "_"))

                if (it.shortName.contains("ar") || it.shortName.contains("ar-") || it.shortName.contains("ar_")) {
                    if (changed) activity.recreate()
                }
            }
        }

        // Builds the key from the id, so id 3 reads "lang_3_name", then speaks that name.
        val langText = LanguageDatabaseHelper.getInstance().getString("lang_" + language.id + "_name")

        TextToSpeechHelper.instance().changeLanguage(langText)
        TextToSpeechHelper.instance().read(langText)

        // Reloaded after the table switch so row names come from the new language.
        val languages = ArrayList(LanguageDatabaseHelper.getInstance().getLanguages())
        adapter.load(languages)

        languages.firstOrNull { it.id == language.id }?.let {
            selectedLanguage.set(it.name)
            adapter.onLangSelected(it) // the reloaded list names it in the new language
        }

        listener.onUIAction(UIAction.RELOAD_UI)
        activity.reloadActionButtons()
    }

    /**
     * A selector tap toggles the list, an overlay tap closes it, and accept reads its content
     * description aloud before loading the terms screen.
     */
    fun onClick(v: View) {
        when(v.id) {
            R.id.lang_select_container -> {
                if (languageListVisibility.get() == View.GONE) {
                    languageListVisibility.set(View.VISIBLE)
                } else {
                    languageListVisibility.set(View.GONE)
                }
            }
            R.id.language_list_overlay_container -> {
                languageListVisibility.set(View.GONE)
            }
            R.id.language_accept_container -> {
                TextToSpeechHelper.instance().read((v.contentDescription ?: "") as String)
                activity.loadFragment(TermsFragment.newInstance(), false)
            }
        }
    }

    interface ILanguageSelectListener : IViewModelListener
}
