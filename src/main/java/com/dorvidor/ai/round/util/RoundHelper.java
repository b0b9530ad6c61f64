/*
 * Masks a view's drawing to rounded corners, or to a circle, and can draw a border around it. A
 * view calls init with its attributes, onSizeChanged once its size is known, beginDraw before
 * drawing its own content and draw afterwards. beginDraw opens an offscreen layer that only draw
 * closes, so the two calls must come in pairs. The corner radii live in four fields, and
 * updateRadii copies them into the outerRadii and borderRadii arrays that draw reads, so every
 * radius setter calls it after a change.
 */
package com.dorvidor.ai.round.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dorvidor.ai.R;
import com.dorvidor.ai.util.DensityUtil;

@SuppressWarnings("ALL")
public class RoundHelper {

    /**
     * Full view bounds, set in onSizeChanged; serves both as the layer bounds and as the rectangle
     * the corner mask is cut from.
     */
    public RectF rect;
    /**
     * View bounds inset by half the stroke width on each side, so a stroke centred on this outline
     * stays inside the view.
     */
    public RectF strokeRect;
    /**
     * Eight values in the x,y pair order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left. outerRadii shapes the content mask and holds each corner radius
     * minus strokeWidth; borderRadii shapes the stroke and holds the radii unchanged.
     */
    public float[] outerRadii;
    public float[] borderRadii;
    public Paint paint;
    public Path path;
    public Path clipPath;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    public float strokeWidth;
    public int strokeColor;

    /**
     * Read in init and onSizeChanged, so setCircle must be called before them to have an effect;
     * when true, the size decides all four radii.
     */
    public boolean circle;

    /**
     * DST_OUT keeps the destination only where the source is transparent, so filling a shape with
     * it erases that shape from the layer.
     */
    public Xfermode xfermode;

    public View view;
    public Context context;

    public int width;
    public int height;

    public RoundHelper() {
    }

    public void init(Context context, AttributeSet attrs, View view) {
        // Setting a background on a ViewGroup that has none clears its skip-drawing flag, so the
        // drawing calls that use this helper are reached; a fully transparent color leaves its
        // look unchanged.
        if (view instanceof ViewGroup) {
            if (view.getBackground() == null) {
                view.setBackgroundColor(Color.parseColor("#00000000"));
            }

        }
        this.context = context;
        this.view = view;
        outerRadii = new float[8];
        borderRadii = new float[8];
        paint = new Paint();
        rect = new RectF();
        strokeRect = new RectF();
        clipPath = new Path();
        path = new Path();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        strokeColor = Color.WHITE;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        // With no attributes the radii and stroke width stay 0, the stroke color stays white and
        // updateRadii is skipped, which leaves both arrays all zero.
        if (typedArray == null) {
            return;
        }
        float radius = typedArray.getDimension(R.styleable.RoundView_radius, 0);
        float leftRadius = typedArray.getDimension(R.styleable.RoundView_leftRadius, radius);
        float rightRadius = typedArray.getDimension(R.styleable.RoundView_rightRadius, radius);
        float topRadius = typedArray.getDimension(R.styleable.RoundView_topRadius, 0);
        float bottomRadius = typedArray.getDimension(R.styleable.RoundView_bottomRadius, 0);
        // Each corner falls back in order: its own attribute, then topRadius or bottomRadius if
        // above zero, then leftRadius or rightRadius, which default to radius, then 0. Example:
        // radius=8 and topRadius=4 give top corners 4 and bottom corners 8.
        this.topLeftRadius = typedArray.getDimension(R.styleable.RoundView_topLeftRadius, topRadius > 0 ? topRadius : leftRadius);
        this.topRightRadius = typedArray.getDimension(R.styleable.RoundView_topRightRadius, topRadius > 0 ? topRadius : rightRadius);
        this.bottomLeftRadius = typedArray.getDimension(R.styleable.RoundView_bottomLeftRadius, bottomRadius > 0 ? bottomRadius : leftRadius);
        this.bottomRightRadius = typedArray.getDimension(R.styleable.RoundView_bottomRightRadius, bottomRadius > 0 ? bottomRadius : rightRadius);
        strokeWidth = typedArray.getDimension(R.styleable.RoundView_strokeWidth, 0);
        strokeColor = typedArray.getColor(R.styleable.RoundView_strokeColor, strokeColor);
        typedArray.recycle();
        if (!circle) {
            updateRadii();
        }
    }

    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
        if (circle) {
            // Half the shorter side minus the stroke, so a circular border fits inside the view;
            // e.g. 200x100 with stroke 4 gives 46, then outerRadii 42 and borderRadii 46.
            float radius = Math.min(height, width) * 1f / 2.0f - strokeWidth;
            this.topLeftRadius = radius;
            this.topRightRadius = radius;
            this.bottomRightRadius = radius;
            this.bottomLeftRadius = radius;
            updateRadii();
        }
        if (rect != null) {
            rect.set(0f, 0f, width, height);
        }
        if (strokeRect != null) {
            // Example: width 200, height 100 and stroke 4 give strokeRect (2, 2, 198, 98).
            this.strokeRect.set(strokeWidth / 2f, strokeWidth / 2f, width - strokeWidth / 2f, height - strokeWidth / 2f);
        }
    }

    public void beginDraw(Canvas canvas) {
        // Everything drawn until draw's restore lands in this layer, so the DST_OUT erase in draw
        // clears only the view's own pixels, not what lies beneath the view.
        canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG);
        if (strokeWidth > 0) {
            // Shrinks the content about its centre, leaving a strokeWidth margin on each side for
            // the border; e.g. width 200 and stroke 4 give 192/200 = 0.96. Needs onSizeChanged to
            // have set a non-zero size first.
            float scaleX = (width - strokeWidth * 2) / width;
            float scaleY = (height - strokeWidth * 2) / height;
            canvas.scale(scaleX, scaleY, width / 2f, height / 2f);
        }
    }

    public void draw(Canvas canvas) {
        paint.reset();
        clipPath.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(xfermode);
        // path becomes the full rectangle minus the rounded rectangle, which is just the corner
        // areas outside the curves.
        clipPath.addRoundRect(rect, outerRadii, Path.Direction.CCW);
        path.reset();
        path.addRect(rect, Path.Direction.CCW);
        path.op(clipPath, Path.Op.DIFFERENCE);
        // Filling those corners with DST_OUT erases them from the layer; the scale from beginDraw
        // is still active here, so the mask shrinks together with the content.
        canvas.drawPath(path, paint);
        paint.setXfermode(null);
        // Pops the layer saved in beginDraw, compositing the masked content onto the canvas and
        // dropping the scale, so the border below is drawn at full size.
        canvas.restore();
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            clipPath.reset();
            // The stroke follows strokeRect with the unreduced radii and is drawn after the layer
            // is gone, so the erase does not touch it.
            clipPath.addRoundRect(strokeRect, borderRadii, Path.Direction.CCW);
            canvas.drawPath(clipPath, paint);
        }
    }

    /**
     * Only stores the flag; nothing is recalculated or redrawn until the next onSizeChanged.
     */
    public void setCircle(boolean isCircle) {
        this.circle = isCircle;
    }

    /**
     * Example: corner radius 20 and strokeWidth 4 give 16 in outerRadii and 20 in borderRadii for
     * that corner. Must run again whenever a radius or strokeWidth changes.
     */
    public final void updateRadii() {
        float topLeft = topLeftRadius;
        float topRight = topRightRadius;
        float bottomRight = bottomRightRadius;
        float bottomLeft = bottomLeftRadius;

        float outerTopLeftRadius = topLeft - strokeWidth;
        float outerTopRightRadius = topRight - strokeWidth;
        float outerBottomRightRadius = bottomRight - strokeWidth;
        float outerBottomLeftRadius = bottomLeft - strokeWidth;

        outerRadii[0] = outerRadii[1] = outerTopLeftRadius;
        outerRadii[2] = outerRadii[3] = outerTopRightRadius;
        outerRadii[4] = outerRadii[5] = outerBottomRightRadius;
        outerRadii[6] = outerRadii[7] = outerBottomLeftRadius;

        borderRadii[0] = borderRadii[1] = topLeft;
        borderRadii[2] = borderRadii[3] = topRight;
        borderRadii[4] = borderRadii[5] = bottomRight;
        borderRadii[6] = borderRadii[7] = bottomLeft;
    }

    /**
     * Each radius setter passes its argument through DensityUtil.dp2px, unlike init, which stores
     * dimensions as TypedArray returns them. Each does nothing before init has set context, and in
     * circle mode the next onSizeChanged overwrites its values.
     */
    public void setCornerRadius(float radius) {
        if (context == null) {
            return;
        }
        radius = DensityUtil.dp2px(context, radius);
        this.topLeftRadius = radius;
        this.topRightRadius = radius;
        this.bottomLeftRadius = radius;
        this.bottomRightRadius = radius;
        updateRadii();
        if (view != null) {
            view.invalidate();
        }
    }

    public void setBottomRadius(float radius) {
        if (context == null) {
            return;
        }
        radius = DensityUtil.dp2px(context, radius);
        this.bottomLeftRadius = radius;
        this.bottomRightRadius = radius;
        updateRadii();
        if (view != null) {
            view.invalidate();
        }
    }

    public void setBottomLeftRadius(float radius) {
        if (context == null) {
            return;
        }
        this.bottomLeftRadius = DensityUtil.dp2px(context, radius);
        updateRadii();
        if (view != null) {
            view.invalidate();
        }
    }

    public void setBottomRightRadius(float radius) {
        if (context == null) {
            return;
        }
        this.bottomRightRadius = DensityUtil.dp2px(context, radius);
        updateRadii();
        if (view != null) {
            view.invalidate();
        }
    }

    public void setLeftRadius(float radius) {
        if (context == null) {
            return;
        }
        radius = DensityUtil.dp2px(context, radius);
        this.bottomLeftRadius = radius;
        this.topLeftRadius = radius;
        updateRadii();
        if (view != null) {
            view.invalidate();
        }
    }

    public void setRightRadius(float radius) {
        if (context == null) {
            return;
        }
        radius = DensityUtil.dp2px(context, radius);
        this.bottomRightRadius = radius;
        this.topRightRadius = radius;
        updateRadii();
        if (view != null) {
            view.invalidate();
        }
    }

    public void setTopRadius(float radius) {
        if (context == null) {
            return;
        }
        radius = DensityUtil.dp2px(context, radius);
        this.topRightRadius = radius;
        this.topLeftRadius = radius;
        updateRadii();
        if (view != null) {
            view.invalidate();
        }
    }

    public void setTopLeftRadius(float radius) {
        if (context == null) {
            return;
        }
        this.topLeftRadius = DensityUtil.dp2px(context, radius);
        updateRadii();
        if (view != null) {
            view.invalidate();
        }
    }

    public void setTopRightRadius(float radius) {
        if (context == null) {
            return;
        }
        this.topRightRadius = DensityUtil.dp2px(context, radius);
        updateRadii();
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Only draw reads the color, so nothing is recalculated; unlike the other setters this one
     * also works before init.
     */
    public void setStrokeColor(int color) {
        this.strokeColor = color;
        if (view != null) {
            view.invalidate();
        }
    }

    public void setStrokeWidth(float width) {
        if (context == null) {
            return;
        }
        // A new width changes outerRadii, strokeRect and, in circle mode, the radius, so
        // updateRadii and onSizeChanged rerun with the stored size; all of this is skipped while
        // view is null.
        this.strokeWidth = DensityUtil.dp2px(context, width);
        if (view != null) {
            updateRadii();
            onSizeChanged(this.width, this.height);
            view.invalidate();
        }
    }
}
