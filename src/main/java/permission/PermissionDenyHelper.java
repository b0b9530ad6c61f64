package permission;

import com.dorvidor.custumview.dialog.PermissionAskDialog;

/**
 * Same as {@link dialoghelper.PermissionDenyHelper}, under the name the chat screen imports.
 */
public class PermissionDenyHelper extends dialoghelper.PermissionDenyHelper {

    public static void handleDenied(PermissionAskDialog.OnButtonsClickListener listener) {
        deny(listener);
    }
}
