/*
 * Builds the popup menu for one comment: it sets a style, adds the copy and delete section, and
 * anchors the dropdown to the top end.
 */
package com.dorvidor.mashinam.ui.activity

import android.view.Gravity
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import kotlin.jvm.internal.Ref

/**
 * itemData is a shared reference, so the section and its actions read whatever comment it holds
 * when they run.
 */
class CommentPopupMenuBuilder(
    private val itemData: Ref.ObjectRef<TimelineListItemPagerDataBean.TimelineCommentItemModel>,
    private val activity: TimelineActivity,
    private val adapter: TimelineActivity.CommentsListAdapter
) : (MaterialPopupMenuBuilder) -> Unit {
    override fun invoke(popupMenuBuilder: MaterialPopupMenuBuilder) { popupMenuBuilder.apply {
        style = 2131952590
        section(CommentSectionBuilder(itemData, activity, adapter))
        dropdownGravity = Gravity.TOP or Gravity.END
    }}
}
