/*
 * A TextView that uses a font loaded from an app asset and turns off the extra font padding. The
 * typeface is loaded once and cached in a static field shared by every instance.
 */
package com.dorvidor.mashinam.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NumberTextView extends AppCompatTextView {

    public NumberTextView(Context context) {
        // This constructor does not call applyFont, so instances built from code alone keep the
        // default typeface.
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    public final void applyFont(Context context){
        setTypeface(NumberTypeFace.getTypeface(context));
        setIncludeFontPadding(false);
    }


    public static class NumberTypeFace {

        public static Typeface typeface = null;

        public static synchronized Typeface getTypeface(Context context) {
            if (typeface == null) {
                // If loading throws, the error is swallowed and typeface stays null. The next call
                // then tries again, and setTypeface receives null.
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), "font/BEBASNEUE-1.OTF");
                } catch (Exception e) {
                }
            }
            return typeface;
        }
    }
}
