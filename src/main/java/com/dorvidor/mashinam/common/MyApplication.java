package com.dorvidor.mashinam.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.dorvidor.ai.AiContext;
import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.RequestHandler;
import com.dorvidor.mashinam.http.response.QiChePKTypeListBean;
import com.dorvidor.mashinam.http.response.VoicePeopleBean;
import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.dorvidor.mashinam.other.AppConfig;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.hjq.bar.style.LightBarStyle;
import com.hjq.bar.style.NightBarStyle;
import com.hjq.http.EasyConfig;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.MRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app: sets up the HTTP client, language, fonts and night mode, and keeps the activity lists
 * that a flow finishes together.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /** The chosen language, "zh" or "ug". */
    public static String language = "zh";

    /** The comparison's parameter groups once CarPkActivity has loaded them (null until then). */
    public static List<QiChePKTypeListBean> pkTypeList;

    private static final List<Activity> activities = new ArrayList<>();
    private static final List<Activity> tempActivities = new ArrayList<>();

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String lang = SharedPreferencesUtils.getLanguage(this);
        language = TextUtils.isEmpty(lang) ? "zh" : lang;
        LangManager.init(this);

        boolean night = SharedPreferencesUtils.isNightMode(this);
        AppCompatDelegate.setDefaultNightMode(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        TitleBar.setDefaultStyle(night ? new NightBarStyle() : new LightBarStyle());
        // The app's pull header, which TimelineActivity.onDestroy puts back after its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MRefreshHeader(context));
        ToastUtils.init(this);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("version", String.valueOf(AppConfig.getVersionCode()))
                            .header("terminal", "android")
                            .build();
                    return chain.proceed(request);
                })
                .build();
        EasyConfig.with(client)
                .setServer(new ReleaseServer())
                .setHandler(new RequestHandler())
                .addHeader("token", SharedPreferencesUtils.getUserToken(this))
                .addHeader("lang", language)
                .into();

        try {
            AiContext.init(this, 0, "", "", "", "");
        } catch (LinkageError e) {
            // ObjectBox has no native library for this machine: the chat keeps no history here.
            Log.w("MyApplication", "chat history unavailable: " + e);
        }

        // The privacy-gated SDKs start once the user has accepted the agreement, which is when a
        // language is first stored (SplashActivity calls initSdks itself on that first run).
        if (!TextUtils.isEmpty(lang)) {
            initSdks(this);
        }
    }

    public static void initSdks(Context context) {
        JCollectionAuth.setAuth(context, true);
        JPushInterface.init(context);
    }

    /** Re-applies the stored language after a switch. */
    public static void refreshLanguage() {
        String lang = SharedPreferencesUtils.getLanguage(instance);
        language = TextUtils.isEmpty(lang) ? "zh" : lang;
        EasyConfig.getInstance().addHeader("lang", language);
        LangManager.getInstance().reload();
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Drops a destroyed activity from both lists (MyActivity.onDestroy). */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
        tempActivities.remove(activity);
    }

    public static void finishActivities() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /** Registers the trim list of the add-to-compare chain with the screens finished together. */
    public static void initActivity(Activity activity) {
        addActivity(activity);
    }

    /**
     * A car was added to the comparison (pref "pkcarlist"): closes the screens that picked it (brands,
     * the brand's series, the trims), back to the compare list.
     */
    public static void refreshPkCarList() {
        finishActivities();
    }

    public static void addTempActivity(Activity activity) {
        tempActivities.add(activity);
    }

    public static void finishTempActivities() {
        for (Activity activity : tempActivities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        tempActivities.clear();
    }

    /**
     * Stores the read-aloud voices (pref "voice_people_bean") when none are stored yet: the voices
     * whose clips the question data carries (QuestionDetailBean.VoiceBean), three per language.
     * Then picks the first voice of lang's list as the chosen one (pref "voice_people_" + lang)
     * when none is chosen.
     */
    public static void initVoicePeople(String lang) {
        Gson gson = new Gson();
        VoicePeopleBean bean = SharedPreferencesUtils.getVoicePeopleBean(instance);
        if (bean == null) {
            bean = new VoicePeopleBean();
            bean.setZh(voicePeople("zh", "xiaofeng", "xiaoyan", "xiaoyuan"));
            bean.setUg(voicePeople("ug", "baturjan", "hawagul", "patiguli"));
            SharedPreferencesUtils.putPreference(instance, SharedPreferencesUtils.VOICE_PEOPLE_BEAN, gson.toJson(bean));
        }
        if (SharedPreferencesUtils.getVoicePeople(instance, lang) == null) {
            List<VoicePeopleBean.People> list = "zh".equals(lang) ? bean.getZh() : bean.getUg();
            SharedPreferencesUtils.putPreference(instance,
                    String.format("%s_%s", SharedPreferencesUtils.VOICE_PEOPLE_PREFIX, lang), gson.toJson(list.get(0)));
        }
    }

    private static List<VoicePeopleBean.People> voicePeople(String course, String... keys) {
        List<VoicePeopleBean.People> list = new ArrayList<>();
        for (String key : keys) {
            VoicePeopleBean.People people = new VoicePeopleBean.People();
            people.setCourse(course);
            people.setKey(key);
            people.setName(key);
            list.add(people);
        }
        return list;
    }
}
