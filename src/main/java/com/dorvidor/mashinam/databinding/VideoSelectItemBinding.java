package com.dorvidor.mashinam.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;

/**
 * Binding for one video select item. The root is a RatioFrameLayout; thumbContainer,
 * selectCheckBox, thumbImage, titleText and durationText are required and set once.
 */
public final class VideoSelectItemBinding implements ViewBinding {

    @NonNull
    public final RatioFrameLayout rootLayout;

    @NonNull
    public final FrameLayout thumbContainer;

    @NonNull
    public final AppCompatCheckBox selectCheckBox;

    @NonNull
    public final ScaleImageView thumbImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView durationText;

    /**
     * titleText and durationText are both AppCompatTextView, so swapping them compiles but shows
     * the values in the wrong views.
     */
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
}
