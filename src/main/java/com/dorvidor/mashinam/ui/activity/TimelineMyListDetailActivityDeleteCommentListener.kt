/*
 * Handles the reply to a comment deletion: code 1 removes the comment from the activity's list, a
 * failure shows a toast, and the dialog is hidden once the request ends.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call

class TimelineMyListDetailActivityDeleteCommentListener(private val activity: TimelineMyListDetailActivity, private val commentItemData: TimelineListItemPagerDataBean.TimelineCommentItemModel) : OnHttpListener<HttpData<Any>> {
    override fun onSucceed(data: HttpData<Any>?) {
        // A null reply or any other code leaves the list unchanged.
        if(data == null || data.code != 1) return
        activity.commentsListAdapter?.removeData(commentItemData)
    }

    override fun onFail(e: java.lang.Exception?) {
        activity.toast("未知错误，请稍后再试！")
    }

    override fun onEnd(call:Call?) {
        activity.hideDialog()
    }
}
