/*
 * Lays a grid out right to left whatever the locale, and turns off vertical scrolling by always
 * answering false. The constructors only pass through to GridLayoutManager; the four-argument form
 * is the one used when the manager is named in XML.
 */
package com.dorvidor.mashinam.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtlGridLayoutManager extends GridLayoutManager {
    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isLayoutRTL() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
