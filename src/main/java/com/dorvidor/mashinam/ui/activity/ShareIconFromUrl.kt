/*
 * Loads the bitmap, closes the dialog through the lifecycle scope, and shows an error toast if
 * loading failed. Otherwise a shareCheck of 1 selects the mini-program share, and any other value
 * shares to the timeline.
 */
package com.dorvidor.mashinam.ui.activity

import androidx.lifecycle.lifecycleScope
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.helper.ImageLoadUtils
import kotlinx.coroutines.launch

suspend fun shareIconFromUrl(url: String, activity: MarkQuestionItemDetailActivity) {
    val bitmap = ImageLoadUtils.loadBitmap(url)
    activity.lifecycleScope.launch {
        activity.hideDialog()
    }
    if (bitmap == null) {
        activity.toast(activity.resources.getString(R.string.error_share_check))
        return
    }
    if (activity.shareCheck == 1) {
        activity.shareWxMini(bitmap)
    } else {
        activity.shareWechatTimeline(bitmap)
    }
}
