// Stand-in for NiceImageView (com.shehuan.niv), which no registry serves: the members this app calls, written from its callers.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** ImageView of the library (rounded corners and borders are not drawn here). */
public class NiceImageView extends ImageView {
    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
