/*
 * Makes a plain View that paints through a RoundHelper, which receives the corner radius and
 * stroke values set here. All constructors end in the three-argument one, which creates the helper
 * and gives it the XML attributes and this view. Drawing brackets the view's own painting between
 * the helper's beginDraw and draw. The new size goes to the helper once the framework has handled
 * it, and every radius or stroke setter forwards to the same helper.
 */
package com.dorvidor.ai.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.dorvidor.ai.round.util.RoundHelper;
import com.dorvidor.ai.round.util.RoundMethodInterface;

public class RoundView extends View implements RoundMethodInterface {
    /**
     * Null until the super constructor returns; it is public so callers can use the helper
     * directly.
     */
    public RoundHelper roundHelper;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        // -1 names no theme attribute, so the theme adds no default style.
        this(context, attrs, -1);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundHelper = new RoundHelper();
        roundHelper.init(context, attrs, this);
    }

    @Override
    public void draw(Canvas canvas) {
        // The helper's beginDraw runs before the background is painted and its draw runs after, so
        // anything the helper paints last is drawn over the view.
        roundHelper.beginDraw(canvas);
        super.draw(canvas);
        roundHelper.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The helper gets only the new width and height, after the superclass handler has run.
        roundHelper.onSizeChanged(w, h);
    }

    /**
     * These setters only pass values on to the helper and trigger no redraw from here.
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
        this.roundHelper.setStrokeWidth(strokeWidth);
    }

    public void setStrokeColor(int color) {
        roundHelper.setStrokeColor(color);
    }
}
