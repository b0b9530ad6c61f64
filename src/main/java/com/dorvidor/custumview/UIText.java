/*
 * Text view that applies an asset font chosen by the fontName attribute, or by R.string.a when
 * there are no attributes, loaded through FontCache.
 */
package com.dorvidor.custumview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class UIText extends AppCompatTextView {

    public UIText(Context context) {
        this(context, null);
    }

    public UIText(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute, so no theme style attribute is looked up for
        // this view.
        this(context, attributeSet, 0);
    }

    public UIText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        try {
            Typeface typeface;
            TypedArray a = null;
            // Without attributes, the prefix is added here and FontCache is called directly,
            // bypassing loadTypeface.
            if (attrs == null) {
                String fontName = "font/" + getContext().getString(R.string.a);
                typeface = FontCache.loadFont(fontName, context);
            } else {
                a = context.obtainStyledAttributes(attrs, R.styleable.X);
                String fontName = a.getString(R.styleable.X_fontName);
                typeface = loadTypeface(context, fontName);
            }
            // Replaces the typeface set during super construction; an exception above leaves the
            // old one in place.
            setTypeface(typeface);
            if (a != null)
                a.recycle();
        } catch (Exception e) {

        }
    }

    public final Typeface loadTypeface(Context context, String fontName) {
        // A missing or empty fontName attribute falls back to R.string.a, so null becomes font/
        // followed by that string.
        if (fontName == null || fontName.isEmpty()) {
            fontName = context.getResources().getString(R.string.a);
        }
        fontName = "font/" + fontName;
        return FontCache.loadFont(fontName, context);

    }


}
