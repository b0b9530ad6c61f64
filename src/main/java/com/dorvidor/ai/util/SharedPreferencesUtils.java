/*
 * Reads values from the private preferences file "share_date". getPreference picks the typed
 * getter from the default value's class, and the two named getters build on it with their own keys
 * and defaults.
 */
package com.dorvidor.ai.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharedPreferencesUtils {

    //夜间模式
    public static String getNightMode(Context context) {
        return getPreference(context, "nightmode", "").toString();
    }

    //通过反射，完全封装
	public static Object getPreference(Context context, String key, Object defaultObject){
		// The default decides the getter, so it must be non-null and one of String, Integer,
		// Boolean, Float or Long; any other type returns null, and a stored value of a different
		// type makes the getter throw ClassCastException.
		String type = defaultObject.getClass().getSimpleName();

		SharedPreferences sp = context.getSharedPreferences("share_date", Context.MODE_PRIVATE);

		if ("String".equals(type)) {
			return sp.getString(key, (String)defaultObject);
		}else if ("Integer".equals(type)) {
			return sp.getInt(key, (Integer)defaultObject);
		}else if ("Boolean".equals(type)) {
			return sp.getBoolean(key, (Boolean)defaultObject);

		}else if ("Float".equals(type)) {
			return sp.getFloat(key, (Float)defaultObject);
		}else if ("Long".equals(type)) {
			return sp.getLong(key, (Long)defaultObject);
		}
		return null;
	}

	public static String getLanguage(Context context){
		// An empty or missing stored language falls back to "ug".
		String lang=getPreference(context,"yuyan","").toString();
		if(lang==null|| TextUtils.isEmpty(lang))
			lang="ug";
		return lang;
	}
}
