/*
 * Holds direct references to the views of one layout whose root is a FrameLayout: a Lottie
 * animation view, a LinearLayoutCompat container, three MaterialButtons, a FloatingActionButton
 * and two UIText views. Callers either inflate the layout through inflate, which hands the new
 * tree to bind, or pass an already inflated tree straight to bind. bind resolves every child by
 * resource id in a fixed order and either builds the holder or throws, so an instance never exists
 * with a null field.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.custumview.UIText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityWeihuBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final UIText titleText;

  @NonNull
  public final UIText subtitleText;

  /**
   * Private, so instances come only from bind after all eight lookups have returned non-null
   * views.
   */
  private ActivityWeihuBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull LinearLayoutCompat contentLayout,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull FloatingActionButton floatingButton, @NonNull MaterialButton tertiaryButton,
      @NonNull UIText titleText, @NonNull UIText subtitleText) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.contentLayout = contentLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.floatingButton = floatingButton;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeihuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeihuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; attaching happens below, and bind therefore always sees the right tree.
    View root = inflater.inflate(2131558525, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeihuBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Writing id before each lookup is what lets the code after the block name the exact view
      // that was absent.
      id = 2131361905;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131361992;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362174;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362202;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362325;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = 2131363378;
      MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      // This id comes from the androidx.media R class imported above rather than from a numeric
      // literal.
      id = R.id.text;
      UIText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363552;
      UIText subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityWeihuBinding((FrameLayout) rootView, lottieView, contentLayout,
          primaryButton, secondaryButton, floatingButton, tertiaryButton, titleText, subtitleText);
    }
    // Reached only through a break, with id holding the failing lookup; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
