/*
 * Waits briefly, then records the item's comments adapter on the activity and opens the activity's
 * input bar for that timeline item.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.databinding.ListItemMomentsTextVert1ImgBinding
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import kotlinx.coroutines.delay

class ShowInputBarTask(
    private val activity: TimelineActivity,
    private val binding: ListItemMomentsTextVert1ImgBinding,
    private val bean: TimelineListItemPagerDataBean.TimelineListItemBean,
) {
    suspend fun run() {
        delay(200L)
        // The activity may finish or be destroyed during the 200 ms delay, so this check returns
        // before touching it.
        if (activity.isFinishing || activity.isDestroyed)
            return
        activity.binding
        // as? yields null when the recycler's adapter is not a CommentsListAdapter.
        activity.lastCommentItemCommentsAdapter = binding.imageRecycler.adapter as? TimelineActivity.CommentsListAdapter
        activity.showInputBar(binding.root, bean.id, null)
    }
}
