/*
 * Resizes the cover background image view in the timeline top binding to the width and height held
 * in the two IntRefs.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.R
import kotlin.jvm.internal.Ref

internal fun TimelineBaseActivity.updateCoverSize(
    requireWidth: Ref.IntRef,
    toHeight: Ref.IntRef
) {
    // The !! throws if timelineListItemTopBinding is null, so call this only after the binding is
    // set.
    val binding = timelineListItemTopBinding!!
    binding.coverBgIv.setTag(R.id.image_size, 0)
    val blurBackground = timelineListItemTopBinding!!.coverBgIv
    val layoutParams = blurBackground.layoutParams
    layoutParams.apply {
        width = requireWidth.element
        height = toHeight.element
    }
    // Assigning layoutParams back makes the view request a new layout at the new size.
    blurBackground.layoutParams = layoutParams
}
