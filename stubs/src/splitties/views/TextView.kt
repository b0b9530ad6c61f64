// Stand-in for Splitties views (splitties.views), which no registry serves: the members this app calls, written from its callers.
package splitties.views

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Sets the start, top, end and bottom drawables; intrinsicBounds sizes them to their own bounds. */
fun TextView.setCompoundDrawables(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
    intrinsicBounds: Boolean = false
) {
    if (intrinsicBounds) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    } else {
        setCompoundDrawablesRelative(start, top, end, bottom)
    }
}
