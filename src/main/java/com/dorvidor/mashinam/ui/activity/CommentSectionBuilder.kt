/*
 * Fills the comment menu's single section with a copy item and then a delete item, so copy is
 * listed first.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import kotlin.jvm.internal.Ref

class CommentSectionBuilder(
    private val itemData: Ref.ObjectRef<TimelineListItemPagerDataBean.TimelineCommentItemModel>,
    private val activity: TimelineActivity,
    private val adapter: TimelineActivity.CommentsListAdapter,
) : (MaterialPopupMenuBuilder.SectionHolder) -> Unit {
    /**
     * The same itemData reference goes to both items, so both act on the same comment.
     */
    override fun invoke(section: MaterialPopupMenuBuilder.SectionHolder) { section.apply {
        // 复制
        item(CopyItemBuilder(itemData, activity))
        // 删除
        item(DeleteItemBuilder(activity, adapter, itemData))
    }}
}
