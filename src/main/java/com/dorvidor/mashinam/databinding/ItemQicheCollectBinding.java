/*
 * Wraps the item_qiche_collect layout in a holder for its ShapeLinearLayout root, a
 * RoundCornerImageView, a title TextView and a NumberTextView count. Both inflate methods hand the
 * new tree to bind, which searches for each child id and either returns the holder or throws,
 * naming the first id not found.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * A view binding class for the {@code item_qiche_collect} layout file.
 */
public final class ItemQicheCollectBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final NumberTextView count;

  /**
   * Only bind constructs this, after all three lookups have returned non-null views.
   */
  private ItemQicheCollectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundCornerImageView image, @NonNull TextView title,
      @NonNull NumberTextView count) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.count = count;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQicheCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQicheCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, which assumes parent is non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_qiche_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQicheCollectBinding bind(@NonNull View rootView) {
    int id;
    // Order is image, title, count. Each null breaks out with id still on the failed lookup, so a
    // layout without image reports image and skips the rest.
    missingId: {
      id = R.id.image;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.count;
      NumberTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      return new ItemQicheCollectBinding((ShapeLinearLayout) rootView, image, title, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
