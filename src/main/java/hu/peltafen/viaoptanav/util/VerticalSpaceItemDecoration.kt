/*
 * Adds space below each RecyclerView row except the last. VerticalSpaceItemDecoration takes that
 * space from the dp5 dimension, converted to pixels.
 */
package hu.peltafen.viaoptanav.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.viaoptanav.R

/** Space below every list row but the last. */
open class VerticalSpacerDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 3 items, rows 0 and 1 get space and row 2 gets none; a null adapter makes the last
        // index -1.
        if (parent.getChildAdapterPosition(view) != (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = space
        }
    }
}

class VerticalSpaceItemDecoration(context: Context) :
    VerticalSpacerDecoration(context.resources.getDimensionPixelSize(R.dimen.dp5))
