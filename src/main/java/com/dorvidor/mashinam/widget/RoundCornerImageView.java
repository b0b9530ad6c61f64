/*
 * Image view that clips its drawing to a rectangle with separately rounded corners, with the radii
 * read from XML attributes. init resolves the four radii, onLayout caches the view size, and
 * onDraw builds the clip path from both before letting the image view draw.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorvidor.mashinam.R;

public class RoundCornerImageView extends AppCompatImageView {
    /**
     * Copies of getWidth and getHeight taken in onLayout and read by onDraw.
     */
    public float viewWidth;
    public float viewHeight;
    /**
     * Default for every radius attribute, and also the value that marks a corner as not set.
     */
    public int defaultRadius = 0;
    /**
     * Shared radius used for each corner left at the default.
     */
    public int cornerRadius;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;

    public RoundCornerImageView(Context context) {
        this(context, null);
        // The two-argument constructor chains to the three-argument one, so init runs once for
        // each constructor in the chain; every run reads the same attributes and reaches the same
        // radii.
        init(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // attrs can be null for views created in code, and then every lookup returns
        // defaultRadius.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        cornerRadius = array.getDimensionPixelOffset(R.styleable.RoundCornerImageView_rciv_2_corner_radius, defaultRadius);
        topLeftRadius = array.getDimensionPixelOffset(R.styleable.RoundCornerImageView_rciv_1_top_left_radius, defaultRadius);
        topRightRadius = array.getDimensionPixelOffset(R.styleable.RoundCornerImageView_rciv_4_top_right_radius, defaultRadius);
        bottomRightRadius = array.getDimensionPixelOffset(R.styleable.RoundCornerImageView_rciv_3_bottom_right_radius, defaultRadius);
        bottomLeftRadius = array.getDimensionPixelOffset(R.styleable.RoundCornerImageView_rciv_0_bottom_left_radius, defaultRadius);
        // A corner equal to defaultRadius falls back to cornerRadius: corner_radius 16 with
        // top_left 8 gives a top-left of 8 and 16 on the other three corners. An explicit 0 also
        // falls back.
        topLeftRadius = defaultRadius == topLeftRadius ? cornerRadius : topLeftRadius;
        topRightRadius = defaultRadius == topRightRadius ? cornerRadius : topRightRadius;
        bottomRightRadius = defaultRadius == bottomRightRadius ? cornerRadius : bottomRightRadius;
        bottomLeftRadius = defaultRadius == bottomLeftRadius ? cornerRadius : bottomLeftRadius;
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Minimum width for the corners: the larger left radius plus the larger right radius, so
        // 20 on the left and 30 on the right need at least 50 px.
        int widthRadius = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int heightRadius = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        // No clip is applied when the radii do not fit.
        if (viewWidth >= widthRadius && viewHeight >= heightRadius) {
            Path path = new Path();
            // The path runs clockwise from the end of the top-left curve; each quadTo uses the
            // real corner as its control point, giving a quadratic curve rather than a circular
            // arc.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        // The image is drawn in both cases, and it is clipped only when the radii fit.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Read after super.onLayout so the sizes are current for the next onDraw.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
