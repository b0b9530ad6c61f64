package com.dorvidor.ai.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.ai.round.CircleImageView;
import com.dorvidor.ai.view.UIText;

/**
 * View binding for an item with a ConstraintLayout root, two CircleImageViews and two UIText
 * views.
 */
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

    /**
     * The constructor is private, so instances come only from inside this class. Every view passed
     * in is non-null.
     */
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
}
