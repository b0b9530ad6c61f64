/*
 * Lets the user pick an app language from a list loaded from the server, then opens the home
 * screen in it. initData fills the adapter through getHomeData, and a row tap goes through
 * checkLang. checkLang stores the choice in memory, in preferences and as a request header, then
 * getAppLangFonts fetches css data. That request's callbacks save the language, start HomeActivity
 * and finish this screen. listBeans is written by the load callback and read by the click
 * listener, so taps index the same list the adapter was given.
 */
package com.dorvidor.mashinam.ui.activity;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.AppLangFontApi;
import com.dorvidor.mashinam.http.request.AppLangListApi;
import com.dorvidor.mashinam.http.response.AppLangListBean;
import com.dorvidor.mashinam.other.AppConfig;
import com.dorvidor.mashinam.ui.adapter.LangListAdapter;
import com.dorvidor.sinzartv.utils.MyLogger;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.Calendar;
import java.util.List;

public class CheckLangActivity extends MyActivity {
    private RecyclerView mRecyclerView;
    private TextView mTvVersion;
    private TextView mTvCopyright;
    private LangListAdapter langListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_lang;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        mRecyclerView = findViewById(R.id.rv_list);
        mTvVersion = findViewById(R.id.tv_version);
        mTvCopyright = findViewById(R.id.tv_copyright);
        initRecyclerView();
    }

    @Override
    public void initData() {
        Log.i("applog", "initData---1");
        TitleBar bar = getTitleBar();
        if (bar != null) {
            // The title bar's left view is hidden while no language is stored and shown once one
            // exists.
            String language = SharedPreferencesUtils.getLanguage(getContext());
            if (language == null
                    ||
                    TextUtils.isEmpty(language)
            ) {
                bar.getLeftView().setVisibility(View.GONE);
            } else {
                bar.getLeftView().setVisibility(View.VISIBLE);
            }
        }

        getHomeData();
        // The version label is the configured version name with a "V" prefix, such as "V1.2" for
        // "1.2".
        mTvVersion.setText("V" + AppConfig.getVersionName());
        initTimeCopyright();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        langListAdapter = new LangListAdapter(getContext());
        mRecyclerView.setAdapter(langListAdapter);
        // Only "zh" is passed through unchanged; every other language code maps to "ug". For a
        // list [zh, ug, en], tapping the third row still calls checkLang("ug").
        langListAdapter.setClickListener(position -> {
            if (listBeans.get(position).getLang().equals("zh")) {
                checkLang("zh");
            } else {
                checkLang("ug");
            }
        });
    }


    /**
     * Stays null until a load returns code 1; the click listener reads it by the adapter position.
     */
    private List<AppLangListBean> listBeans;

    private void getHomeData() {
        Log.i("applog", "initData---2");
        EasyHttp.get(this)
                .api(new AppLangListApi())
                .request(new OnHttpListener<HttpData<List<AppLangListBean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<AppLangListBean>> result) {
                        Log.i("applog", "initData---3");
                        // The logger is initialised on each successful response, then given the
                        // whole response as JSON.
                        MyLogger.getInstance().init(CheckLangActivity.this, true);
                        MyLogger.log(new Gson().toJson(result));
                        // Only code 1 replaces the list. Any other code leaves the adapter showing
                        // what it had, which is empty on the first load.
                        if (result.getCode() == 1) {
                            listBeans = result.getData();
                            langListAdapter.setData(listBeans);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure is only logged. There is no retry, so the list stays empty.
                        Log.i("applog", "initData---4---" + e.getMessage());
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 获取css文件
     */
    private void getAppLangFonts(String lang) {
        EasyHttp.post(this)
                .api(new AppLangFontApi())
                .request(new OnHttpListener<HttpData<Object>>() {
                    // A failed font request keeps the stored css, as a code other than 1 does,
                    // and still opens the home screen with the language saved by checkLang.
                    @Override
                    public void onFail(Exception e) {
                        Log.i("applog", "getAppLangFonts---fail---" + e.getMessage());
                        setLanguage(lang);
                        startActivity(HomeActivity.class);
                        finish();
                    }

                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        // The payload is turned back into a JSON string with Gson and stored under
                        // "css". LangManager is refreshed only after that write.
                        if (data.getCode() == 1) {
                            Gson gson = new Gson();
                            String s = gson.toJson(data.getData());
                            // 将css数据转成字符串
                            SharedPreferencesUtils.putPreference(getContext(), "css", s);
                            LangManager.getInstance().refresh();
                        }
                        // This runs for every code, so a rejected font request still leaves the
                        // language applied and moves to the home screen.
                        setLanguage(lang);
                        startActivity(HomeActivity.class);
                        finish();
                    }
                });
    }


    private void initTimeCopyright() {
        Calendar instance = Calendar.getInstance();
        int thisYear = instance.get(Calendar.YEAR);
        mTvCopyright.setText(String.format(getString(R.string.copyright), thisYear));
        mTvCopyright.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * The order matters. The "lang" header is added to the global EasyConfig before
     * getAppLangFonts runs, so the font request already carries the new language.
     */
    public void checkLang(String lang) {
        MyApplication.language = lang;
        SharedPreferencesUtils.putPreference(getContext(), "yuyan", lang);
        EasyConfig.getInstance().addHeader("lang", lang);
        getAppLangFonts(lang);
    }

}
