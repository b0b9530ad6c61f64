/*
 * Shows either the filtered bitmap with top and bottom blurred strips of the given height, or the
 * original bitmap alone.
 */
package com.dorvidor.mashinam.ui.activity

import android.graphics.Bitmap
import com.dorvidor.mashinam.widget.TimelineTopBlurImageView

// Falls back to the original bitmap when either blurred edge is missing
internal fun applyBlurredImages(
    imageView: TimelineTopBlurImageView,
    originBitmap: Bitmap,
    filteredBitmap: Bitmap,
    topBlurBitmap: Bitmap?,
    bottomBlurBitmap: Bitmap?,
    topOrBottomBlurImageHeight: Int
) {
    if (topBlurBitmap != null && bottomBlurBitmap != null) {
        imageView.setImages(
            filteredBitmap,
            topBlurBitmap,
            bottomBlurBitmap,
            topOrBottomBlurImageHeight
        )
    } else {
        // The filtered bitmap and any single non-null edge are not used here.
        imageView.setImageBitmap(originBitmap)
    }
}
