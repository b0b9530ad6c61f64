/*
 * Draws a TextView's text itself so that lines fill the width between the paddings. onDraw walks
 * the Layout's lines. For plain String text it spreads the leftover width over the gaps between
 * characters and draws each character on its own. For Spanned text it does the same per character,
 * with a paint that carries that character's spans. Lines ending in a line break and the last line
 * stay unstretched, and a single line is stretched only when justifyEnabled is set; lines holding
 * an ImageSpan draw just that span, and any other CharSequence uses the normal TextView drawing.
 */
package com.dorvidor.ai.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class AlignTextView extends UIText {
    public final String tag = AlignTextView.class.getSimpleName();

    /**
     * When true, text that fits on one line is stretched too; otherwise a single line counts as
     * the last line and is drawn at its natural width.
     */
    public boolean justifyEnabled;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Draws characters start..end-1 one by one, each with the paint its spans produce, advancing
     * by the character's measured width plus gap. The gap is the width left between the paddings
     * divided by the character count, so with 5 characters and 30 px to spare each character is
     * followed by 6 px and the text ends 6 px before the right padding. With stretch false the gap
     * is 0 and the line keeps its natural spacing. Each character builds its paint twice, once to
     * measure and once to draw.
     */
    public final void drawJustifiedSpanned(Canvas canvas, Spanned text, int start, int end, float baseline, float lineWidth, boolean stretch) {
        int count = end - start;
        if (count < 0)
            return;
        float x = getPaddingLeft();
        if (count == 0) {
            // An empty range still goes through drawText, using the paint of the character at
            // start.
            canvas.drawText(text, start, end, x, baseline, buildCharPaint(text, start));
        } else {
            // extra space spread evenly after every character
            float gap = 0.0F;
            if (stretch)
                gap = (getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight()) / count;
            for (int k = 0; k < count; k++) {
                int i = start + k;
                float charWidth = Layout.getDesiredWidth(text, i, i + 1, buildCharPaint(text, i));
                canvas.drawText(text, i, i + 1, x, baseline, buildCharPaint(text, i));
                x += charWidth + gap;
            }
        }
    }

    /**
     * Spreads the spare width over the gaps between characters, so the first character sits on the
     * left padding and the last ends on the right padding. Example: measured width 300, paddings
     * 10 each, natural width 250 and 6 characters give (300 − 250 − 20) / 5 = 6 px added after
     * each of the first five.
     */
    public final void drawJustifiedText(Canvas canvas, String line, float baseline, float lineWidth) {
        if (line.length() < 1)
            return;
        float x = getPaddingLeft();
        boolean endsWithNewline = line.charAt(line.length() - 1) == '\n';
        int gaps = line.length() - 1;
        // A line ending in a line break, or a single character with no gap to widen, is drawn as
        // it is at the left padding.
        if (endsWithNewline || gaps == 0) {
            canvas.drawText(line, x, baseline, getPaint());
            return;
        }
        float gap = (getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight()) / gaps;
        for (int i = 0; i < line.length(); i++) {
            String str = String.valueOf(line.charAt(i));
            float charWidth = Layout.getDesiredWidth(str, getPaint());
            canvas.drawText(str, x, baseline, getPaint());
            x += charWidth + gap;
        }
    }

    /**
     * Returns a fresh copy of the view's paint with every CharacterStyle span covering the
     * character at index applied through updateDrawState, so colour, size or style spans take
     * effect per character while the view's own paint stays unchanged.
     */
    public final TextPaint buildCharPaint(Spanned text, int index) {
        TextPaint textPaint = new TextPaint();
        textPaint.set(getPaint());
        CharacterStyle[] styles = text.getSpans(index, index + 1, CharacterStyle.class);
        if (styles.length > 0) {
            for (CharacterStyle style : styles)
                style.updateDrawState(textPaint);
        }
        return textPaint;
    }

    /**
     * Justification starts off, so single-line text is not stretched until justifyEnabled is set;
     * the attribute set is not read here.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        justifyEnabled = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        CharSequence charSequence = getText();
        if (charSequence instanceof String) {
            String str = (String)charSequence;
            Layout layout = getLayout();
            for (int line = 0; line < layout.getLineCount(); line++) {
                int baseline = layout.getLineBaseline(line) + getPaddingTop();
                int start = layout.getLineStart(line);
                int end = layout.getLineEnd(line);
                // A line is stretched when it is not the last one, or when it is the only one and
                // justifyEnabled is set; otherwise the last line falls through to the plain draw
                // below.
                if ((justifyEnabled && layout.getLineCount() == 1) || line != layout.getLineCount() - 1) {
                    drawJustifiedText(canvas, str.substring(start, end), baseline, Layout.getDesiredWidth(str, start, end, getPaint()));
                    continue;
                }
                // The last line is drawn from its start to the end of the text at natural spacing,
                // and drawing ends.
                canvas.drawText(str.substring(start), getPaddingLeft(), baseline, getPaint());
                return;
            }
            return;
        }
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            Layout layout = getLayout();
            for (int line = 0; line < layout.getLineCount(); line++) {
                int baseline = layout.getLineBaseline(line) + getPaddingTop();
                int start = layout.getLineStart(line);
                int end = layout.getLineEnd(line);
                // Only the first ImageSpan found on the line is drawn, with the line's baseline
                // (without the top padding) passed as its bottom, and the rest of that line's text
                // is not drawn.
                ImageSpan[] imageSpans = spanned.getSpans(start, end, ImageSpan.class);
                if (imageSpans.length > 0) {
                    imageSpans[0].draw(canvas, spanned, start, end, getPaddingLeft(), 0, 0, layout.getLineBaseline(line), buildCharPaint(spanned, start));
                    continue;
                }
                if (justifyEnabled && layout.getLineCount() == 1) {
                    drawJustifiedSpanned(canvas, spanned, start, end, baseline, Layout.getDesiredWidth(spanned, start, end, getPaint()), true);
                    continue;
                }
                // Last of several lines: drawn per character without stretching, then drawing
                // ends.
                if (line == layout.getLineCount() - 1) {
                    drawJustifiedSpanned(canvas, spanned, start, end, baseline, Layout.getDesiredWidth(spanned, start, end, getPaint()), false);
                    return;
                }
                // lines ending with a line break are not stretched
                boolean stretch = spanned.charAt(end - 1) != '\n';
                drawJustifiedSpanned(canvas, spanned, start, end, baseline, Layout.getDesiredWidth(spanned, start, end, getPaint()), stretch);
            }
            return;
        }
        // Any other CharSequence is drawn by the TextView itself.
        super.onDraw(canvas);
    }

    /**
     * Custom drawing reads getPaint() directly, so the colour is copied there as well.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        getPaint().setColor(color);
    }

    /**
     * After the superclass call, the list's default colour is written to getPaint().
     */
    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        getPaint().setColor(colors.getDefaultColor());
    }
}
