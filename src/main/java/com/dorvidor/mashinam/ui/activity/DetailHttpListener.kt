/*
 * Handles the response for one item's detail. When code is 1, it stores the fetched item, writes
 * it back into the activity's list at the current position and, if mYueDu is 1, schedules
 * playback.
 */
package com.dorvidor.mashinam.ui.activity

import androidx.lifecycle.lifecycleScope
import com.dorvidor.mashinam.http.model.HttpData
import com.hjq.http.listener.OnHttpListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import okhttp3.Call

class DetailHttpListener(
    private val thisItem: Ref.ObjectRef<MarkQuestionItemsActivity.ListBean>,
    private val activity: MarkQuestionItemDetailActivity
) : OnHttpListener<HttpData<MarkQuestionItemsActivity.ListBean>?> {

    /**
     * Runs after both success and failure, so the loading dialog closes either way.
     */
    override fun onEnd(call: Call?) {
        activity.hideDialog()
    }

    override fun onSucceed(result: HttpData<MarkQuestionItemsActivity.ListBean>?) {
        if (result?.code == 1) {
            thisItem.element = result.data
            val element = thisItem.element
            if (element != null) {
                // The returned item replaces the list slot at position, with its needRefresh flag
                // cleared first.
                element.needRefresh = false
                activity.listData?.set(
                    activity.position,
                    element
                )
            }

            if (activity.mYueDu == 1) {
                // 取消之前的任务（如果存在）
                activity.playJob?.cancel()

                // 创建一个新的任务，延迟后执行
                activity.playJob = activity.lifecycleScope.launch {
                    // Any earlier job is cancelled first, so several quick responses start
                    // playback only once, 400 ms after the last one.
                    delay(400)
                    activity.startPlay()
                }
            }
        }
    }

    override fun onFail(e: Exception?) {}
}
