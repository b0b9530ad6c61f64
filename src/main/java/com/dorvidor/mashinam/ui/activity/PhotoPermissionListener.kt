/*
 * Calls the activity's goPhoto when the OK button of the permission dialog is clicked.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.custumview.dialog.PermissionAskDialog

internal class PhotoPermissionListener(private val activity: TimelineBaseActivity) :
    PermissionAskDialog.OnButtonsClickListener {

    override fun onOkClick() = activity.goPhoto()
}
