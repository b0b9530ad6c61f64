/*
 * Handles the reply to sending a comment. When code is 1, it stores the returned comment id in the
 * local comment model for later updates.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.hjq.http.listener.OnHttpListener

class TimelineCommentCallback(
    private val newData: TimelineListItemPagerDataBean.TimelineCommentItemModel,
) : OnHttpListener<HttpData<String>> {

    override fun onSucceed(result: HttpData<String>?) {
        if (result?.code == 1) {
            // 评论发送成功, 服务端返回评论id, 设置本地数据用于后续更新数据
            kotlin.runCatching {
                // If data is not an integer, runCatching swallows the error and id keeps its old
                // value.
                newData.id = result.data.toInt()
            }
        }
    }

    /**
     * Failures are ignored.
     */
    override fun onFail(e: Exception?) {
    }
}
