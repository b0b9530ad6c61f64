/*
 * Shows one user's timeline posts grouped by calendar day and loads further pages from the server
 * as the user scrolls down. requestList fetches the page held in page, groups its posts by day,
 * and appends the groups to ListAdapter. When a page starts on the same day the list already ends
 * with, it merges that day into the existing row. ListAdapter draws a profile header and one row
 * per day, each holding a ChildListAdapter of that day's posts. Tapping a post opens its detail or
 * an image pager for a result, and lastChildAdapter with lastChildIndex lets onActivityResult drop
 * a deleted post from its row. An event with code 125 resets paging and reloads from page one.
 */
package com.dorvidor.mashinam.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.action.StatusAction
import com.dorvidor.mashinam.databinding.ActivityTimelineMyListBinding
import com.dorvidor.mashinam.databinding.ListItemMomentsGrid9SmallBinding
import com.dorvidor.mashinam.databinding.ListItemTimelineMyListBinding
import com.dorvidor.mashinam.databinding.ListItemTimelineMyListChildImageTextBinding
import com.dorvidor.mashinam.databinding.ListItemTimelineMyListChildTextBinding
import com.dorvidor.mashinam.databinding.ListItemTimelineTopBinding
import com.dorvidor.mashinam.helper.EventMassege
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.glide.GlideApp
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.TimelineMyListApi
import com.dorvidor.mashinam.http.response.ResPagerBean
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.dorvidor.mashinam.widget.HintLayout
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Relies on members not declared here, such as userBean, loginUser, scrollView, titleBarBg and the
 * image-select dialog, which come from the supertypes.
 */
class TimelineMyListActivity : TimelineBaseActivity(), StatusAction {


    /**
     * Outer rows use the TOP type only at position 0 and CONTENT everywhere else. Child rows use
     * IMAGE_TEXT or TEXT depending on whether a post has images. BUNDLE_KEY_USER_DATA names the
     * intent extra that carries the UserBean.
     */
    companion object {
        const val LIST_ITEM_TYPE_TOP = 0
        const val LIST_ITEM_TYPE_CONTENT = 1

        const val CHILD_LIST_ITEM_TYPE_IMAGE_TEXT = 1
        const val CHILD_LIST_ITEM_TYPE_TEXT = 2

        const val BUNDLE_KEY_USER_DATA = "bk_user_data"
    }


    /**
     * Set from the server's currentPage after each successful load. Load-more increments it first,
     * and a failed load takes that back.
     */
    private var page = 1
    /**
     * Set once a response's currentPage equals its lastPage, after which the load-more listener
     * does nothing. Only onEventMsg clears it again.
     */
    private var noMoreData = false


    /**
     * Together with lastChildIndex, records the child list and row whose detail or image pager was
     * opened last. Both stay null until the first tap.
     */
    private var lastChildAdapter: ChildListAdapter? = null
    private var lastChildIndex: Int? = null


    /**
     * Posts a request for page `page` of the shown user's timeline, sending 0 when the user has no
     * id. Without a user the activity closes instead of requesting.
     */
    private fun requestList() {
        if (userBean == null) {
            finish()
            return
        }
        EasyHttp.post(this)
            .api(TimelineMyListApi(userBean!!.userId ?: 0, page))
            .request(object : OnHttpListener<HttpData<ResPagerBean<TimelineListItemPagerDataBean.TimelineListItemBean>>> {
                @SuppressLint("SimpleDateFormat")
                override fun onSucceed(result: HttpData<ResPagerBean<TimelineListItemPagerDataBean.TimelineListItemBean>>) {
                    // Runs before the result-code check, so it runs even when the response is
                    // rejected. Refresh is disabled, so only a load-more is ever in progress.
                    binding.refreshView.finishLoadMore()
                    // A rejected response leaves page and the list unchanged.
                    if (result.code != 1) return
                    page = result.data.currentPage
                    if (result.data.currentPage == result.data.lastPage) {
                        noMoreData = true
                        binding.refreshView.setNoMoreData(true)
                    }
                    //group items by date
                    val dataList = result.data.data ?: ArrayList()
                    // LinkedHashMap keeps days in the order they first appear, so groups follow
                    // the server's order of posts.
                    val postsByDate = LinkedHashMap<String, ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean>>()
                    for (item in dataList) {
                        // unixTime is in seconds and is multiplied by 1000 to get milliseconds;
                        // for example, 90 becomes 90000 ms. A post with no time is grouped under
                        // the current day. The key uses the device's default time zone.
                        val key = SimpleDateFormat("yyyy-MM-dd").format(Date((item.unixTime ?: (System.currentTimeMillis() / 1000)) * 1000))
                        if (!postsByDate.containsKey(key)) {
                            postsByDate[key] = ArrayList()
                        }
                        postsByDate[key]!!.add(item)
                    }
                    // Each day becomes one outer row holding that day's posts.
                    val listData = ArrayList<TimelineMyListItemBean>(postsByDate.size)
                    for ((date, items) in postsByDate) {
                        val listItemModel = TimelineMyListItemBean()
                        listItemModel.setDate(date)
                        listItemModel.setItems(items)
                        listData.add(listItemModel)
                    }

                    //merge the first new date group into the last shown one when the dates match
                    if (listAdapter.listData.isNotEmpty() && listData.isNotEmpty()) {
                        val lastShownGroup = listAdapter.listData.lastOrNull()
                        val firstNewGroup = listData[0]
                        if (lastShownGroup?.getDate() == firstNewGroup.getDate()) {
                            // Read before the append, so the inserted range starts right after the
                            // child rows already shown.
                            val newStartIndex = listAdapter.lastChildAdapter.itemCount

                            lastShownGroup?.getItems()?.apply {
                                addAll(firstNewGroup.getItems() ?: ArrayList())
                            }
                            listAdapter.lastChildAdapter.apply {
                                notifyItemRangeInserted(newStartIndex, firstNewGroup.getItems()?.size ?: 0)
                            }
                            if (listData.size > 1) {
                                val newStartIndex2 = listAdapter.itemCount
                                val newListData = listData.subList(1, listData.size)
                                listAdapter.listData.addAll(newListData)
                                listAdapter.notifyItemRangeInserted(newStartIndex2, newListData.size)
                            }
                            // The groups have already been placed, so the plain append below is
                            // skipped.
                            return
                        }
                    }
                    //build up list data
                    val newStartIndex = listAdapter.itemCount
                    listAdapter.listData.addAll(listData)
                    listAdapter.notifyItemRangeInserted(newStartIndex, listData.size)
                }

                override fun onFail(e: Exception?) {
                    binding.refreshView.finishLoadMore()
                    // The page that failed is asked for again by the next load-more.
                    page--
                }

                // Runs after both success and failure, hiding the dialog shown before each
                // request.
                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so code the base class runs during that call already
        // sees the user.
        userBean = intent.getSerializableExtra(BUNDLE_KEY_USER_DATA) as? TimelineListItemPagerDataBean.TimelineListItemBean.UserBean
        super.onCreate(savedInstanceState)
        if (userBean == null) {
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_timeline_my_list

    override fun getHintLayout(): HintLayout = findViewById(2131362229)

    lateinit var binding: ActivityTimelineMyListBinding
    lateinit var listAdapter: ListAdapter
    override fun initView() {
        super.initView()
        // Binds to the existing scroll_view already in the content view rather than inflating a
        // new one. The scroll view and title bar background are then handed to the base class.
        binding = ActivityTimelineMyListBinding.bind(contentView.findViewById(R.id.scroll_view))
        scrollView = binding.scrollView
        titleBarBg = binding.titleBarBg
        binding.titleBar.setTag(R.id.tag_item, LIST_ITEM_TYPE_TOP)

        // Only the owner's own timeline keeps the right title icon. onRightClick repeats the same
        // check.
        if (userBean?.userId != loginUser?.userId) {
            binding.titleBar.setRightIcon(null)
        }
    }

    override fun initData() {
        super.initData()
        val dataList = ArrayList<TimelineMyListItemBean>()
        // On the owner's timeline, a "my" row comes first, at outer position 1, and survives later
        // resets.
        if (userBean?.userId == loginUser?.userId) {
            dataList.add(TimelineMyListItemBean().apply {
                this.setLabel("my")
            })
        }
        listAdapter = ListAdapter(dataList)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = listAdapter


        // The dialog stays up until onEnd of this first request.
        showDialog()
        requestList()

        // Pull-to-refresh is off, so load-more is the only way to page. It advances page before
        // requesting.
        binding.refreshView.setEnableRefresh(false)
        binding.refreshView.setOnLoadMoreListener {
            if (noMoreData) return@setOnLoadMoreListener
            page++
            requestList()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the screen opened with request code 111 returns 222, the post at lastChildIndex is
        // removed from lastChildAdapter. This activity then passes result 222 with that post's id
        // on to its own caller.
        if (requestCode == 111 && resultCode == 222) {
            lastChildIndex?.let { itemIndex ->
                lastChildAdapter?.apply {
                    // An index no longer in the list throws inside runCatching. Nothing is then
                    // removed and no result is set.
                    runCatching {
                        val item = listData[itemIndex]
                        val intent = Intent()
                        intent.putExtra("id", item.id)
                        this@TimelineMyListActivity.setResult(222, intent)
                        listData.removeAt(itemIndex)
                        notifyItemRemoved(itemIndex)
                        // The rows below move up one: rebinding them renews their position tags.
                        notifyItemRangeChanged(itemIndex, listData.size - itemIndex)
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMassege) {
        if (msg.code == 125) {
            // Paging restarts from the first page, in place of the posts shown; only the owner's
            // "my" row stays.
            page = 1
            // The "my" row only exists on the owner's timeline, so elsewhere this empties the list
            // down to the header.
            listAdapter.listData.removeAll { it.getLabel() != "my" }
            listAdapter.notifyDataSetChanged()
            noMoreData = false
            binding.refreshView.setNoMoreData(false)
            showDialog()
            requestList()
        }
    }

    override fun onRightClick(titleBar: TitleBar?) {
        if (userBean?.userId != loginUser?.userId) return
        startActivity(Intent(this, TimelineNoticeActivity::class.java))
    }

    /**
     * Holds any binding. onBindViewHolder casts it to the binding type that matches the row's view
     * type.
     */
    inner class ViewHolder(var itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Outer position 0 is the header, and position n shows listData[n - 1].
     */
    inner class ListAdapter(var listData: ArrayList<TimelineMyListItemBean>) : RecyclerView.Adapter<ViewHolder>() {

        /**
         * Starts as an empty placeholder and is replaced whenever the bottom outer row is bound.
         * Merges in requestList notify whichever adapter is held here.
         */
        var lastChildAdapter: ChildListAdapter = ChildListAdapter(0, ArrayList())

        override fun getItemCount(): Int {
            // The extra row is the header.
            return listData.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) LIST_ITEM_TYPE_TOP else LIST_ITEM_TYPE_CONTENT
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.apply {
                when (getItemViewType(position)) {
                    LIST_ITEM_TYPE_TOP -> {
                        val binding = (itemBinding as ListItemTimelineTopBinding)

                        GlideApp.with(this@TimelineMyListActivity).load(Utils.getUrl(userBean?.avatarUrl)).into(binding.avatar)
                        binding.timeText.text = userBean?.nickName ?: ""
                        // Passes the header binding to members defined outside this file, which
                        // fill in its top image.
                        timelineListItemTopBinding = binding
                        setTopImage(binding)
                    }
                    LIST_ITEM_TYPE_CONTENT -> {
                        // Outer positions are shifted by one for the header.
                        val position2 = position - 1
                        val item = listData[position2]
                        val binding = itemBinding as ListItemTimelineMyListBinding
                        binding.countText.textDirection = LangManager.getInstance().getTextDirection()

                        // The "my" row shows a send button instead of a post list.
                        if (item.getLabel() == "my") {
                            binding.countText.text = LangManager.getString(R.string.view_pageent)
                            binding.sendImgIv.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            binding.sendImgIv.setOnClickListener {
                                // The dialog is created lazily on the first tap. Its select type
                                // is set before every show.
                                if (imageSelectDialog == null) {
                                    initImageSelectDialog()
                                }
                                imageSelectType = TimelineActivity.IMAGE_SELECT_TYPE_TIMELINE
                                imageSelectDialog!!.show()
                            }
                        } else {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.sendImgIv.visibility = View.GONE
                            // A fresh layout manager and child adapter on every bind stop a
                            // recycled row from keeping another day's posts.
                            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
                            //remember the child adapter of the last date group for appending on load more
                            binding.recyclerView.adapter = ChildListAdapter(position2, item.getItems() ?: ArrayList()).also {
                                // Only the bottom outer row is recorded, since only it can receive
                                // merged posts.
                                if (position == this@ListAdapter.itemCount - 1) {
                                    lastChildAdapter = it
                                }
                            }
                            binding.countText.text = item.getDisplayDate()

                            // For days other than today, the text from index 2 onward is shrunk
                            // while the first two characters keep full size. Example: a 40 px text
                            // size becomes 26 px at 0.65, or 20 px when the language uses the
                            // smaller 0.5 scale.
                            if (!item.isToday()) {
                                val dataStr = item.getDisplayDate()
                                var dateFontScale = 0.65f
                                if (LangManager.getInstance().useSmallDateScale()) {
                                    dateFontScale = 0.5f
                                }
                                val ssb1 = SpannableString(dataStr)
                                ssb1.setSpan(AbsoluteSizeSpan(((binding.countText.textSize * dateFontScale).toInt())), 2, dataStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                binding.countText.text = ssb1
                            }
                            // A group emptied by a delete from the detail screen has no location.
                            binding.titleText.text = item.getItems()?.firstOrNull()?.location ?: ""
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            if (viewType == LIST_ITEM_TYPE_TOP) return ViewHolder(ListItemTimelineTopBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            return ViewHolder(ListItemTimelineMyListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Lists the posts of one day. parentIndex is that day's index in listAdapter.listData and is
     * used to place the pager's starting image. The adapter is also the click listener for its
     * rows.
     */
    inner class ChildListAdapter(private var parentIndex: Int, var listData: ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean>) : RecyclerView.Adapter<ViewHolder>(),
        View.OnClickListener {

        override fun getItemCount(): Int {
            return listData.size
        }

        override fun getItemViewType(position: Int): Int {
            val item = listData[position]
            // A post with at least one image uses the image layout; a null or empty image list
            // uses the text layout.
            return if (!item.images.isNullOrEmpty()) CHILD_LIST_ITEM_TYPE_IMAGE_TEXT else CHILD_LIST_ITEM_TYPE_TEXT
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = listData[position]
            holder.apply {
                itemView.apply {
                    // The item and position tags are read back by onClick.
                    setTag(R.id.tag_item, item)
                    setTag(com.google.android.material.R.id.position, position)
                    setOnClickListener(this@ChildListAdapter)
                }
                when (getItemViewType(position)) {
                    CHILD_LIST_ITEM_TYPE_IMAGE_TEXT -> {
                        val binding = (itemBinding as ListItemTimelineMyListChildImageTextBinding)
                        binding.bodyText.text = item.content
                        // The check label is shown only when isCheck is 0.
                        binding.checkTv.visibility = if (item.isCheck == 0) View.VISIBLE else View.GONE

                        // Sets how the six-span grid is shared by the images. One image takes 6×6,
                        // four take 3×3 each, and nine take 2×2 each. For five to eight images,
                        // the first one or two tiles are larger. No lookup is set for counts
                        // outside 1 to 9.
                        val layoutManager = SpannedGridLayoutManager(orientation = SpannedGridLayoutManager.Orientation.HORIZONTAL, 6)
                        when (item.images?.size ?: 0) {
                            1 -> layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { SpanSize(6, 6) }
                            2 -> layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { SpanSize(3, 6) }
                            3 -> layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup {
                                if (it == 0) SpanSize(3, 6) else SpanSize(3, 3)
                            }
                            4 -> layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { SpanSize(3, 3) }
                            5 -> layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup {
                                when (it) {
                                    0 -> SpanSize(4, 4)
                                    1 -> SpanSize(2, 4)
                                    else -> SpanSize(2, 2)
                                }
                            }
                            6 -> layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup {
                                if (it == 0) SpanSize(4, 4) else SpanSize(2, 2)
                            }
                            7 -> layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup {
                                if (it == 0 || it == 1) SpanSize(2, 4) else SpanSize(2, 2)
                            }
                            8 -> layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup {
                                if (it == 0) SpanSize(2, 4) else SpanSize(2, 2)
                            }
                            9 -> layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { SpanSize(2, 2) }
                        }
                        // Forced left-to-right so tile order stays the same whatever the
                        // language's direction.
                        binding.imageList.layoutDirection = View.LAYOUT_DIRECTION_LTR
                        binding.imageList.layoutManager = layoutManager
                        // Reads the images of the post captured in this bind.
                        binding.imageList.adapter = object : RecyclerView.Adapter<ViewHolder>() {
                            override fun getItemCount(): Int {
                                return item.images?.size ?: 0
                            }

                            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                                holder.apply {
                                    (itemBinding as ListItemMomentsGrid9SmallBinding).apply {
                                        root.isClickable = false
                                        GlideApp.with(this@TimelineMyListActivity).load(Utils.getUrl(item.images?.get(position)?.url ?: "")).thumbnail(0.7f).into(smallImageView)
                                        // A single image fills its tile. Otherwise each side gets
                                        // half a dp of padding; at density 3.0 that is 1.5,
                                        // truncated to 1 px.
                                        if ((item.images?.size ?: 0) == 1) {
                                            root.setPadding(0, 0, 0, 0)
                                        } else {
                                            val p = (0.5f * context.resources.displayMetrics.density).toInt()
                                            root.setPadding(p, p, p, p)
                                        }
                                    }
                                }
                            }

                            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                                return ViewHolder(ListItemMomentsGrid9SmallBinding.inflate(LayoutInflater.from(context), parent, false))
                            }
                        }
                        // The listener returns true and so consumes every touch on the grid. It
                        // acts only on ACTION_UP.
                        binding.imageList.isClickable = false
                        binding.imageList.setOnTouchListener { _, event ->
                            if (event.action == MotionEvent.ACTION_UP) {
                                // Builds one flat list of every image of every loaded post, in
                                // display order, for the pager. Each entry is labelled with its
                                // place in its post; a post with 3 images gives "1 / 3", "2 / 3"
                                // and "3 / 3".
                                val imageList = ArrayList<TimelineImagePagerListItemModel>()
                                for (listItem in listAdapter.listData) {
                                    for (itemItem in listItem.getItems() ?: ArrayList()) {
                                        val imagList = ArrayList<TimelineImagePagerListItemModel>()
                                        for (indexImageItem in itemItem.images?.withIndex() ?: ArrayList()) {
                                            val pagerItemModel = TimelineImagePagerListItemModel().apply {
                                                contentText = itemItem.content
                                                timeText = itemItem.showTime4PagerDetail()
                                                pagerText = "${indexImageItem.index + 1} / ${itemItem.images!!.size}"
                                                imageUrl = indexImageItem.value.url
                                                contentId = itemItem.id
                                                isLike = itemItem.isLike
                                                commentsCount = itemItem.commentCount
                                            }
                                            imagList.add(pagerItemModel)
                                        }
                                        imageList.addAll(imagList)
                                    }
                                }
                                // Recorded so that onActivityResult can remove this post if the
                                // pager reports a deletion.
                                lastChildIndex = position
                                lastChildAdapter = this@ChildListAdapter
                                startActivityForResult(Intent(this@TimelineMyListActivity, TimelineMyListImagePagerActivity::class.java).apply {
                                    putExtra("bk_list_data", imageList)
                                    var startIndex = 0
                                    //count the images of all earlier date groups
                                    for (i in 0 until parentIndex) {
                                        listAdapter.listData[i].getItems()?.apply {
                                            for (item in this) {
                                                startIndex += item.images?.size ?: 0
                                            }
                                        }
                                    }
                                    for (i in 0 until position) {
                                        startIndex += listData[i].images?.size ?: 0
                                    }
                                    putExtra("bk_start_index", startIndex)
                                }, 111)
                            }
                            true
                        }
                    }
                    CHILD_LIST_ITEM_TYPE_TEXT -> {
                        val binding = (itemBinding as ListItemTimelineMyListChildTextBinding)
                        binding.bodyText.text = item.content
                        binding.checkTv.visibility = if (item.isCheck == 0) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            if (viewType == CHILD_LIST_ITEM_TYPE_TEXT) return ViewHolder(ListItemTimelineMyListChildTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            return ViewHolder(ListItemTimelineMyListChildImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Ignores views without an item tag. A missing position tag falls back to row 0.
         */
        override fun onClick(v: View) {
            val item = (v.getTag(R.id.tag_item) as? TimelineListItemPagerDataBean.TimelineListItemBean) ?: return
            lastChildIndex = v.getTag(com.google.android.material.R.id.position) as? Int ?: 0
            lastChildAdapter = this@ChildListAdapter
            // Uses the same request code 111 as the pager, so both screens can return a deletion
            // to onActivityResult.
            startActivityForResult(Intent(this@TimelineMyListActivity, TimelineMyListDetailActivity::class.java).apply {
                putExtra("bk_data_id", item.id)
            }, 111)
        }
    }

}
