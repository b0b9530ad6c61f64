/*
 * Button that takes its typeface from the asset font named by the fontName attribute. It falls
 * back to the name in R.string.a when no attributes are given or the attribute is missing or
 * empty. Fonts load through FontCache, so buttons sharing a name share one Typeface.
 */
package com.dorvidor.custumview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class UIButton extends AppCompatButton {

    /**
     * 代码创建的时候
     **/
    public UIButton(@NonNull Context context) {
        // Chains to the three-argument constructor with the theme button style, which applies the font.
        this(context, null);
    }

    /**
     * 布局文件
     */
    public UIButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    /**
     * 布局文件带样式的开发方式
     **/
    public UIButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so this typeface replaces any set during construction from the style.
        applyAttributes(attrs);
    }

    public final void applyAttributes(@Nullable AttributeSet attrs) {
        // Any exception, such as a missing resource, is swallowed and the button keeps the
        // typeface it already had.
        try {
            Typeface typeface;

            TypedArray a = null;
            if (attrs == null) {
                String fontName = getContext().getString(R.string.a);
                typeface = loadTypeface(getContext(), fontName);
            } else {
                a = getContext().obtainStyledAttributes(attrs, R.styleable.X);
                String fontName = a.getString(R.styleable.X_fontName);
                typeface = loadTypeface(getContext(), fontName);
            }


            setTypeface(typeface);

            if (a != null)
                a.recycle();
        } catch (Exception e) {

        }
    }

    /**
     * Adds the font/ prefix itself, and FontCache then leaves the name unchanged: bold.ttf becomes
     * font/bold.ttf.
     */
    public final Typeface loadTypeface(Context context, String fontName) {
        if (fontName == null || fontName.isEmpty()) {
            fontName = context.getResources().getString(R.string.a);
        }
        fontName = "font/" + fontName;
        return FontCache.loadFont(fontName, context);

    }
}
