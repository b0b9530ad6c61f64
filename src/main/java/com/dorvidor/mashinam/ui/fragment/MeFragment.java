/*
 * Builds the profile tab: it binds its views, shows either the signed-in user's avatar, nickname
 * and UID or a sign-in prompt, and routes taps to other screens. Entries that need an account send
 * signed-out users to login instead. initView must run first, because it registers the WeChat API
 * and binds the views that initData, onResume and share rely on. initData and onResume both read
 * the stored token and, if one exists, ask getUserInfo for the user and store the result in
 * userinfo, which onClick later checks. Labels come from a JSON object kept in shared preferences,
 * and share results come back as WeiXin events over EventBus.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.helper.weixinheleper.Constant;
import com.dorvidor.mashinam.helper.weixinheleper.WeiXin;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.ui.activity.CollectActivity;
import com.dorvidor.mashinam.ui.activity.GuanKanJiLuActivity;
import com.dorvidor.mashinam.ui.activity.InfoActivity;
import com.dorvidor.mashinam.ui.activity.KeFuActivity;
import com.dorvidor.mashinam.ui.activity.LoginActivity;
import com.dorvidor.mashinam.ui.activity.MessagesActivity;
import com.dorvidor.mashinam.ui.activity.QiCheWeiZhangActivity2;
import com.dorvidor.mashinam.ui.activity.SettingActivity;
import com.dorvidor.mashinam.ui.activity.UserUpdateActivity;
import com.dorvidor.mashinam.ui.activity.WoDeFaBuActivity;
import com.dorvidor.mashinam.ui.popup.SharePopup;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class MeFragment extends MyFragment {


    private ImageView mIvAvatar;
    private TextView mTvName, mTvWodeGuankan, mTvWodeShouCang, mTvKeFu, mTvAppInfo, mTvShehzi, mTvMyCar, mTvFabu,mTvUserId,mTvAppShare;
    /**
     * Localized label strings keyed by name; when it is null every setText that reads it is
     * skipped and the views keep their layout text.
     */
    private JSONObject appFonts;
    /**
     * Null means no confirmed signed-in user; onClick reads it to decide between the requested
     * screen and LoginActivity.
     */
    private LoginBean userinfo;

    /**
     * Created in initView and used by share to send requests to WeChat.
     */
    private IWXAPI wxAPI;

    @Override
    public int getLayoutId() {
        return R.layout.me_fragment;
    }

    @Override
    public void initView() {
        Log.d("INIT-FRAGMENT", "initView: ME");

        // Subscribes this fragment so onEventMainThread receives share results; destroyEventBus in
        // onDestroy undoes it.
        initEventBus();
        // The API object is created without an app id and then registered with
        // Constant.wechatAppId; share needs both steps to have run.
        wxAPI = WXAPIFactory.createWXAPI(getContext(), null);
        wxAPI.registerApp(Constant.wechatAppId);

        // Binds views after the WeChat setup; initData and onResume write into these fields, so
        // they must be set first.
        init();
    }

    @Override
    public void initData() {

        // Loaded before the branches because both branches and the closing setAppFonts call read
        // it.
        appFonts = SharedPreferencesUtils.getCssJson(getContext());

        String token = SharedPreferencesUtils.getUserToken(getContext());
        // A non-empty token only means a session may exist; the user object returned by
        // getUserInfo decides whether the fragment shows a signed-in state.
        if (token != null && !TextUtils.isEmpty(token)) {
            /*
            * 获取用户信息
            * */
            getUserInfo(user -> {
                // A returned user is kept, drawn into the header, and the name is enlarged to 20
                // to set it apart from the 16-size sign-in prompt.
                if (user != null) {
                    this.userinfo = user;
                    setUserInfoData();
                    mTvName.setTextSize(20);
                    try {
                        // Binds the push alias to the user id with sequence 1; any exception is
                        // swallowed so a push failure leaves the header as drawn.
                        JPushInterface.setAlias(getContext(), 1, String.valueOf(userinfo.getUserId()));
                    }catch (Exception ignored){}
                } else {
                    // A null user despite a token is treated as an expired session: the cached
                    // user is cleared and a 401 "logout" event is posted for other subscribers.
                    userinfo = null;
                    EventBus.getDefault().post(new EventMassege(401, "logout"));
                    if (appFonts != null) mTvName.setText(appFonts.optString("sign_in_now"));
                    mTvName.setTextSize(16);
                }
            });

        } else {
            // Without a token the bundled avatar and the sign-in prompt are shown instead.
            GlideApp.with(getContext()).load(R.mipmap.avatar2).circleCrop().transition(new DrawableTransitionOptions().crossFade()).into(mIvAvatar);
            if (appFonts != null) mTvName.setText(appFonts.optString("sign_in_now"));
            mTvName.setTextSize(16);
        }

        // Runs whichever branch was taken, so the menu labels are set even for signed-out users.
        setAppFonts();

    }


    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    /*
     * 设置字体
     * */
    private void setAppFonts() {
        // With no stored label JSON the menu rows keep the text from the layout.
        if (appFonts != null) {
            mTvMyCar.setText(appFonts.optString("my_car"));
            mTvFabu.setText(appFonts.optString("my_release"));
            mTvWodeGuankan.setText(appFonts.optString("view_history"));
            mTvWodeShouCang.setText(appFonts.optString("iLike"));
            mTvKeFu.setText(appFonts.optString("service"));
            mTvAppInfo.setText(appFonts.optString("about_application"));
            mTvShehzi.setText(appFonts.optString("setting"));
            mTvAppShare.setText(appFonts.optString("share_app"));
        }

    }

    private void init() {
        mIvAvatar = findViewById(R.id.iv_avatar);
        mTvName = findViewById(R.id.tv_name);
        mTvWodeGuankan = findViewById(R.id.tv_woden_guankanjilu);
        mTvWodeShouCang = findViewById(R.id.tv_woden_shoucang);
        mTvKeFu = findViewById(R.id.tv_kefu);
        mTvAppInfo = findViewById(R.id.tv_app_info);
        mTvShehzi = findViewById(R.id.tv_shezhi);
        mTvMyCar = findViewById(R.id.tv_wo_de_car);
        mTvFabu = findViewById(R.id.tv_wode_fabu);
        mTvUserId=findViewById(R.id.tv_userId);
        mTvAppShare=findViewById(R.id.tv_app_share);
        // Each of these 12 ids is matched by a case in onClick.
        setOnClickListener(R.id.fl_app_info, R.id.iv_app_info, R.id.iv_setting, R.id.tv_setting, R.id.iv_avatar, R.id.iv_msg, R.id.ll_wode_shoucang, R.id.ll_wode_guankanjilu, R.id.iv_kefu, R.id.ll_wode_fabu, R.id.ll_weihzang,R.id.iv_app_share);
    }

    /**
     * 设置用户数据
     */

    private void setUserInfoData() {
        // A non-empty avatar path is resolved through Utils.getUrl before loading; an empty one
        // falls back to avatar2. Both are cropped to a circle.
        if (!userinfo.getAvatarUrl().isEmpty()) {
            GlideApp.with(getContext()).load(Utils.getUrl(userinfo.getAvatarUrl())).circleCrop().transition(new DrawableTransitionOptions().crossFade()).into(mIvAvatar);
        } else {
            GlideApp.with(getContext()).load(R.mipmap.avatar2).circleCrop().transition(new DrawableTransitionOptions().crossFade()).into(mIvAvatar);
        }
        mTvName.setText(userinfo.getNickName());
        // For example, user id 42 is shown as "UID:42". The view is made visible here because
        // onResume hides it when there is no token.
        mTvUserId.setText("UID:"+userinfo.getUserId());
        mTvUserId.setVisibility(View.VISIBLE);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Set by each case that breaks out of the switch and is opened by the single startActivity
        // at the end; cases that handle the tap themselves return early.
        Class activityClass;

        switch (view.getId()) {
            case R.id.fl_app_info:
            case R.id.iv_app_info:
                activityClass = InfoActivity.class;
                break;
            // The popup is shown and then given a listener: type 1 shares to a friend chat
            // (share(false)), and any other type shares to the timeline.
            case R.id.iv_app_share:
                SharePopup popup=new SharePopup(getContext());
                new XPopup.Builder(getContext())
                        .asCustom(popup).show();
                popup.setOnClickListener((int type) -> {
                    if (type==1){
                        share(false);
                    }else{
                        share(true);
                    }
                });
                return;
            // Account-only entries follow one pattern: with no cached user, LoginActivity opens
            // and the method returns before activityClass is used.
            case R.id.iv_avatar:
                if (userinfo != null) {
                    activityClass = UserUpdateActivity.class;
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
                break;
            case R.id.iv_kefu:
                if (userinfo != null) {
                    activityClass = KeFuActivity.class;
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
                break;
            // Messages and settings open without checking for a user.
            case R.id.iv_msg:
                activityClass = MessagesActivity.class;
                break;
            case R.id.iv_setting:
            case R.id.tv_setting:
                activityClass = SettingActivity.class;
                break;
            case R.id.ll_wode_fabu:
                if (userinfo != null) {
                    activityClass = WoDeFaBuActivity.class;
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
                break;
            case R.id.ll_wode_guankanjilu:
                if (userinfo != null) {
                    activityClass = GuanKanJiLuActivity.class;
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
                break;
            case R.id.ll_weihzang:
                if (userinfo != null) {
                    activityClass = QiCheWeiZhangActivity2.class;
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
                break;
            case R.id.ll_wode_shoucang:
                if (userinfo != null) {
                    activityClass = CollectActivity.class;
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
                break;
            // Ids without a case are ignored.
            default:
                return;
        }
        startActivity(activityClass);
    }


    /**
     * 监听微信回调结果
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        //2 代表分享操作
        int type = event.getType();
        // Only type 2 is handled here: error code 0 shows the success toast and any other code
        // shows the failure toast.
        if (type == 2) {
            if (event.getErrCode() != 0)
                toast(getResources().getString(R.string.share_fail));
            else
                toast(getResources().getString(R.string.share_success));

        }


    }


    @Override
    public void onResume() {
        super.onResume();
        // mTvName is still null until initView has bound the views, so a resume before that point
        // does nothing.
        if (mTvName != null) {
            String token = SharedPreferencesUtils.getUserToken(getContext());
            if (token != null && !TextUtils.isEmpty(token)) {
                /*
                 * 获取用户信息
                 * */
                getUserInfo(user -> {
                    if (user != null) {
                        this.userinfo = user;
                        setUserInfoData();
                        mTvName.setTextSize(20);
                        try {
                            JPushInterface.setAlias(getContext(), 1, String.valueOf(userinfo.getUserId()));
                        }catch (Exception ignored){}
                    } else {
                        userinfo = null;
                        if (appFonts != null) mTvName.setText(appFonts.optString("sign_in_now"));
                        mTvName.setTextSize(16);
                    }
                });

            } else {
                // With no token, userinfo is cleared so account-only taps go to login, and the UID
                // line is hidden.
                userinfo = null;
                GlideApp.with(getContext()).load(R.mipmap.avatar2).circleCrop().into(mIvAvatar);
                if (appFonts != null) mTvName.setText(appFonts.optString("sign_in_now"));
                mTvName.setTextSize(16);
                mTvUserId.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes from EventBus, pairing with initEventBus in initView.
        destroyEventBus();
    }


    /*
    *   分享给微信好友
    *  @param  toTimeline : true 朋友圈,false 微信好友
    * */
    public void share(boolean toTimeline) {
        // The shared link is a web page, so WeChat shows a card with the title, description and
        // thumbnail set below.
        WXWebpageObject webObj = new WXWebpageObject();
        webObj.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.dorvidor.mashinam";

        WXMediaMessage msg = new WXMediaMessage(webObj);
        msg.title = "Mashinam";
        msg.description = "خەۋەر، شوپۇرلۇق، يېڭى-كونا ماشىنا ئۇچۇرلىرى، تارىخىنى تەكشۈرۈش";

        // The bundled avatar is scaled to a 150x150 thumbnail with filtering, and the full-size
        // bitmap is recycled once the thumbnail exists because only the thumbnail is attached.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.avatar2);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // true selects the timeline scene and false selects a single chat session.
        req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);

    }

}
