/*
 * Switches a screen's status overlay between hidden, empty, error and loading, fetching the
 * HintLayout from the StatusAction again on every call. Empty and error go through the resource-id
 * showLayout, which resolves the icon and string with the layout's own context, and then through
 * the Drawable/CharSequence showLayout, which shows the layout and sets icon, hint and retry
 * listener together. Loading takes its own path, setting an animation instead of an icon and
 * clearing the hint and listener.
 */
package uihelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.widget.HintLayout;

/**
 * The bodies of {@link StatusAction}'s methods. They drive the screen's HintLayout and do nothing
 * when the screen has none.
 */
public class StatusLayoutHelper {

    /**
     * Hides the hint, uncovering the content.
     */
    public static void showComplete(StatusAction action) {
        HintLayout layout = action.getHintLayout();
        // Returns early both when there is no overlay and when it is already hidden, so hide()
        // runs only on a visible overlay.
        if (layout == null || !layout.isShow()) {
            return;
        }
        layout.hide();
    }

    public static void showEmpty(StatusAction action) {
        // A null listener leaves the empty hint with no tap action.
        showEmpty(action, null);
    }

    public static void showEmpty(StatusAction action, View.OnClickListener listener) {
        showLayout(action, android.R.drawable.ic_dialog_info, R.string.hint_layout_no_data, listener);
    }

    /**
     * Tells a lost connection apart from a failed request; a tap on the hint runs listener.
     */
    public static void showError(StatusAction action, View.OnClickListener listener) {
        HintLayout layout = action.getHintLayout();
        if (layout == null) {
            return;
        }
        // getSystemService can return null, and getActiveNetworkInfo returns null when there is no
        // active network; both are treated as offline.
        ConnectivityManager manager = ContextCompat.getSystemService(layout.getContext(), ConnectivityManager.class);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // With no network, for example in airplane mode, the network-error text is shown; if a
        // network is up, the failure is put down to the request.
        if (info == null || !info.isConnected()) {
            showLayout(action, android.R.drawable.ic_dialog_alert, R.string.hint_layout_error_network, listener);
        } else {
            showLayout(action, android.R.drawable.ic_dialog_alert, R.string.hint_layout_error_request, listener);
        }
    }

    /**
     * A spinner with no text.
     */
    public static void showLoading(StatusAction action) {
        showLoading(action, 0);
    }

    /**
     * The Lottie animation in raw resource id, or a spinner when id is 0.
     */
    public static void showLoading(StatusAction action, @RawRes int id) {
        HintLayout layout = action.getHintLayout();
        if (layout == null) {
            return;
        }
        // The icon and text setters below act on the overlay after it is shown; loading uses
        // setAnim in place of setIcon.
        layout.show();
        layout.setAnim(id);
        // Clears any error or empty text left by an earlier state, so the loader shows no words.
        layout.setHint("");
        // Removes an earlier retry listener so that a tap during loading does not start another
        // retry.
        layout.setOnRetryListener(null);
    }

    public static void showLayout(StatusAction action, @DrawableRes int iconId, @StringRes int hintId, View.OnClickListener listener) {
        HintLayout layout = action.getHintLayout();
        if (layout == null) {
            return;
        }
        Context context = layout.getContext();
        // Resolving through the layout's context follows that view's theme and configuration.
        showLayout(action, ContextCompat.getDrawable(context, iconId), context.getString(hintId), listener);
    }

    public static void showLayout(StatusAction action, Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        HintLayout layout = action.getHintLayout();
        if (layout == null) {
            return;
        }
        layout.show();
        layout.setIcon(drawable);
        layout.setHint(hint);
        // A null listener here removes any earlier retry action.
        layout.setOnRetryListener(listener);
    }
}
