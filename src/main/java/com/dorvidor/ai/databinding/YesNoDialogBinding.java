/*
 * Binds the yes_no_dialog layout to a holder with a title, a body text inside a
 * MaxHeightScrollView, a divider, and cancel and confirm UIText views under a root LinearLayout.
 * inflate builds the tree from the layout resource and hands it to bind. bind looks up the seven
 * children in a fixed order; the first absent one stops the lookups and produces a
 * NullPointerException that names its resource. When all are found, they are stored in final
 * fields together with the root, which is cast to LinearLayout without a check. The one-argument
 * inflate uses no parent and does not attach.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.ai.MaxHeightScrollView;
import com.dorvidor.ai.R;
import com.dorvidor.ai.view.UIText;

public final class YesNoDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final MaxHeightScrollView scrollView;

    @NonNull
    public final UIText titleText;

    @NonNull
    public final UIText contentText;

    @NonNull
    public final UIText cancelButton;

    @NonNull
    public final UIText confirmButton;

    @NonNull
    public final LinearLayout rootLayout;

    private YesNoDialogBinding(@NonNull LinearLayout rootLayout,
                               @NonNull LinearLayout contentLayout,
                               @NonNull View divider,
                               @NonNull MaxHeightScrollView scrollView,
                               @NonNull UIText titleText,
                               @NonNull UIText contentText,
                               @NonNull UIText cancelButton,
                               @NonNull UIText confirmButton
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the dialog layout itself and not the parent; the
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.yes_no_dialog, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YesNoDialogBinding bind(@NonNull View rootView) {
        // id always holds the id of the current lookup, so the error path below reports the first
        // view that was not found.
        int id;
        missingId: {
            // The lookups run in this order, so when several views are missing, only the earliest
            // one is reported; for example, if both divider and title_text are absent, the message
            // names divider.
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_text;
            UIText titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_text;
            UIText contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            UIText cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            UIText confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded. The root is cast to LinearLayout
            // here, so a different root type throws ClassCastException.
            return new YesNoDialogBinding((LinearLayout) rootView, contentLayout, divider,
                    scrollView, titleText, contentText, cancelButton, confirmButton);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
