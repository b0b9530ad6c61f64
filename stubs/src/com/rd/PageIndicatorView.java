// Stand-in for PageIndicatorView (com.rd), which no registry serves: the members this app calls, written from its callers.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Page indicator of the library; the app only holds it as a binding field. */
public class PageIndicatorView extends View {
    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
