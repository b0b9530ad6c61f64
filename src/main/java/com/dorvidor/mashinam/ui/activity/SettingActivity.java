/*
 * Settings screen that loads stored preferences and labels in initData, then acts on clicks and
 * the night-mode switch. Language changes persist the choice, send it as a request header and
 * fetch new interface text before restarting into HomeActivity; a font size change restarts the
 * same way when FontSizeActivity returns OK. Logging out and a confirmed account deletion both
 * remove the same three stored keys, blank the token header, reset AiContext and close the screen.
 * initData relies on the views that init looks up, so initView must run before it.
 */
package com.dorvidor.mashinam.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.dorvidor.ai.AiContext;
import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.CacheDataManager;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.AppLangFontApi;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.dorvidor.mashinam.ui.popup.CheckLangPopup;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.hjq.bar.style.CommonBarStyle;
import com.hjq.bar.style.LightBarStyle;
import com.hjq.bar.style.NightBarStyle;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;
import com.suke.widget.SwitchButton;

import okhttp3.Call;

import org.json.JSONObject;

public class SettingActivity extends MyActivity {

    /**
     * Night-mode toggle; its state is seeded from the stored night-mode value in initData.
     */
    private SwitchButton mSwitch;
    private TextView mTvLang;
    private TextView mTvFontSize;
    private TextView mTvNight;
    /**
     * Interface text read from stored preferences; may be null, in which case the layout's own
     * label texts stay.
     */
    private JSONObject appFonts;
    private ShapeTextView mTvLoginOut;
    private TextView mTvCache;
    private TextView mTvCacheSize;
    /**
     * Current language code, compared with the popup's choice so that picking the same language
     * does nothing.
     */
    private String yuYan = "";
    private ShapeLinearLayout mUserAccountClearBox;
    /**
     * Looks up views and registers the five clickable ids whose handling lives in onClick.
     */
    private void init(){
        mSwitch = findViewById(R.id.switch_button);
        mTvLang = findViewById(R.id.tv_switch_lang);
        mTvFontSize = findViewById(R.id.tv_font_size);
        mTvNight = findViewById(R.id.tv_night_mode);
        mTvLoginOut = findViewById(R.id.tv_quit_login);
        mTvCache = findViewById(R.id.tv_clear_cache);
        mTvCacheSize = findViewById(R.id.tv_cache_size);
        mUserAccountClearBox = findViewById(R.id.userAccountClearBox);
        setOnClickListener(R.id.view_switch_lang,R.id.of_font_size,R.id.tv_quit_login,R.id.view_account_clear,R.id.of_clear_cache);
        mSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            @SingleClick
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Checked maps to 1 (night) and unchecked to 2 (light), the same codes that
                // checkNightMode stores.
                checkNightMode(isChecked?1:2);
            }
        });
        mTvCacheSize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        init();
    }

    /**
     * Stored login data; null is treated as logged out.
     */
    private LoginBean userinfo;
    @Override
    public void initData() {
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        String isNight = SharedPreferencesUtils.getNightMode(getContext());
        userinfo=SharedPreferencesUtils.getUserInfo(getContext());
        // Only the exact string "1" turns the switch on; "2" or any other stored value leaves it
        // off.
        if(isNight.equals("1")){
            mSwitch.setChecked(true);
        }else{
            mSwitch.setChecked(false);
        }
        setAppFonts();
        // Account deletion and logout are shown only when login data exists and are hidden with
        // GONE otherwise, so they take no space.
        int change_layout_visible=userinfo!=null? View.VISIBLE:View.GONE;
        mUserAccountClearBox.setVisibility(change_layout_visible);
        mTvLoginOut.setVisibility(change_layout_visible);
        // The cache size is read once here and is not refreshed later, except that clearing sets
        // it to "0K".
        String cacheSize = CacheDataManager.getTotalCacheSize(getContext());
        mTvCacheSize.setText(cacheSize);
    }

    private void setAppFonts(){
        if(appFonts == null) return;
        // optString returns an empty string for a missing key, so a key absent from the JSON
        // blanks that label.
        mTvLang.setText(appFonts.optString("switch_lang"));
        mTvFontSize.setText(appFonts.optString("font_size"));
        mTvNight.setText(appFonts.optString("night_mode"));
        mTvLoginOut.setText(appFonts.optString("quit_login"));
        mTvCache.setText(appFonts.optString("clear_cache"));
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.view_switch_lang:
                CheckLangPopup checkLangPopup = new CheckLangPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(checkLangPopup).show();
                checkLangPopup.setOnClickListener(new CheckLangPopup.OnClickPopupListener() {
                    @Override
                    public void onClickListener(String lang) {
                        // A different language triggers checkLang; choosing the current one closes
                        // with no request.
                        if(!lang.equals(yuYan)){
                            checkLang(lang);
                        }
                    }
                });
                break;
            case R.id.of_font_size:
                startActivityForResult(FontSizeActivity.class, new OnActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        // RESULT_OK restarts the app at HomeActivity so the new size applies
                        // everywhere; any other result leaves this screen as it is.
                        if (resultCode == Activity.RESULT_OK) {
                            reStartActivity(HomeActivity.class);
                        }
                    }
                });
                break;
            case R.id.of_clear_cache:
                // A reported size of exactly "0K" skips both clearing and the confirmation dialog;
                // otherwise the label is set to "0K" directly rather than measured again.
                if(!CacheDataManager.getTotalCacheSize(getContext()).equals("0K")){
                    CacheDataManager.clearAllCache(getContext());
                    mTvCacheSize.setText("0K");
                    new HintDialog.Builder(this)
                            .setIcon(R.drawable.correct)
                            .setMessage(getResources().getString(R.string.msg_clear_cache))
                            .show();
                }
                break;
            case R.id.tv_quit_login:
                // Logout removes the stored token, user info and "lishi" entries, then sets an
                // empty token header so later EasyHttp requests no longer carry the old token.
                SharedPreferencesUtils.removeKey(getContext(),"user_token");
                SharedPreferencesUtils.removeKey(getContext(),"user_info");
                SharedPreferencesUtils.removeKey(getContext(),"lishi");
                EasyConfig.getInstance().addHeader("token", "");
                AiContext.reset();
                finish();
                break;
            case R.id.view_account_clear:
                // Confirmation popup; only the confirm button runs deleteAccount, and the cancel
                // action is null.
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .asConfirm(getResources().getString(R.string.title_warn),getResources().getString(R.string.myaccount_clear_warn),getResources().getString(R.string.btn_cancel_clear),getResources().getString(R.string.btn_confirm_clear), () -> deleteAccount(), null,false)
                        .show();
                break;
        }
    }

    private void deleteAccount(){
        // Posts to "user/closeAccount" with no parameters added here; the server identifies the
        // account through the configured headers.
        PostRequest post=EasyHttp.post(this).api("user/closeAccount");
        post.request(new OnHttpListener<HttpData>() {
            @Override
            public void onSucceed(HttpData result) {

                int code=result.getCode();
                // Only result code 1 clears local login state and closes the screen; other codes
                // and failures change nothing.
                if(code==1){
                    SharedPreferencesUtils.removeKey(getContext(),"user_token");
                    SharedPreferencesUtils.removeKey(getContext(),"user_info");
                    SharedPreferencesUtils.removeKey(getContext(),"lishi");
                    EasyConfig.getInstance().addHeader("token", "");
                    AiContext.reset();
                    finish();
                }

            }
            @Override
            public void onSucceed(HttpData result, boolean cache) {
                OnHttpListener.super.onSucceed(result, cache);
            }
            @Override
            public void onFail(Exception e) {

            }
            @Override
            public void onStart(Call call) {
                OnHttpListener.super.onStart(call);
            }

            @Override
            public void onEnd(Call call) {
                OnHttpListener.super.onEnd(call);
            }
        });
    }

    /**
     * 设置语言
     * @param lang 语言代码
     */
    public void checkLang(String lang){
        // The new code is set on MyApplication, stored under "yuyan" and sent as the "lang" header
        // before the text request, so that request already asks for the new language.
        changeNight = false;
        MyApplication.language = lang;
        SharedPreferencesUtils.putPreference(getContext(),"yuyan",lang);
        EasyConfig.getInstance().addHeader("lang", lang);
        getAppLangFonts(lang);
    }

    /**
     * 文字语言
     */
    private void getAppLangFonts(String lang){
        // On code 1 the response data is serialised with Gson and stored under "css"; LangManager
        // then reloads, the locale is applied and the app restarts at HomeActivity. If the request
        // fails, the language stays stored but the old text remains.
        PostRequest request = EasyHttp.post(this).api(new AppLangFontApi());
        request.request(new OnHttpListener<HttpData>() {
            @Override
            public void onSucceed(HttpData result) {
                if (result.getCode() == 1) {
                    String json = new Gson().toJson(result.getData());
                    SharedPreferencesUtils.putPreference(getContext(),"css",json);
                    LangManager.getInstance().reload();
                    setLanguage(lang);
                    MyApplication.refreshLanguage();
                    reStartActivity(HomeActivity.class);
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * val 1 selects night mode and any other value selects light; the stored value is "1" or "2",
     * matching what initData checks.
     */
    public void checkNightMode(int val){
        changeNight = false;
        CommonBarStyle style;
        if(val == 1){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            SharedPreferencesUtils.putPreference(getContext(),"nightmode","1");
            style = new NightBarStyle();
        }else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            SharedPreferencesUtils.putPreference(getContext(),"nightmode","2");
            style = new LightBarStyle();
        }
        // Sets the default style for title bars created after this call, so bars that already
        // exist keep their old style.
        TitleBar.setDefaultStyle(style);
        // Zero animations suppress the transition animation when the night-mode change recreates
        // the activity.
        overridePendingTransition(0, 0);
    }

}
