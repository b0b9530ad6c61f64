/*
 * Runs the shared behaviour of the timeline screens: a scroll-driven title bar, a cover header
 * that can expand and collapse, an image picker, and blurred cover rendering. The scroll listener
 * fades the title bar and collapses an expanded cover. Picker choices go through permission
 * callbacks into onCameraFile or onPhotosSelected, which route paths by imageSelectType.
 * setTopImage fetches the profile, wires the like and cover buttons, and calls loadCoverImage,
 * which loads nothing until timelineListItemTopBinding is set. The loaded bitmap is filtered and
 * blurred into top and bottom strips off the main thread, then handed to the header view.
 */
package com.dorvidor.mashinam.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import java.io.File

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvidor.custumview.dialog.PermissionAskDialog
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.databinding.BottomSheetSelectImageBinding
import com.dorvidor.mashinam.databinding.ListItemTimelineTopBinding
import com.dorvidor.mashinam.helper.ScreenUtils
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.glide.GlideApp
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.TimelineCoverLikeApi
import com.dorvidor.mashinam.http.request.TimelineProfileApi
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean.TimelineListItemBean.UserBean
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean.TimelineProfileModel
import com.dorvidor.mashinam.widget.TimelineTopBlurImageView
import com.dorvidor.utils.AppConfigUtils
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.XXPermissions

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class TimelineBaseActivity: MyActivity() {

    /**
     * When true, scrolling in a TimelineActivity leaves the input bar and keyboard alone.
     */
    var hideInputBarLock = false
    lateinit var scrollView: NestedScrollView
    lateinit var titleBarBg: View
    /**
     * Header binding targeted by collapseCoverView, expandCoverView and loadCoverImage; each of
     * them does nothing while it is null.
     */
    var timelineListItemTopBinding: ListItemTimelineTopBinding? = null
    var imageSelectDialog: BottomSheetDialog? = null
    var userBean: UserBean? = null
    /**
     * Decides where picked or shot images go, compared against the TimelineActivity constants;
     * null or any other value discards the result.
     */
    var imageSelectType: Int? = null
    /**
     * Index 0 is read as the width and index 1 as the height in onResourceReady; the value is
     * computed on first access and then kept.
     */
    val screenSize by lazy {
        ScreenUtils.getScreenSize(this)
    }
    /**
     * Can be null; callers compare only its userId, so a null user compares as a null id.
     */
    val loginUser by lazy {
        SharedPreferencesUtils.getUserInfo(this)
    }
    val appConfig by lazy {
        AppConfigUtils.getInstance(this).getConfig()
    }
    /**
     * Kept so that a new fade cancels the one still running and the two alpha animations never
     * overlap.
     */
    private var titleBgAlphaAnim: ViewAnimator? = null
    private var topCoverViewAnimator: ViewAnimator? = null
    /**
     * An alpha-0 colour under SRC_ATOP leaves every pixel unchanged; blurSrc and blurBitmap share
     * this one filter, so changing it tints the filtered image and both strips alike.
     */
    private var bitmapColorFilter: PorterDuffColorFilter =
        PorterDuffColorFilter(Color.argb(0, 0, 0, 0), PorterDuff.Mode.SRC_ATOP)

    /**
     * Subclasses must call super after assigning scrollView and titleBarBg, since reading an
     * unassigned lateinit property throws.
     */
    @CallSuper
    override fun initData() {
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val offset = (60 * resources.displayMetrics.density).toInt()
            val switchAt = resources.getDimensionPixelSize(R.dimen.timeline_top_view_height) - offset
            if (scrollY > switchAt) {
                // Tag 0 marks a transparent title bar and 1 an opaque one. A tag that was never
                // set is null, matches neither branch, and the title bar never switches until
                // something sets it.
                if (getTitleBar()?.getTag(R.id.timeline_top_cover_status_tag) == 0) {
                    titleBgAlphaAnim?.cancel()
                    titleBgAlphaAnim = ViewAnimator.animate(titleBarBg)
                        .alpha(1F)
                        .duration(200)
                        .start()
                    // In night mode the light icons and status bar font stay as they are, even
                    // over an opaque background.
                    if (!isNight) {
                        getTitleBar()?.setLeftIconTint(Color.BLACK)
                        getTitleBar()?.setRightIconTint(Color.BLACK)
                        ImmersionBar.with(this, false)
                            .statusBarDarkFont(true)
                            .init()
                    }
                    // Recording the new state makes each crossing animate once instead of on every
                    // scroll event.
                    getTitleBar()?.setTag(R.id.timeline_top_cover_status_tag, 1)
                }
            } else {
                if (getTitleBar()?.getTag(R.id.timeline_top_cover_status_tag) == 1) {
                    titleBgAlphaAnim?.cancel()
                    titleBgAlphaAnim = ViewAnimator.animate(titleBarBg)
                        .alpha(0F)
                        .duration(200)
                        .start()
                    getTitleBar()?.setLeftIconTint(Color.WHITE)
                    getTitleBar()?.setRightIconTint(Color.WHITE)
                    ImmersionBar.with(this, false)
                        .statusBarDarkFont(false)
                        .init()
                    getTitleBar()?.setTag(R.id.timeline_top_cover_status_tag, 0)
                }
            }
            // Looked up by id on every event; if the layout has no such view the collapse check is
            // skipped.
            val coverView = findViewById<ImageView>(R.id.timeline_top_background)
            coverView?.run {
                // tag 1 means the cover is currently expanded
                if (getTag(R.id.timeline_top_cover_status_tag) == 1) {
                    collapseCoverView()
                }
            }
            // Only TimelineActivity hides input while scrolling; the labelled return ends just
            // this listener call.
            if (this is TimelineActivity) {
                if (hideInputBarLock) {
                    return@OnScrollChangeListener
                }
                hideInputBar()
                hideKeyBoard()
            }
        })
    }

    /**
     * Hook that receives the local path of a new cover from the camera or the gallery; by default
     * it ignores it.
     */
    open fun uploadCover(path: String?) {

    }

    open fun hideInputBar() {

    }

    open fun hideKeyBoard() {

    }

    /**
     * Builds the dialog from scratch, so callers create it only while imageSelectDialog is null,
     * as setTopImage does. secondOption opens the camera, firstOption the gallery, and thirdOption
     * only dismisses.
     */
    fun initImageSelectDialog() {
        imageSelectDialog = object : BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Passing the dialog styles the dialog's own window, so its navigation bar gets
                // the translucent colour.
                ImmersionBar.with(this@TimelineBaseActivity, this,false)
                    .navigationBarColor(R.color.color_bar_alpha)
                    .navigationBarDarkIcon(!isNight)
                    .init()
            }
        }
        val view = BottomSheetSelectImageBinding.inflate(layoutInflater, null, false)
        imageSelectDialog!!.setContentView(view.root)
        // The Material sheet container is made transparent so that only the inflated layout's own
        // background shows.
        val parent = imageSelectDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        parent?.setBackgroundColor(Color.TRANSPARENT)
        view.secondOption.setOnClickListener {
            imageSelectDialog?.dismiss()
            // Outside waiting mode the permission request starts at once. In waiting mode a
            // missing permission first shows PermissionAskDialog, and goCamera runs only from its
            // callback.
            if (!appConfig.isWaitingVer) {
                goCamera()
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                val message = LangManager.getString(R.string.dialog_ask_permission_message)
                PermissionAskDialog.show(this, message) { goCamera() }
            } else {
                goCamera()
            }
        }
        view.firstOption.setOnClickListener {
            imageSelectDialog?.dismiss()
            if (!appConfig.isWaitingVer) {
                goPhoto()
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                val message = LangManager.getString(R.string.dialog_ask_permission_message)
                PermissionAskDialog.show(this, message) { goPhoto() }
            } else {
                goPhoto()
            }

        }
        view.thirdOption.setOnClickListener {
            imageSelectDialog?.dismiss()
        }
    }


    /**
     * The result comes back through TimelineCameraPermissionCallback, which holds this activity.
     */
    internal fun goCamera() {
        XXPermissions.with(this)
            .permission(
                Manifest.permission.CAMERA,
            )
            .request(TimelineCameraPermissionCallback(this))
    }

    /**
     * The camera opens only when every requested permission is granted; a partial grant does
     * nothing.
     */
    fun onCameraPermissionResult(permissions: List<String>, all: Boolean) {
        if (all) {
            CameraActivity.start(this, TimelineCameraListener(this))
        }
    }

    /**
     * A single shot is wrapped in a one-item list under the same extra key that onPhotosSelected
     * uses, so TimelineSendActivity always receives a list.
     */
    fun onCameraFile(file: File) {
        if (imageSelectType == TimelineActivity.IMAGE_SELECT_TYPE_COVER) {
            uploadCover(file.path)
        } else if (imageSelectType == TimelineActivity.IMAGE_SELECT_TYPE_TIMELINE) {
            val intent = Intent(this, TimelineSendActivity::class.java)
            intent.putExtra("bundle_key_images", arrayListOf(file.path))
            startActivity(intent)
        }
    }

    /**
     * Storage and camera permissions are requested together, and the answer arrives through
     * TimelineStoragePermissionCallback.
     */
    internal fun goPhoto() {
        XXPermissions.with(this)
            .permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .request(TimelineStoragePermissionCallback(this))
    }

    fun onStoragePermissionResult(permissions: List<String>, all: Boolean) {
        if (all) {
            ImageSelectActivity.start(this, 9, TimelinePhotoSelectListener(this))
        }
    }

    /**
     * An empty or null selection is ignored. For a cover only the first path is used, so
     * ["a.jpg","b.jpg"] uploads a.jpg; for a post every path is copied into an ArrayList for the
     * extra.
     */
    fun onPhotosSelected(data: List<String>?) {
        if (data.isNullOrEmpty()) return
        if (imageSelectType == TimelineActivity.IMAGE_SELECT_TYPE_COVER) {
            uploadCover(data[0])
        } else if (imageSelectType == TimelineActivity.IMAGE_SELECT_TYPE_TIMELINE) {
            val intent = Intent(this, TimelineSendActivity::class.java)
            intent.putExtra("bundle_key_images", ArrayList(data))
            startActivity(intent)
        }
    }

    /**
     * Runs on every resume and resets the status bar to a light font, the soft input state to
     * hidden, and the navigation bar colour.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            .navigationBarColor(R.color.color_bottom_sheet)
            .navigationBarDarkIcon(!isNight)
            .init()
    }

    /**
     * Applies no blur: it draws the whole bitmap through bitmapColorFilter into a new ARGB_8888
     * copy of the same size, and returns null if the source is already recycled.
     */
    fun blurSrc(bitmap: Bitmap): Bitmap? {
        if (bitmap.isRecycled) return null
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(output)
        val paint = Paint().apply {
            this.flags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
            this.colorFilter = bitmapColorFilter
        }
        canvas.drawBitmap(bitmap, 0F, 0F, paint)
        return output
    }

    /**
     * Returns a blurred strip as wide as the bitmap and cHeight tall, cut from the top or the
     * bottom. cHeight must come out positive, because the final createScaledBitmap rejects a zero
     * height. The radius goes straight to ScriptIntrinsicBlur, which accepts values above 0 up to
     * 25, and callers pass 25.
     */
    fun blurBitmap(
        bitmap: Bitmap,
        radius: Int,
        top: Boolean,
        topOrBottomBlurImageHeight: Int,
        screenHeight: Int,
        context: Context?
    ): Bitmap {
        // Strip height is converted from screen pixels to bitmap pixels. Example: a 1080x2160
        // bitmap, a 540 px strip and a 2160 px screen give cHeight 540, drawn into a 36x18 bitmap.
        // A strip under 30 px (a small cover, a tall screen) still gets a 1 px side rather than a
        // zero size, which createBitmap refuses.
        val cHeight = topOrBottomBlurImageHeight * bitmap.height / screenHeight

        // draw the strip downscaled by 30 so the blur is cheap
        val output = Bitmap.createBitmap((bitmap.width / 30).coerceAtLeast(1), (cHeight / 30).coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(output)
        // The scale lets the source and destination rectangles stay in full-size coordinates while
        // the drawing lands in the small bitmap.
        canvas.scale(1f / 30, 1f / 30)
        val paint = Paint().apply {
            this.flags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
            this.colorFilter = bitmapColorFilter
        }
        // For a 2160 px bitmap with cHeight 540, the top strip is rows 0 to 540 and the bottom
        // strip is rows 1620 to 2160.
        val src: Rect = if (top) Rect(
            0,
            0,
            bitmap.width,
            cHeight
        ) else Rect(
            0,
            bitmap.height - cHeight,
            bitmap.width,
            bitmap.height
        )
        // The destination always starts at the origin, because the output bitmap holds only the
        // strip.
        val dst = Rect(0, 0, bitmap.width, cHeight)
        canvas.drawBitmap(bitmap, src, dst, paint)
        // realBlur blurs output in place; scaling it back up with filtering softens it further.
        return Bitmap.createScaledBitmap(realBlur(context, output, radius), bitmap.width, cHeight, true)
    }

    /**
     * Creates a fresh RenderScript context for each call, so the two strips blurred at once in
     * wxBlurBitmap never share one. The result is copied back into the given bitmap, which is
     * returned, and the finally block releases every object even when a step throws.
     */
    private fun realBlur(context: Context?, bitmap: Bitmap, radius: Int): Bitmap {
        var rs: RenderScript? = null
        var blurInput: Allocation? = null
        var blurOutput: Allocation? = null
        var blurScript: ScriptIntrinsicBlur? = null
        try {
            rs = RenderScript.create(context)
            rs.messageHandler = RenderScript.RSMessageHandler()
            blurInput = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            blurOutput = Allocation.createTyped(rs, blurInput.type)
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blurScript.setInput(blurInput)
            blurScript.setRadius(radius.toFloat())
            blurScript.forEach(blurOutput)
            blurOutput.copyTo(bitmap)
        } finally {
            rs?.destroy()
            blurInput?.destroy()
            blurOutput?.destroy()
            blurScript?.destroy()
        }
        return bitmap
    }

    /**
     * Animates mediaFrame from its current height down to timeline_top_view_height, cancelling any
     * running expand or collapse first.
     */
    fun collapseCoverView() {
        timelineListItemTopBinding?.run {
            val maxHeight = resources.getDimensionPixelSize(R.dimen.timeline_top_view_height)
            topCoverViewAnimator?.cancel()
            topCoverViewAnimator = ViewAnimator
                .animate(mediaFrame)
                .custom({view: View, f: Float ->
                    view.layoutParams = view.layoutParams.apply {
                        height = f.toInt()
                    }
                }, mediaFrame.height.toFloat(), maxHeight.toFloat())
                .onStart {
                    // The tag is cleared when the animation starts, so a tap during the animation
                    // already expands again.
                    timelineListItemTopBinding!!.coverBgIv.setTag(R.id.timeline_top_cover_status_tag, 0)
                }
                .onStop {
                    // Everything in onStop sits inside the title bar block, so without a title bar
                    // the info and buttons are not updated.
                    getTitleBar()?.run {
                        animate().translationY(0f).setDuration(100).start()
                        timelineListItemTopBinding!!.infoContainer.visibility = View.VISIBLE

                        timelineListItemTopBinding!!.coverBtn.visibility = View.GONE
                        timelineListItemTopBinding!!.likeBtn.visibility = View.GONE
                    }
                }
                .duration(100)
                .start()
        }

    }

    /**
     * Grows mediaFrame to timeline_top_view_height_open_effect, moves the title bar 400 px up, and
     * hides the info block.
     */
    private fun expandCoverView() {
        timelineListItemTopBinding?.run {
            val maxHeight = resources.getDimensionPixelSize(R.dimen.timeline_top_view_height_open_effect)
            topCoverViewAnimator?.cancel()
            topCoverViewAnimator = ViewAnimator
                .animate(mediaFrame)
                .custom({view: View, f: Float ->
                    view.layoutParams = view.layoutParams.apply {
                        height = f.toInt()
                    }
                }, mediaFrame.height.toFloat(), maxHeight.toFloat())
                .onStart {
                    timelineListItemTopBinding!!.coverBgIv.setTag(R.id.timeline_top_cover_status_tag, 1)
                }
                .onStop {
                    getTitleBar()?.run {
                        animate().translationY(-400f).setDuration(100).start()
                        timelineListItemTopBinding!!.infoContainer.visibility = View.GONE
                        // On one's own profile the like button is hidden, and the cover button
                        // appears only in TimelineActivity. On another user's profile the like
                        // button appears everywhere except TimelineActivity.
                        if (userBean?.userId == loginUser?.userId) {
                            timelineListItemTopBinding!!.likeBtn.visibility = View.GONE
                            timelineListItemTopBinding!!.coverBtn.visibility =
                                if (this@TimelineBaseActivity is TimelineActivity) View.VISIBLE else View.GONE
                        } else {
                            timelineListItemTopBinding!!.likeBtn.visibility =
                                if (this@TimelineBaseActivity is TimelineActivity) View.GONE else View.VISIBLE
                            timelineListItemTopBinding!!.coverBtn.visibility = View.GONE
                        }
                    }
                }
                .duration(100)
                .start()
        }
    }

    /**
     * TimelineActivity shows the logged-in user and other screens show userBean. Without an id the
     * screen closes before any request is sent.
     */
    fun setTopImage(binding: ListItemTimelineTopBinding) {
        val userId = if (this is TimelineActivity) {
            loginUser?.userId
        } else {
            userBean?.userId
        }
        if (userId == null) {
            finish()
            return
        }
        EasyHttp.post(this)
            .api(
                TimelineProfileApi(userId)
            )
            .request(object :
                OnHttpListener<HttpData<TimelineProfileModel>> {
                override fun onSucceed(result: HttpData<TimelineProfileModel>) {
                    // Any code other than 1 leaves the header untouched, and so does a failed
                    // request, since onFail is empty.
                    if (result.code != 1) return
                    // The like button is wired only when the ids differ; two null ids count as
                    // equal.
                    if (userBean?.userId != loginUser?.userId) {
                        binding.likeBtn.apply {
                            toggleLikeBtnIcon(this, result.data.coverIsLike ?: false)
                            setOnClickListener {
                                // likeRequesting is shared by the whole activity and ignores taps
                                // until the like request finishes.
                                if (likeRequesting) return@setOnClickListener
                                val params = layoutParams
                                // The button widens to 100dp for wide-text languages and to 60dp
                                // otherwise, which is 300 or 180 px at density 3.
                                params.width = ((if (LangManager.getInstance().isWideText()) 100 else 60) * resources.displayMetrics.density).toInt()
                                layoutParams = params
                                // The like state flips and shows before the server answers; onFail
                                // flips it back and redraws the icon.
                                result.data.coverIsLike = !(result.data.coverIsLike ?: false)
                                toggleLikeBtnIcon(this, result.data.coverIsLike ?: false)
                                val iconSize = binding.likeBtn.iconSize.toFloat()
                                // The icon grows by 40% and shrinks back: a 24 px icon peaks at
                                // 33.6, set as 33 after toInt.
                                ViewAnimator
                                    .animate(binding.likeBtn)
                                    .custom({ _, f ->
                                        binding.likeBtn.iconSize = f.toInt()
                                    }, iconSize, iconSize + iconSize * 0.4F, iconSize)
                                    .duration(200)
                                    .start()
                                likeRequesting = true
                                EasyHttp.post(this@TimelineBaseActivity)
                                    .api(
                                        TimelineCoverLikeApi(userBean?.userId ?: 0)
                                    )
                                    .request(object :
                                        OnHttpListener<HttpData<Any>> {
                                        override fun onSucceed(r: HttpData<Any>) {
                                            likeRequesting = false
                                        }

                                        override fun onFail(e: Exception?) {
                                            likeRequesting = false
                                            result.data.coverIsLike = !(result.data.coverIsLike ?: false)
                                            toggleLikeBtnIcon(
                                                this@apply,
                                                result.data.coverIsLike ?: false
                                            )
                                        }
                                    })
                            }
                        }
                    }
                    // With no cover, a prompt is shown at half opacity; only in TimelineActivity
                    // does tapping it open the picker. The return skips the cover button and the
                    // image load.
                    if (result.data.cover.isNullOrEmpty()) {
                        binding.bgTipsTv.text = LangManager.getString(R.string.timeline_top_upload_btn)
                        binding.bgTipsTv.visibility = View.VISIBLE
                        binding.bgTipsTv.alpha = 0.5F
                        if (this@TimelineBaseActivity is TimelineActivity) {
                            binding.bgTipsTv.setOnClickListener {
                                if (imageSelectDialog == null) {
                                    initImageSelectDialog()
                                }
                                // Pointing the shared binding at this header and setting the type
                                // before showing the dialog sends the chosen image to uploadCover.
                                this@TimelineBaseActivity.timelineListItemTopBinding = binding
                                imageSelectType = TimelineActivity.IMAGE_SELECT_TYPE_COVER
                                imageSelectDialog!!.show()
                            }
                        }
                        return
                    }
                    if (this@TimelineBaseActivity is TimelineActivity) {
                        binding.coverBtn.setOnClickListener {
                            if (imageSelectDialog == null) {
                                initImageSelectDialog()
                            }
                            this@TimelineBaseActivity.timelineListItemTopBinding = binding
                            imageSelectType = TimelineActivity.IMAGE_SELECT_TYPE_COVER
                            imageSelectDialog!!.show()
                        }
                    }
                    // isCoverCheck counts as pending only when it is exactly false; null is
                    // treated as checked. The owner sees a pending notice, while other users
                    // return before the load, so an unchecked cover is shown only to its owner.
                    if (result.data.isCoverCheck == false && userBean?.userId == loginUser?.userId) {
                        binding.bgTipsTv.alpha = 0.9F
                        binding.bgTipsTv.text = LangManager.getString(R.string.action_on_review)
                        binding.bgTipsTv.visibility = View.VISIBLE
                    } else {
                        binding.bgTipsTv.text = ""
                        binding.bgTipsTv.visibility = View.GONE
                    }
                    if (result.data.isCoverCheck == false && userBean?.userId != loginUser?.userId) return
                    // cover is non-null here, because null and empty returned earlier.
                    loadCoverImage(result.data.cover!!)
                }

                override fun onFail(e: Exception?) {

                }
            })
    }

    var likeRequesting = false

    /**
     * Liked shows the filled icon tinted by timeline_like_tint_color; not liked shows the outline
     * icon in white.
     */
    fun toggleLikeBtnIcon(likeTv: MaterialButton, likeStatus: Boolean) {
        val tint = if (likeStatus) {
            likeTv.icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_outline_favorite_24)
            ContextCompat.getColorStateList(getContext(), R.color.timeline_like_tint_color)
        } else {
            likeTv.icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_favorite_border_24px)
            ColorStateList.valueOf(Color.WHITE)
        }
        likeTv.iconTint = tint
    }

    /**
     * Blank URLs and a missing header binding both return before Glide starts; the binding is
     * checked again when the bitmap arrives.
     */
    fun loadCoverImage(coverUrl: String) {
        if (coverUrl.isBlank()) return
        timelineListItemTopBinding ?: return
        GlideApp.with(getContext())
            .asBitmap()
            .load(Utils.getUrl(coverUrl))
            .into(object : CustomTarget<Bitmap>(){
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    timelineListItemTopBinding?.run {
                        // The old images are cleared before the new sizes are worked out and the
                        // blur starts.
                        coverBgIv.setImageBitmap(null)
                        coverBgIv.setImages(null)
                        val screenWidth = screenSize[0]
                        val screenHeight = screenSize[1]
                        // The height the image has when fitted to the screen width: a 1000x500
                        // image on a 1080 px screen gives 540.
                        val realImageHeight = screenWidth * resource.height / resource.width
                        val maxHeight = resources.getDimensionPixelSize(R.dimen.timeline_top_view_height)
                        val openHeight = resources.getDimensionPixelSize(R.dimen.timeline_top_view_height_open_effect)
                        var scale = 0f
                        // A fitted image shorter than the header is scaled up to fill it: 540
                        // against 720 gives imgScale 1.333, scale 0.333, and a view scale of
                        // 1.333.
                        if (realImageHeight < maxHeight) {
                            val imgScale = maxHeight.toFloat() / realImageHeight
                            scale = imgScale - 1
                            coverBgIv.scaleX = 1f + scale
                            coverBgIv.scaleY = 1f + scale
                        }
                        // A quarter of the fitted height, plus the scale, plus half of the extra
                        // open height. With 540, a scale of 0.333, an open height of 1200 and a
                        // max of 720: 540 × 0.583 = 315, plus 240, gives 555.
                        val imgVisibleHeight = (realImageHeight * (0.25F + scale) + (openHeight - maxHeight) / 2).toInt()
                        // The resize is posted to the main thread after this callback and reads
                        // the binding again, in case it changed meanwhile.
                        MainScope().launch {
                            timelineListItemTopBinding?.coverBgIv?.run {
                                layoutParams = layoutParams.apply {
                                    width = screenWidth
                                    height = openHeight
                                }
                            }
                        }
                        coverBgIv.setOnClickListener {
                            // An unset tag counts as 0, so the first tap expands the cover.
                            if ((it.getTag(R.id.timeline_top_cover_status_tag) as? Int ?: 0) == 0) {
                                expandCoverView()
                            } else {
                                collapseCoverView()
                            }
                        }
                        // Started last; the view receives its images later, from a background
                        // coroutine.
                        wxBlurBitmap(
                            resource,
                            imgVisibleHeight,
                            screenHeight,
                            getContext(),
                            coverBgIv
                        )
                    }
                }

            })
    }

    /**
     * Builds the filtered image and both blurred strips in parallel on Dispatchers.Default, then
     * passes them to the view on the main thread.
     */
    fun wxBlurBitmap(
        source: Bitmap,
        topOrBottomBlurImageHeight: Int,
        screenHeight: Int,
        context: Context?,
        imageView: TimelineTopBlurImageView
    ) {
        if (source.isRecycled) return
        GlobalScope.launch(Dispatchers.Default) {
            // The three async children run at the same time; awaiting them in this order only
            // collects their results.
            val filterBitmap = async { blurSrc(source) }
            val topBitmap = async { blurBitmap(source, 25, true, topOrBottomBlurImageHeight, screenHeight, context) }
            val bottomBitmap = async { blurBitmap(source, 25, false, topOrBottomBlurImageHeight, screenHeight, context) }
            val filtered = filterBitmap.await()
            val top = topBitmap.await()
            val bottom = bottomBitmap.await()
            this.launch(Dispatchers.Main) {
                // If the source was recycled while the blur ran, the results are dropped and the
                // view keeps its cleared images.
                if (source.isRecycled) return@launch
                imageView.setImages(
                    filtered,
                    top,
                    bottom,
                    topOrBottomBlurImageHeight
                )
            }
        }
    }
}
