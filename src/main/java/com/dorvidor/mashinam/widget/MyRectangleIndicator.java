/*
 * Draws a horizontal row of rounded bars as a page indicator. The bar at position is 15dp wide in
 * the highlight colour, and every other bar is 5dp wide in the off colour, with 5dp gaps between
 * them. setCount sets how many bars there are, and setPostion moves the highlight and redraws.
 * With a count of 0 or 1, nothing is drawn and the default measurement is kept.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.Utils;

public class MyRectangleIndicator extends View {
    public int position = 0;
    public int count;
    public Paint paint;
    public RectF rect = new RectF();

    public MyRectangleIndicator(Context context) {
        this(context, null);
    }

    public MyRectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public MyRectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.slider_off_indicator));
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single page needs no indicator, so zero or one item draws nothing.
        if (count <= 1) return;
        float offsetX = 0;
        for (int i= 0;i<count;i++){
            paint.setColor(position==i?getResources().getColor(R.color.menu_icon_background):getResources().getColor(R.color.slider_off_indicator));
            int width = position==i? Utils.dp2px(getContext(),15f):Utils.dp2px(getContext(),5f);
            rect.set(offsetX,0,offsetX+width,Utils.dp2px(getContext(),5f));
            // The gap is added after every bar, but the last gap is never used, so the total
            // matches the measured width.
            offsetX += width+Utils.dp2px(getContext(),5f);
            canvas.drawRoundRect(rect, Utils.dp2px(getContext(), 5f), Utils.dp2px(getContext(), 5f), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (count <= 1) return;
        int selectedDotWidth = Utils.dp2px(getContext(),15f);
        int dotWidth = Utils.dp2px(getContext(),5f);
        int viewHeight = Utils.dp2px(getContext(),10f);
        // There are count-1 narrow bars and count-1 gaps, plus one wide bar. At density 1 with
        // count 3, that is 5*2 + 5*2 + 15 = 35px.
        int viewWidth = ((count-1)*dotWidth)+(dotWidth*(count-1))+selectedDotWidth;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPostion(int position) {
        this.position = position;
        invalidate();
    }
}
