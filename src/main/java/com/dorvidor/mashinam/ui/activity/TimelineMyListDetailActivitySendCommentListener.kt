/*
 * Handles the reply to sending a new comment: code 1 stores the returned id on it, while a null
 * reply, another code or a failure removes it from the list.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.hjq.http.listener.OnHttpListener

    class TimelineMyListDetailActivitySendCommentListener(private val activity: TimelineMyListDetailActivity, private val newData:TimelineListItemPagerDataBean.TimelineCommentItemModel): OnHttpListener<HttpData<String>> {
    override fun onSucceed(data: HttpData<String>?) {
        if(data == null || data.code != 1) {
            activity.commentsListAdapter?.removeData(newData)
            return
        }
        // A missing or non-numeric data value leaves the id unchanged instead of throwing.
        runCatching {
            newData.id = data.data!!.toInt()
        }
    }
    override fun onFail(e: java.lang.Exception?) {
        activity.toast("发送失败，请稍后再试！")
        activity.commentsListAdapter?.removeData(newData)
    }
}
