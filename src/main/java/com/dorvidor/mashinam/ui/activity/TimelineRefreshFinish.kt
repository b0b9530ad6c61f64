/*
 * After a 400 ms pause, ends both the refresh and load-more states of the refresh layout.
 */
package com.dorvidor.mashinam.ui.activity

import kotlinx.coroutines.delay

/**
 * 刷新完成后延时重置刷新控件状态
 */
suspend fun TimelineActivity.finishRefreshAfterDelay() {
    delay(400)
    binding.refreshLayout.finishRefresh()
    binding.refreshLayout.finishLoadMore()
}
