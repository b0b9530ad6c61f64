/*
 * Declares typed fields for R.layout.activity_fa_song_wen_da on top of the data binding
 * ViewDataBinding base rather than plain view binding. The class is abstract, and every inflate
 * and bind overload delegates to ViewDataBinding, whose runtime creates the concrete instance for
 * this layout ID. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the
 * binding component.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityFaSongWenDaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final NumberTextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views it is given without any lookup of its own. _bindingComponent, _root and
   * _localFieldCount pass straight to the ViewDataBinding constructor before the fields are set.
   */
  public ActivityFaSongWenDaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLayout, LinearLayout bottomLayout, LinearLayout questionLayout,
      ShapeTextView submitButton, LinearLayout topLayout, AppCompatEditText inputEditText,
      RecyclerView answerRecyclerView, NumberTextView countText, TextView hintText,
      TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.bottomLayout = bottomLayout;
    this.questionLayout = questionLayout;
    this.submitButton = submitButton;
    this.topLayout = topLayout;
    this.inputEditText = inputEditText;
    this.answerRecyclerView = answerRecyclerView;
    this.countText = countText;
    this.hintText = hintText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityFaSongWenDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot on to ViewDataBinding.inflateInternal instead of attaching by hand with
    // addView, as the ViewBinding classes in this package do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaSongWenDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the data binding runtime which concrete binding to create; the result is
    // returned as this abstract type.
    return ViewDataBinding.<ActivityFaSongWenDaBinding>inflateInternal(inflater, R.layout.activity_fa_song_wen_da, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaSongWenDaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaSongWenDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityFaSongWenDaBinding>inflateInternal(inflater, R.layout.activity_fa_song_wen_da, null, false, component);
  }

  /**
   * Binds an already inflated view, using DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ActivityFaSongWenDaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaSongWenDaBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns a ViewDataBinding, so the cast narrows it to this class for the
    // caller.
    return (ActivityFaSongWenDaBinding)bind(component, view, R.layout.activity_fa_song_wen_da);
  }
}
