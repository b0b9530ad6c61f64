package com.dorvidor.mashinam.ui.activity

import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay

 suspend fun scrollCommentAboveInputBar(activity: TimelineMyListDetailActivity,height:Int) {
    delay(200)
    // The keyboard height is applied only after a 200 ms wait, and not at all if the activity is
    // closing.
    if(activity.isFinishing || activity.isDestroyed) return

    //滚动列表，使评论项位于输入栏上方
    val adjustBottomY = activity.screenSize[1] - height - activity.binding.inputBar.measuredHeight - ImmersionBar.getNavigationBarHeight(activity)
    // For example, screen 2000, keyboard 800, bar 100 and a navigation bar of 50 give 1050. A rect
    // bottom of 1200 scrolls by 150.
    val offset = activity.commentItemViewRect.bottom - adjustBottomY
    activity.binding.scrollView.scrollBy(0,offset)
}
