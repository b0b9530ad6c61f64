/*
 * Handles the reply to deleting a timeline post. On code 1 it removes the item from the adapter's
 * list and notifies the removal. On failure it toasts the exception.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.hjq.http.listener.OnHttpListener

class TimelineDeleteCallback(
    private val adapter: TimelineActivity.ListAdapter,
    private val itemData: TimelineListItemPagerDataBean.TimelineListItemBean,
    private val holder: TimelineActivity.ViewHolder,
    private val activity: TimelineActivity,
) : OnHttpListener<HttpData<Any>> {
    override fun onSucceed(result: HttpData<Any>) {
        if (result.code == 1) {
            // A position of -1 means the item is no longer in the list, as after a repeated
            // callback, and then nothing changes.
            val position = adapter.listData.indexOf(itemData)
            if (position >= 0) {
                adapter.listData.remove(itemData)
                // The header row shifts adapter positions: listData index i is row i + 1.
                adapter.notifyItemRemoved(position + 1)
            }
        }
    }

    override fun onFail(e: Exception?) {
        activity.toast("网络链接错误, ${e}")
    }
}
