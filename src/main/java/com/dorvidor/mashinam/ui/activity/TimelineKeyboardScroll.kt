/*
 * Scrolls the timeline list after the comment keyboard opens, so the commented item's bottom lines
 * up just above the bottom bar.
 */
package com.dorvidor.mashinam.ui.activity

import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay

/**
 * 评论键盘弹出时滚动列表，使评论项上移到键盘上方
 * @param keyboardHeight 键盘高度
 */
suspend fun TimelineActivity.scrollCommentIntoView(keyboardHeight: Int) {
    delay(200)
    // After the delay the activity may already be closing, so the scroll is skipped then.
    if (!isFinishing && !isDestroyed) {
        hideInputBarLock = true
        // For example, 2400 − 900 keyboard − 150 bar − 100 nav = 1250, and an item bottom at 1500
        // scrolls the list up by 250.
        val top = screenSize[1] - keyboardHeight - binding.bottomBar.measuredHeight -
            ImmersionBar.getNavigationBarHeight(this)
        binding.recyclerView.scrollBy(0, commentItemViewRect.bottom - top)
        hideInputBarLock = false
    }
}
