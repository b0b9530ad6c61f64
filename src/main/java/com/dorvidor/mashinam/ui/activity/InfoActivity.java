/*
 * Builds the about screen: it shows the installed version and the current year, checks the server
 * for a newer build, and lists agreement entries. initData starts two independent asynchronous
 * requests. The version request fills appInfo, and tapping the version row reads it to open
 * UpdateDialog or show a toast. The agreement request fills settingBeanList, which item taps index
 * to open WebViewActivity. Localized strings come from appFonts, which is read from preferences
 * and may be null.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.AppInfoApi;
import com.dorvidor.mashinam.http.response.AppInfo;
import com.dorvidor.mashinam.http.response.SettingBean;
import com.dorvidor.mashinam.other.AppConfig;
import com.dorvidor.mashinam.ui.adapter.SettingAdapter;
import com.dorvidor.mashinam.ui.dialog.UpdateDialog;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class InfoActivity extends MyActivity {
    private RecyclerView mRecyclerView;
    private TextView mTvVersion;
    private TextView mTvName;
    private IconFontTextView mTvVersionUp;
    /**
     * Stays null until the version request succeeds with data; UpdateBanBenDialog treats null as
     * "no new version".
     */
    private AppInfo appInfo;
    /**
     * JSON of localized strings, possibly null, so every read of it is guarded.
     */
    private JSONObject appFonts;
    private TextView mTvInfo;
    /**
     * Set only by an agreement response with code 1, and passed to the adapter as the same list,
     * so adapter positions index it directly.
     */
    private List<SettingBean> settingBeanList;
    private SettingAdapter settingAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void initView() {
        init();
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.transparent).init();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Only the version row is registered in init, so this is the only click handled.
        if (v.getId() == R.id.ll_version) {
            UpdateBanBenDialog();
        }
    }

    private void init() {
        mRecyclerView = findViewById(R.id.rv_list);
        mTvVersion = findViewById(R.id.tv_version);
        mTvName = findViewById(R.id.tv_name);
        mTvVersionUp = findViewById(R.id.tv_version_up);
        mTvInfo = findViewById(R.id.tv_info);
        setOnClickListener(R.id.ll_version);
        initRecyclerView();
    }

    private void initRecyclerView() {
        settingAdapter = new SettingAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(settingAdapter);
        settingAdapter.setClickListener(new SettingAdapter.OnClickItem() {
            @Override
            public void onClickListner(int i) {
                Intent intent = new Intent(InfoActivity.this, WebViewActivity.class);
                // If getHomeData never succeeded, settingBeanList is null, but the adapter then
                // has no data to show rows for.
                intent.putExtra("url", settingBeanList.get(i).getUrl());
                intent.putExtra("name", settingBeanList.get(i).getTitle());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Loaded before setAppFonts and before any toast in UpdateBanBenDialog can read it.
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        // Both requests return immediately; their callbacks update the views later, so the lines
        // below do not depend on them.
        getHomeData();
        getAppBanBenInfo();
        mTvVersion.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // A version name such as "1.2.0" is shown as "V1.2.0".
        mTvVersion.setText("V" + AppConfig.getVersionName());
        setAppFonts();
        Calendar calendar;
        calendar = Calendar.getInstance();//日历对象
        int year = calendar.get(Calendar.YEAR);//获取年份
        mTvInfo.setText("© Mashinam " + year);
    }

    private void setAppFonts() {
        // optString returns an empty string when the key is absent, so the view never receives
        // null.
        if (appFonts != null) mTvName.setText(appFonts.optString("version_up"));
    }

    //判斷是否有新版本
    public void UpdateBanBenDialog() {
        // Covers a tap before the request finished or after it failed: the user sees the same
        // toast as when up to date.
        if (appInfo == null || appInfo.getData() == null) {
            if (appFonts != null) toast(appFonts.optString("no_new_version"));
            return;
        }
        // Compares integer version codes; with the installed code at 12, a server code of 12 gives
        // the toast and 13 opens the dialog.
        if (appInfo.getData().getVersionCode() <= AppConfig.getVersionCode()) {
            if (appFonts != null) toast(appFonts.optString("no_new_version"));
            return;
        }
        new UpdateDialog.Builder(getContext())
                .setAppInfo(appInfo)
                .setVersionName(appInfo.getData().getVersionName())
                .setForceUpdate(appInfo.getData().isForceUpdate())
                .setDownloadUrl(GlobalConstants.GY_HOST + appInfo.getData().getUrl())
                .show();
    }

    public void getAppBanBenInfo() {
        EasyHttp.get(this).api(new AppInfoApi()).request(new OnHttpListener<AppInfo>() {

            // Failures are ignored: appInfo keeps its previous value and the marker keeps its
            // current visibility.
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(AppInfo result) {
                if (result != null && result.getData() != null) {
                    appInfo = result;
                    // Same test as in UpdateBanBenDialog, so the marker shows only when a tap
                    // would open the dialog.
                    if (appInfo.getData().getVersionCode() > AppConfig.getVersionCode()) {
                        mTvVersionUp.setVisibility(View.VISIBLE);
                    } else {
                        mTvVersionUp.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void getHomeData() {
        EasyHttp.post(this).api("Setting/agreement")
                .request(new OnHttpListener<HttpData<List<SettingBean>>>() {

                    @Override
                    public void onFail(Exception e) {
                        // Any transport or parse failure surfaces as a toast of the exception
                        // message.
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSucceed(HttpData<List<SettingBean>> result) {
                        // Any other code leaves the list and the adapter as they were.
                        if (result.getCode() == 1) {
                            settingBeanList = result.getData();
                            settingAdapter.setData(settingBeanList);
                        }
                    }
                });
    }

}
