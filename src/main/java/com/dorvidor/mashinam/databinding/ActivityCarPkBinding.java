/*
 * Binds R.layout.activity_car_pk to typed fields. Its LinearLayout root holds a HintLayout, two
 * RecyclerViews, shape views from the com.hjq.shape library, a status text and a submit control.
 * inflate feeds the inflated root to bind, which looks up 13 views by ID in order. bind builds the
 * binding only if every one is found; otherwise it throws a NullPointerException naming the first
 * ID that was missing.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class ActivityCarPkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final RecyclerView carRecyclerView;

  @NonNull
  public final RecyclerView pkRecyclerView;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final ShapeView divider;

  @NonNull
  public final ShapeView shadowView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * Private and called only from bind with every argument already null-checked, so no field of a
   * built binding is null.
   */
  private ActivityCarPkBinding(@NonNull LinearLayout rootView, @NonNull HintLayout hintLayout,
      @NonNull IconFontTextView iconText, @NonNull RecyclerView carRecyclerView,
      @NonNull RecyclerView pkRecyclerView, @NonNull ShapeLinearLayout shapeLayout,
      @NonNull ShapeView divider, @NonNull ShapeView shadowView, @NonNull TextView statusText,
      @NonNull RelativeLayout topLayout, @NonNull ShapeTextView submitButton,
      @NonNull LinearLayout bottomLayout, @NonNull TextView titleText,
      @NonNull LinearLayout leftLayout) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.iconText = iconText;
    this.carRecyclerView = carRecyclerView;
    this.pkRecyclerView = pkRecyclerView;
    this.shapeLayout = shapeLayout;
    this.divider = divider;
    this.shadowView = shadowView;
    this.statusText = statusText;
    this.topLayout = topLayout;
    this.submitButton = submitButton;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.leftLayout = leftLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. parent only
    // supplies layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The hintLayout field takes the view with ID hl. Several fields here carry names unlike
      // their IDs: recyclerView1 goes to carRecyclerView, shape_view1 to divider and typeBox to
      // bottomLayout. When editing the layout, look up the ID here, not the field name.
      id = R.id.hl;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.icon_text;
      IconFontTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView carRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView pkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pkRecyclerView == null) {
        break missingId;
      }

      id = R.id.shape_layout;
      ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.shape_view1;
      ShapeView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shape_view2;
      ShapeView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_car_size;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // tv_pk resolves to a RelativeLayout and tv_pk_size to a ShapeTextView. The generic lookup
      // casts at the assignment, so changing either view's type in the layout fails here with
      // ClassCastException.
      id = R.id.tv_pk;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_pk_size;
      ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.typeBox;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Both ShapeView arguments share a type,
      // and so do both RecyclerView arguments, so swapping either pair would compile and bind the
      // wrong views.
      return new ActivityCarPkBinding((LinearLayout) rootView, hintLayout, iconText,
          carRecyclerView, pkRecyclerView, shapeLayout, divider, shadowView, statusText, topLayout,
          submitButton, bottomLayout, titleText, leftLayout);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into a readable name,
    // such as package:id/typeName, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
