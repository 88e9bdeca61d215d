/*
 * Shows Category items in a RecyclerView. Each row is bound to a fresh PlaceCategoryViewModel that
 * carries the shared click listener and loads the category icon. addAllCategory replaces the whole
 * list and redraws every row.
 */
package hu.peltafen.viaoptanav.view.aroundme

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.ItemPlaceCategoryBinding
import hu.peltafen.viaoptanav.model.data.place.Category
import hu.peltafen.viaoptanav.util.IListItemClickListener
import hu.peltafen.viaoptanav.view.control.ControlActivity

class PlaceCategoryAdapter(private val activity: ControlActivity, private val listener: IListItemClickListener): RecyclerView.Adapter<PlaceCategoryAdapter.PlaceCategoryViewHolder>() {

    private var categoryItems = ArrayList<Category>()

    /**
     * Keeps the passed list itself rather than a copy. AroundMeViewModel passes either
     * mainCategoryItems or a category's subCategories, so the adapter shares those lists with it.
     */
    fun addAllCategory(items: ArrayList<Category>) {
        categoryItems = items
        notifyDataSetChanged()
    }

    inner class PlaceCategoryViewHolder(private val binding: ItemPlaceCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Category) {
            // A new view model on every bind means a recycled row never keeps the previous
            // category's title or click target.
            binding.vm = PlaceCategoryViewModel(item, listener)
            // Picasso loads item.icon asynchronously into the row's image view.
            Picasso.get().load(item.icon).into(binding.placeCategoryItemImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceCategoryViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ItemPlaceCategoryBinding>(activity.layoutInflater, R.layout.item_place_category, parent, false)
        return PlaceCategoryViewHolder(binding)
    }


    override fun getItemCount(): Int = categoryItems.size


    override fun onBindViewHolder(holder: PlaceCategoryViewHolder, position: Int) {
        val item = categoryItems[position]
        holder.bind(item)
    }
}
