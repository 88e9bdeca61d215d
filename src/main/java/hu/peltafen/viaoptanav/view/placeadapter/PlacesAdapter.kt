/*
 * Shows a mixed list of Place rows and an optional trailing "next_page" String that stands for the
 * pagination row. reload replaces the whole list, while add appends a page after first dropping
 * the existing marker, so the marker stays at the end. Layout ids double as view types:
 * getItemViewType picks one by item class and onCreateViewHolder inflates the matching binding. On
 * each bind, a holder builds a fresh view model that shares the adapter's listener and list type.
 */
package hu.peltafen.viaoptanav.view.placeadapter

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.ItemMapPlaceBinding
import hu.peltafen.viaoptanav.databinding.ItemPaginationBinding
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.view.control.ControlActivity

class PlacesAdapter(
  private val activity: ControlActivity,
  listener: IPlaceAdapterListener,
  private val type: Type
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  enum class Type {
    RESULTS, FAVORITES, WAYPOINTS
  }

  private val items = arrayListOf<Any>()

  private val listener = listener

  /**
   * The old count is read before clearing so the removal notice covers every previous row, and the
   * full refresh afterwards covers the new rows.
   */
  fun reload(places: ArrayList<Place>, hasNext: Boolean = false) {
    val count = items.size
    items.clear()
    notifyItemRangeRemoved(0, count)

    val list = arrayListOf<Any>()
    list.addAll(places)

    // a String item marks the "next page" row
    if (hasNext) list.add("next_page")

    items.addAll(list)
    notifyDataSetChanged()
  }

  fun add(places: ArrayList<Place>, hasNext: Boolean = false) {
    // For example, items [A, B, "next_page"] plus add([C], true) removes the marker at index 2,
    // sets count to 2, and inserts [C, "next_page"] at 2, giving [A, B, C, "next_page"].
    val nextPageItem = items.firstOrNull { it is String }
    if(nextPageItem != null) {
      val index = items.indexOf(nextPageItem)
      if(index != -1) {
        items.remove(nextPageItem)
        notifyItemRemoved(index)
      }
    }

    val count = items.size
    val list = arrayListOf<Any>()
    list.addAll(places)

    if (hasNext) list.add("next_page")

    items.addAll(list)
    notifyItemRangeInserted(count, list.size)
  }

  /**
   * Any non-Place item, that is the marker, maps to the pagination layout.
   */
  override fun getItemViewType(position: Int): Int =
    if (items[position] is Place) R.layout.item_map_place else R.layout.item_pagination

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder = when (viewType) {

    R.layout.item_map_place -> {
      val binding = DataBindingUtil.inflate<ItemMapPlaceBinding>(
        activity.layoutInflater,
        R.layout.item_map_place,
        parent,
        false
      )
      PlaceViewHolder(binding)
    }

    else -> {
      val binding = DataBindingUtil.inflate<ItemPaginationBinding>(
        activity.layoutInflater,
        R.layout.item_pagination,
        parent,
        false
      )
      PaginationViewHolder(binding)
    }
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {

    if (holder is PlaceViewHolder) {
      holder.bind(items[position] as Place)
    } else if (holder is PaginationViewHolder) {
      holder.bind()
    }
  }

  /**
   * Returns null for an empty list, an out-of-range position or the marker row, so callers only
   * ever receive a Place.
   */
  fun getItemAt(position: Int) = if (items.isNotEmpty() && position >= 0 && position <= items.lastIndex && items[position] is Place) {
    items[position] as Place
  } else {
    null
  }

  fun deleteItem(position: Int) {
    // Removes whatever sits at the position, the marker row included.
    items.removeAt(position)
    notifyItemRemoved(position)
  }

  inner class PlaceViewHolder(
    private val binding: ItemMapPlaceBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(place: Place) {
      binding.vm = ResultPlaceViewModel(activity, place, listener, type)
    }
  }

  inner class PaginationViewHolder(
    private val binding: ItemPaginationBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
      binding.vm = PaginationViewModel(listener)
    }
  }
}
