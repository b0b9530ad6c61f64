package com.dorvidor.mashinam.action;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

/**
 * getTitleBar may return null, so callers check before use.
 */
public interface TitleBarAction {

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
}
