/*
 * Declares the two views of the gpt_right layout, titleText and avatarImage. It also provides
 * static inflate and bind methods that return a concrete binding for R.layout.gpt_right, using
 * DataBindingUtil's default component when none is given.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.R;
import com.dorvidor.ai.round.CircleImageView;
import com.dorvidor.ai.view.UIText;

public abstract class GptRightBinding extends ViewDataBinding {
  @NonNull
  public final UIText titleText;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * The superclass takes the component, the root and the observable slot count, and the two views
   * are stored as passed.
   */
  public GptRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIText titleText, CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
  }

  @NonNull
  public static GptRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GptRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<GptRightBinding>inflateInternal(inflater, R.layout.gpt_right, root, attachToRoot, component);
  }

  @NonNull
  public static GptRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GptRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<GptRightBinding>inflateInternal(inflater, R.layout.gpt_right, null, false, component);
  }

  public static GptRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GptRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.gpt_right.
    return (GptRightBinding)bind(component, view, R.layout.gpt_right);
  }
}
