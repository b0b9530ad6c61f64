package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

/**
 * Both RecyclerViews share a type, and so do both ShapeViews, so only their field names tell them
 * apart.
 */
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
   * Arguments bind by position. Swapping carRecyclerView with pkRecyclerView, or divider with
   * shadowView, still compiles but wires the wrong views.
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
    // Always returns the same rootView instance given at construction.
    return rootView;
  }
}
