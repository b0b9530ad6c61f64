/*
 * Declares the five views of the gpt_ulga_dialog layout and the static inflate and bind methods.
 * inflate goes through ViewDataBinding.inflateInternal and bind wraps an existing view. Each
 * returns a concrete binding for R.layout.gpt_ulga_dialog that fills the fields through the
 * constructor, and the overloads without a component use DataBindingUtil's default component.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.ai.R;
import com.dorvidor.ai.round.RoundView;
import com.dorvidor.ai.view.UIText;

/**
 * Fields are final and assigned only in the constructor. The dialog's root is reached through
 * getRoot, not through a field.
 */
public abstract class GptUlgaDialogBinding extends ViewDataBinding {
  @NonNull
  public final UIText titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RoundView roundView;

  /**
   * The views are stored in the order passed. The superclass keeps the component, the root and the
   * count of observable slots.
   */
  public GptUlgaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIText titleText, LinearLayout contentLayout, HorizontalScrollView tabScroll,
      RecyclerView listView, RoundView roundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.tabScroll = tabScroll;
    this.listView = listView;
    this.roundView = roundView;
  }

  @NonNull
  public static GptUlgaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GptUlgaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<GptUlgaDialogBinding>inflateInternal(inflater, R.layout.gpt_ulga_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GptUlgaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GptUlgaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied.
    return ViewDataBinding.<GptUlgaDialogBinding>inflateInternal(inflater, R.layout.gpt_ulga_dialog, null, false, component);
  }

  public static GptUlgaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GptUlgaDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view. The cast holds only if the view came from
    // R.layout.gpt_ulga_dialog.
    return (GptUlgaDialogBinding)bind(component, view, R.layout.gpt_ulga_dialog);
  }
}
