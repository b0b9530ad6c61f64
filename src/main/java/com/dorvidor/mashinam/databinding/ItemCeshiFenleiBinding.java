package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Like ItemCeshiFenlei3Binding but without an image field. All fields are final and non-null.
 */
public final class ItemCeshiFenleiBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final IconFontTextView more;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * title1 and title2 share a type, so their order is not enforced by the compiler.
   */
  private ItemCeshiFenleiBinding(@NonNull ShapeLinearLayout rootView, @NonNull IconFontTextView more,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.more = more;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
