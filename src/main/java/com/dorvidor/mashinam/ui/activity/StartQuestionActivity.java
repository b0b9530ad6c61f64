/*
 * Shows a pre-exam screen for one question set and hands its question ids on to QuestionActivity.
 * initData reads the cached profile, the localized label JSON and the course bean from shared
 * preferences, takes the type, course and menu ids from the launch extras, requests the id list
 * and fills the labels. The fetched list is kept in homeData and its size is shown as the question
 * count. onClick sends users with no profile to LoginActivity, and onResume reloads the profile
 * when none is cached but a token is stored.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dorvidor.ai.AiContext;
import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.FontCache;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.JAnalyticesInterfaceUtil;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QuastionIDlistApi;
import com.dorvidor.mashinam.http.request.UserInfoApi;
import com.dorvidor.mashinam.http.response.JiaKaoQuestionBean;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.EasyLog;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StartQuestionActivity extends MyActivity implements StatusAction {

    /**
     * Empty-string defaults hold until initData and setHomeData overwrite them from the launch
     * extras.
     */
    private String type_id = "", course_id = "", menu_id = "", title = "", leixing = "", type_name = "";
    private TextView mTvKeMu, mTvTypeVal1, mTvTypeVal2, mTvTypeVal3, mTvTypeVal4;
    private TextView mTvTypeTitle4, mTvTypeTitle3, mTvTypeTitle2, mTvTypeTitle1;
    private TextView mTvGuiZe, mTvRemark;
    private ShapeTextView mTvStart;
    /**
     * Stays null until getHomeData succeeds, and onClick treats null the same as an empty list.
     */
    private List<String> homeData;
    private LinearLayout mLineTimeBox, mLineJiGeBox;
    /**
     * Null means no profile is known, which makes onClick open LoginActivity and onResume try
     * getUserInfo.
     */
    private LoginBean userinfo;
    /**
     * Localized label strings keyed by name; when null, setAppFonts does nothing and the unit
     * suffixes after exam numbers become empty.
     */
    private JSONObject appfonts;
    private JiaKaoQuestionBean.CourseBean jiakaotypeBean;
    private HintLayout mHintLayout;

    /**
     * The hint layout shows loading, then content for a non-null list, the empty state for a null
     * list, or an error whose retry calls this method again. On failure homeData keeps its
     * previous value.
     */
    private void getHomeData() {
        showLoading();
        EasyHttp.post(this)
                .api(new QuastionIDlistApi().setType_id(type_id).setCourse_id(course_id).setMenu_id(menu_id))
                .request(new OnHttpListener<HttpData<List<String>>>() {
                    @Override
                    public void onSucceed(HttpData<List<String>> data) {
                        if (data.getData() != null) {
                            showComplete();
                            homeData = data.getData();
                            mTvTypeVal2.setText(homeData.size() + "");
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showError(view -> getHomeData());
                    }
                });
    }

    /**
     * Only code 1 counts as success. The profile is then saved as JSON under "user_info", passed
     * to AiContext, and the user id is used as the push alias. Any other code leaves userinfo
     * unchanged.
     */
    private void getUserInfo() {
        if (TextUtils.isEmpty(SharedPreferencesUtils.getUserToken(getContext())))
            return;
        EasyHttp.post(this)
                .api(new UserInfoApi())
                .request(new OnHttpListener<HttpData<LoginBean>>() {
                    @Override
                    public void onSucceed(HttpData<LoginBean> data) {
                        if (data.getCode() == 1) {
                            userinfo = data.getData();
                            String strJson = new Gson().toJson(userinfo);
                            SharedPreferencesUtils.putPreference(getContext(), "user_info", strJson);
                            AiContext.setUser(userinfo.getUserId(), Utils.getUrl(userinfo.getAvatarUrl()));
                            try {
                                JPushInterface.setAlias(getContext(), 1, String.valueOf(userinfo.getUserId()));
                            } catch (Exception e) {
                                // a failed push alias registration is ignored
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Clearing the profile makes a later start tap open LoginActivity and lets
                        // the next onResume retry.
                        userinfo = null;
                    }
                });
    }

    private void init() {
        mTvKeMu = findViewById(R.id.tv_km_item);
        mTvTypeTitle1 = findViewById(R.id.tv_type_name1);
        mTvTypeTitle2 = findViewById(R.id.tv_type_name2);
        mTvTypeTitle3 = findViewById(R.id.tv_type_name3);
        mTvTypeTitle4 = findViewById(R.id.tv_type_name4);
        mTvTypeVal1 = findViewById(R.id.tv_type_val1);
        mTvTypeVal2 = findViewById(R.id.tv_type_val2);
        mTvTypeVal3 = findViewById(R.id.tv_type_val3);
        mTvTypeVal4 = findViewById(R.id.tv_type_val4);
        mTvGuiZe = findViewById(R.id.tvGuiZe);
        mTvRemark = findViewById(R.id.tvRemark);
        mTvStart = findViewById(R.id.tv_subminit);
        mHintLayout = findViewById(R.id.hl);
        mLineTimeBox = findViewById(R.id.line_time);
        mLineJiGeBox = findViewById(R.id.line_jiage);

        setOnClickListener(R.id.tv_subminit);
        // Only the four title labels get the asset font; the value labels keep their own
        // typefaces.
        if (LangManager.getInstance().isUyghur()) {
            Typeface typeface = FontCache.getTypefaceFromAsset("font/ALKATIP-Basma.ttf");
            mTvTypeTitle1.setTypeface(typeface);
            mTvTypeTitle2.setTypeface(typeface);
            mTvTypeTitle3.setTypeface(typeface);
            mTvTypeTitle4.setTypeface(typeface);
        }
    }

    private void setAppFonts() {
        // optString returns an empty string for a missing key, so an absent label shows as a bare
        // colon.
        if (appfonts == null)
            return;
        mTvTypeTitle1.setText(appfonts.optString("current_type") + ":");
        mTvTypeTitle2.setText(appfonts.optString("general_questions") + ":");
        mTvTypeTitle3.setText(appfonts.optString("test_time") + ":");
        mTvTypeTitle4.setText(appfonts.optString("standard_conformity") + ":");
        mTvGuiZe.setText(appfonts.optString("xxamination_rules"));
        mTvRemark.setText(appfonts.optString("ready_for_exam"));
        mTvStart.setText(appfonts.optString("start_exam"));
    }

    /**
     * jiakaotypeBean must be non-null here, because its kemu style and car type are dereferenced
     * without a check.
     */
    private void setHomeData() {
        EasyLog.printJson(null, new Gson().toJson(jiakaotypeBean));
        title = getString("title");
        leixing = getString("leixing");
        type_name = getString("type");
        Typeface typeface = TypeFaceHelper.getDefaultTypeface();
        // Every kemu style except "kemu1" switches the current-type value to the default typeface.
        if (!jiakaotypeBean.getKemuStyle().equals("kemu1"))
            mTvTypeVal1.setTypeface(typeface);
        mTvTypeVal1.setText(leixing);
        getTitleBar().setTitle(type_name);
        mTvKeMu.setVisibility(View.VISIBLE);
        mTvKeMu.setText(title);
        // A checktype of "kaoshi" shows the time and pass-mark rows. For example, car type "truck"
        // gives "45 " plus the minutes label, "keyun" gives "60 ", and both give a pass mark of
        // "90 ". A car type outside both case groups leaves the two value fields as they were.
        if (getString("checktype").equals("kaoshi")) {
            mLineTimeBox.setVisibility(View.VISIBLE);
            mLineJiGeBox.setVisibility(View.VISIBLE);
            // exam duration depends on the car type
            switch (jiakaotypeBean.getCarType()) {
                case "jiaolian":
                case "weixian":
                case "huoyun":
                case "keyun":
                    mTvTypeVal3.setText("60 " + (appfonts == null ? "" : appfonts.optString("minutes")));
                    mTvTypeVal4.setText("90 " + (appfonts == null ? "" : appfonts.optString("full_marks")));
                    break;
                case "car":
                case "truck":
                case "bus":
                case "moto":
                case "chuzu":
                    mTvTypeVal3.setText("45 " + (appfonts == null ? "" : appfonts.optString("minutes")));
                    mTvTypeVal4.setText("90 " + (appfonts == null ? "" : appfonts.optString("full_marks")));
                    break;
            }
        } else {
            mLineTimeBox.setVisibility(View.GONE);
            mLineJiGeBox.setVisibility(View.GONE);
        }
        // The user id and nickname are added only when a profile is cached; otherwise the event
        // carries an empty map.
        Map<String, String> params = new HashMap<>();
        if (userinfo != null) {
            params.put("USERID", String.valueOf(userinfo.getUserId()));
            params.put("USERNAME", userinfo.getNickName());
        }
        JAnalyticesInterfaceUtil.trackEvent(getContext(), leixing, type_name, "驾考考试", 30, params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_question;
    }

    @Override
    public void initView() {
        // Registers this screen in the application's activity list.
        MyApplication.addActivity(this);
        init();
    }

    @Override
    public void initData() {
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());
        appfonts = SharedPreferencesUtils.getCssJson(getContext());
        jiakaotypeBean = SharedPreferencesUtils.getJiaKaoCourse(getContext());

        type_id = getString("type_id");

        course_id = getString("course_id");
        menu_id = getString("menu_id");
        // The request is asynchronous, so setHomeData and setAppFonts run before the list arrives,
        // and the question count is written later by the callback.
        getHomeData();
        setHomeData();
        setAppFonts();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_subminit) {
            if (userinfo == null) {
                startActivity(LoginActivity.class);
                return;
            }
            if (homeData != null && homeData.size() > 0) {
                Intent intent = new Intent(this, QuestionActivity.class);
                intent.putStringArrayListExtra("list", (ArrayList<String>) homeData);
                intent.putExtra("type_id", type_id);
                intent.putExtra("course_id", course_id);
                intent.putExtra("title", title);
                intent.putExtra("leixing", leixing);
                intent.putExtra("type_name", type_name);
                intent.putExtra("checktype", getString("checktype"));
                startActivity(intent);
            } else {
                // This branch is also reached while the request is still pending, because homeData
                // is then null, so an early tap closes the screen.
                if (appfonts != null)
                    toast(appfonts.optString("jk_empty"));
                finish();
            }
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches only when no profile is cached and a non-empty token exists, which picks up a
        // login completed in LoginActivity when this screen resumes.
        if (userinfo == null) {
            String tokenKey = SharedPreferencesUtils.getUserToken(getContext());
            if (tokenKey != null && !TextUtils.isEmpty(tokenKey)) {
                getUserInfo();
            }
        }
    }
}
