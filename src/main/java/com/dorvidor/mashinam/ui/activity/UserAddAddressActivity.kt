/*
 * Runs an address-adding screen whose region picker is a bottom sheet: a row of tab labels above a
 * ViewPager2 whose pages each show a grouped, sticky-header list of regions with a side index bar.
 * initView builds the sheet first, then the page adapter. Each page's convert step creates a
 * grouped list adapter, wires side-bar jumps and scroll-driven side-bar highlighting, and handles
 * region clicks. A click marks one region selected, cuts tabs and pages back to the level of the
 * region's parent (fid), then adds or renames a tab and copies the region's name and id into the
 * current page's bean. Tabs are TextViews in a FrameLayout, so each is placed by its x offset
 * rather than by the layout.
 */
package com.dorvidor.mashinam.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout
import com.dorvidor.ai.util.DensityUtil
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.bean.CityPagerBean
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.databinding.ActivityUserAddAddressBinding
import com.dorvidor.mashinam.widget.SideBarLayout
import com.dorvidor.sinzartv.utils.MyLogger
import com.github.florent37.viewanimator.ViewAnimator
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class UserAddAddressActivity : MyActivity() {
    /**
     * Tab currently drawn as selected; addTabView and tab clicks swap it, and a region click
     * renames it when a tab for the region's parent already exists.
     */
    private var seletTabTv: TextView? = null
    private var binding: ActivityUserAddAddressBinding? = null
    private var quyuViewPager: ViewPager2? = null
    private var quyuTabBox: FrameLayout? = null
    private var quyuDialog: QMUIBottomSheet? = null
    private var mPagerAdapter: BaseQuickAdapter<CityPagerBean, BaseViewHolder>? = null
    /**
     * Compared with "edit" and "dingwei" when the sheet is shown to decide whether the tabs are
     * re-spaced.
     */
    private var saveType = "add"
    /**
     * Set back to -1, along with address_str to "", when a region whose fid is 0 is picked.
     */
    private var address_id = -1;
    private var address_str: String? = null
    /**
     * Reassigned on every page bind, so it holds the grouped adapter of the most recently bound
     * page, which need not be the visible one.
     */
    var mAdapter: GroupedRecyclerViewAdapter? = null
    /**
     * Last first-visible position seen by any page's scroll listener; one field is shared by all
     * pages, so the side bar is only updated when a page's position differs from the last one
     * recorded on any page.
     */
    var oldScollIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_user_add_address
    }

    override fun initView() {
        super.initView()
        binding = ActivityUserAddAddressBinding.bind(contentView.findViewById(R.id.user_add_address_root))
        binding?.addressText?.setOnClickListener { }
        quyuDialog = QMUIBottomSheet(this)
        quyuDialog!!.let {
            it.getRootView().setBackgroundColor(Color.TRANSPARENT)
            val dialogRootV = LayoutInflater.from(this).inflate(R.layout.dialog_quyu, null)
            it.addContentView(dialogRootV)
            quyuTabBox = dialogRootV.findViewById(R.id.quyu_tab_box)
            quyuViewPager = dialogRootV.findViewById(R.id.quyu_view_pager)

            // All tabs sit in a FrameLayout at the same left edge, so each tab after the first is
            // moved to the previous tab's x plus its width plus 20dp. For example, at density 2
            // with tab 0 at x 0 and 80px wide, tab 1 goes to 0 + 80 + 40 = 120.
            it.setOnShowListener {
                if (saveType == "edit" || saveType == "dingwei") {
                    val tabSpaceX = (20 * resources.displayMetrics.density).toInt()
                    for (i in 0 until quyuTabBox!!.childCount) {
                        if (i != 0) {
                            val lastChild = quyuTabBox?.getChildAt(i - 1)
                            val child = quyuTabBox?.getChildAt(i)
                            val lastChildX = lastChild?.x ?: 0f
                            child?.x = lastChildX + (lastChild?.width?.toFloat() ?: 0f) + tabSpaceX
                        }
                    }
                }
            }
        }
        // One page per CityPagerBean; each bound page gets its own grouped adapter, scroll
        // listener and side-bar handler, all closing over that page's datas.
        mPagerAdapter = object : BaseQuickAdapter<CityPagerBean, BaseViewHolder>(
            R.layout.item_quyu_pager,
            ArrayList<CityPagerBean>()
        ) {
            override fun convert(
                helper: BaseViewHolder,
                pBean: CityPagerBean
            ) {
                // Groups of this page: each group's name is both its header text and its side-bar
                // word, and its items are the selectable regions.
                val datas = pBean.items
                val recyclerView: RecyclerView = helper.getView(R.id.quyu_recycler_view)
                val sideBarLayout: SideBarLayout = helper.getView(R.id.side_bar_layout)
                sideBarLayout.setList(ArrayList<String>().apply {
                    datas.forEach {
                        add(it.name)
                    }
                })
                val stickyHeaderLayout: StickyHeaderLayout = helper.getView(R.id.sticky_header_layout)
                stickyHeaderLayout.setSticky(true)
                val layoutManager = LinearLayoutManager(this@UserAddAddressActivity)
                recyclerView.layoutManager = layoutManager

                // Every group has a header and no footer, so a group with n regions takes n + 1
                // rows in the list.
                mAdapter =
                    object : GroupedRecyclerViewAdapter(this@UserAddAddressActivity) {
                        override fun getGroupCount(): Int {
                            return datas.size
                        }

                        override fun getChildrenCount(groupPosition: Int): Int {
                            return datas.get(groupPosition).items.size
                        }

                        override fun hasHeader(groupPosition: Int): Boolean {
                            return true
                        }

                        override fun hasFooter(groupPosition: Int): Boolean {
                            return false
                        }

                        override fun getHeaderLayout(viewType: Int): Int {
                            return R.layout.item_quyu_header
                        }

                        override fun getFooterLayout(viewType: Int): Int {
                            return 0
                        }

                        override fun getChildLayout(viewType: Int): Int {
                            return R.layout.item_quyu_child
                        }

                        override fun onBindHeaderViewHolder(
                            holder: com.donkingliang.groupedadapter.holder.BaseViewHolder,
                            groupPosition: Int
                        ) {
                            val cityName = datas.get(groupPosition).name
                            holder.setText(R.id.name_tv, cityName)
                        }

                        override fun onBindFooterViewHolder(
                            holder: com.donkingliang.groupedadapter.holder.BaseViewHolder,
                            groupPosition: Int
                        ) {

                        }

                        override fun onBindChildViewHolder(
                            holder: com.donkingliang.groupedadapter.holder.BaseViewHolder,
                            groupPosition: Int,
                            childPosition: Int
                        ) {
                            val quyuList = datas.get(groupPosition).items
                            val quyuBean = quyuList.get(childPosition)
                            val nametv: TextView = holder.get(R.id.name_tv)
                            // The selected state comes from the bean, so after a rebind a row
                            // shows whatever isSelect the click handler last stored.
                            nametv.isSelected = quyuBean.isSelect
                            holder.setText(R.id.name_tv, quyuBean.name)
                        }
                    }

                // Page views are recycled, so the listener from an earlier bind is kept in the
                // RecyclerView's tag and removed here. Without this, each rebind would stack
                // another listener still tied to the old page's data and side bar.
                val oldScrollListener =
                    recyclerView.getTag(R.id.quyu_recycler_view) as? RecyclerView.OnScrollListener
                if (oldScrollListener != null) {
                    recyclerView.removeOnScrollListener(oldScrollListener)
                }
                val scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        val firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        // Only a change in the first visible row is acted on. The side bar is
                        // updated only when that row is a group header, using the header's trimmed
                        // text as the word.
                        if (firstVisibleItemPosition != oldScollIndex) {
                            oldScollIndex = firstVisibleItemPosition
                            val viewType = (recyclerView.adapter as GroupedRecyclerViewAdapter)
                                .judgeType(firstVisibleItemPosition)
                            if (viewType == GroupedRecyclerViewAdapter.TYPE_HEADER) {
                                val mView = layoutManager.findViewByPosition(
                                    firstVisibleItemPosition
                                )//根据position找到对应的View
                                if (mView != null) {
                                    val textView = mView.findViewById<TextView>(R.id.name_tv)
                                    textView.text.toString().apply {
                                        sideBarLayout.updateSelectedWord(trim())
                                    }
                                }
                            }
                        }
                    }
                }
                recyclerView.addOnScrollListener(scrollListener)
                recyclerView.setTag(R.id.quyu_recycler_view, scrollListener)
                // A tapped side-bar word scrolls the first group with an equal name to the top.
                // Its header's position is the item count of all earlier groups; with groups of 3
                // and 2 regions, group 2's header is at (3 + 1) + (2 + 1) = 7.
                sideBarLayout.setSideBarLayout { word ->
                    for (i in datas.indices) {
                        val str = datas[i].name
                        if (str.equals(word)) {
                            val position = (recyclerView.adapter as GroupedRecyclerViewAdapter)
                                .countGroupRangeItem(0, i)
                            MyLogger.log("onSideBarScrollUpdateItem.position=$position")
                            layoutManager.scrollToPositionWithOffset(position, 0)
                            break
                        }
                    }
                }

                mAdapter!!.let {
                    it.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
                        val currentDatas = datas.get(groupPosition).items
                        //先清除其他已经选中项
                        for (i in 0 until datas.size) {
                            val listBean = datas[i]
                            for (j in 0 until listBean.items.size) {
                                val bean = listBean.items[j]
                                // Only the first selected region in each group is cleared before
                                // the loop moves on to the next group.
                                if (bean.isSelect) {
                                    bean.isSelect = false
                                    adapter.notifyChildChanged(i, j)
                                    break
                                }
                            }
                        }
                        val quyuBean = currentDatas.get(childPosition)
                        quyuBean.isSelect = true
                        adapter.notifyChildChanged(groupPosition, childPosition)

                        // A region with fid 0 resets the picker: the address is cleared, every tab
                        // is removed, and only page 0 is kept.
                        if (quyuBean.fid == 0) {
                            address_id = -1;
                            address_str = ""
                            binding?.addressText?.text = ""
                            quyuTabBox!!.removeAllViews()
                            // Removing at i without advancing lets the next page slide into i;
                            // with 3 pages, index 1 is removed twice, leaving page 0.
                            var i = 0
                            while (i < mPagerAdapter!!.data.size) {
                                if (i > 0) {
                                    mPagerAdapter!!.remove(i)
                                    continue
                                }
                                i++
                            }
                        } else {
                            // tabIndex is the last tab whose view id equals the region's fid, or 0
                            // when no tab matches.
                            var tabIndex = 0
                            for (i in 0 until quyuTabBox!!.childCount) {
                                val child = quyuTabBox!!.getChildAt(i)
                                val fid = child.id
                                if (quyuBean.fid == fid) {
                                    tabIndex = i
                                }
                            }
                            var i = 0
                            // Drops every page and tab after index tabIndex, keeping pages and tabs
                            // aligned by position. With tabIndex 1 and 4 pages, index 2 is removed
                            // twice, leaving pages 0 and 1.
                            while (i < mPagerAdapter!!.data.size) {
                                if (i > tabIndex) {
                                    mPagerAdapter!!.remove(i)
                                    quyuTabBox!!.removeViewAt(i)
                                    continue
                                }
                                i++
                            }
                        }

                        // A tab is created only if no remaining tab already carries this fid as
                        // its view id. After the fid 0 reset no tabs are left, so a new tab is
                        // always added there.
                        var needChuangjian = true
                        for (i in 0 until quyuTabBox!!.childCount) {
                            val child = quyuTabBox!!.getChildAt(i)
                            val fid = child.id
                            if (quyuBean.fid == fid) {
                                needChuangjian = false
                            }
                        }

                        if (needChuangjian) {
                            var tabName = quyuBean.name
                            addTabView(tabName, quyuBean.fid)
                        } else {
                            if (seletTabTv != null) {
                                var tabName = quyuBean.name
                                // Same truncation as addTabView: a name of 8 characters keeps its
                                // first 6, followed by "...".
                                if (tabName.length > 6) {
                                    tabName = tabName.substring(0, 6) + "..."
                                }
                                seletTabTv?.text = tabName
                            }
                        }
                        // The clicked region's name and id are written into the bean of the page
                        // being viewed; set() stores that same object back at its index.
                        val aglist = mPagerAdapter!!.data
                        val cItem = aglist.get(quyuViewPager!!.currentItem)
                        cItem.name = quyuBean.name
                        cItem.id = quyuBean.id
                        mPagerAdapter!!.data.set(quyuViewPager!!.currentItem, cItem)
                    }
                }
                recyclerView.adapter = mAdapter
            }
        }
        quyuViewPager!!.adapter = mPagerAdapter
    }

    override fun initData() {
    }

    /**
     * Appends a selected tab whose view id is the given fid, deselects the previous tab and
     * animates the new one into place after the last existing tab.
     */
    private fun addTabView(name: String, id: Int) {
        seletTabTv?.isSelected = false
        var nTabName = name
        if (name.length > 6) {
            nTabName = nTabName.substring(0, 6) + "..."
        }
        val view = TextView(this)
        view.id = id
        view.textSize = 12f
        view.setTextColor(ContextCompat.getColorStateList(this, R.color.quyu_tab_text))
        view.text = nTabName
        view.isSelected = true
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val parent: ViewGroup = quyuTabBox!!
        val currentCount = parent.childCount
        // Tapping a tab makes it the selected one and moves the pager to the first page whose fId
        // equals this tab's id; if no page matches, the pager stays where it is.
        view.setOnClickListener {
            seletTabTv?.isSelected = false
            view.isSelected = true
            seletTabTv = view
            for (i in 0 until mPagerAdapter!!.data.size) {
                val datas = mPagerAdapter!!.data[i]
                if (datas.fId == id) {
                    quyuViewPager!!.currentItem = i
                    break
                }
            }
        }
        seletTabTv = view
        quyuTabBox!!.addView(view)
        val tabSpaceX = DensityUtil.dp2px(this, 20f)
        // The first tab fades in and slides 20dp right from the left edge. Every later tab slides
        // from the previous tab's x to that x plus its width plus 20dp, matching the spacing the
        // show listener applies.
        if (currentCount == 0) {
            ViewAnimator.animate(view)
                .duration(200)
                .alpha(0f, 1f)
                .translationX(0f, tabSpaceX.toFloat())
                .start()
        } else {
            val relatedView = parent.getChildAt(currentCount - 1)
            val x = relatedView.x
            val width = relatedView.width
            ViewAnimator.animate(view)
                .duration(200)
                .translationX(x, x + width + tabSpaceX.toFloat())
                .start()
        }
    }
}
