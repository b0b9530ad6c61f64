/*
 * Shows one timeline post, fetched by id, with its text, images, likes and comments, and lets the
 * signed-in user comment, reply to another user, copy or delete their own comments and delete
 * their own post. The post id is read in onCreate, initView chooses between the empty view and the
 * loading state, and initData calls req, whose successful result is stored in itemData and
 * rendered by setValues. Both list adapters wrap that same itemData object and change its like and
 * comment lists in place, then call setViewVisibleState so the section visibility matches the
 * data. A new comment appears in the list before the server answers, and SendCommentCallback
 * either gives it the server's id or takes it back out. A keyboard listener lifts the input bar by
 * the keyboard height and scrolls the tapped comment above it.
 */
package com.dorvidor.mashinam.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvidor.ai.util.KeyboardUtil
import com.dorvidor.ai.util.MyTxtUtil
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.action.StatusAction
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.databinding.ActivityTimelineMyListDetailBinding
import com.dorvidor.mashinam.databinding.BottomSheetTimelineOptCommentBinding
import com.dorvidor.mashinam.databinding.ListItemTimelineDetailCommentsBinding
import com.dorvidor.mashinam.databinding.ListItemTimelineDetailLikesBinding
import com.dorvidor.mashinam.helper.ScreenUtils
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.glide.GlideApp
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.TimelineCommentDelete
import com.dorvidor.mashinam.http.request.TimelineCommentSend
import com.dorvidor.mashinam.http.request.TimelineListItemDetailApi
import com.dorvidor.mashinam.http.request.TimelinePostDeleteApi
import com.dorvidor.mashinam.http.response.LoginBean
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean.TimelineCommentItemModel
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean.TimelineListItemBean
import com.dorvidor.mashinam.widget.HintLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.AttachListPopupView

import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Call

class TimelineMyListDetailActivity : MyActivity(), StatusAction {

    /**
     * Index 1 of this array is used as the screen height when working out how far to scroll above
     * the keyboard.
     */
    val screenSize: IntArray by lazy { ScreenUtils.getScreenSize(this) }

    /**
     * Read once, on first use; its userId decides whether the delete icon and the comment options
     * sheet are offered, and supplies the author of new comments.
     */
    val loginUser: LoginBean? by lazy {
        SharedPreferencesUtils.getUserInfo(this)
    }

    var commentsListAdapter: CommentsListAdapter? = null
    var likeListAdapter: LikeListAdapter? = null
    var likeRequesting: Boolean = false
    /**
     * Filled by showInputBar with the tapped comment's on-screen bounds and read when the keyboard
     * appears; while untouched its bottom is 0, so no scroll happens.
     */
    var commentItemViewRect = Rect()

    companion object {
        // The caller puts the post id under this key as a Serializable Int; any other type is read
        // as null.
        const val BUNDLE_KEY_CONTENT_ID = "bk_data_id"
    }

    lateinit var binding: ActivityTimelineMyListDetailBinding

    /**
     * Null or 0 means there is nothing to load: initView shows the empty view and req returns
     * before sending a request.
     */
    var contentId: Int? = null
    /**
     * Set only by a successful detail response; the adapters, the popups and the callbacks all
     * read this same object.
     */
    var itemData: TimelineListItemBean? = null

    private var inputBarHideJob: Job? = null

    // 评论选择底部弹窗
    var commentOptDialog: BottomSheetDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_timeline_my_list_detail
    }

    override fun getHintLayout(): HintLayout {
        return findViewById(2131362229)
    }

    /**
     * Binds the layout, sets the title and navigation bar colour, then leaves either the empty
     * view or the loading state; the loading state ends later through the delayed showComplete in
     * setValues or through the failure paths of req.
     */
    override fun initView() {
        super.initView()
        binding = ActivityTimelineMyListDetailBinding.bind(contentView.findViewById(R.id.activity_root_timeline_list_detail))

        titleBar?.setTitle(LangManager.getString(2131886199))

        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.navigationBarColor(2131100658)
        immersionBar.init()

        if (contentId == null || contentId == 0) {
            binding.emptyView.visibility = View.VISIBLE
            showComplete()
            return
        }
        showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the id is already set when any setup inside super.onCreate
        // runs.
        contentId = intent.getSerializableExtra(BUNDLE_KEY_CONTENT_ID) as? Int
        super.onCreate(savedInstanceState)
        // finish only schedules the close; whatever super.onCreate has already set up has still
        // run.
        if (loginUser == null) {
            finish()
        }
    }

    override fun initData() {
        req()
    }

    override fun onDestroy() {
        commentOptDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Posts the detail request for contentId. Result code 1 stores the data and renders it; any
     * other code or a network failure shows the empty view and ends loading.
     */
    private fun req() {
        val contentId = contentId ?: return
        EasyHttp.post(this)
            .api(TimelineListItemDetailApi(contentId))
            .request(object : OnHttpListener<HttpData<TimelineListItemBean>> {
                override fun onSucceed(result: HttpData<TimelineListItemBean>?) {
                    if (result?.code == 1) {
                        itemData = result.data
                        // 设置页面值
                        setValues()
                    } else {
                        binding.emptyView.visibility = View.VISIBLE
                        showComplete()
                    }
                }

                override fun onFail(e: Exception?) {
                    binding.emptyView.visibility = View.VISIBLE
                    showComplete()
                }
            })
    }

    /**
     * Fills every view from itemData and wires up all listeners and both adapters; it returns at
     * once while itemData is null.
     */
    private fun setValues() {
        val itemData = itemData ?: return
        binding.contentTv.visibility = if (itemData.content.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.contentTv.text = itemData.content
        // lineCount is only reliable once the text has been laid out, so the collapse decision and
        // the single-image adapter wait for the first global layout. The listener removes itself
        // at the end, so the height changes it makes do not start it again.
        binding.contentTv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A single image is given a fresh adapter here because the one set further down
                // was built with the lineCount from before layout.
                if ((itemData.images?.size ?: 0) == 1) {
                    binding.recyclerView.adapter =
                        TimelineActivity.ImageGridAdapter(itemData, binding.contentTv.lineCount)
                }
                // More than five lines clips the text to five line heights and shows the toggle.
                // With a line height of 40 px the box becomes 200 px high.
                if (binding.contentTv.lineCount > 5) {
                    binding.contentCollapseTv.visibility = View.VISIBLE
                    binding.contentCollapseTv.text = LangManager.getString(2131886243)
                    val textView = binding.contentTv
                    val layoutParams = textView.layoutParams
                    layoutParams.height = getLineHeight(binding.contentTv) * 5
                    textView.layoutParams = layoutParams
                    binding.contentCollapseTv.setOnClickListener {
                        collapseContentTv(binding)
                    }
                } else {
                    binding.contentCollapseTv.visibility = View.GONE
                    val textView = binding.contentTv
                    val layoutParams = textView.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    textView.layoutParams = layoutParams
                }
                binding.contentTv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The check label is shown only while isCheck equals 0.
        binding.checkTv.visibility =  if (itemData.isCheck == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 发送按钮
        binding.actionButton.setTag(R.id.action_button_id, itemData.id)

        // Only the post's author, matched by userId against the stored login user, gets the delete
        // icon and its click handler.
        binding.deleteIv.visibility = if (itemData.user?.userId == loginUser?.userId) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (binding.deleteIv.visibility == View.VISIBLE) {
            binding.deleteIv.setOnClickListener {
                XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .asConfirm(
                        resources.getString(2131886589),
                        LangManager.getString(2131886197),
                        resources.getString(2131886507),
                        resources.getString(2131886506),
                        {
                            // Runs when the dialog is confirmed and posts the delete for the
                            // current itemData id; DeletePostCallback closes the screen on
                            // success.
                            EasyHttp.post(this)
                                .api(TimelinePostDeleteApi(this.itemData!!.id))
                                .request(DeletePostCallback(this))
                        },
                        null,
                        false
                    )
                    .show()
            }
        }

        // replyText receives the post time and dateText receives the author's nickname.
        binding.replyText.text = itemData.showTime()
        GlideApp.with(context)
            .load(Utils.getUrl(itemData.user?.avatarUrl))
            .into(binding.avatarImage)

        // 设置按钮显示状态
        setViewVisibleState()

        val name = itemData.user?.nickName ?: ""
        // 显示名称和地点

        binding.dateText.text = name

        val location = itemData.location

        // An empty location hides the view; the text is written only when the location is
        // non-null.
        binding.locationTv.visibility = if (!location.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (location != null) {
            binding.locationTv.text = location
        }

        // 分享按钮
        binding.shareIcon.setOnClickListener { view ->
            val optionPopup = ItemOptionPopup(this@TimelineMyListDetailActivity)
            // Opens the one-entry copy popup next to the tapped share icon, without a dimmed
            // background.
            XPopup.Builder(this)
                .atView(view)
                .hasShadowBg(false)
                .hasNavigationBar(false)
                .navigationBarColor(ContextCompat.getColor(optionPopup.context, 2131100677))
                .asCustom(optionPopup).show()
        }

        // Grid columns come from the image count: 1 image gives 1 column, 2 or 3 give 3, exactly 4
        // gives a 2 by 2 grid of 2 columns, and 5 or more give 3.
        binding.recyclerView.visibility =
            if ((itemData.images?.size ?: 0) > 0) View.VISIBLE else View.GONE
        if ((itemData.images?.size ?: 0) > 0) {
            val size = itemData.images?.size ?: 0
            binding.recyclerView.layoutManager = GridLayoutManager(
                this, when (size) {
                    1 -> 1
                    in 2..3 -> 3;
                    4 -> 2;
                    else -> 3
                }
            )
            binding.recyclerView.adapter = TimelineActivity.ImageGridAdapter(itemData, binding.contentTv.lineCount)
        }

        // 评论列表
        binding.commentRecyclerView.layoutManager = LinearLayoutManager(context)
        // Both adapters hold the same itemData object, so their addData and removeData calls
        // change the post's lists directly.
        commentsListAdapter = CommentsListAdapter(itemData)
        binding.commentRecyclerView.adapter = commentsListAdapter

        // like
        binding.commentList.layoutManager = FlexboxLayoutManager(context)
        likeListAdapter = LikeListAdapter(itemData)
        binding.commentList.adapter = likeListAdapter

        // The send button is enabled only while the text has a non-blank character; typing only
        // spaces disables it.
        binding.commentEditTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                binding.actionButton.isEnabled = !text.isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Builds the comment from the post id and the optional reply target kept in the button
        // tags. The content is read before the field is cleared, and the comment goes into the
        // list before the request is sent so it shows at once.
        binding.actionButton.setOnClickListener { view ->
            val postId = view.getTag(R.id.action_button_id) as? Int
            // 指定用户评论的数据
            val atUserData = view.getTag(R.id.action_button_user_id) as? TimelineListItemBean.UserBean
            postId ?: return@setOnClickListener
            // 评论内容
            val content = binding.commentEditTv.text?.trim()?.toString() ?: ""
            // 生成评论对象
            val commentItem = TimelineCommentItemModel()
            // A random temporary id that stands until SendCommentCallback receives the server's
            // id.
            commentItem.id = UUID.randomUUID().hashCode()
            commentItem.user = TimelineListItemBean.UserBean().also {
                it.nickName = loginUser?.nickName ?: ""
                it.userId = loginUser?.userId
                it.avatarUrl = loginUser?.avatarUrl ?: ""
            }
            commentItem.content = content
            commentItem.atUser = atUserData

            // 1、隐藏键盘
            hideKeyBoard()
            // 2、清空输入框内容
            binding.commentEditTv.text?.clear()
            // 3、添加评论对象至评论列表
            commentsListAdapter?.addData(commentItem)

            // 4、上传评论
            EasyHttp.post(this)
                .api(TimelineCommentSend().also {
                    it.id = postId
                    it.atUserId = atUserData?.userId
                    it.content = content
                }).request(SendCommentCallback(this, commentItem))

        }

        // keyboardHeight filters out repeated events: a hide is ignored while it is already 0, and
        // a show is ignored when the height has not changed.
        KeyboardUtil(this).attach(object : KeyboardUtil.KeyboardChangeListener {
            override fun onKeyboardHide() {
                if (keyboardHeight == 0) {
                    return
                }
                keyboardHeight = 0
                hideInputBar()
            }

            // Puts the input bar directly above the keyboard, then scrolls by how far the tapped
            // comment reaches below the bar. With a 2000 px screen, an 800 px keyboard and a 120
            // px bar, the bar top is 1080; a comment bottom of 1300 scrolls by 220.
            override fun onKeyboardShow(height: Int) {
                if (keyboardHeight == height) {
                    return
                }
                keyboardHeight = height
                // Cancels any pending hide of the input bar.
                inputBarHideJob?.cancel()

                // 键盘显示时，调整 inputBar 的位置
                binding.inputBar.layoutParams =
                    (binding.inputBar.layoutParams as FrameLayout.LayoutParams).apply {
                        bottomMargin = height
                    }
                // The launch runs on the main thread in a later pass rather than inline, after the
                // margin change has been handed to layout.
                MainScope().launch {
                    // 让点击的评论显示在输入框上方
                    val inputBarTop = screenSize[1] - height - binding.inputBar.height
                    val offset = commentItemViewRect.bottom - inputBarTop
                    if (offset > 0) {
                        binding.root.scrollBy(0, offset)
                    }
                }
            }

        })


        // Loading ends 600 ms after the views are filled, unless the activity is already finishing
        // or destroyed.
        MainScope().launch {
            delay(600)
            if (this@TimelineMyListDetailActivity.isFinishing || this@TimelineMyListDetailActivity.isDestroyed) {
                return@launch
            }
            showComplete()
        }
    }

    // 设置评论和点赞列表的显示状态
    private fun setViewVisibleState() {
        binding.commentView.visibility =
            if (!itemData!!.commentsList(loginUser?.userId).isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.likeView.visibility =
            if (!itemData!!.likeList.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.childListViews.visibility =
            if (!itemData!!.likeList.isNullOrEmpty() || !itemData!!.commentsList(loginUser?.userId).isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.likeListDivider.visibility =
            if (!itemData!!.likeList.isNullOrEmpty() && !itemData!!.commentsList(loginUser?.userId).isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Readies a reply: focuses the field, and when a target user is given the hint names them
     * after an @ wrapped in left-to-right marks. The post id and the target go into the send
     * button's tags, and the tapped view's bounds are recorded for the keyboard scroll.
     */
    fun showInputBar(
        itemView: View,
        postId: Int,
        atUserData: TimelineListItemBean.UserBean?
    ) {
        binding.commentEditTv.requestFocus()
        binding.commentEditTv.hint = if (atUserData != null) {
            "\u200E" + LangManager.getString(2131886511) + " \u200E@\u200E" + atUserData.nickName
        } else {
            LangManager.getString(2131886511).toString()
        }
        binding.actionButton.setTag(R.id.action_button_id, postId)
        binding.actionButton.setTag(R.id.action_button_user_id, atUserData)
        itemView.getGlobalVisibleRect(commentItemViewRect)
        // The keyboard is requested 400 ms later and only if the activity is still alive and has a
        // window.
        MainScope().launch {
            delay(400)
            if (this@TimelineMyListDetailActivity.isFinishing || this@TimelineMyListDetailActivity.isDestroyed) {
                return@launch
            }
            val window = window ?: return@launch
            WindowInsetsControllerCompat(
                window,
                binding.commentEditTv
            ).show(WindowInsetsCompat.Type.ime())
        }
    }

    /**
     * The liked state sets one icon and a tint taken from a colour resource; the unliked state
     * sets another icon with a plain white tint.
     */
    fun toggleLikeBtnIcon(likeTv: MaterialButton, liked: Boolean) {
        val colorStateList: ColorStateList?
        if (liked) {
            likeTv.icon = ContextCompat.getDrawable(context, 2131231059)
            colorStateList = ContextCompat.getColorStateList(context, 2131100643)
        } else {
            likeTv.icon = ContextCompat.getDrawable(context, 2131231104)
            colorStateList = ColorStateList.valueOf(Color.WHITE)
        }
        likeTv.iconTint = colorStateList
    }

    /**
     * Last keyboard height reported by the listener; 0 means the keyboard is taken as hidden.
     */
    private var keyboardHeight: Int = 0
    /**
     * Does nothing while the title bar is not visible. Otherwise it drops the bar back to the
     * bottom, restores the plain hint, clears the reply target and removes focus, so the next send
     * is a plain comment; the post id tag is kept.
     */
    private fun hideInputBar() {
        if (binding.titleBar.visibility != View.VISIBLE) {
            return
        }
        binding.inputBar.layoutParams =
            (binding.inputBar.layoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = 0
            }

        binding.commentEditTv.hint = LangManager.getString(2131886511)
        binding.actionButton.setTag(R.id.action_button_user_id, null)
        binding.commentEditTv.clearFocus()
    }

    private fun hideKeyBoard() {
        val window = window ?: return
        WindowInsetsControllerCompat(
            window,
            binding.commentEditTv
        ).hide(WindowInsetsCompat.Type.ime())
    }

    /**
     * Line height in pixels taken from the paint's font metrics plus 2. With top −30 and bottom 8
     * this gives 40.
     */
    fun getLineHeight(textView: TextView): Int {
        val paint = textView.paint
        val fontMetrics = paint.fontMetricsInt
        return (fontMetrics.bottom - fontMetrics.top + 2)
    }

    /**
     * The expanded state is kept in contentTv's own tag: 1 means expanded, and a missing tag
     * counts as 0. Each call flips between five line heights and WRAP_CONTENT and switches the
     * toggle label to match.
     */
    fun collapseContentTv(binding: ActivityTimelineMyListDetailBinding) {
        val isExpend = binding.contentTv.getTag(R.id.action_button_id) as? Int ?: 0
        if (isExpend == 1) {
            binding.contentTv.setTag(R.id.action_button_id, 0)
            binding.contentCollapseTv.text = LangManager.getString(2131886243)
            val textView = binding.contentTv
            val layoutParams = textView.layoutParams
            layoutParams.height = getLineHeight(binding.contentTv) * 5
            textView.layoutParams = layoutParams
        } else {
            binding.contentTv.setTag(R.id.action_button_id, 1)
            binding.contentCollapseTv.text = LangManager.getString(2131886438)
            val textView = binding.contentTv
            val layoutParams = textView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            textView.layoutParams = layoutParams
        }
    }


    // 评论选项弹窗
    fun initCommentOptDialog(commentItemData: TimelineCommentItemModel) {
        if (commentOptDialog?.isShowing == true) {
            commentOptDialog?.dismiss()
        }
        // The sheet is subclassed so its navigation bar can be styled in onCreate, once its window
        // exists, with dark icons outside night mode.
        commentOptDialog = object : BottomSheetDialog(this, 2131952496) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                val immersionBar = ImmersionBar.with(this@TimelineMyListDetailActivity, this, false)
                immersionBar.navigationBarColor(2131100676)
                immersionBar.navigationBarDarkIcon(!isNight)
                immersionBar.init()
            }
        }
        // 设置Content
        val contentView = BottomSheetTimelineOptCommentBinding
            .inflate(layoutInflater, null, false)
        commentOptDialog!!.setContentView(contentView.root)
        // The bottom sheet container is made transparent so only the inflated content's own
        // background is drawn.
        commentOptDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setBackgroundColor(
            Color.TRANSPARENT
        )

        contentView.copyBtn.setOnClickListener {
            // 点击复制
            commentOptDialog?.dismiss()
            MyTxtUtil.copyToClipboard(commentItemData.content)
            this@TimelineMyListDetailActivity.toast(LangManager.getString(2131886680))
        }

        contentView.deleteBtn.setOnClickListener {
            commentOptDialog?.dismiss()
            this@TimelineMyListDetailActivity.showDialog()
            EasyHttp.post(this)
                .api(TimelineCommentDelete().also { it.id = commentItemData.id })
                .request(DeleteCommentCallback(this, commentItemData))
        }
        contentView.cancelBtn.setOnClickListener {
            commentOptDialog?.dismiss()
        }
    }

    inner class LikeListViewHolder(
        var itemBinding: ListItemTimelineDetailLikesBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
    }

    /**
     * 点赞列表
     */
    inner class LikeListAdapter(
        /**
         * 父item数据
         */
        private var parentItemData: TimelineListItemBean,
    ) : RecyclerView.Adapter<LikeListViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): LikeListViewHolder {
            return LikeListViewHolder(
                ListItemTimelineDetailLikesBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun getItemCount(): Int = parentItemData.likeList?.size ?: 0
        override fun onBindViewHolder(holder: LikeListViewHolder, position: Int) {
            val model = parentItemData.likeList?.get(position) ?: return
            GlideApp
                .with(holder.itemView)
                .load(Utils.getUrl(model.avatarUrl))
                .into(holder.itemBinding.avatar)
        }

        /**
         * 修改点赞列表
         */
        public fun addData(itemData: TimelineListItemBean.UserBean) {
            // A null list is replaced with an empty one before the append; with 3 likes, the new
            // one is reported as inserted at index 3.
            if (parentItemData.likeList == null) {
                parentItemData.likeList = ArrayList()
            }
            parentItemData.likeList?.add(itemData)
            notifyItemInserted(itemCount - 1)
            setViewVisibleState()
        }

        /**
         * 修改点赞列表
         */
        public fun removeData(itemData: TimelineListItemBean.UserBean) {
            parentItemData.likeList?.also {
                // The index is taken before the removal so the notify call points at the row that
                // just left.
                val idx = it.indexOf(itemData)
                it.remove(itemData)
                notifyItemRemoved(idx)
            }
            setViewVisibleState()
        }
    }


    inner class CommentsListItemViewHolder(
        var itemBinding: ListItemTimelineDetailCommentsBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
    }

    /**
     * 评论列表
     */
    inner class CommentsListAdapter(
        /**
         * 父item数据
         */
        private var parentItemData: TimelineListItemBean,
    ) : RecyclerView.Adapter<CommentsListItemViewHolder>(), View.OnClickListener {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CommentsListItemViewHolder {
            return CommentsListItemViewHolder(
                ListItemTimelineDetailCommentsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun getItemCount(): Int = parentItemData.commentsList(loginUser?.userId)?.size ?: 0
        override fun onBindViewHolder(holder: CommentsListItemViewHolder, position: Int) {
            val model = parentItemData.commentsList(loginUser?.userId)?.get(position) ?: return
            // Tapping your own comment opens the options sheet; tapping anyone else's comment
            // starts a reply to its author on this post.
            holder.itemView.setOnClickListener {
                if (model.user?.userId == loginUser?.userId) {
                    initCommentOptDialog(model)
                    commentOptDialog!!.show()
                } else {
                    showInputBar(it, parentItemData.id, model.user)
                }
            }

            GlideApp
                .with(holder.itemView.context)
                .load(Utils.getUrl(model.user?.avatarUrl))
                .into(holder.itemBinding.avatar)

            // timeText receives the author's nickname and contentText the comment time.
            holder.itemBinding.timeText.text = model.user?.nickName ?: ""
            holder.itemBinding.contentText.text = model.showTime()
            val textView = holder.itemBinding.contentTv
            // 显示含有@用户的评论
            var userName = model.user?.nickName ?: "user"
            var commentText = model.content
            var commentAtUserText = model.atUser?.nickName
            // A comment with no target user id is shown as plain text. Otherwise it becomes
            // author, reply word, target name, a colon and then the content, separated by
            // directional marks.
            if (model.atUser?.userId == null) {
                textView.text = commentText
            } else {
                val userPrefix = "\u200E$userName \u200E" + LangManager.getString(2131886511)
                commentText = userPrefix +
                        " \u200E$commentAtUserText" +
                        "\u200E: " +
                        " \u200F$commentText"
                // 标记颜色
                val spannableString = SpannableString(commentText)
                val color = ContextCompat.getColor(holder.itemView.context, 2131100673)
                // The first span starts at 1 to skip the leading mark and covers the author's
                // name; for "Ann" that is characters 1 to 4.
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    1, userName.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // 标记颜色
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    userPrefix.length + 2,
                    userPrefix.length + 2 + commentAtUserText!!.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                textView.text = spannableString
            }
        }

        override fun onClick(v: View) {
        }

        /**
         * 修改当前列表数据
         */
        public fun addData(itemData: TimelineCommentItemModel) {
            // A null list first gets commentsList called with a new empty ArrayList, then
            // addComment appends and the last row is reported as inserted.
            if (parentItemData.commentsList(loginUser?.userId) == null) {
                parentItemData.commentsList(ArrayList())
            }
            parentItemData.addComment(itemData)
            notifyItemInserted(itemCount - 1)
            setViewVisibleState()
        }

        /**
         * 修改当前列表数据
         */
        public fun removeData(itemData: TimelineCommentItemModel) {
            // The position is found in the list returned before removeComment runs, and that
            // position is then reported as removed.
            parentItemData.commentsList(loginUser?.userId)?.also {
                val idx = it.indexOf(itemData)
                parentItemData.removeComment(itemData)
                notifyItemRemoved(idx)
            }
            setViewVisibleState()
        }
    }

    // 分享按钮的选项弹窗
    class ItemOptionPopup(val timelineDetailActivity: TimelineMyListDetailActivity) :
        AttachListPopupView(timelineDetailActivity, 0, 0) {
        init {
            setStringData(arrayOf(timelineDetailActivity.getString(android.R.string.copy)), null)
            setOnSelectListener { _, _ ->
                val itemData = timelineDetailActivity.itemData ?: return@setOnSelectListener
                MyTxtUtil.copyToClipboard(itemData.content)
                timelineDetailActivity.toast(LangManager.getString(2131886680))
            }
        }
    }

    // 删除动态
    class DeletePostCallback(
        private val timelineDetailActivity: TimelineMyListDetailActivity
    ) : OnHttpListener<HttpData<Void>> {

        override fun onSucceed(result: HttpData<Void>?) {
            // Code 1 closes the screen with result 222 and the post's id, so the list behind it
            // drops the post. Otherwise a non-empty server message is toasted.
            if (result?.code == 1) {
                timelineDetailActivity.setResult(222, Intent().putExtra("id", timelineDetailActivity.itemData?.id))
                timelineDetailActivity.finish()
            } else if (result?.message?.isNotEmpty() == true) {
                timelineDetailActivity.toast(result.message)
            }
        }

        /**
         * A network failure shows the exception text and leaves the screen open.
         */
        override fun onFail(e: Exception?) {
            timelineDetailActivity.toast(e.toString())
        }
    }

    class SendCommentCallback(
        val timelineDetailActivity: TimelineMyListDetailActivity,
        private val commentItem: TimelineCommentItemModel
    ) : OnHttpListener<HttpData<Any>> {

        /**
         * The progress dialog opened here is closed in onEnd and also in onFail.
         */
        override fun onStart(call: Call?) {
            timelineDetailActivity.showDialog()
        }

        override fun onSucceed(result: HttpData<Any>?) {
            // Code 1 replaces the local id with the server's; any other code takes the optimistic
            // comment back out of the list.
            if (result?.code == 1) {
                (result.data as? Number)?.let { commentItem.id = it.toInt() }
            } else {
                if (result?.message?.isNotEmpty() == true) {
                    timelineDetailActivity.toast(result.message)
                }
                commentItem.also {
                    timelineDetailActivity.commentsListAdapter?.removeData(it)
                }
            }
        }

        /**
         * Takes the optimistically added comment back out of the list before the error toast.
         */
        override fun onFail(e: java.lang.Exception?) {
            timelineDetailActivity.hideDialog()
            commentItem.also {
                timelineDetailActivity.commentsListAdapter?.removeData(it)
            }
            timelineDetailActivity.toast(e.toString())
        }

        override fun onEnd(call: Call?) {
            timelineDetailActivity.hideDialog()
        }
    }

    // 删除评论
    class DeleteCommentCallback(
        private val timelineDetailActivity: TimelineMyListDetailActivity,
        private val commentItem: TimelineCommentItemModel
    ) :
        OnHttpListener<HttpData<Void>> {

        /**
         * On code 1 the comment leaves the list; any other code shows a non-empty server message.
         * Either way the input bar is reset, which also drops any reply target.
         */
        override fun onSucceed(result: HttpData<Void>?) {
            if (result?.code == 1) {
                timelineDetailActivity.commentsListAdapter?.removeData(commentItem)
            } else if (result?.message?.isNotEmpty() == true) {
                timelineDetailActivity.toast(result.message)
            }
            timelineDetailActivity.hideInputBar()
        }

        /**
         * A failed request leaves the comment in the list and shows the exception text.
         */
        override fun onFail(e: Exception?) {
            timelineDetailActivity.toast(e.toString())
        }

        /**
         * Closes the progress dialog opened by the delete button in the options sheet.
         */
        override fun onEnd(call: Call?) {
            timelineDetailActivity.hideDialog()
        }

    }
}
