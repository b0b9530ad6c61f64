package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding class for the {@code item_qiche_kuanshi} layout file.
 */
public final class ItemQicheKuanshiBinding implements ViewBinding {
  /**
   * The root is a CardView; getRoot returns that type, not the inner container.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final IconFontTextView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final NumberTextView count;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final ShapeTextView tag;

  /**
   * Eight views must be supplied in this order: root, icon, container, title, count, label, value,
   * tag. Swapping two of the same type, such as title and label, still compiles but binds the
   * wrong views.
   */
  private ItemQicheKuanshiBinding(@NonNull CardView rootView, @NonNull IconFontTextView icon,
      @NonNull LinearLayout container, @NonNull TextView title, @NonNull NumberTextView count,
      @NonNull TextView label, @NonNull TextView value, @NonNull ShapeTextView tag) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.count = count;
    this.label = label;
    this.value = value;
    this.tag = tag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
