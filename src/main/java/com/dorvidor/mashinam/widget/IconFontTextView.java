package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorvidor.mashinam.common.FontCache;

/**
 * TextView drawn with the icon font (assets/font/iconfont.ttf), so the glyph codes in its text
 * show as icons. Without that font it keeps the default typeface.
 */
public class IconFontTextView extends AppCompatTextView {

    public IconFontTextView(Context context) {
        this(context, null);
    }

    public IconFontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public IconFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setTypeface(FontCache.getTypefaceFromAsset("font/iconfont.ttf"));
        }
        setIncludeFontPadding(false);
    }
}
