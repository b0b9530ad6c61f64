package com.dorvidor.mashinam.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Abstract data binding rather than a plain ViewBinding, so a concrete subclass is needed. getRoot
 * comes from ViewDataBinding, not from this class.
 */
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

  public ActivityFaSongWenDaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLayout, LinearLayout bottomLayout, LinearLayout questionLayout,
      ShapeTextView submitButton, LinearLayout topLayout, AppCompatEditText inputEditText,
      RecyclerView answerRecyclerView, NumberTextView countText, TextView hintText,
      TextView timeText, TextView titleText) {
    // Java requires the super call first. The view fields are assigned only after ViewDataBinding
    // has been constructed with the root.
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
}
