/*
 * Binds the item_gpt_parent layout to a holder of its views. inflate builds the view tree, and
 * bind looks up four required children by id and stores them in final fields next to the root
 * ConstraintLayout. The one-argument inflate forwards with no parent and no attaching. Lookups run
 * in a fixed order and stop at the first absent view, whose resource name goes into a
 * NullPointerException message. The root is cast to ConstraintLayout without a check, so a layout
 * with another root type fails with ClassCastException.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.ai.R;
import com.dorvidor.ai.round.CircleImageView;
import com.dorvidor.ai.view.UIText;

public final class ItemGptParentBinding implements ViewBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final UIText primaryText;

    @NonNull
    public final UIText secondaryText;

    @NonNull
    public final CircleImageView secondaryAvatar;

    @NonNull
    public final ConstraintLayout rootLayout;

    private ItemGptParentBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull CircleImageView avatar,

                                 @NonNull UIText primaryText,


                                 @NonNull UIText secondaryText,


                                 @NonNull CircleImageView secondaryAvatar
    ) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.secondaryAvatar = secondaryAvatar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGptParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGptParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false: the parent only supplies layout params, and attaching is
        // done below so that root stays the inflated view instead of becoming the parent.
        View root = inflater.inflate(R.layout.item_gpt_parent, parent, false);
        // If attachToParent is true while parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGptParentBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names exactly the
        // missing view; for example, if avatar is found but primary_text is not, the message names
        // primary_text.
        int id;
        // Every path through this labeled block ends in either the return or a break to the error
        // path below.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.primary_text;
            UIText primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondary_text;
            UIText secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.secondary_avatar;
            CircleImageView secondaryAvatar = ViewBindings.findChildViewById(rootView, id);
            if (secondaryAvatar == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view.
            return new ItemGptParentBinding((ConstraintLayout) rootView, avatar, primaryText,
                    secondaryText, secondaryAvatar);
        }
        // getResourceName gives the full package:type/entry name, which makes the message
        // specific.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
