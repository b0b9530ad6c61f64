/*
 * Runs the app's startup screen. On first launch, when no language is stored, it shows a popup
 * that cannot be dismissed, and the chosen button decides whether SDKs start and CheckLangActivity
 * opens. Otherwise, unless a system HTTP proxy is set, it fetches a remote JSON config, retrying
 * on failure. That config overrides the GlobalConstants hosts and the AiContext endpoints, caches
 * the URLs for offline reuse, and either opens WeihuActivity or continues. The next step loads
 * splash images, advancing a stored index on each launch, and shows one for its own duration.
 * After that, runnableToLogin starts HomeActivity and fetches language fonts before this screen
 * finishes.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import cn.jiguang.api.utils.JCollectionAuth;

import com.dorvidor.ai.AiContext;
import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.DownloadImageTask;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.AppLangFontApi;
import com.dorvidor.mashinam.http.request.JsonConfigApi;
import com.dorvidor.mashinam.http.request.SplashImgApi;
import com.dorvidor.mashinam.http.response.SplashImgListBean;
import com.dorvidor.mashinam.ui.popup.UserXieYiPopup;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.utils.SPUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 欢迎界面
 */
public class SplashActivity extends MyActivity implements StatusAction {

    private ImageView mIvImg;
    private HintLayout mHintLayout;
    private TextView mTvCopyright;
    private SplashImgListBean splashImgListBean;
    /**
     * Index of the splash entry on screen. It is saved under "splashcoun" so each launch shows the
     * entry after the one shown before.
     */
    private int splashCount = 0;
    /**
     * Schedules runnableToLogin. onDestroy removes any pending post of it.
     */
    private Handler handler = new Handler();
    private String yuYan;
    /**
     * Set only on the first-launch path. onBackPressed treats a non-null value as a reason to
     * ignore the back key.
     */
    private BasePopupView yinsiDialog;
    /**
     * Counts failed config requests. Nothing shown resets it, so once it reaches 3 a later failure
     * goes straight to the local fallback.
     */
    private int configRetryCount = 0;

    /**
     * Runs once the chosen splash image's show time has elapsed, or at once when the server
     * returns no images. A stored language of "zh" passes "zh" and any other value passes "ug";
     * checkLang then starts HomeActivity, and getAppLangFonts finishes this activity after its
     * request completes.
     */
    private Runnable runnableToLogin = new Runnable() {
        @Override
        public void run() {
                        if(yuYan.equals("zh")){
                            checkLang("zh");
                        }else{
                            checkLang("ug");
                        }

            getAppLangFonts();

        }
    };


    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        // Hides the system bars so the splash fills the screen.
        return super.createStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void initView() {
        mHintLayout = findViewById(R.id.hl_hint);
        mIvImg = findViewById(R.id.iv_img);
        mTvCopyright = findViewById(R.id.tv_copyright);
        // Taps on the image reach onClick, which follows the link of the current splash entry.
        setOnClickListener(R.id.iv_img);
    }

    @Override
    public void initData() {
        // An empty stored language is treated as first launch and takes the popup path instead of
        // requesting config.
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        if (TextUtils.isEmpty(yuYan)){
            UserXieYiPopup popup = new UserXieYiPopup(getContext());
            // autoDismiss(false) and dismissOnTouchOutside(false) keep the popup up until one of
            // its buttons is handled.
            yinsiDialog = new XPopup.Builder(getContext())
                    .hasStatusBarShadow(true)
                    .autoDismiss(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(popup)
                    .show();

            popup.setOnClickListener(new UserXieYiPopup.OnClickPopupListener() {
                @Override
                public void onClickListener(int type) {
                    // Type 2 turns off JCollectionAuth. Any other type initializes the SDKs, opens
                    // CheckLangActivity and stores 1 under "jiakaoyuedu". Both branches then
                    // finish the splash.
                    if (type == 2) {
                        JCollectionAuth.setAuth(getContext(), false);
                    } else {
                        MyApplication.initSdks(MyApplication.getInstance());
                        startActivity(CheckLangActivity.class);
                        SharedPreferencesUtils.putPreference(getContext(), "jiakaoyuedu", 1);
                    }

                    finish();
                }
            });
        }else{
            if (!isWifiProxy()){
                requestConfig(false);
            }else{
                // With a proxy set, no config is requested at all. The dialog's confirm action
                // finishes the activity, so startup stops here.
                new XPopup.Builder(getContext())
                            .autoOpenSoftInput(true)
                            .asConfirm(getResources().getString(R.string.wifi_proxy_msg),
                                getResources().getString(R.string.user_xieyi_cancel),
                                getResources().getString(R.string.wifi_proxy_close),
                                getResources().getString(R.string.wifi_proxy_cancle),
                                () -> finish(),
                                null, true)
                            .show();
            }

        }

        initTimeCopyright();


    }

    private boolean isWifiProxy() {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    /**
     * 请求splash图片
     */
    private void getSplashImg() {
        // Reads the last shown index, defaulting to 0 on the first run.
        splashCount = (int) SharedPreferencesUtils.getPreference(getContext(), "splashcoun", 0);

        showLoading();
        EasyHttp.post(this)
                .api(new SplashImgApi())
                .request(new OnHttpListener<HttpData<SplashImgListBean>>() {

                    @Override
                    public void onFail(Exception e) {
                        // The error layout's retry action reissues the same request.
                        showError(listener -> {
                            getSplashImg();
                        });
                    }

                    @Override
                    public void onSucceed(HttpData<SplashImgListBean> data) {
                        showComplete();
                        splashImgListBean = data.getData();
                        // An empty list clears the bean so image taps are ignored, and moves
                        // straight on to runnableToLogin.
                        if (splashImgListBean.getSplash().size() == 0) {
                            splashImgListBean = null;
                            handler.post(runnableToLogin);
                            return;
                        }
                        // Advances the index and wraps at the end. With 3 entries, a stored 0
                        // becomes 1, a stored 2 becomes 0, and a stored 5 from a longer earlier
                        // list also resets to 0.
                        if ((splashImgListBean.getSplash().size() - 1) > splashCount) {
                            splashCount = splashCount + 1;
                        } else {
                            splashCount = 0;
                        }
                        new DownloadImageTask(mIvImg).execute(splashImgListBean.getSplash().get(splashCount).getUrl());

                        // show_time is in seconds, so a value of 3 delays the next step by 3000
                        // ms.
                        handler.postDelayed(runnableToLogin, splashImgListBean.getSplash().get(splashCount).getShow_time() * 1000);
                        // Saved so the next launch starts from the entry after this one.
                        SharedPreferencesUtils.putPreference(getContext(), "splashcoun", splashCount);
                    }
                });
    }


    /**
     * 控件点击
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                if (splashImgListBean == null) {
                    return;
                }
                // Link type 20 opens WebViewActivity with the entry's link and name as extras.
                if (splashImgListBean.getSplash().get(splashCount).getLink_type() == 20) {
                    //跳到网页
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", splashImgListBean.getSplash().get(splashCount).getLink());
                    intent.putExtra("name", splashImgListBean.getSplash().get(splashCount).getName());
                    startActivity(intent);
                } else {
                    // Any other type treats the link as a fully qualified class name with an
                    // optional query. For example, "com.a.Foo?id=5&t=x" opens com.a.Foo with
                    // extras id="5" and t="x".
                    if (!TextUtils.isEmpty(splashImgListBean.getSplash().get(splashCount).getLink())) {
                        String url = splashImgListBean.getSplash().get(splashCount).getLink();
                        // The class name is everything before the first "?", or the whole link
                        // when there is none.
                        String classs = url.substring(0, (url.indexOf("?") == -1 ? url.length() : url.indexOf("?")));
                        String canshu;
                        if (url.indexOf("?") != -1) {
                            canshu = url.substring(url.indexOf("?") + 1, url.length());
                        } else {
                            canshu = "";
                        }
                        Class targetClass = null;

                        // An unknown class is only logged, and the tap then does nothing.
                        try {
                            targetClass = Class.forName(classs);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (targetClass != null) {
                            Intent intent = new Intent(getContext(), targetClass);
                            if (!TextUtils.isEmpty(canshu)) {
                                if (canshu.indexOf("&") == -1) {//只有一个参数
                                    // With a single parameter, the key runs from the "?" to the
                                    // first "=". "?id=5" gives key "id" and value "5", and an
                                    // empty value adds no extra.
                                    String canshuKey = url.substring(url.indexOf("?") + 1, url.indexOf("="));
                                    String canshuValue = url.substring(url.indexOf("=") + 1, url.length());
                                    if (!TextUtils.isEmpty(canshuValue)) {
                                        intent.putExtra(canshuKey, canshuValue);
                                    }
                                } else {//多个参数
                                    String[] canshus = canshu.split("&");
                                    for (int i = 0; i < canshus.length; i++) {
                                        // Each pair is split at its first "=", so "a=b=c" gives
                                        // key "a" and value "b=c".
                                        String canshuKey = canshus[i].substring(0, canshus[i].indexOf("="));
                                        String canshuValue = canshus[i].substring(canshus[i].indexOf("=") + 1, canshus[i].length());
                                        if (!TextUtils.isEmpty(canshuValue)) {
                                            intent.putExtra(canshuKey, canshuValue);
                                        }
                                    }
                                }
                            }

                            startActivity(intent);
                        }
                    }
                }
        }
    }

    /**
     * 主动设置语言并更新ui
     */
    public void checkLang(String lang) {
        // Sets the global language before HomeActivity starts. It does not finish this activity
        // itself.
        MyApplication.language = lang;
        startActivity(new Intent(getContext(), HomeActivity.class));
    }


    public void fixingState(String lang) {
        // The lang argument is unused. Request code 0 lets onActivityResult recognize the result
        // from WeihuActivity.
        startActivityForResult(new Intent(this, WeihuActivity.class), 0);
    }

    /**
     * 显示版权时间
     */
    private void initTimeCopyright() {
        Calendar calendarDate = Calendar.getInstance();
        int currentYear = calendarDate.get(Calendar.YEAR);
        String dateText = getString(R.string.splash_copyright);
        // The current year fills the placeholder in the splash_copyright string.
        mTvCopyright.setText(String.format(dateText, currentYear));
        mTvCopyright.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the first-launch popup exists, so the user must answer it.
        if (yinsiDialog != null) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When WeihuActivity returns -101, the splash closes as well.
        if (requestCode == 0 && resultCode == -101) {
            finish();
        }
    }

    public void checkNightMode(int mode) {
        // 1 selects night mode and any other value day mode. onCreate maps a stored "1" to 1, and
        // null or anything else to 2.
        if (mode == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        }
    }

    @Override
    public void onDestroy() {
        destroyEventBus();
        super.onDestroy();
        // Removing the pending runnable keeps HomeActivity from being started after this screen is
        // gone.
        handler.removeCallbacks(runnableToLogin);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity so onEventMsg receives the "onConfigRetry" event.
        initEventBus();
        String mode = SharedPreferencesUtils.getNightMode(getContext());
        checkNightMode(mode != null && mode.equals("1") ? 1 : 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(String msg) {
        if (msg.equalsIgnoreCase("onConfigRetry")) {
            // A retry passes true, which stops WeihuActivity from opening again if the config
            // still sets the flag.
            requestConfig(true);
        }
    }

    private void requestConfig(boolean isOnConfigRetry) {
        EasyHttp.get(this)
                .api(new JsonConfigApi())
                .request(new OnHttpListener<String>() {

                    @Override
                    public void onFail(Exception e) {
                        // The request is reissued while fewer than three failures are counted.
                        // After that, cached URLs are applied and the splash images load anyway.
                        if (configRetryCount < 3) {
                            requestConfig(false);
                            configRetryCount++;
                        } else {
                            tryToGetLocalUrlConfig();
                            getSplashImg();
                        }
                    }

                    @Override
                    public void onSucceed(String s) {
                        try {
                            // Malformed JSON, or a missing key read with a get method, lands in
                            // the catch, which uses the same fallback as a network failure.
                            JSONObject cfg = new JSONObject(s);
                            JSONObject weihu_conf = cfg.optJSONObject("weihu_conf");

                            JSONObject urlConf = cfg.optJSONObject("url_conf");
                            JSONObject urls = urlConf.optJSONObject("urls");
                            // When URLs are present, the hosts are overridden and the raw object
                            // is cached for tryToGetLocalUrlConfig. The AiContext calls come after
                            // setUrlHosts so they receive the new values.
                            if (urls != null) {
                                setUrlHosts(urls);
                                AiContext.setCloudUrl(GlobalConstants.HCI_HOST);
                                AiContext.setApiUrl(GlobalConstants.GY_HOST);
                                AiContext.setWsUrl(GlobalConstants.UGPT_WS);
                                SPUtils.putString(SplashActivity.this, "app_config", "config_urls", urls.toString());
                            }

                            // A missing flag counts as false.
                            boolean is_weihu = weihu_conf.optBoolean("is_weihu", false);
                            if (is_weihu) {
                                if (!isOnConfigRetry) {
                                    fixingState("");

                                }
                            } else {
                                // Posted sticky so subscribers that register later still receive
                                // it.
                                EventBus.getDefault().postSticky("weihuStateFalse");
                                getSplashImg();
                            }

                        } catch (JSONException e) {
                            tryToGetLocalUrlConfig();
                            getSplashImg();
                        }
                    }
                });
    }

    private void tryToGetLocalUrlConfig() {
        // Reads the URL object cached by requestConfig. An empty string means nothing was cached,
        // and the current hosts stay. A parse error is swallowed, which also leaves the hosts
        // unchanged.
        String urls = SPUtils.getString(this, "app_config", "config_urls", "");
        if (!TextUtils.isEmpty(urls)) {
            try {
                JSONObject root = new JSONObject(urls);
                setUrlHosts(root);
                AiContext.setCloudUrl(GlobalConstants.HCI_HOST);
                AiContext.setApiUrl(GlobalConstants.GY_HOST);
                AiContext.setWsUrl(GlobalConstants.UGPT_WS);
            } catch (Exception ex) {
            }
        }
    }

    public void setUrlHosts(JSONObject urls) {
        // Each key is optional and a missing key keeps the current value. For example, {"host": X}
        // changes only HOST.
        GlobalConstants.HOST = urls.optString("host", GlobalConstants.HOST);
        GlobalConstants.STATIC_URL = urls.optString("static_url", GlobalConstants.STATIC_URL);
        GlobalConstants.GAME_URL = urls.optString("game_url", GlobalConstants.GAME_URL);
        GlobalConstants.GY_HOST = urls.optString("gy_host", GlobalConstants.GY_HOST);
        GlobalConstants.UGPT_HOST = urls.optString("ugpt_host", GlobalConstants.UGPT_HOST);
        GlobalConstants.UGPT_WS = urls.optString("ugpt_ws", GlobalConstants.UGPT_WS);
        GlobalConstants.DL_HOST = urls.optString("dl_host", GlobalConstants.DL_HOST);
        GlobalConstants.HCI_HOST = urls.optString("hci_host", GlobalConstants.HCI_HOST);
        GlobalConstants.HCI_WS = urls.optString("hci_ws", GlobalConstants.HCI_WS);
        GlobalConstants.KEFU_HOST = urls.optString("kefu_host", GlobalConstants.KEFU_HOST);
        GlobalConstants.KEFU_WS = urls.optString("kefu_ws", GlobalConstants.KEFU_WS);
    }

    private void getAppLangFonts() {
        EasyHttp.post(this)
                .api(new AppLangFontApi())
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> listHttpData) {

                        Gson gson = new Gson();
                        // The response data is serialized back to JSON and stored under "css".
                        // LangManager then reloads from it.
                        String json = gson.toJson(listHttpData.getData());
                        SharedPreferencesUtils.putPreference(getContext(),"css",json);
                        LangManager.getInstance().reload();
                        // Finishing happens on both success and failure, so the HomeActivity
                        // already started stays on top.
                        finish();

                    }

                    @Override
                    public void onFail(Exception e) {
                        finish();
                    }
                });
    }


}
