/*
 * Shows a list of languages in a RecyclerView and marks one of them as selected. load replaces the
 * whole list, and onLangSelected moves the mark. Every bind wraps the item in a fresh
 * LanguageViewModel that carries the selection flag and the shared listener, and applies the
 * adapter's current row height and text size.
 */
package hu.peltafen.viaoptanav.view.langselect

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.ItemLangSelectBinding
import hu.peltafen.viaoptanav.model.data.Language
import hu.peltafen.viaoptanav.view.control.ControlActivity

class LangAdapter(private val activity: ControlActivity,
                  private val listener: LanguageViewModel.ILanguageListener)
    : RecyclerView.Adapter<LangAdapter.LangViewHolder>(){
    private val items = ArrayList<Language>()

    var selectedLanguage: Language? = null
    /**
     * Both values are applied to each row at bind time, and the height default of 0 gives
     * zero-height rows, so set them before loading.
     */
    var itemHeight: Int = 0
    var textSize: Float = 0f

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangAdapter.LangViewHolder {
        val binding = DataBindingUtil.inflate<ItemLangSelectBinding>(activity.layoutInflater, R.layout.item_lang_select, parent, false)
        return LangViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LangAdapter.LangViewHolder, position: Int) {
        holder.bind(items[position], items[position] == selectedLanguage)
    }

    fun load(langs: ArrayList<Language>){
        items.clear()
        items.addAll(langs)
        notifyDataSetChanged()
    }

    /**
     * Rebinds only the old and new rows: with the mark on row 2 and row 5 tapped, rows 2 and 5
     * refresh. indexOf returns -1 for a null previous selection or a language not in the list, and
     * such rows are skipped, though the new selection is still stored.
     */
    fun onLangSelected(language: Language){
        val oldIndex = items.indexOf(selectedLanguage)
        val newIndex = items.indexOf(language)
        selectedLanguage = language
        if(oldIndex != -1) notifyItemChanged(oldIndex, items[oldIndex])
        if(newIndex != -1) notifyItemChanged(newIndex, items[newIndex])
    }

    inner class LangViewHolder(private val binding: ItemLangSelectBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(lang: Language, selected: Boolean){
            binding.vm = LanguageViewModel(lang, selected, listener)
            binding.langName.setTextSize(textSize)
            binding.langContainer.layoutParams.height = itemHeight
            binding.langContainer.requestLayout()
        }
    }
}
