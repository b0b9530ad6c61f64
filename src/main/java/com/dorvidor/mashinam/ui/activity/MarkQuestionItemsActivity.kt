/*
 * Shows a two-column grid of icon items that come either from a category identified by id or from
 * the user's collection, and opens a detail screen when one is tapped. onCreate reads fromType,
 * title and id from the launching intent or from saved state, then initData posts one of two
 * request objects. A reply with code 1 builds a fresh ListAdapter through initListData, and any
 * other outcome shows an error whose retry runs initData again. The detail screen returns one
 * edited bean and its position, and onActivityResult then replaces that row or, in collection
 * mode, removes it.
 */
package com.dorvidor.mashinam.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.action.StatusAction
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.common.MyApplication
import com.dorvidor.mashinam.databinding.ActivityMarkQuestionItemsBinding
import com.dorvidor.mashinam.databinding.ListItemMarkGridItemsBinding
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.response.CollectBeanBase
import com.dorvidor.mashinam.http.server.ReleaseServer
import com.dorvidor.mashinam.widget.HintLayout
import com.google.gson.annotations.SerializedName
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost
import com.hjq.http.listener.OnHttpListener
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch
import org.json.JSONObject

class MarkQuestionItemsActivity : MyActivity(), StatusAction {
    companion object {
        /**
         * Key and values of the intent or saved-state extra that picks which list is loaded.
         */
        const val BUNDLE_KEY_FROM_TYPE = "from_type"
        const val FROM_TYPE_GENERAL = 0
        const val FROM_TYPE_COLLECTION = 1
    }

    private lateinit var binding: ActivityMarkQuestionItemsBinding
    private var fromType = FROM_TYPE_GENERAL
    /**
     * Zero means no category; in general mode onCreate finishes the activity when it stays 0.
     */
    private var id : Int? = 0
    private var title: String? = ""
    private var appFonts: JSONObject? = null

    override fun getLayoutId(): Int {
        // No layout resource is used, because initLayout sets the content from the view binding.
        return 0
    }

    override fun getHintLayout(): HintLayout {
        return binding.hintLayout
    }

    override fun initLayout() {
        setContentView(binding.root)
        super.initLayout()
    }

    override fun initView() {
        MyApplication.addActivity(this)
        binding.titleBar.setTitle(title)
    }

    override fun initData() {

        showLoading()

        // General mode sends MarkIconItemsApi with this activity's id copied in, while collection
        // mode sends MarkIconItemsInCollectionApi, which carries no id.
        EasyHttp.post(this)
            .api(
                if (fromType == FROM_TYPE_GENERAL)
                    MarkIconItemsApi().apply { this.id = this@MarkQuestionItemsActivity.id }
                else
                    MarkIconItemsInCollectionApi()
            )
            .request(object : OnHttpListener<HttpData<ArrayList<ListBean>>> {
                override fun onSucceed(result: HttpData<ArrayList<ListBean>>?) {
                    showComplete()
                    // Code 1 is treated as success; the adapter is built even for an empty list,
                    // and showEmpty then covers it.
                    if (result?.code == 1) {
                        initListData(result.data)
                        if (result.data.isEmpty()) {
                            showEmpty()
                        }
                    } else {
                        // The retry lambda re-enters initData, which shows loading again and
                        // repeats the request.
                        showError { initData() }
                    }
                }

                override fun onFail(e: Exception?) {
                    showError { initData() }
                }

            })
    }

    /**
     * Beans travel to and from the detail screen as Serializable intent extras, so their fields
     * must stay serializable; inCollection comes from CollectBeanBase.
     */
    data class ListBean(
        var id: Int,
        var title: String?,
        var content: String?,
        @SerializedName("icon")
        var icon: String?,
        @SerializedName("title_tts")
        var titleTTS: HashMap<String, ArrayList<String>>?,
        @SerializedName("content_tts")
        var contentTTS: HashMap<String, ArrayList<String>>?,
        var shareIconUrl: String?
    ) : CollectBeanBase() {
        var needRefresh = false

        /**
         * Two beans with id 5 but different titles count as equal, so contains or indexOf on a
         * list matches by id alone.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                null -> {
                    false
                }

                else -> {
                    if (other !is ListBean) {
                        false
                    } else {
                        // Items are considered equal by id only.
                        other.id == id
                    }
                }
            }
        }

        override fun hashCode(): Int {
            // Matches equals, which compares by id only.
            return id
        }


    }

    class ListViewHolder(var binding: ListItemMarkGridItemsBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class ListAdapter : RecyclerView.Adapter<ListViewHolder>() {
        var listData: ArrayList<ListBean>? = null

        /**
         * A list that has not been set yields zero rows instead of failing.
         */
        override fun getItemCount() = listData?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            return ListViewHolder(
                ListItemMarkGridItemsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            val listData = listData ?: return
            val bean = listData[position]
            holder.binding.labelText.text = bean.title
            // Text direction follows the language chosen in LangManager, so labels lay out
            // right-to-left when that language needs it.
            holder.binding.labelText.textDirection = LangManager.getInstance().textDirection
            Glide.with(holder.itemView.context).load(Utils.getUrl(bean.icon)).centerInside()
                .into(holder.binding.iconImage)

            holder.itemView.setOnClickListener {
                // The position is read when the click happens, not taken from bind time, since
                // rows can be removed later; adapterPosition is -1 when the holder is detached,
                // which this check rejects.
                lifecycleScope.launch {
                    if(holder.adapterPosition >= 0 && holder.adapterPosition < (this@ListAdapter.listData?.size ?: 0)) {
                        val intent = Intent(this@MarkQuestionItemsActivity.context, MarkQuestionItemDetailActivity::class.java)
                        intent.putExtra("title", this@MarkQuestionItemsActivity.title)
                        // The whole list goes along with the tapped index; the reply is read back
                        // as a single bean plus a position.
                        intent.putExtra("data", this@ListAdapter.listData)
                        intent.putExtra("position", holder.adapterPosition)
                        // onActivityResult does not look at requestCode, so request code 0 is not
                        // used to tell replies apart.
                        startActivityForResult(intent, 0)
                    }
                }
            }
        }
    }

    private fun initListData(data: ArrayList<ListBean>) {
        // Each successful load installs a new adapter, so a retry replaces the old list instead of
        // appending to it.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = ListAdapter().apply {
            listData = data
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // A reply that has no position extra defaults to 0 and so would target the first row.
            data?.getIntExtra("position", 0)?.let { position ->
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra("data", ListBean::class.java)
                } else {
                    data?.getSerializableExtra("data") as ListBean
                }?.let { bean ->
                    lifecycleScope.launch {
                        // If no list has loaded yet, there is no ListAdapter and the reply is
                        // ignored.
                        val adapter = binding.recyclerView.adapter as? ListAdapter ?: return@launch
                        val listData = adapter.listData

                        // Bounds check: with 3 rows left, a position of 3 or more is dropped.
                        if(position >= 0 && position < (listData?.size ?: 0)) {
                            // An item removed from the collection leaves the collection list; otherwise it is updated in place.
                            if(fromType == FROM_TYPE_COLLECTION && !bean.inCollection) {
                                listData?.removeAt(position)
                                adapter.notifyItemRemoved(position)
                                if(listData?.isEmpty() == true) {
                                    showEmpty()
                                }
                            } else {
                                // Other modes keep the row and swap in the returned bean, so edits
                                // made on the detail screen appear in the grid.
                                listData?.set(position, bean)
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putInt(BUNDLE_KEY_FROM_TYPE, fromType)
        // The id is saved only when it is non-null; on restore, getInt falls back to 0 if it is
        // missing.
        id?.let{ outState.putInt("id", it )}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding and the fields are set before super.onCreate, because initLayout, initView
        // and getHintLayout read them.
        binding = ActivityMarkQuestionItemsBinding.inflate(layoutInflater)
        mTitleBar = binding.titleBar
        appFonts = SharedPreferencesUtils.getCssJson(this)
        // A fresh launch reads the intent; a recreated activity reads the saved bundle written by
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            this.fromType = intent.getIntExtra(BUNDLE_KEY_FROM_TYPE, FROM_TYPE_GENERAL)
            this.title = intent.getStringExtra("title") ?: ""
            this.id = intent.getIntExtra("id", 0)
        } else {
            this.fromType = savedInstanceState.getInt(BUNDLE_KEY_FROM_TYPE, FROM_TYPE_GENERAL)
            this.title = savedInstanceState.getString("title") ?: ""
            this.id = savedInstanceState.getInt("id")
        }
        super.onCreate(savedInstanceState)
        // Example: a general-mode launch without an id extra gets id 0 and closes at once;
        // collection mode needs no id.
        if(fromType == FROM_TYPE_GENERAL && id == 0) {
            finish()
        }
    }

    /**
     * Request for one category's items; the id field holds the category set in initData.
     */
    class MarkIconItemsApi : IRequestApi, IRequestHost {
        override fun getApi(): String {
            return "v1/jkQuestion/category_lists"
        }

        var id : Int? = 0

        override fun getHost(): String {
            return ReleaseServer.URL
        }
    }

    class MarkIconItemsInCollectionApi : IRequestApi, IRequestHost{
        override fun getApi(): String {
            return "v1/collection/collectionList"
        }

        /**
         * Holds the fixed value icon, which nothing in this class changes.
         */
        var type: String = "icon"

        override fun getHost(): String {
            return ReleaseServer.URL
        }
    }
}
