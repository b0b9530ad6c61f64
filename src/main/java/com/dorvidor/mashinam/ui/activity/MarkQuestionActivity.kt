/*
 * Shows a vertical list of categories loaded from the server. Each row has a name, a formatted
 * picture count and a strip of that category's images, and tapping a row opens
 * MarkQuestionItemsActivity with the category's title and id. onCreate inflates the view binding
 * and reads the stored text JSON before calling super.onCreate, because initLayout and the adapter
 * read both fields. initData shows a loading state and requests the categories. On success with
 * code 1 it builds the adapter; on failure it shows an error view whose retry calls initData
 * again.
 */
package com.dorvidor.mashinam.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.action.StatusAction
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.common.MyApplication
import com.dorvidor.mashinam.databinding.ActivityMarkQuestionBinding
import com.dorvidor.mashinam.databinding.ListItemMarkIconCategoryBinding
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.MarkIconCategoryApi
import com.dorvidor.mashinam.widget.HintLayout
import com.google.gson.annotations.SerializedName
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class MarkQuestionActivity : MyActivity(), StatusAction {
    private lateinit var binding: ActivityMarkQuestionBinding
    /**
     * The content view is set from the view binding in initLayout, so no layout resource id is
     * given here.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initLayout() {
        // binding must already be inflated here, or reading the lateinit field throws
        // UninitializedPropertyAccessException.
        setContentView(binding.root)
        super.initLayout()
    }

    override fun getHintLayout(): HintLayout {
        return binding.hintLayout
    }

    /**
     * Text strings read from shared preferences; when this is null, the count label falls back to
     * a bare "%d" format.
     */
    private var appFonts:  JSONObject?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMarkQuestionBinding.inflate(layoutInflater)
        mTitleBar = binding.titleBar
        appFonts = SharedPreferencesUtils.getCssJson(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        MyApplication.addActivity(this)
        val title = intent.getStringExtra("title")
        // show the title passed by the caller on the title bar
        binding.titleBar.setTitle(title)
    }

    override fun initData() {
        showLoading()
        EasyHttp.get(this)
            .api(MarkIconCategoryApi())
            .request(object : OnHttpListener<HttpData<List<ListBean>>> {
                override fun onSucceed(result: HttpData<List<ListBean>>?) {
                    showComplete()
                    // A null result or a code other than 1 still ends the loading state but shows
                    // neither a list nor an error view.
                    if (result != null && result.code==1) {
                        initListData(result.data as List<ListBean>)
                    }
                }

                override fun onFail(e: Exception?) {
                    // The retry action re-enters initData, which shows loading again and repeats
                    // the same request.
                    showError {
                        initData()
                    }
                }
            })
    }

    private fun initListData(listData: List<ListBean>) {
        // Each successful load creates a fresh layout manager and adapter, replacing any earlier
        // ones.
        binding.recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        val adapter = ListAdapter()
        adapter.listData =listData
        binding.recyclerView.adapter=adapter
    }

    /**
     * One category record from the response; the JSON key image_list fills imageList, and count
     * feeds the picture-count label.
     */
    data class ListBean(
        var id: Int,
        var count: Int,
        var name: String,
        @SerializedName(value="image_list")
        var imageList: List<String>
    )


    inner class ListAdapter :
        RecyclerView.Adapter<ListViewHolder>() {
        var listData: List<ListBean>? = null
        override fun getItemCount(): Int {
            // Reports zero rows until initListData assigns the list.
            return if (listData != null) listData!!.size else 0
        }

        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            if (listData == null) return
            val item = listData!![position]
            holder.binding.titleText.setText(item.name)
            holder.binding.titleText.setTextDirection(LangManager.getInstance().getTextDirection())
            // If pic_count is missing or appFonts is null, the format is "%d", so a count of 5
            // shows as "5".
            holder.binding.labelText.setText(String.format(appFonts?.optString("pic_count", "%d")?:"%d",item.count))

            // Holders are recycled, so image views from a previously bound item must be removed
            // before this item's images are added.
            holder.binding.contentLayout.removeAllViews()

            item.imageList.forEach{
                val appCompatImageView = AppCompatImageView(holder.itemView.context)
                Glide.with(holder.itemView.context).load(Utils.getUrl(it)).centerInside().into(appCompatImageView)
                // Width 0 with weight 1 makes the images share the row equally; three images each
                // get a third of the width, minus their margins.
                val layoutParams =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                layoutParams.marginEnd =
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.default_margin)
                layoutParams.marginStart =
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.default_margin)
                holder.binding.contentLayout.addView(appCompatImageView,layoutParams)
            }
            // The listener is set again on every bind so it captures this item rather than one
            // bound earlier to the same recycled holder.
            holder.itemView.setOnClickListener{
                lifecycleScope.launch{
                    // Here context and startActivity belong to the enclosing activity, which the
                    // inner adapter can reach.
                    val intent = Intent(context, MarkQuestionItemsActivity::class.java)
                    intent.putExtra("title", item.name)
                    intent.putExtra("id", item.id)
                    startActivity(intent)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            val binding = ListItemMarkIconCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ListViewHolder(binding)
        }
    }

    /**
     * Keeps the inflated row binding so onBindViewHolder can reach the row's views directly.
     */
    class ListViewHolder(var binding: ListItemMarkIconCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
