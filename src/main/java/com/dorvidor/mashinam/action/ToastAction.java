package com.dorvidor.mashinam.action;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import apphelper.ToastHelper;

/**
 * 吐司意图
 */
public interface ToastAction {

    default void toast(@StringRes int id) {
        ToastHelper.toast(this, id);
    }

    default void toast(@NonNull CharSequence text) {
        ToastHelper.toast(this, text);
    }

    default void toast(@NonNull Object object) {
        ToastHelper.toast(this, object);
    }
}
