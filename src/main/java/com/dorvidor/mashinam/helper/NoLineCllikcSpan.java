package com.dorvidor.mashinam.helper;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A clickable span drawn without underline. It keeps the text colour, so a ForegroundColorSpan
 * on the same range still shows. Callers supply onClick.
 */
public abstract class NoLineCllikcSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
