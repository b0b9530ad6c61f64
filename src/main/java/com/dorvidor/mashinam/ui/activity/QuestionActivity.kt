/*
 * Base screen for paged questions that lets the user mark a question as collected, updating it at
 * once and then keeping or undoing the change based on the server reply. Subclasses set
 * mViewPager, mIvCollect and homeData and draw the icon in updateCollectImage; the icon is redrawn
 * only when the affected question is the page on screen. refreshItemState asks each
 * QuestionFragment1 to reload.
 */
package com.dorvidor.mashinam.ui.activity

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.GeneralCollectionApiKt
import com.dorvidor.mashinam.http.response.QuestionDetailBean
import com.dorvidor.mashinam.ui.fragment.QuestionFragment1
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class QuestionActivityKt : MyActivity() {

    /** ViewPager2 组件 */
    @JvmField
    protected var mViewPager: ViewPager2? = null

    /** 收藏按钮 */
    @JvmField
    protected var mIvCollect: ImageView? = null

    @JvmField
    protected var homeData:ArrayList<QuestionDetailBean>? = null

    abstract fun updateCollectImage(inCollection:Boolean?)

    /**
     * The button and the bean are flipped before the request is sent, so the screen responds right
     * away.
     */
    fun performCollect(questionDetailBean:QuestionDetailBean){
        mIvCollect?.apply {
            isSelected = !isSelected
        }
        questionDetailBean.inCollection = !questionDetailBean.inCollection
        EasyHttp.post(this)
            .api(GeneralCollectionApiKt(questionDetailBean).apply {
                typeId = questionDetailBean.questionId
                type = "exercise"
            })
            .request(object :OnHttpListener<HttpData<Int?>>{
                override fun onSucceed(result: HttpData<Int?>?) {
                    // A null result or a code other than 1 undoes the toggle through
                    // revertCollect. An empty homeData leaves the block early, with no revert and
                    // no icon update.
                    result?.takeIf { it.code == 1 }?.also {
                        homeData?.apply {
                            if(this.isEmpty()) return@also
                            // The reply is applied to the question that was collected. Only a
                            // data value of 1 means collected; any other value, null included,
                            // means not.
                            questionDetailBean.inCollection = it.data == 1
                        }
                        // The page index falls back to 0 without a pager. If the user has swiped
                        // from page 1 to page 3 while page 1's request was pending, the icon is
                        // left alone.
                        val current = homeData?.getOrNull(mViewPager?.currentItem ?: 0)
                        if (current == null || current === questionDetailBean) updateCollectImage(it.data==1)
                    } ?: revertCollect(questionDetailBean)
                }

                override fun onFail(e: Exception?) {
                    revertCollect(questionDetailBean)
                }

            })
    }

    private fun revertCollect(bean: QuestionDetailBean) {
        // Only the bean is flipped back here; the button is reset only through updateCollectImage.
        bean.inCollection = !bean.inCollection
        val current = homeData?.getOrNull(mViewPager?.currentItem ?: 0)
        if (current == null || current === bean) updateCollectImage(bean.inCollection)
    }

    /** 稍等片刻后刷新当前所有题目页面 */
    fun refreshItemState(){
        // Nothing is refreshed until both homeData and mViewPager are set.
        if(homeData==null) return
        if(mViewPager==null) return
        CoroutineScope(Dispatchers.Main).launch {
            // Runs on the main thread after a 50 ms wait; fragments of other types are skipped.
            delay(50)
            supportFragmentManager.fragments.forEach {
                if(it is QuestionFragment1){
                    it.refreshData()
                }
            }
        }
    }
}
