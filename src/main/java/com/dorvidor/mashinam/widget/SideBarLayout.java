/*
 * Builds both children in code: a 28 dp index bar pinned to the end edge at full height, and an 80
 * dp rounded, translucent hint TextView, centred and hidden. The bar's listener drives everything:
 * each reported word is put in the hint, the hint is shown and the word goes on to mListener, and
 * the end of the touch hides the hint again. The list and the highlighted word pass straight
 * through to the bar.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * An index bar ({@link SideBarSortView}) along the end edge, with a large hint of the touched word
 * in the middle while the finger is on the bar. The touched word goes to the listener.
 */
public class SideBarLayout extends RelativeLayout {

    private final SideBarSortView mSortView;
    private final TextView mHintText;
    private OnSideBarLayoutListener mListener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar is added before the hint, so the hint is drawn above the bar wherever the two
        // overlap.
        mSortView = new SideBarSortView(context);
        LayoutParams barParams = new LayoutParams(dp(28), ViewGroup.LayoutParams.MATCH_PARENT);
        barParams.addRule(ALIGN_PARENT_END);
        addView(mSortView, barParams);

        mHintText = new TextView(context);
        mHintText.setGravity(Gravity.CENTER);
        mHintText.setTextColor(Color.WHITE);
        mHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(8));
        background.setColor(0x99000000);
        mHintText.setBackground(background);
        mHintText.setVisibility(GONE);
        LayoutParams hintParams = new LayoutParams(dp(80), dp(80));
        hintParams.addRule(CENTER_IN_PARENT);
        addView(mHintText, hintParams);

        // The hint shows for every reported word, including the one from the first touch, and
        // mListener is read at call time, so a listener set later still receives words.
        mSortView.setOnIndexChangedListener(new SideBarSortView.OnIndexChangedListener() {
            @Override
            public void onWordSelected(String word) {
                mHintText.setText(word);
                mHintText.setVisibility(VISIBLE);
                if (mListener != null) {
                    mListener.onSideBarScrollUpdateItem(word);
                }
            }

            @Override
            public void onTouchEnd() {
                // Only the hint is hidden here; mListener is not told that the touch ended, and
                // the bar keeps its highlight.
                mHintText.setVisibility(GONE);
            }
        });
    }

    public void setList(List<String> list) {
        mSortView.setList(list);
    }

    /**
     * Highlights word in the bar (e.g. the group scrolled to the top), without calling the
     * listener.
     */
    public void updateSelectedWord(String word) {
        mSortView.setSelectedWord(word);
    }

    /**
     * Replaces any earlier listener; null stops forwarding words while the hint keeps working.
     */
    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        mListener = listener;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnSideBarLayoutListener {

        /** The word touched on the bar. */
        void onSideBarScrollUpdateItem(String word);
    }
}
