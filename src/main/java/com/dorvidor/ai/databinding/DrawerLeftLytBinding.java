package com.dorvidor.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.ai.view.UIText;

/**
 * Drawer views. In DrawerLeftLytBindingImpl the panel field is the root view, and the others are
 * found by id.
 */
public abstract class DrawerLeftLytBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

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

  @NonNull
  public final View divider;

  /**
   * Arguments are assigned in the order given. Two LinearLayouts and two UITexts share types, so a
   * swapped argument compiles and binds the wrong view.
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
  }
}
