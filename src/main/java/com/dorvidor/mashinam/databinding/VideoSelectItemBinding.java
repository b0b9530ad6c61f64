/*
 * Binds the video_select_item layout, whose root is a RatioFrameLayout holding a thumbnail
 * container, checkbox, thumbnail image, title and duration text. The inflate overloads create the
 * layout and send its root to bind. Bind finds the five children one by one in a fixed order and
 * builds the binding only when all are present. At the first missing child it throws, naming that
 * child's ID.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;

public final class VideoSelectItemBinding implements ViewBinding {

    /**
     * Root of the item and the value getRoot returns; bind fills it from the given view with an
     * unchecked cast.
     */
    @NonNull
    public final RatioFrameLayout rootLayout;

    @NonNull
    public final FrameLayout thumbContainer;

    @NonNull
    public final AppCompatCheckBox selectCheckBox;

    @NonNull
    public final ScaleImageView thumbImage;

    /**
     * titleText and durationText share a type, so only their order in the constructor call keeps
     * them apart.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView durationText;

    private VideoSelectItemBinding(@NonNull RatioFrameLayout rootLayout1, @NonNull FrameLayout thumbContainer,
                                   @NonNull AppCompatCheckBox selectCheckBox, @NonNull ScaleImageView thumbImage,
                                   @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView durationText) {
        this.rootLayout = rootLayout1;
        this.thumbContainer = thumbContainer;
        this.selectCheckBox = selectCheckBox;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.durationText = durationText;
    }

    @Override
    @NonNull
    public RatioFrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the view comes back detached, with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, and parent is used only for layout parameters;
        // attachToParent true needs a non-null parent for the addView that follows.
        View root = inflater.inflate(R.layout.video_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSelectItemBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block leaves id set to the ID of the lookup that failed, which the
        // code after the block reports.
        missingId: {
            id = R.id.thumb_container;
            // The lookup result is cast to the declared type; a view with this ID but another
            // class throws ClassCastException.
            FrameLayout thumbContainer = ViewBindings.findChildViewById(rootView, id);
            if (thumbContainer == null) {
                break missingId;
            }

            id = R.id.select_check_box;
            AppCompatCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectCheckBox == null) {
                break missingId;
            }

            id = R.id.thumb_image;
            ScaleImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.duration_text;
            AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            // Arguments go in by position; swapping titleText and durationText here would compile
            // and bind the wrong views.
            return new VideoSelectItemBinding((RatioFrameLayout) rootView, thumbContainer,
                    selectCheckBox, thumbImage, titleText, durationText);
        }
        // Example: if thumb_container, select_check_box and thumb_image are found but title_text
        // is not, id is R.id.title_text, and duration_text is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
