/*
 * Shows a two-column grid of collection categories fetched from the server, each tile with a glyph
 * icon, a label and a count, and sends taps either to a forwarded Intent or to a marked-questions
 * list. onCreate creates the view binding and loads the JSON of display strings before calling the
 * base onCreate. initData posts the request and builds the adapter only when the response code is
 * 1 and the data is present. A failed request offers a retry that runs the same request again. The
 * forwarded Intent under the fromJiakao key is written into the saved state and put back into the
 * current intent when the activity is recreated.
 */
package com.dorvidor.mashinam.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.action.StatusAction
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.common.MyApplication
import com.dorvidor.mashinam.databinding.ActivityCollectionCategoryBinding
import com.dorvidor.mashinam.databinding.ListItemCollectionCategoryBinding
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.helper.TypeFaceHelper
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.server.ReleaseServer
import com.dorvidor.mashinam.widget.HintLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost
import com.hjq.http.listener.OnHttpListener
import org.json.JSONObject
import java.util.ArrayList

class CollectionCategoryActivity : MyActivity(), StatusAction {

    companion object {
        /**
         * The same key is used for the intent extra and for the saved-state bundle entry.
         */
        const val BUNDLE_KEY_FROM_JIAKAO = "fromJiakao"
    }

    /**
     * When this is null, the title falls back to an empty string.
     */
    private var appFonts: JSONObject? = null
    private lateinit var binding: ActivityCollectionCategoryBinding;

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getHintLayout(): HintLayout {
        return binding.hintLayout;
    }

    override fun initLayout() {
        setContentView(binding.root)
        super.initLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding and strings are set up before super.onCreate, so any overridden hook that reads
        // them during base setup finds them ready.
        binding = ActivityCollectionCategoryBinding.inflate(layoutInflater)
        appFonts = SharedPreferencesUtils.getCssJson(this);
        if (savedInstanceState != null) {
            // 从异常中恢复，取回 Intent 数据，并放回到当前 Intent 中
            val fromJiakao = savedInstanceState.getParcelable<Intent>(BUNDLE_KEY_FROM_JIAKAO)
            // Saved state without the forwarded Intent still has to pass through super.onCreate,
            // which Android requires, before the activity finishes, because the exercise tile
            // would have nothing to launch.
            if (fromJiakao == null) {
                super.onCreate(savedInstanceState)
                finish()
                return
            }
            // This puts the Intent back so the exercise click and the next onSaveInstanceState can
            // find it.
            intent.putExtra(BUNDLE_KEY_FROM_JIAKAO, fromJiakao)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        MyApplication.addActivity(this)
        // optString returns an empty string for a missing key, and a null appFonts also yields an
        // empty string.
        val title = appFonts?.optString("my_collections")?:"";
        binding.titleBar.setTitle(title);
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存 Intent 数据
        val fromJiakao = intent.getParcelableExtra<Intent>(BUNDLE_KEY_FROM_JIAKAO)
        // A missing extra is stored as null, and on restore that takes the finish path in
        // onCreate.
        outState.putParcelable(BUNDLE_KEY_FROM_JIAKAO, fromJiakao)
    }

    override fun initData() {
        showLoading()
        EasyHttp.post(this).api(CollectionCategoryApi()).request(object : OnHttpListener<HttpData<ArrayList<ListBean>>> {
                override fun onSucceed(result: HttpData<ArrayList<ListBean>>) {
                    showComplete()
                    // Any code other than 1 leaves the grid empty without showing an error.
                    if (result.code == 1) {
                        val listData = result.getData()
                        if (listData != null) {
                            initListData(listData)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    // Retrying calls initData, which shows the loading state again.
                    showError {
                        // 重新加载
                        initData();
                    }
                }
            })
    }

    private fun initListData(listData: ArrayList<ListBean>) {
        // Each successful load replaces both the layout manager and the adapter.
        binding.recyclerView.layoutManager = GridLayoutManager(this,2)
        binding.recyclerView.adapter = ListAdapter(listData)
    }


    inner class ListViewHolder(var binding: ListItemCollectionCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One category from the server: type picks the tap action and value is an optional count.
     */
    data class ListBean(
        var type: String?,
        var name: String?,
        var value: Int?,
        var icon: String?
    )
    inner class ListAdapter(private val listData: ArrayList<ListBean>) : RecyclerView.Adapter<ListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            return ListViewHolder(ListItemCollectionCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            val bean = listData.get(position)
            holder.binding.labelText.text = bean.name?:""
            // The flag overload exists only from API 24, so older versions use the one-argument
            // form.
            holder.binding.iconText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The icon is a hex code point turned into one glyph through an HTML numeric
                // entity. For example, "41" becomes "&#x41;", which shows as "A".
                Html.fromHtml("&#x${bean.icon};", Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml("&#x${bean.icon};")
            }
            bean.value?.let {
                // The Basma typeface is applied to the count only when the Uyghur language is
                // active.
                if (LangManager.getInstance().isUyghur()) {
                    holder.binding.valueText.typeface = TypeFaceHelper.getBasmaTypeface(this@CollectionCategoryActivity);
                }
                // For example, a value of 5 and a name of "Notes" show as "5 Notes".
                holder.binding.valueText.text = "${bean.value} ${bean.name}"
            }
            holder.binding.root.setOnClickListener {
                // Types other than "exercise" and "icon" ignore taps.
                when(bean.type) {
                    "exercise" -> {
                        // Here intent is the activity's own intent, while in the "icon" branch a
                        // local val shadows it.
                        val fromJiakao = intent.getParcelableExtra<Intent>(BUNDLE_KEY_FROM_JIAKAO)
                        fromJiakao?.let {
                            startActivity(fromJiakao)
                        }
                    }
                    "icon" -> {
                        val intent = Intent(context, MarkQuestionItemsActivity::class.java)
                        intent.putExtra("from_type", 1)
                        intent.putExtra("title", bean.name)
                        startActivity(intent)
                    }
                }
            }
        }

        override fun getItemCount(): Int = listData.size
    }

    /**
     * EasyHttp joins this relative path onto the ReleaseServer host.
     */
    class CollectionCategoryApi : IRequestApi, IRequestHost {
        override fun getApi(): String {
            return "v1/Collection/getTypes";
        }

        override fun getHost(): String {
            return ReleaseServer.URL;
        }

    }
}
