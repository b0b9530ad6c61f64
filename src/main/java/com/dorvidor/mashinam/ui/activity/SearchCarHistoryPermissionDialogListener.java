/*
 * Reacts to the buttons of a PermissionAskDialog on behalf of SearchCarHistoryActivity: pressing
 * OK calls the activity's static onPermissionAskConfirmed with the activity given at construction,
 * and pressing No runs only the listener interface's default onNoClick.
 */
package com.dorvidor.mashinam.ui.activity;

import com.dorvidor.custumview.dialog.PermissionAskDialog;

public final class SearchCarHistoryPermissionDialogListener implements PermissionAskDialog.OnButtonsClickListener {
    public final SearchCarHistoryActivity activity;

    public SearchCarHistoryPermissionDialogListener(SearchCarHistoryActivity searchCarHistoryActivity) {
        this.activity = searchCarHistoryActivity;
    }

    @Override // com.dorvidor.custumview.dialog.PermissionAskDialog.OnButtonsClickListener
    public final void onOkClick() {
        SearchCarHistoryActivity.onPermissionAskConfirmed(this.activity);
    }

    @Override // com.dorvidor.custumview.dialog.PermissionAskDialog.OnButtonsClickListener
    public void onNoClick() {
        PermissionAskDialog.OnButtonsClickListener.super.onNoClick();
    }
}
