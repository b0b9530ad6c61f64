/*
 * A ViewPager whose touch-interception step catches IllegalArgumentException and
 * ArrayIndexOutOfBoundsException thrown by the base class. Either one is treated as "do not
 * intercept", so the event continues to the child view.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves this event with the children, and the pager does not take
            // over the gesture.
            return false;
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

}
