/*
 * Makes a RelativeLayout that draws through a RoundHelper, which receives the corner radius and
 * stroke values set here. The shorter constructors chain to the three-argument one, which builds
 * the helper and gives it the XML attributes and this layout. The draw override wraps the
 * framework drawing of background and children between the helper's beginDraw and draw. Size
 * changes and every radius or stroke setter forward to the same helper.
 */
package com.dorvidor.ai.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dorvidor.ai.round.util.RoundHelper;
import com.dorvidor.ai.round.util.RoundMethodInterface;

public class RoundRelativeLayout extends RelativeLayout implements RoundMethodInterface {
    /**
     * Stays null until the super constructor returns; public so code outside can use the helper
     * directly.
     */
    public RoundHelper roundHelper;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        // -1 names no theme attribute, so the theme supplies no default style here.
        this(context, attrs, -1);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundHelper = new RoundHelper();
        roundHelper.init(context, attrs, this);
    }

    @Override
    public void draw(Canvas canvas) {
        // Order matters: beginDraw runs on the canvas before any child is drawn, and the helper's
        // draw runs after all children, so its painting ends up above them.
        roundHelper.beginDraw(canvas);
        super.draw(canvas);
        roundHelper.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forwarded after the superclass handler, without the old width and height.
        roundHelper.onSizeChanged(w, h);
    }

    /**
     * These setters only pass values to the helper and do not request a redraw themselves.
     */
    public void setRadius(float radius) {
        roundHelper.setCornerRadius(radius);
    }

    public void setRadiusBottom(float radius) {
        roundHelper.setBottomRadius(radius);
    }

    public void setRadiusBottomLeft(float radius) {
        roundHelper.setBottomLeftRadius(radius);
    }

    public void setRadiusBottomRight(float radius) {
        roundHelper.setBottomRightRadius(radius);
    }

    public void setRadiusLeft(float radius) {
        roundHelper.setLeftRadius(radius);
    }

    public void setRadiusRight(float radius) {
        roundHelper.setRightRadius(radius);
    }

    public void setRadiusTop(float radius) {
        roundHelper.setTopRadius(radius);
    }

    public void setRadiusTopLeft(float radius) {
        roundHelper.setTopLeftRadius(radius);
    }

    public void setRadiusTopRight(float radius) {
        roundHelper.setTopRightRadius(radius);
    }

    public void setStrokeWidth(float strokeWidth) {
        roundHelper.setStrokeWidth(strokeWidth);
    }

    public void setStrokeColor(int color) {
        roundHelper.setStrokeColor(color);
    }
}
