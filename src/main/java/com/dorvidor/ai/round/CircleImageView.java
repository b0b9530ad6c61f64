/*
 * Rounds the image only at draw time. Measuring, scaling and the view's background are left to
 * AppCompatImageView.
 */
package com.dorvidor.ai.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to the largest circle centred in it (avatars).
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * The path is reused across draws so that onDraw allocates nothing. reset clears the previous
     * frame's circle before the new size is applied.
     */
    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        // The radius is half the shorter side, so a 200 by 100 view shows a circle of radius 50
        // centred at (100, 50).
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore bracket the clip so that it does not affect anything drawn on this
        // canvas afterwards. The background is drawn before onDraw, so it stays unclipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
