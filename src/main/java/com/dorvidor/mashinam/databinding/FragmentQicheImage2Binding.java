/*
 * Binds the fragment_qiche_image2 layout: a LinearLayout root with a HintLayout and a RecyclerView
 * below it. Both inflate methods end in bind, which finds the two children in order and throws
 * naming the first one absent.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;

public final class FragmentQicheImage2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Unlike the HintLayout-rooted bindings here, this is a child found under empty_layout, separate
   * from the LinearLayout root.
   */
  @NonNull
  public final HintLayout emptyLayout;

  /**
   * Filled from id image_list.
   */
  @NonNull
  public final RecyclerView imageList;

  private FragmentQicheImage2Binding(@NonNull LinearLayout rootLayout,
      @NonNull HintLayout emptyLayout, @NonNull RecyclerView imageList) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQicheImage2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQicheImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for bind. addView runs below only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qiche_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQicheImage2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty_layout is searched before image_list. If both are missing, only empty_layout appears
      // in the message.
      id = R.id.empty_layout;
      HintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout once both children are found, and throws
      // ClassCastException if it is another type.
      return new FragmentQicheImage2Binding((LinearLayout) rootView, emptyLayout, imageList);
    }
    // getResourceName gives the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
