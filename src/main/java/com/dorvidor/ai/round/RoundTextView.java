/*
 * Makes a UIText whose painting passes through a RoundHelper, which receives the corner radius and
 * stroke values set here. Both shorter constructors lead to the three-argument one, which creates
 * the helper and gives it the XML attributes and this view. Each draw calls the helper's
 * beginDraw, then the UIText drawing, then the helper's draw, so anything the helper paints last
 * lies over the text. Size changes and the radius and stroke setters all forward to that one
 * helper.
 */
package com.dorvidor.ai.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.dorvidor.ai.round.util.RoundHelper;
import com.dorvidor.ai.round.util.RoundMethodInterface;
import com.dorvidor.ai.view.UIText;

public class RoundTextView extends UIText implements RoundMethodInterface {
    /**
     * Assigned after the super constructor, so it is null during that call; it is public so
     * callers can reach the helper directly.
     */
    public RoundHelper roundHelper;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        // Passes -1, which names no theme attribute, as the default style attribute to UIText.
        this(context, attrs, -1);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundHelper = new RoundHelper();
        roundHelper.init(context, attrs, this);
    }

    @Override
    public void draw(Canvas canvas) {
        // beginDraw must come before super.draw and the helper's draw after it, so that both
        // helper calls bracket the text drawing.
        roundHelper.beginDraw(canvas);
        super.draw(canvas);
        roundHelper.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the new size is handed on, after the superclass has processed it.
        roundHelper.onSizeChanged(w, h);
    }

    /**
     * Like the setters below, this only forwards its value to the helper and asks for no redraw
     * here.
     */
    public void setRadius(float radius) {
        this.roundHelper.setCornerRadius(radius);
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
