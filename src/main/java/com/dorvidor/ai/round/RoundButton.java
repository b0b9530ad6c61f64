/*
 * Makes an AppCompatButton whose painting passes through a RoundHelper, which receives the corner
 * radius and stroke values set here. Each constructor chains to the three-argument one, which
 * builds the helper and hands it the XML attributes and this view. Every draw runs the helper's
 * beginDraw, then the normal button drawing, then the helper's draw. Size changes reach the helper
 * after the framework has handled them, and every radius or stroke setter forwards straight to it.
 */
package com.dorvidor.ai.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.dorvidor.ai.round.util.RoundHelper;
import com.dorvidor.ai.round.util.RoundMethodInterface;

public class RoundButton extends AppCompatButton implements RoundMethodInterface {

    /**
     * Assigned only after the super constructor returns, so it is still null while that
     * constructor runs; it is public so callers can reach the helper directly.
     */
    public RoundHelper roundHelper;

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        // Passes the theme's AppCompat button style attribute, so a button made in code or
        // inflated from XML keeps the theme's default button look.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundHelper = new RoundHelper();
        roundHelper.init(context, attrs, this);
    }

    @Override
    public void draw(Canvas canvas) {
        // beginDraw runs before the button paints its background and text, and the helper's draw
        // runs after, so anything the helper paints at that point sits on top.
        roundHelper.beginDraw(canvas);
        super.draw(canvas);
        roundHelper.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the new width and height are forwarded; the old size is not passed on.
        roundHelper.onSizeChanged(w, h);
    }

    /**
     * None of these setters asks for a layout or redraw itself; each only passes its value to the
     * matching helper method.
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
