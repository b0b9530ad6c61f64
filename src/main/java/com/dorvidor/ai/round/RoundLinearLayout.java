/*
 * Makes a LinearLayout whose painting goes through a RoundHelper, which receives the corner radius
 * and stroke values set here. Every constructor ends in the three-argument one, which creates the
 * helper and gives it the XML attributes and this layout. Each draw puts the helper's beginDraw
 * before the framework drawing, children included, and the helper's draw after it. New sizes are
 * forwarded once the framework has handled them.
 */
package com.dorvidor.ai.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorvidor.ai.round.util.RoundHelper;
import com.dorvidor.ai.round.util.RoundMethodInterface;

public class RoundLinearLayout extends LinearLayout implements RoundMethodInterface {
    /**
     * Set in the constructor after super returns and public so callers can reach the helper.
     */
    public RoundHelper roundHelper;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        // Uses -1 as the default style attribute, which names no theme attribute, so only the XML
        // attributes and the layout's defaults apply.
        this(context, attrs, -1);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundHelper = new RoundHelper();
        roundHelper.init(context, attrs, this);
    }

    @Override
    public void draw(Canvas canvas) {
        // The helper's beginDraw sees the canvas before the background and children are painted,
        // and its draw sees it after, so the helper can paint over the children.
        roundHelper.beginDraw(canvas);
        super.draw(canvas);
        roundHelper.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the new width and height go to the helper, and only after the superclass has
        // handled the change.
        roundHelper.onSizeChanged(w, h);
    }

    /**
     * Each setter below just hands its value to the matching helper method; none invalidates the
     * view here.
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
