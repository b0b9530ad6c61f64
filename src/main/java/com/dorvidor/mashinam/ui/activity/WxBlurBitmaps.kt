/*
 * Extension wrappers over the activity's blur helpers. topBitmap and bottomBitmap pass the same
 * arguments and the fixed value 10 to blurBitmap, differing only in true for the top edge and
 * false for the bottom. filterBitmap runs blurSrc on the whole bitmap.
 */
package com.dorvidor.mashinam.ui.activity

import android.content.Context
import android.graphics.Bitmap

internal fun TimelineBaseActivity.topBitmap(
    originBitmap: Bitmap,
    topOrBottomBlurImageHeight: Int,
    screenHeight: Int,
    context: Context
): Bitmap? {
    // A null result from blurBitmap is passed straight to the caller.
    return blurBitmap(
        originBitmap,
        10,
        true,
        topOrBottomBlurImageHeight,
        screenHeight,
        context
    )

}

internal fun TimelineBaseActivity.bottomBitmap(
    originBitmap: Bitmap,
    topOrBottomBlurImageHeight: Int,
    screenHeight: Int,
    context: Context
): Bitmap? {
    return blurBitmap(
        originBitmap,
        10,
        false,
        topOrBottomBlurImageHeight,
        screenHeight,
        context
    )
}

internal fun TimelineBaseActivity.filterBitmap(
    originBitmap: Bitmap
):Bitmap{
    // The !! turns a null from blurSrc into a NullPointerException, so callers never get null
    // back.
    return blurSrc(originBitmap)!!
}
