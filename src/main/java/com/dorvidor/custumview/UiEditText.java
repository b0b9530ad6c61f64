/*
 * Edit text that sets its typeface from the fontName attribute, or from R.string.a, through
 * FontCache.
 */
package com.dorvidor.custumview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class UiEditText extends AppCompatEditText {
    /**
     * Each constructor calls its matching super directly, so the two-argument form keeps
     * AppCompatEditText's own default style.
     */
    public UiEditText(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public UiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);

    }

    public UiEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    /**
     * Nothing here is wrapped in a try/catch, so an exception from a resource lookup or
     * obtainStyledAttributes propagates out of the constructor.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        Typeface typeface;

        TypedArray a = null;
        if (attrs == null) {
            String fontName = "font/" + getContext().getString(R.string.a);
            typeface = FontCache.loadFont(fontName, context);
        } else {
            a = context.obtainStyledAttributes(attrs, R.styleable.X);
            String fontName = a.getString(R.styleable.X_fontName);
            typeface = loadTypeface(context, fontName);
        }

        // A null result from FontCache is passed to setTypeface as is.
        setTypeface(typeface);
        if (a != null)
            a.recycle();
    }

    public final Typeface loadTypeface(Context context, String fontName) {
        // A missing or empty attribute falls back to R.string.a before the font/ prefix is added.
        if (fontName == null || fontName.isEmpty()) {
            fontName = context.getResources().getString(R.string.a);
        }
        fontName = "font/" + fontName;
        return FontCache.loadFont(fontName, context);

    }


}
