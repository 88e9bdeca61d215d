/*
 * Shows Place items in a RecyclerView. Each bind creates a PlaceItemViewModel carrying the shared
 * listener, and that view model formats the row. addAllPlace replaces the whole list and redraws.
 */
package hu.peltafen.viaoptanav.view.aroundme

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.ItemPlaceBinding
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.util.IListItemClickListener
import hu.peltafen.viaoptanav.view.control.ControlActivity

class PlaceItemAdapter(private val activity: ControlActivity, private val listener: IListItemClickListener): RecyclerView.Adapter<PlaceItemAdapter.PlaceItemViewHolder>() {

    private var placeItems = ArrayList<Place>()

    /**
     * Stores the list reference, as the category adapter does, so each browse result fully
     * replaces the previous places.
     */
    fun addAllPlace(items: ArrayList<Place>) {
        placeItems = items
        notifyDataSetChanged()
    }

    inner class PlaceItemViewHolder(private val binding: ItemPlaceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Place) {
            // A fresh view model per bind means all row formatting is redone in its init for the
            // bound place.
            binding.vm = PlaceItemViewModel(item, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemPlaceBinding>(activity.layoutInflater, R.layout.item_place, parent, false)
        return PlaceItemViewHolder(binding)
    }


    override fun getItemCount(): Int = placeItems.size


    override fun onBindViewHolder(holder: PlaceItemViewHolder, position: Int) {
        val item = placeItems[position]
        holder.bind(item)
    }
}
