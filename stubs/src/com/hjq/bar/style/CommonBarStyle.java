// Stand-in for TitleBar (com.hjq.bar), which no registry serves: the common base of the bar styles
// this app switches between (LightBarStyle by day, NightBarStyle by night).
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.bar.ITitleBarStyle;

public abstract class CommonBarStyle implements ITitleBarStyle {

    /** Colour of the bar's background. */
    protected abstract int getBackgroundColor();

    @Override
    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(getBackgroundColor());
    }

    /**
     * The library's bar styles give a bundled back-arrow image, but this one draws its own chevron
     * in the text colour.
     */
    @Override
    public Drawable getBackIcon(Context context) {
        return new BackArrowDrawable(getTextColor(context),
                context.getResources().getDisplayMetrics().density);
    }

    /** A "<" chevron drawn in the text colour, 24dp square. Its colour follows setTint. */
    private static final class BackArrowDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final int mSize;

        BackArrowDrawable(int color, float density) {
            mSize = Math.round(24 * density);
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * density);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            mPath.reset();
            mPath.moveTo(getBounds().left + w * 0.62f, getBounds().top + h * 0.2f);
            mPath.lineTo(getBounds().left + w * 0.32f, getBounds().top + h * 0.5f);
            mPath.lineTo(getBounds().left + w * 0.62f, getBounds().top + h * 0.8f);
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public void setTint(int tintColor) {
            mPaint.setColor(tintColor);
            invalidateSelf();
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }
    }
}
