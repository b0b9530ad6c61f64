/*
 * Configures the copy entry of the comment menu: a localized label, plus CopyCommentAction as its
 * tap callback, built from the shared itemData reference.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import kotlin.jvm.internal.Ref

class CopyItemBuilder(
    private val itemData: Ref.ObjectRef<TimelineListItemPagerDataBean.TimelineCommentItemModel>,
    private val activity: TimelineActivity
) : (MaterialPopupMenuBuilder.ItemHolder) -> Unit {
    override fun invoke(item: MaterialPopupMenuBuilder.ItemHolder) { item.apply {
        label = LangManager.getString(2131886244)
        callback = CopyCommentAction(itemData, activity)
    }}
}
