/*
 * Binds R.layout.activity_choice_jia_kao_type to typed fields. Its LinearLayout root holds a
 * HintLayout, two RecyclerViews, a ShapeTextView confirm control and two TextViews. inflate hands
 * the new root to bind, which checks six IDs in order. If all are found it returns the binding;
 * the first missing one ends in a NullPointerException naming it.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityChoiceJiaKaoTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  /**
   * Both RecyclerViews share a type, so only their IDs, single_recycler_view and typeRecyclerView,
   * tell them apart.
   */
  @NonNull
  public final RecyclerView singleRecyclerView;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only through bind, which passes each view only after its null
   * check; the fields are therefore never null.
   */
  private ActivityChoiceJiaKaoTypeBinding(@NonNull LinearLayout rootView,
      @NonNull HintLayout hintLayout, @NonNull RecyclerView singleRecyclerView,
      @NonNull RecyclerView typeRecyclerView, @NonNull ShapeTextView confirmButton,
      @NonNull TextView hintText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.singleRecyclerView = singleRecyclerView;
    this.typeRecyclerView = typeRecyclerView;
    this.confirmButton = confirmButton;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceJiaKaoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceJiaKaoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. addView attaches
    // it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choice_jia_kao_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceJiaKaoTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout uses the ID hintLayout for its HintLayout, while the car_pk layout uses hl.
      // Lookups are per layout, so each binding must use its own layout's ID.
      id = R.id.hintLayout;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.single_recycler_view;
      RecyclerView singleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (singleRecyclerView == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // Because the lookup is generic, the type on the left is what the view must be. A layout
      // that declares confirm_button as a plain TextView throws ClassCastException here.
      id = R.id.confirm_button;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityChoiceJiaKaoTypeBinding((LinearLayout) rootView, hintLayout,
          singleRecyclerView, typeRecyclerView, confirmButton, hintText, titleText);
    }
    // Example: if hint_text is the first ID missing, id equals R.id.hint_text at this point and
    // the message ends with its resource name in package:id/hint_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
