/*
 * Shows the detail page of one car series whose id comes in the launching Intent as "id".
 * getHomeData fetches the details, and setHomeData then fills the header texts and prices, the
 * 360° or single image, the collect icon, the compare badge and the two tabs. It also adds the car
 * to the browsing history in preferences and reports an analytics event. Click handlers toggle the
 * collect state on the server, share to WeChat as a mini-program card or a timeline image, and
 * open the 3D, interior, picture and compare screens. EventBus messages keep the compare badge in
 * step with the stored compare list.
 */
package com.dorvidor.mashinam.ui.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.ImageLoadUtils;
import com.dorvidor.mashinam.helper.ImageUtils;
import com.dorvidor.mashinam.helper.JAnalyticesInterfaceUtil;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.helper.weixinheleper.Constant;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.CollectApi;
import com.dorvidor.mashinam.http.request.FenXiangApi;
import com.dorvidor.mashinam.http.request.QiCheDetailApi;
import com.dorvidor.mashinam.http.response.CarPkChaceBean;
import com.dorvidor.mashinam.http.response.CollectLikeBean;
import com.dorvidor.mashinam.http.response.GuanKanJiLuCarBean;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.QiCheDetailBean;
import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.dorvidor.mashinam.ui.fragment.CheXingFragment;
import com.dorvidor.mashinam.ui.fragment.ZiXunFragment;
import com.dorvidor.mashinam.ui.popup.CollectionShowPopup;
import com.dorvidor.mashinam.ui.popup.SharePopup;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * The 360° view stacks one ImageView per frame as children of mIvAvatar, and only the child at
 * mPosition is opaque. A Timer first steps through the frames, and a horizontal drag then takes
 * over and sets the frame from the finger position.
 */
public class QiCheDetailActivity extends MyActivity  implements XCollapsingToolbarLayout.OnScrimsListener{
    /**
     * Logged-in user read in initData, or null; used only to add USERID and USERNAME to the
     * analytics extras.
     */
    private LoginBean userinfo;

    @BindView(R.id.abl_car_detail)
    AppBarLayout appBar;

    @BindView(R.id.ibShare)
    AppCompatImageButton ibShare;
    @BindView(R.id.ivHeart)
    AppCompatImageView ivHeart;
    private TextView mTvName,mTvPrice2,mTv3D3;
    private NumberTextView mTvPrice;
    private RelativeLayout mIvAvatar, mTvPK;
    private TextView mTv3D1,mTv3D2,mTvTitleCanShu;
    private ViewPager2 mViewPager;
    private TabLayout mTabLayout;
    private LinearLayout mLine1,mLine2,mLine3;
    private ShapeTextView mTvPKNum;

    /**
     * Localized UI strings read from preferences; may be null, so each use checks it or falls back
     * to an empty string.
     */
    private JSONObject appfonts;
    /**
     * Language code from preferences; "ug" switches the car name to right-to-left text direction.
     */
    private String yuYan = "";

    /**
     * Details from the last successful getHomeData; null until then, which is why the share click
     * returns early while it is unset.
     */
    private QiCheDetailBean homeData;
    /**
     * Series id string taken from the Intent; the compare and timeline-share paths parse it with
     * Integer.parseInt, so it must be a decimal integer there.
     */
    private String thisID="";

    /**
     * Index of the visible 360° frame, which is also the child index in mIvAvatar. The timer task,
     * the drag handler and setTranslation all read and write it.
     */
    private int mPosition = 0;//当前图片
    // 记录图片初始位置
    private float newX = 0.0f;
    /**
     * Offset between the finger's raw X and newX, taken on ACTION_DOWN. Because newX keeps its
     * value between gestures, a new drag resumes from the frame where the last one stopped.
     */
    private float disX = 0.0f;

    /**
     * One Timer for the activity's lifetime. Once cancelled, by the end of the intro spin, a drag
     * or onDestroy, it cannot schedule tasks again.
     */
    Timer timer = new Timer();
    private XCollapsingToolbarLayout mCollapsingToolbarLayout;

    /**
     * btnCanshu is the view bound to R.id.iv_back, the same id onClick handles by finishing;
     * setHomeData shows or hides it by isCar_parameter.
     */
    @BindView(R.id.iv_back)
    View btnCanshu;//参数对比选择

    @BindView(R.id.tv_wan)
    TextView mTvWan;

    /**
     * Last drag state requested from forbidAppBarScroll, so that a repeated request with the same
     * value returns at once.
     */
    private boolean forbidAppBarScroll = false;

    private IWXAPI wxAPI;

    /**
     * Share target picked in the share popup: 1 sends a mini-program card to a chat, any other
     * value shares an image to the timeline. MyAsyncTask reads it after the download to choose the
     * branch.
     */
    private int shareCheck=1;//分享参数

    /**
     * 定时器
     */
    private void firstAnim() {
        // Starts at once and runs every 50 ms on the Timer's own thread. The increment plus the
        // later (n % 35) + 1 moves two frames per tick: from 0 it shows 2, 4, …, 34. The tick
        // after that reaches 35, which resets mPosition to 0 and cancels the timer without posting
        // another frame.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //通知主线程，更新UI
                mPosition++;
                if (mPosition == 35) {
                    mPosition = 0;
                    timer.cancel();
                    return;
                }
                mPosition = (mPosition % 35) + 1;
                // 获取到Looper对象，从而将任务放到主线程
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        setTranslation();
                    }
                });
            }
        }, 0, 50);

    }


    /**
     * 禁止  appbar 滑动
     * @param forbid 禁止/允许 滑动
     */
    private void forbidAppBarScroll(boolean forbid) {
        // No-op when the requested state is already in force, so repeated calls do not stack
        // layout listeners.
        if (forbid == forbidAppBarScroll) {
            return;
        }

        if (forbid) {
            forbidAppBarScroll = true;
            // Once appBar has been laid out, the callback is set at once. Before that, the change
            // waits for a one-shot global-layout listener, which removes itself first so it runs
            // only for the next layout pass.
            if (ViewCompat.isLaidOut(appBar)) {
                // A DragCallback whose canDrag returns false stops AppBarLayout from being dragged
                // by touches on the bar itself; passing null later restores the default dragging.
                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            } else {
                appBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        QiCheDetailActivity.this.appBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                return false;
                            }
                        });
                    }
                });
            }
        } else {
            forbidAppBarScroll = false;
            if (ViewCompat.isLaidOut(appBar)) {
                setAppBarDragCallback(null);
            } else {
                appBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        QiCheDetailActivity.this.appBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setAppBarDragCallback(null);
                    }
                });
            }
        }
    }

    /**
     * set appBarLayout drag Callback
     */
    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback dragCallback) {
        // Requires appBar to be a direct child of a CoordinatorLayout whose behavior is an
        // AppBarLayout.Behavior. Otherwise the casts throw, or a null behavior fails on
        // setDragCallback.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(dragCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_car_detail;

    }

    @Override
    public void initView() {
        // Binds the @BindView fields and @OnClick handler before init looks up the remaining
        // views; the WeChat API is registered here with the app id so the share methods can send
        // requests later.
        ButterKnife.bind(this);
        initEventBus();
        wxAPI = WXAPIFactory.createWXAPI(this, null);
        wxAPI.registerApp(Constant.wechatAppId);
        init();
    }

    @Override
    public void initData() {
        // setAppFonts and, later, setHomeData write to views looked up in init, so this relies on
        // initView having run first.
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        appfonts = SharedPreferencesUtils.getCssJson(getContext());
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());


        Intent intent = getIntent();
        thisID=intent.getStringExtra("id");
        getHomeData();//获取车型详情
        setAppFonts();
    }

    private void init() {
        mTvName = findViewById(R.id.tv_name);
        mIvAvatar = findViewById(R.id.iv_avatar);
        mTvPrice = findViewById(R.id.tv_price);
        mTvPrice2 = findViewById(R.id.tv_price2);
        mTv3D1 = findViewById(R.id.tv_3D1);
        mTv3D2 = findViewById(R.id.tv_3D2);
        mTv3D3 = findViewById(R.id.tv_3D3);
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
        mCollapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);

        mTvPK = findViewById(R.id.tv_pk);
        mTvPKNum = findViewById(R.id.tv_pk_num);

        mTvTitleCanShu = findViewById(R.id.tv_title_canshu);
        mLine1 = findViewById(R.id.line1);
        mLine2 = findViewById(R.id.line2);
        mLine3 = findViewById(R.id.line3);
        mTvWan = findViewById(R.id.tv_wan);

        mCollapsingToolbarLayout.setOnScrimsListener(this);

        // Locks the app bar against drag gestures from the moment the views exist.
        forbidAppBarScroll(true);
    }
    @Override
    @SuppressLint("RestrictedApi")
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {

    }
    /**
     * 拖动图片
     */
    private void initAvatarTouchListener() {
        // Returning true for every action, ACTION_DOWN included, makes this view receive the rest
        // of the gesture's MOVE events.
        mIvAvatar.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下
                    disX = event.getRawX() - newX;//获取触点距离图片左边的位置
                    break;
                case MotionEvent.ACTION_MOVE://移动
                    if (timer!=null)
                    {
                        // Any drag cancels the intro spin for good, since a cancelled Timer cannot
                        // be rescheduled.
                        timer.cancel();
                    }
                    newX = event.getRawX() - disX;//newX在图标左上角
                    //获取位移距离，得到position,展示图片
                    mPosition = (int) (newX / 15);
                    if (mPosition > 0) {
                        mPosition = mPosition % 35 + 1;
                    } else {
                        mPosition = (int) (mPosition + 35 - Math.floor(mPosition / 35) * 35);
                    }
                    setTranslation();
                    break;
                case MotionEvent.ACTION_UP://抬起
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    //头部选择卡
    private void initTab() {
        // Tab order must match the positions handled in createFragment below: 0 is the series
        // fragment and 1 is the news fragment.
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.t_chexing)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.t_qichezixun)));

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        CheXingFragment carModelFragment = new CheXingFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id",thisID);
                        carModelFragment.setArguments(bundle1);
                        return carModelFragment;
                    case 1:
                        ZiXunFragment carNewsFragment = new ZiXunFragment();
                        Bundle bundle = new Bundle();
                        // The news fragment gets the car's name under the key "id". This adapter
                        // is created in setHomeData, so homeData is set by then.
                        bundle.putString("id",homeData.getName());
                        carNewsFragment.setArguments(bundle);
                        return carNewsFragment;
                }
                return null;
            }

            @Override
            public int getItemCount() {
                // Only positions 0 and 1 are ever requested, so the null return after the switch
                // is not reached.
                return 2;
            }
        };
        // With swiping turned off, pages change only through the tabs. Keeping both pages alive
        // means switching tabs does not recreate them.
        mViewPager.setUserInputEnabled(false);//禁止左右滑动
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(2);

        // The tab listener and the page callback mirror each other. Selecting the page or tab that
        // is already current fires no further selection, so they do not loop.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mTabLayout.selectTab(mTabLayout.getTabAt(position));
            }

        });
    }


    /**
     * 开始汽车掉出动画
     */
    private void startAnim() {
        // Shown after a successful collect; it has no shadow background, and tapping it opens the
        // collection list.
        CollectionShowPopup popup = new CollectionShowPopup(getContext(),appfonts);
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .asCustom(popup)
                .show();

        popup.setOnClickListener(new CollectionShowPopup.OnClickPopupListener() {
            @Override
            public void onClick() {
                startActivity(CollectActivity.class);
            }
        });
        // The Handler is bound to the calling thread's Looper and dismisses the popup 5000 ms
        // later, whether or not the user has tapped it.
        new Handler().postDelayed(new Runnable() {//5 秒自动消失提示框
            @Override
            public void run() {
                popup.dismiss();
            }
        }, 5000);

        // The 2500 ms shake runs while the popup is visible, well inside the 5-second
        // auto-dismiss.
        YoYo.with(Techniques.Shake)
                .duration(2500)
                .playOn(popup);

    }

    //获取详细字段
    private void setAppFonts() {
        // optString returns an empty string for a missing key, so an absent label blanks the text
        // instead of throwing.
        if (appfonts!=null){
            mTv3D1.setText(appfonts.optString("san_d_car"));
            mTv3D2.setText(appfonts.optString("interior"));
            mTvTitleCanShu.setText(appfonts.optString("parameter_info"));
        }

    }
    /**
     * 获取车辆详细
     */
    private void getHomeData() {
        // The progress dialog is hidden on both success and failure. A success with null data
        // leaves homeData unset and the page unfilled.
        showDialog();
        EasyHttp.post(this)
                .api(new QiCheDetailApi()
                        .setId(thisID))
                .request(new OnHttpListener<HttpData<QiCheDetailBean>>() {
                    @Override
                    public void onSucceed(HttpData<QiCheDetailBean> result) {
                        hideDialog();
                        if (result.getData()!=null){
                            homeData = result.getData();
                            setHomeData();
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                    }
                });
    }

    //设置基础信息
    private void setHomeData() {
        if ( yuYan.equals("ug")){
            mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        if (!TextUtils.isEmpty(homeData.getName())){
            mTvName.setText(homeData.getName());//汽车名称
        }

        // The tabs are built only here, after the details have arrived, because the news tab needs
        // homeData's name.
        initTab();

        // An empty price value shows the localized "no_quotation" label, or nothing when no labels
        // were loaded.
        if (!TextUtils.isEmpty(homeData.getPrice().getValue())){
            mTvPrice.setText(homeData.getPrice().getValue());//汽车价格
        }else {
            mTvPrice.setText(appfonts != null ? appfonts.optString("no_quotation") : "");//汽车价格
        }
        if (homeData.getDealer_price()!=null){
            // Joined with single spaces, in the order official_price_prefix, dealer price value,
            // dealer price text.
            String pricestr=homeData.getOfficial_price_prefix()+" "+homeData.getDealer_price().getValue()
                    +" "+homeData.getDealer_price().getText();
            mTvPrice2.setText(pricestr);//汽车价格
        }
       if (btnCanshu!=null){
           if (homeData.isCar_parameter()){
               btnCanshu.setVisibility(View.VISIBLE);
           }else {
               btnCanshu.setVisibility(View.GONE);
           }
       }

        // The picture entry is shown only when the car has pictures and a count above zero; the
        // count fills the t_nse_alb format as a string.
        if (homeData.isCar_picture()&&homeData.getPic_count()>0){
            mTv3D3.setText(String.format(getString(R.string.t_nse_alb),homeData.getPic_count()+""));
            mLine3.setVisibility(View.VISIBLE);
            mTv3D3.setVisibility(View.VISIBLE);
        }else {
            mLine3.setVisibility(View.GONE);
            mTv3D3.setVisibility(View.GONE);
        }


        // line1 (3D) and line2 (interior) share the single car_3d flag.
        if (homeData.isCar_3d()){
            mLine1.setVisibility(View.VISIBLE);
            mLine2.setVisibility(View.VISIBLE);

        }else {
            mLine1.setVisibility(View.GONE);
            mLine2.setVisibility(View.GONE);

        }


        // Builds the header image(s); for 360° cars this also starts the frame timer.
        setTopImageList(homeData.getCar_360_pics());

        if (ivHeart!=null){//是否收藏
            if (homeData.isIs_collect()) {
                ivHeart.setImageResource(R.drawable.collect_active);
            } else {
                ivHeart.setImageResource(R.drawable.collect_norm);
            }
        }


        //对比车辆列表数量
        if (mTvPKNum!=null){
            CarPkChaceBean carPkChaceBean = SharedPreferencesUtils.getPkCarList(getContext());
            // With a stored compare list of 3 cars the badge shows "3". An empty or missing list
            // hides it, and onEventMainThread shows it again when cars are added.
            if  ( carPkChaceBean!= null && carPkChaceBean.getCarList() != null&& carPkChaceBean.getCarList().size() > 0){
                mTvPKNum.setText(carPkChaceBean.getCarList().size()+"");
            }else {
                mTvPKNum.setVisibility(View.GONE);
            }
        }

        // Records this car in the browsing history each time the details load successfully.
        setGuanKanJiLu();

        //极光分析数据
        Map<String, String> extras = new HashMap();
        if (userinfo!=null){
            extras.put("USERID", String.valueOf(userinfo.getUserId()));//UserID
            extras.put("USERNAME", userinfo.getNickName()); //获取用户名
        }
        // Reports the car id and name with the fixed label "车辆详情", the value 30 and the user
        // extras when someone is logged in.
        JAnalyticesInterfaceUtil.reportEvent(getContext(),homeData.getId()+"",homeData.getName(), "车辆详情", 30L, extras);

    }

    //添加历史浏览记录
    private void setGuanKanJiLu() {
        // The history is a Gson-serialized GuanKanJiLuCarBean stored under "lishicar". Whichever
        // branch runs, the JSON is rebuilt and written back.
        GuanKanJiLuCarBean watchHistoryInfo=SharedPreferencesUtils.getWatchHistoryCar(getContext());
         String gansource="";
         if (watchHistoryInfo!=null&& watchHistoryInfo.getData().size()>0){
             for (int i = 0; i < watchHistoryInfo.getData().size(); i++) {
                 if (watchHistoryInfo.getData().get(i).getId()==homeData.getId()){
                     watchHistoryInfo.getData().remove(i);
                 }
             }

             // The history holds at most 20 cars. At 20, the oldest entry is dropped before
             // appending, so the size stays at 20. Entries with the same id are removed first, so
             // the current car appears once, at the end.
             if (watchHistoryInfo.getData().size()<20){
                 watchHistoryInfo.getData().add(homeData);
                 Gson gson = new Gson();
                 gansource = gson.toJson(watchHistoryInfo);
             }else{
                 watchHistoryInfo.getData().remove(0);
                 watchHistoryInfo.getData().add(homeData);
                 Gson gson = new Gson();
                 gansource = gson.toJson(watchHistoryInfo);
             }

         }else {
             // With no stored history or an empty list, a new one is started that holds only this
             // car.
             watchHistoryInfo =new GuanKanJiLuCarBean();
             List<QiCheDetailBean> listT= new ArrayList<>();
             listT.add(homeData);
             watchHistoryInfo.setData(listT);
             Gson gson = new Gson();
             gansource = gson.toJson(watchHistoryInfo);
         }
        SharedPreferencesUtils.putPreference(getContext(),"lishicar",gansource);
    }

    //顶部滑动图片设置
    private void setTopImageList(List<String> images) {
        // Clears earlier frames, so child indices start at 0 and match image indices, as
        // setTranslation's getChildAt(mPosition) requires.
        mIvAvatar.removeAllViews();
        if (homeData.isCar_360()) {
            // Only 360° cars get the drag listener and the timer; a single image stays static.
            initAvatarTouchListener();
            for (int i = 0; i < images.size(); i++) {
                ImageView picture = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                picture.setLayoutParams(layoutParams);
                // placeholder(null) sets no placeholder drawable, so a frame stays empty until its
                // image loads.
                Glide.with(getContext()).load(Utils.getUrl(images.get(i))).placeholder(null).into(picture);

                mIvAvatar.addView(picture);
                if (i != mPosition) {
                    // ImageView.setAlpha(int) takes 0 to 255 and fades only the image. Every frame
                    // is a MATCH_PARENT child stacked in the same RelativeLayout, so image alpha
                    // alone decides which frame shows. Only the frame at mPosition starts opaque.
                    picture.setAlpha(0);
                }
            }
            firstAnim();
        } else {//不是360
            ImageView mImageview = new ImageView(getContext());
            Glide.with(getContext()).load(Utils.getUrl(homeData.getImage_url())).into(mImageview);
            mIvAvatar.addView(mImageview);
        }
    }

    /**
     * 显示当前位置的图片，隐藏其余图片
     */
    private void setTranslation() {
        // Loops over child indices 0 to 35. getChildAt returns null past the last child, so fewer
        // than 36 frames are handled by the null checks.
        for (int i = 0; i < 36; i++) {
            if (i == mPosition) {
                ImageView imageView = (ImageView) mIvAvatar.getChildAt(mPosition);
                if (imageView != null) {
                    imageView.setAlpha(255);
                }
            } else {
                ImageView imageView = (ImageView) mIvAvatar.getChildAt(i);
                if (imageView != null) {
                    imageView.setAlpha(0);
                }
            }
        }
    }


    /**
     * 响应点击事件
     *
     * @param view 被点击的 view
     */
    @Override
    @SingleClick
    @OnClick({R.id.iv_back, R.id.ibShare, R.id.ivHeart, R.id.line1, R.id.line2, R.id.line3,R.id.ic_check,R.id.ic_pk,R.id.ic_new_pk})
    public void onClick(View view) {
        // The click handler's @SingleClick comes from the project's aop package.
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();//关闭页面
                break;
            case R.id.line1://3D
                intent = new Intent(this, QiChe3DActivity.class);
                // The 3D view and the interior view both open QiChe3DActivity, with different
                // fixed URLs built from GY_HOST and HOST.
                intent.putExtra("url", GlobalConstants.GY_HOST + "/car/?model=model3");

                startActivity(intent);
                break;
            case R.id.line2://内饰
                intent = new Intent(this, QiChe3DActivity.class);
                intent.putExtra("url", GlobalConstants.HOST + "/api/Car/ns3d");
                startActivity(intent);
                break;
            case R.id.line3://图片
               // Opens the picture list only when there is at least one picture, the same
               // condition setHomeData uses to show this entry.
               if(homeData.getPic_count()>0){
                   intent = new Intent(this, QiCheImageActivity.class);
                   intent.putExtra("id", thisID);
                   startActivity(intent);
               }

                break;
            case R.id.ibShare:
                if (homeData==null){
                    return;
                }
                // The popup reports the chosen target. Choice 1 downloads the car image for a chat
                // card. Any other choice first asks the server for a share image in getFenXiang;
                // both paths finish in MyAsyncTask.
                SharePopup popup = new SharePopup(getContext());
                new XPopup.Builder(getContext())
                        .asCustom(popup)
                        .show();
                popup.setOnClickListener(new SharePopup.OnClickPopupListener() {
                    @Override
                    public void onClickListener(int check) {
                        shareCheck= check;
                        if (check==1){
                            if (!TextUtils.isEmpty(homeData.getImage_url())){//群分享
                                MyAsyncTask myAsyncTask = new MyAsyncTask();
                                myAsyncTask.execute(Utils.getUrl(homeData.getImage_url()));
                            }
                        }else {//朋友圈获取分享图片
                            getFenXiang();
                        }
                    }
                });

                break;
            case R.id.ivHeart://收藏
                // A null or empty token sends the user to login instead of calling the collect
                // API.
                if(SharedPreferencesUtils.getUserToken(getContext())==null||TextUtils.isEmpty(SharedPreferencesUtils.getUserToken(getContext()))){
                    startActivity(LoginActivity.class);
                    return;
                }
                setCollect();
                break;
            case R.id.ic_check://参数对比
                startActivity(QiChePkCheckActivity.class);
                break;

            case R.id.ic_pk://选择车型
                intent = new Intent(this, CarPkActivity.class);
                // Passes the series id as an int; a non-numeric thisID throws
                // NumberFormatException here.
                intent.putExtra("series_id", Integer.parseInt(thisID));
                startActivity(intent);
                break;
        }
    }

    //收藏功能
    private void setCollect(){
        // The request carries only the id and type "2", with no wanted state. The icon follows
        // is_collect in the reply: 1 shows the active heart and the popup, anything else shows the
        // cancelled hint.
        EasyHttp.post(this)
                .api(new CollectApi()
                        .setId(thisID)
                        .setType("2"))
                .request(new OnHttpListener<HttpData<CollectLikeBean>>() {
                    @Override
                    public void onSucceed(HttpData<CollectLikeBean> result) {
                        // A reply code other than 1 shows the same error hint as a network failure
                        // and leaves the icon unchanged.
                        if (result.getCode()==1){
                            if (result.getData().getIs_collect()==1){
                                ivHeart.setImageResource(R.drawable.collect_active);
                                startAnim();
                            }else{
                                new HintDialog.Builder(QiCheDetailActivity.this)
                                        .setIcon(R.drawable.success)
                                        .setMessage(getResources().getString(R.string.t_quxiao_suc))
                                        .show();
                                ivHeart.setImageResource(R.drawable.collect_norm);
                            }
                        }else{
                            new HintDialog.Builder(QiCheDetailActivity.this)
                                    .setIcon(R.drawable.message)
                                    .setMessage(getResources().getString(R.string.t_url_error))
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        new HintDialog.Builder(QiCheDetailActivity.this)
                                .setIcon(R.drawable.message)
                                .setMessage(getResources().getString(R.string.t_url_error))
                                .show();
                    }
                });
    }


    @Subscribe
    public void onEventMainThread(EventMassege event) {
        // Codes 101, 102 and 103 all refresh the compare badge from the stored list; only 103 also
        // plays a 500 ms Tada on the compare button, repeated once.
        if (event.getCode() ==102
                ||event.getCode() ==101||event.getCode() ==103) {
            CarPkChaceBean carPkChaceBean=SharedPreferencesUtils.getPkCarList(getContext());
            if  ( carPkChaceBean!= null && carPkChaceBean.getCarList() != null&& carPkChaceBean.getCarList().size() > 0){
                if (mTvPKNum==null){
                    return;
                }

                if (mTvPKNum.getVisibility()==View.GONE){
                    mTvPKNum.setVisibility(View.VISIBLE);
                }
                mTvPKNum.setText(carPkChaceBean.getCarList().size()+"");
                if (event.getCode() ==103){
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .repeat(1)
                            .playOn(mTvPK);
                }
            }else{
                mTvPKNum.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending timer ticks so none post frame updates after the activity is gone.
        // Calling cancel on an already cancelled Timer has no effect.
        timer.cancel();
        destroyEventBus();
    }

    private String buildTransaction(final String type) {
        // Gives each WeChat request a distinct transaction id: "Mashinam" followed by the current
        // millisecond count, or the count alone when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享图片。
     */
    public class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        public Bitmap doInBackground(String... params) {
            // Runs off the main thread; a null result is handled in onPostExecute with an error
            // toast.
            return ImageLoadUtils.loadBitmap(params[0]);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                // onPostExecute runs on the main thread and reads shareCheck as it is at that
                // moment, so the choice made in the popup picks the target.
                if (shareCheck==1){//群聊分享
                    shareWxMini(bitmap);
                }else{
                    shareWechatTimeline(bitmap);
                }
            } else {
                toast(getResources().getString(R.string.t_url_error));
            }
        }
    }


    //朋友圈分享
    private void shareWechatTimeline(Bitmap bitmap) {
        File file = null;
        try {
            // If saving fails, the IOException is only printed and nothing is shared.
            file = ImageUtils.saveBitmapToFile(getContext(), bitmap);
            shareWeChat(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void shareWeChat(File file) {
        // 利用 FileProvider 将文件转换为可共享的 Uri
        Uri imageUri = FileProvider.getUriForFile(getContext(),
                getApplicationContext().getPackageName() + ".provider", file);
        Intent shareIntent = new Intent();
        // The explicit component targets WeChat's timeline share screen, and the chooser lets the
        // user confirm the send.
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra("description", "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri); // 添加共享的图片 Uri
        shareIntent.setType("image/jpeg"); // 设置共享的文件类型，这里是 JPEG 图片
        startActivity(Intent.createChooser(shareIntent, "发送到"));
    }


   //小程序分享
    private void shareWxMini(Bitmap bitmap) {
        WXMiniProgramObject miniProgramObj = new  WXMiniProgramObject();
        miniProgramObj.webpageUrl = ReleaseServer.URL;//低版本的网页链接。不能为空。
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_USERNAME";// 小程序原始id
        // The mini-program path carries the series id, share=1 and the current language code as
        // query parameters.
        miniProgramObj.path = "carPages/carDetail/index?id="+thisID+"&share=1&lang="+ SharedPreferencesUtils.getLanguage(this);
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = homeData.getName();// 小程序消息title
        msg.description = homeData.getName();// 小程序消息desc

        Bitmap targetBitmap = null;
        // Images over the ImageUtils size limit of 128 are compressed before use as the card
        // thumbnail; smaller ones are used as they are.
        if (ImageUtils.isSizeExceeded(bitmap,128)){
            targetBitmap= ImageUtils.compressBitmap(bitmap);
        }else{
            targetBitmap=bitmap;
        }
        msg.setThumbImage(targetBitmap);
        SendMessageToWX.Req req = new  SendMessageToWX.Req();
        req.transaction = buildTransaction("Mashinam");
        req.message = msg;
        // WXSceneSession sends the card to a chat, unlike the timeline path, which goes through a
        // share Intent.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);
    }

    private void getFenXiang() {
        showDialog();
        EasyHttp.post(this)
                .api(new FenXiangApi()
                        .setId(Integer.parseInt(thisID))
                        .setType("car"))
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        hideDialog();
                        if (result.getData()!=null){
                            // The regex matches a backslash followed by a slash, turning escaped
                            // "a\/b" into "a/b".
                            String image=result.getData().replaceAll("\\\\/","/");
                            // Any string without "http" anywhere is treated as relative and passed
                            // through Utils.getUrl before download.
                            if (image.indexOf("http")<0){
                                 image = Utils.getUrl(image);
                            }
                             // shareCheck is not 1 on this path, so the downloaded image goes to
                             // shareWechatTimeline.
                             MyAsyncTask myAsyncTask = new MyAsyncTask();
                            myAsyncTask.execute(image);
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        // A failed request hides the dialog and shows the error toast; nothing is
                        // shared.
                        hideDialog();
                        toast(getResources().getString(R.string.t_url_error));
                    }
                });
    }




}
