/*
 * Keeps a list of places that always ends with one fixed string entry, and shows that entry as the
 * editable address row. `add` inserts new places just before that entry. `remove` and `reload`
 * change the list and notify the RecyclerView. `onBindViewHolder` picks editable or static binding
 * from each entry's type. The view holder applies `itemHeight` and `itemFontSize`, sends the
 * keyboard search action to `searchListener`, and copies text typed in the address row into
 * `search`.
 */
package hu.peltafen.viaoptanav.view.addwaypoint

import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.ItemWaypointBinding
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.util.IListItemClickListener
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.util.toSp
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity

class WaypointsAdapter(val activity: ControlActivity, private val listener: IListItemClickListener, val searchListener: IViewModelListener) : RecyclerView.Adapter<WaypointsAdapter.WaypointViewHolder>() {

    /**
     * Mixed list of Place entries followed by the "enter_address" string; only a String entry is
     * bound as editable.
     */
    private val items = ArrayList<Any>()

    var itemHeight: Int = 0
    var itemFontSize: Float = 0f
    var search = ""

    init {
        // The last entry is always the editable address row
        items.add("enter_address")
    }

    fun add(place: Place) {
        // Inserting at size - 1 keeps the address entry last: with two places plus the entry (size
        // 3), the new place goes to index 2 and the entry moves to 3.
        val newIndex = items.size - 1
        items.add(newIndex, place)

        notifyItemInserted(newIndex)

        // Clearing `search` and rebinding the last row gives the address row a new view model with
        // no typed text.
        search = ""
        notifyItemChanged(items.size - 1)
    }

    fun remove(place: Place) {
        val index = items.indexOf(place)
        if (index != -1) {
            items.remove(place)
            notifyItemRemoved(index)
        }
    }

    fun reload(places: ArrayList<Place>) {
        // The old size is read before clearing so the removal notice covers every previous row.
        val count = items.size
        items.clear()
        notifyItemRangeRemoved(0, count)

        items.addAll(places)
        items.add("enter_address")

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaypointViewHolder {
        return WaypointViewHolder(DataBindingUtil.inflate(activity.layoutInflater, R.layout.item_waypoint, parent, false))
    }

    /**
     * At most three rows are shown; with three places plus the address entry, the address row at
     * index 3 is not displayed.
     */
    override fun getItemCount() = if (items.size <= 3) items.size else 3

    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is String -> {
                holder.bind(item, true)
            }
            is Place -> {
                holder.bind(item, false)
            }
        }
    }

    inner class WaypointViewHolder(private val binding: ItemWaypointBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Any, editable: Boolean) {
            // Height and font size come from the adapter fields, which are 0 until the owner sets
            // them.
            binding.addWaypointContainer.layoutParams.height = itemHeight
            binding.addWaypointEditname.setTextSize(itemFontSize.toSp(activity))
            binding.addWaypointStaticname.setTextSize(itemFontSize.toSp(activity))

            if (editable) {
                binding.addWaypointEditname.hint = LanguageDatabaseHelper.getInstance().getString("search_enter_address_name")
                binding.addWaypointEditname.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        // Only the search action triggers a search, yet true is returned for every
                        // action, so the editor treats all actions as handled.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            searchListener.onUIAction(UIAction.WAYPOINT_LIST_SEARCH)
                            activity.hideKeyboard()
                        }
                        return true
                    }
                })
            }

            // A new view model is made on every bind; its edit callback stores the current text in
            // the adapter's `search`.
            binding.vm = WaypointViewModel(data, listener, object : WaypointViewModel.IWaypointListener {
                override fun onWaypointEdit(data: String) {
                    search = data
                }
            }, editable)
        }

    }

}
