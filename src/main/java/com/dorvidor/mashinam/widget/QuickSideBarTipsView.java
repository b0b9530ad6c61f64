package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The bubble beside the letter side bar: it shows the letter under the finger, level with it.
 * The screen shows and hides the whole view while the bar is touched.
 */
public class QuickSideBarTipsView extends FrameLayout {

    private final TextView mTipsView;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        mTipsView = new TextView(context);
        mTipsView.setGravity(Gravity.CENTER);
        mTipsView.setTextColor(Color.WHITE);
        mTipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xCC1E6FFF);
        mTipsView.setBackground(background);
        addView(mTipsView, new LayoutParams(size, size, Gravity.END | Gravity.TOP));
    }

    /**
     * Shows letter with the bubble centred on y (this view's coordinates), kept inside the view.
     * position is the letter's index in the bar.
     */
    public void showLetter(String letter, int position, float y) {
        mTipsView.setText(letter);
        int half = mTipsView.getLayoutParams().height / 2;
        float top = Math.max(0, Math.min(y - half, getHeight() - 2 * half));
        mTipsView.setTranslationY(top);
    }
}
