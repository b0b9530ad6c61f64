/*
 * Sends the images in imageList to the server under one id, one request at a time, with progress
 * and errors shown in dialogs. uploadIndex is the shared state: each successful response advances
 * it and starts the next request, and it goes back to 0 only after the last image succeeds.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.SellCarImageUploadApi
import com.dorvidor.mashinam.http.response.CameraImageBean
import com.dorvidor.mashinam.ui.dialog.HintDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import java.io.File
import kotlin.jvm.JvmField
import okhttp3.Call

abstract class AddSellCarBaseActivity : MyActivity() {
    @JvmField
    protected var imageList = ArrayList<CameraImageBean>()

    /**
     * Position of the image being uploaded; after a failure it stays on the failed image.
     */
    var uploadIndex = 0

    private fun showHintDialog(msg: String) {
        HintDialog.Builder(this)
            .setIcon(R.drawable.hint_bad_ic)
            .setMessage(msg)
            .show()
    }

    fun interface UploadImageCallback {
        fun uploadDone()
    }

    // Uploads the images one by one; each successful upload triggers the next one.
    private fun uploadImages(id: String, uploadImageCallback: UploadImageCallback) {
        // An empty list calls the callback at once, without any progress dialog.
        if (imageList.isEmpty()) {
            uploadImageCallback.uploadDone()
            return
        }

        // Reached after the last success; resetting uploadIndex lets a later run start from the
        // first image.
        if (uploadIndex >= imageList.size) {
            hideDialog()
            uploadIndex = 0
            uploadImageCallback.uploadDone()
            return
        }
        // With 3 images and uploadIndex 1 this shows "2/3".
        showDialog("${uploadIndex+1}/${imageList.size}")

        val url = imageList[uploadIndex].url
        EasyHttp.post(this)
            .api(SellCarImageUploadApi(id, File(url)))
            .request(object : OnHttpListener<HttpData<TimelineSendActivity.ImageResponse>> {
                override fun onSucceed(result: HttpData<TimelineSendActivity.ImageResponse>) {
                    // Success needs code 1 and a non-empty url; anything else ends the chain
                    // without calling the callback.
                    if (result.code == 1 && result.data.url?.isNotEmpty() == true) {
                        uploadIndex++
                        uploadImages(id, uploadImageCallback)
                    } else {
                        hideDialog()
                        showHintDialog(result.msg ?: "上传图片时服务器返回错误，错误码: ${result.code}")
                    }
                }

                // A network failure also ends the chain without calling the callback.
                override fun onFail(e: Exception) {
                    hideDialog()
                    showHintDialog("上传图片时网络异常: ${e.message}")
                }
            })
    }

}
