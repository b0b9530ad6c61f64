package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.databinding.ListItemMomentsTextVert1ImgBinding
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call

/**
 * Reply to a feed like sent from TimelineActionPopup. The like list was already changed before the
 * request; a reply other than code 1, or a failure, changes it back.
 */
class TimelineLikeCallback(
    private val adapter: TimelineActivity.ListAdapter,
    private val itemData: TimelineListItemPagerDataBean.TimelineListItemBean,
    private val binding: ListItemMomentsTextVert1ImgBinding,
    private val activity: TimelineActivity,
) : OnHttpListener<HttpData<String>> {

    override fun onEnd(call: Call?) {
        adapter.likeRequesting = false
    }

    override fun onSucceed(result: HttpData<String>) {
        if (result.code != 1) {
            revert()
        }
    }

    override fun onFail(e: Exception?) {
        revert()
        activity.toast("请求失败: $e")
    }

    /** Flips the current user's like back and redraws the item's like names. */
    private fun revert() {
        val liked = itemData.likeList?.any { it.userId == activity.loginUser?.userId } == true
        adapter.toggleLikeStatList(!liked, itemData)
        adapter.setLikeListText(itemData, binding)
    }
}
