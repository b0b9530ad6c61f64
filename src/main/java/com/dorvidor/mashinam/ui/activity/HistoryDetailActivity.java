/*
 * Shows a vehicle history report for one order number, in Chinese ("zh") or Uyghur ("ug"), either
 * as native sections or as a page in a WebView when the server answers with type "html". initData
 * reads the cached texts and language and installs the WebView clients; getJianCeDetail then polls
 * until the report is ready and passes it to setHomeData or the WebView. A language switch resets
 * the translation queue, flips layout direction and icons, and refetches texts and report. On
 * Uyghur HTML pages an injected script feeds items to translate, which sends batches of at most
 * five, one request at a time.
 */
package com.dorvidor.mashinam.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.ImageUtils;
import com.dorvidor.mashinam.helper.JAnalyticesInterfaceUtil;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.helper.weixinheleper.Constant;
import com.dorvidor.mashinam.helper.weixinheleper.WeiXin;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.AppLangFontApi;
import com.dorvidor.mashinam.http.request.JianCeDetailApi;
import com.dorvidor.mashinam.http.response.HistoryDetailBean;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.ui.adapter.HistoryCarInfoAdapter;
import com.dorvidor.mashinam.ui.adapter.HistoryDefinitionAdapter;
import com.dorvidor.mashinam.ui.adapter.HistoryDefinitionAdapter2;
import com.dorvidor.mashinam.ui.adapter.HistoryImgsAdapter;
import com.dorvidor.mashinam.ui.adapter.HistoryOverViewAdapter;
import com.dorvidor.mashinam.ui.adapter.HistoryShouSunAdapter;
import com.dorvidor.mashinam.ui.popup.RemarkPopup;
import com.dorvidor.mashinam.utils.TransHttp;
import com.dorvidor.mashinam.utils.TransJs;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.sinzartv.utils.MyLogger;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves three roles that share the fields below. StatusAction drives the hint layout through
 * showLoading, showComplete and showError. TransJs.TransCall receives items from the page script
 * through translate. TransHttp.MyTransCall receives the server replies in onTranslateSuccess and
 * onTranslateFailed.
 */
public class HistoryDetailActivity extends MyActivity implements StatusAction, TransJs.TransCall, TransHttp.MyTransCall {

    /**
     * Frames around the four overview images. checkOverViewInfo recolours each frame's stroke from
     * the matching info's has_problem flag: orange when there is a problem, shizhong_purple when
     * there is none.
     */
    private ShapeLinearLayout mTopImgBox1;
    private ShapeLinearLayout mTopImgBox2;
    private ShapeLinearLayout mTopImgBox3;
    private ShapeLinearLayout mTopImgBox4;
    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    private RecyclerView mRecyclerView3;
    private RecyclerView mRecyclerView5;
    /**
     * Each adapter is created and attached once in the initRecyclerView methods, and the same
     * instance is refilled by setHomeData whenever a new report arrives.
     */
    private HistoryCarInfoAdapter historyCarInfoAdapter;
    private HistoryOverViewAdapter historyOverViewAdapter;
    private HistoryImgsAdapter historyImgsAdapter;
    private HistoryShouSunAdapter historyShouSunAdapter;
    /**
     * A second instance of the accident adapter, attached to mRecyclerView11 and filled from
     * getWeijiean; the first instance shows getCar_accidents in mRecyclerView5.
     */
    private HistoryShouSunAdapter historyShouSunAdapter1;
    private RecyclerView mRecyclerView6;
    private RecyclerView mRecyclerView7;
    /**
     * The numbering is crossed over. historyDefinitionAdapter2 sits on mRecyclerView6 and shows
     * getDefinition, while historyDefinitionAdapter1 sits on mRecyclerView7 and shows
     * getDisclaimer.
     */
    private HistoryDefinitionAdapter2 historyDefinitionAdapter2;
    private HistoryDefinitionAdapter historyDefinitionAdapter1;
    /**
     * Used only for "html" reports. It is shown and the native layout box is hidden when such a
     * report loads, and the reverse happens for "json" reports.
     */
    private WebView mWebView;
    private TextView mShareTv;
    private TextView mTvHisRemark;
    /**
     * setHomeData writes each row's label plus ": " into these four views. It writes the row
     * values into the matching *Label fields declared below, so the names do not match their
     * contents.
     */
    private TextView mTvVin;
    private TextView mTvTime;
    private TextView mTvOrderNum;
    private TextView mTvBaoGaoNum;
    private TextView mTvVinLabel;
    private TextView mTvTimeLabel;
    private TextView mTvOrderNumLabel;
    private TextView mTvBaoGaoNumLabel;
    private TextView mTvTitle;
    private ShapeTextView mTvZhongWen;
    private ShapeTextView mTvWeiYu;
    private TextView mTvShare;
    /**
     * Made visible at the start of every getJianCeDetail call. It stays visible across status 101
     * re-polls and is hidden only when a status 102 reply arrives.
     */
    private LinearLayout mLoadingBox;
    private TextView mTvLoading;
    private TextView mTvLoadingBaoGao;
    /**
     * A key-to-text map for every translatable label on the screen. initData loads it from shared
     * preferences, and getAppLangFonts replaces it with the server copy after a language switch.
     * Any key missing from it reads back as an empty string.
     */
    private JSONObject appFonts;
    private static final int CONTENT_TYPE_JSON = 1;
    private static final int CONTENT_TYPE_HTML = 2;
    /**
     * Read once in initData. When it is non-null, its id and nickname are added to the analytics
     * event sent at the end of setHomeData.
     */
    private LoginBean userinfo;
    private TextView mTvMessage;
    private TextView mTvMessageTitle;
    private TextView mTvMeassgeRemark;
    private TextView mTvTitleSize5;
    private LinearLayout mDrawBox2;
    private LinearLayout mDrawBox3;
    private LinearLayout mDrawBox5;
    private LinearLayout mDrawBox9;

    /**
     * Read from the launch extras in initData. It is sent with every detail request and embedded
     * in the mini-program path when sharing.
     */
    private String orderNo;
    private LinearLayout mDrawBox12;
    private RecyclerView mRecyclerView10;

    @Override
    public int getLayoutId() {
        return R.layout.history_detail_activity;
    }

    @Override
    public HintLayout getHintLayout() {
        // Returns the layout that init binds from hl_hintlayout. It is null until init has run, so
        // status calls made before that point have no layout to act on.
        return mHintLayout;
    }

    @Override
    public void initView() {
        // Registers with the event bus before anything else, so that onEventMainThread can receive
        // the share result. Then the WeChat API is created and registered with the app id, and
        // init binds the views.
        initEventBus();
        // The same IWXAPI instance is reused by shareWxMini for every share request made while
        // this screen is open.
        wxAPI = WXAPIFactory.createWXAPI(getContext(), Constant.wechatAppId,true);
        wxAPI.registerApp(Constant.wechatAppId);
        init();
    }

    /**
     * The four overview tiles. setHomeData fills them by index from getOverview().getInfos()
     * positions 0 to 3.
     */
    private ImageView mIvTopImg1, mIvTopImg2, mIvTopImg3, mIvTopImg4;
    private TextView mIvTopTitle1, mIvTopTitle2, mIvTopTitle3, mIvTopTitle4;
    private IconFontTextView mIvTopTag1, mIvTopTag2, mIvTopTag3, mIvTopTag4;

    /**
     * Text and icon pairs for the ten left-hand map positions. showCarProblem matches them by name
     * substrings "top1" through "top10".
     */
    private TextView mShapeLeftView1, mShapeLeftView2, mShapeLeftView3, mShapeLeftView4, mShapeLeftView5, mShapeLeftView6, mShapeLeftView7, mShapeLeftView8, mShapeLeftView9, mShapeLeftView10;
    private IconFontTextView mLeftIcon1, mLeftIcon2, mLeftIcon3, mLeftIcon4, mLeftIcon5, mLeftIcon6, mLeftIcon7, mLeftIcon8, mLeftIcon9, mLeftIcon10;
    private ImageView mIvTag1, mIvTag2, mIvTag3, mIvTag5, mIvTag6, mIvTag7, mIvTag8, mIvTag9, mIvTag10, mIvTag11, mIvTag12, mIvTag13;//0中文 180 维语
    private IconFontTextView mIvIcon1, mIvIcon2, mIvIcon3, mIvIcon5, mIvIcon6, mIvIcon7, mIvIcon8, mIvIcon9, mIvIcon10, mIvIcon11, mIvIcon12, mIvIcon13;//e670  e66a 维语
    /**
     * Section titles. init sets their typeface from TypeFaceHelper.getTitleTypeface, and
     * setAppFonts sets their text from appFonts keys.
     */
    private TextView mTvTitle1, mTvTitle2, mTvTitle3, mTvTitle5, mTvTitle6, mTvTitle7, mTvTitle9, mTvTitle10, mTvTitle11, mTvTitle12, mTvTitle13;
    /**
     * Section containers. setHomeData shows or hides each one depending on whether its part of the
     * report is present and non-empty.
     */
    private ShapeLinearLayout mShapeBox1, mShapeBox2, mShapeBox3, mShapeBox5, mShapeBox6, mShapeBox7, mShapeBox8, mShapeBox9, mShapeBox10, mShapeBox11, mShapeBox12, mShapeBox13;

    /**
     * Labels for the ten right-hand map positions. showCarProblem makes each one visible only when
     * its position has a problem.
     */
    private ShapeTextView mTvShape1, mTvShape2, mTvShape3, mTvShape4, mTvShape5, mTvShape6, mTvShape7, mTvShape8, mTvShape9, mTvShape10;

    private TextView mTvZhengChang1, mTvYiChang1, mTvZhengChang2, mTvYiChang2;

    /**
     * Binds every view and must run before initData, because initData and the initRecyclerView
     * methods dereference these fields. The recycler views are bound before the adapters are
     * attached, including mRecyclerView11, which initRecyclerView5 uses.
     */
    private void init() {
        mHintLayout = findViewById(R.id.hl_hintlayout);
        mLoadingBox = findViewById(R.id.ll_loadingbox);
        mTvLoading = findViewById(R.id.tv_loading);
        mTvLoadingBaoGao = findViewById(R.id.tv_loading_baogao);
        mLayoutBox = findViewById(R.id.rl_layout_box);
        mWebView = findViewById(R.id.history_web);
        mDrawBox2 = findViewById(R.id.ll_draw2);
        mDrawBox3 = findViewById(R.id.ll_draw3);
        mDrawBox5 = findViewById(R.id.ll_draw5);
        mDrawBox9 = findViewById(R.id.ll_draw9);
        mDrawBox12 = findViewById(R.id.ll_draw12);
        mTvCarName = findViewById(R.id.tv_car_name);
        mTvBanQuan = findViewById(R.id.tv_banquan);
        mFooterBox = findViewById(R.id.rl_footer_box);
        mShareTv = findViewById(R.id.tv_share);
        mRecyclerView1 = findViewById(R.id.history_recycler1);
        mRecyclerView2 = findViewById(R.id.history_recycler2);
        mRecyclerView3 = findViewById(R.id.history_recycler3);
        mRecyclerView5 = findViewById(R.id.history_recycler5);
        mRecyclerView6 = findViewById(R.id.history_recycler6);
        mRecyclerView7 = findViewById(R.id.history_recycler7);
        mRecyclerView8 = findViewById(R.id.history_recycler8);
        mRecyclerView9 = findViewById(R.id.history_recycler9);
        mRecyclerView10 = findViewById(R.id.history_recycler10);
        mRecyclerView11 = findViewById(R.id.history_recycler11);
        mTvVin = findViewById(R.id.tv_history_vin);
        mTvTime = findViewById(R.id.tv_history_time);
        mTvOrderNum = findViewById(R.id.tv_ordernum);
        mTvBaoGaoNum = findViewById(R.id.tv_baogao_num);
        mTvVinLabel = findViewById(R.id.tv_history_vin_label);
        mTvTimeLabel = findViewById(R.id.tv_history_time_label);
        mTvOrderNumLabel = findViewById(R.id.tv_ordernum_label);
        mTvBaoGaoNumLabel = findViewById(R.id.tv_baogao_num_label);
        mTvTitle = findViewById(R.id.tv_history_title);
        mTvZhongWen = findViewById(R.id.tv_zhongwen);
        mTvWeiYu = findViewById(R.id.tv_weiyu);
        mTvShare = findViewById(R.id.tv_share_text);

        mTvMessage = findViewById(R.id.tv_recommend_bind_msg);
        mTvMessageTitle = findViewById(R.id.tv_recommend_msg_title);
        mTvMeassgeRemark = findViewById(R.id.tv_recommend_msg_remark);

        mTvQiTaDcontent = findViewById(R.id.tv_recommend_fenxi_description);
        mTvQiTaDtitle = findViewById(R.id.tv_recommend_fenxi_status);

        mTvTitleSize5 = findViewById(R.id.tv_title_size5);
        mTvTitleSize13 = findViewById(R.id.tv_title_size13);

        mIvTopImg1 = findViewById(R.id.iv_layout_img1);
        mIvTopImg2 = findViewById(R.id.iv_layout_img2);
        mIvTopImg3 = findViewById(R.id.iv_layout_img3);
        mIvTopImg4 = findViewById(R.id.iv_layout_img4);

        mIvTopTitle1 = findViewById(R.id.iv_top_value_1);
        mIvTopTitle2 = findViewById(R.id.iv_top_value_2);
        mIvTopTitle3 = findViewById(R.id.iv_top_value_3);
        mIvTopTitle4 = findViewById(R.id.iv_top_value_4);

        mIvTopTag1 = findViewById(R.id.iv_top_tag_1);
        mIvTopTag2 = findViewById(R.id.iv_top_tag_2);
        mIvTopTag3 = findViewById(R.id.iv_top_tag_3);
        mIvTopTag4 = findViewById(R.id.iv_top_tag_4);

        mTopImgBox1 = findViewById(R.id.slt_img_box1);
        mTopImgBox2 = findViewById(R.id.slt_img_box2);
        mTopImgBox3 = findViewById(R.id.slt_img_box3);
        mTopImgBox4 = findViewById(R.id.slt_img_box4);

        mShapeLeftView1 = findViewById(R.id.tv_shape_left_car1);
        mShapeLeftView2 = findViewById(R.id.tv_shape_left_car2);
        mShapeLeftView3 = findViewById(R.id.tv_shape_left_car3);
        mShapeLeftView4 = findViewById(R.id.tv_shape_left_car4);
        mShapeLeftView5 = findViewById(R.id.tv_shape_left_car5);
        mShapeLeftView6 = findViewById(R.id.tv_shape_left_car6);
        mShapeLeftView7 = findViewById(R.id.tv_shape_left_car7);
        mShapeLeftView8 = findViewById(R.id.tv_shape_left_car8);
        mShapeLeftView9 = findViewById(R.id.tv_shape_left_car9);
        mShapeLeftView10 = findViewById(R.id.tv_shape_left_car10);

        mLeftIcon1 = findViewById(R.id.iv_left_icon1);
        mLeftIcon2 = findViewById(R.id.iv_left_icon2);
        mLeftIcon3 = findViewById(R.id.iv_left_icon3);
        mLeftIcon4 = findViewById(R.id.iv_left_icon4);
        mLeftIcon5 = findViewById(R.id.iv_left_icon5);
        mLeftIcon6 = findViewById(R.id.iv_left_icon6);
        mLeftIcon7 = findViewById(R.id.iv_left_icon7);
        mLeftIcon8 = findViewById(R.id.iv_left_icon8);
        mLeftIcon9 = findViewById(R.id.iv_left_icon9);
        mLeftIcon10 = findViewById(R.id.iv_left_icon10);

        mIvTag1 = findViewById(R.id.iv_draw_arrow1);
        mIvTag2 = findViewById(R.id.iv_draw_arrow2);
        mIvTag3 = findViewById(R.id.iv_draw_arrow3);
        mIvTag5 = findViewById(R.id.iv_draw_arrow5);
        mIvTag6 = findViewById(R.id.iv_draw_arrow6);
        mIvTag7 = findViewById(R.id.iv_draw_arrow7);
        mIvTag8 = findViewById(R.id.iv_draw_arrow8);
        mIvTag9 = findViewById(R.id.iv_draw_arrow9);
        mIvTag10 = findViewById(R.id.iv_draw_arrow10);
        mIvTag11 = findViewById(R.id.iv_draw_arrow11);
        mIvTag12 = findViewById(R.id.iv_draw_arrow12);
        mIvTag13 = findViewById(R.id.iv_draw_arrow13);

        mIvIcon1 = findViewById(R.id.iv_down);
        mIvIcon2 = findViewById(R.id.iv_down2);
        mIvIcon3 = findViewById(R.id.iv_down3);
        mIvIcon5 = findViewById(R.id.iv_down5);
        mIvIcon6 = findViewById(R.id.iv_down6);
        mIvIcon7 = findViewById(R.id.iv_down7);
        mIvIcon8 = findViewById(R.id.iv_down8);
        mIvIcon9 = findViewById(R.id.iv_down9);
        mIvIcon10 = findViewById(R.id.iv_down10);
        mIvIcon11 = findViewById(R.id.iv_down11);
        mIvIcon12 = findViewById(R.id.iv_down12);
        mIvIcon13 = findViewById(R.id.iv_down13);
        mTvShape1 = findViewById(R.id.stv_shape_car1);
        mTvShape2 = findViewById(R.id.stv_shape_car2);
        mTvShape3 = findViewById(R.id.stv_shape_car3);
        mTvShape4 = findViewById(R.id.stv_shape_car4);
        mTvShape5 = findViewById(R.id.stv_shape_car5);
        mTvShape6 = findViewById(R.id.stv_shape_car6);
        mTvShape7 = findViewById(R.id.stv_shape_car7);
        mTvShape8 = findViewById(R.id.stv_shape_car8);
        mTvShape9 = findViewById(R.id.stv_shape_car9);
        mTvShape10 = findViewById(R.id.stv_shape_car10);

        mTvHisRemark = findViewById(R.id.tv_his_remark);
        mTvTitle1 = findViewById(R.id.tv_title1);
        mTvTitle2 = findViewById(R.id.tv_title2);
        mTvTitle3 = findViewById(R.id.tv_title3);
        mTvTitle5 = findViewById(R.id.tv_title5);
        mTvTitle6 = findViewById(R.id.tv_title6);
        mTvTitle7 = findViewById(R.id.tv_title7);
        mTvTitle9 = findViewById(R.id.tv_title9);
        mTvTitle10 = findViewById(R.id.tv_title10);
        mTvTitle11 = findViewById(R.id.tv_title11);
        mTvTitle12 = findViewById(R.id.tv_title12);
        mTvTitle13 = findViewById(R.id.tv_title13);

        mShapeBox1 = findViewById(R.id.slt_car_total_car);
        mShapeBox2 = findViewById(R.id.slt_car_key);
        mShapeBox3 = findViewById(R.id.slt_car_top1);
        mShapeBox5 = findViewById(R.id.slt_car_top2);
        mShapeBox6 = findViewById(R.id.slt_car_7);
        mShapeBox7 = findViewById(R.id.slt_car_13);
        mShapeBox8 = findViewById(R.id.slt_car_64);
        mShapeBox9 = findViewById(R.id.slt_car_select_car);
        mShapeBox10 = findViewById(R.id.slt_car_select_car1);
        mShapeBox11 = findViewById(R.id.slt_car_select_car2);
        mShapeBox12 = findViewById(R.id.slt_car_select_car3);
        mShapeBox13 = findViewById(R.id.slt_car_weijiean);

        mTvZhengChang1 = findViewById(R.id.tv_historical_map_normal1);
        mTvYiChang1 = findViewById(R.id.tv_historical_map_error1);
        mTvZhengChang2 = findViewById(R.id.tv_historical_map_normal2);
        mTvYiChang2 = findViewById(R.id.tv_historical_map_error2);
        mTvFooter = findViewById(R.id.tv_copy_right);
        mTvTitle8 = findViewById(R.id.tv_title8);
        mTvTipsDtitle = findViewById(R.id.tv_detail_title);
        mTvTipsDcontent = findViewById(R.id.tv_detail_content);
        mIvTipsImg = findViewById(R.id.iv_top_img4);

        // Every id listed here is routed to onClick. A new clickable view needs an entry here and
        // a matching case in onClick; without the entry its taps never arrive.
        setOnClickListener(R.id.tv_zhongwen, R.id.tv_weiyu, R.id.ll_open1, R.id.ll_open2, R.id.ll_open3, R.id.ll_open5, R.id.ll_open6,
                R.id.ll_open7, R.id.ll_open8, R.id.ll_open9, R.id.ll_open10, R.id.ll_open11, R.id.ll_open12, R.id.ll_open13,
                R.id.tv_share1, R.id.tv_share, R.id.iv_left12, R.id.iv_left11);
        // Runs after all findViewById calls, because every initRecyclerView method calls
        // setLayoutManager on fields that are null until they are bound.
        initRecyclerView1();

        initRecyclerView2();
        initRecyclerView3();
        initRecyclerView5();
        initRecyclerView6();
        initRecyclerView7();
        initRecyclerView8();
        initRecyclerView9();

        mTvVinLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvTimeLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvOrderNumLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvBaoGaoNumLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvBanQuan.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvBanQuan.setText(String.format(getString(R.string.copyright), Calendar.getInstance().get(Calendar.YEAR)));

        // Body views get the typeface that TypeFaceHelper resolves for this context, while the
        // section titles use a separate title typeface. Both are set once here and are not
        // reapplied when the language changes.
        Typeface typeface = TypeFaceHelper.getTypeface(this);
        Typeface titleTypeface = TypeFaceHelper.getTitleTypeface();
        mTvTitle1.setTypeface(titleTypeface);
        mTvTitle2.setTypeface(titleTypeface);
        mTvTitle3.setTypeface(titleTypeface);
        mTvTitle5.setTypeface(titleTypeface);
        mTvTitle6.setTypeface(titleTypeface);
        mTvTitle7.setTypeface(titleTypeface);
        mTvTitle8.setTypeface(titleTypeface);
        mTvTitle9.setTypeface(titleTypeface);
        mTvTitle10.setTypeface(titleTypeface);
        mTvTitle11.setTypeface(titleTypeface);
        mTvTitle12.setTypeface(titleTypeface);
        mTvTitle13.setTypeface(titleTypeface);
        mIvTopTitle1.setTypeface(typeface);
        mIvTopTitle2.setTypeface(typeface);
        mIvTopTitle3.setTypeface(typeface);
        mIvTopTitle4.setTypeface(typeface);
        mTvShape1.setTypeface(typeface);
        mTvShape2.setTypeface(typeface);
        mTvShape3.setTypeface(typeface);
        mTvShape4.setTypeface(typeface);
        mTvShape5.setTypeface(typeface);
        mTvShape6.setTypeface(typeface);
        mTvShape7.setTypeface(typeface);
        mTvShape8.setTypeface(typeface);
        mTvShape9.setTypeface(typeface);
        mTvShape10.setTypeface(typeface);
        mShapeLeftView1.setTypeface(typeface);
        mShapeLeftView2.setTypeface(typeface);
        mShapeLeftView3.setTypeface(typeface);
        mShapeLeftView4.setTypeface(typeface);
        mShapeLeftView5.setTypeface(typeface);
        mShapeLeftView6.setTypeface(typeface);
        mShapeLeftView7.setTypeface(typeface);
        mShapeLeftView8.setTypeface(typeface);
        mShapeLeftView9.setTypeface(typeface);
        mShapeLeftView10.setTypeface(typeface);
        mTvTipsDtitle.setTypeface(typeface);
        mTvTipsDcontent.setTypeface(typeface);
        mTvQiTaDtitle.setTypeface(typeface);
        mTvQiTaDcontent.setTypeface(typeface);
        mTvFooter.setTypeface(typeface);
    }

    private void initRecyclerView1() {
        historyCarInfoAdapter = new HistoryCarInfoAdapter(getContext());
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView1.setAdapter(historyCarInfoAdapter);
    }

    private void initRecyclerView2() {
        historyOverViewAdapter = new HistoryOverViewAdapter(getContext());
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView2.setAdapter(historyOverViewAdapter);
    }

    /**
     * The images of the important-tip section are laid out in a grid three columns wide.
     */
    private void initRecyclerView3() {
        historyImgsAdapter = new HistoryImgsAdapter(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView3.setLayoutManager(gridLayoutManager);
        mRecyclerView3.setAdapter(historyImgsAdapter);
    }

    /**
     * Both lists use the same adapter class. The first one, on mRecyclerView5, holds car
     * accidents; the second, on mRecyclerView11, holds the weijiean records.
     */
    private void initRecyclerView5() {
        historyShouSunAdapter = new HistoryShouSunAdapter(getContext());
        mRecyclerView5.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView5.setAdapter(historyShouSunAdapter);

        historyShouSunAdapter1 = new HistoryShouSunAdapter(getContext());
        mRecyclerView11.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView11.setAdapter(historyShouSunAdapter1);
    }

    private void initRecyclerView6() {
        historyDefinitionAdapter1 = new HistoryDefinitionAdapter(getContext());
        mRecyclerView7.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView7.setAdapter(historyDefinitionAdapter1);

        historyDefinitionAdapter2 = new HistoryDefinitionAdapter2(getContext());
        mRecyclerView6.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView6.setAdapter(historyDefinitionAdapter2);
    }

    private HistoryOverViewAdapter historyOverViewAdapter1;
    private HistoryOverViewAdapter historyOverViewAdapter2;
    private HistoryOverViewAdapter historyOverViewAdapter3;

    /**
     * These three overview adapters feed mRecyclerView8, mRecyclerView9 and mRecyclerView10.
     * setHomeData fills them from getYunying_gaikuang, getCar_his and getCar_jian in that order.
     */
    private void initRecyclerView7() {
        historyOverViewAdapter1 = new HistoryOverViewAdapter(getContext());
        mRecyclerView8.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView8.setAdapter(historyOverViewAdapter1);
    }

    private void initRecyclerView8() {
        historyOverViewAdapter2 = new HistoryOverViewAdapter(getContext());
        mRecyclerView9.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView9.setAdapter(historyOverViewAdapter2);
    }

    private void initRecyclerView9() {
        historyOverViewAdapter3 = new HistoryOverViewAdapter(getContext());
        mRecyclerView10.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView10.setAdapter(historyOverViewAdapter3);
    }

    private IWXAPI wxAPI;
    /**
     * Created on the main thread together with the activity, so runnables posted to it run on the
     * main thread. getJianCeDetail uses it for the 2000 ms re-poll, and onDestroy clears it.
     */
    private final Handler retryHandler = new Handler();

    @Override
    public void initData() {
        // appFonts is not fetched from the server here. The server copy is requested only by
        // changeData, so the first screen shows whatever texts were cached in preferences.
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());
        orderNo = getString("orderNo");
        // Only six adapters receive the language here. historyShouSunAdapter1 and the three extra
        // overview adapters keep whatever default their class gives them.
        historyCarInfoAdapter.language = yuYan;
        historyOverViewAdapter.language = yuYan;
        historyImgsAdapter.language = yuYan;
        historyShouSunAdapter.language = yuYan;
        historyDefinitionAdapter1.language = yuYan;
        historyDefinitionAdapter2.language = yuYan;
        // initWeb must come before getJianCeDetail. An "html" reply calls loadUrl, and the page
        // and progress callbacks only fire if the clients are already installed.
        initWeb();
        checkLang(yuYan);
        changeTag();
        getJianCeDetail();
        // Runs after the request has started, so the loading texts are filled in while the loading
        // box is already visible.
        setAppFonts();
        // At startup only the VIN view is switched to right-to-left. changeData additionally flips
        // mTvFooter and sets both views back to left-to-right for Chinese.
        if (yuYan.equals("ug")) {
            mTvVin.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
    }

    /**
     * Highlights the active language button with an orange fill and white text, and greys the
     * other one. Any value other than "zh" takes the Uyghur branch.
     */
    private void checkLang(String yuYan) {
        if (yuYan.equals("zh")) {
            mTvZhongWen.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.orange)).intoBackground();
            mTvZhongWen.setTextColor(getResources().getColor(R.color.white_FFF));
            mTvWeiYu.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.bg_gray)).intoBackground();
            mTvWeiYu.setTextColor(getResources().getColor(R.color.black_3));
        } else {
            mTvZhongWen.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.bg_gray)).intoBackground();
            mTvZhongWen.setTextColor(getResources().getColor(R.color.black_3));
            mTvWeiYu.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.orange)).intoBackground();
            mTvWeiYu.setTextColor(getResources().getColor(R.color.white_FFF));
        }
    }

    /**
     * One flag per collapsible section, where true means expanded. All sections start expanded,
     * and checkOpen and changeTag both read these flags.
     */
    private boolean checkOpen1 = true;
    private boolean checkOpen2 = true;
    private boolean checkOpen3 = true;
    private boolean checkOpen5 = true;
    private boolean checkOpen6 = true;
    private boolean checkOpen7 = true;
    private boolean checkOpen8 = true;
    private boolean checkOpen9 = true;
    private boolean checkOpen10 = true;
    private boolean checkOpen11 = true;
    private boolean checkOpen12 = true;
    private boolean checkOpen13 = true;

    /**
     * Toggles one section by its number. When expanded, it sets the collapsed glyph for the
     * current language and hides the section body; when collapsed, it restores the shared expanded
     * glyph and shows the body. Numbers not listed, such as 4, do nothing.
     */
    private void checkOpen(int num) {
        // Section number to body: 1→mRecyclerView2, 2→mDrawBox2, 3→mDrawBox3, 5→mRecyclerView5,
        // 6→mRecyclerView6, 7→mRecyclerView7, 8→mDrawBox5, 9→mDrawBox9, 10→mRecyclerView8,
        // 11→mRecyclerView9, 12→mDrawBox12, 13→mRecyclerView11.
        switch (num) {
            case 1:
                // Example: the first tap on ll_open1 finds checkOpen1 true, so it sets the
                // collapsed glyph, stores false and hides mRecyclerView2. A second tap takes the
                // else branch and shows it again.
                if (checkOpen1) {
                    if (yuYan.equals("zh")) {
                        mIvIcon1.setText("\ue670");
                    } else {
                        mIvIcon1.setText("\ue66a");
                    }

                    checkOpen1 = false;
                    mRecyclerView2.setVisibility(View.GONE);
                } else {
                    // The expanded glyph is the same for both languages, which is why changeTag
                    // has to redraw only the collapsed sections.
                    mIvIcon1.setText("\ue66f");
                    checkOpen1 = true;
                    mRecyclerView2.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (checkOpen2) {
                    if (yuYan.equals("zh")) {
                        mIvIcon2.setText("\ue670");
                    } else {
                        mIvIcon2.setText("\ue66a");
                    }
                    checkOpen2 = false;
                    mDrawBox2.setVisibility(View.GONE);
                } else {
                    mIvIcon2.setText("\ue66f");
                    checkOpen2 = true;
                    mDrawBox2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (checkOpen3) {
                    if (yuYan.equals("zh")) {
                        mIvIcon3.setText("\ue670");
                    } else {
                        mIvIcon3.setText("\ue66a");
                    }
                    checkOpen3 = false;
                    mDrawBox3.setVisibility(View.GONE);
                } else {
                    mIvIcon3.setText("\ue66f");
                    checkOpen3 = true;
                    mDrawBox3.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                if (checkOpen5) {
                    if (yuYan.equals("zh")) {
                        mIvIcon5.setText("\ue670");
                    } else {
                        mIvIcon5.setText("\ue66a");
                    }
                    checkOpen5 = false;
                    mRecyclerView5.setVisibility(View.GONE);
                } else {
                    mIvIcon5.setText("\ue66f");
                    checkOpen5 = true;
                    mRecyclerView5.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                if (checkOpen6) {
                    if (yuYan.equals("zh")) {
                        mIvIcon6.setText("\ue670");
                    } else {
                        mIvIcon6.setText("\ue66a");
                    }
                    checkOpen6 = false;
                    mRecyclerView6.setVisibility(View.GONE);
                } else {
                    mIvIcon6.setText("\ue66f");
                    checkOpen6 = true;
                    mRecyclerView6.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                if (checkOpen7) {
                    if (yuYan.equals("zh")) {
                        mIvIcon7.setText("\ue670");
                    } else {
                        mIvIcon7.setText("\ue66a");
                    }
                    checkOpen7 = false;
                    mRecyclerView7.setVisibility(View.GONE);
                } else {
                    mIvIcon7.setText("\ue66f");
                    checkOpen7 = true;
                    mRecyclerView7.setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                if (checkOpen8) {
                    if (yuYan.equals("zh")) {
                        mIvIcon8.setText("\ue670");
                    } else {
                        mIvIcon8.setText("\ue66a");
                    }
                    checkOpen8 = false;
                    mDrawBox5.setVisibility(View.GONE);
                } else {
                    mIvIcon8.setText("\ue66f");
                    checkOpen8 = true;
                    mDrawBox5.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                if (checkOpen9) {
                    if (yuYan.equals("zh")) {
                        mIvIcon9.setText("\ue670");
                    } else {
                        mIvIcon9.setText("\ue66a");
                    }
                    checkOpen9 = false;
                    mDrawBox9.setVisibility(View.GONE);
                } else {
                    mIvIcon9.setText("\ue66f");
                    checkOpen9 = true;
                    mDrawBox9.setVisibility(View.VISIBLE);
                }
                break;
            case 10:
                if (checkOpen10) {
                    if (yuYan.equals("zh")) {
                        mIvIcon10.setText("\ue670");
                    } else {
                        mIvIcon10.setText("\ue66a");
                    }
                    checkOpen10 = false;
                    mRecyclerView8.setVisibility(View.GONE);
                } else {
                    mIvIcon10.setText("\ue66f");
                    checkOpen10 = true;
                    mRecyclerView8.setVisibility(View.VISIBLE);
                }
                break;
            case 11:
                if (checkOpen11) {
                    if (yuYan.equals("zh")) {
                        mIvIcon11.setText("\ue670");
                    } else {
                        mIvIcon11.setText("\ue66a");
                    }
                    checkOpen11 = false;
                    mRecyclerView9.setVisibility(View.GONE);
                } else {
                    mIvIcon11.setText("\ue66f");
                    checkOpen11 = true;
                    mRecyclerView9.setVisibility(View.VISIBLE);
                }
                break;
            case 12:
                if (checkOpen12) {
                    if (yuYan.equals("zh")) {
                        mIvIcon12.setText("\ue670");
                    } else {
                        mIvIcon12.setText("\ue66a");
                    }
                    checkOpen12 = false;
                    mDrawBox12.setVisibility(View.GONE);
                } else {
                    mIvIcon12.setText("\ue66f");
                    checkOpen12 = true;
                    mDrawBox12.setVisibility(View.VISIBLE);
                }
                break;
            case 13:
                if (checkOpen13) {
                    if (yuYan.equals("zh")) {
                        mIvIcon13.setText("\ue670");
                    } else {
                        mIvIcon13.setText("\ue66a");
                    }
                    checkOpen13 = false;
                    mRecyclerView11.setVisibility(View.GONE);
                } else {
                    mIvIcon13.setText("\ue66f");
                    checkOpen13 = true;
                    mRecyclerView11.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Reapplies every direction-dependent glyph after the language changes. The arrow images are
     * rotated 0 degrees for Chinese and 180 otherwise. Each collapsed section gets the collapsed
     * glyph for the new language, and expanded sections are left alone.
     */
    private void changeTag() {
        if (yuYan.equals("zh")) {
            mIvTag1.setRotation(0);
            mIvTag2.setRotation(0);
            mIvTag3.setRotation(0);
            mIvTag5.setRotation(0);
            mIvTag6.setRotation(0);
            mIvTag7.setRotation(0);
            mIvTag8.setRotation(0);
            mIvTag9.setRotation(0);
            mIvTag10.setRotation(0);
            mIvTag11.setRotation(0);
            mIvTag12.setRotation(0);
            mIvTag13.setRotation(0);
            // Only sections whose flag is false are currently showing a language-specific glyph,
            // so only they need redrawing.
            if (!checkOpen1) {
                mIvIcon1.setText("\ue670");
            }
            if (!checkOpen2) {
                mIvIcon2.setText("\ue670");
            }
            if (!checkOpen3) {
                mIvIcon3.setText("\ue670");
            }
            if (!checkOpen5) {
                mIvIcon5.setText("\ue670");
            }
            if (!checkOpen6) {
                mIvIcon6.setText("\ue670");
            }
            if (!checkOpen7) {
                mIvIcon7.setText("\ue670");
            }
            if (!checkOpen8) {
                mIvIcon8.setText("\ue670");
            }
            if (!checkOpen9) {
                mIvIcon9.setText("\ue670");
            }
            if (!checkOpen10) {
                mIvIcon10.setText("\ue670");
            }
            if (!checkOpen11) {
                mIvIcon11.setText("\ue670");
            }
            if (!checkOpen12) {
                mIvIcon12.setText("\ue670");
            }
            if (!checkOpen13) {
                mIvIcon13.setText("\ue670");
            }

        } else {
            mIvTag1.setRotation(180);
            mIvTag2.setRotation(180);
            mIvTag3.setRotation(180);
            mIvTag5.setRotation(180);
            mIvTag6.setRotation(180);
            mIvTag7.setRotation(180);
            mIvTag8.setRotation(180);
            mIvTag9.setRotation(180);
            mIvTag10.setRotation(180);
            mIvTag11.setRotation(180);
            mIvTag12.setRotation(180);
            mIvTag13.setRotation(180);
            if (!checkOpen1) {
                mIvIcon1.setText("\ue66a");
            }
            if (!checkOpen2) {
                mIvIcon2.setText("\ue66a");
            }
            if (!checkOpen3) {
                mIvIcon3.setText("\ue66a");
            }
            if (!checkOpen5) {
                mIvIcon5.setText("\ue66a");
            }
            if (!checkOpen6) {
                mIvIcon6.setText("\ue66a");
            }
            if (!checkOpen7) {
                mIvIcon7.setText("\ue66a");
            }
            if (!checkOpen8) {
                mIvIcon8.setText("\ue66a");
            }
            if (!checkOpen9) {
                mIvIcon9.setText("\ue66a");
            }
            if (!checkOpen10) {
                mIvIcon10.setText("\ue66a");
            }
            if (!checkOpen11) {
                mIvIcon11.setText("\ue66a");
            }
            if (!checkOpen12) {
                mIvIcon12.setText("\ue66a");
            }
            if (!checkOpen13) {
                mIvIcon13.setText("\ue66a");
            }
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_zhongwen:
                // Tapping the language that is already active returns at once, so the report is
                // not refetched and the translation state is not reset.
                if (yuYan.equals("zh")) return;
                // The translation queue is reset before yuYan changes, so batches queued for the
                // old page are cancelled and cannot be written into the newly loaded report.
                reInitTrans();
                yuYan = "zh";
                checkLang(yuYan);
                changeTag();
                changeData();
                // The native report box is mirrored to match the language: left-to-right for
                // Chinese, right-to-left for Uyghur.
                mLayoutBox.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                break;
            case R.id.tv_weiyu:
                if (yuYan.equals("ug")) return;
                reInitTrans();
                yuYan = "ug";
                checkLang(yuYan);
                changeTag();
                changeData();
                mLayoutBox.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                break;
            case R.id.ll_open2:
                checkOpen(2);
                break;
            case R.id.ll_open3:
                checkOpen(3);
                break;
            case R.id.ll_open5:
                checkOpen(5);
                break;
            case R.id.ll_open6:
                checkOpen(6);
                break;
            case R.id.ll_open7:
                checkOpen(7);
                break;
            case R.id.ll_open8:
                checkOpen(8);
                break;
            case R.id.ll_open9:
                checkOpen(9);
                break;
            case R.id.ll_open10:
                checkOpen(10);
                break;
            case R.id.ll_open11:
                checkOpen(11);
                break;
            case R.id.ll_open12:
                checkOpen(12);
                break;
            case R.id.ll_open13:
                checkOpen(13);
                break;
            case R.id.iv_left11:
                // Needs a loaded "json" report. Before the first response historyDetailBean is
                // null and this tap is ignored.
                if (historyDetailBean == null) break;
                // The popup receives the report's weijiean_alert text together with the current
                // appFonts and language, so it opens with labels in the active language.
                RemarkPopup historyRemarkPopup = new RemarkPopup(getContext(), historyDetailBean.getData().getWeijiean_alert(), appFonts, yuYan);
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .asCustom(
                                historyRemarkPopup
                        ).show();
                break;
            case R.id.ll_open1:
                checkOpen(1);
                break;
            case R.id.tv_share:
            case R.id.tv_share1:
                // A new task is created on every tap, because an AsyncTask instance can execute
                // only once. The logo is converted off the main thread and then shared in
                // onPostExecute.
                ConvertDrawableTask convertDrawableTask1 = new ConvertDrawableTask();
                convertDrawableTask1.execute(getResources().getDrawable(R.drawable.logo_jpg));
                break;
            case R.id.iv_left12:
                if (historyDetailBean == null) break;
                // Like iv_left11, but the popup shows the report's zhongdian_alert text instead of
                // weijiean_alert.
                RemarkPopup historyRemarkPopup1 = new RemarkPopup(getContext(), historyDetailBean.getData().getZhongdian_alert(), appFonts, yuYan);
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .asCustom(
                                historyRemarkPopup1
                        ).show();
                break;
        }
    }

    /**
     * Sets the tag glyph, its colour and the frame stroke of each of the four overview tiles from
     * has_problem. It reads positions 0 to 3 directly, so the overview must hold at least four
     * infos.
     */
    private void checkOverViewInfo() {
        if (historyDetailBean.getData().getOverview().getInfos().get(0).isHas_problem()) {
            mIvTopTag1.setText("\ue664;");
            mIvTopTag1.setTextColor(getResources().getColor(R.color.orange));
            mTopImgBox1.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.orange)).intoBackground();
        } else {
            mIvTopTag1.setText("\ue6d1;");
            mIvTopTag1.setTextColor(getResources().getColor(R.color.shizhong_green));
            mTopImgBox1.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.shizhong_purple)).intoBackground();
        }
        if (historyDetailBean.getData().getOverview().getInfos().get(1).isHas_problem()) {
            mIvTopTag2.setText("\ue664;");
            mIvTopTag2.setTextColor(getResources().getColor(R.color.orange));
            mTopImgBox2.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.orange)).intoBackground();
        } else {
            mIvTopTag2.setText("\ue6d1;");
            mIvTopTag2.setTextColor(getResources().getColor(R.color.shizhong_green));
            mTopImgBox2.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.shizhong_purple)).intoBackground();
        }
        if (historyDetailBean.getData().getOverview().getInfos().get(2).isHas_problem()) {
            mIvTopTag3.setText("\ue664;");
            mIvTopTag3.setTextColor(getResources().getColor(R.color.orange));
            mTopImgBox3.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.orange)).intoBackground();
        } else {
            mIvTopTag3.setText("\ue6d1;");
            mIvTopTag3.setTextColor(getResources().getColor(R.color.shizhong_green));
            mTopImgBox3.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.shizhong_purple)).intoBackground();

        }
        if (historyDetailBean.getData().getOverview().getInfos().get(3).isHas_problem()) {
            mIvTopTag4.setText("\ue664;");
            mIvTopTag4.setTextColor(getResources().getColor(R.color.orange));
            mTopImgBox4.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.orange)).intoBackground();
        } else {
            mIvTopTag4.setText("\ue6d1;");
            mIvTopTag4.setTextColor(getResources().getColor(R.color.shizhong_green));
            mTopImgBox4.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.shizhong_purple)).intoBackground();
        }
    }

    //重新翻译
    private void reInitTrans() {
        // Resets all translation state for a fresh page: no translation running and no request in
        // flight. lastId goes back to -1, so every id is accepted again. Outstanding TransHttp
        // calls are cancelled, and the queue is replaced rather than cleared.
        isTrans = false;
        transInFlight = false;
        lastId = -1;
        TransHttp.getInstance().cancelAll();
        allTask = new JSONArray();
    }

    /**
     * Called after yuYan has changed. The text map and the report are requested in parallel, and
     * each reply updates its own views when it arrives, in whatever order they come back.
     */
    private void changeData() {
        historyCarInfoAdapter.language = yuYan;
        historyOverViewAdapter.language = yuYan;
        historyDefinitionAdapter1.language = yuYan;
        historyDefinitionAdapter2.language = yuYan;
        getAppLangFonts();
        getJianCeDetail();
        if (yuYan.equals("ug")) {
            mTvVin.setTextDirection(View.TEXT_DIRECTION_RTL);
            mTvFooter.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            mTvVin.setTextDirection(View.TEXT_DIRECTION_LTR);
            mTvFooter.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
    }

    /**
     * The active language code, either "zh" or "ug". Most branches test for "zh" and treat every
     * other value as Uyghur with right-to-left layout.
     */
    private String yuYan;

    @Override
    public void onDestroy() {
        super.onDestroy();
        TransHttp.getInstance().cancelAll();
        retryHandler.removeCallbacksAndMessages(null);
        this.destroyEventBus();
        try {
            if (mWebView != null){
                // The destroy is posted instead of called inline, so it runs after callbacks the
                // WebView has already queued. The chrome client is cleared first so no progress
                // callback reaches the destroyed screen.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.setWebChromeClient(null);
                        mWebView.destroy();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Turns a Drawable into a Bitmap in the background and hands it to shareWxMini on the main
     * thread. The private constructor keeps creation inside this activity.
     */
    public class ConvertDrawableTask extends AsyncTask<Drawable, Void, Bitmap> {

        private ConvertDrawableTask() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public Bitmap doInBackground(Drawable... params) {
            Bitmap bitmap = null;
            if (params.length > 0) {
                Drawable drawable = params[0];
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                shareWxMini(bitmap);
            } else {
                toast(getResources().getString(R.string.share_fail));
            }
        }
    }

    /**
     * Makes a transaction tag unique by appending the current millisecond clock. For example,
     * "Mashinam" becomes "Mashinam" followed by the clock digits, and a null type gives the digits
     * alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Builds a mini-program card that points at this order's report and sends it to a WeChat chat.
     * The outcome arrives later as a WeiXin event handled by onEventMainThread.
     */
    private void shareWxMini(Bitmap bitmap) {
        String brand = "";
        // On an "html" report historyDetailBean can stay null, and the card's description is then
        // left empty.
        if (historyDetailBean != null) {
            brand = historyDetailBean.getData().getCar_info().getBrand();
        }
        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
        wxMiniProgramObject.webpageUrl = GlobalConstants.HOST;
        wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        wxMiniProgramObject.userName = "MINI_PROGRAM_ORIGINAL_ID";
        // The query carries the order number and share=1. If the order number were null, the
        // literal text "null" would appear in the path.
        wxMiniProgramObject.path = "usedCar/historyShow/historyShow?order_no=" + orderNo + "&share=1";
        WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
        msg.title = appFonts.optString("car_report");
        msg.description = brand;
        if (ImageUtils.isOverSize(bitmap, 128)) {//太大了放不进去，压缩小一点
            msg.setThumbImage(ImageUtils.compressBitmap(bitmap));
        } else{
            msg.setThumbImage(bitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("Mashinam");
        req.message = msg;
        // WXSceneSession sends the card to a single chat rather than to a timeline or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);
    }

    /**
     * Prepares the WebView for "html" reports. JavaScript is enabled and the TransJs bridge is
     * exposed to the page as window.trans, so the injected translate script can call back into
     * translate.
     */
    private void initWeb() {
        // Clears the WebView cache every time the screen opens, so a reloaded report URL is
        // fetched fresh.
        QbSdk.clearAllWebViewCache(this, true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        //增加js到html
        TransJs transJs = new TransJs();
        transJs.setTransCall(this);
        mWebView.addJavascriptInterface(transJs, "trans");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                reInitTrans();
                mWebView.post(() -> mWebView.evaluateJavascript("javascript:translateItems = [];", null));
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                showComplete();
                if (isTrans) return;
                reInitTrans();
                if (yuYan.equals("ug")) {
                    isTrans = true;
                    // The script asset is injected through a javascript: URL before startTranslate
                    // runs. Both steps are posted to the view in that order.
                    String js = getJS("mm/translate.js");
                    mWebView.post(() -> mWebView.loadUrl("javascript:" + js));
                    // MessageFormat treats '' as a literal single quote. This produces
                    // "javascript:startTranslate('zh','ug','translate');".
                    String jsFun = MessageFormat.format("javascript:startTranslate(''{0}'',''{1}'',''translate'');", "zh", "ug");
                    mWebView.post(() -> {
                        mWebView.evaluateJavascript(jsFun, null);
                    });
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if (newProgress >= 90) {
                    showComplete();
                }
            }
        });
    }


    /**
     * Reads an asset as text and returns whatever was read before any error, which can be empty.
     * Lines are joined with no separator, so the script must not rely on line breaks; a // comment
     * would swallow everything after it.
     */
    private String getJS(String url) {
        StringBuilder jsCode = new StringBuilder();
        InputStream inputStream;
        InputStreamReader inputStreamReader;
        BufferedReader reader;
        try {
            inputStream = this.getResources().getAssets().open(url);
            inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                jsCode.append(line);
            }
            reader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (Exception e) {
            Log.d("js-Exception:", e.getMessage());
            e.printStackTrace();
        }
        return jsCode.toString();
    }

    /**
     * Fetches the text map for yuYan. The response data is turned back into JSON with Gson, stored
     * as appFonts and applied at once. A failed request is ignored and the old texts stay on
     * screen.
     */
    private void getAppLangFonts() {
        EasyHttp.post(this).api(new AppLangFontApi().setLang(yuYan)).request(new OnHttpListener<HttpData>() {
            @Override
            public void onSucceed(HttpData result) {
                String json = new Gson().toJson(result.getData());
                try {
                    appFonts = new JSONObject(json);
                    setAppFonts();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Starts one detail request and shows the loading state. It is reentered by the 101 re-poll,
     * by the retry button on error and by language changes. Footer and share stay hidden until a
     * ready report arrives.
     */
    public void getJianCeDetail() {
        showLoading();
        mLoadingBox.setVisibility(View.VISIBLE);
        mFooterBox.setVisibility(View.GONE);
        mShareTv.setVisibility(View.GONE);
        JianCeDetailApi jianCeDetailApi = new JianCeDetailApi().setOrder_no(orderNo).setLang(yuYan);
        EasyHttp.post(this).api(jianCeDetailApi).request(new OnHttpListener<JSONObject>() {
            @Override
            public void onSucceed(JSONObject result) {
                MyLogger.debug(result.toString());
                JSONObject data = result.optJSONObject("data");
                // The status field selects the outcome. 101 schedules another request after 2000
                // ms, 102 carries the finished report, and any other value shows the server
                // message.
                int status = data.optInt("status");
                if (status == 101) {
                    // retryHandler is created with the activity on the main thread, so the retry
                    // is posted there. A pending retry is dropped first so only one chain runs.
                    retryHandler.removeCallbacksAndMessages(null);
                    retryHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            getJianCeDetail();
                        }
                    }, 2000);
                } else if (status == 102) {
                    // The report is ready. Its type chooses between native sections built from
                    // JSON and a web page loaded from a URL.
                    mLoadingBox.setVisibility(View.GONE);
                    String type = data.optString("type");
                    if (type.equals("json")) {
                        showComplete();
                        mFooterBox.setVisibility(View.VISIBLE);
                        mShareTv.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        // The whole data object is parsed into the bean. onClick, shareWxMini and
                        // setHomeData read it from then on.
                        historyDetailBean = gson.fromJson(data.toString(), HistoryDetailBean.class);
                        mWebView.setVisibility(View.GONE);
                        mLayoutBox.setVisibility(View.VISIBLE);
                        setHomeData();
                    } else if (type.equals("html")) {
                        mFooterBox.setVisibility(View.VISIBLE);
                        mShareTv.setVisibility(View.VISIBLE);
                        String str = data.optString("data");
                        mWebView.setVisibility(View.VISIBLE);
                        mLayoutBox.setVisibility(View.GONE);
                        mWebView.loadUrl(str);
                    }
                } else {
                    // Covers every status other than 101 and 102. The loading state stays on
                    // screen, and a fixed fallback message is used when the server gives none.
                    String msg = data.optString("msg", "未知错误!");
                    toast(msg);
                }
            }

            @Override
            public void onFail(Exception e) {
                toast(e.getMessage());
                showError(v -> {
                    showComplete();
                    getJianCeDetail();
                });
            }
        });
    }

    /**
     * Copies label texts from appFonts into the static views. It does nothing while appFonts is
     * null, and a missing key writes an empty string.
     */
    private void setAppFonts() {
        if (appFonts != null) {
            mTvLoading.setText(appFonts.optString("history_minute"));
            mTvLoadingBaoGao.setText(appFonts.optString("history_generate"));
            setTitle(appFonts.optString("overview"));
            mTvTitle1.setText(appFonts.optString("lsjl_gaikuang"));
            mTvTitle2.setText(appFonts.optString("important_tip"));
            mTvTitle3.setText(appFonts.optString("historical_map_list"));
            mTvTitle5.setText(appFonts.optString("car_accidents"));
            mTvTitle6.setText(appFonts.optString("definition"));
            mTvTitle7.setText(appFonts.optString("disclaimer"));
            mTvTitle9.setText(appFonts.optString("overview"));
            mTvTitle10.setText(appFonts.optString("yunying_gaikuang"));
            mTvTitle11.setText(appFonts.optString("car_his"));
            mTvTitle12.setText(appFonts.optString("car_jian"));
            mTvTitle13.setText(appFonts.optString("weijiean"));
            mTvZhengChang1.setText(appFonts.optString("normal"));
            mTvYiChang1.setText(appFonts.optString("anomaly"));
            mTvZhengChang2.setText(appFonts.optString("normal"));
            mTvYiChang2.setText(appFonts.optString("anomaly"));
            mTvHisRemark.setText(appFonts.optString("history_con"));
            // Four no-break spaces indent the first line of the footer text.
            mTvFooter.setText("\u00a0\u00a0\u00a0\u00a0" + appFonts.optString("history_footer"));
            mTvShare.setText(appFonts.optString("shares"));
        }
    }

    private HistoryDetailBean historyDetailBean;

    /**
     * Fills the native report from historyDetailBean. Each optional section is shown only when its
     * data is present; list sections must also be non-empty. Finally a browse event is logged with
     * the order number and report title.
     */
    private void setHomeData() {
        mTvTitle.setText(historyDetailBean.getData().getReport_info().getTitles().getTitle());

        // Example: for a VIN row labelled "VIN" with value X, mTvVin shows "VIN: " and mTvVinLabel
        // shows X.
        mTvVin.setText(historyDetailBean.getData().getReport_info().getVin().getLabel() + ": ");
        mTvTime.setText(historyDetailBean.getData().getReport_info().getCheck_time().getLabel() + ": ");
        mTvOrderNum.setText(historyDetailBean.getData().getReport_info().getOrder_no().getLabel() + ": ");
        mTvBaoGaoNum.setText(historyDetailBean.getData().getReport_info().getReport_no().getLabel() + ": ");

        mTvVinLabel.setText(historyDetailBean.getData().getReport_info().getVin().getValue());
        mTvTimeLabel.setText(historyDetailBean.getData().getReport_info().getCheck_time().getValue());
        mTvOrderNumLabel.setText(historyDetailBean.getData().getReport_info().getOrder_no().getValue());
        mTvBaoGaoNumLabel.setText(historyDetailBean.getData().getReport_info().getReport_no().getValue());
        mTvCarName.setText(historyDetailBean.getData().getCar_info().getBrand());
        historyCarInfoAdapter.setData(historyDetailBean.getData().getCar_info().getInfos());
        //历史数据
        if (historyDetailBean.getData().getLsjl_gaikuang() != null && historyDetailBean.getData().getLsjl_gaikuang().size() > 0) {
            // Shown only when the list is non-null and non-empty. Otherwise the container is
            // hidden, and the adapter keeps whatever data it had from an earlier report.
            mShapeBox1.setVisibility(View.VISIBLE);
            historyOverViewAdapter.setData(historyDetailBean.getData().getLsjl_gaikuang());
        } else {
            mShapeBox1.setVisibility(View.GONE);
        }

        //重点信息
        if (historyDetailBean.getData().getOverview() != null) {
            // A present overview is assumed to hold at least four infos, because positions 0 to 3
            // are read for images, values and tags. Image sources go through Utils.getUrl before
            // Glide loads them.
            mShapeBox9.setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).load(Utils.getUrl(historyDetailBean.getData().getOverview().getInfos().get(0).getSrc())).into(mIvTopImg1);
            GlideApp.with(getContext()).load(Utils.getUrl(historyDetailBean.getData().getOverview().getInfos().get(1).getSrc())).into(mIvTopImg2);
            GlideApp.with(getContext()).load(Utils.getUrl(historyDetailBean.getData().getOverview().getInfos().get(2).getSrc())).into(mIvTopImg3);
            GlideApp.with(getContext()).load(Utils.getUrl(historyDetailBean.getData().getOverview().getInfos().get(3).getSrc())).into(mIvTopImg4);
            mIvTopTitle1.setText(historyDetailBean.getData().getOverview().getInfos().get(0).getValue());
            mIvTopTitle2.setText(historyDetailBean.getData().getOverview().getInfos().get(1).getValue());
            mIvTopTitle3.setText(historyDetailBean.getData().getOverview().getInfos().get(2).getValue());
            mIvTopTitle4.setText(historyDetailBean.getData().getOverview().getInfos().get(3).getValue());
            checkOverViewInfo();
        } else {
            mShapeBox9.setVisibility(View.GONE);
        }
        //重要提示
        if (historyDetailBean.getData().getImportant_tip().getImgs() != null) {
            // Only the imgs list is checked, so getImportant_tip itself must be non-null. An empty
            // imgs list still shows the section.
            mShapeBox2.setVisibility(View.VISIBLE);
            historyImgsAdapter.setData(historyDetailBean.getData().getImportant_tip().getImgs());
        } else {
            mShapeBox2.setVisibility(View.GONE);
        }
        //车况
        showCarProblem();
        //车辆事故
        if (historyDetailBean.getData().getCar_accidents() != null && historyDetailBean.getData().getCar_accidents().size() > 0) {
            // The count line is built as a styled string whose number is coloured orange.
            mShapeBox5.setVisibility(View.VISIBLE);
            historyShouSunAdapter.setData(historyDetailBean.getData().getCar_accidents());
            SpannableStringBuilder builder1;
            if (yuYan.equals("zh")) {
                String replaceStr = String.valueOf(historyDetailBean.getData().getCar_accidents().size());
                builder1 = new SpannableStringBuilder();
                builder1.append("共").append(replaceStr).append("条");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orange));
                // The span starts after the one-character prefix. With 12 accidents the text is
                // "共12条" and the span covers indices 1 to 3, which is just "12".
                builder1.setSpan(foregroundColorSpan, 1, replaceStr.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                String replaceStr = String.valueOf(historyDetailBean.getData().getCar_accidents().size());
                builder1 = new SpannableStringBuilder();
                builder1.append("جەمئىي").append(replaceStr);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orange));
                // The Uyghur prefix is six characters long, so the span starts at 6. With 3
                // accidents the span covers index 6 to 7, which is the digit alone.
                builder1.setSpan(foregroundColorSpan, 6, replaceStr.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTvTitleSize5.setText(builder1);
        } else {
            mShapeBox5.setVisibility(View.GONE);
        }
        // Same count-line construction as above, applied to the weijiean records and written to
        // mTvTitleSize13.
        if (historyDetailBean.getData().getWeijiean() != null && historyDetailBean.getData().getWeijiean().size() > 0) {
            mShapeBox13.setVisibility(View.VISIBLE);
            historyShouSunAdapter1.setData(historyDetailBean.getData().getWeijiean());
            SpannableStringBuilder builder1;
            if (yuYan.equals("zh")) {
                String replaceStr = String.valueOf(historyDetailBean.getData().getWeijiean().size());
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("共").append(replaceStr).append("条");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orange));
                builder.setSpan(foregroundColorSpan, 1, replaceStr.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvTitleSize13.setText(builder);
            } else {
                String replaceStr = String.valueOf(historyDetailBean.getData().getWeijiean().size());
                builder1 = new SpannableStringBuilder();
                builder1.append("جەمئىي").append(replaceStr);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orange));
                builder1.setSpan(foregroundColorSpan, 6, replaceStr.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvTitleSize13.setText(builder1);
            }
        } else {
            mShapeBox13.setVisibility(View.GONE);
        }

        // These three sections each need a non-null, non-empty list. They feed the three extra
        // overview adapters.
        if (historyDetailBean.getData().getYunying_gaikuang() != null && historyDetailBean.getData().getYunying_gaikuang().size() > 0) {
            mShapeBox10.setVisibility(View.VISIBLE);
            historyOverViewAdapter1.setData(historyDetailBean.getData().getYunying_gaikuang());
        } else {
            mShapeBox10.setVisibility(View.GONE);
        }
        if (historyDetailBean.getData().getCar_his() != null && historyDetailBean.getData().getCar_his().size() > 0) {
            mShapeBox11.setVisibility(View.VISIBLE);
            historyOverViewAdapter2.setData(historyDetailBean.getData().getCar_his());
        } else {
            mShapeBox11.setVisibility(View.GONE);
        }

        if (historyDetailBean.getData().getCar_jian() != null && historyDetailBean.getData().getCar_jian().size() > 0) {
            mShapeBox12.setVisibility(View.VISIBLE);
            historyOverViewAdapter3.setData(historyDetailBean.getData().getCar_jian());
        } else {
            mShapeBox12.setVisibility(View.GONE);
        }
        //名词解释
        if (historyDetailBean.getData().getDefinition() != null && historyDetailBean.getData().getDefinition().size() > 0) {
            // Definition data goes to historyDefinitionAdapter2 and disclaimer data to
            // historyDefinitionAdapter1, matching the crossed setup in initRecyclerView6.
            mShapeBox6.setVisibility(View.VISIBLE);
            historyDefinitionAdapter2.setData(historyDetailBean.getData().getDefinition());
        } else {
            mShapeBox6.setVisibility(View.GONE);
        }
        if (historyDetailBean.getData().getDisclaimer() != null && historyDetailBean.getData().getDisclaimer().size() > 0) {
            mShapeBox7.setVisibility(View.VISIBLE);
            historyDefinitionAdapter1.setData(historyDetailBean.getData().getDisclaimer());
        } else {
            mShapeBox7.setVisibility(View.GONE);
        }
        // The tips section appears only when tips exist and have a non-empty label. The tips value
        // is written to both mTvMessage and mTvTipsDcontent.
        if (historyDetailBean.getData().getTips() != null && !TextUtils.isEmpty(historyDetailBean.getData().getTips().getLabel())) {
            mShapeBox8.setVisibility(View.VISIBLE);
            mTvTitle8.setText(historyDetailBean.getData().getTips().getLabel());
            mTvMessage.setText(historyDetailBean.getData().getTips().getValue());
            // Only the first status entry is shown. A non-null status list is expected to hold at
            // least one element.
            if (historyDetailBean.getData().getTips().getStatus() != null) {
                String titleStr = historyDetailBean.getData().getTips().getStatus().get(0).getKey();
                mTvMessageTitle.setText(titleStr);
                String remarkStr = historyDetailBean.getData().getTips().getStatus().get(0).getValue();
                mTvMeassgeRemark.setText(remarkStr);
            }
            mTvTipsDtitle.setText(historyDetailBean.getData().getTips().getTips());
            mTvTipsDcontent.setText(historyDetailBean.getData().getTips().getValue());
            mTvQiTaDtitle.setText(historyDetailBean.getData().getTips().getDetection_title());
            mTvQiTaDcontent.setText(historyDetailBean.getData().getTips().getDetection_content());
            GlideApp.with(getContext()).load(historyDetailBean.getData().getTips().getImg()).into(mIvTipsImg);
        } else {
            mShapeBox8.setVisibility(View.GONE);
        }
        // The user id and nickname are added only for a logged-in user, so a guest sends an empty
        // extra map. The title string and the number 30 are fixed arguments to the event.
        Map<String, String> extra = new HashMap<>();
        if (userinfo != null) {
            extra.put("USERID", String.valueOf(userinfo.getUserId()));
            extra.put("USERNAME", userinfo.getNickName());
        }
        JAnalyticesInterfaceUtil.onBrowseEvent(
                getContext(),
                orderNo,
                historyDetailBean.getData().getReport_info().getTitles().getTitle(),
                "车辆检测报告",
                30,
                extra
        );
    }

    /**
     * Fills the damage map from getHistorical_map_list. The left-side entries set label text and,
     * for problem positions only, an orange glyph. The right-side entries set text and appear only
     * when they have a problem. Each entry is matched by substring, and the first matching branch
     * wins.
     */
    private void showCarProblem() {
        if (historyDetailBean.getData().getHistorical_map_list() != null) {
            mShapeBox3.setVisibility(View.VISIBLE);
            //左侧
            HistoryDetailBean.Historical historical = historyDetailBean.getData().getHistorical_map_list().getLeft();
            // Left entries do not reset icons when has_problem is false, so an icon keeps the
            // glyph from the layout or from an earlier report.
            for (int i = 0; i < historical.getPositions().size(); i++) {
                // "top10" also contains "top1", so it is excluded here. Example: "top10" fails
                // this test, fails "top2" to "top9", and reaches the last branch; "top1" matches
                // here.
                if (historical.getPositions().get(i).getName().indexOf("top1") != -1 && historical.getPositions().get(i).getName().indexOf("top10") == -1) {
                    mShapeLeftView1.setText(historical.getPositions().get(i).getText());
                    if (historical.getPositions().get(i).isHas_problem()) {
                        mLeftIcon1.setText("\ue664;");
                        mLeftIcon1.setTextColor(getResources().getColor(R.color.orange));
                    }
                } else if (historical.getPositions().get(i).getName().indexOf("top2") != -1) {
                    mShapeLeftView2.setText(historical.getPositions().get(i).getText());
                    if (historical.getPositions().get(i).isHas_problem()) {
                        mLeftIcon2.setText("\ue664;");
                        mLeftIcon2.setTextColor(getResources().getColor(R.color.orange));
                    }
                } else if (historical.getPositions().get(i).getName().indexOf("top3") != -1) {
                    mShapeLeftView3.setText(historical.getPositions().get(i).getText());
                    if (historical.getPositions().get(i).isHas_problem()) {
                        mLeftIcon3.setText("\ue664;");
                        mLeftIcon3.setTextColor(getResources().getColor(R.color.orange));
                    }
                } else if (historical.getPositions().get(i).getName().indexOf("top4") != -1) {
                    mShapeLeftView4.setText(historical.getPositions().get(i).getText());
                    if (historical.getPositions().get(i).isHas_problem()) {
                        mLeftIcon4.setText("\ue664;");
                        mLeftIcon4.setTextColor(getResources().getColor(R.color.orange));
                    }
                } else if (historical.getPositions().get(i).getName().indexOf("top5") != -1) {
                    mShapeLeftView5.setText(historical.getPositions().get(i).getText());
                    if (historical.getPositions().get(i).isHas_problem()) {
                        mLeftIcon5.setText("\ue664;");
                        mLeftIcon5.setTextColor(getResources().getColor(R.color.orange));
                    }
                } else if (historical.getPositions().get(i).getName().indexOf("top6") != -1) {
                    mShapeLeftView6.setText(historical.getPositions().get(i).getText());
                    if (historical.getPositions().get(i).isHas_problem()) {
                        mLeftIcon6.setText("\ue664;");
                        mLeftIcon6.setTextColor(getResources().getColor(R.color.orange));
                    }
                } else if (historical.getPositions().get(i).getName().indexOf("top7") != -1) {
                    mShapeLeftView7.setText(historical.getPositions().get(i).getText());
                    if (historical.getPositions().get(i).isHas_problem()) {
                        mLeftIcon7.setText("\ue664;");
                        mLeftIcon7.setTextColor(getResources().getColor(R.color.orange));
                    }
                } else if (historical.getPositions().get(i).getName().indexOf("top8") != -1) {
                    mShapeLeftView8.setText(historical.getPositions().get(i).getText());
                    if (historical.getPositions().get(i).isHas_problem()) {
                        mLeftIcon8.setText("\ue664;");
                        mLeftIcon8.setTextColor(getResources().getColor(R.color.orange));
                    }
                } else if (historical.getPositions().get(i).getName().indexOf("top9") != -1) {
                    mShapeLeftView9.setText(historical.getPositions().get(i).getText());
                    if (historical.getPositions().get(i).isHas_problem()) {
                        mLeftIcon9.setText("\ue664;");
                        mLeftIcon9.setTextColor(getResources().getColor(R.color.orange));
                    }
                } else if (historical.getPositions().get(i).getName().indexOf("top10") != -1) {
                    // Only names containing "top10" reach this branch, because every earlier name
                    // pattern has already been tried.
                    mShapeLeftView10.setText(historical.getPositions().get(i).getText());
                    if (historical.getPositions().get(i).isHas_problem()) {
                        mLeftIcon10.setText("\ue664;");
                        mLeftIcon10.setTextColor(getResources().getColor(R.color.orange));
                    }
                }
            }
            //右侧
            HistoryDetailBean.Historical historical1 = historyDetailBean.getData().getHistorical_map_list().getRight();
            // The right-side names use doubled digits, "top11" through "top99" and then "top00".
            // Each branch sets the label text every time, while visibility follows has_problem.
            for (int i = 0; i < historical1.getPositions().size(); i++) {
                if (historical1.getPositions().get(i).getName().indexOf("top11") != -1) {
                    mTvShape1.setText(historical1.getPositions().get(i).getText());
                    if (historical1.getPositions().get(i).isHas_problem()) {
                        mTvShape1.setVisibility(View.VISIBLE);
                    } else {
                        mTvShape1.setVisibility(View.GONE);
                    }
                } else if (historical1.getPositions().get(i).getName().indexOf("top22") != -1) {
                    mTvShape2.setText(historical1.getPositions().get(i).getText());
                    if (historical1.getPositions().get(i).isHas_problem()) {
                        mTvShape2.setVisibility(View.VISIBLE);
                    } else {
                        mTvShape2.setVisibility(View.GONE);
                    }
                } else if (historical1.getPositions().get(i).getName().indexOf("top33") != -1) {
                    mTvShape3.setText(historical1.getPositions().get(i).getText());
                    if (historical1.getPositions().get(i).isHas_problem()) {
                        mTvShape3.setVisibility(View.VISIBLE);
                    } else {
                        mTvShape3.setVisibility(View.GONE);
                    }
                } else if (historical1.getPositions().get(i).getName().indexOf("top44") != -1) {
                    mTvShape4.setText(historical1.getPositions().get(i).getText());
                    if (historical1.getPositions().get(i).isHas_problem()) {
                        mTvShape4.setVisibility(View.VISIBLE);
                    } else {
                        mTvShape4.setVisibility(View.GONE);
                    }
                } else if (historical1.getPositions().get(i).getName().indexOf("top55") != -1) {
                    mTvShape5.setText(historical1.getPositions().get(i).getText());
                    if (historical1.getPositions().get(i).isHas_problem()) {
                        mTvShape5.setVisibility(View.VISIBLE);
                    } else {
                        mTvShape5.setVisibility(View.GONE);
                    }
                } else if (historical1.getPositions().get(i).getName().indexOf("top66") != -1) {
                    mTvShape6.setText(historical1.getPositions().get(i).getText());
                    if (historical1.getPositions().get(i).isHas_problem()) {
                        mTvShape6.setVisibility(View.VISIBLE);
                    } else {
                        mTvShape6.setVisibility(View.GONE);
                    }
                } else if (historical1.getPositions().get(i).getName().indexOf("top77") != -1) {
                    mTvShape7.setText(historical1.getPositions().get(i).getText());
                    if (historical1.getPositions().get(i).isHas_problem()) {
                        mTvShape7.setVisibility(View.VISIBLE);
                    } else {
                        mTvShape7.setVisibility(View.GONE);
                    }
                } else if (historical1.getPositions().get(i).getName().indexOf("top88") != -1) {
                    mTvShape8.setText(historical1.getPositions().get(i).getText());
                    if (historical1.getPositions().get(i).isHas_problem()) {
                        mTvShape8.setVisibility(View.VISIBLE);
                    } else {
                        mTvShape8.setVisibility(View.GONE);
                    }
                } else if (historical1.getPositions().get(i).getName().indexOf("top99") != -1) {
                    mTvShape9.setText(historical1.getPositions().get(i).getText());
                    if (historical1.getPositions().get(i).isHas_problem()) {
                        mTvShape9.setVisibility(View.VISIBLE);
                    } else {
                        mTvShape9.setVisibility(View.GONE);
                    }
                } else if (historical1.getPositions().get(i).getName().indexOf("top00") != -1) {
                    mTvShape10.setText(historical1.getPositions().get(i).getText());
                    if (historical1.getPositions().get(i).isHas_problem()) {
                        mTvShape10.setVisibility(View.VISIBLE);
                    } else {
                        mTvShape10.setVisibility(View.GONE);
                    }
                }
            }

        } else {
            mShapeBox3.setVisibility(View.GONE);
        }
    }


    /**
     * isTrans means a translation run has started for the current page. transInFlight allows at
     * most one TransHttp request at a time. allTask is the queue of pending items, and its first
     * entries form the batch in flight.
     */
    private boolean isTrans = false;
    private boolean transInFlight = false;
    private JSONArray allTask = new JSONArray();

    @Override
    public void onTranslateSuccess(String content, JSONArray jsonArray) {
        transInFlight = false;
        try {
            JSONObject res = new JSONObject(content);
            // A non-zero status leaves the queue as it is. Because transInFlight is already false,
            // the next translate call sends the same batch again.
            if (res.optInt("status") != 0) return;
            JSONArray dst = res.optJSONObject("result").optJSONArray("result");
            JSONArray addJsonArray = new JSONArray();
            for (int i = 0; dst != null && i < dst.length(); i++) {
                String dstS = dst.optString(i);
                if (allTask.length() <= 0) continue;
                JSONObject jsonObject = allTask.optJSONObject(i);
                if (jsonObject == null) continue;
                jsonObject.put("ug", dstS);
                addJsonArray.put(jsonObject);
            }
            mWebView.postDelayed(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    // The JSON is inserted into a single-quoted JavaScript string. Backslashes are
                    // doubled first and single quotes then escaped; in the other order the added
                    // backslashes would be doubled as well.
                    String strings = MessageFormat.format("javascript:translateComplete(''{0}'',''{1}'',''{2}'')", addJsonArray.toString().replace("\\", "\\\\").replace("'", "\\'"), "zh", "ug");
                    MyLogger.info(strings);
                    mWebView.evaluateJavascript(strings, null);
                }
            }, 500);

            try {
                // Removes as many items from the head as the server returned, so a batch of 5 with
                // 5 results leaves the queue starting at the sixth item.
                for (int i = 0; dst != null && i < dst.length(); i++) {
                    allTask.remove(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Calling translate with an empty array adds nothing but sends the next batch.
            // Example: 7 queued items go out as 5 and then 2. If the screen is closing, requests
            // are cancelled instead.
            mWebView.postDelayed(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    translate(new JSONArray(), "zh", "ug");
                } else {
                    TransHttp.getInstance().cancelAll();
                }
            }, 500);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTranslateFailed(Exception e) {
        isTrans = false;
        transInFlight = false;
    }

    private IconFontTextView mIvIcon11Placeholder;
    private TextView mTvTitleSize13;

    private RecyclerView mRecyclerView8;
    private RecyclerView mRecyclerView9;
    private HintLayout mHintLayout;
    //Json数据方式
    private RelativeLayout mLayoutBox;
    private TextView mTvCarName;
    private TextView mTvBanQuan;
    private RelativeLayout mFooterBox;
    private RecyclerView mRecyclerView11;
    private TextView mTvQiTaDtitle;
    private TextView mTvQiTaDcontent;
    private TextView mTvFooter;
    private TextView mTvTitle8;
    private TextView mTvTipsDcontent;
    private TextView mTvTipsDtitle;
    private ImageView mIvTipsImg;

    /**
     * The highest item id queued so far, with -1 meaning none. translate uses it to skip items the
     * page reports a second time.
     */
    int lastId = -1;

    @Override
    public void translate(JSONArray jsonArray, String yuanYan, String muBiao) {
        if (isFinishing() || isDestroyed()) return;
        for (int b = 0; b < jsonArray.length(); b++) {
            JSONObject jsonObject = jsonArray.optJSONObject(b);
            int newId = jsonObject.optInt("id");
            // Ids must rise across calls. Example: with lastId 4, items with ids 3, 5 and 6 queue
            // only 5 and 6.
            if (lastId < newId) {
                allTask.put(jsonObject);
            }
        }
        // lastId is taken from the last queued item, not from the largest id in the incoming
        // array.
        if (allTask.length() > 0) {
            JSONObject last = allTask.optJSONObject(allTask.length() - 1);
            lastId = last.optInt("id");
        }
        JSONArray newJsonArray = getJsonArray();
        // An empty queue or a running request stops here. A running request sends the next batch
        // from onTranslateSuccess.
        if (newJsonArray.length() == 0 || transInFlight) return;
        transInFlight = true;
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("from", "zh");
        paramsMap.put("to", "ug");
        TransHttp.getInstance().translate(paramsMap, newJsonArray, HistoryDetailActivity.this);
    }

    //获取最新翻译的一些任务
    private JSONArray getJsonArray() {
        // Copies up to the first five queued items without removing them; they stay queued until
        // onTranslateSuccess removes them.
        int length = 5;
        if (allTask.length() < 5) length = allTask.length();
        JSONArray jsonArray = new JSONArray();
        for (int a = 0; a < length; a++) {
            jsonArray.put(allTask.optJSONObject(a));
        }
        return jsonArray;
    }

    @Subscribe
    public void onEventMainThread(WeiXin event) {
        if (event.getType() == 2) {
            int errCode = event.getErrCode();
            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    toast(getResources().getString(R.string.share_success));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    toast(getResources().getString(R.string.share_fail));
                    break;
                default:
                    break;
            }
        }
    }

}
