package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;

/**
 * Binds a ShapeView and a title under a LinearLayout root.
 */
public final class ItemQichefenlei2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeView shape;

  @NonNull
  public final TextView title;

  /**
   * Private; both views are stored unchanged.
   */
  private ItemQichefenlei2Binding(@NonNull LinearLayout rootView, @NonNull ShapeView shape,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.shape = shape;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
