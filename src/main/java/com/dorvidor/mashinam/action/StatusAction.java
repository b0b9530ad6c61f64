/*
 * Gives any class that supplies getHintLayout a set of default methods for switching its status
 * view between loading, empty, error, complete and custom states. Every default passes this to
 * StatusLayoutHelper, which does the work, so an implementer only has to provide the HintLayout.
 */
package com.dorvidor.mashinam.action;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.dorvidor.mashinam.widget.HintLayout;

import uihelper.StatusLayoutHelper;

/**
 * 状态框切换意图
 */
public interface StatusAction {

    /**
     * 获取状态布局对象
     */
    HintLayout getHintLayout();

    /**
     * 显示加载完成
     */
    default void showComplete() {
        StatusLayoutHelper.showComplete(this);
    }

    /**
     * 显示空提示
     */
    default void showEmpty() {
        // The no-argument form sets no click listener; use the overload below when a tap on the
        // empty hint should do something.
        StatusLayoutHelper.showEmpty(this);
    }

    /**
     * Empty hint whose tap runs listener.
     */
    default void showEmpty(View.OnClickListener listener) {
        StatusLayoutHelper.showEmpty(this, listener);
    }

    /**
     * 显示错误提示
     */
    default void showError(View.OnClickListener listener) {
        StatusLayoutHelper.showError(this, listener);
    }

    /**
     * 显示加载中
     */
    default void showLoading() {
        StatusLayoutHelper.showLoading(this);
    }

    /**
     * 显示加载中
     */
    default void showLoading(@RawRes int lottieResId) {
        // Same as showLoading() but with a raw animation resource id chosen by the caller.
        StatusLayoutHelper.showLoading(this, lottieResId);
    }

    /**
     * Resource-id form of the custom state; the overload below takes an already-resolved Drawable
     * and CharSequence.
     */
    default void showLayout(@DrawableRes int iconId, @StringRes int hintId, View.OnClickListener listener) {
        StatusLayoutHelper.showLayout(this, iconId, hintId, listener);
    }

    default void showLayout(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        StatusLayoutHelper.showLayout(this, drawable, hint, listener);
    }
}
