/*
 * Fills a RecyclerView with one data-bound row per maneuver, each backed by a new
 * ItemManeuverViewModel. The screen size is read once when the adapter is built and is used in
 * every bind to split the row into three fixed-width columns. reload swaps in a whole new list.
 * The inner holder reads the adapter's items to tell whether its row is the last one.
 */
package hu.peltafen.viaoptanav.view.routesummary

import android.graphics.Point
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.ItemManeuverBinding
import hu.peltafen.viaoptanav.model.data.routing.Maneuver
import hu.peltafen.viaoptanav.util.actionToIcon
import hu.peltafen.viaoptanav.view.control.ControlActivity

class RouteSummaryAdapter(private val activity: ControlActivity) :
    RecyclerView.Adapter<RouteSummaryAdapter.ManeuverViewHolder>() {

    private val items: ArrayList<Maneuver> = ArrayList()
    private val screen = Point()

    init {
        val wm = activity.windowManager
        // The size is fetched only here, so later display changes are not picked up by this
        // adapter.
        wm.defaultDisplay.getSize(screen)
    }

    fun reload(maneuvers: ArrayList<Maneuver>) {
        val originalContentSize = items.size
        items.clear()

        // The removal is reported with the old size before the new items are added, and then the
        // whole set is flagged as changed.
        notifyItemRangeRemoved(0, originalContentSize)

        items.addAll(maneuvers)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManeuverViewHolder {
        val binding = DataBindingUtil.inflate<ItemManeuverBinding>(
            activity.layoutInflater,
            R.layout.item_maneuver,
            parent,
            false
        )

        return ManeuverViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ManeuverViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    inner class ManeuverViewHolder(private val binding: ItemManeuverBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(maneuver: Maneuver, position: Int) {
            // Column widths as fractions of the screen width
            binding.imageInstructionContainer.layoutParams.width = (screen.x * 0.15f).toInt()
            // On a 1080 px wide screen this gives 162, 648 and 270 px. The fractions add up to
            // 1.0, so the columns fill the width.
            binding.instructionContainer.layoutParams.width = (screen.x * 0.6f).toInt()
            binding.distanceContainer.layoutParams.width = (screen.x * 0.25f).toInt()

            // Editing layoutParams in place does not trigger a new layout pass, so each container
            // asks for one.
            binding.imageInstructionContainer.requestLayout()
            binding.instructionContainer.requestLayout()
            binding.distanceContainer.requestLayout()

            // Every bind, including one for a recycled holder, builds a new view model for its
            // maneuver.
            binding.vm = ItemManeuverViewModel(maneuver)

            val isLast: Boolean = items.lastIndex == position
            // An "arrive" maneuver anywhere other than the final row gets resource 0, which leaves
            // the image without a drawable. Only the last row shows its arrival icon.
            val image = if (maneuver.action == "arrive" && !isLast) 0 else actionToIcon(maneuver)

            binding.action.setImageResource(image)
        }
    }
}
