/*
 * A RecyclerView that passes only down and up touch events to RecyclerView's own handling.
 */
package com.dorvidor.mashinam.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class TouchRecyclearView extends RecyclerView {
    public TouchRecyclearView(Context context) {
        super(context);
    }

    public TouchRecyclearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRecyclearView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                //不做处理，父类处理
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_DOWN:
                return super.onTouchEvent(event);
        }
        // Any other action, such as ACTION_MOVE or ACTION_CANCEL, is dropped with false before
        // RecyclerView sees it, so finger drags do not scroll the list through this path.
        return false;
    }
}
