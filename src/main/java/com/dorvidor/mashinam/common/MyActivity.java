/*
 * Base screen for the app's activities. It sets up the title bar, the immersive status bar,
 * language-aware resources and layout inflation, EventBus registration, analytics page tracking
 * and a shared wait dialog, and passes most interface methods on to static helper classes.
 * initLayout sets title bar fonts and the insets listener, then registers this activity with
 * EventBus; onDestroy unregisters it and removes it from MyApplication. The activity's own
 * OnHttpListener callbacks drive the wait dialog: onStart shows it, onEnd hides it, and a counter
 * keeps overlapping requests balanced. A 401 event clears the stored login and opens the login
 * screen, and getUserInfo fetches and stores the current user.
 */
package com.dorvidor.mashinam.common;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.view.LayoutInflaterCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.dorvidor.ai.AiContext;
import com.dorvidor.lang.LangManager;
import com.dorvidor.lang.LangResources;
import com.dorvidor.lang.LayoutInflaterFactoryImpl;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.SwipeAction;
import com.dorvidor.mashinam.action.TitleBarAction;
import com.dorvidor.mashinam.action.ToastAction;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.UserInfoApi;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.ui.activity.LoginActivity;
import com.dorvidor.mashinam.ui.dialog.WaitDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import apphelper.SwipeHelper;
import apphelper.TitleBarHelper;
import apphelper.ToastHelper;

import basehelper.ActivityHelper;
import basehelper.ClickHelper;
import basehelper.IntentExtrasHelper;
import basehelper.HandlerHelper;

import httphelper.HttpCallbackHelper;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class MyActivity extends MyActivityKt
        implements ToastAction, TitleBarAction, SwipeAction, OnHttpListener<Object>, OnTitleBarListener {

    /** 状态栏沉浸管理对象 */
    private ImmersionBar mImmersionBar;
    /** 标题栏对象 */
    protected TitleBar mTitleBar;
    /** Dialog 对话框 */
    private BaseDialog mDialog;
    /** Dialog 对话框计数（当前页面要显示和隐藏Dialog的总次数） */
    private int mDialogTotal;

    /**
     * Stays false until the first onResume, which reloads it from preferences each time the screen
     * comes back.
     */
    public boolean isNight = false;

    /**
     * Receives the parsed user on success, or null when the server code is not 1 or the request
     * fails.
     */
    public interface UserInfoCall {
        void call(LoginBean data);
    }

    /**
     * {@link ImmersionBar}
     */
    @NonNull
    public ImmersionBar createStatusBarConfig() {
        // Night mode is stored as the string "1"; any other value counts as day and selects dark
        // status and navigation icons.
        boolean isnight = SharedPreferencesUtils.getNightMode(getContext()).equals("1");
        return ImmersionBar.with(this)
                .statusBarDarkFont(!isnight) //状态栏深色字体
                .navigationBarDarkIcon(!isnight) //导航栏深色字体
                .navigationBarColor(2131100677);
    }

    /**
     * 状态栏是否使用深色字体（非夜间模式时）
     */
    public boolean isStatusBarDarkFont() {
        return  !SharedPreferencesUtils.getNightMode(getContext()).equals("1");
    }

    /**
     * 导航栏是否使用深色字体（非夜间模式时）
     */
    public boolean isNavigationBarDarkFont() {
        return  !SharedPreferencesUtils.getNightMode(getContext()).equals("1");
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        // Built once and cached for the activity's lifetime, so a night-mode change after the
        // first call does not alter this config.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    private LangResources langResources;

    /** In a language other than the resources' (zh), texts read from the resources come from the language pack. */
    @Override
    public Resources getResources() {
        // When the language is unchanged, the plain resources are returned and the language pack
        // is bypassed.
        Resources res = super.getResources();
        if (!LangManager.getInstance().isLanguageChanged()) {
            return res;
        }
        // Rewraps when super returns a different Resources instance, so the wrapper never holds a
        // stale base.
        if (langResources == null || langResources.getBase() != res) {
            langResources = LangResources.wrap(res);
        }
        // Falls back to the unwrapped resources if wrap returns null.
        return langResources != null ? langResources : res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout labels in the chosen language (com.dorvidor.lang), for this screen and its fragments. Set
        // before super.onCreate, where AppCompat would install its own factory (this one hands view
        // creation to AppCompat's delegate) and the layout is inflated.
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new LayoutInflaterFactoryImpl());
        super.onCreate(savedInstanceState);
        Log.d("jdoe", "my name is : " + this.getClass().getName());
    }

    @CallSuper
    @Override
    public void initLayout() {
        // super.initLayout runs first so the content view exists before getTitleBar searches it.
        super.initLayout();

        // 初始化标题栏
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
            // All three title bar texts use the same typeface; getTitleBar returns the cached bar
            // found above.
            Typeface ukijEkranTypeface = TypeFaceHelper.getUkijEkranTypeface();
            getTitleBar().getTitleView().setTypeface(ukijEkranTypeface);
            getTitleBar().getLeftView().setTypeface(ukijEkranTypeface);
            getTitleBar().getRightView().setTypeface(ukijEkranTypeface);
        }

        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();

            // 设置标题栏沉浸
            if (titleBar != null) {
                // Insets can be dispatched many times, but the flag checked below limits the
                // padding change to the first call.
                ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new OnApplyWindowInsetsListener() {

                    @NonNull
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                        // 当前标题栏是否已经设置过边距
                        if (windowInsetsHasInitialized) {
                            return insets;
                        }
                        int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                        // 如果这个高度是 0，则重新获取状态栏高度
                        if (top == 0) {
                            top = ImmersionBar.getStatusBarHeight(MyActivity.this);
                        }
                        // The status bar height is added to the existing top padding, so a bar
                        // with 8px top padding and a 24px status bar ends with 32px. Without the
                        // flag, every dispatch would add another 24px.
                        if (contentViewFitSystemWindows()) {
                            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + top, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
                        }
                        windowInsetsHasInitialized = true;
                        // Subclasses get the height even when no padding was applied.
                        onStatusBarHeight(top);
                        // Passes the insets on to the default handling so child views still
                        // receive them.
                        return ViewCompat.onApplyWindowInsets(v, insets);
                    }
                });
            }
        }
        // 初始化观察者
        initEventBus();
    }

    public void initEventBus() {
        // EventBus throws if an object is registered twice, so registration is guarded;
        // onEventBase supplies the @Subscribe method that register requires.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    public void destroyEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 获取到状态栏高度时回调
     */
    public void onStatusBarHeight(int statusBarHeight) {
    }

    @Override
    public Activity getActivity() {
        return ActivityHelper.getActivity(this);
    }

    /**
     * The getX(key) methods read Intent extras through IntentExtrasHelper for this activity.
     */
    @Override
    public boolean getBoolean(String key) {
        return IntentExtrasHelper.getBoolean(this, key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return IntentExtrasHelper.getBoolean(this, key, defaultValue);
    }

    @Override
    public double getDouble(String key) {
        return IntentExtrasHelper.getDouble(this, key);
    }

    @Override
    public double getDouble(String key, int defaultValue) {
        // Defaults are typed int here and for getFloat and getLong, then widened to the return
        // type.
        return IntentExtrasHelper.getDouble(this, key, defaultValue);
    }

    @Override
    public float getFloat(String key) {
        return IntentExtrasHelper.getFloat(this, key);
    }

    @Override
    public float getFloat(String key, int defaultValue) {
        return IntentExtrasHelper.getFloat(this, key, defaultValue);
    }

    /**
     * Handler work (get, post, remove) is delegated to HandlerHelper for this activity; showDialog
     * relies on postDelayed.
     */
    @Override
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public int getInt(String key) {
        return IntentExtrasHelper.getInt(this, key);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return IntentExtrasHelper.getInt(this, key, defaultValue);
    }

    @Override
    public ArrayList<Integer> getIntegerArrayList(String key) {
        return IntentExtrasHelper.getIntegerArrayList(this, key);
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    @Override
    public long getLong(String key) {
        return IntentExtrasHelper.getLong(this, key);
    }

    @Override
    public long getLong(String key, int defaultValue) {
        return IntentExtrasHelper.getLong(this, key, defaultValue);
    }

    @Override
    public Parcelable getParcelable(String key) {
        return IntentExtrasHelper.getParcelable(this, key);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Override
    public Serializable getSerializable(String key) {
        return IntentExtrasHelper.getSerializable(this, key);
    }

    @Override
    public String getString(String key) {
        return IntentExtrasHelper.getString(this, key);
    }

    @Override
    public ArrayList<String> getStringArrayList(String key) {
        return IntentExtrasHelper.getStringArrayList(this, key);
    }

    @Override
    public boolean post(Runnable r) {
        return HandlerHelper.post(this, r);
    }

    @Override
    public boolean postAtTime(Runnable r, long uptimeMillis) {
        return HandlerHelper.postAtTime(this, r, uptimeMillis);
    }

    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        return HandlerHelper.postDelayed(this, r, delayMillis);
    }

    @Override
    public void removeCallbacks() {
        HandlerHelper.removeCallbacks(this);
    }

    @Override
    public void removeCallbacks(Runnable r) {
        HandlerHelper.removeCallbacks(this, r);
    }

    @Override
    public void setLeftIcon(int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        TitleBarHelper.setLeftIcon(this, drawable);
    }

    @Override
    public void setLeftTitle(int id) {
        TitleBarHelper.setLeftTitle(this, id);
    }

    @Override
    public void setLeftTitle(CharSequence text) {
        TitleBarHelper.setLeftTitle(this, text);
    }

    @Override
    public void setOnClickListener(@IdRes int... ids) {
        ClickHelper.setOnClickListener(this, ids);
    }

    @Override
    public void setOnClickListener(View... views) {
        ClickHelper.setOnClickListener(this, views);
    }

    @Override
    public void setRightIcon(int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        TitleBarHelper.setRightIcon(this, drawable);
    }

    @Override
    public void setRightTitle(int id) {
        TitleBarHelper.setRightTitle(this, id);
    }

    @Override
    public void setRightTitle(CharSequence text) {
        TitleBarHelper.setRightTitle(this, text);
    }

    /**
     * The int overload goes to Activity.getString, which reads through getResources above, so the
     * title comes from the language pack when one is active.
     */
    @Override
    public void setTitle(@StringRes int id) {
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Sets both the window title and the title bar text, if there is a title bar.
        super.setTitle(title);
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    @Nullable
    @Override
    public TitleBar getTitleBar() {
        // When the content view has no title bar, the field stays null and the lookup repeats on
        // every call.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView());
        }
        return mTitleBar;
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup group) {
        return TitleBarHelper.obtainTitleBar(this, group);
    }

    @Override
    public boolean isSwipeEnable() {
        return SwipeHelper.isSwipeEnable(this);
    }

    @Override
    public void startActivity(Class<? extends Activity> clazz) {
        ActivityHelper.startActivity(this, clazz);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Every launch made through this method plays the app's open animation.
        super.startActivityForResult(intent, requestCode, options);
        // 设置打开的动画效果
        overridePendingTransition(R.anim.activity_open_enter_anim, R.anim.activity_open_exit_anim);
    }

    @Override
    public void finish() {
        // The close animation is set after finish so it replaces the default exit transition.
        super.finish();
        // 设置关闭的动画效果
        overridePendingTransition(R.anim.activity_close_enter_anim, R.anim.activity_close_exit_anim);
    }

    @Override
    public void onClick(View v) {
        ClickHelper.onClick(this, v);
    }

    @Override
    public void toast(@StringRes int id) {
        ToastHelper.toast(this, id);
    }

    @Override
    public void toast(@NonNull CharSequence text) {
        ToastHelper.toast(this, text);
    }

    @Override
    public void toast(@NonNull Object object) {
        ToastHelper.toast(this, object);
    }

    /**
     * {@link OnHttpListener}
     */

    @Override
    public void onStart(Call call) {
        showDialog();
    }

    @Override
    public void onSucceed(Object result, boolean fromCache) {
        HttpCallbackHelper.onSucceed(this, result, fromCache);
    }

    @Override
    public void onSucceed(Object result) {
        // Only HttpData results are shown, as a toast of their message; other result types are
        // ignored.
        if (result instanceof HttpData) {
            toast(((HttpData<?>) result).getMsg());
        }
    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    /**
     * {@link OnTitleBarListener}
     */

    @Override
    public void onTitleClick(TitleBar titleBar) {
        TitleBarAction.super.onTitleClick(titleBar);
    }

    /**
     * The left title bar button acts like the system back key.
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        TitleBarAction.super.onRightClick(titleBar);
    }

    /**
     * 显示等待对话框
     */
    public void showDialog() {
        // Uses an empty message; the dialog text is replaced on every show.
        showDialog("");
    }
    /**
     * The counter is raised at once, but showing waits 300 ms. If the request ends sooner,
     * hideDialog has already brought the count back to 0 and the dialog never appears: onStart
     * makes it 1, onEnd at 100 ms makes it 0, and the posted task returns.
     */
    public void showDialog(String message) {

        // 兼容处理：如果这个对话框没有 show 出来，就不允许 hide
        mDialogTotal++;

        // 主要考虑在 onStart 中调用这个方法不会被 show 出来的问题
        postDelayed(() -> {
            // 如果这个 Activity 已经不在运行或者已经 hide 了，对话框就不要再 show 出来了
            if (mDialogTotal <= 0 || isFinishing()) {
                return;
            }
            // The dialog is created once and reused; setMessage applies only to this first
            // creation.
            if (mDialog == null) {
                mDialog = new WaitDialog(this)
                        .setMessage(message)
                        .setCancelable(false)
                        .create();
            }
            // The message is written straight into tv_dialog_content on each show, so later calls
            // can change it. Any exception is dropped and the dialog is shown with its old text.
            try {
                View dialogView = mDialog.getContentView();
                ((TextView)dialogView.findViewById(R.id.tv_dialog_content)).setText(message);
            } catch (Exception e) {
            }

            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }, 300L);
    }

    /**
     * 隐藏等待对话框
     */
    public void hideDialog() {

        // 如果这个对话框已经 hide 了，那么就不要再 hide 了
        if (mDialogTotal > 0) {
            // The count never goes below zero, even if hides outnumber shows.
            mDialogTotal--;
        }

        // Dismisses only when every show has been matched. With two requests the count is 2; the
        // first end leaves 1 and keeps the dialog, and the second end brings it to 0 and
        // dismisses.
        if (mDialogTotal != 0) {
            return;
        }

        if (mDialog != null && mDialog.isShowing() && !isFinishing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 是否显示等待对话框
     */
    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Resetting the count makes any pending show task exit, and nulling the dialog drops its
     * reference to this activity.
     */
    @Override
    public void onDestroy() {
        // 避免 Dialog 导致内存泄漏问题
        mDialogTotal = 0;
        if (isShowDialog()) {
            mDialog.dismiss();
        }
        mDialog = null;
        super.onDestroy();
        // Unregistering after super.onDestroy means 401 events can still arrive up to that point.
        destroyEventBus();
        MyApplication.removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking and the crash handler run only once a language has been stored;
        // onPause stops them under the same check.
        if(!TextUtils.isEmpty(SharedPreferencesUtils.getLanguage(getContext()))) {
            JAnalyticsInterface.onPageStart(this, this.getClass().getCanonicalName());  //此方法会搜集到页面的访问路径
            JAnalyticsInterface.initCrashHandler(this);
        }

        // Reapplied on each resume, so a language switch between RTL and LTR takes effect when the
        // user returns to this screen.
        ViewCompat.setLayoutDirection(getActivity().getWindow().getDecorView(), LangManager.getInstance().getLayoutDirection());


        isNight = SharedPreferencesUtils.isNightMode(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(!TextUtils.isEmpty(SharedPreferencesUtils.getLanguage(getContext()))) {
            JAnalyticsInterface.onPageEnd(this, this.getClass().getCanonicalName());
            JAnalyticsInterface.stopCrashHandler(this);
        }
    }

    /**
     * Every registered screen receives this event, and each one that gets code 401 acts on it.
     */
    @Subscribe
    public void onEventBase(EventMassege eventMassege) {
        if (eventMassege.getCode() == 401) {
            // Clears the stored token, the cached user, the "lishi" key, the HTTP token header and
            // the AiContext user, then opens the login screen. The current activity is not
            // finished here.
            SharedPreferencesUtils.removeKey(this.getContext(), "user_token");
            SharedPreferencesUtils.removeKey(this.getContext(), "user_info");
            SharedPreferencesUtils.removeKey(this.getContext(), "lishi");
            EasyConfig.getInstance().addHeader("token", "");
            AiContext.clearUser();
            startActivity(LoginActivity.class);
        }
    }

    /* 是否初始化过装饰栏边距 */
    private boolean windowInsetsHasInitialized = false;

    public void getUserInfo(UserInfoCall call) {
        // The anonymous listener below replaces the activity as callback, so this request does not
        // drive the activity's wait dialog counter.
        EasyHttp.post(this)
                .api(new UserInfoApi())
                .request(new OnHttpListener<HttpData<LoginBean>>() {
            @Override
            public void onStart(Call call) {
                // Start and end go to HttpCallbackHelper with the anonymous listener, not with the
                // activity.
                HttpCallbackHelper.onStart(this, call);
            }
            @Override
            public void onSucceed(HttpData<LoginBean> body) {
                // Code 1 means success. The user is saved as JSON under "user_info", the same key
                // the 401 handler removes, and AiContext gets the id and resolved avatar URL.
                if (body.getCode() == 1) {
                    LoginBean loginBean = body.getData();
                    SharedPreferencesUtils.putPreference(MyActivity.this.getContext(), "user_info", new Gson().toJson(loginBean));
                    AiContext.setUser(loginBean.getUserId(), Utils.getUrl(loginBean.getAvatarUrl()));
                    if (call != null) {
                        call.call(loginBean);
                    }
                } else {
                    // The callback is optional; a null callback means the result is only stored.
                    if (call != null) {
                        call.call(null);
                    }
                }

            }
            @Override
            public void onSucceed(HttpData<LoginBean> body, boolean fromCache) {
                // Results delivered with a cache flag go to HttpCallbackHelper rather than
                // straight to the handler above.
                HttpCallbackHelper.onSucceed(this, body, fromCache);
            }
            @Override
            public void onFail(Exception e) {
                // Failures reach the caller only as a null user; the exception is not passed on.
                if (call != null) {
                    call.call(null);
                }
            }
            @Override
            public void onEnd(Call call) {
                HttpCallbackHelper.onEnd(this, call);
            }
        });
    }
}
