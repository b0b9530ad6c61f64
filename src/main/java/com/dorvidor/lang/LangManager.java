package com.dorvidor.lang;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chosen language ("zh" or "ug", stored as "yuyan") and its language pack ("css", a JSON object
 * of key -> text from the server). Texts missing from the pack come from the app's resources.
 */
public class LangManager {

    private static final String PREFS = "share_date";

    private static LangManager instance;
    private static Context appContext;

    private String lang = "zh";
    /** The same value as lang, for callers that read it as a field. */
    public String language = "zh";
    private JSONObject languagePack = new JSONObject();

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        getInstance().reload();
    }

    public static LangManager getInstance() {
        if (instance == null) {
            instance = new LangManager();
        }
        return instance;
    }

    /** Reads the stored language and language pack again. */
    public void reload() {
        if (appContext == null) {
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString("yuyan", "");
        setLang(TextUtils.isEmpty(stored) ? "zh" : stored);
        try {
            languagePack = new JSONObject(prefs.getString("css", "{}"));
        } catch (JSONException e) {
            languagePack = new JSONObject();
        }
    }

    public void refresh() {
        reload();
    }

    /**
     * Whether the chosen language differs from the one the app's resources are written in (zh), so
     * that texts from layouts have to be set again from the language pack.
     */
    public boolean isLanguageChanged() {
        return !"zh".equals(lang);
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
        this.language = lang;
    }

    public boolean isUyghur() {
        return "ug".equals(lang);
    }

    public boolean isRtl() {
        return isUyghur();
    }

    public int getLayoutDirection() {
        return isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
    }

    public int getTextDirection() {
        return isRtl() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR;
    }

    /** Uyghur text is set in the app's Uyghur font. */
    public boolean needsCustomFont() {
        return isUyghur();
    }

    public boolean useCustomFont() {
        return isUyghur();
    }

    public boolean needCustomTypeface() {
        return isUyghur();
    }

    /** Uyghur labels run longer than Chinese ones. */
    public boolean isWideText() {
        return isUyghur();
    }

    public boolean useSmallDateScale() {
        return isUyghur();
    }

    /** The side a text starts on in this language; -1 gives the side alone, otherwise it is combined. */
    public int getGravity(int gravity) {
        int side = isRtl() ? Gravity.RIGHT : Gravity.LEFT;
        return gravity == -1 ? side : side | gravity;
    }

    /** Direction arrows turn round in a right-to-left language. */
    public float getRotation(String entryName) {
        return isRtl() ? 180f : 0f;
    }

    /** The text of a key: the language pack's, else the string resource of that name, else the key. */
    public static String getString(String key) {
        if (key == null) {
            return "";
        }
        String text = getInstance().languagePack.optString(key, "");
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        if (appContext != null) {
            Resources res = appContext.getResources();
            int id = res.getIdentifier(key, "string", appContext.getPackageName());
            if (id != 0) {
                return res.getString(id);
            }
        }
        return key;
    }

    /** The language pack's text of a key, or "" when the pack lacks it. */
    public String packText(String key) {
        return languagePack.optString(key, "");
    }

    /** The text of a string resource, by its name in the language pack. */
    public static String getString(int resId) {
        Resources res = appContext.getResources();
        String text = getInstance().languagePack.optString(res.getResourceEntryName(resId), "");
        return TextUtils.isEmpty(text) ? res.getString(resId) : text;
    }

    public static String getResString(int resId) {
        return getString(resId);
    }

    public static String getStringByKey(String key) {
        return getString(key);
    }

    public static String getText(String key) {
        return getString(key);
    }
}
