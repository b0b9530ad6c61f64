/*
 * RecyclerView that claims a drag for itself when it moves more horizontally than vertically and
 * stops ancestors from intercepting it. The position saved on ACTION_DOWN is compared with each
 * ACTION_MOVE to make that choice.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerView extends RecyclerView {
    public float downX;
    public float downY;
    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // super still runs on every event so RecyclerView keeps its own gesture tracking; the
        // switch only changes the value returned.
        boolean intercepted = super.onInterceptTouchEvent(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = Math.abs(e.getX() - downX);
                float dY = Math.abs(e.getY() - downY);
                // Example: a down at (100, 100) and a move to (130, 110) give dX 30 and dY 10, so
                // the list intercepts. Equal or mostly vertical moves keep super's result.
                if (dX > 0 || dY > 0) {
                    if (dX > dY) {
                        // Ancestors stop intercepting for the rest of this gesture.
                        requestDisallowInterceptTouchEvent(true);
                        intercepted = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
        }
        return intercepted;
    }
}
