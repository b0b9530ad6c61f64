package dialoghelper;

import com.dorvidor.custumview.dialog.PermissionAskDialog;

/**
 * What the permission dialog's "No" does when the listener adds nothing: nothing (the dialog
 * closes itself and no permission is asked for).
 */
public class PermissionDenyHelper {

    public static void deny(PermissionAskDialog.OnButtonsClickListener listener) {
    }
}
