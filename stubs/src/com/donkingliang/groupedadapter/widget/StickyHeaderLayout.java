// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), which no registry serves: the members this app calls, written from its callers.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame around a grouped RecyclerView. The library pins the current group's header on top while
 * scrolling; here the list scrolls with its headers inline and setSticky only records the choice.
 */
public class StickyHeaderLayout extends FrameLayout {
    private boolean isSticky = true;

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSticky(boolean sticky) {
        isSticky = sticky;
    }
}
