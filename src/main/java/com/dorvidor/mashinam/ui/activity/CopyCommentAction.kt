/*
 * Copies the comment's text to the clipboard, then confirms with a toast on the activity.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.ai.util.MyTxtUtil
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import kotlin.jvm.internal.Ref

class CopyCommentAction(
    private val itemData: Ref.ObjectRef<TimelineListItemPagerDataBean.TimelineCommentItemModel>,
    private val activity: TimelineActivity
) : () -> Unit {
    override fun invoke() {
        // element is read when the item is tapped, not when the action was built.
        MyTxtUtil.copyToClipboard(itemData.element.content)
        activity.toast(LangManager.getString(2131886680))
    }
}
