/*
 * Wraps the xpopup_image_viewer_popup_view layout, giving typed access to its pager container,
 * image pager, photo container, blank view and the index and save text views. Each inflate
 * overload builds the layout and passes the root to bind. Bind finds the six children in order and
 * builds the binding only when all are present. At the first child it cannot find, it throws with
 * that child's resource name.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.lxj.xpopup.widget.BlankView;
import com.lxj.xpopup.widget.HackyViewPager;
import com.lxj.xpopup.widget.PhotoViewContainer;

public final class XpopupImageViewerPopupViewBinding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot; bind sets it from the given view with an unchecked
     * cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * pagerContainer is a FrameLayout like the root, but it is looked up by R.id.pager_container,
     * so the two are separate views.
     */
    @NonNull
    public final FrameLayout pagerContainer;

    @NonNull
    public final HackyViewPager imagePager;

    @NonNull
    public final PhotoViewContainer photoContainer;

    @NonNull
    public final BlankView blankView;

    /**
     * indexText and saveText share a type, so only their order in the constructor call tells them
     * apart.
     */
    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView saveText;

    /**
     * Parameters are assigned by position; the two FrameLayouts and the two TextViews can be
     * swapped by a caller without a compile error.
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

    @NonNull
    public static XpopupImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, giving a detached view with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout parameters; attachToParent
        // true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.xpopup_image_viewer_popup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupImageViewerPopupViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the ID just searched, and the code after
        // the block reports it.
        missingId: {
            id = R.id.pager_container;
            // A view with this ID but not a FrameLayout throws ClassCastException instead of being
            // reported as missing.
            FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (pagerContainer == null) {
                break missingId;
            }

            id = R.id.image_pager;
            HackyViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
            if (imagePager == null) {
                break missingId;
            }

            id = R.id.photo_container;
            // Cast to the library's PhotoViewContainer; the view under photo_container must be
            // that class.
            PhotoViewContainer photoContainer = ViewBindings.findChildViewById(rootView, id);
            if (photoContainer == null) {
                break missingId;
            }

            id = R.id.blank_view;
            BlankView blankView = ViewBindings.findChildViewById(rootView, id);
            if (blankView == null) {
                break missingId;
            }

            id = R.id.index_text;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = R.id.save_text;
            TextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            // The binding is built only when all six lookups have returned a view, so none of its
            // fields is null.
            return new XpopupImageViewerPopupViewBinding((FrameLayout) rootView, pagerContainer,
                    imagePager, photoContainer, blankView, indexText, saveText);
        }
        // Example: if pager_container, image_pager and photo_container are found but blank_view is
        // not, id is R.id.blank_view and index_text and save_text are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
