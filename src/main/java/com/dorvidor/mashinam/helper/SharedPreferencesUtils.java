/*
 * Reads and writes app settings and cached objects in one private SharedPreferences file named by
 * SP_FILE_NAME. putPreference and getPreference are the generic pair, and they choose the typed
 * accessor from the value's simple class name. The other getters read a key as a String through
 * getPreference, then either return it or turn it into an object with Gson or JSONObject. An
 * absent or empty string reads as "" for the plain getters and as null for the object getters.
 * Writes go through commit(), so they finish on the calling thread before returning.
 */
package com.dorvidor.mashinam.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorvidor.mashinam.http.response.CarPkChaceBean;
import com.dorvidor.mashinam.http.response.GuanKanJiLuBean;
import com.dorvidor.mashinam.http.response.GuanKanJiLuCarBean;
import com.dorvidor.mashinam.http.response.JiaKaoQuestionBean;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.VoicePeopleBean;
import com.google.gson.Gson;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class SharedPreferencesUtils {
    /**
     * Every method opens this file name in MODE_PRIVATE, so keys from different methods share one
     * namespace.
     */
    public static final String SP_FILE_NAME = "share_date";
    public static final String USER_TOKEN = "user_token";
    public static final String PK_CAR_LIST = "pkcarlist";

    public static final String USER_INFO = "user_info";
    public static final String NIGHT_MODE = "nightmode";//"1" 为夜间模式
    public static final String FONTSIZE = "fontsize";


    public static final String YUYAN_LANGUAGE = "yuyan";

    public static final String FONTPATH = "fontpath";
    public static final String CSSPATH = "css";

    public static final String WATCHHISTORY = "lishi";//观看记录
    public static final String WATCHHISTORYCAR = "lishicar";//观看记录车
    public static final String JIAKAOTYPE = "jiakaotype";//驾考类型

    public static final String VOICE_PEOPLE_PREFIX = "voice_people";
    public static final String VOICE_PEOPLE_BEAN = "voice_people_bean";

    /**
     * Removing an absent key leaves the file unchanged; commit() writes before returning, and its
     * boolean result is dropped.
     */
    public static void removeKey(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(
                SP_FILE_NAME, Context.MODE_PRIVATE
        );
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    public static String getFontSize(Context context) {
        return getPreference(context, FONTSIZE, "").toString();
    }

    /**
     * Returns null when nothing is stored or when the text is not a JSON object; parse errors are
     * printed, not thrown.
     */
    public static JSONObject getCssJson(Context context) {
        String cssString = getPreference(context, CSSPATH, "").toString();
        JSONObject css = null;
        if (!TextUtils.isEmpty(cssString)) {
            try {
                css = new JSONObject(cssString);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return css;
    }

    /**
     * Gson maps the stored JSON onto CourseBean, and absent or empty text gives null. Malformed
     * JSON makes Gson throw JsonSyntaxException, which is not caught here or in the other
     * Gson-based getters.
     */
    public static JiaKaoQuestionBean.CourseBean getJiaKaoCourse(Context context) {
        String course = getPreference(context, JIAKAOTYPE, "").toString();
        Gson gson = new Gson();
        JiaKaoQuestionBean.CourseBean courseBean = null;
        if (!TextUtils.isEmpty(course)) {
            courseBean = gson.fromJson(course, JiaKaoQuestionBean.CourseBean.class);
        }

        return courseBean;
    }

    public static GuanKanJiLuBean getWatchHistory(Context context) {
        String watchHistory = getPreference(context, WATCHHISTORY, "").toString();
        Gson gson = new Gson();
        GuanKanJiLuBean watchHistoryObj = null;
        if (!TextUtils.isEmpty(watchHistory)) {
            watchHistoryObj = gson.fromJson(watchHistory, GuanKanJiLuBean.class);
        }

        return watchHistoryObj;
    }

    public static GuanKanJiLuCarBean getWatchHistoryCar(Context context) {
        String watchHistory = getPreference(context, WATCHHISTORYCAR, "").toString();
        Gson gson = new Gson();
        GuanKanJiLuCarBean watchHistoryObj = null;
        if (!TextUtils.isEmpty(watchHistory)) {
            watchHistoryObj = gson.fromJson(watchHistory, GuanKanJiLuCarBean.class);
        }

        return watchHistoryObj;
    }

    public static String getNightMode(Context context) {
        return getPreference(context, NIGHT_MODE, "").toString();
    }

    /**
     * The list is kept as one JSON document under PK_CAR_LIST and rebuilt as a new CarPkChaceBean
     * on each call, so changes to the returned object are not stored until written back.
     */
    public static CarPkChaceBean getPkCarList(Context context) {
        String pkCarList = getPreference(context, PK_CAR_LIST, "").toString();
        Gson gson = new Gson();
        CarPkChaceBean pkCarListObj = null;
        if (!TextUtils.isEmpty(pkCarList)) {
            pkCarListObj = gson.fromJson(pkCarList, CarPkChaceBean.class);
        }

        return pkCarListObj;
    }

    /**
     * The accessor is picked from defaultObject's simple class name, so the default fixes the
     * expected type: "" reads a String, 0 an Integer and 0L a Long. Any other type returns null.
     * If the key holds a value of a different type, the SharedPreferences getter throws
     * ClassCastException.
     */
    public static Object getPreference(@Nonnull Context context, @Nonnull String key, @Nonnull Object defaultObject) {

        SharedPreferences sp = context.getSharedPreferences(
                SP_FILE_NAME, Context.MODE_PRIVATE
        );


        String objType = defaultObject.getClass().getSimpleName();

        if ("String".equals(objType)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(objType)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(objType)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(objType)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(objType)) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }


    @Nullable
    public static VoicePeopleBean.People getVoicePeople(Context context, String voiceId) {
        // Each voice has its own key made of the prefix, an underscore and the id, e.g. id "7"
        // reads "voice_people_7"; a null id gives "voice_people_null".
        String str = getPreference(context, String.format("%s_%s", VOICE_PEOPLE_PREFIX, voiceId), "").toString();
        Gson gson = new Gson();
        VoicePeopleBean.People people = null;
        if (!TextUtils.isEmpty(str)) {
            people = gson.fromJson(str, VoicePeopleBean.People.class);
        }
        return people;
    }

    @Nullable
    public static VoicePeopleBean getVoicePeopleBean(Context context) {
        String str = getPreference(context, VOICE_PEOPLE_BEAN, "").toString();
        Gson gson = new Gson();
        VoicePeopleBean people = null;
        if (!TextUtils.isEmpty(str)) {
            people = gson.fromJson(str, VoicePeopleBean.class);
        }
        return people;
    }

    public static String getUserToken(Context context) {
        // Returns "" when no token is stored.
        return getPreference(context, USER_TOKEN, "").toString();
    }

    @Nullable
    public static LoginBean getUserInfo(Context context) {

        Object stored = getPreference(context, USER_INFO, "");
        if (stored == null || TextUtils.isEmpty(stored.toString())) {
            return null;
        }
        String json = stored.toString();
        Gson gson = new Gson();
        LoginBean loginBean = null;
        if (!TextUtils.isEmpty(json)) {
            loginBean = gson.fromJson(json, LoginBean.class);
        }
        if (loginBean != null) {
            // A parsed user whose getUserId() is 0 counts as no logged-in user, so callers such as
            // getGender see null.
            if (loginBean.getUserId() == 0) {
                return null;
            }
        }
        return loginBean;
    }

    public static String getFontPath(Context context) {
        return getPreference(context, FONTPATH, "").toString();
    }

    public static String getLanguage(Context context) {
        return getPreference(context, YUYAN_LANGUAGE, "").toString();
    }

    /**
     * The stored user's gender as text, e.g. "1". With no stored user it reads "".
     */
    public static String getGender(Context context) {
        LoginBean userInfo = getUserInfo(context);
        return userInfo == null ? "" : String.valueOf(userInfo.getGender());
    }

    public static boolean isNightMode(Context context) {
        // Any stored value other than "1", including the "" default, reads as false.
        return getNightMode(context).equals("1");
    }

    /**
     * Writes by the value's simple class name: String, Integer, Boolean, Float or Long. Any other
     * type puts nothing, yet commit() still runs, so a Double or a bean is silently not saved.
     * Objects must be turned into JSON text first if the getters above are to read them back.
     */
    public static void putPreference(@Nonnull Context context, @Nonnull String key, @Nonnull Object value) {
        String objType = value.getClass().getSimpleName();

        SharedPreferences sp = context.getSharedPreferences(
                SP_FILE_NAME, Context.MODE_PRIVATE
        );
        SharedPreferences.Editor editor = sp.edit();
        if ("String".equals(objType)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(objType)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(objType)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(objType)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(objType)) {
            editor.putLong(key, (Long) value);
        }
        editor.commit();
    }
}
