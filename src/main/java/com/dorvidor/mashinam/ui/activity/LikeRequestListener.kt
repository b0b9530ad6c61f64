/*
 * Handles the outcome of the like request for one timeline item. On failure it resets that item's
 * like text and shows the error. At the end it clears the adapter's likeRequesting flag.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.databinding.ListItemMomentsTextVert1ImgBinding
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call

class LikeRequestListener(
    private val adapter: TimelineActivity.ListAdapter,
    private val bean: TimelineListItemPagerDataBean.TimelineListItemBean,
    private val binding: ListItemMomentsTextVert1ImgBinding,
    private val activity: TimelineActivity
) : OnHttpListener<HttpData<String>> {
    override fun onSucceed(result: HttpData<String>) {
    }

    override fun onFail(e: Exception?) {
        adapter.setLikeListText(bean, binding)
        activity.toast("请求失败: $e")
    }

    override fun onEnd(call: Call?) {
        // onEnd follows both success and failure, so the flag is reset after either outcome.
        adapter.likeRequesting = false
    }
}
