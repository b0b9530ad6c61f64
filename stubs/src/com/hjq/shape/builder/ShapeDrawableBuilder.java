// Stand-in for ShapeView (com.hjq.shape), which no registry serves: the builder members this app
// calls, written from its call sites. It builds a GradientDrawable and sets it as the view's background.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

/**
 * Holds the shape of one view's background. Setters only record; {@link #intoBackground()} builds
 * the drawable and puts it on the view.
 */
public final class ShapeDrawableBuilder {

    private final View mView;

    private int mSolidColor;
    private int mStrokeColor;
    private int mStrokeWidth;
    /** Top-left, top-right, bottom-left, bottom-right. */
    private float[] mRadius = new float[4];
    private int[] mGradientColors;
    private int mGradientType = GradientDrawable.LINEAR_GRADIENT;
    private int mShadowColor;
    private int mShadowSize;

    public ShapeDrawableBuilder(View view) {
        mView = view;
        // Starts from the background the view already has, so changing one part keeps the rest.
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            mSolidColor = ((ColorDrawable) background).getColor();
        } else if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            if (drawable.getColor() != null) {
                mSolidColor = drawable.getColor().getDefaultColor();
            }
            float radius = drawable.getCornerRadius();
            mRadius = new float[]{radius, radius, radius, radius};
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        mStrokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float topLeftRadius, float topRightRadius,
                                          float bottomLeftRadius, float bottomRightRadius) {
        mRadius = new float[]{topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius};
        return this;
    }

    public ShapeDrawableBuilder setShadowColor(int color) {
        mShadowColor = color;
        return this;
    }

    public ShapeDrawableBuilder setShadowSize(int size) {
        mShadowSize = size;
        return this;
    }

    public ShapeDrawableBuilder setGradientColor(int[] colors) {
        mGradientColors = colors;
        return this;
    }

    /** One of GradientDrawable's LINEAR_GRADIENT (0), RADIAL_GRADIENT (1), SWEEP_GRADIENT (2). */
    public ShapeDrawableBuilder setGradientType(int type) {
        mGradientType = type;
        return this;
    }

    public ShapeDrawableBuilder clearGradientColor() {
        mGradientColors = null;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (mGradientColors != null && mGradientColors.length > 1) {
            drawable.setGradientType(mGradientType);
            if (mGradientType == GradientDrawable.RADIAL_GRADIENT) {
                int size = Math.max(mView.getWidth(), mView.getHeight());
                if (size == 0) {
                    // Not laid out yet: half the screen width stands in for the view's size.
                    size = mView.getResources().getDisplayMetrics().widthPixels;
                }
                drawable.setGradientRadius(size / 2f);
            }
            drawable.setColors(mGradientColors);
        } else if (mGradientColors != null && mGradientColors.length == 1) {
            drawable.setColor(mGradientColors[0]);
        } else {
            drawable.setColor(mSolidColor);
        }
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        drawable.setCornerRadii(new float[]{
                mRadius[0], mRadius[0], mRadius[1], mRadius[1],
                mRadius[3], mRadius[3], mRadius[2], mRadius[2]});
        mView.setBackground(drawable);

        // The shadow is the view's own elevation shadow, cast by the outline of this background.
        if (mShadowSize > 0) {
            mView.setElevation(mShadowSize);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && mShadowColor != 0) {
                mView.setOutlineAmbientShadowColor(mShadowColor);
                mView.setOutlineSpotShadowColor(mShadowColor);
            }
        }
    }
}
