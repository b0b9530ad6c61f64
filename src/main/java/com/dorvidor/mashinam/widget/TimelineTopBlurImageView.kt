/*
 * Draws a source image scaled to the view width and centred vertically, with two other images
 * filling strips of offset pixels at the top and bottom, faded into the source through linear
 * gradients. setImages stores the bitmaps and offset and clears the cached gradients. onDraw
 * builds the picture in an offscreen layer with DST_ATOP steps. If any of the three bitmaps is
 * null, the plain ImageView drawing runs instead.
 */
package com.dorvidor.mashinam.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 原图与上下两张图通过渐变进行交接的ImageView类
 */
class TimelineTopBlurImageView(context: Context?, attrs: AttributeSet?) : AppCompatImageView(
    context!!, attrs
) {

    // 绘制用的原图和画好的
    var sourceBitmap: Bitmap? = null
        private set
    private var topBitmap: Bitmap? = null
    private var bottomBitmap: Bitmap? = null

    // 两张图交接处的渐变
    var topGradient: Shader? = null
        private set
    private var bottomGradient: Shader? = null
    /**
     * Height in pixels of both the top and the bottom strip.
     */
    private var offset = 0

    // 画笔
    private var paint = Paint()
    private var matrix = Matrix()

    // 两个Xfermode模式漂亮的交接过度
    private var imageXfermode: PorterDuffXfermode? = null
    private var gradientXfermode: PorterDuffXfermode? = null


    init {
        paint.isAntiAlias = true
        imageXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        gradientXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)

    }


    fun setImages(bmpSrc: Bitmap?, bmpTop: Bitmap? = null, bmpBot: Bitmap? = null, offset: Int = 0) {
        sourceBitmap = bmpSrc
        topBitmap = bmpTop
        bottomBitmap = bmpBot
        this.offset = offset
        topGradient = null
        bottomGradient = null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        topGradient = null
        bottomGradient = null
    }


    override fun onDraw(canvas: Canvas) {
        val src: Bitmap? = sourceBitmap
        val bmpTop: Bitmap? = topBitmap
        val bmpBot: Bitmap? = bottomBitmap
        // Clearing the gradients here, in setImages or on resize makes them rebuild on the next
        // full draw.
        if (src == null || bmpTop == null || bmpBot == null) {
            topGradient = null
            bottomGradient = null
            super.onDraw(canvas)
            return
        }
        if (src.isRecycled || bmpTop.isRecycled || bmpBot.isRecycled) {
            sourceBitmap = null
            topBitmap = null
            bottomBitmap = null
            return
        }
        // The offscreen layer makes the DST_ATOP steps blend only with what this method draws, not
        // with the view's background. restoreToCount merges the layer back.
        val sc = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
        val sourceW: Int = src.getWidth()
        val sourceH: Int = src.getHeight()
        val imageW: Int = bmpTop.getWidth()
        val imageH: Int = bmpTop.getHeight()
        val w: Int = getWidth() - getPaddingLeft() - getPaddingRight()
        val h: Int = getHeight() - getPaddingTop() - getPaddingBottom()
        // Top edge of the width-scaled source, e.g. w=1080, h=1920, source 1080x1350:
        // (1920-1350)/2 = 285.
        val sourceStartY: Float = (h - sourceH * (w.toFloat() / sourceW.toFloat())) * 0.5f
        // How far the top strip overlaps the source: offset minus sourceStartY, so 300-285 = 15
        // with offset 300. The bottom overlap has the same height.
        val gradientTopOffset: Float = offset - (h - sourceH * (w.toFloat() / sourceW.toFloat())) * 0.5f
        // Top of the bottom strip, e.g. 1920-300 = 1620. The source ends at h - sourceStartY =
        // 1635, giving the same 15px overlap.
        val bottomStartY: Float = (h - offset).toFloat()
        var dx = 0f
        var dy = 0f
        var scale = 1f
        // Scales the strip image to cover a w by offset area and centres the overflow. With
        // w=1080, offset=300 and a 1080x600 image, 324000 < 648000, so scale = 1 and dy =
        // (300-600)/2 = -150.
        if (offset * imageW >= w * imageH) {
            scale = offset.toFloat() / imageH.toFloat()
            dx = (w - imageW * scale) * 0.5f
        } else {
            scale = w.toFloat() / imageW.toFloat()
            dy = (offset - imageH * scale) * 0.5f
        }
        // Built on the first full draw and reused until it is cleared by new images, a resize or the fallback branch.
        if (topGradient == null) {
            topGradient = LinearGradient(
                w / 2f,
                offset.toFloat(),
                w / 2f,
                sourceStartY,
                intArrayOf(0x00FFFFFF, Color.WHITE),
                null,
                Shader.TileMode.CLAMP
            )
        }
        paint.shader = topGradient
        // 1. 把顶部的图画到画布上 （只取头offset个像素）
        matrix.setScale(scale, scale)
        matrix.postTranslate(Math.round(dx).toFloat(), Math.round(dy).toFloat())
        canvas.drawBitmap(bmpTop, matrix, null)
        // 2. 用渐变过渡顶部的图与原图的交接处
        paint.xfermode = gradientXfermode
        // With DST_ATOP the area inside this rectangle takes the gradient's alpha. The top image
        // stays opaque at sourceStartY and fades to transparent at offset.
        canvas.drawRect(0f, sourceStartY, w.toFloat(), offset.toFloat(), paint)
        // 3. 把底部的图画到画布上 （只取尾offset个像素位移完成底部预览）
        matrix.setScale(scale, scale)
        matrix.postTranslate(Math.round(dx).toFloat(), Math.round(bottomStartY + dy).toFloat())
        // The bottom image reuses the scale and dx/dy computed from the top image's size.
        canvas.drawBitmap(bmpBot, matrix, null)
        if (bottomGradient == null) {
            bottomGradient = LinearGradient(
                w / 2f,
                bottomStartY + gradientTopOffset,
                w / 2f,
                bottomStartY,
                intArrayOf(Color.WHITE, 0x00FFFFFF),
                null,
                Shader.TileMode.CLAMP
            )
        }
        // 4. 用渐变过渡底部的图与原图的交接处
        paint.shader = bottomGradient
        // Mirrors step 2: the bottom image is opaque at bottomStartY + gradientTopOffset and
        // transparent at bottomStartY.
        canvas.drawRect(0f, bottomStartY + gradientTopOffset, w.toFloat(), bottomStartY, paint)
        paint.shader = null
        paint.xfermode = imageXfermode

        // 5. 最后把原图画到画布上
        matrix.setScale(w.toFloat() / sourceW.toFloat(), w.toFloat() / sourceW.toFloat())
        matrix.postTranslate(0f, Math.round(sourceStartY).toFloat())
        // Drawn last with DST_ATOP, the source keeps the strip pixels already on the layer above
        // it and shows through wherever they are transparent or faded.
        canvas.drawBitmap(src, matrix, paint)
        canvas.restoreToCount(sc)
    }
}
