/*
 * Draws an ordered-list marker in the leading margin of a Markwon-styled list item, and widens
 * that margin when the marker does not fit. drawLeadingMargin styles a copy of the line's paint
 * with the theme, measures the marker with it, and records an oversized width in markerWidth.
 * getLeadingMargin then reports the larger of that width and the theme's block margin. The marker
 * is drawn only on the first line of the span's own paragraph.
 */
package com.dorvidor.ai.markwon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.utils.LeadingMarginUtils;

public class OrderedListItemSpan implements LeadingMarginSpan {

    public final MarkwonTheme theme;
    public String markerText;

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Stays 0 unless the last drawn marker was wider than theme.getBlockMargin(). It feeds
     * getLeadingMargin.
     */
    public int markerWidth;

    public OrderedListItemSpan(@NonNull MarkwonTheme theme, @NonNull String markerText) {
        this.theme = theme;
        this.markerText = markerText;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return Math.max(markerWidth, theme.getBlockMargin());
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {

        // selfStart checks that the paragraph begins at this span's start, so wrapped lines and
        // enclosing paragraphs do not draw the marker again.
        if (first && LeadingMarginUtils.selfStart(start, text, this)) {
            // inherit, then apply theme
            textPaint.set(p);
            theme.applyListItemStyle(textPaint);

            // The string measured is the one about to be drawn; for example, "3" is measured as
            // "3.".
            String marker = markerText.contains(".") ? markerText : markerText + ".";
            // Adding .5 before the int cast rounds the non-negative width to the nearest pixel;
            // for example, 23.6 becomes 24.
            final int width = (int) (textPaint.measureText(marker) + .5F);
            final int replacement = theme.getBlockMargin();

            final int use;
            // a large number may not fit into the margin, so expand the width
            if (width > replacement) {
                markerWidth = width;
                use = width;
            } else {
                markerWidth = 0;
                use = replacement;
            }

            final boolean hasDot = markerText.contains(".");
            if (dir > 0) {
                if (!hasDot) {
                    // Adding the dot to markerText itself makes later draws find hasDot true, so
                    // the dot is added only once.
                    this.markerText += ".";
                }
                // dir is positive here (left to right), and the marker is right-aligned inside the
                // margin; for example, x=0, use=40 and width=24 start it at 16.
                c.drawText(markerText, x + (use * dir) - width, baseline, textPaint);
            } else {
                if (!hasDot) {
                    this.markerText = "." + this.markerText;
                }
                // With dir -1, x is the right edge; for example, x=400, use=40 and width=24 give
                // 400-40+16=376, so the marker ends at x.
                c.drawText(markerText, x + (dir * use) + (use - width), baseline, textPaint);
            }
        }
    }
}
