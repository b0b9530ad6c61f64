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
        // Only code 1 removes the item; any other code leaves the list unchanged with no message.
        if (result.code == 1) {
            adapter.listData.remove(itemData)
            // The position is read from the holder when the reply arrives, not when the request
            // was sent.
            adapter.notifyItemRemoved(holder.bindingAdapterPosition)
        }
    }

    override fun onFail(e: Exception?) {
        // The exception text is appended as is, so a null exception shows as "null".
        activity.toast("网络链接错误, ${e}")
    }
}
