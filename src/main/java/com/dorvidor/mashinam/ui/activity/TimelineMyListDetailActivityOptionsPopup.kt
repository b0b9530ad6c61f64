/*
 * Shows a popup attached beside a timeline post, with like and chat buttons. A like tap changes
 * the like list at once, then sends the request, and a code other than 1 or a failure reverses
 * that change. The activity's likeRequesting flag ignores further taps until the request ends. The
 * chat button closes the popup and later opens the input bar for the post.
 */
package com.dorvidor.mashinam.ui.activity

import android.view.View
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.UserLikeApi
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.button.MaterialButton
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.core.HorizontalAttachPopupView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call

class TimelineMyListDetailActivityOptionsPopup(private val activity: TimelineMyListDetailActivity): HorizontalAttachPopupView(activity){
    override fun getImplLayoutId() = R.layout._popupview_timeline_detail_options

    override fun onCreate() {
        super.onCreate()

        val likeTv = findViewById<MaterialButton>(R.id.btn_like)
        val chatBtn = findViewById<View>(R.id.btn_chat)

        // Assumes itemData is set before the popup is created; a null value throws here.
        val itemBean = activity.itemData!!
        // The user counts as having liked when their id is in likeList; a null likeList reads as
        // not liked.
        val isLiked = itemBean.likeList?.map { it.userId }?.contains(activity.loginUser?.userId) == true
        activity.toggleLikeBtnIcon(likeTv,isLiked)
        likeTv.setOnClickListener {
            if(activity.likeRequesting) return@setOnClickListener
            val itemBean1 = activity.itemData!!
            val isLiked = itemBean1.likeList?.map { it.userId }?.contains(activity.loginUser?.userId) == true
            val oldSize = likeTv.iconSize

            // Grows the icon to 1.4 times its size and back over 200 ms, e.g. 48 to 67 to 48; the
            // icon flips at the start and the popup closes when it stops.
            ViewAnimator
                .animate(likeTv)
                .custom({view,value -> likeTv.iconSize = value.toInt()},(oldSize).toFloat(),oldSize+oldSize*0.4f,(oldSize).toFloat())
                .duration(200)
                .onStart {activity.toggleLikeBtnIcon(likeTv,!isLiked)}
                .onStop {dismiss()}
                .start()

            // removeData receives this new object, not the item already in the list.
            val likeBean = TimelineListItemPagerDataBean.TimelineListItemBean.UserBean()
            likeBean.userId = activity.loginUser!!.userId
            likeBean.avatarUrl = activity.loginUser!!.avatarUrl
            likeBean.nickName = activity.loginUser!!.nickName

            if(isLiked) {
                activity.likeListAdapter?.removeData(likeBean)
            } else {
                activity.likeListAdapter?.addData(likeBean)
            }

            // Set before the request and cleared in onEnd, so taps made while it runs are ignored.
            activity.likeRequesting = true
            EasyHttp.post(activity)
                .api(UserLikeApi(activity.itemData!!.id))
                .request(object : OnHttpListener<HttpData<String>> {
                    override fun onEnd(call: Call?) {
                        activity.likeRequesting = false
                    }

                    override fun onSucceed(result: HttpData<String>) {
                        // Undoes the earlier list change: a removed like is added back, an added
                        // one removed.
                        if(result.code != 1) {
                            if(isLiked) {
                                activity.likeListAdapter?.addData(likeBean)
                            } else {
                                activity.likeListAdapter?.removeData(likeBean)
                            }
                        }
                    }
                    override fun onFail(e: java.lang.Exception?) {
                        if(isLiked) {
                            activity.likeListAdapter?.addData(likeBean)
                        } else {
                            activity.likeListAdapter?.removeData(likeBean)
                        }
                        activity.toast("请求失败: $e")
                    }
                })
        }

        chatBtn.setOnClickListener {
            dismiss()
            MainScope().launch {
                delay(200)
                // Guards against the activity finishing during the delay; a missing itemData also
                // skips the input bar.
                if(!activity.isFinishing && !activity.isDestroyed) {
                    activity.itemData ?: return@launch
                    activity.showInputBar(activity.binding.root,activity.itemData!!.id,null)
                }
            }
        }
    }
}
