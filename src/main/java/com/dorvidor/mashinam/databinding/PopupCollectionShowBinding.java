package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * The root is a plain LinearLayout, while the inner ShapeLinearLayout is exposed separately as ll.
 */
public final class PopupCollectionShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout ll;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  private PopupCollectionShowBinding(@NonNull LinearLayout rootView, @NonNull ShapeLinearLayout ll,
      @NonNull TextView tvMsg, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
  }

  /**
   * Returns the outer root, never ll.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
