/*
 * Handles the reply to a post deletion: code 1 finishes the activity with result code 222 and the
 * post id under "id", and a failure shows a toast.
 */
package com.dorvidor.mashinam.ui.activity

import android.content.Intent
import com.dorvidor.mashinam.http.model.HttpData
import com.hjq.http.listener.OnHttpListener

class TimelineMyListDetailActivityDeletePostListener(private val activity: TimelineMyListDetailActivity): OnHttpListener<HttpData<Any>> {
    override fun onSucceed(data: HttpData<Any>) {
        // Any other code leaves the activity open with no message.
        if(data.code != 1) return
        val intent = Intent()
        intent.putExtra("id",activity.contentId)
        activity.setResult(222,intent)
        activity.finish()
    }

    override fun onFail(e: java.lang.Exception?) {
        activity.toast("网络链接错误, $e")
    }

}
