/*
 * Shows a card that opens either the login screen or the timeline, decorated with a notification
 * badge and an avatar. The badge data is read as JSON from shared preferences and parsed with
 * Gson. It is redrawn on each resume and whenever an EventBus string event asks for a refresh. The
 * fragment stays subscribed to EventBus from onCreate until onDestroy.
 */
package com.dorvidor.mashinam.ui.fragment

import android.os.Bundle
import android.view.View
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.common.MyFragment
import com.dorvidor.mashinam.databinding.FragmentQuanziBinding
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.glide.GlideApp
import com.dorvidor.mashinam.http.response.LoginBean
import com.dorvidor.mashinam.http.response.MomentsNewsCountRes
import com.dorvidor.mashinam.ui.activity.HomeActivity
import com.dorvidor.mashinam.ui.activity.LoginActivity
import com.dorvidor.mashinam.ui.activity.TimelineActivity
import com.dorvidor.utils.SPUtils
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuanZiFragment : MyFragment<HomeActivity>() {
    private var binding: FragmentQuanziBinding? = null
    private var loginUser: LoginBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_quanzi
    }

    override fun initView() {
        binding = FragmentQuanziBinding.bind(view)
        // loginUser is assigned only inside setMomentsBadgeInfo, so the target reflects the last
        // refresh; while it is null, the login screen opens.
        binding?.container?.setOnClickListener {
            startActivity(if (loginUser == null) LoginActivity::class.java else TimelineActivity::class.java)
        }
    }

    override fun initData() {
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps onEventMsg receiving posts for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: String?) {
        // Only this exact string triggers a redraw; any other String event is ignored.
        if (msg == "need_moments_count_refresh") {
           setMomentsBadgeInfo()
        }
    }
    override fun onResume() {
        super.onResume()
        // The check matters because requireContext in setMomentsBadgeInfo throws when the fragment
        // is detached.
        if (context==null)
            return
        setMomentsBadgeInfo()
    }
    private fun setMomentsBadgeInfo() {
        // With no stored user, the method returns early and the badge views keep their previous
        // state.
        loginUser = SharedPreferencesUtils.getUserInfo(requireContext())
        if (loginUser == null)
            return
        try {
            val momentStr =
                SPUtils.getString(context, "user_temp", "moments_count", "{}")
            val momentsBean = Gson().fromJson(momentStr, MomentsNewsCountRes::class.java)
            if (momentsBean == null)
                return
            val binding = this.binding
            if (binding != null) {
                binding.badgeTv.visibility =
                    (if ((momentsBean.noticeCount ?: 0) > 0) View.VISIBLE else View.GONE)
                binding.badgeTv.setText((if ((momentsBean.noticeCount ?: 0) > 0) momentsBean.noticeCount.toString() else ""))
                binding.dotIv.visibility =
                    (if (momentsBean.momentAvatarUrl.isNullOrBlank()) View.GONE else View.VISIBLE)
                binding.avatarIv.visibility =
                    (if (binding.dotIv.visibility == View.VISIBLE) View.VISIBLE else View.GONE)
                context?.let {
                    GlideApp.with(it)
                        .load(Utils.getUrl(momentsBean.momentAvatarUrl))
                        .into(binding.avatarIv)
                }
            }
        } catch (e: Throwable) {
        }
    }
}
