/*
 * Shows a screen using the splash-screen layout. Most overrides only pass this activity to a
 * static helper, so behaviour lives in ActivityHelper, HandlerHelper, ClickHelper,
 * IntentExtrasHelper, ToastHelper, TitleBarHelper and SwipeHelper, and changing a helper also
 * changes its other callers. initData is empty, so the screen starts no loading of its own.
 */
package com.dorvidor.mashinam.ui.activity

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.StringRes
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.common.MyActivity
import com.hjq.bar.TitleBar
import uiaction.SwipeHelper
import uiaction.TitleBarHelper
import uiaction.ToastHelper
import action.ActivityHelper
import action.ClickHelper
import action.HandlerHelper
import action.IntentExtrasHelper

class DataLoadingActivity : MyActivity() {
    override fun getActivity(): Activity = ActivityHelper.getActivity(this)

    /**
     * The overload with no runnable passes only the activity, so what it clears is decided by
     * HandlerHelper.
     */
    override fun removeCallbacks(run: Runnable) = HandlerHelper.removeCallbacks(this, run)

    override fun removeCallbacks() = HandlerHelper.removeCallbacks(this)

    /**
     * Unlike post and postAtTime, the runnable may be null here, and HandlerHelper handles that
     * case.
     */
    override fun postDelayed(run: Runnable?, delay: Long) = HandlerHelper.postDelayed(this, run, delay)

    override fun postAtTime(run: Runnable, uptimeMillis: Long) = HandlerHelper.postAtTime(this, run, uptimeMillis)

    override fun post(run: Runnable) = HandlerHelper.post(this, run)

    override fun getHandler(): Handler = HandlerHelper.getHandler(this)

    /**
     * Both overloads spread the vararg with *, so ClickHelper receives the ids or views as
     * separate arguments.
     */
    override fun setOnClickListener(@IdRes vararg ids: Int) = ClickHelper.setOnClickListener(this, *ids)

    override fun setOnClickListener(vararg views: View?) = ClickHelper.setOnClickListener(this, *views)

    /**
     * Clicks are forwarded as well, so click handling for the ids and views registered above lives
     * in ClickHelper.
     */
    override fun onClick(view: View?) = ClickHelper.onClick(this, view)

    /**
     * Each extra getter comes in two forms. One takes an explicit default. The key-only form
     * leaves the fallback for a missing key to IntentExtrasHelper.
     */
    override fun getBoolean(key: String, defaultValue: Boolean) = IntentExtrasHelper.getBoolean(this, key, defaultValue)

    override fun getBoolean(key: String) = IntentExtrasHelper.getBoolean(this, key)

    override fun getInt(key: String, defaultValue: Int) = IntentExtrasHelper.getInt(this, key, defaultValue)

    override fun getInt(key: String) = IntentExtrasHelper.getInt(this, key)

    override fun getFloat(key: String, defaultValue: Int) = IntentExtrasHelper.getFloat(this, key, defaultValue)

    override fun getFloat(key: String) = IntentExtrasHelper.getFloat(this, key)

    override fun getLong(key: String, defaultValue: Int) = IntentExtrasHelper.getLong(this, key, defaultValue)

    override fun getLong(key: String) = IntentExtrasHelper.getLong(this, key)

    override fun getDouble(key: String, defaultValue: Int) = IntentExtrasHelper.getDouble(this, key, defaultValue)

    override fun getDouble(key: String) = IntentExtrasHelper.getDouble(this, key)

    /**
     * Object-valued getters take only a key, so a missing key yields whatever the helper returns.
     */
    override fun getSerializable(key: String) = IntentExtrasHelper.getSerializable(this, key)

    override fun getParcelable(key: String) = IntentExtrasHelper.getParcelable(this, key)

    override fun getString(key: String) = IntentExtrasHelper.getString(this, key)

    override fun getStringArrayList(key: String) = IntentExtrasHelper.getStringArrayList(this, key)

    override fun getIntegerArrayList(key: String) = IntentExtrasHelper.getIntegerArrayList(this, key)

    override fun startActivity(clazz: Class<out Activity?>) = ActivityHelper.startActivity(this, clazz)

    override fun toast(@NonNull text: CharSequence) = ToastHelper.toast(this, text)

    override fun toast(@StringRes id: Int) = ToastHelper.toast(this, id)

    override fun toast(@NonNull any: Any) = ToastHelper.toast(this, any)

    /**
     * Layout resource for this screen, the splash-screen view.
     */
    override fun getLayoutId() = R.layout.view_splash_screen

    override fun initData() { }

    /**
     * Titles and icons can be set from a resource id or from an object, and the CharSequence and
     * Drawable forms accept null.
     */
    override fun setLeftTitle(resId: Int) = TitleBarHelper.setLeftTitle(this, resId)

    override fun setLeftTitle(text: CharSequence?) = TitleBarHelper.setLeftTitle(this, text)

    override fun getLeftTitle() = TitleBarHelper.getLeftTitle(this)

    override fun setRightTitle(resId: Int) = TitleBarHelper.setRightTitle(this, resId)

    override fun setRightTitle(text: CharSequence?) = TitleBarHelper.setRightTitle(this, text)

    override fun getRightTitle() = TitleBarHelper.getRightTitle(this)

    override fun setLeftIcon(id: Int) = TitleBarHelper.setLeftIcon(this, id)

    override fun setLeftIcon(drawable: Drawable?) = TitleBarHelper.setLeftIcon(this, drawable)

    @Nullable
    override fun getLeftIcon(): Drawable? = TitleBarHelper.getLeftIcon(this)

    override fun setRightIcon(id: Int) = TitleBarHelper.setRightIcon(this, id)

    override fun setRightIcon(drawable: Drawable?) = TitleBarHelper.setRightIcon(this, drawable)

    @Nullable
    override fun getRightIcon(): Drawable? = TitleBarHelper.getRightIcon(this)

    /**
     * root may be null, and finding the TitleBar in it is left to TitleBarHelper.
     */
    override fun obtainTitleBar(root: ViewGroup?) = TitleBarHelper.obtainTitleBar(this, root)

    /**
     * Both title-bar callbacks only call the MyActivity version, so they keep the base behaviour
     * unchanged.
     */
    override fun onRightClick(titleBar: TitleBar?) = super.onRightClick(titleBar)

    override fun onTitleClick(titleBar: TitleBar?) = super.onTitleClick(titleBar)

    override fun isSwipeEnable() = SwipeHelper.isSwipeEnable(this)
}
