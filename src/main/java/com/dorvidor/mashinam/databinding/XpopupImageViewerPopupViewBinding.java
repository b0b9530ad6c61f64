package com.dorvidor.mashinam.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.BlankView;
import com.lxj.xpopup.widget.HackyViewPager;
import com.lxj.xpopup.widget.PhotoViewContainer;

/**
 * Binding for the image viewer popup. rootLayout and pagerContainer are both FrameLayout; getRoot
 * returns rootLayout.
 */
public final class XpopupImageViewerPopupViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout pagerContainer;

    @NonNull
    public final HackyViewPager imagePager;

    @NonNull
    public final PhotoViewContainer photoContainer;

    @NonNull
    public final BlankView blankView;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView saveText;

    /**
     * rootLayout and pagerContainer share a type, as do indexText and saveText. Argument order
     * alone keeps each pair matched to the right field.
     */
    private XpopupImageViewerPopupViewBinding(@NonNull FrameLayout rootLayout1, @NonNull FrameLayout pagerContainer,
                                              @NonNull HackyViewPager imagePager, @NonNull PhotoViewContainer photoContainer,
                                              @NonNull BlankView blankView, @NonNull TextView indexText,
                                              @NonNull TextView saveText) {
        this.rootLayout = rootLayout1;
        this.pagerContainer = pagerContainer;
        this.imagePager = imagePager;
        this.photoContainer = photoContainer;
        this.blankView = blankView;
        this.indexText = indexText;
        this.saveText = saveText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
