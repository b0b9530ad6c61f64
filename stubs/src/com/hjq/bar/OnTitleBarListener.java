// Stand-in for TitleBar (com.hjq.bar), which no registry serves: the click callbacks this app
// implements. Each has an empty default, so a screen overrides only the ones it needs.
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
