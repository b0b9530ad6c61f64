package com.dorvidor.custumview.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * Tells the user why a permission is needed before the app asks for it: the message with an OK
 * and a cancel button. The dialog closes itself; OK then calls onOkClick, cancel (button or back
 * key) calls onNoClick.
 */
class PermissionAskDialog {

    fun interface OnButtonsClickListener {
        fun onOkClick()

        /** Most callers only act on OK. */
        fun onNoClick() {}
    }

    companion object {
        fun show(activity: Activity?, message: String?, listener: OnButtonsClickListener?) {
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    listener?.onOkClick()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    listener?.onNoClick()
                }
                .setOnCancelListener { listener?.onNoClick() }
                .show()
        }
    }
}
