package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * shoucang and the root are Shape library types; tvl1 and tvr1 are plain TextViews without the
 * shape styling methods.
 */
public final class ItemJiakaoShoucangBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView shoucang;

  @NonNull
  public final TextView tvl1;

  @NonNull
  public final TextView tvr1;

  private ItemJiakaoShoucangBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView shoucang, @NonNull TextView tvl1, @NonNull TextView tvr1) {
    this.rootView = rootView;
    this.shoucang = shoucang;
    this.tvl1 = tvl1;
    this.tvr1 = tvr1;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
