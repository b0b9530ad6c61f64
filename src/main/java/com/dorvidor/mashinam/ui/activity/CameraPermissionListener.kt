/*
 * Calls the activity's goCamera when the OK button of the permission dialog is clicked.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.custumview.dialog.PermissionAskDialog

internal class CameraPermissionListener(private val activity: TimelineBaseActivity) :
    PermissionAskDialog.OnButtonsClickListener {

    override fun onOkClick() = activity.goCamera()
}
