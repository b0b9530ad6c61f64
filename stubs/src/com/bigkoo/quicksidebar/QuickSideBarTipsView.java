// Stand-in for QuickSideBar (com.bigkoo.quicksidebar), which no registry serves: the members this app calls, written from its callers.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Bubble showing the side bar's current letter at the touch's height. */
public class QuickSideBarTipsView extends RelativeLayout {
    private final TextView tipsView;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub reads no custom attributes from attrs, unlike the library, which takes the
        // bubble's color and text size from them; here they are fixed.
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        tipsView = new TextView(context);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setTextColor(Color.WHITE);
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tipsView.setBackgroundColor(0xCC666666);
        addView(tipsView, new LayoutParams(size, size));
    }

    public void setText(String text, int position, float y) {
        tipsView.setText(text);
        LayoutParams params = (LayoutParams) tipsView.getLayoutParams();
        params.topMargin = Math.max(0, (int) (y - params.height / 2f));
        tipsView.setLayoutParams(params);
    }
}
