// Stand-in for NiceRatingBar (com.kaelli.niceratingbar), which no registry serves: the members this app calls, written from its callers.
package com.kaelli.niceratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Row of five stars, the first rating ones filled. */
public class NiceRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    public NiceRatingBar(Context context) {
        this(context, null);
    }

    public NiceRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            addView(star);
        }
        setRating(0);
    }

    public void setRating(float rating) {
        for (int i = 0; i < STAR_COUNT; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(rating) ? 0xFFFFB400 : Color.LTGRAY);
        }
    }
}
