/*
 * Edit field that applies the same font lookup as UIText. It takes the fontName attribute from the
 * UIText styleable when inflated with attributes, otherwise the app's font_name string, and loads
 * it through FontCache from "font/" plus that name. It has no try/catch, so an exception from
 * reading attributes or loading the font propagates out of the constructor.
 */
package com.dorvidor.ai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.dorvidor.ai.FontCache;
import com.dorvidor.ai.R;

public class UiEditText extends AppCompatEditText {
    public UiEditText(Context context) {
        super(context);
        applyFont(context, null);
    }

    public UiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public UiEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    /**
     * Called from each constructor after the superclass is built, so setTypeface replaces whatever
     * typeface the superclass set.
     */
    public final void applyFont(Context context, AttributeSet attrs) {
        TypedArray typedArray;
        Typeface typeface;
        if (attrs == null) {
            typeface = FontCache.loadTypeface("font/" + getContext().getString(R.string.font_name), context);
            typedArray = null;
        } else {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIText);
            String fontName = typedArray.getString(R.styleable.UIText_fontName);
            typeface = resolveTypeface(context, fontName);
        }
        setTypeface(typeface);
        if (typedArray != null)
            typedArray.recycle();
    }

    /**
     * Null or empty names fall back to font_name; any other name gets the "font/" prefix
     * unchanged.
     */
    public final Typeface resolveTypeface(Context context, String fontName) {
        if (fontName == null || fontName.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("font/");
            stringBuilder.append(context.getResources().getString(R.string.font_name));
            fontName = stringBuilder.toString();
            return FontCache.loadTypeface(fontName, context);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("font/");
        stringBuilder.append(fontName);
        fontName = stringBuilder.toString();
        return FontCache.loadTypeface(fontName, context);
    }
}
