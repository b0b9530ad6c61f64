/*
 * A HorizontalScrollView that forwards every scroll-position change to one optional listener. It
 * passes itself along with the new and old offsets. Setting a listener replaces the previous one,
 * and null stops the callbacks.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ObservableScrollView extends HorizontalScrollView {
    public ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrolled(this, x, y, oldx, oldy);
        }
    }

    public void setOnScrollViewListener(ScrollViewListener l) {
        scrollViewListener = l;
    }

    public interface ScrollViewListener {

        void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);

    }

}
