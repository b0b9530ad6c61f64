/*
 * Fills a half-transparent black disc across the shorter side, then a white triangle pointing
 * right, rebuilt in one reused Path on every draw.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The player's round play button: a white triangle on a dark disc.
 */
public class PlayButton extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public PlayButton(Context context) {
        super(context);
    }

    public PlayButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mPaint.setColor(0x80000000);
        canvas.drawCircle(cx, cy, radius, mPaint);
        // The triangle is sized from the radius: its height is 0.8 radius, and it runs from 0.4 of
        // that left of centre to 0.5 right, so it sits slightly right of centre. For radius 50,
        // side is 40, x spans cx-16 to cx+20 and y spans cy-20 to cy+20.
        float side = radius * 0.8f;
        mPath.reset();
        mPath.moveTo(cx - side * 0.4f, cy - side / 2);
        mPath.lineTo(cx - side * 0.4f, cy + side / 2);
        mPath.lineTo(cx + side * 0.5f, cy);
        mPath.close();
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawPath(mPath, mPaint);
    }
}
