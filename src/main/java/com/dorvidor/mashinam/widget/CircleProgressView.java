/*
 * Draws a faint track ring, a blue arc over it whose sweep follows mProgress, and the percentage
 * text centred in the view. setProgressAnimated changes the value by driving a ValueAnimator whose
 * updates write mProgress and invalidate, and onDraw reads that field on each frame. Stroke width
 * and text size are fixed once in the constructor from dp and sp.
 */
package com.dorvidor.mashinam.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise from the top with a percentage (0 to 100), with the number in the
 * middle.
 */
public class CircleProgressView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private int mProgress;
    private ValueAnimator mAnimator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One 8 dp stroke width is shared by both rings; onDraw insets the arc rectangle by half
        // of it so the stroke stays inside the view.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(0x1A000000);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFF1E6FFF);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Runs the ring from its current value to progress (clamped to 0..100) over duration ms.
     */
    public void setProgressAnimated(int progress, int duration) {
        progress = Math.max(0, Math.min(100, progress));
        // Cancelling the previous run stops its update listener from writing mProgress alongside
        // the new one.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starting from the current mProgress rather than 0 lets a new call continue from wherever
        // a cancelled run stopped: cancelled at 40 and then asked for 80, it animates 40 to 80.
        mAnimator = ValueAnimator.ofInt(mProgress, progress);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (int) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mTrackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Centres a square of side size in a non-square view, then moves in by half the stroke: a
        // 200 by 100 view with an 8 px stroke gives size 100, left 54, top 4, and a rect from 54,4
        // to 146,96.
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(mRect, 0, 360, false, mTrackPaint);
        // Starting at -90 degrees puts the beginning at twelve o'clock; progress 50 sweeps 180
        // degrees clockwise.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mProgressPaint);
        // Subtracting the average of descent and ascent (ascent is negative) centres the glyphs
        // vertically on the middle instead of sitting them on it.
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mProgress + "%", getWidth() / 2f, baseline, mTextPaint);
    }
}
