/*
 * Handles the reply to saving a new timeline cover. Either outcome hides the activity's progress
 * dialog. On code 1 it shows a success message in the header name text and loads the image url
 * from the earlier upload response.
 */
package com.dorvidor.mashinam.ui.activity

import android.view.View
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.http.model.HttpData
import com.hjq.http.listener.OnHttpListener

class TimelineCoverUploadCallback(
    private val activity: TimelineActivity,
    private val imageResult: HttpData<TimelineSendActivity.ImageResponse>,
) : OnHttpListener<HttpData<Any>> {
    override fun onSucceed(result: HttpData<Any>) {
        activity.hideDialog()
        if (result.code == 1) {
            activity.timelineListItemTopBinding?.nameText?.text = LangManager.getString(R.string.change_cover_ok)
            activity.timelineListItemTopBinding?.nameText?.visibility = View.VISIBLE
            // Throws if the upload response carried no url.
            activity.loadCoverImage(imageResult.data.url!!)
        }
    }

    override fun onFail(e: Exception?) {
        activity.hideDialog()
    }
}
