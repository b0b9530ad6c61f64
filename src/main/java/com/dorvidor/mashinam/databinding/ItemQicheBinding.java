package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.view.ShapeTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * A view binding class for the {@code item_qiche} layout file.
 */
public final class ItemQicheBinding implements ViewBinding {
  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final NumberTextView count;

  @NonNull
  public final ShapeTextView badge;

  @NonNull
  public final TextView label;

  private ItemQicheBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RoundCornerImageView image, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull NumberTextView count, @NonNull ShapeTextView badge, @NonNull TextView label) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.count = count;
    this.badge = badge;
    this.label = label;
  }

  /**
   * Returns the QMUILinearLayout root, the same object stored at construction.
   */
  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }
}
