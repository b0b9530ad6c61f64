/*
 * Configures the delete entry of the comment menu with a localized label and DeleteCommentAction
 * as its callback. The activity, adapter and shared comment reference are passed on unchanged.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import kotlin.jvm.internal.Ref

class DeleteItemBuilder(
    private val activity: TimelineActivity,
    private val adapter: TimelineActivity.CommentsListAdapter,
    private val itemData: Ref.ObjectRef<TimelineListItemPagerDataBean.TimelineCommentItemModel>
) : (MaterialPopupMenuBuilder.ItemHolder) -> Unit {
    override fun invoke(item: MaterialPopupMenuBuilder.ItemHolder) { item.apply {
        label = LangManager.getString(2131886196)
        callback = DeleteCommentAction(activity, adapter, itemData)
    }}
}
