/*
 * Signs a user in with a phone number and an SMS code. initView registers the screen in the
 * application's temporary-activity list and wires the two buttons, and initData sets the input
 * hints from stored JSON and fetches the agreement links. Both buttons require the agreement
 * checkbox and a valid phone number. The code button starts the countdown and requests a code, and
 * a successful reply sets isCode. The login button proceeds only once isCode is true; it then
 * posts the credentials, stores the returned token as a global request header and a preference,
 * and calls finishTempActivities after user info loads.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.JAnalyticesInterfaceUtil;
import com.dorvidor.mashinam.helper.KeyboardUtils;
import com.dorvidor.mashinam.helper.NoLineCllikcSpan;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.PhoneLoginApi;
import com.dorvidor.mashinam.http.request.SmsCodeApi;
import com.dorvidor.mashinam.http.response.SettingBean;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.CountdownView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneLoginActivity extends MyActivity {
    private ShapeEditText mEditPhone;
    private ShapeEditText mEditCode;
    private ShapeTextView mTvLogin;
    private CountdownView mCvCode;
    private AppCompatCheckBox mCheckBox;
    private TextView mTvXieYi;
    /**
     * Set only when the latest SMS code request returns code 1. It is reset to false at the start
     * of every request and is checked by the login button.
     */
    boolean isCode = false;
    /**
     * Stored display strings, read in initData. When this is null, setAppFonts leaves the layout's
     * own hints and countdown text.
     */
    private JSONObject appFonts;
    private List<SettingBean> settingBeanList;
    /**
     * Target of the first agreement link; url2 backs the second. Both are overwritten from the
     * server list before initSpannableText builds the links.
     */
    private String url1 = "https://www.baidu.com";
    private String url2 = "https://www.hao123.com/";

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initView() {
        // Adds this screen to the temporary list that loginApp's success path passes to
        // finishTempActivities.
        MyApplication.addTempActivity(this);

        init();
    }

    /**
     * 从后台获取协议数据
     */
    public void getXieYiData() {
        // The links are built only when the reply code is 1. On failure, or on any other code, the
        // layout's own agreement text stays and no link is clickable.
        EasyHttp.post(this).api("Setting/agreement").request(new OnHttpListener<HttpData<List<SettingBean>>>() {

            @Override
            public void onSucceed(HttpData<List<SettingBean>> result) {
                if (result.getCode() == 1) {
                    settingBeanList = result.getData();
                    // The list must hold at least two entries: index 0 feeds the first link and
                    // index 1 the second.
                    url1 = settingBeanList.get(0).getUrl();
                    url2 = settingBeanList.get(1).getUrl();
                    initSpannableText();
                }
            }

            @Override
            public void onFail(Exception e) {
                toast(e.getMessage());
            }
        });
    }


    private void init() {
        mEditPhone = findViewById(R.id.et_register_phone);
        mEditCode = findViewById(R.id.et_register_yanzhengma);
        mTvLogin = findViewById(R.id.tv_login_login);
        mCvCode = findViewById(R.id.cv_login);
        mCheckBox = findViewById(R.id.check_register);
        mTvXieYi = findViewById(R.id.tv_register_xieyi);

        // 登录
        mTvLogin.setOnClickListener(v -> {
            // Checks run in order: agreement checkbox, phone format, non-empty code, then isCode.
            // Each failure shows its own message except the last, which silently does nothing
            // until a code request has succeeded.
            if (mCheckBox.isChecked()) {
                String sms_code = mEditCode.getText().toString().trim();
                String phone = mEditPhone.getText().toString().trim();
                if (Utils.isMobileNO(phone)) {
                    if (!TextUtils.isEmpty(sms_code)) {
                        if (isCode) {
                            loginApp(phone, sms_code);
                            // The keyboard is hidden right after the asynchronous request is
                            // dispatched, not after it completes.
                            KeyboardUtils.hideKeyboard(mTvLogin);
                        }
                    } else {
                        ToastUtils.show(getResources().getString(R.string.please_enter_the_verification_code));
                        return;
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.please_enter_the_correct_phone_number));
                    return;
                }
            } else {
                toast(getResources().getString(R.string.please_agree_to_the_agrrement));
            }

        });
        // 验证码点击
        mCvCode.setOnClickListener(v -> {
            if (mCheckBox.isChecked()) {
                String phone = mEditPhone.getText().toString().trim();
                if (Utils.isMobileNO(phone)) {
                    // The countdown starts before the request is sent, so it runs even if the
                    // request later fails.
                    mCvCode.start();
                    getSmsCode(phone);
                } else {
                    ToastUtils.show(getResources().getString(R.string.please_enter_the_correct_phone_number));
                    return;
                }
            } else {
                toast(getResources().getString(R.string.please_agree_to_the_agrrement));
            }

        });

    }

    // 设置协议部分文字点击事件
    private void initSpannableText() {
        // Only "zh" and "ug" build new text. Any other language keeps mTvXieYi's current text,
        // though the movement method below is still set.
        String language = SharedPreferencesUtils.getLanguage(getContext());
        if (language.equals("zh")) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("同意");
            SpannableString spanString1 = new SpannableString("《用户协议》");
            // Indices 0 to 6 cover the whole six-character bracketed title, so the entire title is
            // both colored and clickable.
            spanString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.register_xieyi)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Clicking opens WebViewActivity with url1 as the "url" extra. The second span does
            // the same with url2. Both fields are read at click time, not when the span is built.
            spanString1.setSpan(new NoLineCllikcSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", url1);
                    startActivity(intent);
                }
            }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spanString1);
            spannableStringBuilder.append("与");
            SpannableString spanString2 = new SpannableString("《隐私政策》");
            spanString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.register_xieyi)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString2.setSpan(new NoLineCllikcSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", url2);
                    startActivity(intent);
                }
            }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spanString2);
            mTvXieYi.setText(spannableStringBuilder);
        } else if (language.equals("ug")) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("مەن");
            SpannableString spanString1 = new SpannableString("«مۇلازىمەت كېلىشىمى»");
            // Span ends are fixed numbers that must not exceed the string's length, or setSpan
            // throws, so they must be updated whenever this text changes.
            spanString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.register_xieyi)), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString1.setSpan(new NoLineCllikcSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", url1);
                    startActivity(intent);
                }
            }, 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spanString1);
            spannableStringBuilder.append("ۋە");
            SpannableString spanString2 = new SpannableString("«مەخپىيەتلىك كېلىشىمى»");
            spanString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.register_xieyi)), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString2.setSpan(new NoLineCllikcSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", url2);
                    startActivity(intent);
                }
            }, 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spanString2);
            // Unlike the zh branch, this one appends closing text after the second link.
            spannableStringBuilder.append("نى ئوقۇپ چىقتىم ھەمدە قوشۇلىمەن");
            mTvXieYi.setText(spannableStringBuilder);
        }
        // Without LinkMovementMethod the TextView does not pass touches to the click spans, and
        // the links would not respond.
        mTvXieYi.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void initData() {
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        // Hints are applied before the network call, so they show while the agreement request is
        // pending.
        setAppFonts();
        getXieYiData();
    }

    /**
     * 设置手机号码、验证码输入框提示文字和发送验证码文字
     */
    private void setAppFonts() {
        // optString returns an empty string for a missing key, so a missing key blanks that hint
        // or text rather than keeping the layout's.
        if (appFonts != null) {
            mEditPhone.setHint(appFonts.optString("phone_placeholder"));
            mEditCode.setHint(appFonts.optString("code_placeholder"));
            mCvCode.setText(appFonts.optString("code_send"));
        }
    }

    /**
     * 获取验证码
     */
    public boolean getSmsCode(String phone) {
        // Cleared first, so an earlier successful code cannot be used for login while a new
        // request is pending or after it fails.
        isCode = false;
        EasyHttp.post(this)
                .api(new SmsCodeApi().setPhone(phone))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSucceed(HttpData result) {
                        if (result.getCode() == 1) {
                            isCode = true;
                        }
                    }
                });
        return isCode;
    }


    /**
     * 登录接口
     */
    public void loginApp(String phone, String sms_code) {
        // The dialog is hidden in both callbacks before anything else runs.
        showDialog();
        EasyHttp.post(this)
                .api(new PhoneLoginApi().setPhone(phone).setSms_code(sms_code))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSucceed(HttpData result) {
                        hideDialog();
                        if (result.getCode() == 1) {
                            JSONObject jsonObject = null;
                            String token = "";
                            try {
                                // The data is converted to text and parsed as JSON. If parsing
                                // fails, the token stays an empty string and the steps below still
                                // run with it.
                                jsonObject = new JSONObject(result.getData().toString());
                                token = jsonObject.optString("token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Adding the header to the global EasyHttp config makes later requests
                            // carry the token. The same value is saved under "user_token".
                            EasyConfig.getInstance().addHeader("token", token);
                            SharedPreferencesUtils.putPreference(getContext(), "user_token", token);
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("token", token);
                            // Records a successful "Phone" login with the token attached.
                            JAnalyticesInterfaceUtil.onLoginEvent(getContext(), "Phone", true, map);
                            // finishTempActivities runs only when getUserInfo invokes this
                            // callback with the user data.
                            getUserInfo(userData -> MyApplication.finishTempActivities());
                        }
                    }
                });
    }
}
