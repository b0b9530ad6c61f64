/*
 * Popup attached beside a timeline item that offers like and comment actions. On create it checks
 * whether the logged-in user's id is in the item's like list and sets the like icon through the
 * adapter. A like tap animates the icon and updates the item's like list and text before the
 * request. It then sets adapter.likeRequesting and posts UserLikeApi, with TimelineLikeCallback
 * handling the reply. A comment tap dismisses the popup and runs ShowInputBarTask in a main-thread
 * coroutine.
 */
package com.dorvidor.mashinam.ui.activity

import android.annotation.SuppressLint
import android.view.View
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.databinding.ListItemMomentsTextVert1ImgBinding
import com.dorvidor.mashinam.http.request.UserLikeApi
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.button.MaterialButton
import com.hjq.http.EasyHttp
import com.lxj.xpopup.core.HorizontalAttachPopupView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class TimelineActionPopup(
    private val activity: TimelineActivity,
    private val itemData: TimelineListItemPagerDataBean.TimelineListItemBean,
    private val adapter: TimelineActivity.ListAdapter,
    private val binding: ListItemMomentsTextVert1ImgBinding
) : HorizontalAttachPopupView(activity) {

    override fun getImplLayoutId() = R.layout.popup_timeline_action //.xml布局文件名

    override fun onCreate() {
        super.onCreate()
        val likeBtn = findViewById<MaterialButton>(R.id.btn_like)
        val commentBtn = findViewById<View>(R.id.btn_comment)
        //设置数据
        val hasThumb = itemData.likeList?.map { it.userId }?.contains(activity.loginUser?.userId)
            ?: false
        adapter.toggleLikeBtnIcon(likeBtn, hasThumb)
        likeBtn.setOnClickListener {
            // While the shared adapter flag is set, taps here cannot start another like request.
            if (adapter.likeRequesting) {
                return@setOnClickListener
            }
            // Recomputed at tap time. A null like list or no logged-in user counts as not liked.
            val initialLike = itemData.likeList?.map { it.userId }
                ?.contains(activity.loginUser?.userId)
                ?: false
            likeBtn.apply {
                // The icon grows by 40% and returns within 200 ms, for example 24 → 33 → 24 px
                // after toInt. The popup stays open until the animation stops.
                ViewAnimator
                    .animate(this)
                    .custom({ _, f -> iconSize = f.toInt() },
                        iconSize.toFloat(),
                        (iconSize * 0.4f + iconSize),
                        iconSize.toFloat()
                    )
                    .duration((200).toLong())
                    .onStart {
                        adapter.toggleLikeBtnIcon(likeBtn, !initialLike)
                    }
                    .onStop {
                        dismiss()
                    }
                    .start()
            }
            // Local state flips before the server answers, so the row shows the change at once.
            adapter.toggleLikeStatList(!initialLike, itemData)
            adapter.setLikeListText(itemData, binding)
            adapter.likeRequesting = true
            EasyHttp.post(activity)
                .api(UserLikeApi(itemData.id))
                .request(
                    TimelineLikeCallback(adapter, itemData, binding, activity)
                )
        }
        commentBtn.setOnClickListener {
            dismiss()
            MainScope()
                .launch { ShowInputBarTask(activity, binding, itemData).run() }
        }
    }

}
