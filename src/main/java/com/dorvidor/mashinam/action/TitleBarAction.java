/*
 * Extends the title bar listener with default methods that set and read the title, the left and
 * right titles, and the left and right icons. Each default passes this to TitleBarHelper, so an
 * implementer supplies only getTitleBar, obtainTitleBar and setTitle(CharSequence).
 */
package com.dorvidor.mashinam.action;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import apphelper.TitleBarHelper;

public interface TitleBarAction extends OnTitleBarListener {

    /**
     * 获得TitleBar
     */
    @Nullable
    TitleBar getTitleBar();

    /**
     * 初始化 TitleBar
     *
     * @param root                 用于获取TitleBar标签
     */
    TitleBar obtainTitleBar(ViewGroup root);

    /**
     * 设置标题栏的标题
     */
    void setTitle(CharSequence title);

    /**
     * 设置标题栏的标题
     */
    default void setTitle(@StringRes int id) {
        // String-resource overload; the CharSequence setTitle stays abstract, so each implementer
        // decides how that text reaches its bar.
        TitleBarHelper.setTitle(this, id);
    }

    /**
     * 设置标题栏的左标题
     */
    default void setLeftTitle(@StringRes int id) {
        TitleBarHelper.setLeftTitle(this, id);
    }

    /**
     * Text form of setLeftTitle; the resource-id and text forms both go through TitleBarHelper.
     */
    default void setLeftTitle(CharSequence text) {
        TitleBarHelper.setLeftTitle(this, text);
    }

    /**
     * Reads the left title back through TitleBarHelper and pairs with the two setLeftTitle
     * overloads.
     */
    default CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    /**
     * 设置标题栏的右标题
     */
    default void setRightTitle(@StringRes int id) {
        TitleBarHelper.setRightTitle(this, id);
    }

    /**
     * Text form of setRightTitle, matching the resource-id overload above.
     */
    default void setRightTitle(CharSequence text) {
        TitleBarHelper.setRightTitle(this, text);
    }

    /**
     * Reads the right title back through TitleBarHelper and pairs with the two setRightTitle
     * overloads.
     */
    default CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    /**
     * 设置标题栏的左图标
     */
    default void setLeftIcon(@DrawableRes int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    /**
     * Drawable form of setLeftIcon, for icons that are not resources.
     */
    default void setLeftIcon(Drawable drawable) {
        TitleBarHelper.setLeftIcon(this, drawable);
    }

    @Nullable
    default Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    /**
     * 设置标题栏的右图标
     */
    default void setRightIcon(@DrawableRes int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    /**
     * Drawable form of setRightIcon, for icons that are not resources.
     */
    default void setRightIcon(Drawable drawable) {
        TitleBarHelper.setRightIcon(this, drawable);
    }

    @Nullable
    default Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }
}
