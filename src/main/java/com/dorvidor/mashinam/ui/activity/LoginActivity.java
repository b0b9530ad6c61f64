/*
 * Runs the login screen, where a user signs in through one of several third-party routes or a
 * carrier one-key login, and must first accept the agreements shown by a checkbox. Each route
 * starts an SDK authorisation, and the result comes back by its own path: EventBus WeiXin events
 * for WeChat and DouYin codes, the IUiListener for QQ, onActivityResult for Guoyu, and an SDK
 * callback for one-key login. Each result is posted to its own backend API. A reply with code 1
 * stores the returned token as a request header and a preference, sends an analytics event, loads
 * the user info and finishes. A reply with code -6 opens a phone verification popup that resends
 * the same request with a phone number and SMS code, gated by the shared isCode flag.
 */
package com.dorvidor.mashinam.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import cn.jiguang.api.utils.JCollectionAuth;

import com.alipay.sdk.app.OpenAuthTask;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.JAnalyticesInterfaceUtil;
import com.dorvidor.mashinam.helper.NoLineCllikcSpan;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.weixinheleper.Constant;
import com.dorvidor.mashinam.helper.weixinheleper.WeiXin;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.GetPhoneNumApi;
import com.dorvidor.mashinam.http.request.LoginApi;
import com.dorvidor.mashinam.http.request.LoginDouYinApi;
import com.dorvidor.mashinam.http.request.LoginGuoYuApi;
import com.dorvidor.mashinam.http.request.LoginQQApi;
import com.dorvidor.mashinam.http.request.SmsCodeApi;
import com.dorvidor.mashinam.http.response.SettingBean;
import com.dorvidor.mashinam.ui.dialog.MessageDialog;
import com.dorvidor.mashinam.ui.popup.PhoneYanZhengPopup;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面
 */
public class LoginActivity extends MyActivity {

    /**
     * These defaults are what the agreement link spans open until getXieYiData replaces them with
     * the first and second entries from the server; the spans read the fields at click time, so a
     * later update still takes effect.
     */
    private String url1 = "https://www.baidu.com";
    private String url2 = "https://www.hao123.com/";

    private ImageView mIvLogo;
    private TextView mTvOther;
    private NumberTextView mTvPhoneNum;//号码
    private ShapeTextView mTvYiJian;//一键登录
    private ImageView mTvGuoYu;
    private AppCompatCheckBox mCheckBox;
    private TextView mTvXieYi;

    /**
     * Only entries 0 and 1 are ever read, as the user agreement and privacy policy URLs.
     */
    private List<SettingBean> settingBeanList;
    /**
     * JSON of display strings loaded from preferences in initData; it can be null, so setAppFonts
     * checks it and showXieYiPopup falls back to an empty object.
     */
    private JSONObject appFonts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        MyApplication.addTempActivity(this);
        // Registers this activity for EventBus so onEventMainThread receives WeiXin events;
        // onDestroy undoes it with destroyEventBus.
        initEventBus();
        // The WeChat API is created and registered here, before any tap can reach login(), which
        // sends its request through wxAPI.
        wxAPI = WXAPIFactory.createWXAPI(this, null);
        wxAPI.registerApp(Constant.wechatAppId);
        // mTencent is used only by the QQ branch of onClick; its login result comes back through
        // onActivityResult, which forwards it to uiListener.
        mTencent = Tencent.createInstance(QQ_APP_ID, getApplicationContext(), "com.dorvidor.mashinam.provider");

        init();
    }

    private void init() {
        mIvLogo = findViewById(R.id.iv_logo);
        mTvOther = findViewById(R.id.tv_other);
        mTvPhoneNum = findViewById(R.id.tv_phone_num);
        mTvYiJian = findViewById(R.id.tv_yijian);
        mTvGuoYu = findViewById(R.id.iv_guoyu);
        mCheckBox = findViewById(R.id.checkbox);
        mTvXieYi = findViewById(R.id.tv_xieyi);

        // Every id listed here is routed to onClick; tv_other is only given text and has no
        // handler.
        setOnClickListener(R.id.tv_phone, R.id.tv_yijian, R.id.iv_wx, R.id.iv_douyin, R.id.iv_guoyu,
                R.id.iv_alipay, R.id.iv_qq, R.id.iv_youke, R.id.tv_xieyi);

        // The checkbox is the consent switch: checking it grants the location and analytics
        // consent and creates the DouYin API, and unchecking it revokes both consents but leaves
        // douYinOpenApi as it is.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // This is the only place douYinOpenApi is assigned, and the DouYin branch of
                // onClick calls authorize on it once the box is checked.
                douYinOpenApi = DouYinOpenApiFactory.create(this);
                //开启获取位置信息的权限
                TencentLocationManager.setUserAgreePrivacy(true);
                //极光开启允许采集信息
                JCollectionAuth.setAuth(getContext(), true);
            } else {
                // Unchecking turns off the analytics collection that the checked branch turned on.
                JCollectionAuth.setAuth(getContext(), false);
                //关闭获取位置信息的权限
                TencentLocationManager.setUserAgreePrivacy(false);

            }
        });

        //初始化取号
        OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_SHANYAN_APP_ID", (i, s) -> {
        });
        // Asks for the masked phone number straight after the one-key SDK is started; the answer
        // arrives in getPhonNum's listener.
        getPhonNum();
    }

    /**
     * 获取取到的号码
     */
    private void getPhonNum() {
        // Only status 1022 changes the screen. For any other status the number and one-key button
        // stay as initData left them, invisible and gone.
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int i, String s) {
                if (i == 1022) {
                    // The number starts as "", so a body that fails to parse still reveals the
                    // views, with empty text.
                    String phone = "";
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optString gives "" when the body has no "number" key.
                        phone = jsonObject.optString("number");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mTvPhoneNum.setText(phone);
                    mTvPhoneNum.setVisibility(View.VISIBLE);
                    mTvYiJian.setText(getResources().getString(R.string.yijianloginone));
                    mTvYiJian.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void initData() {
        // May be null, and later code that reads appFonts checks for that.
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        GlideApp.with(getContext()).load(R.mipmap.logo).circleCrop().into(mIvLogo);
        GlideApp.with(getContext()).load(R.drawable.ic_guoyu).circleCrop().into(mTvGuoYu);
        setAppFonts();

        // INVISIBLE keeps the number's space in the layout while GONE removes the button entirely;
        // getPhonNum's listener makes both visible on status 1022.
        mTvPhoneNum.setVisibility(View.INVISIBLE);
        mTvYiJian.setVisibility(View.GONE);

        // The agreement text in mTvXieYi is built only after this request succeeds.
        getXieYiData();
    }


    public void getXieYiData() {
        EasyHttp.post(this)
                .api("Setting/agreement")
                .request(new OnHttpListener<HttpData<List<SettingBean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<SettingBean>> result) {
                        // For any code other than 1, url1 and url2 keep their defaults and
                        // initSpannableText is not run, so mTvXieYi keeps whatever text the layout
                        // gave it.
                        if (result.getCode() == 1) {
                            settingBeanList = result.getData();
                            // Expects the list to hold at least two entries, in the order user
                            // agreement then privacy policy.
                            url1 = settingBeanList.get(0).getUrl();
                            url2 = settingBeanList.get(1).getUrl();
                            // The spans are built after both URLs are assigned, although each
                            // click handler reads url1 or url2 again when tapped.
                            initSpannableText();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }
                });
    }

    private void initSpannableText() {
        SpannableStringBuilder spannableString;
        // A stored language of "ug" selects the Uyghur sentence, and every other value selects the
        // Chinese one; the two branches differ only in text and word order.
        if (!SharedPreferencesUtils.getLanguage(getContext()).equals("ug")) {
            spannableString = new SpannableStringBuilder("同意");
            SpannableString spA = new SpannableString("《用户协议》");
            // Each span runs from 0 to the length of the same literal it decorates, so the colour
            // and the click cover exactly the bracketed title.
            spA.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_2f56f3)),
                    0, "《用户协议》".length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Tapping the title opens WebViewActivity with the current url1 and a page title.
            spA.setSpan(new NoLineCllikcSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("url", url1);
                                intent.putExtra("name", "用户协议");
                                startActivity(intent);
                            }
                        }, 0, "《用户协议》".length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.append(spA);
            // Plain, unstyled connector between the two links.
            spannableString.append("与");

            SpannableString spB = new SpannableString("《隐私政策》");
            spB.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_2f56f3)),
                    0, "《隐私政策》".length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Same as the first link, but opens url2 as the privacy policy.
            spB.setSpan(new NoLineCllikcSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("url", url2);
                                intent.putExtra("name", "隐私政策");
                                startActivity(intent);
                            }
                        }, 0, "《隐私政策》".length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(spB);

        } else {
            // Uyghur wording. The links open the same url1 and url2, and the names passed to
            // WebViewActivity stay in Chinese.
            spannableString = new SpannableStringBuilder("مەن");
            SpannableString spA = new SpannableString("«مۇلازىمەت كېلىشىمى»");
            spA.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_2f56f3)),
                    0, "«مۇلازىمەت كېلىشىمى»".length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spA.setSpan(new NoLineCllikcSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("url", url1);
                                intent.putExtra("name", "用户协议");
                                startActivity(intent);
                            }
                        }, 0, "«مۇلازىمەت كېلىشىمى»".length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.append(spA);
            spannableString.append("ۋە");

            SpannableString spB = new SpannableString("«مەخپىيەتلىك كېلىشىمى»");
            spB.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_2f56f3)),
                    0, "«مەخپىيەتلىك كېلىشىمى»".length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spB.setSpan(new NoLineCllikcSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("url", url2);
                                intent.putExtra("name", "隐私政策");
                                startActivity(intent);
                            }
                        }, 0, "«مەخپىيەتلىك كېلىشىمى»".length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(spB);
            // Only this branch has trailing text after the second link, because of the sentence's
            // word order.
            spannableString.append("نى ئوقۇپ چىقتىم ھەمدە قوشۇلىمەن");
        }
        // 设置高亮色和事件
        mTvXieYi.setText(spannableString);
        // 添加点击事件时，必须要设置
        mTvXieYi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fills the "other login" label from the stored strings; when appFonts is null the label keeps
     * its layout text.
     */
    private void setAppFonts() {
        if (appFonts != null) {
            mTvOther.setText(appFonts.optString("other_login"));
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Every third-party branch checks the agreement box before starting and shows the
        // agreement dialog otherwise; tv_yijian makes the same check inside loginYiJian, while
        // tv_phone and tv_xieyi need no consent.
        switch (v.getId()) {
            case R.id.tv_phone:
                startActivity(PhoneLoginActivity.class);
                break;
            case R.id.iv_alipay://支付宝登录。
                if (mCheckBox.isChecked()) {
                    // The Alipay result is handled entirely in the callback of openAuthScheme.
                    openAuthScheme();

                } else {
                    showXieYiPopup();
                }

                break;
            case R.id.iv_qq:
                if (mCheckBox.isChecked()) {
                    // Tells the QQ SDK that the user has agreed, which happens only on this
                    // checked path, just before login starts.
                    Tencent.setIsPermissionGranted(true);
                    // uiListener receives the outcome once onActivityResult hands the result to
                    // the Tencent SDK.
                    mTencent.login(this, "all", uiListener);
                } else {
                    showXieYiPopup();
                }

                break;
            case R.id.iv_wx:
                if (mCheckBox.isChecked()) {
                    // This branch sends the WeChat request without checking that the app is
                    // installed, unlike iv_youke below.
                    login();
                } else {
                    showXieYiPopup();
                }
                break;
            case R.id.iv_youke:
                if (mCheckBox.isChecked()) {
                    // Checks the WeChat package by name and shows a toast instead of starting the
                    // request when it is missing.
                    if (isAppInstalled(this, "com.tencent.mm")) {
                        login();
                    } else {
                        toast(getResources().getString(R.string.wxisnot));
                    }
                } else {
                    showXieYiPopup();
                }
                break;

            case R.id.iv_douyin:
                if (mCheckBox.isChecked()) {
                    // Starts DouYin authorisation; onEventMainThread passes the code of type 3
                    // WeiXin events to loginDouYinApp.
                    Authorization.Request request = new Authorization.Request();
                    request.scope = "user_info";
                    request.state = "ww";
                    douYinOpenApi.authorize(request);
                } else {
                    showXieYiPopup();
                }
                break;
            case R.id.iv_guoyu:
                if (mCheckBox.isChecked()) {
                    try {
                        // Builds a URI that carries this app's package name for the app that
                        // handles the Guoyu login action.
                        String url = "example://auth/params?package=" + getPackageName();
                        Intent intent = new Intent("guoyu.action.login", Uri.parse(url));
                        // onActivityResult matches this request code, 666, to tell the Guoyu reply
                        // apart from others.
                        startActivityForResult(intent, 666);
                    } catch (Exception e) {
                        // 未安装可处理该登录的应用时忽略
                    }
                } else {
                    showXieYiPopup();
                }
                break;

            case R.id.tv_yijian:
                // The consent check is done inside loginYiJian, which also shows the progress
                // dialog.
                loginYiJian();
                break;

            case R.id.tv_xieyi: {
                // A tap on an agreement link selects that link and is handled by its span.
                if (mTvXieYi.getSelectionStart() != -1) {
                    break;
                }
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // Reached only when the tap lands outside both links, so the whole-view click
                // opens a fixed agreement page on the app host.
                intent.putExtra("url", GlobalConstants.HOST + "/provider_files/28/web/377b0b3471dc68e944e2c6ac02c51d18.html");
                intent.putExtra("name", "Maxinam用户协议");
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Returns true when the package manager knows the package and false when it throws
     * NameNotFoundException; GET_ACTIVITIES only shapes the returned info, and only the lookup's
     * success matters here.
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    private void loginYiJian() {
        if (!mCheckBox.isChecked()) {
            showXieYiPopup();
            return;
        }
        // The progress dialog shown here is hidden in the callbacks of loginYiJian(String), which
        // is reached only when the one-key SDK reports 1000, or directly for any other status.
        showDialog();
        // The one-key SDK shows its own authorisation page and reports back here; only status 1000
        // goes on to the server exchange.
        OneKeyLoginManager.getInstance().loginAuth((i, s) -> {
            String token = "";
            if (i == 1000) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    token = jsonObject.optString("token");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A body that fails to parse still sends an empty token to the server.
                loginYiJian(token);
            } else {
                hideDialog();
            }
        });
    }

    private void showXieYiPopup() {
        // With no stored strings the dialog still opens, but every optString on the empty object
        // returns "", so its title, message and buttons are blank.
        JSONObject fonts = appFonts != null ? appFonts : new JSONObject();
        new MessageDialog.Builder(getContext())
                .setTitle(fonts.optString("important_tip"))
                .setMessage(fonts.optString("user_agreement"))
                // 确定按钮文本
                .setConfirm(fonts.optString("confirm"))
                .setCancel(fonts.optString("cansel"))
                // 点击对话框外部不关闭对话框
                .setCanceledOnTouchOutside(false)
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Checking the box from here fires the checkbox listener, which grants
                        // consent and creates the DouYin API. The login the user first tapped does
                        // not start; they must tap it again.
                        mCheckBox.setChecked(true);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * Formats a bundle for display as one "key=>value" line per key, for example "code=>abc\n"; a
     * null bundle gives the text "null".
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }

        StringBuilder logString = new StringBuilder();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            logString.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return logString.toString();
    }

    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {
        // Type 1 carries a WeChat code and type 3 a DouYin code. Other types are ignored, and the
        // phone and SMS fields start empty until a -6 reply asks for them.
        if (weiXin.getType() == 1) {
            //登录
            loginApp(weiXin.getCode(), "", "");
        } else if (weiXin.getType() == 3) {
            loginDouYinApp(weiXin.getCode(), "", "");
        }
    }

    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private IWXAPI wxAPI;

    /**
     * Sends a WeChat authorisation request; the code that comes back is passed on by
     * onEventMainThread for type 1 events.
     */
    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is the current time in milliseconds, so each request carries a different
        // value.
        req.state = String.valueOf(System.currentTimeMillis());
        wxAPI.sendReq(req);
    }

    private Tencent mTencent;

    /**
     * 进行qq登录
     */
    private IUiListener uiListener = new IUiListener() {

        // Parses the QQ result for openid and access_token; if parsing fails both stay "" and are
        // still sent to loginQQApp.
        public void onComplete(Object value) {
            String token = "";
            String openId = "";
            try {
                JSONObject obj = new JSONObject(value.toString());
                openId = obj.optString("openid");
                token = obj.optString("access_token");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loginQQApp(token, openId, "", "");
        }

        // Cancel, error and warning do nothing, which is consistent with no progress dialog being
        // shown before mTencent.login.
        public void onCancel() {
        }

        public void onError(UiError e) {
        }

        public void onWarning(int cancel) {
        }

    };

    /**
     * 第三方登录接口
     *
     * @param code 授权码
     */
    public void loginApp(String code, String phone, String sms_code) {
        // Exchanges a WeChat code for an app token; loginDouYinApp, loginGoYu and loginQQApp
        // follow the same pattern with their own request class and analytics label.
        showDialog();
        EasyHttp.post(this)
                .api(new LoginApi()
                        .setCode(code)
                        .setPhone(phone)
                        .setSms_code(sms_code))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        // Hidden before branching, so the dialog closes on every server reply
                        // whatever its code.
                        hideDialog();
                        if (result.getCode() == 1) {
                            String token = "";
                            try {
                                // The data is turned back into text and parsed as JSON; if that
                                // fails the token stays "" and is still stored.
                                JSONObject jsonObject = new JSONObject(result.getData().toString());
                                token = jsonObject.optString("token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The token is set as a global EasyHttp header so later requests carry
                            // it, and it is also saved under "user_token" for later runs.
                            EasyConfig.getInstance().addHeader("token", token);
                            SharedPreferencesUtils.putPreference(getContext(), "user_token", token);
                            Map map = new HashMap();
                            map.put("token", token);
                            JAnalyticesInterfaceUtil.onLoginEvent(getContext(), "WX", true, map);
                            // The screen finishes only after the inherited getUserInfo calls back.
                            getUserInfo(userInfoData -> finish());
                        } else if (result.getCode() == -6) {
                            PhoneYanZhengPopup popup = new PhoneYanZhengPopup(getContext(), 1);
                            new XPopup.Builder(getContext())
                                    .autoOpenSoftInput(true)
                                    .asCustom(popup)
                                    .show();
                            // The listener is attached after show(); it is used only when the user
                            // taps inside the popup.
                            popup.setOnClickListener(new PhoneYanZhengPopup.OnClickPopupListener() {
                                @Override
                                public void onClickListener(String phoneNum, String smsCode) {
                                    // The resend happens only after a getSmsCode request in this
                                    // screen got code 1. For example, requesting a code sets
                                    // isCode false, a code-1 reply sets it true, and submitting
                                    // then calls loginApp(code, phone, smsCode).
                                    if (isCode) {
                                        loginApp(code, phoneNum, smsCode);
                                    }
                                }


                                @Override
                                public void onGetCodeListener(String phone) {
                                    // getSmsCode's return value is not used here; only the isCode
                                    // flag it sets in its callback gates the submit.
                                    getSmsCode(phone);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * 第三方登录接口
     *
     * @param code 授权码
     */
    public void loginDouYinApp(String code, String phone, String sms_code) {
        // Same flow as loginApp, using LoginDouYinApi and the "DY" analytics label; a -6 retry
        // calls this method again.
        showDialog();
        EasyHttp.post(this)
                .api(new LoginDouYinApi()
                        .setCode(code)
                        .setPhone(phone)
                        .setSms_code(sms_code))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        hideDialog();
                        if (result.getCode() == 1) {
                            String token = "";
                            try {
                                JSONObject jsonObject = new JSONObject(result.getData().toString());
                                token = jsonObject.optString("token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            EasyConfig.getInstance().addHeader("token", token);
                            SharedPreferencesUtils.putPreference(getContext(), "user_token", token);
                            Map map = new HashMap();
                            map.put("token", token);
                            JAnalyticesInterfaceUtil.onLoginEvent(getContext(), "DY", true, map);
                            getUserInfo(userInfoData -> finish());
                        } else if (result.getCode() == -6) {
                            PhoneYanZhengPopup popup = new PhoneYanZhengPopup(getContext(), 1);
                            new XPopup.Builder(getContext())
                                    .autoOpenSoftInput(true)
                                    .asCustom(popup)
                                    .show();
                            popup.setOnClickListener(new PhoneYanZhengPopup.OnClickPopupListener() {
                                @Override
                                public void onClickListener(String phoneNum, String smsCode) {
                                    if (isCode) {
                                        // Retries with the original DouYin code plus the verified
                                        // phone and SMS code.
                                        loginDouYinApp(code, phoneNum, smsCode);
                                    }
                                }


                                @Override
                                public void onGetCodeListener(String phone) {
                                    getSmsCode(phone);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * 第三方登录接口
     *
     * @param code 授权码
     */
    public void loginGoYu(String code, String phone, String sms_code) {
        // Same flow as loginApp for the Guoyu code from onActivityResult, which passes null rather
        // than "" for phone and SMS code.
        showDialog();
        EasyHttp.post(this)
                .api(new LoginGuoYuApi()
                        .setCode(code)
                        .setPhone(phone)
                        .setSms_code(sms_code))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        hideDialog();
                        if (result.getCode() == 1) {
                            String token = "";
                            try {
                                JSONObject jsonObject = new JSONObject(result.getData().toString());
                                token = jsonObject.optString("token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            EasyConfig.getInstance().addHeader("token", token);
                            SharedPreferencesUtils.putPreference(getContext(), "user_token", token);
                            Map map = new HashMap();
                            map.put("token", token);
                            JAnalyticesInterfaceUtil.onLoginEvent(getContext(), "GY", true, map);
                            getUserInfo(userInfoData -> finish());
                        } else if (result.getCode() == -6) {
                            PhoneYanZhengPopup popup = new PhoneYanZhengPopup(getContext(), 1);
                            new XPopup.Builder(getContext())
                                    .autoOpenSoftInput(true)
                                    .asCustom(popup)
                                    .show();
                            popup.setOnClickListener(new PhoneYanZhengPopup.OnClickPopupListener() {
                                @Override
                                public void onClickListener(String phoneNum, String smsCode) {
                                    if (isCode) {
                                        // Retries with the original Guoyu code plus the verified
                                        // phone and SMS code.
                                        loginGoYu(code, phoneNum, smsCode);
                                    }
                                }


                                @Override
                                public void onGetCodeListener(String phone) {
                                    getSmsCode(phone);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * 一键登录
     *
     * @param token 授权码
     */
    public void loginYiJian(String token) {
        // No showDialog here: loginYiJian() already showed the dialog, and these callbacks hide
        // it. This route has no -6 branch, so a reply with any code other than 1 only closes the
        // dialog.
        EasyHttp.post(this)
                .api(new GetPhoneNumApi()
                        .setToken(token))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        hideDialog();
                        if (result.getCode() == 1) {
                            // This local token shadows the parameter; from here on it holds the
                            // app token from the server, not the one-key SDK token.
                            String token = "";
                            try {
                                JSONObject jsonObject = new JSONObject(result.getData().toString());
                                token = jsonObject.optString("token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            EasyConfig.getInstance().addHeader("token", token);
                            SharedPreferencesUtils.putPreference(getContext(), "user_token", token);
                            Map map = new HashMap();
                            map.put("token", token);
                            JAnalyticesInterfaceUtil.onLoginEvent(getContext(), "YJ", true, map);
                            getUserInfo(userInfoData -> finish());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * Asks the server to send an SMS code to the number and records a code-1 reply in the shared
     * isCode flag that every -6 popup checks.
     */
    public boolean getSmsCode(String phone) {
        // Cleared first, so a success from an earlier request cannot let a new submit through
        // before this request's reply arrives.
        isCode = false;
        EasyHttp.post(this)
                .api(new SmsCodeApi()
                        .setPhone(phone))
                .request(new OnHttpListener<HttpData>() {
                    @Override
                    public void onSucceed(HttpData result) {
                        if (result.getCode() == 1) {
                            isCode = true;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }
                });
        return isCode;
    }

    /**
     * 第三方登录接口
     */
    public void loginQQApp(String token, String openid, String phone, String sms_code) {
        // Same flow as loginApp, but the request carries the QQ access token and openid instead of
        // a code.
        showDialog();
        EasyHttp.post(this)
                .api(new LoginQQApi()
                        .setToken(token)
                        .setOpenId(openid)
                        .setPhone(phone)
                        .setSms_code(sms_code))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onSucceed(HttpData result) {
                        hideDialog();
                        if (result.getCode() == 1) {
                            String token = "";
                            try {
                                JSONObject jsonObject = new JSONObject(result.getData().toString());
                                token = jsonObject.optString("token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            EasyConfig.getInstance().addHeader("token", token);
                            SharedPreferencesUtils.putPreference(getContext(), "user_token", token);
                            Map map = new HashMap();
                            map.put("token", token);
                            JAnalyticesInterfaceUtil.onLoginEvent(getContext(), "QQ", true, map);
                            getUserInfo(userInfoData -> finish());
                        } else if (result.getCode() == -6) {
                            PhoneYanZhengPopup popup = new PhoneYanZhengPopup(getContext(), 1);
                            new XPopup.Builder(getContext())
                                    .autoOpenSoftInput(true)
                                    .asCustom(popup)
                                    .show();
                            popup.setOnClickListener(new PhoneYanZhengPopup.OnClickPopupListener() {
                                @Override
                                public void onClickListener(String phoneNum, String smsCode) {
                                    if (isCode) {
                                        // token here is the method parameter, because the local
                                        // token declared in the code-1 block is out of scope in
                                        // this branch; the retry reuses the original QQ
                                        // credentials.
                                        loginQQApp(token, openid, phoneNum, smsCode);
                                    }
                                }


                                @Override
                                public void onGetCodeListener(String phone) {
                                    getSmsCode(phone);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(e.getMessage());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 666 must match the request code used for the Guoyu login intent. Any other result,
        // including a non-OK 666, is handed to the Tencent SDK.
        if (resultCode == RESULT_OK && requestCode == 666 && data != null) {
            Bundle extra = data.getExtras();
            if (extra != null) {
                // Only a "success" type leads to a login; a null type returns at once, which also
                // skips super.onActivityResult.
                String type = extra.getString("type");
                if (type == null) {
                    return;
                }
                if (type.equals("success")) {
                    String code = extra.getString("code");
                    // An absent "code" extra passes null as the code.
                    loginGoYu(code, null, null);
                }
            }
        } else {
            // Passes the result to the Tencent SDK, which reports QQ login outcomes to uiListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
        // Reached on every path except the early return for a missing type.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the initEventBus call in initView.
        destroyEventBus();
    }

    /**
     * Null until the agreement box is first checked.
     */
    private DouYinOpenApi douYinOpenApi;
    /**
     * One flag shared by the WeChat, DouYin, Guoyu and QQ verification popups; getSmsCode clears
     * and sets it.
     */
    boolean isCode = false;

    /**
     * 支付宝第三方登录
     */
    public void openAuthScheme() {

        Map<String, String> params = new HashMap();

        //used for alipay
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");
        // The callback can arrive after the activity has gone; the weak reference lets it return
        // early when the activity has been collected.
        WeakReference<Activity> weak = new WeakReference<>(this);
        OpenAuthTask task = new OpenAuthTask(this);

        // The callback only shows and logs the result, and no server login is made from it.
        task.execute("mashinamalipay", OpenAuthTask.BizType.AccountAuth, params, (resultCode, result, bundle) -> {
            if (weak.get()==null){
                return;
            }

            // The toast shows the result code, message and full result bundle built by
            // bundleToString.
            toast(String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, result, bundleToString(bundle)));
            // 结果数据含授权码，不写入日志
            Log.i("zhifubaoresult", "onResult: " + String.format("结果码: %s\n结果信息: %s", resultCode, result));
        }, true);
    }


}
