/*
 * Strokes a rectangle around the drawable's bounds with one paint, whose stroke width and color
 * come from setBorder. A stroke width of 0 draws nothing at all. setAlpha and setColorFilter have
 * no effect, and getOpacity reports TRANSLUCENT.
 */
package com.dorvidor.ai.markwon;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

public class TableBorderDrawable extends Drawable {

    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TableBorderDrawable() {
        // With STROKE style, drawRect outlines the bounds instead of filling them.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorder(@Px int width, @ColorInt int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        // invalidateSelf asks the drawable's callback to redraw it with the new width and color.
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A paint with stroke width 0 would draw a one-pixel hairline, so width 0 has to be
        // skipped explicitly to draw nothing.
        if (borderPaint.getStrokeWidth() > 0) {
            // The stroke is centered on the bounds' edges, so half of its width falls outside the
            // bounds.
            canvas.drawRect(getBounds(), borderPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
