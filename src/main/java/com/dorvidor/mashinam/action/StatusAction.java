package com.dorvidor.mashinam.action;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.dorvidor.mashinam.widget.HintLayout;

/**
 * 状态框切换意图
 */
public interface StatusAction {

    /**
     * 获取状态布局对象
     */
    HintLayout getHintLayout();

    /**
     * 显示加载中
     */
    void showLoading(@RawRes int lottieResId);

    /**
     * Variant that takes resource ids for the icon and the hint.
     */
    void showLayout(@DrawableRes int iconId, @StringRes int hintId, View.OnClickListener listener);

    /**
     * Variant that takes an already loaded drawable and text.
     */
    void showLayout(Drawable imgId, CharSequence hint, View.OnClickListener listener);
}
