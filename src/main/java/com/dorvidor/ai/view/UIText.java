/*
 * Text view that, when constructed, sets a typeface loaded through FontCache from the path "font/"
 * plus a name. The name is the fontName attribute when the layout gives one, otherwise the app's
 * font_name string. The context and attribute set are kept in fields. Any exception while reading
 * the attribute or loading the font is swallowed, leaving the typeface the superclass set up.
 */
package com.dorvidor.ai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorvidor.ai.FontCache;
import com.dorvidor.ai.R;

public class UIText extends AppCompatTextView {
    public AttributeSet attributes;
    public Context context;

    public UIText(Context context) {
        super(context);
        this.context = context;
        this.attributes = null;
        applyFont(context, null);
    }

    public UIText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attributes = attrs;
        applyFont(context, attrs);
    }

    public UIText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attributes = attrs;
        applyFont(context, attrs);
    }

    /**
     * Views created in code skip the attribute lookup and use the default font name.
     */
    public final void applyFont(Context context, AttributeSet attrs) {
        try {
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
            // Recycled only after the fontName string has been read from it.
            if (typedArray != null)
                typedArray.recycle();
        } catch (Exception exception) {
            // keep the current typeface if the font cannot be applied
        }
    }

    /**
     * A null or empty name falls back to the font_name resource; any other name is used as given,
     * so an attribute value "Title.otf" loads "font/Title.otf".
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
