/*
 * Listener for an HTTP request on the timeline top item. Success does nothing. Failure sets the
 * like button icon from the profile's coverIsLike and shows a toast with the exception. The end
 * callback clears the activity's likeRequesting flag.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.databinding.ListItemTimelineTopBinding
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call

internal class TopImageHttpListener(
    private val activity: TimelineBaseActivity,
    private val binding: ListItemTimelineTopBinding,
    private val result: HttpData<TimelineListItemPagerDataBean.TimelineProfileModel>
) :
    OnHttpListener<HttpData<String>> {

    override fun onSucceed(result: HttpData<String>) {
    }

    // Reverts the like button to the state held before the request
    override fun onFail(e: Exception?) {
        // A null coverIsLike counts as false, so the icon is then set with true.
        activity.toggleLikeBtnIcon(binding.likeBtn, !(result.data.coverIsLike ?: false))
        activity.toast("请求失败: $e")
    }

    override fun onEnd(call: Call?) {
        // This is kept apart from onSucceed and onFail so the flag is reset in this one place.
        activity.likeRequesting = false
    }
}
