// Stand-in for SpannedGridLayoutManager (com.arasthel.spannedgridlayoutmanager), which no registry serves: the members this app calls, written from its callers.
package com.arasthel.spannedgridlayoutmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid of square cells, `spans` cells across (columns for VERTICAL, rows for HORIZONTAL). Each
 * item covers the cells its SpanSize asks for and goes into the first free place, scanning cell
 * by cell along the grid. All items are laid out at once; the grid does not scroll.
 */
class SpannedGridLayoutManager(orientation: Orientation, private val spans: Int) : RecyclerView.LayoutManager() {

    enum class Orientation { VERTICAL, HORIZONTAL }

    /** Gives the SpanSize of each position; 1x1 without a function. */
    open class SpanSizeLookup(var lookupFunction: ((Int) -> SpanSize)? = null) {
        open fun getSpanSize(position: Int): SpanSize = lookupFunction?.invoke(position) ?: SpanSize(1, 1)
    }

    private val vertical = orientation == Orientation.VERTICAL

    var spanSizeLookup: SpanSizeLookup? = null
        set(value) {
            field = value
            requestLayout()
        }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0) {
            return
        }
        val across = if (vertical) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
        val other = if (vertical) height - paddingTop - paddingBottom else width - paddingLeft - paddingRight
        val cell = (if (across > 0) across else other) / spans
        // occupied[line][span] for each line of cells along the grid
        val occupied = ArrayList<BooleanArray>()
        for (position in 0 until state.itemCount) {
            val size = spanSizeLookup?.getSpanSize(position) ?: SpanSize(1, 1)
            val spanCount = (if (vertical) size.width else size.height).coerceIn(1, spans)
            val lineCount = (if (vertical) size.height else size.width).coerceAtLeast(1)
            var line = 0
            var span = 0
            search@ while (true) {
                for (s in 0..spans - spanCount) {
                    if (fits(occupied, line, s, lineCount, spanCount)) {
                        span = s
                        break@search
                    }
                }
                line++
            }
            for (l in line until line + lineCount) {
                while (occupied.size <= l) occupied.add(BooleanArray(spans))
                for (s in span until span + spanCount) occupied[l][s] = true
            }
            val view: View = recycler.getViewForPosition(position)
            addView(view)
            val w = cell * (if (vertical) spanCount else lineCount)
            val h = cell * (if (vertical) lineCount else spanCount)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
            )
            val left = paddingLeft + cell * (if (vertical) span else line)
            val top = paddingTop + cell * (if (vertical) line else span)
            layoutDecorated(view, left, top, left + w, top + h)
        }
    }

    private fun fits(occupied: List<BooleanArray>, line: Int, span: Int, lineCount: Int, spanCount: Int): Boolean {
        for (l in line until line + lineCount) {
            if (l >= occupied.size) continue
            for (s in span until span + spanCount) {
                if (occupied[l][s]) return false
            }
        }
        return true
    }
}
