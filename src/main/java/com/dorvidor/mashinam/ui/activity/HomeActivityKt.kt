/*
 * Abstract base activity for a tabbed home screen; subclasses are expected to assign mBottomBox,
 * mViewPager and fragments before calling setTabBar, or tab views and fragment slots are silently
 * skipped. initData checks the server's app info and shows UpdateDialog when a newer versionCode
 * is published. setTabBar turns a JSON tab description into bottom tab views that switch the
 * pager, then asks for the moments count. The moments badge shares state through the SPUtils
 * "user_temp" store: a need_moments_refresh flag, moments_last_id and a cached moments_count JSON,
 * which onResume either refreshes or reuses. initUriSchemeData routes a deep link's "type" query
 * parameter to a tab click or an activity.
 */
package com.dorvidor.mashinam.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PictureDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.common.MyFragment
import com.dorvidor.mashinam.databinding.TabItemHomeBinding
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.helper.Utils
import com.dorvidor.mashinam.http.glide.GlideApp
import com.dorvidor.mashinam.http.glide.svg.SvgSoftwareLayerSetter
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.AppInfoApi
import com.dorvidor.mashinam.http.request.MomentsNewsCountApi
import com.dorvidor.mashinam.http.response.AppInfo
import com.dorvidor.mashinam.http.response.MomentsNewsCountRes
import com.dorvidor.mashinam.other.AppConfig
import com.dorvidor.mashinam.ui.dialog.UpdateDialog
import com.dorvidor.mashinam.ui.fragment.JiaKaoFragment
import com.dorvidor.mashinam.ui.fragment.MeFragment
import com.dorvidor.mashinam.ui.fragment.QiCheFragment
import com.dorvidor.utils.SPUtils
import com.google.gson.Gson
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

/**
 *    desc   : tab 基类
 */
abstract class HomeActivityKt : MyActivity() {



    /**
     * Container that setTabBar fills with tab item views; while null, inflated tabs are never
     * attached.
     */
    @JvmField
    protected var mBottomBox: LinearLayout? = null
    /**
     * When set, a "newCars" deep link clicks this tab instead of opening a separate activity.
     */
    @JvmField
    protected var newCarTabView: View? = null
    /**
     * Assigned by setTabBar to the tab whose key is "about"; a "usercenter" deep link clicks it
     * when present.
     */
    @JvmField
    protected var userCenterTabView: View? = null
    /**
     * Binding of the "moments" tab; while null (before setTabBar, or no tab has that key) the
     * badge is never touched and count responses are not cached.
     */
    private var momentTabItemBinding: TabItemHomeBinding? = null

    /**
     * Tab clicks call setCurrentItem with smoothScroll false, so pages switch without animation.
     */
    @JvmField
    protected var mViewPager: ViewPager2? = null

    /**
     * setTabBar appends one null slot per tab, so indexes line up with tab positions only if the
     * list starts empty.
     */
    @JvmField
    protected var fragments: ArrayList<MyFragment<*>?>? = null

    /**
     * Overrides must call super, or the update check never runs.
     */
    @CallSuper
    override fun initData() {
        getAppBanBenInfo()
    }

    /**
     * Null results and request failures are ignored, so the update prompt simply does not appear.
     */
    private fun getAppBanBenInfo() {
        EasyHttp.get(this)
            .api(AppInfoApi())
            .request(object : OnHttpListener<AppInfo> {
                override fun onSucceed(result: AppInfo?) {
                    result?.let {
                        updateBanBenDialog(it)
                    }
                }

                override fun onFail(e: Exception) {

                }
            })
    }


    /**
     * Shows the dialog only when the server versionCode is strictly newer: server 13 vs local 12
     * opens it, 12 vs 12 returns. The download URL is GY_HOST followed by the server's relative
     * url.
     */
    private fun updateBanBenDialog(appInfo: AppInfo?) {
        val banbenInfo = appInfo?.data ?: return
        // 如果是最新版本1 则不做任何处理，如果不是最新的版本，则弹窗提示
        if (banbenInfo.versionCode <= AppConfig.getVersionCode()) {
            return
        }

       UpdateDialog.Builder(context)
            .setAppInfo(appInfo)
            .setVersionName(banbenInfo.versionName) // 版本号
            .setForceUpdate(banbenInfo.isForceUpdate())
            .setDownloadUrl(com.dorvidor.mashinam.constants.GlobalConstants.GY_HOST + banbenInfo.url)
            .show()
    }

    /**
     * Builds one tab per JSON entry and returns the index of the last entry with isActive true, or
     * 0 if none is; e.g. three entries with only index 1 active returns 1. The label comes from
     * LangManager using the entry's key.
     */
    fun setTabBar(tabArray: JSONArray): Int {
        var startTabIndex = 0
        val size = tabArray.length()
        for (i in 0 until size) {
            val json = tabArray.optJSONObject(i)
            val isActive = json.optBoolean("isActive", false)
            if (isActive) {
                startTabIndex = i
            }
            var iconUrl = json.optString("icon")
            val darkIcon = json.optString("dark")
            val activeIcon = json.optString("iconActive")
            val key = json.optString("key")
            val itemView = TabItemHomeBinding.inflate(layoutInflater, mBottomBox, false)
            // With duplicate keys, the later tab's binding or view replaces the earlier one.
            if (key == "moments") {
                momentTabItemBinding = itemView
            }
            if (key == "about") {
                userCenterTabView = itemView.root
            }
            // The active icon takes precedence over night mode; inactive tabs use "dark" at night
            // and "icon" otherwise.
            if (isActive) iconUrl = activeIcon else if (isNight) iconUrl = darkIcon
            loadSvg(itemView.tabIcon, iconUrl)
            itemView.tabLabel.setText(LangManager.getString(json.optString("key")))
            mBottomBox?.addView(itemView.root)
            fragments?.add(null)
            // The lambda captures its own i, so each tab selects its matching page.
            itemView.root.setOnClickListener { v: View -> mViewPager?.setCurrentItem(i, false) }
        }

        // Runs after all tabs exist, so momentTabItemBinding is already set when the response
        // arrives.
        getMomentsNewsCount()

        return startTabIndex
    }

    /**
     * Without an app_token, only raises the refresh flag so onResume retries after login. With
     * one, it clears the flag and posts moments_last_id (default 0). A response counts only when
     * code is 1, data is non-null and a moments tab exists; then it is cached, announced on
     * EventBus and shown. Failures are ignored.
     */
    private fun getMomentsNewsCount() {
        // 检查登录态（以 app_token 为准）
        val userInfo = SharedPreferencesUtils.getUserInfo(context)
        if (userInfo?.app_token.isNullOrEmpty()) {
            // 未登录则设置刷新标记
            SPUtils.putBoolean(context, "user_temp", "need_moments_refresh", true)
            return
        }
        // 已登录，重置刷新标记
        SPUtils.putBoolean(context, "user_temp", "need_moments_refresh", false)
        val lastId = SPUtils.getInt(context, "user_temp", "moments_last_id", 0)
        EasyHttp.post(this)
            .api(MomentsNewsCountApi(lastId))
            .request(object : OnHttpListener<HttpData<MomentsNewsCountRes?>?> {
                override fun onSucceed(countRes: HttpData<MomentsNewsCountRes?>?) {
                    if (countRes == null || countRes.code != 1) {
                        return
                    }
                    val countData = countRes.data ?: return
                    if (momentTabItemBinding == null) {
                        return
                    }
                    // onResume reads this cache to redraw the badge without a new request.
                    SPUtils.putString(
                        this@HomeActivityKt,
                        "user_temp",
                        "moments_count",
                        Gson().toJson(countData)
                    )
                    EventBus.getDefault().post("need_moments_count_refresh")
                    setMomentsBadgeInfo(countData)
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * 加载 图标
     */
    fun loadSvg(tabImg: AppCompatImageView, iconUrl: String) {
        GlideApp.with(this)
            .`as`(PictureDrawable::class.java)
            .placeholder(null)
            .listener(SvgSoftwareLayerSetter())
            .load(Utils.getUrl(iconUrl))
            .into(tabImg)
    }

    /**
     * Logged out: raises the flag and stops. Flag raised: fetches fresh counts. Otherwise redraws
     * the badge from the cached JSON, falling back to "{}" when nothing has been cached.
     */
    override fun onResume() {
        super.onResume()
        val userInfo = SharedPreferencesUtils.getUserInfo(context)
        if (userInfo?.app_token.isNullOrEmpty()) {
            SPUtils.putBoolean(context, "user_temp", "need_moments_refresh", true)
            return
        }
        if (SPUtils.getBoolean(context, "user_temp", "need_moments_refresh", false)) {
            getMomentsNewsCount()
            return
        }
        val cachedJson = SPUtils.getString(context, "user_temp", "moments_count", "{}")
        val cachedRes = Gson().fromJson(cachedJson, MomentsNewsCountRes::class.java) ?: return
        setMomentsBadgeInfo(cachedRes)
    }

     /**
      * Two badge styles. noticeCount > 0 gives a numeric pill: wrap-content width, 18dp high,
      * minimum width equal to height, 2dp side padding, -3dp right margin. Otherwise an empty 8dp
      * dot with a +3dp margin, visible only if momentAvatarUrl is not blank. At density 3, count 5
      * gives height 54px, minWidth 54px, padding 6px and margin -9px; count 0 gives 24x24px and
      * margin 9px.
      */
     fun setMomentsBadgeInfo(countRes: MomentsNewsCountRes) {
        val hasNotice = countRes.noticeCount > 0

        // 计算目标宽度（px）
        val targetWidthPx = if (hasNotice) ViewGroup.LayoutParams.WRAP_CONTENT else (8 * resources.displayMetrics.density).toInt()

        val badgeHeightPx = ((if (hasNotice) 18f else 8f) * resources.displayMetrics.density).toInt()

        momentTabItemBinding?.apply {
            val badge = this.badgeText
            badge.visibility = if (hasNotice || !countRes.momentAvatarUrl.isNullOrBlank()) View.VISIBLE else View.GONE
            badge.text = if (hasNotice) countRes.noticeCount.toString() else ""

            // The cast requires the badge's parent to supply MarginLayoutParams.
            val lp = badge.layoutParams as ViewGroup.MarginLayoutParams
            lp.width = targetWidthPx
            if (targetWidthPx == ViewGroup.LayoutParams.WRAP_CONTENT) {
                badge.minWidth = badgeHeightPx  // 数字角标：最小宽度等于高度
                val padH = (2f * resources.displayMetrics.density).toInt()
                badge.setPadding(padH, badge.paddingTop, padH, badge.paddingBottom)
            }
            lp.height = badgeHeightPx
            lp.rightMargin = if (hasNotice) -(3 * resources.displayMetrics.density).toInt() else (3 * resources.displayMetrics.density).toInt()

            // Reassigning the params makes the view request a new layout; mutating lp alone would
            // not.
            badge.layoutParams = lp
        }
    }




    /**
     * Does nothing for a null intent, no data or no "type" parameter, and ignores unknown types.
     * "newCars" and "usercenter" prefer clicking an existing tab; otherwise they open
     * OneFragmentContentActivity with the fragment class name in "bk_frag_class".
     */
    fun initUriSchemeData(intent: Intent?) {
        if (null == intent) {
            return
        }
        val type = intent.data
            ?.getQueryParameter("type")
        if (type != null) {
            // Every branch that falls through assigns this val; all others return first.
            val activityClazz: Class<out Activity>
            when (type) {
                "newCars" -> {
                    if (null != newCarTabView) {
                        newCarTabView!!.performClick()
                        return
                    }
                    startActivity(Intent(this, OneFragmentContentActivity::class.java).apply {
                        putExtra("bk_frag_class", QiCheFragment::class.java.name)
                    })

                    return
                }
                "usercenter" -> {
                    if (userCenterTabView != null) {
                        userCenterTabView!!.performClick()
                        return
                    }
                    startActivity(Intent(this, OneFragmentContentActivity::class.java).apply {
                        putExtra("bk_frag_class", MeFragment::class.java.name)
                    })

                    return
                }
                "drivingTest" -> {
                    startActivity(Intent(this, OneFragmentContentActivity::class.java).apply {
                        putExtra("bk_frag_class", JiaKaoFragment::class.java.name)
                    })
                    return
                }
                "setting" -> activityClazz = SettingActivity::class.java
                "usedCar" -> {
                    startActivity(Intent(this, ErShouCheActivity::class.java))
                    return
                }
                "myCollection" -> activityClazz = CollectActivity::class.java // 收藏
                "usedCarHistory" -> activityClazz = SearchCarHistoryActivity::class.java // 浏览
                "usedCarDetail" -> activityClazz = FaBuQiCheDetailActivity::class.java // 发布车的详情
                "askQuestions" -> activityClazz = WenDaActivity::class.java // 问答界面
                "search" -> activityClazz = SearchActivity::class.java // 搜索界面
                "rankingList" -> activityClazz = TopCarActivity::class.java // 排行榜
                "carCheckList" -> activityClazz = QiChePkCheckActivity::class.java // 配置对比
                "partsAttr" -> activityClazz = CarPkActivity::class.java // 参数对比
                "gpt" -> activityClazz = GptActivity::class.java
                "mayCar" -> activityClazz = QiCheWeiZhangActivity2::class.java // 查违章
                "newsIndex" -> activityClazz = XinWenActivity::class.java // 车主头条
                "appService" -> activityClazz = KeFuActivity::class.java // 客服
                else -> return
            }
            // Launches the activity class chosen by the when above.
            startActivity(activityClazz)
        }
    }

}
