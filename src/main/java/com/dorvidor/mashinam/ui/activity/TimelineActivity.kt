/*
 * Shows the logged-in user's moments feed as a RecyclerView whose position 0 is a profile header
 * and whose later positions are posts, each with an image grid, a like line and a nested comment
 * list. Pages come from QuanziListsApi through the SmartRefreshLayout callbacks, and firstId and
 * lastId track the two ends of the loaded list. Likes, comments and deletions change the in-memory
 * beans, either before or after the server answers, and the affected adapter is then notified by
 * position. All comments go through one shared input bar: showInputBar stores the target post and
 * reply user as tags on the submit button, and lastCommentItemCommentsAdapter names the comment
 * list that receives the new entry. The keyboard listener lifts that bar above the IME and hides
 * it again when the IME closes.
 */
package com.dorvidor.mashinam.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorvidor.ai.util.KeyboardUtil
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.databinding.ActivityTimelineBinding
import com.dorvidor.mashinam.databinding.ListItemMomentsGrid9Binding
import com.dorvidor.mashinam.databinding.ListItemMomentsTextVert1ImgBinding
import com.dorvidor.mashinam.databinding.ListItemTimelineCommentsBinding
import com.dorvidor.mashinam.databinding.ListItemTimelineTopBinding
import com.dorvidor.mashinam.helper.EventMassege
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.glide.GlideApp
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.QuanziListsApi
import com.dorvidor.mashinam.http.request.TimelineCommentDelete
import com.dorvidor.mashinam.http.request.TimelineCommentSend
import com.dorvidor.mashinam.http.request.TimelineImageUploadApi
import com.dorvidor.mashinam.http.request.TimelinePostDeleteApi
import com.dorvidor.mashinam.http.request.TimelineUploadProfileCoverApi
import com.dorvidor.mashinam.http.request.UserLikeApi
import com.dorvidor.mashinam.http.response.MomentsNewsCountRes
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.dorvidor.utils.SPUtils
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.HorizontalAttachPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.scwang.smart.refresh.layout.MRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stfalcon.imageviewer.StfalconImageViewer
import java.io.File
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Suppresses the lint warning for notifyDataSetChanged, which setData and refreshList call when a
 * whole page is replaced.
 */
@SuppressLint("NotifyDataSetChanged")
class TimelineActivity : TimelineBaseActivity() {
    companion object {
        /**
         * Selector values for imageSelectType. The title bar tap sets IMAGE_SELECT_TYPE_TIMELINE
         * before it opens the image picker dialog.
         */
        const val IMAGE_SELECT_TYPE_COVER = 2
        const val IMAGE_SELECT_TYPE_TIMELINE = 1

        /**
         * View types for ListAdapter. Only adapter position 0 is TOP, so across this class
         * listData index i appears at adapter position i + 1.
         */
        const val LIST_ITEM_TYPE_TOP = 0
        const val LIST_ITEM_TYPE_CONTENT = 1
    }

    /**
     * Bound in initView. initData, the adapters and the input bar methods all read views through
     * it, so it must be bound before any of them runs.
     */
    lateinit var binding: ActivityTimelineBinding

    /**
     * Filled by showInputBar with the on-screen rectangle of the view that opened the input bar.
     * Each call overwrites it.
     */
    var commentItemViewRect: Rect = Rect()
    /**
     * Feed adapter, created empty in initData and filled by requestList and refreshList.
     */
    lateinit var listAdapter: ListAdapter
    /**
     * Last IME height reported by the keyboard listener. The value 0 means hidden, so repeated
     * show or hide events with no change are ignored.
     */
    private var keyboardHeight = 0
    /**
     * Comments adapter that the submit button appends to. It is set by the comment button in a
     * post's action popup or by tapping another user's comment, and its value is captured when
     * submit is pressed.
     */
    var lastCommentItemCommentsAdapter: CommentsListAdapter? = null
    /**
     * Compared with 0 in onEventMsg before an event may trigger an automatic refresh.
     */
    private var catId = 0
    /**
     * Read on first access and then cached for the activity's lifetime.
     */
    val isNight: Boolean by lazy {
        SharedPreferencesUtils.isNightMode(this)
    }

    /**
     * Ids of the first and last loaded posts, recomputed after each load. lastId is the paging
     * cursor for requestList. firstId == 0 means nothing has loaded yet, which makes onRefresh
     * call requestList instead of refreshList.
     */
    private var firstId = 0
    private var lastId = 0
    private var inputBarHideJob: Job? = null

    /**
     * Generic holder for ListAdapter. onBindViewHolder casts itemBinding to the header binding or
     * the post binding according to the view type.
     */
    inner class ViewHolder(itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var itemBinding: ViewBinding = itemBinding
    }

    /**
     * Holder for one cell of a post's image grid.
     */
    class ImageViewHolder(itemBinding: ListItemMomentsGrid9Binding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var itemBinding: ListItemMomentsGrid9Binding = itemBinding
    }

    /**
     * Holder for one row in a post's comment list.
     */
    inner class CommentsListItemViewHolder(itemBinding: ListItemTimelineCommentsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var itemBinding: ListItemTimelineCommentsBinding = itemBinding
    }

    /**
     * Handles the result of the header avatar tap, which launches TimelineMyListActivity with
     * request code 111. Result code 222 carries the id of a post to drop from this list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == 222) {
            // delete timeline List Item
            val listData = listAdapter.listData
            // indexOfFirst gives -1 when data is null or when no post has that id, because the
            // predicate is then false for every item. getIntExtra falls back to 0 when the extra
            // is missing.
            val position: Int = listData.indexOfFirst {
                (data != null && it.id == data.getIntExtra("id", 0))
            }
            if (position < 0) {
                return
            }

            // Any exception thrown by the removal or the notification is caught by runCatching and
            // discarded.
            runCatching {
                listAdapter.listData.removeAt(position)
                // The adapter position is one more than the listData index because of the header
                // row.
                listAdapter.notifyItemRemoved(position + 1)
            }
        }
    }

    /**
     * Wires the title bar actions, the feed list and its divider, the refresh callbacks and the
     * comment input. The autoRefresh call near the end starts the first load.
     */
    override fun initData() {
        super.initData()

        binding.titleBar.rightView?.setOnLongClickListener {
            // long press posts a text-only moment
            startActivity(TimelineSendActivity::class.java)
            return@setOnLongClickListener true
        }

        // A tap opens the image picker for a new moment. The dialog is built on first use, and the
        // selection is marked as IMAGE_SELECT_TYPE_TIMELINE rather than IMAGE_SELECT_TYPE_COVER
        // before the dialog is shown.
        binding.titleBar.rightView?.setOnClickListener {
            if (imageSelectDialog == null) {
                this.initImageSelectDialog()
            }
            this.imageSelectType = IMAGE_SELECT_TYPE_TIMELINE
            imageSelectDialog!!.show()
        }

        // Starts with an empty list. The first autoRefresh below fills it.
        listAdapter = ListAdapter(ArrayList())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = listAdapter
        // Divider decoration: leaves a gap of the drawable's intrinsic height below each row
        // except the header, and paints the drawable into that gap.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            var divider: Drawable? = ContextCompat.getDrawable(this@TimelineActivity.getContext(),
                R.drawable.shape_timeline_list_item_divider)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // The header is recognised by the view type that onBindViewHolder stores on the
                // row's root under tag key 2131363727. For a row without that tag the safe cast
                // gives null, so the row is treated as content and gets a divider offset. If the
                // drawable is missing, no offsets are added.
                if (divider == null || view.getTag(2131363727) as? Int == LIST_ITEM_TYPE_TOP) {
                    super.getItemOffsets(outRect, view, parent, state)
                    return
                }
                // Only the bottom offset is set, which matches the band that onDraw paints under
                // each child.
                outRect.set(0, 0, 0, divider!!.intrinsicHeight)
            }

            override fun onDraw(
                c: Canvas,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                if (divider == null) {
                    super.onDraw(c, parent, state)
                    return
                }
                // Dividers span the RecyclerView's width inside its horizontal padding.
                val left: Int = parent.paddingLeft
                val right: Int = parent.getWidth() - parent.paddingRight
                val childCount: Int = parent.childCount
                for (i in 0..<childCount) {
                    // Skips the first attached child, which is the header when the list is
                    // scrolled to the top.
                    if (i == 0) {
                        continue
                    }
                    val child: View = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // Each divider starts just below the child's bottom margin and is as tall as
                    // the offset reserved in getItemOffsets.
                    val top: Int = child.bottom + params.bottomMargin
                    val bottom: Int = top + divider!!.intrinsicHeight
                    divider!!.setBounds(left, top, right, bottom)
                    divider!!.draw(c)
                }
            }
        })


        // Replaces SmartRefreshLayout's static default header creator with TimelineRefreshHeader.
        // onDestroy restores MRefreshHeader, so this replacement lasts only while the activity
        // exists.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            TimelineRefreshHeader(
                context)
        }
        // Load more pages from lastId. Pull-to-refresh does the same until something has loaded,
        // and after that it reloads the first page through refreshList.
        binding.refreshView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (firstId == 0) {
                    requestList()
                } else {
                    refreshList()
                }
            }
        })
        // Triggers onRefresh, so the first page comes from requestList while lastId is still 0.
        binding.refreshView.autoRefresh()
        binding.commentEditTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Submit is enabled only when the text contains at least one non-whitespace
                // character.
                binding.submitButton.isEnabled = !(s == null || s.isBlank())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.submitButton.setOnClickListener {
            // showInputBar stored postId and atUser on the button. Without a post id the tap does
            // nothing.
            val postId: Int = it.getTag(2131363710) as? Int ?: return@setOnClickListener
            val atUser: TimelineListItemPagerDataBean.TimelineListItemBean.UserBean? =
                it.getTag(2131363711) as? TimelineListItemPagerDataBean.TimelineListItemBean.UserBean
            // This trimmed text is both what is sent and what is shown locally.
            val inputText = binding.commentEditTv.text?.trim()?.toString() ?: ""

            // newComment is the same object that is passed to addData below. When the server
            // answers, its id replaces the temporary random id in place, without rebinding.
            val newComment = TimelineListItemPagerDataBean.TimelineCommentItemModel()
            // Temporary id taken from a random UUID's hash and kept until the server returns the
            // real one. Until then, removeData and the delete menu see this temporary id.
            newComment.id = UUID.randomUUID().hashCode()
            val commentUser = TimelineListItemPagerDataBean.TimelineListItemBean.UserBean()
            // The local comment's author is built from the login user. Missing name and avatar
            // become empty strings.
            commentUser.nickName = loginUser?.nickName ?: ""
            commentUser.userId = loginUser?.userId
            commentUser.avatarUrl = loginUser?.avatarUrl ?: ""
            newComment.user = commentUser
            newComment.content = inputText
            newComment.atUser = atUser
            // Captured now, so a later change to lastCommentItemCommentsAdapter does not redirect
            // the removal on failure.
            val commentsAdapter = lastCommentItemCommentsAdapter

            // Sends the post id, the reply target's user id (null for a top-level comment) and the
            // text.
            EasyHttp.post(this)
                .api(
                    TimelineCommentSend().apply {
                        id = postId
                        atUserId = atUser?.userId
                        content = inputText
                    }
                )
                .request(object : OnHttpListener<HttpData<Any?>> {
                    override fun onSucceed(result: HttpData<Any?>) {
                        // replace the temporary id with the one returned by the server
                        if (result.code == 1) {
                            (result.data as? Number)?.let { newComment.id = it.toInt() }
                        }
                    }

                    // A failed send takes the optimistic comment back out of the same adapter it
                    // was added to.
                    override fun onFail(e: Exception?) {
                        commentsAdapter?.removeData(newComment)
                    }
                })

            // Closes the IME. The input text was already read into inputText above.
            hideKeyBoard()

            // The comment is shown locally straight away and taken out again if the request fails.
            // It goes to the adapter last picked via the comment button or a reply tap.
            commentsAdapter?.addData(newComment)
        }
    }

    override fun initView() {
        super.initView()
        // The binding is built from a child view of the content view, found by id. The scroll view
        // and the title background are then handed to the base class fields.
        binding = ActivityTimelineBinding.bind(getContentView().findViewById(2131363374))
        scrollView = binding.scrollView
        titleBarBg = binding.titleBarBg
        binding.titleBar.setTag(2131363710, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_timeline
    }

    /**
     * Reloads the first page and replaces the whole list. Pull-to-refresh uses it once firstId is
     * non-zero. Both outcomes stop the refresh indicator.
     */
    private fun refreshList() {
        EasyHttp.post(this).api(QuanziListsApi(firstId = 0))
            .request(object : OnHttpListener<HttpData<ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean>>> {
                override fun onSucceed(result: HttpData<ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean>>) {
                    binding.refreshView.finishRefresh()
                    if (result.code == 1) {
                        // setData already notifies, so the list is fully rebound here. A null data
                        // with code 1 throws at the !!.
                        listAdapter.setData(result.data!!)
                        listAdapter.notifyDataSetChanged()
                        // Both ends are recomputed from the new list. An empty page sets both to
                        // 0, so the next pull goes back through requestList.
                        firstId = listAdapter.listData.firstOrNull()?.id ?: 0
                        lastId = listAdapter.listData.lastOrNull()?.id ?: 0
                    }
                }

                // On failure the list and cursors stay as they were.
                override fun onFail(e: Exception?) {
                    binding.refreshView.finishRefresh()
                }
            })
    }

    /**
     * Appends the page after lastId. An error code or a failure only stops the indicators. An
     * empty or null page also turns off load more, which marks the end of the feed.
     */
    private fun requestList() {
        EasyHttp.post(this).api(QuanziListsApi(lastId = lastId))
            .request(object : OnHttpListener<HttpData<ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean>>> {
                override fun onSucceed(result: HttpData<ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean>>) {
                    // With an error code both indicators stop, and the list and cursors are left
                    // untouched.
                    if (result.code != 1) {
                        binding.refreshView.finishRefresh()
                        binding.refreshView.finishLoadMore()
                        return
                    }

                    val data = result.data
                    if (data == null || data.isEmpty()) {
                        binding.refreshView.finishRefresh()
                        binding.refreshView.finishLoadMore()
                        binding.refreshView.setEnableLoadMore(false)
                        return
                    }

                    // addData inserts the new posts after the existing rows and keeps the header
                    // offset.
                    listAdapter.addData(data)
                    firstId = listAdapter.listData.firstOrNull()?.id ?: 0
                    lastId = listAdapter.listData.lastOrNull()?.id ?: 0
                    // Stores the newest loaded post id and clears the stored notice count and
                    // avatar. The header's new-message banner is therefore hidden on its next
                    // bind.
                    SPUtils.putInt(getContext(), "user_temp", "moments_last_id", firstId)
                    // The stored value is JSON. With '{}' as the default, Gson yields a bean with
                    // default fields, and a null result from Gson falls back to a new bean.
                    val momentsCount = SPUtils.getString(getContext(), "user_temp", "moments_count", "{}")
                    val countRes = Gson().fromJson(momentsCount, MomentsNewsCountRes::class.java)
                        ?: MomentsNewsCountRes()
                    countRes.noticeCount = 0
                    countRes.momentAvatarUrl = ""
                    SPUtils.putString(getContext(), "user_temp", "moments_count", Gson().toJson(countRes))

                    // Stops both indicators from a coroutine on the main dispatcher.
                    MainScope().launch {
                        binding.refreshView.finishRefresh()
                        binding.refreshView.finishLoadMore()
                    }
                }

                // A failure stops both indicators and leaves lastId unchanged, so the next load
                // more asks for the same page again.
                override fun onFail(e: Exception?) {
                    binding.refreshView.finishRefresh()
                    binding.refreshView.finishLoadMore()
                }
            })
    }

    /**
     * Without a logged-in user, the screen forwards to LoginActivity and finishes before any
     * keyboard handling is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (loginUser == null) {
            startActivity(LoginActivity::class.java)
            finish()
            return
        }

        // Copies the login user's id, avatar and name into userBean.
        val user = TimelineListItemPagerDataBean.TimelineListItemBean.UserBean()
        user.userId = loginUser!!.userId
        user.avatarUrl = loginUser!!.avatarUrl
        user.nickName = loginUser!!.nickName
        userBean = user

        // Keyboard listener: moves the input bar up by the IME height when the IME opens, and
        // hides the bar when it closes.
        KeyboardUtil(this)
            .addListener(object : KeyboardUtil.KeyboardChangeListener {
                override fun onKeyboardShow(height: Int) {
                    // Repeated reports of the same height are ignored, so no layout work is
                    // redone.
                    if (this@TimelineActivity.keyboardHeight == height) {
                        return
                    }
                    this@TimelineActivity.keyboardHeight = height

                    inputBarHideJob?.cancel()
                    binding.inputBar.let {
                        val params = it.layoutParams as FrameLayout.LayoutParams
                        // The bar sits in a FrameLayout, and a bottom margin equal to the keyboard
                        // height places it just above the IME. For example, a 900 px keyboard
                        // gives a 900 px margin.
                        params.bottomMargin = height
                        it.layoutParams = params
                    }

                    // Focus and relayout are delayed by 100 ms so they run after the margin change
                    // has been applied.
                    MainScope().launch {
                        delay(100)
                        binding.commentEditTv.requestFocus()
                        binding.commentEditTv.requestLayout()
                    }
                }

                override fun onKeyboardHide() {
                    // keyboardHeight 0 means the hide was already handled, so a second hide event
                    // does nothing.
                    if (keyboardHeight == 0) {
                        return
                    }

                    keyboardHeight = 0
                    hideInputBar()
                }
            })
    }

    /**
     * Dismisses the picker dialog if it is still open and restores MRefreshHeader as
     * SmartRefreshLayout's default header, then runs the base teardown.
     */
    override fun onDestroy() {
        if (imageSelectDialog != null && imageSelectDialog!!.isShowing) {
            imageSelectDialog?.dismiss()
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            MRefreshHeader(
                context)
        }
        super.onDestroy()
    }

    /**
     * EventBus subscriber on the main thread. Event code 125 reloads the list through autoRefresh,
     * but only when catId is 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMassege) {
        when (msg.code) {
            125 -> {
                if (this.catId == 0) {
                    binding.refreshView.autoRefresh()
                }
            }
        }
    }

    /**
     * Rebinds the header so that the avatar, name, cover and stored notice count are read again
     * when the user returns to this screen.
     */
    override fun onResume() {
        this.listAdapter.notifyItemChanged(0)
        super.onResume()
    }

    /**
     * Changes the cover in two steps: upload the file, then set the returned URL as the profile
     * cover. Each callback branch ends by hiding the progress dialog shown here. On success the
     * header is rebound, so setTopImage runs again.
     */
    override fun uploadCover(path: String?) {
        // A null or empty path returns before the dialog is shown.
        if (path == null || path.isEmpty()) {
            return
        }
        showDialog()
        EasyHttp.post(this).api(TimelineImageUploadApi(File(path)))
            .request(object : OnHttpListener<HttpData<TimelineSendActivity.ImageResponse>> {
                override fun onSucceed(result: HttpData<TimelineSendActivity.ImageResponse>) {
                    if (result.code != 1) {
                        hideDialog()
                        return
                    }

                    // A success code without a URL ends the flow, and the second request is not
                    // sent.
                    if (result.data.url.isNullOrEmpty()) {
                        hideDialog()
                        return
                    }

                    EasyHttp.post(this@TimelineActivity).api(
                        TimelineUploadProfileCoverApi(result.data.url!!)
                    ).request(object : OnHttpListener<HttpData<Any?>> {
                        override fun onSucceed(coverResult: HttpData<Any?>) {
                            hideDialog()
                            if (coverResult.code == 1) {
                                listAdapter.notifyItemChanged(0)
                            }
                        }

                        override fun onFail(e: Exception?) {
                            hideDialog()
                        }
                    })
                }

                override fun onFail(e: Exception?) {
                    hideDialog()
                }
            })
    }

    /**
     * Opens the shared input bar for a post. The post id and the optional reply target are stored
     * as submit-button tags, which initData's click handler reads back. Callers set
     * lastCommentItemCommentsAdapter first, because submit appends the comment there.
     */
    fun showInputBar(
        view: View,
        postId: Int,
        atUser: TimelineListItemPagerDataBean.TimelineListItemBean.UserBean?,
    ) {
        if (binding == null) {
            return
        }
        binding.inputBar.visibility = View.VISIBLE
        binding.commentEditTv.requestFocus()
        if (window == null) {
            return
        }
        // The hint is the reply_to text, followed by @nickname when replying to a user. U+200E
        // left-to-right marks keep the parts in order when a name or the text runs right-to-left.
        binding.commentEditTv.setHint(
            if (atUser != null) "\u200e${LangManager.getString(R.string.reply_to)} \u200e@\u200e${atUser.nickName}"
            else LangManager.getString(R.string.reply_to).toString()
        )
        binding.submitButton.setTag(2131363710, postId)
        binding.submitButton.setTag(2131363711, atUser)
        // Records where the tapped view is on screen in commentItemViewRect.
        view.getGlobalVisibleRect(commentItemViewRect)
        // Requests the IME. The keyboard listener then raises the bar by the IME height.
        WindowInsetsControllerCompat(window, binding.commentEditTv).show(WindowInsetsCompat.Type.ime())
    }

    /**
     * Resets the bar only while the title bar is visible: the bottom margin goes back to 0, the
     * text is cleared, focus is dropped, and then the bar is hidden.
     */
    override fun hideInputBar() {
        if (binding == null) {
            return
        }

        if (binding.titleBar.visibility == View.VISIBLE) {
            binding.inputBar.let {
                val params = it.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = 0
                it.layoutParams = params
            }
            binding.commentEditTv.text?.clear()
            binding.commentEditTv.clearFocus()

            binding.inputBar.visibility = View.GONE
        }
    }

    /**
     * Hides the IME through the window insets controller, anchored on the comment field.
     */
    override fun hideKeyBoard() {
        if (window == null) {
            return
        }

        val controller = WindowInsetsControllerCompat(window, binding.commentEditTv)
        controller.hide(WindowInsetsCompat.Type.ime())
    }

    /**
     * Feed adapter with one header row at position 0 followed by listData. Adapter position p
     * shows listData[p - 1], and itemCount is listData.size + 1, so an empty list still shows the
     * header.
     */
    inner class ListAdapter(var listData: ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean>) :
        RecyclerView.Adapter<ViewHolder>() {
        var likeRequesting: Boolean = false

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) LIST_ITEM_TYPE_TOP else LIST_ITEM_TYPE_CONTENT
        }

        /**
         * Position 0 inflates the header binding, and every other position inflates the post
         * binding.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            if (viewType == LIST_ITEM_TYPE_TOP) {
                val binding =
                    ListItemTimelineTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return ViewHolder(binding)
            }
            val binding =
                ListItemMomentsTextVert1ImgBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)

            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val viewType: Int = getItemViewType(position)
            // Tags the root with its view type under key 2131363727 so the divider decoration can
            // recognise the header.
            holder.itemBinding.root.setTag(2131363727, viewType)
            if (viewType == LIST_ITEM_TYPE_CONTENT) {
                // Position 1 maps to listData[0].
                val itemData = listData[position - 1]
                val itemBinding: ListItemMomentsTextVert1ImgBinding =
                    holder.itemBinding as ListItemMomentsTextVert1ImgBinding
                val activity: TimelineActivity = this@TimelineActivity

                // Empty content hides the text view, and checkTv shows only when isCheck is 0.
                itemBinding.contentTv.setVisibility(if (itemData.content.length > 0) View.VISIBLE else View.GONE)
                itemBinding.checkTv.visibility = if (itemData.isCheck == 0) View.VISIBLE else View.GONE

                // lineCount is known only after layout. This one-shot listener removes itself
                // first, then decides the collapsed state and resizes a single image once the text
                // has been laid out.
                itemBinding.contentTv.getViewTreeObserver().addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            itemBinding.contentTv.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                            // A single image is sized by ImageGridAdapter from lineCount. The
                            // adapter set during bind got the count from before layout, so it is
                            // replaced with one that holds the real count.
                            if ((itemData.images?.size ?: 0) == 1) {
                                itemBinding.recyclerView.adapter =
                                    ImageGridAdapter(itemData, itemBinding.contentTv.lineCount)
                            }
                            // long texts start collapsed to five lines
                            if (itemBinding.contentTv.getLineCount() >= 5) {
                                itemBinding.titleText.text = LangManager.getString(R.string.read_all)
                                // Tag value 0 under key 2131363710 means collapsed, and
                                // collapseContentTv reads it to toggle. The height is five line
                                // heights: for example, font top -20 and bottom 6 give 28 px per
                                // line and 140 px in total.
                                itemBinding.contentTv.setTag(2131363710, 0)
                                itemBinding.contentTv.setLayoutParams(
                                    itemBinding.contentTv.getLayoutParams()
                                        .apply {
                                            height = getLineHeight(itemBinding.contentTv) * 5
                                        })
                                itemBinding.titleText.setVisibility(View.VISIBLE)
                                itemBinding.titleText.setOnClickListener {
                                    collapseContentTv(itemBinding)
                                }
                            } else {
                                // Short texts get WRAP_CONTENT back, which removes any fixed
                                // height left on a recycled view.
                                itemBinding.contentTv.setLayoutParams(
                                    itemBinding.contentTv.getLayoutParams()
                                        .apply { height = ViewGroup.LayoutParams.WRAP_CONTENT })
                                itemBinding.titleText.setVisibility(View.GONE)
                            }
                        }
                    })

                // The text is set after the listener is added, so the coming layout pass measures
                // this post's content.
                itemBinding.contentTv.text = itemData.content
                itemBinding.tagText.text = itemData.createTime
                // thumbnail(0.8f) also requests a load at 80% of the target size alongside the
                // full image.
                GlideApp.with(activity.getContext()).load(Utils.getUrl(itemData.user?.avatarUrl))
                    .thumbnail(0.8f).into(itemBinding.avatarImage)
                itemBinding.summaryText.text = itemData.user?.nickName ?: ""
                itemBinding.locationTv.visibility =
                    if (itemData.location.isNullOrEmpty()) View.GONE else View.VISIBLE
                // When location is null, locationTv keeps its previous text, but it is hidden in
                // that case.
                itemData.location?.let {
                    itemBinding.locationTv.text = it
                }
                // Tapping coverImage opens a popup attached to it, with like and comment buttons
                // for this post.
                itemBinding.coverImage.setOnClickListener { view ->
                    // like and comment actions attached to the item
                    val actionPopup = object : HorizontalAttachPopupView(activity) {
                        override fun getImplLayoutId(): Int {
                            return R.layout.popup_timeline_item_action
                        }

                        override fun onCreate() {
                            super.onCreate()
                            val likeBtn = findViewById<MaterialButton>(R.id.like_btn)
                            // Liked means the login user's id is in likeList, and a null list
                            // counts as not liked. The value is computed when the popup is
                            // created, so each opening reflects the current list.
                            val liked = itemData.likeList?.any {
                                it.userId == activity.loginUser?.userId
                            } == true
                            toggleLikeBtnIcon(likeBtn, liked)
                            // The like is toggled locally and the like line is redrawn before the
                            // request is sent. TimelineLikeCallback receives the adapter, the item
                            // and the binding to handle the answer.
                            likeBtn.setOnClickListener {
                                toggleLikeStatList(!liked, itemData)
                                setLikeListText(itemData, itemBinding)
                                EasyHttp.post(activity).api(UserLikeApi(itemData.id))
                                    .request(TimelineLikeCallback(this@ListAdapter, itemData, itemBinding, activity))
                                dismiss()
                            }
                            // Commenting targets this post's comments adapter and opens the input
                            // bar with no reply user.
                            findViewById<View>(R.id.comment_btn).setOnClickListener {
                                dismiss()
                                activity.lastCommentItemCommentsAdapter =
                                    itemBinding.imageRecycler.adapter as? CommentsListAdapter
                                activity.showInputBar(itemBinding.root, itemData.id, null)
                            }
                        }
                    }
                    XPopup.Builder(activity).atView(view).hasShadowBg(false).hasNavigationBar(false)
                        .navigationBarColor(ContextCompat.getColor(actionPopup.context, 2131100677))
                        .asCustom(actionPopup)
                        .show()
                }

                // Grid columns by image count: 1 image gives 1 column, 2 or 3 give 3, 4 give 2 (a
                // 2 by 2 block), and 5 or more give 3. For example, 4 images make two rows of two.
                itemBinding.recyclerView.visibility =
                    if ((itemData.images?.size ?: 0) > 0) View.VISIBLE else View.GONE
                if ((itemData.images?.size ?: 0) > 0) {
                    val imageCount: Int = itemData.images?.size ?: 0
                    itemBinding.recyclerView.layoutManager = GridLayoutManager(this@TimelineActivity,
                        if (imageCount == 1) 1 else if (2 <= imageCount && imageCount < 4) 3 else if (imageCount == 4) 2 else 3)
                    // lineCount read here may be the value from before layout. The layout listener
                    // above replaces the adapter for single images.
                    itemBinding.recyclerView.adapter =
                        ImageGridAdapter(itemData, itemBinding.contentTv.lineCount)
                }

                // Comments are shown in a vertical list backed by this post's bean. The adapter is
                // replaced on each bind.
                itemBinding.imageRecycler.layoutManager =
                    LinearLayoutManager(activity.getContext())
                itemBinding.imageRecycler.adapter =
                    CommentsListAdapter(itemBinding, itemData)

                // The like line and the visibility of the likes and comments block are set from
                // the current bean.
                setLikeListText(itemData, itemBinding)
                // Delete is offered only when the post author's id equals the login user's id.
                itemBinding.deleteIv.visibility =
                    if (itemData.user?.userId == (activity.loginUser?.userId)) View.VISIBLE else View.GONE
                itemBinding.deleteIv.setOnClickListener {
                    // The dialog texts come from resource ids. Only the confirm action sends
                    // TimelinePostDeleteApi.
                    XPopup.Builder(activity.getContext()).autoOpenSoftInput(false)
                        .asConfirm(
                            activity.resources.getString(2131886589),
                            LangManager.getString(2131886197),
                            activity.resources.getString(2131886507),
                            activity.resources.getString(2131886506),
                            OnConfirmListener {
                                EasyHttp.post(activity).api(TimelinePostDeleteApi(itemData.id))
                                    .request(object : OnHttpListener<HttpData<Any?>> {
                                        override fun onSucceed(result: HttpData<Any?>) {
                                            if (result.code == 1) {
                                                // The index is looked up again when the answer
                                                // arrives, because rows may have been added or
                                                // removed since this row was bound.
                                                val index = listData.indexOf(itemData)
                                                if (index >= 0) {
                                                    listData.removeAt(index)
                                                    // listData index i is adapter position i + 1
                                                    // because of the header row.
                                                    notifyItemRemoved(index + 1)
                                                }
                                            }
                                        }

                                        // A failed delete leaves the list unchanged.
                                        override fun onFail(e: Exception?) {

                                        }
                                    })
                            },
                            null,
                            false
                        ).show()
                }
                // Opens the author's moments list and passes the post's user bean as bk_user_data.
                itemBinding.avatarImage.setOnClickListener {
                    val intent = Intent(activity, TimelineMyListActivity::class.java)
                    intent.putExtra("bk_user_data", itemData.user)
                    activity.startActivity(intent)
                }
            } else if (viewType == LIST_ITEM_TYPE_TOP) {
                // Header row: shows the login user's avatar and name, the cover via setTopImage,
                // and a banner for unread notices taken from the stored moments_count JSON.
                val activity: TimelineActivity = this@TimelineActivity
                val itemBinding: ListItemTimelineTopBinding =
                    holder.itemBinding as ListItemTimelineTopBinding
                GlideApp.with(activity).load(Utils.getUrl(activity.loginUser?.avatarUrl))
                    .into(itemBinding.avatar)
                itemBinding.timeText.text = activity.loginUser?.nickName ?: ""
                // The header binding is kept on the activity as timelineListItemTopBinding, so it
                // can be used outside this bind.
                activity.timelineListItemTopBinding = itemBinding

                // Without a login user, the cover, the avatar click and the banner are not set up.
                if (activity.loginUser == null) {
                    return
                }

                activity.setTopImage(itemBinding)

                itemBinding.avatar.setOnClickListener {
                    val intent = Intent(activity, TimelineMyListActivity::class.java)
                    intent.putExtra("bk_user_data",
                        TimelineListItemPagerDataBean.TimelineListItemBean.UserBean().apply {
                            userId = activity.loginUser?.userId
                            avatarUrl = activity.loginUser?.avatarUrl ?: ""
                            nickName = activity.loginUser?.nickName ?: ""
                        })
                    // Started for request code 111. In onActivityResult, a result of 222 with an
                    // id removes that post from listData.
                    activity.startActivityForResult(intent, 111)
                }

                // Reads the same JSON that requestList rewrites, so after a page load its
                // noticeCount is 0.
                val momentsNewsCountRes: MomentsNewsCountRes? = Gson().fromJson(SPUtils.getString(activity.getContext(),
                    "user_temp",
                    "moments_count",
                    "{}"), MomentsNewsCountRes::class.java)
                if (momentsNewsCountRes == null) {
                    return
                }

                // With no notices the banner is hidden and the bottom padding is 24 dp, for
                // example 72 px at density 3.
                if (momentsNewsCountRes.noticeCount <= 0) {
                    itemBinding.newsInfoView.visibility = View.GONE
                    itemBinding.root.setPadding(itemBinding.root.paddingLeft,
                        itemBinding.root.paddingTop,
                        itemBinding.root.paddingRight,
                        (24 * activity.getResources().getDisplayMetrics().density).toInt())
                    return
                }
                // Formats noticeCount into the new_message_count text.
                val resMessage: String = LangManager.getString(R.string.new_message_count)
                itemBinding.subtitleText.text =
                    String.format(resMessage, momentsNewsCountRes.noticeCount)
                // The badge avatar loads only when Utils.getUrl returns a non-blank value.
                val badge: String? = Utils.getUrl(momentsNewsCountRes.messageAvatarUrl)
                if (!badge.isNullOrBlank()) {
                    GlideApp.with(activity).load(badge).into(itemBinding.badgeImage)
                }

                // With the banner shown, the bottom padding grows to 130 dp (390 px at density 3),
                // which leaves room for the banner.
                itemBinding.root.setPadding(itemBinding.root.paddingLeft,
                    itemBinding.root.paddingTop,
                    itemBinding.root.paddingRight,
                    (130 * activity.getResources().getDisplayMetrics().density).toInt())
                itemBinding.newsInfoView.visibility = View.VISIBLE
                // Tapping the banner opens TimelineNoticeActivity.
                itemBinding.newsInfoView.setOnClickListener {
                    activity.startActivity(Intent(activity, TimelineNoticeActivity::class.java))
                }
            }
        }

        override fun getItemCount(): Int {
            return listData.size + 1
        }

        /**
         * Line height from the paint's font metrics plus 2 px: bottom minus top, where top is
         * negative. For example, top -20 and bottom 6 give 28.
         */
        fun getLineHeight(textView: TextView): Int {
            val fontMetrics: Paint.FontMetricsInt = textView.getPaint().getFontMetricsInt()
            return fontMetrics.bottom - fontMetrics.top + 2
        }

        /**
         * Shows the likes and comments block when either list is non-empty, the like line when
         * there are likes, and the divider only when both lists are non-empty.
         */
        fun setLikeListText(
            itemData: TimelineListItemPagerDataBean.TimelineListItemBean,
            binding: ListItemMomentsTextVert1ImgBinding,
        ) {
            binding.childListViews.visibility =
                if (((itemData.commentsList(loginUser?.userId)?.size ?: 0) > 0) ||
                    ((itemData.likeList?.size ?: 0) > 0)
                ) View.VISIBLE else View.GONE
            binding.likeListTv.visibility =
                if ((itemData.likeList?.size ?: 0) > 0) View.VISIBLE else View.GONE
            binding.likeListDivider.visibility =
                if (((itemData.likeList?.size ?: 0) > 0) &&
                    ((itemData.commentsList(loginUser?.userId)?.size ?: 0) > 0) == true
                ) View.VISIBLE else View.GONE

            // Each nickname is followed by a space, and then by ', ' unless it is the last one.
            // Likes from A and B give 'A , B '.
            var userLikeStr = ""
            itemData.likeList?.forEachIndexed { index, item ->
                userLikeStr += "${item.nickName} ${if (index == itemData.likeList!!.size - 1) "" else ", "}"
            }
            binding.likeListTv.text = userLikeStr
        }

        /**
         * Toggles a long post between full height and five lines. Tag value 1 under key 2131363710
         * means expanded. Any other value, 0 or missing, counts as collapsed, so the call expands
         * the text.
         */
        fun collapseContentTv(binding: ListItemMomentsTextVert1ImgBinding) {
            if ((binding.contentTv.getTag(2131363710) as? Int) != 1) {
                binding.titleText.text = LangManager.getString(2131886438)
                binding.contentTv.setTag(2131363710, 1)

                binding.contentTv
                    .setLayoutParams(
                        binding.contentTv.getLayoutParams()
                            .apply {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            })
            } else {
                binding.contentTv.setTag(2131363710, 0)
                binding.titleText.text = LangManager.getString(R.string.read_all)
                binding.contentTv
                    .setLayoutParams(
                        binding.contentTv.getLayoutParams()
                            .apply {
                                height = getLineHeight(binding.contentTv) * 5
                            })
            }
        }

        /**
         * Liked shows the filled heart tinted with the theme color, and not liked shows the
         * outline heart in white.
         */
        fun toggleLikeBtnIcon(likeTv: MaterialButton, liked: Boolean) {
            if (liked) {
                likeTv.icon = ContextCompat.getDrawable(
                    getContext(),
                    R.drawable.ico_heart_liked
                )
                likeTv.iconTint = ContextCompat.getColorStateList(
                    getContext(),
                    R.color.theme
                )
            } else {
                likeTv.icon = ContextCompat.getDrawable(
                    getContext(),
                    R.drawable.ico_heart
                )
                likeTv.iconTint = ColorStateList.valueOf(Color.WHITE)
            }
        }

        /**
         * Updates likeList before the server answers. Adding appends a UserBean for the login
         * user. Removing builds a bean with only userId set and relies on the equals match used by
         * ArrayList.remove. A null likeList is left unchanged in both cases.
         */
        fun toggleLikeStatList(liked: Boolean, itemData: TimelineListItemPagerDataBean.TimelineListItemBean) {
            if (liked) {
                itemData.likeList?.let {
                    val user: TimelineListItemPagerDataBean.TimelineListItemBean.UserBean =
                        TimelineListItemPagerDataBean.TimelineListItemBean.UserBean()
                    user.userId = loginUser?.userId
                    user.nickName = this@TimelineActivity.loginUser?.nickName ?: ""
                    user.avatarUrl = this@TimelineActivity.loginUser?.avatarUrl ?: ""
                    it.add(user)
                }
            } else {
                itemData.likeList?.let {
                    val user: TimelineListItemPagerDataBean.TimelineListItemBean.UserBean =
                        TimelineListItemPagerDataBean.TimelineListItemBean.UserBean()
                    user.userId = loginUser?.userId
                    it.remove(user)
                }
            }
        }

        /**
         * Swaps in the new list object rather than copying it, then rebinds everything.
         */
        fun setData(newListData: ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean>) {
            this.listData = newListData
            this.notifyDataSetChanged()
        }

        /**
         * itemCount before adding is listData.size + 1, which is the adapter position of the first
         * new post. For example, 3 posts give itemCount 4, and 2 new posts are inserted at
         * positions 4 and 5.
         */
        fun addData(newListData: ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean>) {
            val currentIndex: Int = this.itemCount
            this.listData.addAll(newListData)
            this.notifyItemRangeInserted(currentIndex, newListData.size)
        }
    }

    /**
     * Comment list for one post. It reads parentItemData.commentsList with the login user's id
     * each time, and parentItemBinding lets addData show the post's likes and comments block.
     */
    inner class CommentsListAdapter(
        private var parentItemBinding: ListItemMomentsTextVert1ImgBinding,
        private var parentItemData: TimelineListItemPagerDataBean.TimelineListItemBean,
    ) : RecyclerView.Adapter<CommentsListItemViewHolder>(), View.OnClickListener {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): CommentsListItemViewHolder {
            val binding = ListItemTimelineCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CommentsListItemViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return parentItemData.commentsList(loginUser?.userId)?.size ?: 0
        }

        /**
         * A null entry leaves the row unbound.
         */
        override fun onBindViewHolder(holder: CommentsListItemViewHolder, position: Int) {
            val commentItem = parentItemData.commentsList(loginUser?.userId)?.get(position)
            if (commentItem != null) {
                // Tapping one's own comment offers delete. Tapping anyone else's comment starts a
                // reply to that user.
                holder.itemView.setOnClickListener { view ->
                    val user: TimelineListItemPagerDataBean.TimelineListItemBean.UserBean =
                        commentItem.user ?: return@setOnClickListener
                    if (user.userId == loginUser?.userId) {
                        // own comment: offer deletion
                        view.isSelected = true

                        // The row stays selected while the menu is open, and the dismiss listener
                        // clears the selection.
                        val menu = popupMenu {
                            section {
                                item {
                                    label = LangManager.getString(R.string.delete)
                                    // Delete sends the request and removes the row at once,
                                    // without waiting for the answer. CommentDeleteListener
                                    // handles the response.
                                    callback = {
                                        EasyHttp.post(this@TimelineActivity)
                                            .api(TimelineCommentDelete().apply { id = commentItem.id })
                                            .request(CommentDeleteListener())
                                        removeData(commentItem)
                                    }
                                }
                            }
                        }

                        menu.setOnDismissListener {
                            view.isSelected = false
                        }
                        menu.show(this@TimelineActivity, view)
                    } else {
                        // Marks this adapter as the target for the next submit, then opens the
                        // input bar replying to the comment's author.
                        lastCommentItemCommentsAdapter = this
                        showInputBar(view,
                            parentItemData.id,
                            user)
                    }
                }

                // checkTv is visible only when isCheck is 0.
                holder.itemBinding.checkTv.visibility = if (commentItem
                        .isCheck == 0
                ) View.VISIBLE else View.GONE
                val contentTv = holder.itemBinding.contentTv
                val user: TimelineListItemPagerDataBean.TimelineListItemBean.UserBean? =
                    commentItem.user
                // A missing author is shown as 'user'.
                val userNickName: String = user?.nickName ?: "user"
                val content: String? = commentItem.content
                val atUser: TimelineListItemPagerDataBean.TimelineListItemBean.UserBean? =
                    commentItem.atUser
                // With no reply target, the text is nickname, a colon, then the content.
                if (atUser?.userId == null) {
                    // Layout: LRM, nickname, LRM, ': ', RLM, content. The nickname starts at index
                    // 1 after the first mark, so the color span covers [1, 1 + length). For
                    // example, 'Ann' colors indices 1 to 3.
                    val commentSpannableString =
                        SpannableString("\u200e$userNickName\u200e: \u200f$content")
                    commentSpannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(holder
                            .itemView
                            .context,
                            2131100673)),
                        1,
                        1 + userNickName.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    contentTv.text = commentSpannableString
                } else {
                    // Reply text is the author, then reply_to, then the target, then the content,
                    // with left-to-right marks before the parts.
                    val atUserNickName: String = commentItem.atUser!!.nickName
                    val userReply = "\u200e$userNickName \u200e${LangManager.getString(R.string.reply_to)}"
                    val replyPrefix = "$userReply \u200e$atUserNickName\u200e: "
                    val commentSpannableString = SpannableString(
                        "$replyPrefix \u200f$content")
                    val themeColor: Int = ContextCompat.getColor(holder
                        .itemView
                        .context,
                        2131100673)
                    commentSpannableString.setSpan(
                        ForegroundColorSpan(themeColor),
                        1,
                        1 + userNickName.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // The target's name starts after userReply, a space and an LRM, hence
                    // userReply.length + 2. For example, author 'Ann' and a five-letter reply_to
                    // make userReply 11 characters long, so the target name starts at index 13.
                    commentSpannableString.setSpan(
                        ForegroundColorSpan(themeColor),
                        userReply.length + 2,
                        userReply.length + 2 + atUserNickName.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    contentTv.text = commentSpannableString
                }
            }

        }

        override fun onClick(v: View) {

        }

        /**
         * The index is taken before removeComment runs, while the comment is still in the list.
         * The list is read with the login user's id.
         */
        fun removeData(itemData: TimelineListItemPagerDataBean.TimelineCommentItemModel?) {
            parentItemData.commentsList(loginUser?.userId)?.let {
                val index: Int = it.indexOf(itemData)

                itemData?.let { parentItemData.removeComment(it) }
                notifyItemRemoved(index)
            }
        }

        /**
         * When the list is null, creates it through commentsList(ArrayList()), then appends with
         * addComment and notifies the last position. For example, adding to two comments notifies
         * position 2. Also shows the post's likes and comments block in case it was hidden.
         */
        fun addData(itemData: TimelineListItemPagerDataBean.TimelineCommentItemModel) {
            if (parentItemData.commentsList(loginUser?.userId) == null) {
                parentItemData.commentsList(ArrayList<TimelineListItemPagerDataBean.TimelineCommentItemModel>())
            }
            parentItemData.addComment(itemData)
            notifyItemInserted(itemCount - 1)
            parentItemBinding.childListViews.visibility = View.VISIBLE
        }
    }

    /**
     * Image cells for one post. lineCount, the content's line count, affects only the size of a
     * single image.
     */
    class ImageGridAdapter(
        private var itemData: TimelineListItemPagerDataBean.TimelineListItemBean,
        private var lineCount: Int,
    ) : RecyclerView.Adapter<ImageViewHolder>(), View.OnClickListener {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ImageViewHolder {
            val binding = ListItemMomentsGrid9Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImageViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return itemData.images?.size ?: 0
        }


        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // A null images list binds nothing, since getItemCount is then 0.
            val images = itemData.images ?: ArrayList()

            // A single image gets a width chosen from its aspect ratio and the text length, and a
            // height that keeps that ratio.
            if (images.size == 1) {
                val imageView = holder.itemBinding.imageView
                imageView.setTag(2131363710, position)
                imageView.setOnClickListener(this)
                val image = images[position]
                // The height is floored at 1 to avoid division by zero. A width of 0 gives ratio
                // 0.
                val ratio: Float = image.width.toFloat() / Math.max(1, image.height)

                // Wide images (ratio >= 1) get 230 dp, or 204 dp if the text has more than 4
                // lines. Ratios from 0.75 up to 1 get 204 or 92 dp, ratios above 0.33 get 92 dp,
                // and thinner ones get 44 dp. For example, 800x600 is 1.33, which gives 230 dp
                // with short text.
                val widthDp = if (ratio >= 1f) {
                    (if (lineCount <= 4) 230f else 204f)
                } else if (ratio >= 0.75f) {
                    if (lineCount <= 4) 204f else 92f
                } else if (ratio > 0.33f) {
                    (92f)
                } else {
                    (44f)
                }
                val mWidth =
                    (widthDp * holder.itemView
                        .context
                        .getResources()
                        .displayMetrics
                        .density).toInt()
                val layoutParams: FrameLayout.LayoutParams = imageView.getLayoutParams() as FrameLayout.LayoutParams
                layoutParams.width = mWidth
                // Height is width divided by ratio. At density 2, 230 dp is 460 px, and 460 / 1.33
                // gives 345 px. Ratio 0 uses the width as the height.
                layoutParams.height = (mWidth / (if (ratio != 0f) ratio else 1f)).toInt()
                // Single images align left, while grid cells are centered.
                layoutParams.gravity = Gravity.LEFT
                imageView.setLayoutParams(layoutParams)
                GlideApp.with(holder.itemView.getContext()).load(Utils.getUrl(image.url))
                    .thumbnail(0.7f)
                    .into(imageView)
            } else {
                // Grid cell: the image's shorter side is 92 dp and the other side follows the
                // ratio.
                val image = images[position]
                val imageView = holder.itemBinding.imageView
                imageView.setTag(2131363710, position)
                imageView.setOnClickListener(this)
                val ratio: Float = image.width.toFloat() / Math.max(1, image.height)

                val layoutParams: FrameLayout.LayoutParams = imageView.getLayoutParams() as FrameLayout.LayoutParams
                if (ratio >= 1f) {
                    // Wide images get a height of 92 dp and a width scaled by the ratio. For
                    // example, 1200x600 at density 2 gives 184 px high and 368 px wide.
                    layoutParams.width =
                        (((92f * holder.itemView
                            .context
                            .getResources()
                            .displayMetrics
                            .density).toInt()) * ratio).toInt()
                    layoutParams.height =
                        ((92f * holder.itemView.context.getResources().displayMetrics.density).toInt())
                } else {
                    // Tall images get a width of 92 dp and a height divided by the ratio. For
                    // example, 600x1200 at density 2 gives 184 by 368 px.
                    layoutParams.width =
                        (92f * holder.itemView
                            .context
                            .getResources()
                            .displayMetrics
                            .density).toInt()
                    layoutParams.height =
                        (((92f * holder.itemView
                            .context
                            .getResources()
                            .displayMetrics
                            .density).toInt()) / ratio).toInt()
                }
                layoutParams.gravity = Gravity.CENTER
                imageView.setLayoutParams(layoutParams)
                GlideApp.with(holder.itemView.getContext()).load(Utils.getUrl(image.url))
                    .thumbnail(0.7f)
                    .into(imageView)

                val root = holder.itemBinding.root
                val rootLayoutParams: ViewGroup.LayoutParams = root.getLayoutParams()
                val density: Float = holder.itemView
                    .context
                    .getResources()
                    .displayMetrics
                    .density
                // The cell itself is fixed at 92 by 92 dp, whatever the image size.
                rootLayoutParams.width = (92f * density).toInt()
                rootLayoutParams.height = (92f * density).toInt()
                root.setLayoutParams(rootLayoutParams)
            }
        }

        /**
         * Opens a full-screen viewer over all of this post's image URLs. It starts at the tapped
         * index stored under tag key 2131363710 and animates from the tapped ImageView. A Glide
         * error while loading is printed.
         */
        override fun onClick(v: View) {
            val index: Int = v.getTag(2131363710) as Int
            val context = v.context
            val imageUrls = itemData.images?.map { it.url }
            StfalconImageViewer.Builder(context, imageUrls) { imageView, image ->
                try {
                    GlideApp.with(v).load(image).into(imageView)
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                }
            }.withStartPosition(index).allowZooming(true)
                .withHiddenStatusBar(false)
                .allowSwipeToDismiss(true)
                .withTransitionFrom(v as ImageView)
                .show(true)
        }
    }
}
