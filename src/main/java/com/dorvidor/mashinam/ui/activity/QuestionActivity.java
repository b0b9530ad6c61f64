/*
 * Runs a question session as an Android activity: question ids from the intent become ViewPager2
 * pages of QuestionFragment1, details are fetched through QuestionListApi in batches of at most
 * ten, and homeData holds null placeholders that are filled in when their pages are created.
 * Loaded options are labelled and shuffled, fragment answer callbacks feed updateTrueSize, and for
 * the "kaoshi" check type a 45-minute CountDownTimer and per-car-type thresholds open
 * KaoShiCuoWuPopup, whose result can lead through intentTiJiao to KaoShiChengJiActivity with a
 * saved answer file. A MediaPlayer chain plays clip lists built by setVoiceList, on demand or
 * after a page change when the setting allows. Theme index, text size and other settings persist
 * in SharedPreferences and are broadcast as EventBus messages, and static show-answer flags on
 * QuestionOptionsAdapter and QuestionFragment1 are shared with other classes.
 */
package com.dorvidor.mashinam.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.Arith;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.JiaKaoFileUtil;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QuastionFlagApi;
import com.dorvidor.mashinam.http.request.QuestionListApi;
import com.dorvidor.mashinam.http.response.JiaKaoQuestionBean;
import com.dorvidor.mashinam.http.response.QuestionDetailBean;
import com.dorvidor.mashinam.http.response.VoicePeopleBean;
import com.dorvidor.mashinam.ui.adapter.QuestionOptionsAdapter;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.dorvidor.mashinam.ui.fragment.QuestionFragment1;
import com.dorvidor.mashinam.ui.popup.KaoShiCuoWuPopup;
import com.dorvidor.mashinam.ui.popup.QuastionFlagPopup;
import com.dorvidor.mashinam.ui.popup.QuastionListPopup;
import com.dorvidor.mashinam.ui.popup.QuastonSettingPopup;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.EasyLog;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class QuestionActivity extends QuestionActivityKt implements StatusAction {

    /**
     * Course settings read from SharedPreferences: getCarType() chooses the scoring branch in
     * isShowPopJiSuan and updateTrueSize, and getKemuStyle() is sent as the course id of every
     * QuestionListApi request.
     */
    private JiaKaoQuestionBean.CourseBean jiakaoTypeBean;
    /**
     * Taken from the intent extra "course_id". The scoring rules compare it only against "kemu1",
     * and it is forwarded unchanged to KaoShiChengJiActivity.
     */
    private String courseId = "";
    private String typeId = "";
    private String type_name = "";
    /**
     * Stays true until the user answers KaoShiCuoWuPopup with result 1. After that, updateTrueSize
     * no longer opens popups on its own, while the submit, finish, back and timer paths still do.
     */
    private boolean isShowPop = true;

    /**
     * Theme index 1 to 4, read from the "jiakaocolor" preference with default 1.
     * updateBackgroundColor, selectTab and stopVoicePlayer branch on it, and any other value
     * leaves their colours untouched.
     */
    private int bgColor = 1;

    /**
     * Language read from SharedPreferences. "zh" selects left-to-right counter boxes, the right
     * title-bar anchor for the settings popup and the "zh" branch for option audio; every other
     * value takes the other branch.
     */
    private String yuYan = "";

    /**
     * Value of the "jiakaoyuedu" preference, default 0. Only when it is 1 does onPageSelected
     * schedule automatic reading for unanswered questions; the settings popup rewrites both field
     * and preference.
     */
    private int mYueDu = 1;

    /**
     * Value of "jiakaoxinshou", default 0. Anything but 1 shows box_xinshou, and tapping iv_flag
     * stores 1 so the box stays hidden next time.
     */
    private int mXinShou = 1;

    /**
     * JSON of UI labels. optString returns an empty string for a missing key, so an absent label
     * shows as blank text.
     */
    private JSONObject appFonts;

    private LinearLayout mLineBox2, mLineBox4, mLineBox6, mLineBox7;
    private TextView mTvAll, mTvTime, mTvCollect, mTvYueDu, mTvCuoTitle, mTvDuiTitle, mTvDui, mTvCuo;

    private ImageView mIvAll, mIvTime;

    private TextView mTvTiJiao;

    private LottieAnimationView mIvYueDu;

    /**
     * Loaded once in init from a raw resource. setLottieColor needs it before the first theme is
     * applied.
     */
    private LottieComposition composition;

    private ShapeTextView mTvTab1, mTvTab2, mTvTab3;
    private LinearLayout mLayoutXinShouBox, mTvDuiTitleBox, mTvCuoTitleBox;

    private IconFontTextView mTvFinish, mTvFlag, mTvSetting;

    /**
     * Full speaker list handed to the settings popup. mVoicePeople below is the selected entry,
     * whose getKey() decides which clip list setVoiceList copies.
     */
    private VoicePeopleBean voicePeopleBean;

    private VoicePeopleBean.People mVoicePeople;

    private View mHorzLine;

    private LinearLayout mBottomBox;

    private ShapeLinearLayout mTabBarBox;

    private HintLayout mHintLayout;

    /**
     * Non-null only while a clip sequence is playing. voicePlayer replaces it for each clip, and
     * stopVoicePlayer, onPause and onDestroy release it and reset it to null; the line_5 toggle
     * and the autoplay check read that null state.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Ordered clip paths for the current question. setVoiceList rebuilds it on each loaded page
     * change and on a speaker change, and sets it to null when the question has no voice URLs.
     */
    private List<String> voiceList;

    /**
     * Every question id from the intent extra "list". Its size is the page count and the length
     * homeData is padded to, and initData calls size() on it, so the extra has to be present.
     */
    private ArrayList<String> idsList;

    /**
     * Created only for the "kaoshi" check type by setDownTimer, and cancelled in intentTiJiao and
     * onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * 27 labels indexed by option position. setAbc and setNewkey take LETTERS[j] for the j-th
     * option and setVoiceList uses it in the letter clip path, so a question may carry at most 27
     * options.
     */
    public static String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * Looks up every view and registers click handlers. It has to run before initData, because
     * updateBackgroundColor, setAppFonts and visibleTabBar dereference these fields.
     */
    private void init() {
        mHintLayout = findViewById(R.id.hl_main_tip);

        mTvTab1 = findViewById(R.id.tv_tab1);
        mTvTab2 = findViewById(R.id.tv_tab2);
        mTvTab3 = findViewById(R.id.tv_tab3);

        mViewPager = findViewById(R.id.vp_main_pager);

        mLineBox2 = findViewById(R.id.line_2);
        mLineBox4 = findViewById(R.id.line_4);
        mLineBox6 = findViewById(R.id.line_6);
        mLineBox7 = findViewById(R.id.line_7);

        mTvAll = findViewById(R.id.tv_all);
        mIvAll = findViewById(R.id.iv_all);
        mTvTime = findViewById(R.id.tv_time);
        mIvTime = findViewById(R.id.iv_time);
        mTvCollect = findViewById(R.id.tv_collect);
        mIvCollect = findViewById(R.id.iv_collect);
        mTvTiJiao = findViewById(R.id.tv_tijiao);
        mTvYueDu = findViewById(R.id.tv_yuedu);
        mIvYueDu = findViewById(R.id.iv_yuedu);

        mTvCuo = findViewById(R.id.tv_cuo);
        mTvDui = findViewById(R.id.tv_dui);
        mTvCuoTitle = findViewById(R.id.tv_cuo_title);
        mTvDuiTitle = findViewById(R.id.tv_dui_title);

        mBottomBox = findViewById(R.id.line_bottom_bar);
        mHorzLine = findViewById(R.id.view_horizontal_line);
        mTabBarBox = findViewById(R.id.line_tab_bar);

        mTvFinish = findViewById(R.id.tv_finish);
        mTvSetting = findViewById(R.id.tv_setting);
        mTvFlag = findViewById(R.id.tv_flag);


        mLayoutXinShouBox = findViewById(R.id.box_xinshou);
        mTvDuiTitleBox = findViewById(R.id.box_dui_title);
        mTvCuoTitleBox = findViewById(R.id.box_cuo_title);

        // Registers these twelve ids for clicks, which are handled by the onClick switch below.
        setOnClickListener(R.id.iv_flag, R.id.tv_finish, R.id.tv_flag, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_setting,
                R.id.line_1, R.id.line_2, R.id.line_3, R.id.line_4, R.id.line_5);

        // Synchronous load on the calling thread. getValue() is the parsed composition that is
        // later handed to setLottieColor.
        composition = LottieCompositionFactory.fromRawResSync(getContext(), R.raw.yuedu).getValue();
    }

    /**
     * Most recent KaoShiCuoWuPopup. popShow dismisses it if it is still showing before building a
     * new one, so only one is visible at a time.
     */
    private KaoShiCuoWuPopup verdictPopup;

    /**
     * Reads settings and intent extras, then starts the first batch request. The request completes
     * asynchronously, so pager setup happens later in setMaxData, while the tab, labels and layout
     * mode are set immediately.
     */
    @Override
    public void initData() {
        yuYan = SharedPreferencesUtils.getLanguage(getContext());

        mYueDu = (int) SharedPreferencesUtils.getPreference(getContext(), "jiakaoyuedu", 0);
        mXinShou = (int) SharedPreferencesUtils.getPreference(getContext(), "jiakaoxinshou", 0);

        MyApplication.initVoicePeople(LangManager.getInstance().language);
        mVoicePeople = SharedPreferencesUtils.getVoicePeople(getContext(),yuYan);
        voicePeopleBean = SharedPreferencesUtils.getVoicePeopleBean(getContext());

        jiakaoTypeBean = SharedPreferencesUtils.getJiaKaoCourse(getContext());

        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        bgColor = (int) SharedPreferencesUtils.getPreference(getContext(), "jiakaocolor", 1);

        // Applied before the request so the screen is themed while loading. It needs the views and
        // the composition from init.
        updateBackgroundColor(bgColor);

        idsList = getIntent().getStringArrayListExtra("list");
        typeId = getString("type_id");
        courseId = getString("course_id");
        type_name = getString("type_name");

        if (mXinShou != 1) {
            mLayoutXinShouBox.setVisibility(View.VISIBLE);
        }

        // Only the first ten ids are requested up front, comma-joined. Example: with 35 ids the
        // sublist covers 0 to 9 and subStart and subEnd become 0 and 10. With 7 ids the whole list
        // is sent and both stay 0.
        List<String> subList = idsList;
        if (idsList.size() > 10) {
            subStart = 0;
            subEnd = 10;
            subList = idsList.subList(subStart, subEnd);
        }
        //加载数据
        getHomeData(TextUtils.join(",", subList));

        // Starts with the first tab highlighted in the current bgColor's colours.
        selectTab(0);

        setAppFonts();

        visibleTabBar();

    }

    /**
     * Sets the tab, collection, submit and read-aloud labels from appFonts. When appFonts is null,
     * the layout's own texts stay.
     */
    private void setAppFonts() {
        if (appFonts == null) {
            return;
        }
        mTvTab1.setText(appFonts.optString("janswer"));
        mTvTab2.setText(appFonts.optString("line_title"));
        mTvTab3.setText(appFonts.optString("video"));

        mTvCollect.setText(appFonts.optString("collection"));

        mTvTiJiao.setText(appFonts.optString("jk_submit"));
        mTvYueDu.setText(appFonts.optString("readaloud"));

    }

    /**
     * Switches between two layouts keyed by the "checktype" extra. For any value but "kaoshi", the
     * tab bar and the two counter boxes are shown with counters reset to "0", and line_2 and
     * line_4 are hidden. For "kaoshi" it does the opposite, starts the countdown and sets the
     * title.
     */
    private void visibleTabBar() {
        if (!getString("checktype").equals("kaoshi")) {
            mTabBarBox.setVisibility(View.VISIBLE);
            mLineBox2.setVisibility(View.GONE);
            mLineBox6.setVisibility(View.VISIBLE);
            mLineBox7.setVisibility(View.VISIBLE);
            mTvDui.setText("0");
            mTvCuo.setText("0");
            mLineBox4.setVisibility(View.GONE);
        } else {
            mTabBarBox.setVisibility(View.GONE);
            mLineBox2.setVisibility(View.VISIBLE);
            mLineBox6.setVisibility(View.GONE);
            mLineBox7.setVisibility(View.GONE);
            // The timer starts here, when the layout is built, not when the first question
            // arrives.
            setDownTimer();
            getTitleBar().setTitle(appFonts.optString("practice_test"));
            //模拟考试显示 交卷按钮
            mLineBox4.setVisibility(View.VISIBLE);
        }
        // Only "zh" gets left-to-right counter title boxes. Every other language lays them out
        // right to left.
        if (yuYan.equals("zh")) {
            mTvCuoTitleBox.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            mTvDuiTitleBox.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            mTvCuoTitleBox.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            mTvDuiTitleBox.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /**
     * Registers the activity with MyApplication's two activity lists and with EventBus, then runs
     * init to find the views.
     */
    @Override
    public void initView() {
        initEventBus();
        MyApplication.addActivity(this);
        MyApplication.addTempActivity(this);
        init();
    }

    //获取题目的集合
    private void getHomeData(String ids) {
        // Fetches the first batch. It shows the loading state and, on failure, offers a retry that
        // repeats the same ids. On success it labels and shuffles options, pads homeData to the
        // length of idsList and builds the pager.
        showLoading();
        PostRequest postRequest = EasyHttp.post(this)
                .api(new QuestionListApi()
                        .setId(ids)
                        .setCourse_id("" + jiakaoTypeBean.getKemuStyle()));
        postRequest.request(new OnHttpListener<HttpData<ArrayList<QuestionDetailBean>>>() {
            @Override
            public void onSucceed(HttpData<ArrayList<QuestionDetailBean>> data) {
                showComplete();
                if (data.getData() != null) {
                    // Static flag shared with QuestionOptionsAdapter. It is cleared here so
                    // answers start hidden for the new data even if an earlier screen left it
                    // true.
                    QuestionOptionsAdapter.showAnswer = false;
                    homeData = data.getData();

                    // Each option first gets setAbc with the letter of its position as received.
                    // The list is then shuffled, and setNewkey gets the letter of the new
                    // position. Example: options p, q, r get abc A, B, C; after a shuffle to r, p,
                    // q they get newkey A, B, C, so r keeps abc C but is shown as A.
                    for (int i = 0; i < homeData.size(); i++) {
                        for (int j = 0; j < homeData.get(i).getShuffleOptions().size(); j++) {
                            homeData.get(i).getShuffleOptions().get(j).setAbc(LETTERS[j]);
                        }
                        Collections.shuffle(homeData.get(i).getShuffleOptions());
                        for (int j = 0; j < homeData.get(i).getShuffleOptions().size(); j++) {
                            homeData.get(i).getShuffleOptions().get(j).setNewkey(LETTERS[j]);
                        }
                    }

                    // Appends null for every id past the returned batch, so homeData.get(i) lines
                    // up with idsList.get(i). Example: 35 ids and 10 returned questions leave
                    // indices 10 to 34 null, and those pages start getHomeData2 when created. The
                    // empty branch leaves entries already in range alone.
                    for (int i = 0; i < idsList.size(); i++) {
                        if (i < homeData.size()) {

                        } else {
                            homeData.add(null);
                        }
                    }
                    // The pager is attached only after homeData exists, because createFragment
                    // reads homeData.get(position).
                    setMaxData();
                }
            }

            @Override
            public void onFail(Exception e) {
                // showError takes a click handler that reissues the same request.
                showError((v) -> getHomeData(ids));
            }
        });
    }

    /**
     * Last page handled by onPageSelected. It starts at -1 so that the first selection of page 0
     * is processed, and repeated callbacks for the same page are then ignored.
     */
    int currentPage = -1;

    /**
     * Final scoring path used by submit, finish, back and the timer. For the "kaoshi" check type
     * it picks a threshold by car type and opens KaoShiCuoWuPopup; other check types go straight
     * to intentTiJiao. Car types not listed fall to default, and nothing happens.
     */
    private void isShowPopJiSuan() {
        if (getString("checktype").equals("kaoshi")) {

            switch (jiakaoTypeBean.getCarType()) {
                case "truck":
                case "car":
                case "moto":
                case "bus":
                case "chuzu":
                    //90分及格
                    if (courseId.equals("kemu1")) {
                        // "kemu1" compares the raw duiSize with 90. For example, 92 gives isPass
                        // true.
                        if (this.duiSize >= 90) {
                            popShow(true, this.duiSize, this.cuoSize, this.weiDaSize);
                        } else {
                            popShow(false, this.duiSize, this.cuoSize, this.weiDaSize);
                        }
                    } else {
                        // Other courses double duiSize before comparing, and the doubled value is
                        // what popShow displays. A count of 45 becomes 90 and is true; 44 becomes
                        // 88 and is false.
                        if ((this.duiSize * 2) >= 90) {
                            popShow(true, this.duiSize * 2, this.cuoSize, this.weiDaSize);
                        } else {
                            popShow(false, this.duiSize * 2, this.cuoSize, this.weiDaSize);
                        }
                    }

                    break;

                // These car types compare the raw duiSize with 90, with no doubling and none of
                // the score factors used in updateTrueSize.
                case "huoyun":
                case "keyun":
                case "weixian":
                case "jiaolian":
                    if (this.duiSize >= 90) {
                        popShow(true, this.duiSize, this.cuoSize, this.weiDaSize);
                    } else {
                        popShow(false, this.duiSize, this.cuoSize, this.weiDaSize);
                    }
                    break;
                default:
                    break;
            }

        } else {
            intentTiJiao();
        }

    }

    /**
     * Records which path opened the popup, and its click listener reads it. 1 comes from
     * updateTrueSize, 2 from back or tv_finish, 3 from submit or from answering the last question,
     * and 4 from timer expiry. On a result other than 1, popType 2 finishes the activity, and 1, 3
     * or 4 lead to intentTiJiao.
     */
    int popType = 1;

    /**
     * Builds a new KaoShiCuoWuPopup with homeData.size() as the question count, or 0 when homeData
     * is null, plus the given figures. It is shown so that a touch outside does not dismiss it.
     */
    private void popShow(boolean isPass, int intPass, int cuoSize, int weiDaSize) {
        int numSize = 0;
        if (homeData != null) {
            numSize = homeData.size();
        }
        if (verdictPopup != null && verdictPopup.isShow()) {
            verdictPopup.dismiss();
        }
        verdictPopup = new KaoShiCuoWuPopup(getContext(), appFonts, numSize, popType, isPass, intPass, cuoSize, weiDaSize);
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .asCustom(verdictPopup)
                .show();


        // The listener reads popType at click time, not at build time. A later path that changes
        // popType therefore also changes what this popup's button does.
        verdictPopup.setOnClickListener(new KaoShiCuoWuPopup.OnClickPopupListener() {
            @Override
            public void onClickListener(int result) {
                // Result 1 only sets isShowPop to false and keeps the screen open. This mutes
                // later automatic popups from updateTrueSize.
                if (result == 1) {
                    isShowPop = false;
                } else {
                    if (popType == 1) {
                        intentTiJiao();
                    } else  if (popType == 2) {
                        finish();
                    } else if (popType == 3 || popType == 4) {
                        intentTiJiao();
                    }
                }
            }
        });
    }

    /**
     * Collects answered question ids, works out the minutes used, saves the ids through
     * JiaKaoFileUtil and opens KaoShiChengJiActivity with the file Uri and the intent details. It
     * does not finish this activity.
     */
    private void intentTiJiao() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        List<String> duiList = new ArrayList<>();
        List<String> cuoList = new ArrayList<>();
        String timeStr = mTvTime.getText().toString();

        // Null placeholders, and items whose getIsTrue() is neither 1 nor 2, go into neither list.
        // The "size" extra below still counts every slot of homeData.
        for (int i = 0; i < homeData.size(); i++) {
            if (homeData.get(i) != null) {
                if (homeData.get(i).getIsTrue() == 1) {
                    duiList.add("" + homeData.get(i).getQuestionId());
                } else if (homeData.get(i).getIsTrue() == 2) {
                    cuoList.add("" + homeData.get(i).getQuestionId());
                }
            }
        }
        // Minutes used are 45 minus the minutes left, parsed from the text before ':' in mTvTime.
        // Example: "30:12s" gives 30, so usedTime is 15 and the seconds are dropped. An empty text
        // keeps 0.
        int usedTime = 0;

        if (TextUtils.isEmpty(timeStr)) {

        } else {
            usedTime = 45 - Integer.parseInt(timeStr.substring(0, timeStr.indexOf(":")));
        }

        // Returns a path string, which is wrapped as a file Uri for the next screen.
        String name = JiaKaoFileUtil.saveAnswerFile(duiList, cuoList, getContext());
        //成绩
        Intent intent = new Intent(QuestionActivity.this, KaoShiChengJiActivity.class);
        intent.putExtra("type_name", type_name);
        intent.putExtra("size", "" + homeData.size());
        intent.putExtra("time", "" + usedTime);

        intent.putExtra("type_id", typeId);
        intent.putExtra("course_id", courseId);
        intent.putExtra("checktype", getString("checktype"));
        Uri uri = Uri.fromFile(new File(name));
        intent.putExtra("fileUri", uri);
        startActivity(intent);
    }

    /**
     * Counts down 45 minutes in one-second steps. Each tick writes conversionTime plus "s" into
     * mTvTime, and intentTiJiao later parses that text.
     */
    private void setDownTimer() {
        countDownTimer = new CountDownTimer(45 * 60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                mTvTime.setText(conversionTime(millisUntilFinished) + "s");
            }

            // Expiry scores with popType 4, so any popup result other than 1 leads to
            // intentTiJiao.
            public void onFinish() {
                cancel();
                popType = 4;
                isShowPopJiSuan();
            }

        }.start();
    }

    /**
     * Does not call super, so the back key never closes the screen directly. With popType 2, the
     * "kaoshi" type shows the popup, which finishes the activity on a result other than 1, and
     * other types go to intentTiJiao.
     */
    @Override
    public void onBackPressed() {
        popType = 2;
        isShowPopJiSuan();
        stopVoicePlayer();
    }

    //收藏 完成 设置 语音

    @SuppressLint("NotifyDataSetChanged")
    @SingleClick
    @Override
    public void onClick(View view) {
        // Dispatches clicks for the ids registered in init. Most branches stop any reading first
        // so audio does not continue under a popup.
        switch (view.getId()) {
            // Opens the question list popup with all of homeData, the current index and the theme.
            // Choosing an entry jumps there without animation.
            case R.id.line_1://选题
                stopVoicePlayer();
                QuastionListPopup popup = new QuastionListPopup(getContext(), homeData, mViewPager.getCurrentItem(), bgColor);
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .moveUpToKeyboard(false)
                        .asCustom(popup).show();
                popup.setOnClickListener((int index) -> {
                    mViewPager.setCurrentItem(index, false);
                });

                break;
            case R.id.line_3://收藏
                getCollect();
                break;
            // Submit. popType 3 makes a popup result other than 1 go to intentTiJiao.
            case R.id.line_4://交卷
                stopVoicePlayer();
                popType = 3;
                isShowPopJiSuan();
                break;
            // Toggle. It starts reading from the first clip only when nothing is playing and the
            // list has clips; otherwise, including while playing, it stops and recolours the icon.
            case R.id.line_5://阅读
                if (mediaPlayer == null && voiceList != null && voiceList.size() > 0) {
                    voiceCurrPos = 0;
                    voicePlayer();
                } else {
                    stopVoicePlayer();
                }
                break;
            // Same path as the back key.
            case R.id.tv_finish:
                stopVoicePlayer();
                popType = 2;
                isShowPopJiSuan();
                break;
            // Hides box_xinshou and records 1 under "jiakaoxinshou", which initData reads to keep
            // the box hidden.
            case R.id.iv_flag:
                mLayoutXinShouBox.setVisibility(View.GONE);
                SharedPreferencesUtils.putPreference(getContext(), "jiakaoxinshou", 1);
                break;
            // The flag popup only works on a loaded question; a null placeholder returns without a
            // popup. The third argument is true when the question has no media content.
            case R.id.tv_flag:
                int currentItem = mViewPager.getCurrentItem();
                QuestionDetailBean itemData = homeData.get(currentItem);
                if (itemData == null) {
                    return;
                }
                QuastionFlagPopup flagPopup = new QuastionFlagPopup(getContext(), appFonts, TextUtils.isEmpty(itemData.getMediaContent()));
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .offsetY(25)
                        .atView(mTvFlag)
                        .asCustom(flagPopup).show();

                // The selected text is sent together with the question id through setQuestionFlag.
                flagPopup.setOnClickListener((String text) -> {
                    setQuestionFlag("" + itemData.getQuestionId(), text);
                });
                break;
            case R.id.tv_setting:
                stopVoicePlayer();
                // The popup anchors to the left title view, or to the right one when the language
                // is "zh".
                TextView anchor = getTitleBar().getLeftView();
                if (yuYan.equals("zh")) {
                    anchor = getTitleBar().getRightView();
                }

                // The first argument is 1 for the "kaoshi" type and 0 otherwise.
                QuastonSettingPopup settingPopup = new QuastonSettingPopup(getContext(), getString("checktype").equals("kaoshi") ? 1 : 0, appFonts,
                        yuYan, voicePeopleBean, mVoicePeople);
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .offsetY(25)
                        .atView(anchor)
                        .asCustom(settingPopup).show();

                settingPopup.setOnClickListener(new QuastonSettingPopup.OnClickPopupListener() {
                    @Override
                    public void onClickTextTiaoZhuanListener(boolean isChecked) {
                        if (isChecked) {
                            if (!getString("checktype").equals("kaoshi")) {
                                SharedPreferencesUtils.putPreference(getContext(), "daduitiao", 1);
                            } else {
                                SharedPreferencesUtils.putPreference(getContext(), "dacuotiao", 1);
                            }
                            EventMassege event = new EventMassege(116, "1");
                            EventBus.getDefault().post(event);
                        } else {
                            if (!getString("checktype").equals("kaoshi")) {
                                SharedPreferencesUtils.putPreference(getContext(), "daduitiao", 0);
                            } else {
                                SharedPreferencesUtils.putPreference(getContext(), "dacuotiao", 0);
                            }
                            EventMassege event = new EventMassege(116, "0");
                            EventBus.getDefault().post(event);
                        }
                    }

                    @Override
                    public void onClickYueDuListener(boolean isChecked) {
                        if (isChecked) {
                            mYueDu = 1;
                        } else {
                            mYueDu = 0;
                        }
                        SharedPreferencesUtils.putPreference(getContext(), "jiakaoyuedu", mYueDu);
                    }

                    @Override
                    public void onClickTextSizeListener(int result) {
                        SharedPreferencesUtils.putPreference(getContext(), "jiakaosize", result);
                        // Stores the size and rebinds the pages with notifyDataSetChanged. It then
                        // restores the page index saved before the rebind and posts event 117 with
                        // the size.
                        int currentItem = mViewPager.getCurrentItem();
                        pagerAdapter.notifyDataSetChanged();
                        mViewPager.setCurrentItem(currentItem);

                        EventMassege event = new EventMassege(117, "" + result);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onClickColorListener(int result) {
                        updateBackgroundColor(result);
                        SharedPreferencesUtils.putPreference(getContext(), "jiakaocolor", result);
                        bgColor = result;

                        if (homeData.get(mViewPager.getCurrentItem()) != null) {
                            updateCollectImage(homeData.get(mViewPager.getCurrentItem()).getInCollection());

                            if (homeData.get(mViewPager.getCurrentItem()).isLook()) {
                                selectTab(1);
                            } else {
                                selectTab(0);
                            }
                        }
                        EventMassege event = new EventMassege(114, "" + result);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onClickPepoleListener(VoicePeopleBean.People people) {
                        mVoicePeople = people;
                        if (getCurrentItemData() != null) {
                            setVoiceList(getCurrentItemData());
                        }
                        Gson gson = new Gson();
                        String str = gson.toJson(mVoicePeople);
                        EasyLog.printJson(null, str);
                        SharedPreferencesUtils.putPreference(getContext(), String.format("%s_%s", "voice_people",LangManager.getInstance().language), str);
                    }
                });
                break;
            // Clears both static show-answer flags. isLook becomes true only when the current
            // question already has a result, meaning getIsTrue() is not 0, and false otherwise.
            // Event 123 carries the page index.
            case R.id.tv_tab1:
                QuestionFragment1.showAnswers = false;
                selectTab(0);
                QuestionOptionsAdapter.showAnswer = false;
                if (getCurrentItemData() != null && getCurrentItemData().getIsTrue() != 0) {
                    homeData.get(mViewPager.getCurrentItem()).setLook(true);
                } else if (getCurrentItemData() != null) {
                    homeData.get(mViewPager.getCurrentItem()).setLook(false);
                }
                EventMassege event2 = new EventMassege(123, String.valueOf(mViewPager.getCurrentItem()));
                EventBus.getDefault().post(event2);

                refreshItemState();
                break;
            // Shows answers: both static flags become true and the current loaded question is
            // marked isLook, which setItemData and the colour callback read later.
            case R.id.tv_tab2:
                QuestionFragment1.showAnswers = true;
                selectTab(1);
                QuestionOptionsAdapter.showAnswer = true;
                if (getCurrentItemData() != null) {
                    homeData.get(mViewPager.getCurrentItem()).setLook(true);
                }
                EventMassege event4 = new EventMassege(123, String.valueOf(mViewPager.getCurrentItem()));
                EventBus.getDefault().post(event4);

                refreshItemState();
                break;
            // Only highlights the third tab; no data changes.
            case R.id.tv_tab3:
                selectTab(2);
                break;

        }
    }

    /**
     * Builds the play order for one question. It starts with the question clips for the selected
     * speaker. Then, for each option in shown order, it adds a letter clip followed by that
     * option's own clips, looked up by its abc letter. Any missing piece returns early and keeps
     * what was already added: no answer URLs, a null abc, or a null entry for that letter.
     */
    private void setVoiceList(QuestionDetailBean data) {
        voiceList = new ArrayList<>();
        // Without voice URLs the list becomes null, which disables both autoplay and the line_5
        // toggle.
        if (data.getVoice_url() == null) {
            voiceList = null;
        } else {
            // The question branch tests the speaker's getCourse() for "zh", while the option
            // branches below test yuYan.
            if (mVoicePeople.getCourse().equals("zh")) {
                if (mVoicePeople.getKey().equals("xiaofeng")) {
                    voiceList.addAll(data.getVoice_url().getXiaofeng());
                } else if (mVoicePeople.getKey().equals("xiaoyan")) {
                    voiceList.addAll(data.getVoice_url().getXiaoyan());
                } else {
                    voiceList.addAll(data.getVoice_url().getXiaoyuan());
                }
            } else {
                if (mVoicePeople.getKey().equals("baturjan")) {
                    voiceList.addAll(data.getVoice_url().getBaturjan());
                } else if (mVoicePeople.getKey().equals("hawagul")) {
                    voiceList.addAll(data.getVoice_url().getHawagul());
                } else {
                    voiceList.addAll(data.getVoice_url().getPatiguli());
                }
            }
            if (data.getAnswerVoiceUrl() == null) {
                return;
            }
            // j is the shown position, so the letter clip uses the shuffled label. Example: yuYan
            // "zh" and the option at index 1 give "/upload/jiakao/voice_abc/B/zh_" plus the
            // speaker key and ".mp3". That option's own clips then come from getAnswerVoiceUrl()
            // under its abc letter, say D.
            for (int j = 0; j < data.getShuffleOptions().size(); j++) {
                String voiceStr = "/upload/jiakao/voice_abc/" + LETTERS[j] + "/" + yuYan + "_" + mVoicePeople.getKey() + ".mp3";
                if (voiceList == null) {
                    voiceList = new ArrayList<>();
                }
                voiceList.add(voiceStr);
                String abc = data.getShuffleOptions().get(j).getAbc();
                if (abc == null) {
                    return;
                }
                // Only the letters A to H have cases. An option whose abc falls outside them adds
                // just its letter clip.
                switch (abc) {
                    case "A":
                        if (data.getAnswerVoiceUrl().getA() == null) {
                            return;
                        }
                        if (yuYan.equals("zh")) {
                            if (mVoicePeople.getKey().equals("xiaofeng")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getA().getXiaofeng());
                            } else if (mVoicePeople.getKey().equals("xiaoyan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getA().getXiaoyan());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getA().getXiaoyuan());
                            }
                        } else {
                            if (mVoicePeople.getKey().equals("baturjan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getA().getBaturjan());
                            } else if (mVoicePeople.getKey().equals("hawagul")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getA().getHawagul());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getA().getPatiguli());
                            }
                        }
                        break;
                    case "B":
                        if (data.getAnswerVoiceUrl().getB() == null) {
                            return;
                        }
                        if (yuYan.equals("zh")) {
                            if (mVoicePeople.getKey().equals("xiaofeng")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getB().getXiaofeng());
                            } else if (mVoicePeople.getKey().equals("xiaoyan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getB().getXiaoyan());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getB().getXiaoyuan());
                            }
                        } else {
                            if (mVoicePeople.getKey().equals("baturjan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getB().getBaturjan());
                            } else if (mVoicePeople.getKey().equals("hawagul")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getB().getHawagul());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getB().getPatiguli());
                            }
                        }
                        break;
                    case "C":
                        if (data.getAnswerVoiceUrl().getC() == null) {
                            return;
                        }
                        if (yuYan.equals("zh")) {
                            if (mVoicePeople.getKey().equals("xiaofeng")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getC().getXiaofeng());
                            } else if (mVoicePeople.getKey().equals("xiaoyan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getC().getXiaoyan());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getC().getXiaoyuan());
                            }
                        } else {
                            if (mVoicePeople.getKey().equals("baturjan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getC().getBaturjan());
                            } else if (mVoicePeople.getKey().equals("hawagul")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getC().getHawagul());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getC().getPatiguli());
                            }
                        }
                        break;
                    case "D":
                        if (data.getAnswerVoiceUrl().getD() == null) {
                            return;
                        }
                        if (yuYan.equals("zh")) {
                            if (mVoicePeople.getKey().equals("xiaofeng")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getD().getXiaofeng());
                            } else if (mVoicePeople.getKey().equals("xiaoyan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getD().getXiaoyan());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getD().getXiaoyuan());
                            }
                        } else {
                            if (mVoicePeople.getKey().equals("baturjan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getD().getBaturjan());
                            } else if (mVoicePeople.getKey().equals("hawagul")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getD().getHawagul());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getD().getPatiguli());
                            }
                        }
                        break;
                    case "E":
                        if (data.getAnswerVoiceUrl().getE() == null) {
                            return;
                        }
                        if (yuYan.equals("zh")) {
                            if (mVoicePeople.getKey().equals("xiaofeng")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getE().getXiaofeng());
                            } else if (mVoicePeople.getKey().equals("xiaoyan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getE().getXiaoyan());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getE().getXiaoyuan());
                            }
                        } else {
                            if (mVoicePeople.getKey().equals("baturjan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getE().getBaturjan());
                            } else if (mVoicePeople.getKey().equals("hawagul")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getE().getHawagul());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getE().getPatiguli());
                            }
                        }
                        break;
                    case "F":
                        if (data.getAnswerVoiceUrl().getF() == null) {
                            return;
                        }
                        if (yuYan.equals("zh")) {
                            if (mVoicePeople.getKey().equals("xiaofeng")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getF().getXiaofeng());
                            } else if (mVoicePeople.getKey().equals("xiaoyan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getF().getXiaoyan());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getF().getXiaoyuan());
                            }
                        } else {
                            if (mVoicePeople.getKey().equals("baturjan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getF().getBaturjan());
                            } else if (mVoicePeople.getKey().equals("hawagul")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getF().getHawagul());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getF().getPatiguli());
                            }
                        }
                        break;

                    case "G":
                        if (data.getAnswerVoiceUrl().getG() == null) {
                            return;
                        }
                        if (yuYan.equals("zh")) {
                            if (mVoicePeople.getKey().equals("xiaofeng")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getG().getXiaofeng());
                            } else if (mVoicePeople.getKey().equals("xiaoyan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getG().getXiaoyan());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getG().getXiaoyuan());
                            }
                        } else {
                            if (mVoicePeople.getKey().equals("baturjan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getG().getBaturjan());
                            } else if (mVoicePeople.getKey().equals("hawagul")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getG().getHawagul());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getG().getPatiguli());
                            }
                        }
                        break;
                    case "H":
                        if (data.getAnswerVoiceUrl().getH() == null) {
                            return;
                        }
                        if (yuYan.equals("zh")) {
                            if (mVoicePeople.getKey().equals("xiaofeng")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getH().getXiaofeng());
                            } else if (mVoicePeople.getKey().equals("xiaoyan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getH().getXiaoyan());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getH().getXiaoyuan());
                            }
                        } else {
                            if (mVoicePeople.getKey().equals("baturjan")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getH().getBaturjan());
                            } else if (mVoicePeople.getKey().equals("hawagul")) {
                                voiceList.addAll(data.getAnswerVoiceUrl().getH().getHawagul());
                            } else {
                                voiceList.addAll(data.getAnswerVoiceUrl().getH().getPatiguli());
                            }
                        }
                        break;
                }
            }

        }


    }

    /**
     * Applies one of four colour sets to the pager, bottom bar, divider, title bar, labels, icons,
     * Lottie icon and tab bar. Themes 1 and 2 use white text with the first icon set; 3 and 4 use
     * gray text with the second. Any other value changes nothing.
     */
    private void updateBackgroundColor(int type) {
        switch (type) {
            case 1:
                mViewPager.setBackgroundColor(getResources().getColor(R.color.skin_main_gray));
                mBottomBox.setBackgroundResource(R.color.skin_main_gray);
                mHorzLine.setBackgroundResource(R.color.skin_line);
                getTitleBar().setBackgroundResource(R.color.skin_main_gray);
                mTvAll.setTextColor(getResources().getColor(R.color.skin_white));
                mTvTime.setTextColor(getResources().getColor(R.color.skin_white));
                mTvCollect.setTextColor(getResources().getColor(R.color.skin_white));
                mTvYueDu.setTextColor(getResources().getColor(R.color.skin_white));
                mTvCuoTitle.setTextColor(getResources().getColor(R.color.skin_white));
                mTvDuiTitle.setTextColor(getResources().getColor(R.color.skin_white));
                mTvDui.setTextColor(getResources().getColor(R.color.skin_white));
                mTvCuo.setTextColor(getResources().getColor(R.color.skin_white));
                getTitleBar().setTitleColor(getResources().getColor(R.color.skin_white));
                mIvAll.setImageResource(R.mipmap.ic_pager1);
                mIvTime.setImageResource(R.mipmap.ic_time1);
                setLottieColor(R.color.skin_white, composition);
                mTabBarBox.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_main)).intoBackground();
                mTvFinish.setTextColor(getResources().getColor(R.color.skin_white));
                mTvSetting.setTextColor(getResources().getColor(R.color.skin_white));
                mTvFlag.setTextColor(getResources().getColor(R.color.skin_white));
                break;
            case 2:
                mViewPager.setBackgroundColor(getResources().getColor(R.color.skin_5));
                mBottomBox.setBackgroundResource(R.color.skin_5);
                mHorzLine.setBackgroundResource(R.color.skin_line);
                getTitleBar().setBackgroundResource(R.color.skin_5);
                mTvAll.setTextColor(getResources().getColor(R.color.skin_white));
                mTvTime.setTextColor(getResources().getColor(R.color.skin_white));
                mTvCollect.setTextColor(getResources().getColor(R.color.skin_white));
                mTvYueDu.setTextColor(getResources().getColor(R.color.skin_white));
                mTvCuoTitle.setTextColor(getResources().getColor(R.color.skin_white));
                mTvDuiTitle.setTextColor(getResources().getColor(R.color.skin_white));
                mTvDui.setTextColor(getResources().getColor(R.color.skin_white));
                mTvCuo.setTextColor(getResources().getColor(R.color.skin_white));
                getTitleBar().setTitleColor(getResources().getColor(R.color.skin_white));
                mIvAll.setImageResource(R.mipmap.ic_pager1);
                mIvTime.setImageResource(R.mipmap.ic_time1);
                setLottieColor(R.color.skin_white, composition);
                mTabBarBox.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_ead)).intoBackground();
                mTvFinish.setTextColor(getResources().getColor(R.color.skin_white));
                mTvSetting.setTextColor(getResources().getColor(R.color.skin_white));
                mTvFlag.setTextColor(getResources().getColor(R.color.skin_white));
                break;
            case 3:
                mViewPager.setBackgroundColor(getResources().getColor(R.color.skin_e5));
                mBottomBox.setBackgroundResource(R.color.skin_e5);
                mHorzLine.setBackgroundResource(R.color.skin_line1);
                getTitleBar().setBackgroundResource(R.color.skin_e5);
                mTvAll.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvTime.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvCollect.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvYueDu.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvCuoTitle.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvDuiTitle.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvDui.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvCuo.setTextColor(getResources().getColor(R.color.skin_main_gray));
                getTitleBar().setTitleColor(getResources().getColor(R.color.skin_main_gray));
                mIvAll.setImageResource(R.mipmap.ic_pager2);
                mIvTime.setImageResource(R.mipmap.ic_time2);
                setLottieColor(R.color.skin_main_gray, composition);
                mTabBarBox.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_dd)).intoBackground();
                mTvFinish.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvSetting.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvFlag.setTextColor(getResources().getColor(R.color.skin_main_gray));
                break;
            case 4:
                mViewPager.setBackgroundColor(getResources().getColor(R.color.skin_white));
                mBottomBox.setBackgroundResource(R.color.skin_white);
                mHorzLine.setBackgroundResource(R.color.skin_line1);
                getTitleBar().setBackgroundResource(R.color.skin_white);
                mTvAll.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvTime.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvCollect.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvYueDu.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvCuoTitle.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvDuiTitle.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvDui.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvCuo.setTextColor(getResources().getColor(R.color.skin_main_gray));
                getTitleBar().setTitleColor(getResources().getColor(R.color.skin_main_gray));
                mIvAll.setImageResource(R.mipmap.ic_pager2);
                mIvTime.setImageResource(R.mipmap.ic_time2);
                setLottieColor(R.color.skin_main_gray, composition);
                mTabBarBox.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_e1)).intoBackground();
                mTvFinish.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvSetting.setTextColor(getResources().getColor(R.color.skin_main_gray));
                mTvFlag.setTextColor(getResources().getColor(R.color.skin_main_gray));
                break;
        }
    }

    /**
     * Called only after the first batch arrives. It attaches the adapter, sets the collection icon
     * from the current item, which is item 0 at this point, and shows "1/" plus the full id count.
     * The first returned entry has to be non-null for the icon lookup.
     */
    private void setMaxData() {
        initPager();
        //获取当前页数的索引值
        updateCollectImage(homeData.get(mViewPager.getCurrentItem()).getInCollection());
        mTvAll.setText("1/" + idsList.size());
    }

    /**
     * Passes homeData's entry for the current page to performCollect.
     */
    private void getCollect() {
        //获取当前页数的索引值
        performCollect(homeData.get(mViewPager.getCurrentItem()));
    }

    /**
     * Returns null when homeData is missing or shorter than the current index, and also for an
     * unloaded placeholder, so callers check the result.
     */
    private QuestionDetailBean getCurrentItemData() {
        int pos = mViewPager.getCurrentItem();
        if (homeData == null || pos >= homeData.size()) {
            return null;
        }
        return homeData.get(pos);
    }

    /**
     * Cancels the timer, releases the player and leaves EventBus before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        destroyEventBus();
        super.onDestroy();
        // These show-answer flags are static and outlive this screen, so they are reset for the
        // next one.
        QuestionOptionsAdapter.showAnswer = false;
        QuestionFragment1.showAnswers = false;
        // Drops any pending autoplay so autoPlayRunnable cannot run after destruction.
        mhandler.removeCallbacksAndMessages(null);
        // Any exception from unregistering is ignored.
        try {
            mViewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        } catch (Exception e) {

        }
    }

    /**
     * {@link Subscribe}：订阅事件方法
     */
    @Subscribe
    public void onEventMainThread(EventMassege event) {
    }


    /**
     * Inserts at posi, which shifts later entries by one place and grows homeData. It does nothing
     * while homeData is null.
     */
    public void updateHomeDataItem(int posi, QuestionDetailBean itemBean) {
        if (homeData == null) {
            return;
        }
        homeData.add(posi, itemBean);
    }

    /**
     * The selected state of the collect icon mirrors the bean's getInCollection().
     */
    @Override
    public void updateCollectImage(@Nonnull Boolean inCollection) {
        mIvCollect.setSelected(inCollection);
    }

    /**
     * Tallies rebuilt by updateTrueSize: items with getIsTrue() 1, items with 2, and everything
     * else, including null placeholders.
     */
    int duiSize = 0;
    int cuoSize = 0;
    int weiDaSize = 0;

    /**
     * Runs after each answer reported by a fragment. It resets popType to 1, recounts all of
     * homeData and updates the two counters. For the "kaoshi" type, while isShowPop holds, it may
     * open the popup early once the car type's cuoSize limit is exceeded or its duiSize threshold
     * is reached.
     */
    private void updateTrueSize() {
        popType = 1;
        duiSize = 0;
        cuoSize = 0;
        weiDaSize = 0;
        // A null slot counts toward weiDaSize. Example: 10 loaded items with six at 1, two at 2
        // and two at 0, plus 90 nulls, give 6, 2 and 92.
        for (int i = 0; i < homeData.size(); i++) {
            if (homeData.get(i) != null && homeData.get(i).getIsTrue() == 1) {
                duiSize++;
            } else if (homeData.get(i) != null && homeData.get(i).getIsTrue() == 2) {
                cuoSize++;
            } else {
                weiDaSize++;
            }
        }
        mTvDui.setText("" + duiSize);
        mTvCuo.setText("" + cuoSize);

        if (isShowPop && getString("checktype").equals("kaoshi")) {
            int score;
            switch (jiakaoTypeBean.getCarType()) {
                case "huoyun":
                    //56分及格
                    try {
                        // The score is duiSize times 70.0 divided by 100.0 through Arith, cast to
                        // int, and an IllegalAccessException from Arith yields 0. It is only
                        // displayed; the checks below use cuoSize and duiSize.
                        score = (int) Arith.divide2(Arith.multiply2(duiSize, 70.0), 100.0, 2);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        score = 0;
                    }
                    // The two checks are independent. If both hold, the second popShow dismisses
                    // the first popup and the isPass true popup remains.
                    if (cuoSize > 14) {
                        popShow(false, score, cuoSize, weiDaSize);
                    }
                    if (duiSize >= 56) {
                        popShow(true, score, cuoSize, weiDaSize);
                    }
                    break;
                // Same pattern as above, with factor 90.0, a cuoSize limit of 18 and a duiSize
                // threshold of 72.
                case "keyun":
                    //最多错误 18
                    try {
                        score = (int) Arith.divide2(Arith.multiply2(duiSize, 90.0), 100.0, 2);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        score = 0;
                    }
                    if (cuoSize > 18) {
                        popShow(false, score, cuoSize, weiDaSize);
                    }
                    if (duiSize >= 72) {
                        popShow(true, score, cuoSize, weiDaSize);
                    }
                    break;
                // No score factor here: duiSize is shown as is, with a cuoSize limit of 20 and a
                // threshold of 80.
                case "weixian":
                    //80分及格
                    if (cuoSize > 20) {
                        popShow(false, duiSize, cuoSize, weiDaSize);
                    }
                    if (duiSize >= 80) {
                        popShow(true, duiSize, cuoSize, weiDaSize);
                    }
                    break;
                // Uses a cuoSize limit of 10 and a duiSize threshold of 90, shown unscaled.
                case "jiaolian":
                    //90分及格
                    if (cuoSize > 10) {
                        popShow(false, duiSize, cuoSize, weiDaSize);
                    }
                    if (duiSize >= 90) {
                        popShow(true, duiSize, cuoSize, weiDaSize);
                    }
                    break;
                // "kemu1" uses raw counts. Other courses double both: the false check fires when
                // cuoSize is above 10, and the true check when duiSize is 45 or more, which is
                // shown as 90.
                case "truck":
                case "bus":
                case "chuzu":
                case "car":
                case "moto":
                    //90分及格
                    if (courseId.equals("kemu1")) {
                        if (cuoSize > 10) {
                            popShow(false, duiSize, cuoSize, weiDaSize);
                        }
                        if (duiSize >= 90) {
                            popShow(true, duiSize, cuoSize, weiDaSize);
                        }
                    } else {
                        // The fail popup passes duiSize * 2 as its score argument.
                        if ((cuoSize * 2) > 20) {
                            popShow(false, duiSize * 2, cuoSize, weiDaSize);
                        }
                        if ((duiSize * 2) >= 90) {
                            popShow(true, duiSize * 2, cuoSize, weiDaSize);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Tints every layer of the icon: KeyPath "**" matches all content, and the callback supplies a
     * fixed COLOR_FILTER. The composition is reassigned and progress is set to 0.3 so that a still
     * frame shows when nothing is playing.
     */
    private void setLottieColor(int colorRes, LottieComposition composition) {
        LottieValueCallback<ColorFilter> colorFilterLottieValueCallback = new LottieValueCallback<>();
        colorFilterLottieValueCallback.setValue(new SimpleColorFilter(getResources().getColor(colorRes)));
        mIvYueDu.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, colorFilterLottieValueCallback);
        mIvYueDu.setComposition(composition);
        mIvYueDu.setProgress(0.3f);
    }

    /**
     * Formats milliseconds as the minutes and seconds of a Date. In a time zone with a whole-hour
     * offset, 125000 gives "02:05". A new formatter is built on each call.
     */
    public String conversionTime(long ms) {
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        Date date = new Date(ms);
        return formatter.format(date);
    }

    /**
     * Posts the question id and the chosen text. A success dialog appears only when the response
     * carries data, and failures are ignored.
     */
    private void setQuestionFlag(String id, String text) {
        PostRequest postRequest = EasyHttp.post(this)
                .api(new QuastionFlagApi()
                        .setId(id)
                        .setText(text));

        postRequest.request(new OnHttpListener<HttpData<?>>() {
            @Override
            public void onSucceed(HttpData<?> data) {
                if (data.getData() != null) {
                    new HintDialog.Builder(QuestionActivity.this)
                            .setIcon(R.mipmap.ic_success)
                            .setMessage(getResources().getString(R.string.tip_say_success))
                            .show();
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Window of the batch in flight: getHomeData2 writes the returned items into homeData starting
     * at index subStart. subEnd is exclusive.
     */
    int subStart = 0;
    int subEnd = 0;
    /**
     * True while getHomeData2 is waiting. createFragment skips its window calculation meanwhile,
     * so subStart cannot move before the response is written at it.
     */
    boolean isRequesting = false;

    /**
     * Adapter sized by idsList, so a page exists for every id even before its data loads.
     * Fragments for null entries receive null data and start a batch load.
     */
    private FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
        // Builds a QuestionFragment1 from homeData.get(position), the id at the same index, the
        // position and the check type. It wires the fragment's callbacks and, if the item is not
        // loaded, starts a batch request.
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            //如果当前数据为空 需要重新加载 上下五个
            QuestionFragment1 fragment = new QuestionFragment1();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", homeData.get(position));
            if (idsList != null && idsList.size() > position) {
                bundle.putString("id", idsList.get(position));
            }
            bundle.putInt("pos", position);
            bundle.putString("check_type", getString("checktype"));

            fragment.setArguments(bundle);

            // onClickLike moves to the next page with animation. On the last page only the
            // "kaoshi" type reacts, by starting the submit path with popType 3.
            fragment.setOnClickItem(new QuestionFragment1.OnClickItem() {
                @Override
                public void onClickLike(int pos) {
                    if (pos == homeData.size() - 1) {
                        if (getString("checktype").equals("kaoshi")) {

                            popType = 3;
                            isShowPopJiSuan();
                        }
                    } else {
                        mViewPager.setCurrentItem(pos + 1, true);
                    }
                }

                // Records the result on the item at the position this fragment was created for,
                // then recounts and stops any reading.
                @Override
                public void onItemTrue(int isTrue) {
                    homeData.get(position).setIsTrue(isTrue);
                    updateTrueSize();
                    stopVoicePlayer();
                }
            });
            // Finds the window start by scanning back over at most five slots from position for
            // the nearest loaded item, and starts just after it; if all five are null it starts at
            // position minus 4. Example: with 0 to 9 loaded and 10 to 34 null, position 25 finds
            // 25 to 21 null, so subStart is 21; position 12 reaches loaded slot 9, so subStart is
            // 10.
            if (homeData.get(position) == null && !isRequesting) {
                for (int i = position; i > position - 5; i--) {
                    if (homeData.get(i) != null) {
                        subStart = i + 1;
                        break;
                    } else if (i == (position - 5) + 1) {
                        subStart = i;
                    }
                }
                // The window holds at most ten ids, capped at the size of idsList. For example,
                // subStart 21 gives end 31 with 35 ids, and end 25 with 25 ids.
                int end = subStart + 10;
                if (end >= idsList.size()) {
                    end = idsList.size();
                }
                // subEnd stops at the first loaded bean in the window, or at end when all are
                // null. With 10..19 all null, subEnd is 20 and ids 10..19 are requested.
                for (int i = subStart; i < end; i++) {
                    if (homeData.get(i) != null) {
                        subEnd = i;
                        break;
                    } else if (i == end - 1) {
                        subEnd = i + 1;
                    }
                }
                // Equal bounds mean the window's first slot is already loaded, so no request is
                // sent.
                if (subStart != subEnd) {
                    getHomeData2(TextUtils.join(",", idsList.subList(subStart, subEnd)));
                }
            }

            return fragment;
        }

        @Override
        public int getItemCount() {
            return idsList == null ? 0 : idsList.size();
        }
    };

    /**
     * Fetches one window and writes it into homeData from subStart. Only one request runs at a
     * time, and a call made during another is dropped. On success, options get the same abc and
     * newkey shuffle as the first batch.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getHomeData2(String ids) {
        Log.d("getHomeData2", "getHomeData2: " + isRequesting);
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        PostRequest postRequest = EasyHttp.post(this)
                .api(new QuestionListApi()
                        .setId(ids)
                        .setCourse_id("" + jiakaoTypeBean.getKemuStyle()));
        postRequest.request(new OnHttpListener<HttpData<ArrayList<QuestionDetailBean>>>() {
            @Override
            public void onSucceed(HttpData<ArrayList<QuestionDetailBean>> data) {
                Log.d("getHomeData2", "onSucceed: ");
                isRequesting = false;
                if (null != data.getData()) {

                    for (int i = 0; i < data.getData().size(); i++) {
                        for (int j = 0; j < data.getData().get(i).getShuffleOptions().size(); j++) {
                            data.getData().get(i).getShuffleOptions().get(j).setAbc(LETTERS[j]);
                        }
                        Collections.shuffle(data.getData().get(i).getShuffleOptions());
                        for (int j = 0; j < data.getData().get(i).getShuffleOptions().size(); j++) {
                            data.getData().get(i).getShuffleOptions().get(j).setNewkey(LETTERS[j]);
                        }
                    }

                    // homeData is normally set by now. The null branch takes the response as the
                    // whole list.
                    if (homeData == null) {
                        homeData = data.getData();
                    } else {
                        for (int i = 0; i < data.getData().size(); i++) {
                            // Returned items are written in order from subStart. A shorter
                            // response leaves the tail of the window null, to be requested again
                            // when those pages are created.
                            homeData.set(subStart + i, data.getData().get(i));
                        }
                    }

                    hideDialog();
                    // Rebinds the pager, then hands each existing QuestionFragment1 the entry at
                    // its own getPosition(), so pages already built show the loaded question.
                    pagerAdapter.notifyDataSetChanged();
                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    for (int i = 0; i < fragments.size(); i++) {
                        Fragment fragment = fragments.get(i);
                        if (fragment instanceof QuestionFragment1) {
                            ((QuestionFragment1) fragment).setQuestionAndLoad(homeData.get(((QuestionFragment1) fragment).getPosition()));
                        }
                    }
                } else {
                    hideDialog();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Clearing the flag lets the next createFragment on a null slot try again.
                isRequesting = false;
                hideDialog();
            }
        });
    }

    /**
     * On a page change it ignores repeats, stops reading and any pending autoplay, and updates the
     * counter. For a loaded item it then refreshes the answer flags, the collect icon and the clip
     * list.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            if (currentPage == position) {
                return;
            }
            currentPage = position;
            stopVoicePlayer();
            mhandler.removeCallbacks(autoPlayRunnable);
            autoPlayPending = false;
            mTvAll.setText((mViewPager.getCurrentItem() + 1) + "/" + idsList.size());
            QuestionDetailBean itemData = homeData.get(position);
            // Placeholder pages stop here, so the collect icon and voiceList keep the previous
            // page's values.
            if (itemData == null) {//数据未加载
                return;
            }

            setItemData(itemData);
            // Autoplay needs four things: the setting is 1, the question has no result yet
            // (getIsTrue() 0), nothing is playing, and clips exist. It fires after one second, and
            // autoPlayPending marks it so onResume can reschedule it.
            if (mYueDu == 1 && itemData.getIsTrue() == 0) {
                if (mediaPlayer == null && (voiceList != null && voiceList.size() > 0)) {
                    mhandler.postDelayed(autoPlayRunnable, 1000);
                    autoPlayPending = true;
                }
            }
        }
    };

    /**
     * Either the item's isLook or the static QuestionFragment1.showAnswers turns on the adapter's
     * static showAnswer. The collect icon and the clip list then follow the item.
     */
    private void setItemData(QuestionDetailBean itemData) {
        if (itemData.isLook() || QuestionFragment1.showAnswers) {//判断是否需要显示选项答案
            QuestionOptionsAdapter.showAnswer = true;
        } else {
            QuestionOptionsAdapter.showAnswer = false;
        }
        updateCollectImage(itemData.getInCollection());
        setVoiceList(itemData);
    }

    /**
     * Created with the activity on the thread constructing it, and used only for the delayed
     * autoplay.
     */
    Handler mhandler = new Handler();
    /**
     * Set while autoPlayRunnable is scheduled. run and onPageSelected clear it, but onPause does
     * not, so a pause during the delay makes onResume post it again.
     */
    private boolean autoPlayPending = false;
    private Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            autoPlayPending = false;
            voiceCurrPos = 0;
            voicePlayer();

        }
    };

    /**
     * Index into voiceList of the clip being played. It is reset to 0 before each sequence.
     */
    private int voiceCurrPos = 0;

    /**
     * Plays voiceList starting at voiceCurrPos, with a new MediaPlayer for each clip, prepared
     * asynchronously and started once prepared. On completion the next clip gets a new player, and
     * after the last clip stopVoicePlayer ends the sequence. A clip whose source cannot be set
     * stops the whole sequence.
     */
    private void voicePlayer() {
        mediaPlayer = new MediaPlayer();

        try {
            // Utils.getUrl converts the stored path into the value passed to setDataSource.
            mediaPlayer.setDataSource(Utils.getUrl(voiceList.get(voiceCurrPos)));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            stopVoicePlayer();
            return;
        }

        // Advances while another clip follows. With 5 clips, completion at index 3 moves to 4, and
        // completion at 4 stops. The finished player is released before the next one is created.
        mediaPlayer.setOnCompletionListener((MediaPlayer mp) -> {
            if ((voiceList != null && voiceCurrPos + 1 <= voiceList.size() - 1)) {
                voiceCurrPos++;
                mp.release();
                voicePlayer();
            } else {
                if (mediaPlayer != null) {
                    stopVoicePlayer();
                }
            }
        });
        mediaPlayer.setOnPreparedListener((MediaPlayer mp) -> mp.start());
        // The icon switches to skin_hp and animates only at the first clip; later clips find it
        // already animating.
        if (!mIvYueDu.isAnimating()) {
            setLottieColor(R.color.skin_hp, composition);
            mIvYueDu.playAnimation();
        }
    }

    /**
     * Releases the player if there is one, stops the icon and restores its theme colour: white for
     * 1 and 2, gray for 3 and 4. It reuses the composition already set on the view.
     */
    private void stopVoicePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mIvYueDu.cancelAnimation();
        switch (bgColor) {
            case 1:
            case 2:
                setLottieColor(R.color.skin_white, mIvYueDu.getComposition());
                break;
            case 3:
            case 4:
                setLottieColor(R.color.skin_main_gray, mIvYueDu.getComposition());
                break;
        }
    }

    /**
     * Offscreen limit 3 keeps up to three pages built on each side, so createFragment, and the
     * batch loading it starts, runs for neighbours before they are shown.
     */
    private void initPager() {
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        // Pages left of -1 or right of 1 are hidden. The current page (-1 to 0) stays full size
        // and slides normally, while the next page (0 to 1) is held in place beneath it by
        // translationX, fading in and scaling from 0.85 to 1. Example: position 0.5 gives alpha
        // 0.5, scale 0.925 and Z -0.5.
        mViewPager.setPageTransformer((View page, float position) -> {
            if (position < -1) {
                page.setAlpha(0);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else if (position <= 0) {
                page.setAlpha(1);
                page.setScaleX(1f);
                page.setScaleY(1f);
                page.setTranslationZ(0f);
                page.setTranslationX(0f);
            } else if (position <= 1) {
                page.setAlpha(1 - position);
                page.setTranslationX(-position * page.getWidth());
                final float scale = 0.85f + (1 - Math.abs(position)) * (1 - 0.85f);
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setTranslationZ(-position);

            } else {
                page.setAlpha(0);
            }
        });

        // Registered after setAdapter; onDestroy unregisters it.
        mViewPager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * Highlights tab pos 0 to 2 in the current bgColor's colours. Themes 1 and 2 keep white text
     * on every tab, while 3 and 4 show white only on the selected one. Any other pos or bgColor
     * changes nothing.
     */
    public void selectTab(int pos) {
        switch (pos) {
            case 0:
                switch (bgColor) {
                    case 1:
                        mTvTab1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_page_selected)).intoBackground();
                        mTvTab2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_main)).intoBackground();
                        mTvTab3.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_main)).intoBackground();
                        mTvTab1.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab2.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab3.setTextColor(getResources().getColor(R.color.skin_white));
                        break;
                    case 2:
                        mTvTab1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_page_selected)).intoBackground();
                        mTvTab2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_ead)).intoBackground();
                        mTvTab3.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_ead)).intoBackground();
                        mTvTab1.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab2.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab3.setTextColor(getResources().getColor(R.color.skin_white));
                        break;
                    case 3:
                        mTvTab1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_CB)).intoBackground();
                        mTvTab2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_dd)).intoBackground();
                        mTvTab3.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_dd)).intoBackground();
                        mTvTab1.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab2.setTextColor(getResources().getColor(R.color.skin_main_gray));
                        mTvTab3.setTextColor(getResources().getColor(R.color.skin_main_gray));
                        break;
                    case 4:
                        mTvTab1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_CB)).intoBackground();
                        mTvTab2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_e1)).intoBackground();
                        mTvTab3.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_e1)).intoBackground();
                        mTvTab1.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab2.setTextColor(getResources().getColor(R.color.skin_main_gray));
                        mTvTab3.setTextColor(getResources().getColor(R.color.skin_main_gray));
                        break;
                }

                break;
            case 1:
                switch (bgColor) {
                    case 1:
                        mTvTab1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_main)).intoBackground();
                        mTvTab2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_page_selected)).intoBackground();
                        mTvTab3.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_main)).intoBackground();
                        mTvTab1.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab2.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab3.setTextColor(getResources().getColor(R.color.skin_white));
                        break;
                    case 2:
                        mTvTab1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_ead)).intoBackground();
                        mTvTab2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_page_selected)).intoBackground();
                        mTvTab3.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_ead)).intoBackground();
                        mTvTab1.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab2.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab3.setTextColor(getResources().getColor(R.color.skin_white));
                        break;
                    case 3:
                        mTvTab1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_dd)).intoBackground();
                        mTvTab2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_CB)).intoBackground();
                        mTvTab3.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_dd)).intoBackground();
                        mTvTab1.setTextColor(getResources().getColor(R.color.skin_main_gray));
                        mTvTab2.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab3.setTextColor(getResources().getColor(R.color.skin_main_gray));
                        break;
                    case 4:
                        mTvTab1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_e1)).intoBackground();
                        mTvTab2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_CB)).intoBackground();
                        mTvTab3.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_e1)).intoBackground();
                        mTvTab1.setTextColor(getResources().getColor(R.color.skin_main_gray));
                        mTvTab2.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab3.setTextColor(getResources().getColor(R.color.skin_main_gray));
                        break;
                }

                break;
            case 2:

                switch (bgColor) {
                    case 1:
                        mTvTab1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_main)).intoBackground();
                        mTvTab2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_main)).intoBackground();
                        mTvTab3.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_page_selected)).intoBackground();
                        mTvTab1.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab2.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab3.setTextColor(getResources().getColor(R.color.skin_white));
                        break;
                    case 2:
                        mTvTab1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_ead)).intoBackground();
                        mTvTab2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_ead)).intoBackground();
                        mTvTab3.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_page_selected)).intoBackground();
                        mTvTab1.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab2.setTextColor(getResources().getColor(R.color.skin_white));
                        mTvTab3.setTextColor(getResources().getColor(R.color.skin_white));
                        break;
                    case 3:
                        mTvTab1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_dd)).intoBackground();
                        mTvTab2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_dd)).intoBackground();
                        mTvTab3.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_CB)).intoBackground();
                        mTvTab1.setTextColor(getResources().getColor(R.color.skin_main_gray));
                        mTvTab2.setTextColor(getResources().getColor(R.color.skin_main_gray));
                        mTvTab3.setTextColor(getResources().getColor(R.color.skin_white));
                        break;
                    case 4:
                        mTvTab1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_e1)).intoBackground();
                        mTvTab2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_e1)).intoBackground();
                        mTvTab3.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.skin_CB)).intoBackground();
                        mTvTab1.setTextColor(getResources().getColor(R.color.skin_main_gray));
                        mTvTab2.setTextColor(getResources().getColor(R.color.skin_main_gray));
                        mTvTab3.setTextColor(getResources().getColor(R.color.skin_white));
                        break;
                }
                break;
        }
    }

    @Override
    public void onPause() {
        // Cancels pending autoplay and releases the player but leaves autoPlayPending as it is.
        mhandler.removeCallbacks(autoPlayRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reschedules autoplay with a fresh one-second delay if it was still pending at pause.
        if (autoPlayPending) {
            mhandler.removeCallbacks(autoPlayRunnable);
            mhandler.postDelayed(autoPlayRunnable, 1000);
        }
    }


}
