// Stand-in for SpannedGridLayoutManager (com.arasthel.spannedgridlayoutmanager), which no registry serves: the members this app calls, written from its callers.
package com.arasthel.spannedgridlayoutmanager

/** Cells an item covers: width along the rows, height along the columns. */
data class SpanSize(val width: Int, val height: Int)
