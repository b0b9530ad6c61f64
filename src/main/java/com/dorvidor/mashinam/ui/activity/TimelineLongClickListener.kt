/*
 * Long-click listener that opens TimelineSendActivity. It returns the consume flag given at
 * construction, and false leaves the long press unconsumed.
 */
package com.dorvidor.mashinam.ui.activity

import android.content.Intent
import android.view.View

class TimelineLongClickListener(
    private val consume: Boolean,
    private val activity: TimelineActivity,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        activity.apply {
            startActivity(Intent(activity, TimelineSendActivity::class.java))
        }
        return consume
    }
}
