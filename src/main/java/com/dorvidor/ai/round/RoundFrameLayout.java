/*
 * Makes a FrameLayout that routes its painting through a RoundHelper, which receives the corner
 * radius and stroke values set here. The one- and two-argument constructors chain to the
 * three-argument one, which creates the helper and gives it the XML attributes and this layout.
 * Each draw brackets the framework drawing, children included, between the helper's beginDraw and
 * draw, and each new size is forwarded to the helper.
 */
package com.dorvidor.ai.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorvidor.ai.round.util.RoundHelper;
import com.dorvidor.ai.round.util.RoundMethodInterface;

public class RoundFrameLayout extends FrameLayout implements RoundMethodInterface {

    /**
     * Null until the super constructor has returned; it is public so callers can use the helper
     * directly.
     */
    public RoundHelper roundHelper;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        // -1 names no theme attribute, so no default style is taken from the theme for this
        // layout.
        this(context, attrs, -1);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundHelper = new RoundHelper();
        roundHelper.init(context, attrs, this);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw paints the background and then the children, so the helper's beginDraw comes
        // before any child is drawn and its draw comes after the last one.
        roundHelper.beginDraw(canvas);
        super.draw(canvas);
        roundHelper.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs after the framework's handler, with just the new dimensions.
        roundHelper.onSizeChanged(w, h);
    }

    /**
     * The radius and stroke setters only forward to the helper and request no redraw of their own.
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
