/*
 * Zero-argument callback that clears the selected state of the given view.
 */
package com.dorvidor.mashinam.ui.activity

import android.view.View

class ClearSelectedAction(private val view: View) : () -> Unit {
    override fun invoke() {
        view.isSelected = false
    }
}
