/*
 * Binds an inflated LinearLayout root to nine required descendants: a ShapeLinearLayout, a
 * LinearLayout, a HintLayout, a RecyclerView, an IconFontTextView and four ShapeTextViews. inflate
 * delegates to bind. bind checks the ids in a fixed order and then either builds the object or
 * throws NullPointerException naming the first id it could not find. The fields are final and are
 * set only by the private constructor.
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
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityQiChePkCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Found among the root's descendants, so it is a separate object from rootView.
   */
  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IconFontTextView iconTextView;

  /**
   * The four ShapeTextView fields come from first_text through fourth_text. Because they share a
   * type, only the id used in bind decides which view each field gets.
   */
  @NonNull
  public final ShapeTextView firstText;

  @NonNull
  public final ShapeTextView secondText;

  @NonNull
  public final ShapeTextView thirdText;

  @NonNull
  public final ShapeTextView fourthText;

  /**
   * Arguments are matched by position, and the four ShapeTextViews are interchangeable by type, so
   * bind must keep this order.
   */
  private ActivityQiChePkCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout shapeLayout, @NonNull LinearLayout linearLayout,
      @NonNull HintLayout hintLayout, @NonNull RecyclerView recyclerView,
      @NonNull IconFontTextView iconTextView, @NonNull ShapeTextView firstText,
      @NonNull ShapeTextView secondText, @NonNull ShapeTextView thirdText,
      @NonNull ShapeTextView fourthText) {
    this.rootView = rootView;
    this.shapeLayout = shapeLayout;
    this.linearLayout = linearLayout;
    this.hintLayout = hintLayout;
    this.recyclerView = recyclerView;
    this.iconTextView = iconTextView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiChePkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiChePkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only supplies layout
    // parameters. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_qi_che_pk_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiChePkCheckBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id still holding the failed lookup, and no later lookup runs.
    missingId: {
      id = R.id.shape_layout;
      ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.icon_text_view;
      IconFontTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.first_text;
      ShapeTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      ShapeTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      ShapeTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      ShapeTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The LinearLayout cast throws
      // ClassCastException for another root type.
      return new ActivityQiChePkCheckBinding((LinearLayout) rootView, shapeLayout, linearLayout,
          hintLayout, recyclerView, iconTextView, firstText, secondText, thirdText, fourthText);
    }
    // Example: if third_text is missing, the message ends in id/third_text, and fourth_text is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
