/*
 * Draws a five-axis radar chart. onDraw paints concentric pentagon rings, spokes from the centre
 * to each vertex, a caption beyond each vertex and a filled polygon whose vertex distances are
 * data values scaled by maxValue. centerX, centerY and radius come from onSizeChanged, while
 * angleStep is set inside drawGrid, so drawGrid must run before the other draw methods read it.
 * Vertices are placed clockwise from the top with sin/cos of angleStep and angleStep/2 rather than
 * in a loop, so the geometry assumes five axes and at least five data and label entries.
 * initPaints supplies the paints and default labels and data, and most setters request a redraw.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorvidor.mashinam.helper.TypeFaceHelper;

import java.util.ArrayList;
import java.util.List;

public class RadarView extends View {
    /**
     * Axis captions in clockwise order from the top; drawLabels draws nothing unless the list size
     * equals sideCount.
     */
    public List<String> labels;
    /**
     * Axis values in the same order as labels; drawValueShape reads indices 0 to 4.
     */
    public List<Double> data;
    /**
     * initPaints overwrites this with the label count, and drawGrid divides the full turn by it.
     */
    public int sideCount = 5;
    /**
     * Value that reaches the outer ring; with the default of 100, a value of 50 sits halfway out.
     */
    public double maxValue = 100.0;
    /**
     * Ring count including the ring of radius zero at the centre; it must be at least 2 because
     * drawGrid divides radius by ringCount - 1.
     */
    public int ringCount = 4;
    /**
     * Outer ring radius in pixels, set in onSizeChanged; it is zero until the first size pass.
     */
    public float radius;
    public float centerX, centerY;
    public Paint mainPaint, textPaint, valuePaint;
    /**
     * Radius in pixels of the dot drawn at each value vertex.
     */
    public int pointRadius = 4;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 参数初始化
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Paints, labels and data must exist before the first onDraw can run.
        initPaints();
    }

    /**
     * 绘制路径
     *
     * @param canvas
     */
    public final void drawSpokes(Canvas canvas) {
        Path path = new Path();
        path.reset();
        path.moveTo(centerX, centerY);
        // Upper-right vertex, one step (72 degrees when angleStep is 2π/5) clockwise from the top;
        // with radius 100 the end lies about 95 px right of and 31 px above the centre.
        path.lineTo((float) (centerX + radius * Math.sin(angleStep)), (float) (centerY - radius * Math.cos(angleStep)));
        path.moveTo(centerX, centerY);
        // Lower-right vertex at 144 degrees, using half a step (36 degrees) with cos added so y
        // falls below the centre; radius 100 gives about 59 px right and 81 px down.
        path.lineTo((float) (centerX + radius * Math.sin(angleStep / 2)), (float) (centerY + radius * Math.cos(angleStep / 2)));
        path.moveTo(centerX, centerY);
        // Mirror of the lower-right spoke across the vertical axis.
        path.lineTo((float) (centerX - radius * Math.sin(angleStep / 2)), (float) (centerY + radius * Math.cos(angleStep / 2)));
        path.moveTo(centerX, centerY);
        path.lineTo((float) (centerX - radius * Math.sin(angleStep)), (float) (centerY - radius * Math.cos(angleStep)));
        path.moveTo(centerX, centerY);
        // Top spoke goes straight up; each spoke starts with its own moveTo so the lines stay
        // separate from one another.
        path.lineTo(centerX, centerY - radius);
        path.close();
        canvas.drawPath(path, mainPaint);

    }

    /**
     * 绘制网格
     *
     * @param canvas
     */
    public final void drawGrid(Canvas canvas) {
        Path path = new Path();
        float r = 0;
        // angleStep is assigned here and then read by drawSpokes, drawLabels and drawValueShape,
        // which is why onDraw calls this method first.
        angleStep = (float) (Math.PI * 2 / sideCount); // 弧度每份
        // Ring spacing: radius 240 with ringCount 4 gives 80, so the rings sit at 0, 80, 160 and
        // 240 and the last one lands on the outer edge.
        float gridRadius = radius / (ringCount - 1);// 网格的半径
        for (int cir = 0; cir < ringCount; cir++) {
            r = gridRadius * cir;
            // One Path is reused for every ring and reset before each ring is traced.
            path.reset();
            for (int i = 0; i < sideCount; i++) {
                if (i == 0) {
                    // Each ring starts at the upper-right vertex, then visits lower-right,
                    // lower-left, upper-left and top and returns to the start, the same order as
                    // the spokes.
                    path.moveTo((float) (centerX + r * Math.sin(angleStep)), (float) (centerY - r * Math.cos(angleStep)));
                } else {
                    path.lineTo((float) (centerX + r * Math.sin(angleStep / 2)), (float) (centerY + r * Math.cos(angleStep / 2)));
                    path.lineTo((float) (centerX - r * Math.sin(angleStep / 2)), (float) (centerY + r * Math.cos(angleStep / 2)));
                    path.lineTo((float) (centerX - r * Math.sin(angleStep)), (float) (centerY - r * Math.cos(angleStep)));
                    path.lineTo(centerX, (float) (centerY - r));
                    path.lineTo((float) (centerX + r * Math.sin(angleStep)), (float) (centerY - r * Math.cos(angleStep)));
                }
            }
            path.close();
            canvas.drawPath(path, mainPaint);
        }
    }

    /**
     * 绘制值得形状
     *
     * @param canvas
     */
    public final void drawValueShape(Canvas canvas) {
        // Further down, valuePaint is left at alpha 150 and FILL. Alpha is reset here, and the
        // radial shader is cleared after the fill, so the dots and outline use the value colour.
        valuePaint.setAlpha(255);
        Path valuePath = new Path();
        double value;
        // 第一个点
        value = data.get(0);
        // Fraction of the outer radius: data 10 with maxValue 100 gives 0.1, so with radius 240
        // the top point is 24 px above the centre; the equality branch yields 1, which is the same
        // result the division gives.
        double percent = 1;
        if (value != maxValue) {
            percent = value / maxValue;
        }
        float x0 = centerX;
        float y0 = (float) (centerY - radius * percent);
        valuePath.moveTo(x0, y0);
        // Each dot is drawn as soon as its vertex is known, while valuePaint is still opaque and
        // set to FILL.
        canvas.drawCircle(x0, y0, pointRadius, valuePaint);
        // 第二个点
        value = data.get(1);
        percent = 1;
        if (value != maxValue) {
            percent = value / maxValue;
        }
        // Same trigonometry as the upper-right spoke, scaled by percent.
        float x1 = (float) (centerX + radius * percent * Math.sin(angleStep));
        float y1 = (float) (centerY - radius * percent * Math.cos(angleStep));
        valuePath.lineTo(x1, y1);
        canvas.drawCircle(x1, y1, pointRadius, valuePaint);
        // 第三个点
        value = data.get(2);
        percent = 1;
        if (value != maxValue) {
            percent = value / maxValue;
        }
        // Lower-right vertex, with cos added so it sits below the centre.
        float x2 = (float) (centerX + radius * percent * Math.sin(angleStep / 2));
        float y2 = (float) (centerY + radius * percent * Math.cos(angleStep / 2));
        valuePath.lineTo(x2, y2);
        canvas.drawCircle(x2, y2, pointRadius, valuePaint);
        // 第4个点
        value = data.get(3);
        percent = 1;
        if (value != maxValue) {
            percent = value / maxValue;
        }
        float x3 = (float) (centerX - radius * percent * Math.sin(angleStep / 2));
        float y3 = (float) (centerY + radius * percent * Math.cos(angleStep / 2));
        valuePath.lineTo(x3, y3);
        canvas.drawCircle(x3, y3, pointRadius, valuePaint);
        value = data.get(4);
        percent = 1;
        if (value != maxValue) {
            percent = value / maxValue;
        }
        float x4 = (float) (centerX - radius * percent * Math.sin(angleStep));
        float y4 = (float) (centerY - radius * percent * Math.cos(angleStep));
        valuePath.lineTo(x4, y4);
        canvas.drawCircle(x4, y4, pointRadius, valuePaint);
        // 闭合
        valuePath.close();
        // The outline is stroked first, and the translucent gradient fill is then drawn over the
        // same path.
        valuePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(valuePath, valuePaint);
        valuePaint.setAlpha(150);
        valuePaint.setStyle(Paint.Style.FILL);
        // The gradient centre (240, 240) and its 500 px radius are fixed pixels, independent of
        // centerX, centerY and radius; CLAMP holds the end colour past 500 px.
        RadialGradient radialGradient = new RadialGradient(240, 240, 500,
                new int[]{getContext().getResources().getColor(2131099814), getContext().getResources().getColor(2131099833)}, null, Shader.TileMode.CLAMP);
        valuePaint.setShader(radialGradient);
        canvas.drawPath(valuePath, valuePaint);
        valuePaint.setShader(null);
    }

    /**
     * 绘制文字
     *
     * @param canvas
     */
    public final void drawLabels(Canvas canvas) {
        // The guard checks only the label count against sideCount, not the data count.
        if (sideCount != labels.size()) {
            return;
        }
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Full text line height, used to offset captions clear of their vertices.
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        // The top caption is centred over the top vertex and lifted by a fifth of the font height
        // plus 20 px.
        canvas.drawText(labels.get(0), centerX, centerY - radius - fontHeight / 5 - 20, textPaint);
        float nextTextX = (float) (centerX + radius * Math.sin(angleStep));
        float nextTextY = (float) (centerY - radius * Math.cos(angleStep));
        float wid = textPaint.measureText(labels.get(1));
        // Text is centre-aligned, so adding the full width puts the caption's left edge half a
        // width to the right of the vertex.
        canvas.drawText(labels.get(1), nextTextX + wid, nextTextY + fontHeight / 5, textPaint);
        nextTextX = (float) (centerX + radius * Math.sin(angleStep / 2));
        nextTextY = (float) (centerY + radius * Math.cos(angleStep / 2));
        // The bottom captions drop a full font height below their vertices.
        canvas.drawText(labels.get(2), nextTextX, nextTextY + fontHeight, textPaint);
        nextTextX = (float) (centerX - radius * Math.sin(angleStep / 2));
        nextTextY = (float) (centerY + radius * Math.cos(angleStep / 2));
        canvas.drawText(labels.get(3), nextTextX, nextTextY + fontHeight, textPaint);
        nextTextX = (float) (centerX - radius * Math.sin(angleStep));
        nextTextY = (float) (centerY - radius * Math.cos(angleStep));
        wid = textPaint.measureText(labels.get(4));
        // Mirror of the upper-right caption: shifted left by its width and raised by a fifth of
        // the font height.
        canvas.drawText(labels.get(4), nextTextX - wid, nextTextY - fontHeight / 5, textPaint);
    }

    public final void initPaints() {
        mainPaint = new Paint();
        mainPaint.setColor(getResources().getColor(2131099814));
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(3);
        mainPaint.setStyle(Paint.Style.STROKE);

        Typeface typeface = TypeFaceHelper.getUkijEkranTypeface();
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(2131099706));
        // CENTER alignment makes the drawText x the middle of the string, and drawLabels relies on
        // this.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(40);
        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(typeface);
        valuePaint = new Paint();
        valuePaint.setColor(getResources().getColor(2131099836));
        valuePaint.setAntiAlias(true);
        // FILL is the resting style; drawValueShape switches it to STROKE and back during a draw.
        valuePaint.setStyle(Paint.Style.FILL);
        // 初始化label
        labels = new ArrayList<String>();
        labels.add("كۈچى");
        labels.add("بوشلۇق");
        labels.add("كونتىرول");
        labels.add("بىخەتەرلىك");
        labels.add("سەپلىمە");
        // sideCount follows the label list, so it is 5 here.
        sideCount = labels.size();
        // 初始化数据
        data = new ArrayList<Double>(sideCount);
        data.add(10.0);
        data.add(10.0);
        data.add(10.0);
        data.add(10.0);
        data.add(10.0);
    }

    /**
     * Radians per axis, written by drawGrid on every draw and zero before the first draw.
     */
    public float angleStep;

    /**
     * Order matters: the grid sets angleStep, and the value shape is drawn last so it lies over
     * the grid, spokes and labels.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 绘制网格
        drawGrid(canvas);
        // 绘制轴线
        drawSpokes(canvas);
        // 绘制label
        drawLabels(canvas);
        // 绘制值
        drawValueShape(canvas);
    }

    /**
     * 当大小改变时
     *
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Integer division happens before the float multiply: w 601 and h 800 give 601 / 2 = 300,
        // so radius is 240; the 0.8 leaves a fifth of the half-size outside the chart for the
        // captions.
        radius = Math.min(w, h) / 2 * 0.8f;
        // Integer halves, so an odd width of 601 gives a centre at 300.
        centerX = w / 2;
        centerY = h / 2;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setData(List<Double> data) {
        // The list is stored as given and must hold at least five values for drawValueShape.
        this.data = data;
        postInvalidate();
    }
    public void setMainPaint(Paint mainPaint) {
        this.mainPaint = mainPaint;
        postInvalidate();
    }

    public void setTextPaint(Paint textPaint) {
        // No redraw is requested here, so the new paint shows on the next draw.
        this.textPaint = textPaint;
    }

    public void setValuePaint(Paint valuePaint) {
        this.valuePaint = valuePaint;
        postInvalidate();
    }


    public void setMaxValue(float maxValue) {
        // This setter also requests no redraw, and the float is widened into the double field.
        this.maxValue = maxValue;
    }
}
