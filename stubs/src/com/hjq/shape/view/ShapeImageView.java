// Stand-in for ShapeView (com.hjq.shape), which no registry serves: the view this app inflates from
// its layouts, with the shape builder its code calls.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeImageView extends ImageView {

    private ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (mShapeDrawableBuilder == null) {
            mShapeDrawableBuilder = new ShapeDrawableBuilder(this);
        }
        return mShapeDrawableBuilder;
    }
}
