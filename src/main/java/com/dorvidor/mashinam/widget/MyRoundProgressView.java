/*
 * Draws a circular gauge with four layers: a thick white ring, a translucent inner ring, a white
 * disc with the progress number centred in it, and 100 radial ticks. The first progress ticks use
 * the progress colour and the rest are dark. setData stores the value and redraws. Every radius
 * and even the vertical centre come from getWidth() alone; the height is never read.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.SizeUtils;

public class MyRoundProgressView extends View {

    public int progress=0;
    public int progressColor = getResources().getColor(R.color.number_progress);
    public int textColor = getResources().getColor(R.color.blue);

    public MyRoundProgressView(Context context) {
        super(context);
    }

    public MyRoundProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRoundProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {

        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(SizeUtils.dpToPxFloat(getContext(),30));
        paint.setStyle(Paint.Style.STROKE);

        // Moving the origin to (w/2, w/2) lets every later shape be drawn around 0,0.
        canvas.translate(getWidth() / 2, getWidth() / 2);

        // The 30dp stroke is centred 30dp inside the edge, so the ring covers 15dp to 45dp in from
        // the edge.
        canvas.drawCircle(0, 0, getWidth() / 2 - SizeUtils.dpToPxFloat(getContext(),30), paint);

        Paint lightPaint = new Paint();
        lightPaint.setColor(getResources().getColor(R.color.black_10p));
        lightPaint.setAntiAlias(true);
        lightPaint.setDither(true);
        lightPaint.setStrokeCap(Paint.Cap.ROUND);
        lightPaint.setStrokeJoin(Paint.Join.ROUND);
        lightPaint.setStrokeWidth(SizeUtils.dpToPxFloat(getContext(),20));
        lightPaint.setStyle(Paint.Style.STROKE);
        // This 20dp stroke is centred 50dp in, so it spans 40dp to 60dp in.
        canvas.drawCircle(0, 0, getWidth() / 2 - SizeUtils.dpToPxFloat(getContext(),50), lightPaint);


        Paint whitePaint = new Paint();
        whitePaint.setColor(getResources().getColor(R.color.white));
        // whitePaint keeps the default FILL style, so this is a solid disc. It covers the inner
        // half of the translucent ring and gives the number a white background.
        canvas.drawCircle(0, 0, getWidth() / 2 - SizeUtils.dpToPxFloat(getContext(),50), whitePaint);

        whitePaint.setColor(textColor);
        whitePaint.setTextSize(80);
        whitePaint.setFakeBoldText(true);
        String text = progress+"";
        Rect textRect = new Rect();
        whitePaint.getTextBounds(text,0,text.length(),textRect);
        // Shifting by half the text bounds centres the number on the origin. The text size of 80
        // is raw pixels, not dp.
        canvas.drawText(text,0-textRect.width()/2,0+textRect.height()/2,whitePaint);

        Paint darkLine = new Paint();
        darkLine.setColor(getResources().getColor(R.color.black_10p));
        darkLine.setAntiAlias(true);
        darkLine.setDither(true);
        darkLine.setStrokeCap(Paint.Cap.ROUND);
        darkLine.setStrokeJoin(Paint.Join.ROUND);
        darkLine.setStrokeWidth(SizeUtils.dpToPxFloat(getContext(),3));
        darkLine.setStyle(Paint.Style.STROKE);

        canvas.save();

        Paint progressLine = new Paint();
        progressLine.setColor(progressColor);
        progressLine.setAntiAlias(true);
        progressLine.setDither(true);
        progressLine.setStrokeCap(Paint.Cap.ROUND);
        progressLine.setStrokeJoin(Paint.Join.ROUND);
        progressLine.setStrokeWidth(SizeUtils.dpToPxFloat(getContext(),3));
        progressLine.setStyle(Paint.Style.STROKE);


        // Each tick runs from w/2-40dp out to w/2-30dp, so it sits on top of the white ring's
        // stroke.
        float height = getWidth() / 2 - SizeUtils.dpToPxFloat(getContext(),40);
        // Ticks are drawn along +y. After a 180 degree turn, +y points up, so tick 1 starts at
        // twelve o'clock.
        canvas.rotate(-180,0,0);
        // Each step turns 3.6 degrees clockwise. With progress 25, ticks 1 to 25 fill a quarter
        // circle. Values of 0 or less colour no tick, and values of 100 or more colour them all.
        for (int i=1;i<=100;i++){
            if (i<=progress){
                canvas.drawLine(0,height,0,height+SizeUtils.dpToPxFloat(getContext(),10),progressLine);
            }else {
                canvas.drawLine(0,height,0,height+SizeUtils.dpToPxFloat(getContext(),10),darkLine);
            }
            canvas.rotate(360f/100,0,0);
        }


    }

    public void setData(int progress){
        this.progress = progress;
        invalidate();
    }
}
