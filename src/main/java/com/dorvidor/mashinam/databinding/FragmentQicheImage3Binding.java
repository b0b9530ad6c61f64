/*
 * Binds the fragment_qiche_image3 layout. Its LinearLayout root holds a HintLayout, a cover
 * ImageView, a header LinearLayout, a plain divider View, two RecyclerViews, a SmartRefreshLayout,
 * a title TextView and a VrPanoramaView. The inflate methods pass the inflated root to bind, which
 * looks up these nine children in order. bind builds the holder only when all nine are present and
 * otherwise throws naming the first one missing.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentQicheImage3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A child found under empty_layout, not the root.
   */
  @NonNull
  public final HintLayout emptyLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Typed only as View, so any view class with id divider satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Filled from id first_list; secondList comes from second_list.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Found under panorama_view and assigned as a VrPanoramaView. A view of another class with that
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final VrPanoramaView panoramaView;

  /**
   * Private, used only by bind. firstList and secondList are adjacent RecyclerView parameters, so
   * swapping them in the call compiles but exchanges the two lists.
   */
  private FragmentQicheImage3Binding(@NonNull LinearLayout rootLayout,
      @NonNull HintLayout emptyLayout, @NonNull ImageView coverImage,
      @NonNull LinearLayout headerLayout, @NonNull View divider, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText, @NonNull VrPanoramaView panoramaView) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.coverImage = coverImage;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.firstList = firstList;
    this.secondList = secondList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.panoramaView = panoramaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQicheImage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQicheImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout's own root. parent only supplies layout params
    // unless attachToParent triggers addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_qiche_image3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQicheImage3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, and a null result breaks to the throw. For example, when
    // second_list is absent, the five lookups before it succeed, id ends as R.id.second_list, and
    // refreshLayout, title_text and panorama_view are not searched.
    missingId: {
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

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // The inferred type here is View, so this lookup can only fail by returning null, never by
      // ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_list;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.panorama_view;
      // panorama_view is the last lookup. A layout missing it fails only after the other eight
      // views are found.
      VrPanoramaView panoramaView = ViewBindings.findChildViewById(rootView, id);
      if (panoramaView == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last and throws ClassCastException if the root is
      // another type.
      return new FragmentQicheImage3Binding((LinearLayout) rootView, emptyLayout, coverImage,
          headerLayout, divider, firstList, secondList, refreshLayout, titleText, panoramaView);
    }
    // Names the failing view by its resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
