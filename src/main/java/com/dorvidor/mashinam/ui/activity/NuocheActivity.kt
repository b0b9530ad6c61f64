/*
 * Shows a list of goods in a horizontal strip, a detail panel for the chosen item, and a buy
 * button. initData loads the list over EasyHttp into the adapter. Tapping a card, or the first
 * bind of position 0, calls onGoodsSelected on this activity, which stores selectedGoods and fills
 * the detail views. The buy button posts PayApi for that stored item. Separately, the scroll
 * listener fades a title-bar background in or out, compared against topHeight, which stays 0 until
 * the logo icon has been laid out.
 */
package com.dorvidor.mashinam.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.databinding.ActivityNuocheBinding
import com.dorvidor.mashinam.databinding.NuocheCellCardListItemBinding
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.glide.GlideApp
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.NuocheGoodsListApi
import com.dorvidor.mashinam.http.request.PayApi
import com.dorvidor.mashinam.http.response.NuocheGoods
import com.github.florent37.viewanimator.ViewAnimator
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener

class NuocheActivity : MyActivity(), OnGoodsSelectedListener {
    lateinit var binding: ActivityNuocheBinding
    /**
     * Read once on first access, so a night-mode change while this activity lives is not picked
     * up.
     */
    val isNight by lazy {
        SharedPreferencesUtils.isNightMode(this)
    }
    private var topHeight: Int = 0

    private var listAdapter: ListAdapter? = null

    private var selectedGoods: NuocheGoods? = null

    /**
     * Kept so that each new fade can cancel the one still running before starting its own.
     */
    private var titleBgAlphaAnim: ViewAnimator? = null

    lateinit var titleBarBg: View

    override fun getLayoutId(): Int = R.layout.activity_nuoche

    override fun initView() {
        super.initView()
        // The binding is attached to a view found inside contentView rather than inflated, so the
        // layout from getLayoutId must contain that view.
        binding = ActivityNuocheBinding.bind(contentView.findViewById<View>(2131363399))
        titleBarBg = binding.frameLayout2
        // The keyed tag records whether the title bar is shown opaque (1) or transparent (0)
        binding.titleBar.setTag(2131363710, 0)
        // The title bar's height is only known after measuring, so the background is resized in
        // pre-draw; if titleBar is null it falls back to 50dp, e.g. 150px at density 3.
        titleBar?.doOnPreDraw {
            val lp = titleBarBg.layoutParams
            lp.height = titleBar?.measuredHeight
                ?: (50 * resources.displayMetrics.density).toInt()
            titleBarBg.layoutParams = lp
        }
        binding.appCompatImageView.let { icon ->
            GlideApp.with(icon).load(R.drawable.icon_logo).into(icon)
            // Sets the scroll threshold base; until this runs topHeight is 0.
            icon.doOnPreDraw {
                topHeight = icon.height
            }
        }
        GlideApp.with(this)
            .load(R.drawable.logo_toyota_red)
            .into(binding.imageView1)
        // The first tap swaps the logo to its other drawable and removes the listener, so later
        // taps do nothing; the second logo below works the same way.
        binding.imageView1.setOnClickListener { view ->
            GlideApp.with(this@NuocheActivity)
                .load(R.drawable.logo_toyota)
                .into(binding.imageView1)
            binding.imageView1.setOnClickListener(null)
        }
        GlideApp.with(this)
            .load(R.drawable.logo_lexus_red)
            .into(binding.imageView2)
        binding.imageView2.setOnClickListener { view ->
            GlideApp.with(this@NuocheActivity)
                .load(R.drawable.logo_lexus)
                .into(binding.imageView2)
            binding.imageView2.setOnClickListener(null)
        }
        // Worked threshold: with an icon 600px tall at density 3, the limit is 600 − 180 = 420, so
        // scrollY 421 goes opaque and 420 or less goes transparent. The tag checks mean each
        // branch runs only when the state flips, not on every scroll event.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val isScrollToTop =
                scrollY > topHeight - (60 * resources.displayMetrics.density).toInt()
            if (isScrollToTop) {
                if (binding.titleBar?.getTag(2131363710) as? Int == 0) {
                    titleBgAlphaAnim?.cancel()
                    titleBgAlphaAnim =
                        ViewAnimator.animate(titleBarBg).alpha(1f).duration(200).start()
                    // In night mode the opaque state leaves icon tint and status-bar font alone,
                    // while the transparent branch always sets white icons and light font.
                    if (!isNight) {
                        binding.titleBar?.setLeftIconTint(Color.BLACK)
                        binding.titleBar?.setRightIconTint(Color.BLACK)
                        ImmersionBar.with(this, false).apply {
                            statusBarDarkFont(true)
                            init()
                        }
                    }
                    titleBarBg.elevation = 10 * resources.displayMetrics.density
                    // One dp above the background's elevation, so the bar stays drawn on top of
                    // it.
                    binding.titleBar?.elevation = 11 * resources.displayMetrics.density
                    binding.titleBar?.setTag(2131363710, 1)
                }
            } else {
                if (binding.titleBar?.getTag(2131363710) as? Int == 1) {
                    titleBgAlphaAnim?.cancel()
                    titleBgAlphaAnim =
                        ViewAnimator.animate(titleBarBg).alpha(0f).duration(200).start()
                    binding.titleBar?.setLeftIconTint(Color.WHITE)
                    binding.titleBar?.setRightIconTint(Color.WHITE)
                    ImmersionBar.with(this, false).apply {
                        statusBarDarkFont(false)
                        init()
                    }
                    titleBarBg.elevation = 0f * resources.displayMetrics.density
                    binding.titleBar?.elevation = 0f * resources.displayMetrics.density
                    binding.titleBar?.setTag(2131363710, 0)
                }
            }
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Starts empty; initData swaps in the loaded list.
        listAdapter = ListAdapter(emptyList(), this)
        binding.recyclerView.adapter = listAdapter
        binding.materialButton1.setOnClickListener { v ->
            startActivity(NuocheGoodsDetailActivity::class.java)
        }
        // Orders the selected goods; the reply tells the payment outcome, shown as a toast.
        binding.materialButton2.setOnClickListener { v ->
            selectedGoods?.let { buyNow(it) }
        }
    }

    override fun initData() {
        // The dialog is hidden in both callbacks; a failed request also closes the screen.
        showDialog()
        EasyHttp.post(this)
            .api(NuocheGoodsListApi())
            .request(object :
                OnHttpListener<HttpData<ArrayList<NuocheGoods>>> {

                override fun onSucceed(result: HttpData<ArrayList<NuocheGoods>>) {
                    // Any code other than 1 leaves the strip empty but still hides the dialog.
                    if (result.code == 1) {
                        listAdapter?.goods = result.data
                        // Inserting from 0 matches the previously empty list; binding position 0
                        // then auto-selects the first item.
                        listAdapter?.notifyItemRangeInserted(0, result.data.size)
                    }
                    hideDialog()
                }

                override fun onFail(e: Exception?) {
                    hideDialog()
                    finish()
                }
            })
    }

    inner class ItemViewHolder(var itemBinding: NuocheCellCardListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Highlights the card whose goods is the activity's selectedGoods, and reports taps through
     * onGoodsSelectedListener.
     */
    inner class ListAdapter(
        var goods: List<NuocheGoods>,
        var onGoodsSelectedListener: OnGoodsSelectedListener
    ) : RecyclerView.Adapter<ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = NuocheCellCardListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemViewHolder(binding)
        }

        override fun getItemCount(): Int = goods.size

        /**
         * Holds a view, not a position, so the next selection can clear the old highlight even as
         * views are recycled.
         */
        private var lastSelectedItem: View? = null

        /**
         * Clears the old highlight, marks the new view, then notifies the listener, which updates
         * selectedGoods.
         */
        private fun setSelectedView(itemView: View, goods: NuocheGoods) {
            lastSelectedItem?.let { last ->
                last.isSelected = false
                last.findViewById<View>(R.id.cell_check_image_view)?.visibility = View.GONE
            }
            itemView.isSelected = true
            lastSelectedItem = itemView
            itemView.findViewById<View>(R.id.cell_check_image_view)?.visibility = View.VISIBLE
            onGoodsSelectedListener.onGoodsSelected(goods)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val goods = goods[position]
            // Only when nothing has been highlighted yet; the listener sets selectedGoods first,
            // so the isCurrent check below is true for this item.
            if (lastSelectedItem == null && position == 0) {
                setSelectedView(holder.itemView, goods)
            }
            // Identity comparison: an item from a fresh list object would not match an older
            // selection.
            val isCurrent = goods === selectedGoods
            holder.itemView.isSelected = isCurrent
            holder.itemView.findViewById<View>(R.id.cell_check_image_view)?.visibility =
                if (isCurrent) View.VISIBLE else View.GONE
            // A recycled view rebound to the selected item becomes the one to clear next time.
            if (isCurrent) lastSelectedItem = holder.itemView
            GlideApp.with(holder.itemView.context)
                .load(Utils.getUrl(goods.thumb))
                .into(holder.itemBinding.cellImage)
            // Each listener captures this position's goods, so a rebind replaces it with the new
            // item.
            holder.itemBinding.root.setOnClickListener { itemView ->
                setSelectedView(itemView, goods)
            }
        }

    }

    private fun buyNow(goods: NuocheGoods) {
        showDialog()
        EasyHttp.post(this)
            .api(PayApi().setId(goods.id.toString()).setToken(SharedPreferencesUtils.getUserToken(this)))
            .request(object : OnHttpListener<HttpData<Map<String, Any>>> {

                override fun onSucceed(result: HttpData<Map<String, Any>>) {
                    hideDialog()
                    // With code 1 the text is the "msg" entry of data, or empty if absent;
                    // otherwise it is the top-level msg.
                    toast(if (result.code == 1) result.data?.get("msg") ?: "" else result.msg)
                }

                override fun onFail(e: Exception?) {
                    hideDialog()
                    toast(e?.message ?: "")
                }
            })
    }

    override fun onGoodsSelected(goods: NuocheGoods) {
        selectedGoods = goods
        GlideApp.with(this).load(Utils.getUrl(goods.thumb)).into(binding.imageView3)
        binding.textView1.text = goods.desc ?: ""
        binding.textView2.text = goods.name
        // When the value is null or blank, textView3 keeps the previous item's price.
        if (!goods.price?.value.isNullOrBlank()) {
            // Falls back to "￥" when the price has no symbol text.
            val symbol = goods.price?.text ?: "￥"
            binding.textView3.text = SpannableString(symbol + goods.price?.value).apply {
                setSpan(
                    AbsoluteSizeSpan(binding.textView3.textSize.toInt() / 3 * 2), 0, symbol.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
