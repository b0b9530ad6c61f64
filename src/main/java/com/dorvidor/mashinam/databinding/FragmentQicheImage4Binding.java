/*
 * Binds the fragment_qiche_image4 layout: a LinearLayout root with a HintLayout, a cover
 * ImageView, a RecyclerView and a SmartRefreshLayout. Both inflate methods hand the inflated root
 * to bind, which finds the four children in that order. The holder is returned only if all four
 * are present.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentQicheImage4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HintLayout emptyLayout;

  /**
   * Found under cover_image and assigned as an ImageView. Any ImageView subclass with that id
   * satisfies bind.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only source of instances. Argument order must follow this parameter
   * list.
   */
  private FragmentQicheImage4Binding(@NonNull LinearLayout rootLayout,
      @NonNull HintLayout emptyLayout, @NonNull ImageView coverImage,
      @NonNull RecyclerView imageList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.coverImage = coverImage;
    this.imageList = imageList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQicheImage4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQicheImage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. Attaching to parent is a separate step
    // below that needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_qiche_image4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQicheImage4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run empty_layout, cover_image, image_list, refreshLayout. For example, if
      // image_list and refreshLayout are both missing, id stops at R.id.image_list and only that
      // id is reported.
      id = R.id.empty_layout;
      HintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast after all four lookups. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentQicheImage4Binding((LinearLayout) rootView, emptyLayout, coverImage,
          imageList, refreshLayout);
    }
    // Reached only after a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
