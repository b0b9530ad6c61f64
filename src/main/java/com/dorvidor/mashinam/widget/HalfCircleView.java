/*
 * Paints two filled half-discs in the largest centred square, reusing one Paint and recolouring it
 * between the two draws. setColors stores both colours and invalidates; before it is called both
 * fields are 0, which draws fully transparent halves.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * A colour swatch: a circle whose left half has one colour and right half another (the same
 * colour twice gives a plain circle).
 */
public class HalfCircleView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mLeftColor;
    private int mRightColor;

    public HalfCircleView(Context context) {
        super(context);
    }

    public HalfCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HalfCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColors(@ColorInt int leftColor, @ColorInt int rightColor) {
        mLeftColor = leftColor;
        mRightColor = rightColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        mRect.set(left, top, left + size, top + size);
        mPaint.setColor(mLeftColor);
        // Angle 90 points straight down in canvas coordinates, so sweeping 180 clockwise from
        // there covers the left half, and 270 (straight up) through 180 covers the right;
        // useCenter true makes each a filled wedge.
        canvas.drawArc(mRect, 90, 180, true, mPaint);
        mPaint.setColor(mRightColor);
        canvas.drawArc(mRect, 270, 180, true, mPaint);
    }
}
