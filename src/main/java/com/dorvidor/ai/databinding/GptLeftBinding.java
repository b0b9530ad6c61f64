/*
 * Declares the sixteen view references of the gpt_left layout and the static ways to obtain them.
 * inflate builds the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * already exists. Both return a concrete binding for R.layout.gpt_left, which fills the fields
 * through the constructor. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.R;
import com.dorvidor.ai.round.CircleImageView;
import com.dorvidor.ai.view.UIText;

/**
 * Every field is final and set once in the constructor. The layout's root is not among them and is
 * reached through getRoot.
 */
public abstract class GptLeftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final UIText contentText;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final UIText timeText;

  @NonNull
  public final UIText nameText;

  @NonNull
  public final UIText titleText;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views are
   * stored exactly in the order they are passed.
   */
  public GptLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, Group group, LinearLayout bodyLayout,
      LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout headerLayout,
      AppCompatImageView actionImage, UIText contentText, LinearLayout iconLayout,
      CircleImageView avatarImage, LinearLayout messageLayout, AppCompatImageView imageView,
      ProgressBar progressBar, UIText timeText, UIText nameText, UIText titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.group = group;
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.actionImage = actionImage;
    this.contentText = contentText;
    this.iconLayout = iconLayout;
    this.avatarImage = avatarImage;
    this.messageLayout = messageLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @NonNull
  public static GptLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless one has been set
    // for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GptLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. With attachToRoot true, the inflated view is also added to
    // it.
    return ViewDataBinding.<GptLeftBinding>inflateInternal(inflater, R.layout.gpt_left, root, attachToRoot, component);
  }

  @NonNull
  public static GptLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GptLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, LayoutInflater does not apply the root's layout_
    // attributes.
    return ViewDataBinding.<GptLeftBinding>inflateInternal(inflater, R.layout.gpt_left, null, false, component);
  }

  public static GptLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GptLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view. The cast holds only if the view was
    // inflated from R.layout.gpt_left.
    return (GptLeftBinding)bind(component, view, R.layout.gpt_left);
  }
}
