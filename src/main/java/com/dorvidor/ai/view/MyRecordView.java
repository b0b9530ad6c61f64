/*
 * Draws a recording panel: a label near the top, a bundle of 20 sine-wave paths whose height
 * follows the reported volume, and, while running, a progress ring with a moving indicator bitmap.
 * Two daemon Timers post messages to tickHandler, which runs on the thread that created the view.
 * One message, every 5 ms, advances sweepAngle and redraws; the other, every second, counts
 * remainingSeconds down. Either passing its end while running calls startTimers to restart the
 * cycle. setVolume only records a target in rising and peakThreshold, and updateVolumeLevel,
 * called from each onDraw, steps volumeLevel toward it.
 */
package com.dorvidor.ai.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.dorvidor.ai.FontCache;
import com.dorvidor.ai.R;
import com.dorvidor.ai.util.DensityUtil;
import com.dorvidor.lang.LangManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MyRecordView extends View {
    public final String tag = MyRecordView.class.getSimpleName();
    /**
     * Valid only inside the constructor: loadAttributes reads it before it is recycled.
     */
    public final TypedArray styledAttrs;
    public Paint paint;
    public Context context;

    /**
     * Ring progress in degrees, clockwise from the top; startTimers resets it to 0 and each
     * animation message grows it.
     */
    public float sweepAngle;
    public float maxVolume;
    public float waveStrokeWidth;
    public float waveAmplitude;
    public float peakThreshold;
    /**
     * Wave height factor scaled by the envelope in drawWaves; updateVolumeLevel sets it back to 10
     * whenever it has dropped to 10 or below.
     */
    public float volumeLevel;
    public int waveStep;
    /**
     * ringStrokeWidth and circlePadding are in dp and converted by dipToPx at every use;
     * circlePadding is the ring's inset from each edge.
     */
    public int ringStrokeWidth = 4;
    public int countdownTime;
    public int labelColor;
    public int ringColor;
    public int[] sweepColors;
    public boolean rising;
    public int circlePadding = 10;
    /**
     * Ring radius in px for drawIndicator; it stays 0, which hides the indicator, until drawRing
     * first sees the sweep pass 90°.
     */
    public double indicatorRadius;

    public String styleText;
    public Drawable indicator;
    public float wavePhase;
    /**
     * Created once in loadAttributes and rebuilt from scratch on every frame.
     */
    public ArrayList<Path> wavePaths;
    public float textSize;
    public boolean circleVisible;
    public boolean volumeEnabled;
    public boolean running;
    public boolean recording;
    public int waveIntervalMs;
    public int remainingSeconds;

    public OnCountDownListener countDownListener;
    public int activeColor;
    public Timer countdownTimer = new Timer(true);
    public Timer animationTimer = new Timer(true);
    public TimerTask countdownTask;
    public TimerTask animationTask;
    /**
     * 0 means the wave has never stepped, so the next updateVolumeLevel steps at once.
     */
    public long lastWaveTime = 0L;
    public String label;
    /**
     * Scales the level that setVolume must exceed: maxVolume × sensitivity / 30 = 100 × 4 / 30 ≈
     * 13.3.
     */
    public int sensitivity = 4;

    // what 1: countdown tick, what 2: ring animation step
    @SuppressLint({"HandlerLeak"})
    public Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                default:
                    return;
                case 2:
                    // Step per 5 ms message. With countdownTime 10 it is 360 / (10 × 950 / 5) =
                    // 360 / 1900 ≈ 0.19°, so about 1900 messages, roughly 9.5 s at the nominal
                    // rate, take the ring past 360°. When not running, the angle just keeps
                    // growing and only a redraw is posted.
                    MyRecordView.this.sweepAngle += 360.0D / (MyRecordView.this.countdownTime * 950.0D / 5.0D);
                    if (MyRecordView.this.sweepAngle > 360.0F && MyRecordView.this.running) {
                        // while running, passing 360°, like the countdown going below zero,
                        // restarts both timers and the cycle from zero.
                        MyRecordView.this.startTimers();
                        return;
                    }
                    MyRecordView.this.postInvalidate();
                    return;
                case 1:
                    break;
            }
            // Countdown tick. With countdownTime 10 the count would pass below zero on the 11th
            // tick, about 11 s in, so at the nominal rates the ring's restart near 9.5 s resets it
            // first.
            MyRecordView.this.remainingSeconds--;
            if (MyRecordView.this.remainingSeconds < 0 && MyRecordView.this.running)
                MyRecordView.this.startTimers();
        }
    };

    public MyRecordView(Context context) {
        this(context, null);
    }

    public MyRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.countdownTime = 10;
        this.remainingSeconds = this.countdownTime;
        this.sweepAngle = 0.0F;
        this.running = false;
        this.lastWaveTime = 0L;
        this.waveIntervalMs = 100;
        this.wavePhase = 0.0F;
        // Colour stops of the ring's SweepGradient, spaced evenly around the circle because
        // drawRing passes null positions.
        this.sweepColors = new int[] { -2427138, -12205083, -12205083, -12205083, -12205083 };
        this.waveAmplitude = 1.0F;
        this.volumeLevel = 10.0F;
        this.waveStep = 1;
        this.peakThreshold = 1.0F;
        this.maxVolume = 100.0F;
        this.rising = false;
        this.sensitivity = 4;
        this.volumeEnabled = true;
        this.context = context;
        // loadAttributes has to run between obtaining and recycling the TypedArray, since it reads
        // styledAttrs.
        this.styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MyRecordView);
        loadAttributes();
        this.styledAttrs.recycle();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation: 10 dp at density 2.75 is 27.5 +
     * 0.5 = 28 px.
     */
    public static int dipToPx(Context context, float dip) {
        return (int)(dip * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * the label is centred horizontally at one third of the height, in the configured textSize.
     */
    public final void drawLabel(Canvas canvas) {
        // A new Paint is built on every draw, and its typeface is requested from FontCache each
        // time.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(this.textSize);
        paint.setColor(this.labelColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(FontCache.loadTypeface("font/" + getResources().getString(R.string.font_name), getContext()));
        canvas.drawText(this.label, (getWidth() / 2), (getHeight() / 3), paint);
        // With the circle visible, a full 360° ring in ringColor is drawn under the progress arc;
        // its start angle has no visible effect because the sweep is complete.
        if (this.circleVisible) {
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(dipToPx(this.context, this.ringStrokeWidth));
            this.paint.setColor(this.ringColor);
            canvas.drawArc(new RectF(dipToPx(this.context, this.circlePadding), dipToPx(this.context, this.circlePadding), (getWidth() - dipToPx(this.context, this.circlePadding)), (getHeight() - dipToPx(this.context, this.circlePadding))), this.sweepAngle, 360.0F, false, this.paint);
        }
    }

    /**
     * Centres the indicator on the ring at sweepAngle, clockwise from the top. At 0° it sits on
     * the ring's top edge (top = padding − h/2). At 90° its centre is indicatorRadius right of the
     * view's centre, at height padding + indicatorRadius. The indicator must be a BitmapDrawable
     * for the cast, and nothing is drawn past 360° or before indicatorRadius is set.
     */
    public final void drawIndicator(Canvas canvas) {
        if (!this.circleVisible || this.indicatorRadius <= 0.0D || this.sweepAngle > 360.0F)
            return;
        double radians = Double.parseDouble(String.valueOf(this.sweepAngle)) * Math.PI / 180.0D;
        float left = (float)((getWidth() - this.indicator.getIntrinsicWidth()) / 2.0F + Math.sin(radians) * this.indicatorRadius);
        float top = (float)(dipToPx(this.context, this.circlePadding) - this.indicator.getIntrinsicHeight() / 2.0F + this.indicatorRadius - Math.cos(radians) * this.indicatorRadius);
        canvas.drawBitmap(((BitmapDrawable)this.indicator).getBitmap(), left, top, this.paint);
    }

    /**
     * Draws the progress as two arcs covering 0..sweepAngle from the top. The first 90° use the
     * SweepGradient on a canvas rotated −90° so that angle 0 points up. Beyond 90°, a solid arc in
     * the active colour starts at the unrotated 0°, which is 3 o'clock where the gradient arc
     * ends, and runs sweepAngle − 90° further. Example: sweepAngle 200 gives a gradient arc from
     * 12 to 3 o'clock and a solid 110° arc from 3 o'clock on.
     */
    public final void drawRing(Canvas canvas) {
        if (this.circleVisible) {
            if (this.sweepAngle > 90.0F) {
                this.paint.setColor(getResources().getColor(R.color.record_active));
                this.paint.setStrokeWidth(dipToPx(this.context, this.ringStrokeWidth));
                canvas.drawArc(new RectF(dipToPx(this.context, this.circlePadding), dipToPx(this.context, this.circlePadding), (getWidth() - dipToPx(this.context, this.circlePadding)), (getHeight() - dipToPx(this.context, this.circlePadding))), 0.0F, this.sweepAngle - 90.0F, false, this.paint);
                this.indicatorRadius = (getHeight() / 2.0F) - dipToPx(this.context, this.circlePadding);
            }
            this.paint.setStyle(Paint.Style.STROKE);
            canvas.rotate(-90.0F, (getWidth() / 2), (getHeight() / 2));
            this.paint.setStrokeWidth(dipToPx(this.context, this.ringStrokeWidth));
            this.paint.setShader(new SweepGradient((getWidth() / 2), (getHeight() / 2), this.sweepColors, null));
            canvas.drawArc(new RectF(dipToPx(this.context, this.circlePadding), dipToPx(this.context, this.circlePadding), (getWidth() - dipToPx(this.context, this.circlePadding)), (getHeight() - dipToPx(this.context, this.circlePadding))), 0.0F, (this.sweepAngle < 90.0F) ? this.sweepAngle : 90.0F, false, this.paint);
            // Undoes the rotation so the indicator and later drawing use unrotated coordinates.
            canvas.rotate(90.0F, (getWidth() / 2), (getHeight() / 2));
            // reset clears the gradient shader so it does not colour the next frame's label ring
            // and waves. It also drops the stroke style and anti-aliasing, which drawLabel (while
            // the circle is visible) and drawWaves set again.
            this.paint.reset();
        }
        drawIndicator(canvas);
    }

    /**
     * Draws the waves from 5/6 to 1/6 of the width around baseY = height / 1.6, stepping left by
     * waveStep px, which must be positive for the loop to end.
     */
    public final void drawWaves(Canvas canvas) {
        updateVolumeLevel();
        this.paint.setColor(this.labelColor);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.waveStrokeWidth);
        canvas.save();
        int baseY = (int)(getHeight() / 1.6D);
        int startX = getWidth() * 5 / 6;
        int k;
        for (k = 0; k < this.wavePaths.size(); k++) {
            this.wavePaths.get(k).reset();
            this.wavePaths.get(k).moveTo(startX, baseY);
        }
        for (float x = startX - 1; x >= (getWidth() / 6); x -= this.waveStep) {
            float offset = x - (getWidth() / 6);
            // Envelope 5v·(o/W)·(1 − 1.5·o/W), where o is the distance from the left end. It is 0
            // at both ends (o = 0 and o = 2W/3) and peaks at 5v/6 when o = W/3, the view's centre;
            // for v = 10 that is about 8.3 px.
            this.waveAmplitude = this.volumeLevel * 5.0F * offset / getWidth() - this.volumeLevel * 5.0F * offset / getWidth() * offset / getWidth() * 6.0F / 4.0F;
            for (int j = 1; j <= this.wavePaths.size(); j++) {
                // Path j is shifted by 1.22^j degrees (about 1.2° for j = 1, about 53° for j =
                // 20), and all paths move together with wavePhase.
                float wave = this.waveAmplitude * (float)Math.sin((offset - Math.pow(1.22D, j)) * Math.PI / 180.0D - this.wavePhase);
                // The wave is scaled by (2j − 15) / n, which for 20 paths runs from −0.65 for j =
                // 1, flipping the wave, to 1.25 for j = 20, so the paths fan out around baseY.
                this.wavePaths.get(j - 1).lineTo(x, j * 2 * wave / this.wavePaths.size() - wave * 15.0F / this.wavePaths.size() + baseY);
            }
        }
        for (k = 0; k < this.wavePaths.size(); k++) {
            // The last path is opaque. The others get alpha k × 130 / n with integer division: 0
            // for k = 0, which is skipped, then 6 for k = 1, up to 117 for k = 18.
            if (k == this.wavePaths.size() - 1) {
                this.paint.setAlpha(255);
            } else {
                this.paint.setAlpha(k * 130 / this.wavePaths.size());
            }
            if (this.paint.getAlpha() > 0)
                canvas.drawPath(this.wavePaths.get(k), this.paint);
        }
        canvas.restore();
    }

    /**
     * Falls back to the bundled indicator when the attribute is absent. activeColor and labelColor
     * both come from the textColor attribute, while ringColor and label always come from
     * resources. The 20 wave paths created here are needed before the first draw.
     */
    public final void loadAttributes() {
        if (this.styledAttrs.getDrawable(R.styleable.MyRecordView_indicator) == null) {
            this.indicator = getResources().getDrawable(R.mipmap.record_indicator);
        } else {
            this.indicator = this.styledAttrs.getDrawable(R.styleable.MyRecordView_indicator);
        }
        this.textSize = this.styledAttrs.getDimension(R.styleable.MyRecordView_textSize, DensityUtil.dp2px(getContext(), 12.0F));
        this.activeColor = this.styledAttrs.getColor(R.styleable.MyRecordView_textColor, getResources().getColor(R.color.record_active));
        this.labelColor = this.styledAttrs.getColor(R.styleable.MyRecordView_textColor, getResources().getColor(R.color.record_active));
        this.ringColor = getResources().getColor(R.color.record_ring_default);
        this.label = LangManager.getString(R.string.record_hint);
        this.waveStrokeWidth = this.styledAttrs.getDimension(R.styleable.MyRecordView_waveStrokeWidth, 2.0F);
        this.styleText = this.styledAttrs.getString(R.styleable.MyRecordView_styleText);
        this.wavePaths = new ArrayList<>(20);
        for (int i = 0; i < 20; i++)
            this.wavePaths.add(new Path());
    }

    /**
     * Steps the wave at most once per waveIntervalMs and advances wavePhase by 5 on each step.
     * Trace with height 600 after setVolume(50) has set peakThreshold to 40: volumeLevel rises 10
     * → 30 → 50 in steps of height / 30 = 20, then stops rising and falls 50 → 30 → 10, where it
     * is held. Below height / 30 it falls by the smaller height / 60.
     */
    public final void updateVolumeLevel() {
        if (this.lastWaveTime == 0L || System.currentTimeMillis() - this.lastWaveTime > this.waveIntervalMs) {
            this.lastWaveTime = System.currentTimeMillis();
            this.wavePhase += 5.0F;
            if (this.volumeLevel < this.peakThreshold && this.rising) {
                this.volumeLevel += (getHeight() / 30);
            } else {
                this.rising = false;
                if (this.volumeLevel <= 10.0F) {
                    this.volumeLevel = 10.0F;
                    return;
                }
                if (this.volumeLevel < (getHeight() / 30)) {
                    this.volumeLevel -= (getHeight() / 60);
                } else {
                    this.volumeLevel -= (getHeight() / 30);
                }
            }
        }
    }

    /**
     * EXACTLY keeps the given size. AT_MOST caps it at 500 px, so wrap_content in a 1080 px parent
     * gives 500. UNSPECIFIED gives 500.
     */
    public final int measureSize(int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode != View.MeasureSpec.EXACTLY) {
            if (mode == View.MeasureSpec.AT_MOST) {
                size = Math.min(500, size);
            } else {
                size = 500;
            }
        }
        return size;
    }

    /**
     * Sets running, so onDraw adds the ring, but does not start the timers; sweepAngle only
     * advances while startTimers' tasks deliver messages.
     */
    public void onRecordStart() {
        this.recording = true;
        this.label = LangManager.getString(R.string.record_hint);
        this.running = true;
        this.activeColor = getResources().getColor(R.color.record_active);
        this.labelColor = getResources().getColor(R.color.record_active);
        this.ringColor = getResources().getColor(R.color.record_ring_active);
        invalidate();
    }

    /**
     * The names GptFragment uses, the same calls it makes on MyWaveView.
     */
    public void showRecording() {
        onRecordStart();
    }

    public void showIdle() {
        onRecordStop();
    }

    /**
     * the timers keep running, and running=false stops drawRing and the cycle restart. setVolume(0) never passes
     * the threshold, so the wave decays through updateVolumeLevel.
     */
    public void onRecordStop() {
        this.recording = false;
        this.label = LangManager.getString(R.string.record_stop_hint);
        this.running = false;
        this.activeColor = getResources().getColor(R.color.record_inactive);
        this.labelColor = getResources().getColor(R.color.record_inactive);
        this.ringColor = getResources().getColor(R.color.record_ring_inactive);
        setVolume(0);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layer order: label and base ring first, waves over them, and the progress ring with its
        // indicator on top only while running.
        drawLabel(canvas);
        drawWaves(canvas);
        if (this.running)
            drawRing(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the tasks are cancelled, not the Timers, so startTimers can schedule new tasks on
        // them later; removing queued messages keeps ticks already posted from reaching the
        // detached view.
        if (this.countdownTask != null)
            this.countdownTask.cancel();
        if (this.animationTask != null)
            this.animationTask.cancel();
        this.tickHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Cancels any earlier tasks first so that restarts, including those made from tickHandler,
     * never leave two tasks posting and doubling the rates. A new TimerTask is created each time
     * because a cancelled task cannot be scheduled again.
     */
    public void startTimers() {
        if (this.countdownTask != null)
            this.countdownTask.cancel();
        if (this.animationTask != null)
            this.animationTask.cancel();
        this.volumeEnabled = true;
        this.running = true;
        this.sweepAngle = 0.0F;
        this.remainingSeconds = this.countdownTime;
        // Runs on the timer thread and only posts a message, so the countdown state changes on
        // tickHandler's thread; the first tick comes after 1 s, then one each second.
        this.countdownTimer.schedule(this.countdownTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                MyRecordView.this.tickHandler.sendMessage(message);
            }
        }, 1000L, 1000L);
        // The animation starts at once and repeats every 5 ms.
        this.animationTimer.schedule(this.animationTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 2;
                MyRecordView.this.tickHandler.sendMessage(message);
            }
        }, 0L, 5L);
    }

    public void setCountdownTime(int countdownTime) {
        // Also changes the per-message angle step in tickHandler, which is derived from
        // countdownTime.
        this.countdownTime = countdownTime;
        this.remainingSeconds = countdownTime;
        postInvalidate();
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.countDownListener = listener;
    }

    public void setVisibleCircle(boolean visible) {
        // Controls both the full ring in drawLabel and the progress ring with its indicator in
        // drawRing.
        this.circleVisible = visible;
    }

    public void setVolume(int volume) {
        // Volumes above 100 are first divided by 100, then scaled by 2/5 with integer division.
        // Example: 50 gives 20, above the 13.3 limit, so with height 600 peakThreshold becomes 600
        // × 20 / 3 / 100 = 40; 34 gives 13 and changes nothing. Volumes at or below the limit
        // leave rising and peakThreshold as they were.
        int level = (volume > 100 ? volume / 100 : volume) * 2 / 5;
        if (!this.volumeEnabled)
            return;
        if (level > this.maxVolume * this.sensitivity / 30.0F) {
            this.rising = true;
            this.peakThreshold = getHeight() * level / 3 / this.maxVolume;
        }
    }

    public static interface OnCountDownListener {}
}
