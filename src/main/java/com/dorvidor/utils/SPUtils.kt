/*
 * Each call opens the named file in private mode and reads or writes a single key; writes go
 * through apply(), so they land in memory at once and reach disk in the background.
 */
package com.dorvidor.utils

import android.content.Context

/**
 * Values kept in a named preferences file.
 */
object SPUtils {
    /**
     * The !! throws NullPointerException on a null context, even though every method accepts a
     * nullable one.
     */
    private fun prefs(ctx: Context?, file: String) = ctx!!.getSharedPreferences(file, Context.MODE_PRIVATE)

    @JvmStatic fun putString(ctx: Context?, file: String, key: String, value: String?) =
        prefs(ctx, file).edit().putString(key, value).apply()

    @JvmStatic fun putBoolean(ctx: Context?, file: String, key: String, value: Boolean) =
        prefs(ctx, file).edit().putBoolean(key, value).apply()

    @JvmStatic fun putInt(ctx: Context?, file: String, key: String, value: Int) =
        prefs(ctx, file).edit().putInt(key, value).apply()

    @JvmStatic fun putLong(ctx: Context?, file: String, key: String, value: Long) =
        prefs(ctx, file).edit().putLong(key, value).apply()

    /**
     * The default comes back only when the key is absent; a key stored under another type makes a
     * typed getter throw ClassCastException.
     */
    @JvmStatic fun getString(ctx: Context?, file: String, key: String, def: String?): String? =
        prefs(ctx, file).getString(key, def)

    @JvmStatic fun getBoolean(ctx: Context?, file: String, key: String, def: Boolean): Boolean =
        prefs(ctx, file).getBoolean(key, def)

    @JvmStatic fun getInt(ctx: Context?, file: String, key: String, def: Int): Int =
        prefs(ctx, file).getInt(key, def)
}
