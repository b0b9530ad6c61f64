/*
 * A vertical wheel picker for FontListBean values. The entry at selectedIndex is drawn at the
 * centre, with the others above and below it; text size and alpha fall off quadratically with
 * distance from the centre. Dragging changes moveOffset, and each time it passes half a row the
 * list itself is rotated by one, so selectedIndex stays fixed while a different entry fills the
 * middle slot. On release, a Timer ticks every 10ms into the handler, which eases moveOffset back
 * to zero by 2px per tick and then reports the centred item. Drawing waits for onMeasure, which
 * derives the text sizes from the height.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.response.FontListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerScrollView extends View {
    /**
     * The four size and alpha fields set the range used for rows; onMeasure replaces both text
     * sizes.
     */
    public float maxTextSize = 15.0F;
    public float minTextSize = 10.0F;
    public float maxAlpha = 255.0F;
    public float minAlpha = 120.0F;
    public int textColor = this.getResources().getColor(R.color.picker_text);

    public int viewWidth;
    public int viewHeight;
    public Paint paint;
    public List<FontListBean> items;
    public int selectedIndex;
    public Timer timer;
    public float lastTouchY;
    public PickerScrollView.MyTimerTask timerTask;
    public float moveOffset = 0.0F;
    /**
     * Set by onMeasure. Until then onDraw draws nothing, because viewHeight and the text sizes are
     * not yet known.
     */
    public boolean initialized = false;

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initPaint();
    }

    public PickerScrollView(Context context) {
        super(context);
        this.initPaint();
    }

    /**
     * The Timer's thread only produces ticks; the handler does the scrolling work.
     */
    public final void initPaint() {
        this.timer = new Timer();
        // drawItems reads items.get(selectedIndex), so a non-empty list must be set before the
        // first draw after measuring.
        this.items = new ArrayList();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setColor(this.textColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.initialized) {
            this.drawItems(canvas);
        }

    }

    public final void drawItems(Canvas canvas) {
        // Scale is 1 at offset 0 (largest text, full alpha) and 0 at a quarter of the height or
        // beyond.
        float scale = this.computeScale((float)this.viewHeight / 4.0F, this.moveOffset);
        this.paint.setTextSize(this.minTextSize + (this.maxTextSize - this.minTextSize) * scale);
        this.paint.setAlpha((int)(this.minAlpha + (this.maxAlpha - this.minAlpha) * scale));
        float centerX = (float)((double)this.viewWidth / 2.0D);
        float centerY = (float)((double)this.viewHeight / 2.0D + (double)this.moveOffset);
        Paint.FontMetricsInt fmi = this.paint.getFontMetricsInt();
        // top is negative and bottom is positive, so subtracting their average centres the glyphs
        // on centerY. For example, top -20 and bottom 6 puts the baseline 7px below centerY.
        float baseline = (float)((double)centerY - ((double)fmi.bottom / 2.0D + (double)fmi.top / 2.0D));
        int index = this.selectedIndex;

        this.paint.setTypeface(TypeFaceHelper.getUkijEkranTypeface());

        canvas.drawText(this.items.get(index).getValue(),centerX, baseline, this.paint);

        int i;
        // Every item before and after the centre gets a row, including rows that fall outside the
        // view and are clipped.
        for(i = 1; this.selectedIndex - i >= 0; ++i) {
            this.drawItem(canvas, i, -1);
        }

        for(i = 1; this.selectedIndex + i < this.items.size(); ++i) {
            this.drawItem(canvas, i, 1);
        }

    }

    public final void drawItem(Canvas canvas, int distance, int direction) {
        // The row pitch is 2.8 times minTextSize. A 400px-high view gives maxTextSize 50,
        // minTextSize 25, and a pitch of 70px.
        float itemHeight = this.minTextSize * 2.8F;
        // offsetY is the row's distance from the centre, used for scaling. With a 70px pitch and
        // moveOffset 20, the row above is 50px away and the row below is 90px away.
        float offsetY = distance * itemHeight + this.moveOffset * (float)direction;
        float scale = this.computeScale((float)this.viewHeight / 4.0F, offsetY);
        this.paint.setTextSize(this.minTextSize + (this.maxTextSize - this.minTextSize) * scale);
        this.paint.setAlpha((int)(this.minAlpha + (this.maxAlpha - this.minAlpha) * scale));
        // Multiplying by direction again turns this into h/2 + direction*distance*itemHeight +
        // moveOffset. Every row therefore shifts by the same moveOffset.
        float centerY = (float)((double)this.viewHeight / 2.0D + (double)((float)direction * offsetY));
        Paint.FontMetricsInt fmi = this.paint.getFontMetricsInt();
        float baseline = (float)((double)centerY - ((double)fmi.bottom / 2.0D + (double)fmi.top / 2.0D));
        // Rows above use negative steps from selectedIndex, and rows below use positive ones.
        int index = this.selectedIndex + distance * direction;
        this.paint.setTypeface(TypeFaceHelper.getUkijEkranTypeface());
        canvas.drawText(this.items.get(index).getValue(),(float)((double)this.viewWidth / 2.0D), baseline, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewHeight = this.getMeasuredHeight();
        this.viewWidth = this.getMeasuredWidth();
        // Text sizes follow the measured height: a 400px height gives 50 for the centre and 25 for
        // the minimum.
        this.maxTextSize = (float)this.viewHeight / 8.0F;
        this.minTextSize = this.maxTextSize / 2.0F;
        this.initialized = true;
        this.invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getActionMasked()) {
            // Other actions are ignored, and returning true keeps the rest of the gesture coming
            // here.
            case MotionEvent.ACTION_DOWN:
                this.onTouchDown(event);
                break;
            case MotionEvent.ACTION_UP:
                this.onTouchUp(event);
                break;
            case MotionEvent.ACTION_MOVE:
                this.onTouchMove(event);
        }

        return true;
    }

    public final void onTouchDown(MotionEvent event) {
        // A new touch cancels any settling animation, so the finger takes over from wherever the
        // wheel stopped.
        if(this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }

        this.lastTouchY = event.getY();
    }

    public final void onTouchMove(MotionEvent event) {
        this.moveOffset += event.getY() - this.lastTouchY;
        // The threshold is half a row. With a 70px pitch, an offset of 36 rotates the list and
        // leaves -34, so the text moves on smoothly instead of jumping.
        if(this.moveOffset > this.minTextSize * 2.8F / 2.0F) {
            // Moving the last item to the front brings the entry that was above the centre into
            // selectedIndex.
            this.rotateItemsDown();
            this.moveOffset -= this.minTextSize * 2.8F;
        } else if(this.moveOffset < this.minTextSize * -2.8F / 2.0F) {
            this.rotateItemsUp();
            this.moveOffset += this.minTextSize * 2.8F;
        }

        this.lastTouchY = event.getY();
        this.invalidate();
    }

    public final void onTouchUp(MotionEvent event) {
        // A near-zero offset, such as after a tap, snaps to 0 without animation and does not
        // notify the listener.
        if((double)Math.abs(this.moveOffset) < 1.0E-4D) {
            this.moveOffset = 0.0F;
        } else {
            if(this.timerTask != null) {
                this.timerTask.cancel();
                this.timerTask = null;
            }

            // The timer may be null after the view was detached, so it is rebuilt here.
            if(this.timer == null) {
                this.timer = new Timer();
            }

            this.timerTask = new PickerScrollView.MyTimerTask(this.handler);
            // The first tick fires at once, then one follows every 10ms on the Timer thread.
            this.timer.schedule(this.timerTask, 0L, 10L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(this.timer != null) {
            // Cancelling the Timer ends its thread along with every task scheduled on it.
            this.timer.cancel();
            this.timer = null;
        }

        this.timerTask = null;
    }

    /**
     * Built without a Looper argument, so it is bound to the thread that constructs the view and
     * all moveOffset updates run there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if((double)Math.abs(PickerScrollView.this.moveOffset) < 2.0D) {
                PickerScrollView.this.moveOffset = 0.0F;
                // Only notifying while a task is still set means a tick already queued after
                // cancellation cannot report the selection a second time.
                if(PickerScrollView.this.timerTask != null) {
                    PickerScrollView.this.timerTask.cancel();
                    PickerScrollView.this.timerTask = null;
                    PickerScrollView.this.notifySelectListener();
                }
            } else {
                // Dividing by the absolute value gives the sign, so each tick moves 2px toward
                // zero. From 35px it takes 17 ticks to reach 1px, and the next tick snaps it to
                // zero.
                PickerScrollView.this.moveOffset -= PickerScrollView.this.moveOffset / Math.abs(PickerScrollView.this.moveOffset) * 2.0F;
            }

            PickerScrollView.this.invalidate();
        }
    };

    public final void rotateItemsUp() {
        // Moving the first item to the end brings the entry that was below the centre into
        // selectedIndex. Both rotations throw on an empty list.
        FontListBean temp = this.items.get(0);
        this.items.remove(0);
        this.items.add(temp);
    }

    public final void rotateItemsDown() {
        FontListBean temp = this.items.get(this.items.size() - 1);
        this.items.remove(this.items.size() - 1);
        this.items.add(0, temp);
    }

    public final float computeScale(float max, float value) {
        // The result is 1 minus (value/max) squared, clamped at 0, so the sign of value does not
        // matter. With max 100 and value 50, the scale is 0.75.
        float x = value / max;
        float y = (float)(1.0D - Math.pow(x, 2.0D));
        return y < 0.0F?0.0F:y;
    }

    public final void notifySelectListener() {
        if(this.selectListener != null) {
            // After the rotations, selectedIndex holds the item now at the centre, not the one
            // originally at that index.
            this.selectListener.onSelect(this.items.get(this.selectedIndex));
        }

    }

    public void setData(List<FontListBean> items) {
        // The caller's list object is kept, and the rotations reorder that same list in place.
        this.items = items;
        // Starting in the middle leaves rows on both sides; 5 items gives index 2.
        this.selectedIndex = items.size() / 2;
        this.invalidate();
    }

    public void setSelected(int selected) {
        this.selectedIndex = selected;
        // Rotates the list so the requested item lands at size/2 and selectedIndex ends at size/2.
        // With 5 items and selected 4, position is -2, so the list rotates up twice and
        // selectedIndex goes from 4 to 2.
        int position = this.items.size() / 2 - this.selectedIndex;
        int i;
        if(position < 0) {
            for(i = 0; i < -position; ++i) {
                this.rotateItemsUp();
                --this.selectedIndex;
            }
        } else if(position > 0) {
            for(i = 0; i < position; ++i) {
                this.rotateItemsDown();
                ++this.selectedIndex;
            }
        }

        this.invalidate();
    }

    public void setSelected(String itemCode) {
        // The search stops at the first index whose item equals itemCode. If nothing matches,
        // nothing changes.
        for(int i = 0; i < this.items.size(); ++i) {
            if(this.items.get(i).equals(itemCode)) {
                this.setSelected(i);
                break;
            }
        }

    }

    public PickerScrollView.onSelectListener selectListener;

    public void setOnSelectListener(PickerScrollView.onSelectListener listener) {
        this.selectListener = listener;
    }

    public class MyTimerTask extends TimerTask {
        public Handler handler;

        public MyTimerTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Each tick sends an empty message; the handler uses it only as a signal to step once.
            this.handler.sendMessage(this.handler.obtainMessage());
        }
    }

    public interface onSelectListener {
        void onSelect(FontListBean bean);
    }
}
