/*
 * Declares the data-binding base class for an image post item: thirteen final view references,
 * filled in by a subclass constructor, plus static factories. Each `inflate` overload ends in
 * `ViewDataBinding.inflateInternal` with the item_quanzi_image layout, and each `bind` overload
 * ends in `ViewDataBinding.bind`. The concrete instance therefore comes from the data-binding
 * library's lookup for that layout. Overloads without a component argument pass
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.round.RoundFrameLayout;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.CircleImageView;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;

public abstract class ItemQuanziImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundFrameLayout imageFrame;

  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final NumberTextView countText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView extraText;

  /**
   * A subclass passes the base arguments straight to ViewDataBinding and the views in this
   * parameter order. `_localFieldCount` sizes the tracking of observed fields, and the
   * implementation class passes 0. Every view field is final, so the references are fixed for the
   * life of the binding.
   */
  public ItemQuanziImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout,
      CircleImageView avatar, RoundFrameLayout imageFrame, IconFontTextView iconText,
      TextView nameText, TextView timeText, NumberTextView countText, TextView contentText,
      TextView tagText, TextView statusText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.avatar = avatar;
    this.imageFrame = imageFrame;
    this.iconText = iconText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.contentText = contentText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.extraText = extraText;
  }

  @NonNull
  public static ItemQuanziImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuanziImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` attaches the layout to `root` only when `attachToRoot` is true, and
    // returns the binding for the inflated layout.
    return ViewDataBinding.<ItemQuanziImageBinding>inflateInternal(inflater, R.layout.item_quanzi_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuanziImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuanziImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach set to false, so the new layout has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<ItemQuanziImageBinding>inflateInternal(inflater, R.layout.item_quanzi_image, null, false, component);
  }

  public static ItemQuanziImageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuanziImageBinding bind(@NonNull View view, @Nullable Object component) {
    // `ViewDataBinding.bind` finds the binding for this layout id and view. The cast holds only if
    // the view was inflated from item_quanzi_image.
    return (ItemQuanziImageBinding)bind(component, view, R.layout.item_quanzi_image);
  }
}
