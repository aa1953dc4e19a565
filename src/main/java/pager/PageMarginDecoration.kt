/*
 * Gives every preview page the same horizontal margin on both sides, read once from resources in
 * pixels, so two neighbouring pages sit twice that margin apart.
 */
package pager

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrania.imagesnquotes.R

/**
 * The preview pagers' item decoration: a margin on each side of every page, so that the neighbours
 * the page transformer moves in show beside the current page.
 */
class PageMarginDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_very_large)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Example: with a 40 px margin, 80 px separate one page from the next.
        outRect.left = margin
        outRect.right = margin
    }
}
