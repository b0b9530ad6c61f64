/*
 * After a 400 ms delay, smoothly scrolls the popup's grid toward the row that holds the activity's
 * position. It returns early if the grid has no children yet.
 */
package com.dorvidor.mashinam.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.dorvidor.mashinam.R
import kotlinx.coroutines.delay

suspend fun scrollItemsListToPosition(popup: MarkQuestionItemDetailActivity.ItemsBottomPopup, activity: MarkQuestionItemDetailActivity) {
    delay(400)
    if (popup.listView.childCount == 0) {
        return
    }
    val spanCount = (popup.listView.layoutManager as GridLayoutManager).spanCount
    val currentScrollLine = activity.position / spanCount
    val oneItemHeight = popup.listView.getChildAt(0).measuredHeight + 2 * popup.resources.getDimensionPixelOffset(R.dimen.detail_item_rv_margin)
    //居中显示
    val halfScreenHeight = oneItemHeight / 2
    // For example, spanCount 4 and position 9 give row 2; with 100 px items, scrollY =
    // (2-1)*100-50 = 50 px.
    val scrollY = (currentScrollLine - 1) * oneItemHeight - halfScreenHeight
    popup.listView.smoothScrollBy(0, scrollY)
}
