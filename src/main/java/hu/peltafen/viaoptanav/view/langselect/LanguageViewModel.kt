/*
 * Wraps one Language as a list row, exposing its name and a selected-marker visibility for binding
 * and handing a click to ILanguageListener.
 */
package hu.peltafen.viaoptanav.view.langselect

import android.view.View
import androidx.databinding.BaseObservable
import hu.peltafen.viaoptanav.model.data.Language

class LanguageViewModel(
    private val language: Language,
    private val isSelected: Boolean,
    private val listener: ILanguageListener

) : BaseObservable() {

    val name: String
        get() {
            return language.name
        }

    /**
     * isSelected is fixed at construction, so this value never changes for a given row.
     */
    val selected: Int
        get() {
            return if (isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    fun onClick(v: View) {
        listener.onLangSelected(language)
    }

    interface ILanguageListener {
        fun onLangSelected(language: Language)
    }
}
