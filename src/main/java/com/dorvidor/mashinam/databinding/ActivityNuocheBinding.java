/*
 * Binds layout activity_nuoche, whose root is a FrameLayout containing two MaterialButtons, a
 * RecyclerView, three ShapeableImageViews, an AppCompatImageView, a NestedScrollView, a TitleBar,
 * an inner FrameLayout and three TextViews. inflate inflates the layout, attaches it to parent
 * only on request, and hands the root to bind. bind looks up thirteen children by ID in a fixed
 * order and throws at the first one missing; frameLayout is the root itself rather than a lookup.
 * Many field names differ from their IDs, so bind is where each field's view is defined.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;

public final class ActivityNuocheBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the view with ID btn_1; materialButton2 holds btn_2.
   */
  @NonNull
  public final MaterialButton materialButton1;

  @NonNull
  public final MaterialButton materialButton2;

  /**
   * Holds the view with ID cla_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeableImageView imageView1;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final ShapeableImageView imageView3;

  /**
   * Holds the view with ID imageView, not to be confused with the ShapeableImageViews imageView1
   * to imageView3.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Set to the root view itself in bind, so it always refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds the view with ID vihckelayout.
   */
  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * textView1, textView2 and textView3 hold the views with IDs vihckenameid, vihckenameidId and
   * vihckenameidmodele.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ActivityNuocheBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton materialButton1, @NonNull MaterialButton materialButton2,
      @NonNull RecyclerView recyclerView, @NonNull ShapeableImageView imageView1,
      @NonNull ShapeableImageView imageView2, @NonNull ShapeableImageView imageView3,
      @NonNull AppCompatImageView appCompatImageView, @NonNull FrameLayout frameLayout,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull FrameLayout frameLayout2, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.materialButton1 = materialButton1;
    this.materialButton2 = materialButton2;
    this.recyclerView = recyclerView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.appCompatImageView = appCompatImageView;
    this.frameLayout = frameLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.frameLayout2 = frameLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNuocheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNuocheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_nuoche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNuocheBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the missing ID for the message; e.g. if
    // imageView2 is absent, the error names R.id.imageView2 and the eight lookups after it are
    // skipped.
    missingId: {
      id = R.id.btn_1;
      MaterialButton materialButton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      MaterialButton materialButton2 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton2 == null) {
        break missingId;
      }

      id = R.id.cla_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ShapeableImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ShapeableImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // The root is taken as frameLayout without a lookup, so it cannot cause a break; the cast
      // requires the layout root to be a FrameLayout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vihckelayout;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.vihckenameid;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.vihckenameidId;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.vihckenameidmodele;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivityNuocheBinding((FrameLayout) rootView, materialButton1, materialButton2,
          recyclerView, imageView1, imageView2, imageView3, appCompatImageView, frameLayout,
          scrollView, titleBar, frameLayout2, textView1, textView2, textView3);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
