/*
 * Shows a screen with a banner image, a phone field and buttons that lead into two car-listing
 * forms, with per-user values read from shared preferences. initData loads the language, a JSON of
 * display texts and the saved user, then picks the banner, prefills the phone and sets the texts.
 * Those steps use views that init assigns, so init must run first. Each form button checks the
 * saved user at click time and sends a user without one to LoginActivity.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.hjq.shape.view.ShapeTextView;

import org.json.JSONObject;

/**
 * 二手车
 */
public class ErShouCheActivity extends MyActivity {

    private String yuYan;
    /**
     * Supplies the title and both button texts through optString, so a missing key gives an empty
     * text rather than an exception.
     */
    private JSONObject appFonts;
    private ImageView mIvImg;
    private EditText mEditPhone;
    private ShapeTextView mTvMaiChe, mPuTongMaiChe;
    private LoginBean userinfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_er_shou_che;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());
        setUserInfoData();
        setAppFonts();
    }

    private void init() {
        mIvImg = findViewById(R.id.imgBate);
        mEditPhone = findViewById(R.id.et_edit_pnone);
        mTvMaiChe = findViewById(R.id.tv_tv_fabudingdan);
        mPuTongMaiChe = findViewById(R.id.tvBtn_quedingmaiche);
        // Registers the four ids with the activity's click handling so that onClick receives them.
        setOnClickListener(R.id.tv_tv_fabudingdan, R.id.tvBtn_quedingmaiche, R.id.tvBtn_quxiao, R.id.tv_quanxian);
        mEditPhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void setAppFonts() {
        // Without a stored JSON, the title and both buttons keep their layout texts.
        if (appFonts != null) {
            getTitleBar().setTitle(appFonts.optString("want_sell_cars"));

            mTvMaiChe.setText(appFonts.optString("high_sell_title"));
            mPuTongMaiChe.setText(appFonts.optString("ordinary_sell_title"));
        }
    }

    private void setUserInfoData() {
        // Only "zh" selects the zh images and any other language gets the dy images; within each
        // pair, a night-mode value of "1" picks the night variant.
        if (yuYan.equals("zh")) {
            if (SharedPreferencesUtils.getNightMode(getContext()).equals("1")) {
                mIvImg.setImageResource(R.drawable.icon_car_ershou_zh_night);
            } else {
                mIvImg.setImageResource(R.drawable.icon_car_ershou_zh);
            }
        } else {
            if (SharedPreferencesUtils.getNightMode(getContext()).equals("1")) {
                mIvImg.setImageResource(R.drawable.dy_car_ershou_night);
            } else {
                mIvImg.setImageResource(R.drawable.dy_car_ershou);
            }
        }
        // The phone is prefilled only when a saved user has a non-empty mobile.
        if (userinfo != null) {
            if (!TextUtils.isEmpty(userinfo.getMobile())) {
                mEditPhone.setText(userinfo.getMobile());
            }
        }

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quanxian:
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", GlobalConstants.HOST + "/provider_files/28/web/377b0b3471dc68e944e2c6ac02c51d18.html");
                intent.putExtra("name", "Maxinam用户协议");
                startActivity(intent);
                break;
            // Both ids open the same plain form, and no phone is validated or passed on this path.
            case R.id.tvBtn_quedingmaiche:
            case R.id.tvBtn_quxiao://普通交易内容页
                // The user is read from preferences again here rather than from the field, so a
                // login finished on another screen counts at once.
                if (SharedPreferencesUtils.getUserInfo(ErShouCheActivity.this) == null) {
                    startActivity(new Intent(ErShouCheActivity.this, LoginActivity.class));
                } else {
                    MyApplication.finishActivities();
                    startActivity(AddPuTongMaiCheActivity.class);
                }

                break;
            case R.id.tv_tv_fabudingdan://高级交易发布内容页
                if (SharedPreferencesUtils.getUserInfo(ErShouCheActivity.this) == null) {
                    startActivity(new Intent(ErShouCheActivity.this, LoginActivity.class));
                } else {
                    // The trimmed text must pass Utils.isTelPhoneNumber. On failure a toast shows
                    // and the method returns without opening the form; on success the trimmed
                    // number travels as the "mobile" extra.
                    String mobile = mEditPhone.getText().toString().trim();
                    if (!Utils.isTelPhoneNumber(mobile)) {
                        toast(getResources().getString(R.string.shourujiubufu3));
                        return;
                    }
                    Intent intent1 = new Intent(getContext(), AddGaoJiaMaiCheActivity.class);
                    intent1.putExtra("mobile",mobile);
                    startActivity(intent1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a non-empty token, the user and texts are re-read; otherwise the cached user is
        // dropped. The views are not refilled here.
        String token = SharedPreferencesUtils.getUserToken(getContext());
        if (token != null && !TextUtils.isEmpty(token)) {
            userinfo = SharedPreferencesUtils.getUserInfo(getContext());
            appFonts = SharedPreferencesUtils.getCssJson(getContext());
        } else {
            userinfo = null;
        }
    }
}
