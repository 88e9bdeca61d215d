/*
 * Shows one settings list (languages, alert frequencies or unit systems) in a RecyclerView, and
 * the constructor's type decides which view holder every row uses. load replaces the rows and
 * redraws them. Each holder casts its row to the matching model and marks it selected when it
 * matches the value stored in PrefManager. Row taps go to the listener. Every item must be of the
 * class that type expects, or the cast in bind throws ClassCastException.
 */
package hu.peltafen.viaoptanav.view.settings.lists

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.ItemSettingsListBinding
import hu.peltafen.viaoptanav.model.data.AlertFrequency
import hu.peltafen.viaoptanav.model.data.Language
import hu.peltafen.viaoptanav.model.data.MetricSystem
import hu.peltafen.viaoptanav.model.manager.PrefManager
import hu.peltafen.viaoptanav.util.SettingsList
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity

class SettingsListAdapter(
    private val activity: ControlActivity,
    private val type: SettingsList.Type,
    private val listener: ISettingsListAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as Any so one adapter can serve all three lists, so this list must only hold instances
     * of the class that type selects.
     */
    private val items = ArrayList<Any>()

    /**
     * Copies newItems instead of keeping the caller's list, so the caller's later edits show up
     * only after the next load. notifyDataSetChanged rebinds every row because no per-row diff is
     * computed.
     */
    fun load(newItems: ArrayList<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is ignored, since all rows share one layout and the holder class depends only on
     * type, so one adapter never mixes holder kinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(type) {
            SettingsList.Type.LANGUAGE -> LanguageVH(
                DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.item_settings_list,
                    parent,
                    false
                )
            )
            SettingsList.Type.ALERT_FREQUENCY -> AlertVH(
                DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.item_settings_list,
                    parent,
                    false
                )
            )
            SettingsList.Type.UNIT -> UnitVH(
                DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.item_settings_list,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Dispatches by holder class; a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LanguageVH -> holder.bind(position)
            is AlertVH -> holder.bind(position)
            is UnitVH -> holder.bind(position)
        }
    }

    inner class LanguageVH(val binding: ItemSettingsListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            // Selection is read from PrefManager at bind time, so after the preference changes a
            // row shows the new state only once it is rebound, for example through load.
            val data = items[pos] as Language
            val selected = PrefManager.instance().languageId == data.id

            binding.listName.text = data.name

            // GONE rather than INVISIBLE, so the marker takes no space on unselected rows.
            binding.listSelected.visibility = when(selected) {
                true -> View.VISIBLE
                false -> View.GONE
            }

            // The click listener is set again on each bind so a recycled holder reports its
            // current item, not the one it showed before.
            binding.settingsItemContainerAction.setOnClickListener {
                listener.onLanguageSelected(data)
            }
        }
    }

    inner class AlertVH(val binding: ItemSettingsListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            val data = items[pos] as AlertFrequency
            // Matches on value, while title is only displayed.
            val selected = PrefManager.instance().alertFrequency == data.value

            binding.listName.text = data.title

            binding.listSelected.visibility = when(selected) {
                true -> View.VISIBLE
                false -> View.GONE
            }

            binding.settingsItemContainerAction.setOnClickListener {
                listener.onAlertFrequencySelect(data)
            }
        }
    }

    inner class UnitVH(val binding: ItemSettingsListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            val data = items[pos] as MetricSystem
            // As with alerts, the stored units are compared with value and title is only shown.
            val selected = PrefManager.instance().units == data.value

            binding.listName.text = data.title

            binding.listSelected.visibility = when(selected) {
                true -> View.VISIBLE
                false -> View.GONE
            }

            binding.settingsItemContainerAction.setOnClickListener {
                listener.onUnitSystemSelect(data)
            }
        }
    }

    /**
     * Receives row taps, one method per list type.
     */
    interface ISettingsListAdapterListener : IViewModelListener {
        fun onLanguageSelected(lang: Language)
        fun onAlertFrequencySelect(af: AlertFrequency)
        fun onUnitSystemSelect(ms: MetricSystem)
    }
}
