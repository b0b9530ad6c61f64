/*
 * Holds the views of drawer_left_lyt, together with the static methods that inflate or bind it
 * through ViewDataBinding. The layout has a root panel and, below it, a container, an icon, title
 * and description texts, a RecyclerView and a divider. The concrete subclass finds the seven views
 * and passes them to the constructor, which stores each one. The constructor then copies four of
 * them into alias fields, so list, icon, title and subtitle refer to the same objects as
 * recyclerView, iconImage, titleText and descriptionText. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.ai.R;
import com.dorvidor.ai.view.UIText;

public abstract class DrawerLeftLytBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The same object is also reachable as title, so a change to how this view is obtained must keep
   * both fields in step.
   */
  @NonNull
  public final UIText titleText;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UIText descriptionText;

  /**
   * Declared as a plain View, so any view class is accepted at this slot.
   */
  @NonNull
  public final View divider;

  /*
   * The names AiDrawerLayout uses. Each is the same view as the field named in its comment; the
   * constructor assigns both.
   */
  @NonNull
  public final RecyclerView list; // recyclerView

  @NonNull
  public final AppCompatImageView icon; // iconImage

  @NonNull
  public final UIText title; // titleText

  @NonNull
  public final UIText subtitle; // descriptionText

  /**
   * The subclass passes views by position, so reordering these parameters must be matched there.
   * Mismatched types fail at the cast, but same-typed views such as container and panel would swap
   * silently.
   */
  public DrawerLeftLytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, UIText titleText, LinearLayout panel, AppCompatImageView iconImage,
      RecyclerView recyclerView, UIText descriptionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.panel = panel;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.descriptionText = descriptionText;
    this.divider = divider;
    // The alias assignments copy the same parameters as the originals, so each pair is identical
    // from construction on.
    this.list = recyclerView;
    this.icon = iconImage;
    this.title = titleText;
    this.subtitle = descriptionText;
  }

  @NonNull
  public static DrawerLeftLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerLeftLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<DrawerLeftLytBinding>inflateInternal(inflater, R.layout.drawer_left_lyt, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerLeftLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerLeftLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrawerLeftLytBinding>inflateInternal(inflater, R.layout.drawer_left_lyt, null, false, component);
  }

  public static DrawerLeftLytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerLeftLytBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry drawer_left_lyt's binding tags.
    return (DrawerLeftLytBinding)bind(component, view, R.layout.drawer_left_lyt);
  }
}
