/*
 * Shows the signed-in user's profile (nickname, gender, phone number, avatar) and lets the user
 * edit it and bind or unbind four external accounts. Startup reads a cached LoginBean and a JSON
 * of label texts from shared preferences and paints the views. Each edit or bind goes through a
 * popup or an SDK, then an EasyHttp post, and only a reply with code 1 changes the views. Profile
 * edits also update the cached LoginBean and write it back to preferences. Login replies arrive by
 * two routes: WeiXin events on the event bus (types 1 and 3) and onActivityResult (QQ SDK replies
 * and the deep-link reply with request code 666). A reply code of -6 opens a phone popup whose
 * confirm sends a second request; all these popups share the isCode flag.
 */
package com.dorvidor.mashinam.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.dorvidor.ai.AiContext;
import com.dorvidor.custumview.dialog.PermissionAskDialog;
import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.helper.weixinheleper.Constant;
import com.dorvidor.mashinam.helper.weixinheleper.WeiXin;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.ClearBangDingApi;
import com.dorvidor.mashinam.http.request.LoginApi;
import com.dorvidor.mashinam.http.request.LoginDouYinApi;
import com.dorvidor.mashinam.http.request.LoginGuoYuApi;
import com.dorvidor.mashinam.http.request.LoginQQApi;
import com.dorvidor.mashinam.http.request.SmsCodeApi;
import com.dorvidor.mashinam.http.request.UpdatePhonNumApi;
import com.dorvidor.mashinam.http.request.UpdateUserInfoApi;
import com.dorvidor.mashinam.http.request.UplodadImageApi;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.UploadResBean;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.dorvidor.mashinam.ui.popup.CheckSexPopup;
import com.dorvidor.mashinam.ui.popup.PhoneYanZhengPopup;
import com.dorvidor.mashinam.ui.popup.UpdateNamePopup;
import com.dorvidor.utils.AppConfigUtils;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the profile screen; it keeps one binding flag per external account, and that flag
 * decides whether tapping the account's row starts a login or sends an unbind request.
 */
public class UserUpdateActivity extends UserUpdateActivityKy {

    private TextView mTvName;
    private TextView mTvNameTitle;
    private TextView mTvSex;
    private TextView mTvSexTitle;
    private TextView mTvPhonNum;
    private TextView mTvPhonNumTitle;
    private ImageView mIvAvator;
    private TextView mTvWeiXin;
    private TextView mTvQQ;
    private TextView mTvDouYin;
    private TextView mTvGuoYu;
    private TextView mTvTitle1;
    private TextView mTvTitle2;
    private TextView mTvTitle3;
    private TextView mTvTitle4;


    //QQ参数
    private String QQ_APPID = "YOUR_QQ_APP_ID";
    /**
     * One flag per account row. setBangDing1 sets a flag to true from a non-empty open id, the
     * login success handlers also set it to true, and only setBangDing2 sets it back to false;
     * onClick reads it to choose between binding and unbinding.
     */
    private boolean WXbangding = false;
    private boolean QQbangding = false;
    private boolean DYbangding = false;
    private boolean GYbangding = false;

    /**
     * Cached profile from SharedPreferencesUtils.getUserInfo. updateUserInfo changes it in place
     * and stores it again as JSON, so the screen and the preference stay in step. When it is null,
     * setUserData draws nothing and the gender row ignores taps.
     */
    private LoginBean userinfo;
    /**
     * Created and registered with Constant.wechatAppId in initView; login() sends its auth request
     * through it.
     */
    private IWXAPI wxAPI;
    /**
     * Label texts keyed by names such as "bind_wechat" and "user_name"; when it is null,
     * setAppFonts keeps the texts from the layout.
     */
    private JSONObject appfonts;
    /**
     * Shared by every phone popup on this screen. getSmsCode clears it and its reply sets it when
     * the server answers code 1. Each popup's confirm acts only while it is true, so confirm does
     * nothing until a code request has succeeded.
     */
    boolean isCode = false;

    //QQ授权
    private Tencent mTencent;


    @Override
    public int getLayoutId() {
        return R.layout.user_update_activity;
    }

    /**
     * Sets up the event bus, the WeChat API and the Tencent instance before init binds the views.
     * onEventMainThread and the QQ row both depend on these objects, so they must exist before any
     * click can reach them.
     */
    @Override
    public void initView() {
        initEventBus();
        // Passing null as the app id here is fine because registerApp on the next line supplies
        // it.
        wxAPI = WXAPIFactory.createWXAPI(this, null);
        wxAPI.registerApp(Constant.wechatAppId);

        // The third argument is the file provider authority that the Tencent SDK is given for this
        // package.
        mTencent = Tencent.createInstance(QQ_APPID, getApplicationContext(), "com.dorvidor.mashinam.provider");
        init();
    }

    /**
     * Binds every view field and routes taps on the avatar, the three profile rows and the four
     * account rows to onClick; the name, sex and phone rows are registered by their container ids,
     * not by their text views.
     */
    private void init() {
        mTvName = findViewById(R.id.tv_name);
        mTvNameTitle = findViewById(R.id.tv_name_title);
        mTvSex = findViewById(R.id.tv_sex);
        mTvSexTitle = findViewById(R.id.tv_sex_title);
        mTvPhonNum = findViewById(R.id.tv_phon_num);
        mTvPhonNumTitle = findViewById(R.id.tv_phon_num_title);
        mIvAvator = findViewById(R.id.iv_avator);
        mTvWeiXin = findViewById(R.id.tv_weixin);
        mTvQQ = findViewById(R.id.tv_qq);
        mTvDouYin = findViewById(R.id.tv_douyin);
        mTvGuoYu = findViewById(R.id.tv_guoyu);
        mTvTitle1 = findViewById(R.id.tv_title1);
        mTvTitle2 = findViewById(R.id.tv_title2);
        mTvTitle3 = findViewById(R.id.tv_title3);
        mTvTitle4 = findViewById(R.id.tv_title4);


        // Only these eight ids reach onClick; a view not listed here gets no handler from this
        // class.
        setOnClickListener(R.id.iv_avator, R.id.rl_name, R.id.rl_sex, R.id.rl_phon_num, R.id.tv_weixin, R.id.tv_qq, R.id.tv_douyin, R.id.tv_guoyu);
    }

    /**
     * Loads the cached user and labels, then fills the views; it needs init to have run first
     * because both painting methods write into the view fields.
     */
    @Override
    public void initData() {
        // Read on each initData call, so a profile saved by updateUserInfo is what a later load
        // shows.
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());
        appfonts = SharedPreferencesUtils.getCssJson(getContext());
        setUserData();
        setAppFonts();
    }

    /**
     * Replaces each row title and the screen title with the matching text from appfonts; with a
     * null appfonts nothing changes.
     */
    private void setAppFonts() {
        if (appfonts != null) {
            mTvTitle1.setText(appfonts.optString("bind_wechat"));
            mTvTitle2.setText(appfonts.optString("bind_tencent"));
            mTvTitle3.setText(appfonts.optString("bind_tiktok"));
            mTvTitle4.setText(appfonts.optString("bind_guoyu"));
            mTvNameTitle.setText(appfonts.optString("user_name"));
            mTvSexTitle.setText(appfonts.optString("user_gender"));
            mTvPhonNumTitle.setText(appfonts.optString("phone_mobile"));
            setTitle(appfonts.optString("personal_data"));
        }

    }

    /**
     * Paints the cached profile into the views and then the binding rows; nothing happens when no
     * user is cached.
     */
    private void setUserData() {
        if (userinfo != null) {
            mTvName.setText(userinfo.getNickName());
            // Gender 1 shows male and every other value, including 0 and 2, shows female.
            if (userinfo.getGender() == 1) {
                mTvSex.setText(getResources().getString(R.string.UserInfo_sex_male));
            } else {
                mTvSex.setText(getResources().getString(R.string.UserInfo_sex_female));
            }

            // An empty mobile number leaves the phone text as the layout set it.
            if (!TextUtils.isEmpty(userinfo.getMobile())) {
                mTvPhonNum.setText(userinfo.getMobile());
            }

            // The stored avatar value goes through Utils.getUrl before Glide loads it, and
            // circleCrop draws it as a circle.
            if (!TextUtils.isEmpty(userinfo.getAvatarUrl())) {
                GlideApp.with(getContext()).load(Utils.getUrl(userinfo.getAvatarUrl())).circleCrop().into(mIvAvator);
            }
            // Needs userinfo to be non-null, which the surrounding check ensures.
            setBangDing1();
        }
    }

    /**
     * For each of the four accounts, a non-empty open id gives the bound style (already_binding
     * text, shape_bg_2, WeChat_color) and sets that flag to true. An empty one gives the unbound
     * style. This method never sets a flag to false.
     */
    private void setBangDing1() {
        if (!TextUtils.isEmpty(userinfo.getWx_app_open_id())) {
            mTvWeiXin.setText(getResources().getText(R.string.already_binding));
            mTvWeiXin.setBackgroundResource(R.drawable.shape_bg_2);
            mTvWeiXin.setTextColor(getResources().getColor(R.color.WeChat_color));
            WXbangding = true;
        } else {
            mTvWeiXin.setText(getResources().getText(R.string.no_binding));
            mTvWeiXin.setBackgroundResource(R.drawable.shape_bg_3);
            mTvWeiXin.setTextColor(getResources().getColor(R.color.black33));
        }

        if (!TextUtils.isEmpty(userinfo.getQq_open_id())) {
            mTvQQ.setText(getResources().getText(R.string.already_binding));
            mTvQQ.setBackgroundResource(R.drawable.shape_bg_2);
            mTvQQ.setTextColor(getResources().getColor(R.color.WeChat_color));
            QQbangding = true;
        } else {
            mTvQQ.setText(getResources().getText(R.string.no_binding));
            mTvQQ.setBackgroundResource(R.drawable.shape_bg_3);
            mTvQQ.setTextColor(getResources().getColor(R.color.black33));
        }

        if (!TextUtils.isEmpty(userinfo.getDouyin_open_id())) {
            mTvDouYin.setText(getResources().getText(R.string.already_binding));
            mTvDouYin.setBackgroundResource(R.drawable.shape_bg_2);
            mTvDouYin.setTextColor(getResources().getColor(R.color.WeChat_color));
            DYbangding = true;
        } else {
            mTvDouYin.setText(getResources().getText(R.string.no_binding));
            mTvDouYin.setBackgroundResource(R.drawable.shape_bg_3);
            mTvDouYin.setTextColor(getResources().getColor(R.color.black33));
        }

        if (!TextUtils.isEmpty(userinfo.getGuoyu_open_id())) {
            mTvGuoYu.setText(getResources().getText(R.string.already_binding));
            mTvGuoYu.setBackgroundResource(R.drawable.shape_bg_2);
            mTvGuoYu.setTextColor(getResources().getColor(R.color.WeChat_color));
            GYbangding = true;
        } else {
            mTvGuoYu.setText(getResources().getText(R.string.no_binding));
            mTvGuoYu.setBackgroundResource(R.drawable.shape_bg_3);
            mTvGuoYu.setTextColor(getResources().getColor(R.color.black33));
        }
    }

    /**
     * Shows one account row as unbound and clears its flag once the server has accepted the
     * unbind. The type strings match the values that onClick passes to clearBangDing.
     */
    private void setBangDing2(String type) {
        switch (type) {
            case "wx":
                WXbangding = false;
                mTvWeiXin.setText(getResources().getText(R.string.no_binding));
                mTvWeiXin.setBackgroundResource(R.drawable.shape_bg_3);
                mTvWeiXin.setTextColor(getResources().getColor(R.color.black33));
                break;
            case "qq":
                QQbangding = false;
                mTvQQ.setText(getResources().getText(R.string.no_binding));
                mTvQQ.setBackgroundResource(R.drawable.shape_bg_3);
                mTvQQ.setTextColor(getResources().getColor(R.color.black33));
                break;
            case "douyin":
                DYbangding = false;
                mTvDouYin.setText(getResources().getText(R.string.no_binding));
                mTvDouYin.setBackgroundResource(R.drawable.shape_bg_3);
                mTvDouYin.setTextColor(getResources().getColor(R.color.black33));
                break;
            case "guoyu":
                GYbangding = false;
                mTvGuoYu.setText(getResources().getText(R.string.no_binding));
                mTvGuoYu.setBackgroundResource(R.drawable.shape_bg_3);
                mTvGuoYu.setTextColor(getResources().getColor(R.color.black33));
                break;
            // An unknown type changes neither flags nor views.
            default:

                break;
        }
    }

    /**
     * Receives login codes from the event bus: type 1 goes to the WeChat binding request, type 3
     * to the Douyin one. Any other type is ignored. It only receives events between initEventBus
     * in initView and destroyEventBus in onDestroy.
     */
    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {
        if (weiXin.getType() == 1) {
            loginApp(weiXin.getCode());
        } else if (weiXin.getType() == 3) {
            loginDouYinApp((weiXin.getCode()));
        }
    }


    /**
     * Unregisters from the event bus so no WeiXin event can reach a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyEventBus();

    }

    /**
     * Sends each tap to its action. Profile rows open popups that end in updateUserInfo or
     * updatePhonNum. Account rows either start that account's login or call clearBangDing,
     * depending on the binding flag.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avator:
                // The explanation dialog appears only when the permissions are missing and the app
                // config reports isWaitingVer. In every other case reqAvatar runs at once, and it
                // asks for the permissions itself.
                if (!XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA) && AppConfigUtils.Companion.getInstance(UserUpdateActivity.this).getConfig().isWaitingVer()) {
                    PermissionAskDialog.Companion.show(UserUpdateActivity.this, LangManager.getString(R.string.dialog_permission_avatar), new PermissionAskDialog.OnButtonsClickListener() {
                        @Override
                        public void onOkClick() {
                            reqAvatar();
                        }
                    });
                } else {
                    reqAvatar();
                }
                break;
            // 用户名
            case R.id.rl_name:
                UpdateNamePopup updateNamePopup = new UpdateNamePopup(getContext());
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .asCustom(updateNamePopup)
                        .show();
                // The popup passes only the new name, so gender 0 and a null path tell
                // updateUserInfo to leave those fields alone.
                updateNamePopup.setOnClickListener((String name) -> updateUserInfo(name, 0, null));
                break;
            //性别
            case R.id.rl_sex:
                // The popup needs the current gender to preselect it, so a missing profile makes
                // this row do nothing.
                if (userinfo == null) {
                    break;
                }
                CheckSexPopup checkSexPopup = new CheckSexPopup(getContext(), userinfo.getGender());
                new XPopup.Builder(getContext())
                        .asCustom(checkSexPopup)
                        .show();
                // A choice equal to the current gender sends no request; for example, current 1
                // and chosen 1 skips the call, and chosen 2 sends updateUserInfo(null, 2, null).
                checkSexPopup.setOnClickListener((int gender) -> {
                    if (userinfo.getGender() != gender) {
                        updateUserInfo(null, gender, null);
                    }
                });
                break;
            //手机号
            case R.id.rl_phon_num:
                PhoneYanZhengPopup yanzhengPopup = new PhoneYanZhengPopup(getContext(), 2);
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .asCustom(yanzhengPopup)
                        .show();
                // Asking for a code calls getSmsCode. Confirm sends the phone change only after a
                // code request has set isCode.
                yanzhengPopup.setOnClickListener(new PhoneYanZhengPopup.OnClickPopupListener() {
                    @Override
                    public void onGetCodeListener(String phone) {
                        getSmsCode(phone);
                    }

                    @Override
                    public void onClickListener(String phone, String code) {
                        if (isCode) {
                            updatePhonNum(phone, code);
                        }
                    }
                });
                break;
            //微信绑定
            case R.id.tv_weixin:
                // Unbound: start WeChat auth, whose code comes back as a type 1 WeiXin event.
                // Bound: ask the server to unbind "wx".
                if (!WXbangding) {
                    login();
                } else {
                    clearBangDing("wx");
                }
                break;
            //QQ绑定
            case R.id.tv_qq:
                if (!QQbangding) {
                    // Set before login so that onActivityResult passes the next result to the
                    // Tencent SDK, which then calls uiListener.
                    qqLoginState = true;
                    Tencent.setIsPermissionGranted(true);
                    mTencent.login(this, "all", uiListener);
                } else {
                    clearBangDing("qq");
                }
                break;
            //抖音绑定
            case R.id.tv_douyin:
                if (!DYbangding) {
                    // Douyin auth asks for the "user_info" scope; its code comes back as a type 3
                    // WeiXin event.
                    DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
                    Authorization.Request request = new Authorization.Request();
                    request.scope = "user_info";
                    // The state field gets a fixed value here and nothing in this class reads it
                    // back.
                    request.state = "ww";
                    douYinOpenApi.authorize(request);
                } else {
                    clearBangDing("douyin");
                }
                break;
            //国育绑定
            case R.id.tv_guoyu:
                if (!GYbangding) {
                    // Bind by deep link into the com.dorvidor.dict app, passing this package name.
                    // The reply arrives in onActivityResult with request code 666 and the extras
                    // "type" and "code".
                    if (isAvilible(UserUpdateActivity.this, "com.dorvidor.dict")) {
                        String uri = "dorvidor://auth/params?package=" + getPackageName();
                        startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), 666);
                    } else {
                        toast(getResources().getString(R.string.houpin));
                    }
                } else {
                    clearBangDing("guoyu");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 666 is the request code used when the other app is opened from the
        // tv_guoyu row. Only a successful reply with data goes to the "type" check. Any other
        // result is passed to the QQ SDK, but only while qqLoginState is set. super is called in
        // every case.
        if (resultCode == RESULT_OK && requestCode == 666 && data != null) {
            // A reply with no extras is ignored, and super is still called below.
            Bundle b = data.getExtras();
            if (b != null) {
                String type = b.getString("type");

                // This return also skips the super call at the end of the method.
                if (type == null) {
                    return;
                }
                // Only "success" starts the binding request, using the "code" extra; any other
                // type falls through to super.
                switch (type) {
                    case "success":
                        loginGoYu(b.getString("code"));
                        break;
                }
            }
        } else if (qqLoginState) {
            // Hands the result to the SDK, which reports the login through uiListener. The flag is
            // then cleared, so later unrelated results are not forwarded.
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
            qqLoginState = false;
        }
        // Reached for every result except a 666 reply whose extras have no "type" value.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 判断指定包名的应用是否已安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Returns true when any package the PackageManager lists as installed has exactly this
        // name. The list is copied into a list of names and then searched with contains, so a
        // match needs exactly the same string.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从packageInfos中将包名逐一取出，压入packageNames中
        if (packageInfos != null) {
            // A null list leaves packageNames empty, so the method returns false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);//判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
    }


    /**
     * 获取头像
     */
    private void reqAvatar() {
        // 申请摄像头和读取存储卡权限
        XXPermissions.with(UserUpdateActivity.this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The image picker opens only when both permissions were granted; a
                        // partial grant does nothing. The picked paths go to uploadImage.
                        if (all) {
                            ImageSelectActivity.start(UserUpdateActivity.this, data -> uploadImage(data));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the denial is permanent, the toast is followed by the app's
                        // permission settings page, because asking again would not show a dialog.
                        if (never) {
                            toast(getResources().getString(R.string.no_permission));
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(UserUpdateActivity.this, permissions);
                        } else {
                            toast(getResources().getString(R.string.no_permission));
                        }
                    }
                });
    }

    /**
     * Uploads the first picked file and, on code 1, saves the returned server path as the avatar
     * through updateUserInfo(null, 0, path). The loading dialog is hidden in both callbacks before
     * any result dialog is shown.
     */
    void uploadImage(List<String> list) {
        showDialog();
        EasyHttp.post(UserUpdateActivity.this)
                .api(new UplodadImageApi().setImage(new File(list.get(0))))
                .request(new HttpCallback<UploadResBean>(UserUpdateActivity.this) {

                    @Override
                    public void onSucceed(UploadResBean body) {
                        hideDialog();
                        // Any reply code other than 1 shows the same error dialog as a network
                        // failure, and the avatar stays as it was.
                        if (body.getCode() == 1) {
                            updateUserInfo(null, 0, body.getData().getPath());
                        } else {
                            new HintDialog.Builder(UserUpdateActivity.this)
                                    .setIcon(R.drawable.icon_error)
                                    .setMessage(getResources().getString(R.string.error_loading))
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        new HintDialog.Builder(UserUpdateActivity.this)
                                .setIcon(R.drawable.icon_error)
                                .setMessage(getResources().getString(R.string.error_loading))
                                .show();
                    }
                });
    }

    /**
     * Asks the server to send a code to the phone and gates the popup confirm through isCode.
     */
    public boolean getSmsCode(String phone) {
        // Cleared first so that a success from an earlier request cannot allow a confirm for this
        // phone.
        isCode = false;
        EasyHttp.post(UserUpdateActivity.this)
                .api(new SmsCodeApi().setPhone(phone))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        // A reply with any code other than 1 leaves isCode false and shows nothing
                        // to the user.
                        if (result.getCode() == 1) {
                            isCode = true;
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                });
        // The request is asynchronous, so this returns the flag as it stands when the call
        // returns; every caller in this class ignores the return value and waits for isCode
        // instead.
        return isCode;
    }

    /**
     * Sends the new phone number, the SMS code and the stored token. On code 1 it shows the masked
     * number and a success dialog; other codes show nothing.
     */
    public void updatePhonNum(String phone, String smcode) {
        EasyHttp.post(UserUpdateActivity.this)
                .api(new UpdatePhonNumApi().setPhone(phone).setSms_code(smcode).setToken(SharedPreferencesUtils.getUserToken(getContext())))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        if (result.getCode() == 1) {
                            // Only the text view changes here; the cached userinfo and its stored
                            // copy keep the old mobile number.
                            mTvPhonNum.setText(Utils.getStarMobile(phone));
                            new HintDialog.Builder(UserUpdateActivity.this)
                                    .setIcon(R.drawable.icon_hook)
                                    .setMessage(getResources().getString(R.string.change_success))
                                    .show();

                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        new HintDialog.Builder(UserUpdateActivity.this)
                                .setIcon(R.drawable.icon_error)
                                .setMessage(getResources().getString(R.string.error_loading))
                                .show();
                    }

                });
    }

    /**
     * Sends a partial profile update: a null name, gender 0 or a null path means the field is not
     * being changed. The request is never sent when no user token is stored. On code 1 the changed
     * fields are copied into userinfo, the views are updated, and the whole profile is saved
     * again.
     */
    public void updateUserInfo(String name, int gender, String path) {
        String token = SharedPreferencesUtils.getUserToken(getContext());
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Gender is sent as text, so the avatar-only call sends gender "0" along with the path.
        EasyHttp.post(UserUpdateActivity.this)
                .api(new UpdateUserInfoApi().setNickName(name).setGender(gender + "").setAvatarUrl(path))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        if (result.getCode() == 1) {
                            // Only fields that were supplied are copied. For example,
                            // updateUserInfo("Sam", 0, null) changes the nickname and leaves
                            // gender and avatar as they were.
                            if (name != null && !TextUtils.isEmpty(name)) {
                                userinfo.setNickName(name);
                                mTvName.setText(name);
                            }
                            // Gender 0 means unchanged. Any other value is stored, and every value
                            // except 1 is stored as 2 and shown as female.
                            if (gender != 0) {
                                userinfo.setGender(gender);
                                if (gender == 1) {
                                    userinfo.setGender(1);
                                    mTvSex.setText(getResources().getString(R.string.UserInfo_sex_male));
                                } else {
                                    userinfo.setGender(2);
                                    mTvSex.setText(getResources().getString(R.string.UserInfo_sex_female));
                                }
                            }
                            // The new path is saved as the avatar and loaded through Utils.getUrl,
                            // the same way setUserData loads it.
                            if (path != null && !TextUtils.isEmpty(path)) {
                                userinfo.setAvatarUrl(path);
                                GlideApp.with(getContext()).load(Utils.getUrl(path)).circleCrop().into(mIvAvator);
                            }
                            // The whole updated profile is written back under "user_info", which
                            // is the data that initData reads when the screen is opened again.
                            Gson gson = new Gson();
                            String objectStr = gson.toJson(userinfo);
                            SharedPreferencesUtils.putPreference(getContext(), "user_info", objectStr);
                            // Passes the user id and the resolved avatar URL to AiContext after
                            // every successful update, even one that did not change the avatar.
                            AiContext.setUser(userinfo.getUserId(), Utils.getUrl(userinfo.getAvatarUrl()));
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        new HintDialog.Builder(UserUpdateActivity.this)
                                .setIcon(R.drawable.icon_error)
                                .setMessage(getResources().getString(R.string.error_loading))
                                .show();
                    }

                });
    }

    /**
     * Asks the server to unbind one account. The type ("wx", "qq", "douyin" or "guoyu") goes both
     * into the request and to setBangDing2, which resets that row on code 1. Other reply codes
     * leave the row bound.
     */
    public void clearBangDing(String type) {
        EasyHttp.post(UserUpdateActivity.this)
                .api(new ClearBangDingApi().setType(type))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        if (result.getCode() == 1) {
                            setBangDing2(type);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                });
    }


    /**
     * 微信登录
     */
    public void login() {
        // Builds and sends a WeChat auth request with the userinfo scope; the resulting code
        // reaches onEventMainThread as a type 1 event.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is the current time in milliseconds; this class never compares it with
        // anything.
        req.state = String.valueOf(System.currentTimeMillis()); //这里用时间戳模拟下
        wxAPI.sendReq(req);
    }


    /**
     * 微信登录完成获取code
     */
    public void loginApp(String code) {
        // Sends the WeChat code to bind the account. On code 1 the row shows as bound and its flag
        // is set. On -6 a phone popup opens, and its confirm resends the same code with the phone
        // and SMS code through loginApp2.
        EasyHttp.post(UserUpdateActivity.this)
                .api(new LoginApi().setCode(code))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        if (result.getCode() == 1) {
                            WXbangding = true;
                            mTvWeiXin.setText(getResources().getText(R.string.already_binding));
                            mTvWeiXin.setBackgroundResource(R.drawable.shape_bg_2);
                            mTvWeiXin.setTextColor(getResources().getColor(R.color.WeChat_color));
                        } else if (result.getCode() == -6) {
                            // This popup is built with 1, where the profile phone row uses 2, and
                            // it shares the same isCode flag.
                            PhoneYanZhengPopup yanzhengPopup = new PhoneYanZhengPopup(getContext(), 1);
                            new XPopup.Builder(getContext())
                                    .autoOpenSoftInput(true)
                                    .asCustom(yanzhengPopup)
                                    .show();
                            yanzhengPopup.setOnClickListener(new PhoneYanZhengPopup.OnClickPopupListener() {

                                @Override
                                public void onGetCodeListener(String phone) {
                                    getSmsCode(phone);
                                }

                                @Override
                                public void onClickListener(String phone, String smsCode) {
                                    // The original WeChat code is captured by this listener and
                                    // sent again together with the phone and the SMS code.
                                    if (isCode) {
                                        loginApp2(code, phone, smsCode);
                                    }

                                }
                            });
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                });
    }

    /**
     * Second WeChat request, with phone and SMS code added. On code 1 it stores the token from the
     * reply. Unlike loginApp, it does not change the WeChat flag or its row.
     */
    public void loginApp2(String code, String phone, String sms_code) {
        EasyHttp.post(UserUpdateActivity.this)
                .api(new LoginApi().setCode(code).setPhone(phone).setSms_code(sms_code))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        // Any other reply code does nothing and shows nothing.
                        if (result.getCode() == 1) {
                            JSONObject jsonObject1 = null;
                            String token = "";
                            try {
                                // The reply data is turned back into a string and parsed as JSON
                                // to read "token".
                                jsonObject1 = new JSONObject(result.getData().toString());
                                token = jsonObject1.optString("token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The header is set in the global EasyHttp config, so later requests
                            // from any screen carry the new token. The header and the preference
                            // are written after the try block, so they are written whether or not
                            // parsing succeeded.
                            EasyConfig.getInstance().addHeader("token", token);
                            SharedPreferencesUtils.putPreference(getContext(), "user_token", token);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                });
    }

    /**
     * 抖音登录完成获取code
     */
    public void loginDouYinApp(String code) {
        // Same flow as loginApp, for the Douyin code from a type 3 event: code 1 marks the Douyin
        // row as bound, and -6 opens a phone popup that leads to loginDouYinApp2.
        EasyHttp.post(UserUpdateActivity.this)
                .api(new LoginDouYinApi().setCode(code))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        // The flag is set here, so a later tap on this row sends an unbind for
                        // "douyin".
                        if (result.getCode() == 1) {
                            DYbangding = true;
                            mTvDouYin.setText(getResources().getText(R.string.already_binding));
                            mTvDouYin.setBackgroundResource(R.drawable.shape_bg_2);
                            mTvDouYin.setTextColor(getResources().getColor(R.color.WeChat_color));

                        } else if (result.getCode() == -6) {
                            // This popup shares isCode with the others, so confirm waits until the
                            // latest code request has succeeded.
                            PhoneYanZhengPopup yanzhengPopup = new PhoneYanZhengPopup(getContext(), 1);
                            new XPopup.Builder(getContext())
                                    .autoOpenSoftInput(true)
                                    .asCustom(yanzhengPopup)
                                    .show();
                            yanzhengPopup.setOnClickListener(new PhoneYanZhengPopup.OnClickPopupListener() {

                                @Override
                                public void onGetCodeListener(String phone) {
                                    getSmsCode(phone);
                                }

                                @Override
                                public void onClickListener(String phone, String smsCode) {
                                    // The Douyin code captured by this listener is sent again with
                                    // the phone and the SMS code.
                                    if (isCode) {
                                        loginDouYinApp2(code, phone, smsCode);
                                    }

                                }
                            });
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                });
    }

    /**
     * 抖音登录完成获取code
     */
    public void loginDouYinApp2(String code, String phone, String sms_code) {
        // Second Douyin request with phone and SMS code. On code 1 it only stores the returned
        // token in the global header and the preference, the same way loginApp2 does.
        EasyHttp.post(UserUpdateActivity.this)
                .api(new LoginDouYinApi().setCode(code).setPhone(phone).setSms_code(sms_code))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        // The row and the DYbangding flag are not changed here.
                        if (result.getCode() == 1) {
                            JSONObject jsonObject1 = null;
                            String token = "";
                            try {
                                jsonObject1 = new JSONObject(result.getData().toString());
                                token = jsonObject1.optString("token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            EasyConfig.getInstance().addHeader("token", token);
                            SharedPreferencesUtils.putPreference(getContext(), "user_token", token);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                });
    }


    /**
     * 国育登录完成获取code
     */
    public void loginGoYu(String code) {
        // code is the "code" extra returned to onActivityResult. It is sent
        // through setCode, and the -6 retry sends it again.
        EasyHttp.post(UserUpdateActivity.this)
                .api(new LoginGuoYuApi().setCode(code))
                .request(new OnHttpListener<HttpData>() {

                    // Code 1 marks the row as bound. Code -6 asks for a phone number and leads to
                    // loginGoYu2. Every other code does nothing.
                    @Override
                    public void onSucceed(HttpData result) {
                        // The flag is set here, so a later tap on this row sends an unbind for
                        // "guoyu".
                        if (result.getCode() == 1) {
                            GYbangding = true;
                            mTvGuoYu.setText(getResources().getText(R.string.already_binding));
                            mTvGuoYu.setBackgroundResource(R.drawable.shape_bg_2);
                            mTvGuoYu.setTextColor(getResources().getColor(R.color.WeChat_color));
                        } else if (result.getCode() == -6) {
                            // Same phone popup as in the other -6 flows; its confirm is gated by
                            // the shared isCode flag.
                            PhoneYanZhengPopup yanzhengPopup = new PhoneYanZhengPopup(getContext(), 1);
                            new XPopup.Builder(getContext())
                                    .autoOpenSoftInput(true)
                                    .asCustom(yanzhengPopup)
                                    .show();
                            yanzhengPopup.setOnClickListener(new PhoneYanZhengPopup.OnClickPopupListener() {

                                @Override
                                public void onGetCodeListener(String phone) {
                                    getSmsCode(phone);
                                }

                                @Override
                                public void onClickListener(String phone, String smsCode) {
                                    // The code captured by this listener is sent again with the
                                    // phone and the SMS code.
                                    if (isCode) {
                                        loginGoYu2(code, phone, smsCode);
                                    }

                                }
                            });
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                });
    }

    /**
     * Second request in this binding flow, carrying the code, phone and SMS code. On code 1 it
     * stores the returned token and leaves GYbangding and its row as they were.
     */
    public void loginGoYu2(String code, String phone, String sms_code) {
        EasyHttp.post(UserUpdateActivity.this)
                .api(new LoginGuoYuApi().setCode(code).setPhone(phone).setSms_code(sms_code))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        if (result.getCode() == 1) {
                            JSONObject jsonObject1 = null;
                            // The header and the preference get the token from the server reply, not the code
                            // that came from the other app.
                            String token = "";
                            try {
                                jsonObject1 = new JSONObject(result.getData().toString());
                                token = jsonObject1.optString("token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            EasyConfig.getInstance().addHeader("token", token);
                            SharedPreferencesUtils.putPreference(getContext(), "user_token", token);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                });
    }


    /**
     * qq登录监听
     */
    private IUiListener uiListener = new IUiListener() {

        // Reads "openid" and "access_token" from the SDK result and starts the QQ binding request.
        // If parsing fails, both values stay empty and the request is still sent.
        @Override
        public void onComplete(Object o) {
            String access_token = "";
            String open_id = "";
            try {
                // The SDK result is turned to a string and parsed as JSON; a missing key gives
                // optString's default.
                JSONObject obj = new JSONObject(o.toString());
                open_id = obj.optString("openid");
                access_token = obj.optString("access_token");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loginQQApp(access_token, open_id);
        }

        // Errors and cancels do nothing, so the QQ row simply stays unbound with no message.
        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }

        // Has no @Override mark and does nothing.
        public void onWarning(int i) {

        }
    };

    /**
     * Set just before mTencent.login and cleared in onActivityResult once that result has been
     * passed to the SDK. Activity results are forwarded to Tencent only while it is true.
     */
    private boolean qqLoginState = false;

    /**
     * QQ登录完成获取openid
     */
    public void loginQQApp(String token, String open_id) {
        // Sends the QQ access token and open id. On code 1 the QQ row shows as bound and its flag
        // is set. On -6 a phone popup leads to loginQQApp2 with the same token and open id.
        EasyHttp.post(UserUpdateActivity.this)
                .api(new LoginQQApi().setToken(token).setOpenId(open_id))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        // The flag is set here, so a later tap on the QQ row sends an unbind for
                        // "qq".
                        if (result.getCode() == 1) {
                            QQbangding = true;
                            mTvQQ.setText(getResources().getText(R.string.already_binding));
                            mTvQQ.setBackgroundResource(R.drawable.shape_bg_2);
                            mTvQQ.setTextColor(getResources().getColor(R.color.WeChat_color));
                        } else if (result.getCode() == -6) {
                            // Built the same way as the other -6 popups and sharing isCode with
                            // them.
                            PhoneYanZhengPopup yanzhengPopup = new PhoneYanZhengPopup(getContext(), 1);
                            new XPopup.Builder(getContext())
                                    .autoOpenSoftInput(true)
                                    .asCustom(yanzhengPopup)
                                    .show();
                            yanzhengPopup.setOnClickListener(new PhoneYanZhengPopup.OnClickPopupListener() {

                                @Override
                                public void onGetCodeListener(String phone) {
                                    getSmsCode(phone);
                                }

                                @Override
                                public void onClickListener(String phone, String smsCode) {
                                    // The QQ token and open id captured by this listener are sent
                                    // again with the phone and the SMS code.
                                    if (isCode) {
                                        loginQQApp2(token, open_id, phone, smsCode);
                                    }

                                }
                            });
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                });
    }

    /**
     * QQ登录完成获取openid
     */
    public void loginQQApp2(String token, String open_id, String phone, String sms_code) {
        // Second QQ request with phone and SMS code added. On code 1 it stores the returned token
        // in the global header and the preference; QQbangding and its row are left as they were.
        EasyHttp.post(UserUpdateActivity.this)
                .api(new LoginQQApi().setToken(token).setOpenId(open_id).setPhone(phone).setSms_code(sms_code))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        // Logs every reply under the tag "qqres" before its code is checked.
                        Log.i("qqres", "onSucceed: " + result);
                        // This inner token comes from the reply data and hides the method's token
                        // parameter, so the stored value is the server's token, not the QQ access
                        // token.
                        if (result.getCode() == 1) {
                            JSONObject jsonObject1 = null;
                            String token = "";
                            try {
                                jsonObject1 = new JSONObject(result.getData().toString());
                                token = jsonObject1.optString("token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            EasyConfig.getInstance().addHeader("token", token);
                            SharedPreferencesUtils.putPreference(getContext(), "user_token", token);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                });
    }

}
