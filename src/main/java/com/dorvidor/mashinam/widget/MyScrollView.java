/*
 * A ScrollView that reports its vertical offset to one OnScrollListener while it is touched, and
 * keeps reporting after the finger lifts until the scroll settles. Each touch event pushes the
 * current scrollY. On ACTION_UP a message is posted 20ms later. The handler then reposts itself
 * every 5ms for as long as the offset still differs from lastScrollY, a field it shares with
 * onTouchEvent.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public int lastScrollY;

    public MyScrollView(Context context) {
        // This constructor calls super directly with null attrs instead of chaining through
        // this(...).
        super(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollListener != null) {
            lastScrollY = this.getScrollY();
            scrollListener.onScroll(lastScrollY);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // The short delay lets a fling begin before the first poll reads the position.
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 20);
                break;
        }
        return super.onTouchEvent(ev);
    }

    // Keeps polling the scroll position until it stops changing
    public Handler scrollHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int scrollY = MyScrollView.this.getScrollY();
            // Polling stops once two reads in a row match. The listener still receives that final
            // value below.
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 5);
            }
            if (scrollListener != null) {
                scrollListener.onScroll(scrollY);
            }
        }
    };

    //定义接口
    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public OnScrollListener scrollListener;

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

}
