/*
 * Draws the text as usual, plus two horizontal strokes in the source_text colour at the vertical
 * centre: one in the left padding and a matching one at the right edge.
 */
package com.dorvidor.mashinam.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dorvidor.mashinam.R

class LineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var linePaint: Paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The stroke is 2dp converted to pixels, e.g. 6px at density 3. The left line also starts
        // 2dp in from the edge.
        val paintWidth = (2f * context.resources.displayMetrics.density)


        linePaint.style = Paint.Style.STROKE
        linePaint.color = ContextCompat.getColor(context, R.color.source_text)
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = paintWidth

        linePaint.strokeCap = Paint.Cap.ROUND

        // The line length is half the left padding, e.g. 20px for 40px of padding. The right line
        // uses the same length, measured from the right edge.
        val cr = paddingLeft / 2
        val my = height / 2.0f - paintWidth / 2

        canvas.drawLine(
            2.0f * context.resources.displayMetrics.density, my, cr.toFloat(), my, linePaint
        )
        canvas.drawLine((measuredWidth - cr).toFloat(), my, measuredWidth - paintWidth, my, linePaint)
    }
}
