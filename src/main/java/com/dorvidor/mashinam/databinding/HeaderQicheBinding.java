/*
 * Binds the header_qiche layout: a LinearLayout root with an image, a RelativeLayout header, a
 * ShapeView and three RecyclerViews. inflate builds the tree and bind resolves the six children in
 * a fixed order. bind throws a NullPointerException named after the first one missing, so any
 * returned holder has every field set.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.view.ShapeView;

public final class HeaderQicheBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.ivJianCe; the field name does not follow the id.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * firstList, secondList and thirdList come from recyclerView1, recyclerView2 and recyclerView3
   * respectively.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final RecyclerView thirdList;

  private HeaderQicheBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull ShapeView shapeView,
      @NonNull RecyclerView thirdList) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.headerLayout = headerLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.shapeView = shapeView;
    this.thirdList = thirdList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderQicheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderQicheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching follows when attachToParent is true, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_qiche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderQicheBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivJianCe, header_layout, recyclerView1, recyclerView2, shape_view,
    // recyclerView3, so shape_view is checked before the third list.
    missingId: {
      id = R.id.ivJianCe;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.shape_view;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HeaderQicheBinding((LinearLayout) rootView, coverImage, headerLayout, firstList,
          secondList, shapeView, thirdList);
    }
    // Example: with recyclerView3 alone absent, five lookups succeed, the sixth breaks out, and
    // the message names recyclerView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
