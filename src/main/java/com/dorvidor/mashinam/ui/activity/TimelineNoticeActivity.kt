package com.dorvidor.mashinam.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.action.StatusAction
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.databinding.ActivityTimelineNoticeActivityBinding
import com.dorvidor.mashinam.databinding.ListItemTimelineNoticeBinding
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.glide.GlideApp
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.TimelineNoticeListApi
import com.dorvidor.mashinam.http.response.MomentsNewsCountRes
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import com.dorvidor.mashinam.widget.HintLayout
import com.dorvidor.utils.SPUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import java.util.ArrayList

class TimelineNoticeActivity : MyActivity(), StatusAction {

    override fun initData() {
        req();
    }

    private fun req() {
        EasyHttp.post(this)
            .api(TimelineNoticeListApi())
            .request(object : OnHttpListener<HttpData<ArrayList<TimelineNoticeListItemBean>>> {
                override fun onSucceed(result: HttpData<ArrayList<TimelineNoticeListItemBean>>) {
                    if (result.code == 1) {
                        // 成功
                        showComplete();
                        // listAdapter is null until initView runs. In that case the safe call
                        // skips the data.
                        listAdapter?.addData(result.data);
                    } else {
                        // Any code other than 1 shows a toast and closes the screen.
                        toast("未知错误，请稍后再试!");
                        finish();
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    // The retry in the error hint re-sends the same request.
                    showError {
                        req();
                    }
                }
            });
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_timeline_notice_activity;
    }

    override fun getHintLayout(): HintLayout {
        return findViewById(R.id.hl_hint_layout);
    }

    lateinit var binding: ActivityTimelineNoticeActivityBinding;
    override fun initView() {
        super.initView();
        this.binding = ActivityTimelineNoticeActivityBinding.bind(
            this.contentView.findViewById(
                R.id.v_root_view
            )
        )
        titleBar?.setTitle(LangManager.getString(R.string.notifications_setting))
        ImmersionBar.with(this, false).apply {
            this.navigationBarColor(R.color.color_FAFAFA)
            init()
        };
        binding.recyclerView.layoutManager = LinearLayoutManager(this);
        // The adapter starts empty and is filled only by req().
        listAdapter = ListAdapter(ArrayList());
        binding.recyclerView.adapter = listAdapter;
        showLoading();
    }

    inner class ListAdapter(private var listData: ArrayList<TimelineNoticeListItemBean>) :
        RecyclerView.Adapter<ViewHolder>() {
        fun getListData(): ArrayList<TimelineNoticeListItemBean> {
            return listData;
        }

        fun setListData(listData: ArrayList<TimelineNoticeListItemBean>) {
            this.listData = listData;
        }

        /**
         * Appends and notifies only the new range. Example: 3 rows plus 2 new gives an insert at 3
         * with count 2.
         */
        fun addData(newListData: ArrayList<TimelineNoticeListItemBean>) {
            val n = listData.size;
            listData.addAll(newListData);
            notifyItemRangeInserted(n, newListData.size);
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ListItemTimelineNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = listData[position];
            item.user?.let { user ->
                user.avatarUrl?.let { avatarUrl ->
                    GlideApp.with(holder.itemView.context)
                        .load(Utils.getUrl(avatarUrl))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.itemBinding.avatar)
                }
                holder.itemBinding.contentText.text = user.nickName;
            } ?: run {
                GlideApp.with(holder.itemView.context).clear(holder.itemBinding.avatar)
                holder.itemBinding.contentText.text = ""
            }
            holder.itemBinding.actionText.text = item.createTime;
            // The type is compared ignoring case. A null type, or one not listed, leaves titleText
            // and its drawable unchanged.
            when (item.type?.lowercase() ?: "") {
                "like" -> {
                    val drawable =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.good_icon)
                    drawable?.setTint(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_1D78FF
                        )
                    );
                    // setCompoundDrawables uses the drawable's own bounds, so they must be set
                    // here. 24dp at density 3.0 gives 72px.
                    drawable?.setBounds(
                        0,
                        0,
                        (24 * resources.displayMetrics.density).toInt(),
                        (24 * resources.displayMetrics.density).toInt()
                    )
                    holder.itemBinding.titleText.setCompoundDrawables(drawable, null, null, null);
                    // The text is cleared so the row shows only the icon.
                    holder.itemBinding.titleText.text = "";
                }
                "comment" -> {
                    var userNickname = item.user?.nickName ?: ""
                    // A recycled row may still hold the "like" icon, so it is removed first.
                    holder.itemBinding.titleText.setCompoundDrawables(null, null, null, null);
                    if (item.atUser != null) {
                        val atUserNickname = item.atUser!!.nickName;
                        // U+200E marks keep each name and label in left-to-right order inside
                        // mixed-direction text.
                        val prefix =
                            "\u200E" + userNickname +
                                    " \u200E" + LangManager.getString(R.string.your_comment);
                        val span =
                            prefix + " \u200E" + atUserNickname + "\u200E: ";
                        holder.itemBinding.titleText.text = SpannableString(
                            span + " \u200F${item.content}"
                        ).apply {
                            val color =
                                ContextCompat.getColor(holder.itemView.context, R.color.color_1D78FF)
                            // Index 0 is the U+200E mark, so item.user's nickname spans 1 until 1
                            // + its length.
                            this.setSpan(
                                ForegroundColorSpan(color),
                                1,
                                1 + userNickname.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // prefix is followed by a space and U+200E, so the at-user name starts
                            // at prefix.length + 2. Example: a 3-char name and a 1-char
                            // your_comment make prefix 7 chars long, so the second range starts at
                            // 9.
                            this.setSpan(
                                ForegroundColorSpan(color),
                                prefix.length + 2,
                                prefix.length + 2 + atUserNickname.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        };
                    } else {
                        holder.itemBinding.titleText.text = item.content
                    }
                }
                "cover" -> {
                    holder.itemBinding.titleText.setCompoundDrawables(null, null, null, null);
                    holder.itemBinding.titleText.text = LangManager.getString(R.string.show_background_image);
                }
            }
            // A null contentImage clears iconImage.
            item.contentImage?.let {
                GlideApp.with(holder.itemView.context)
                    .load(Utils.getUrl(it))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.itemBinding.iconImage)
            } ?: GlideApp.with(holder.itemView.context).clear(holder.itemBinding.iconImage);

            // "cover" rows do nothing on click. Every other type opens the detail screen with
            // contentId under "bk_data_id".
            holder.itemBinding.root.setOnClickListener {
                when (item.type?.lowercase() ?: "") {
                    "cover" -> {

                    }
                    else -> {
                        Intent(
                            this@TimelineNoticeActivity,
                            TimelineMyListDetailActivity::class.java
                        ).apply {
                            this.putExtra("bk_data_id", item.contentId);
                        }.also {
                            startActivity(it);
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return listData.size;
        }
    }

    inner class TimelineNoticeListItemBean {
        var content: String? = null

        @SerializedName("content_image")
        var contentImage: String? = null
        var user: TimelineListItemPagerDataBean.TimelineListItemBean.UserBean? = null

        @SerializedName("at_user")
        var atUser: TimelineListItemPagerDataBean.TimelineListItemBean.UserBean? = null

        @SerializedName("create_time")
        var createTime: String? = null
        var type: String? = null

        @SerializedName("content_id")
        var contentId: Int = 0;
    }

    inner class ViewHolder(var itemBinding: ListItemTimelineNoticeBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    private var listAdapter: ListAdapter? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cached counts JSON defaults to "{}". Gson returns null for empty input, so a fresh
        // object is used instead.
        val countStr = SPUtils.getString(this.context, "user_temp", "moments_count", "{}");
        val countRes = Gson().fromJson(countStr, MomentsNewsCountRes::class.java) ?: MomentsNewsCountRes();
        // 展示了最新的数据那么数量清空
        countRes.noticeCount = 0
        countRes.momentAvatarUrl = ""
        countRes.messageAvatarUrl = ""
        // The notice count is zeroed and both avatar URLs are blanked, then written back under the
        // same key.
        SPUtils.putString(this.context, "user_temp", "moments_count", Gson().toJson(countRes));
    }
}
