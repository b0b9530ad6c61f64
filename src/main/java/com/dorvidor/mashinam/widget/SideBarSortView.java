/*
 * Keeps its own copy of the words and the index of the highlighted one. onDraw splits the height
 * into equal slots and centres each word in its slot, and onTouchEvent maps the finger's y to a
 * slot the same way, updates the index and reports the word, then reports the end of the touch on
 * up or cancel. setList and setSelectedWord change the index without reporting.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of index words, each in an equal slot from top to bottom. Touching or dragging over it
 * selects the word under the finger and reports it; the selected word is drawn highlighted.
 */
public class SideBarSortView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mList = new ArrayList<>();
    /**
     * -1 matches no slot, so no word is highlighted; setList resets to it, and setSelectedWord
     * gives it for a word not in the list.
     */
    private int mSelectedIndex = -1;
    private OnIndexChangedListener mListener;

    public SideBarSortView(Context context) {
        this(context, null);
    }

    public SideBarSortView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarSortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setList(List<String> list) {
        // Copying into the owned list keeps later changes to the caller's list out of the bar;
        // null leaves it empty, so it draws nothing and ignores touches.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mSelectedIndex = -1;
        invalidate();
    }

    /**
     * Highlights word without reporting it; a word not in the list clears the highlight.
     */
    public void setSelectedWord(String word) {
        mSelectedIndex = mList.indexOf(word);
        invalidate();
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mList.isEmpty()) {
            return;
        }
        // With 26 words in a 520 px view each slot is 20 px, and word i is centred on y = 20i +
        // 10.
        float slot = (float) getHeight() / mList.size();
        for (int i = 0; i < mList.size(); i++) {
            mPaint.setColor(i == mSelectedIndex ? 0xFF1E6FFF : 0xFF666666);
            float baseline = slot * i + slot / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mList.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mList.isEmpty()) {
            // Returning false on an empty list lets the touch go on to views beneath.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // y over height, times the count, gives the slot: y 105 in a 520 px view with 26
                // words gives 5.25, truncated to 5. A drag above or below the view yields an index
                // out of range, which the clamp pins to the first or last word.
                int index = (int) (event.getY() / getHeight() * mList.size());
                index = Math.max(0, Math.min(mList.size() - 1, index));
                // Moves within the same slot are not reported again, but each ACTION_DOWN is, so
                // touching the word already highlighted still reaches the listener.
                if (index != mSelectedIndex || event.getAction() == MotionEvent.ACTION_DOWN) {
                    mSelectedIndex = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onWordSelected(mList.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onTouchEnd();
                }
                // Up and cancel leave mSelectedIndex as it was, so the last touched word stays
                // highlighted.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexChangedListener {

        /** The finger moved onto word. */
        void onWordSelected(String word);

        /** The finger left the bar. */
        void onTouchEnd();
    }
}
