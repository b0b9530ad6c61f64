/*
 * Shows timeline images full-screen in a ViewPager2, one page per item passed in the launching
 * intent, with an overlay for the selected item's text, time and counter, comment count and like
 * state. Page changes feed the selected item into setContentValues. A like tap flips the state
 * locally on every item sharing that contentId, posts UserLikeApi and reverts if the call fails or
 * is rejected. Results from the comment screen (111) and the detail screen (222) come back through
 * onActivityResult.
 */
package com.dorvidor.mashinam.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.databinding.ActivityTimelineMyListImagePagerBinding
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.glide.GlideApp
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.UserLikeApi
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener

import okhttp3.Call

import kotlin.math.roundToInt

import splitties.views.setCompoundDrawables

class TimelineMyListImagePagerActivity : MyActivity() {

    companion object {

        /**
         * Intent extra keys: a serializable ArrayList of TimelineImagePagerListItemModel and the
         * index of the page to open first.
         */
        const val BUNDLE_KEY_LIST_DATA = "bk_list_data"
        const val BUNDLE_KEY_START_INDEX = "bk_start_index"
    }

    lateinit var binding: ActivityTimelineMyListImagePagerBinding
    /**
     * Items are mutated in place, so several pages that share a contentId stay in step.
     */
    private var listData: ArrayList<TimelineImagePagerListItemModel>? = null
    private var startIndex: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_timeline_my_list_image_pager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The safe cast yields null when the extra is missing or not an ArrayList, which the empty
        // check below then treats as nothing to show.
        listData = intent.getSerializableExtra(BUNDLE_KEY_LIST_DATA) as? ArrayList<TimelineImagePagerListItemModel>?
        startIndex = intent.getIntExtra(BUNDLE_KEY_START_INDEX, 0)
        // Extras are read before super.onCreate so the list and start index are set before
        // anything the base class runs during creation.
        super.onCreate(savedInstanceState)
        // finish() does not stop the rest of the lifecycle calls, so initView and initData repeat
        // this guard.
        if (listData.isNullOrEmpty()) {
            finish()
        }
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .navigationBarColor(R.color.black)
            .navigationBarDarkIcon(false)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(false)
            .init()

        binding = ActivityTimelineMyListImagePagerBinding.bind(findViewById(R.id.base_view))

        if (listData.isNullOrEmpty()) {
            return
        }

        binding.likeTv.setOnClickListener {
            val itemData = listData?.get(binding.viewPager.currentItem) ?: return@setOnClickListener

            // Taps while a like request is in flight are ignored, so one request per tap at most
            // is pending.
            if (likeRequesting) {
                return@setOnClickListener
            }

            val isLike = itemData.isLike

            // Optimistic update: every item with the same contentId is flipped, not only the
            // current page's entry.
            listData?.filter { it.contentId == itemData.contentId }?.forEach {
                it.isLike = !isLike
            }

            toggleLikeBtnIcon(binding.likeTv, !isLike)

            // Cleared in onEnd.
            likeRequesting = true
            // A null contentId is sent as 0.
            EasyHttp.post(this)
                .api(UserLikeApi(itemData.contentId ?: 0))
                .request(object : OnHttpListener<HttpData<String>> {
                    override fun onEnd(call: Call?) {
                        likeRequesting = false
                    }

                    override fun onSucceed(result: HttpData<String>) {
                        // Any code other than 1 counts as a rejection; the captured isLike
                        // restores the icon and every matching item.
                        if (result.code != 1) {
                            toggleLikeBtnIcon(binding.likeTv, isLike)

                            listData?.filter { it.contentId == itemData.contentId }?.forEach {
                                it.isLike = isLike
                            }
                        }
                    }

                    override fun onFail(e: Exception?) {
                        // On a network or parse failure the same rollback runs and the exception
                        // text is shown in a toast.
                        toggleLikeBtnIcon(binding.likeTv, isLike)

                        listData?.filter { it.contentId == itemData.contentId }?.forEach {
                            it.isLike = isLike
                        }

                        toast("请求失败: " + e)
                    }
                })
        }

        binding.indexText.setOnClickListener {
            val itemData = listData?.get(binding.viewPager.currentItem) ?: return@setOnClickListener

            val intent = Intent(this, TimelineCommentSendActivity::class.java)
            intent.putExtra("bk_id", itemData.contentId)
            // Request code 111 makes onActivityResult bump the comment count on success.
            startActivityForResult(intent, 111)
        }

        binding.descText.setOnClickListener {
            val itemData = listData?.get(binding.viewPager.currentItem) ?: return@setOnClickListener

            val intent = Intent(this, TimelineMyListDetailActivity::class.java)
            intent.putExtra("bk_data_id", itemData.contentId)
            // Request code 222 lets the detail screen close this pager by returning result code
            // 222.
            startActivityForResult(intent, 222)
        }

        binding.imageView.setOnClickListener {
            onBackPressed()
        }
    }

    private var likeRequesting = false

    override fun initData() {
        if (listData.isNullOrEmpty()) {
            return
        }

        // The callback is registered before setCurrentItem so a page change triggers
        // setContentValues.
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)

        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_timeline_my_list_pager_image, parent, false)) { }
            }

            override fun getItemCount(): Int {
                return listData?.size ?: 0
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Each page's root view must be an AppCompatImageView; otherwise the page is left
                // unbound.
                val imageView = holder.itemView as? AppCompatImageView ?: return
                val itemData = listData?.get(position) ?: return
                GlideApp.with(imageView.context).load(Utils.getUrl(itemData.imageUrl)).into(imageView)
                // Tapping an image toggles the overlay rather than closing the screen.
                imageView.setOnClickListener {
                    toggleFullViewMode()
                }
            }
        }

        // An out-of-range startIndex, such as -1 or one past the last item, leaves the pager on
        // page 0 and shows the first item.
        val topItem = if (startIndex in 0 until listData!!.size) {
            binding.viewPager.setCurrentItem(startIndex, false)
            listData!![startIndex]
        } else {
            listData!!.first()
        }
        setContentValues(topItem)
    }

    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Refreshes the overlay for the page the user settles on.
            listData?.get(position)?.also { setContentValues(it) }
        }
    }

    private fun setContentValues(itemData: TimelineImagePagerListItemModel) {
        binding.titleText.text = itemData.contentText
        val time = itemData.timeText ?: ""
        val counter = itemData.pagerText ?: ""
        // With time "10:00" and counter "3/8", fullText is "10:00\n3/8". The span starts at index
        // 5, so the newline and counter are drawn at 75% size, for example 30px when the text size
        // is 40px.
        val fullText = time + "\n" + counter
        binding.counterText.text = SpannableString(fullText).also {
            val smallerSize = (binding.counterText.textSize * 0.75f).roundToInt()
            it.setSpan(AbsoluteSizeSpan(smallerSize), time.length, fullText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // A count of zero or below shows the localized no_comments string instead of a number.
        if (itemData.commentsCount > 0) {
            binding.indexText.text = "${itemData.commentsCount}"
        } else {
            binding.indexText.text = LangManager.getString(R.string.no_comments)
        }

        toggleLikeBtnIcon(binding.likeTv, itemData.isLike)
    }

    private fun toggleFullViewMode() {
        // Overlay still visible: slide it up and hide the bottom bar; otherwise bring both back
        val fullViewMode = binding.overlayFrame.translationY >= 0

        // Cancelling any running animation lets a quick second tap reverse from the current
        // position.
        viewPropertyAnimator?.cancel()
        viewPropertyAnimator = binding.overlayFrame.animate()
            .translationY(if (fullViewMode) -54 * resources.displayMetrics.density else 0.0f)
            .setDuration(200)
            .also { it.start() }

        binding.bottomView.visibility = if (fullViewMode) View.GONE else View.VISIBLE
    }

    private var viewPropertyAnimator: ViewPropertyAnimator? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == RESULT_OK) {
            val itemData = listData?.get(binding.viewPager.currentItem) ?: return
            // Every item sharing the contentId is incremented. itemData is one of them, so the
            // label below shows the new count.
            listData?.filter { it.contentId == itemData.contentId }?.forEach {
                it.commentsCount++
            }
            binding.indexText.text = "${itemData.commentsCount}"
        }

        // The detail screen reports back with result code 222; its data is passed on to this
        // screen's caller and the pager closes.
        if (requestCode == 222 && resultCode == 222) {
            // 从详情页面回来
            setResult(222, data)
            finish()
        }
    }

    /**
     * Red heart with red tint when liked, white heart with white tint otherwise. The same call
     * serves page binding, like taps and rollbacks.
     */
    fun toggleLikeBtnIcon(likeTv: TextView, liked: Boolean) {
        val colorStateList = if (liked) {
            likeTv.setCompoundDrawables(start = ContextCompat.getDrawable(context, R.drawable.im_red_heart), intrinsicBounds = true)
            ContextCompat.getColorStateList(context, R.color.red)
        } else {
            likeTv.setCompoundDrawables(start = ContextCompat.getDrawable(context, R.drawable.im_white_heart), intrinsicBounds = true)
            ColorStateList.valueOf(Color.WHITE)
        }
        likeTv.compoundDrawableTintList = colorStateList
    }
}
