/*
 * Deletes a comment by posting its id to the server and removing it from the comments adapter.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.http.request.TimelineCommentDelete
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.hjq.http.EasyHttp
import kotlin.jvm.internal.Ref

class DeleteCommentAction(
    private val activity: TimelineActivity,
    private val adapter: TimelineActivity.CommentsListAdapter,
    private val itemData: Ref.ObjectRef<TimelineListItemPagerDataBean.TimelineCommentItemModel>
) : () -> Unit {
    override fun invoke() {
        // This only starts the request; the local removal below runs right away without waiting
        // for the result.
        EasyHttp.post(activity)
            .api(TimelineCommentDelete().apply {
                id = itemData.element.id
            })
            .request(CommentDeleteListener())

        // 数组删除
        adapter.removeData(itemData.element)
    }
}
