/*
 * Default toast methods for a string resource, text or any object, each passing this and the
 * argument to ToastHelper.
 */
package com.dorvidor.mashinam.action;

import androidx.annotation.StringRes;

import apphelper.ToastHelper;

/**
 * 吐司意图
 */
public interface ToastAction {

    default void toast(@StringRes int id) {
        ToastHelper.toast(this, id);
    }

    default void toast(CharSequence text) {
        ToastHelper.toast(this, text);
    }

    default void toast(Object object) {
        ToastHelper.toast(this, object);
    }
}
