/*
 * Passes each of the three standard view constructors straight to the WebView superclass and adds
 * no behaviour, so it can be inflated from XML with or without a style.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's page view: an X5 WebView, usable from layouts.
 */
public class BrowserView extends WebView {

    public BrowserView(Context context) {
        super(context);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
