package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The round avatar view of the chat module ({@link com.dorvidor.ai.round.CircleImageView}), under
 * the name the app's layouts use.
 */
public class CircleImageView extends com.dorvidor.ai.round.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
