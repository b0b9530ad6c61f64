// Stand-in for the hjq template's widget module (com.hjq.widget), which is not published: a frame
// layout whose height follows its width by a ratio given in the layout as sizeRatio="w:h"
// (e.g. "16:9"). Without a ratio it measures like a plain FrameLayout.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RatioFrameLayout extends FrameLayout {

    private float mWidthRatio;
    private float mHeightRatio;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (!"sizeRatio".equals(attrs.getAttributeName(i))) {
                continue;
            }
            String value = attrs.getAttributeValue(i);
            String[] parts = value == null ? new String[0] : value.split(":");
            if (parts.length == 2) {
                try {
                    mWidthRatio = Float.parseFloat(parts[0].trim());
                    mHeightRatio = Float.parseFloat(parts[1].trim());
                } catch (NumberFormatException e) {
                    mWidthRatio = 0;
                    mHeightRatio = 0;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mWidthRatio > 0 && mHeightRatio > 0
                && View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width * mHeightRatio / mWidthRatio);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
