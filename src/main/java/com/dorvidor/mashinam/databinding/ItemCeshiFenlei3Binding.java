/*
 * Binds item_ceshi_fenlei3: a ShapeLinearLayout root with a RoundCornerImageView avator, an
 * IconFontTextView more, and TextViews title1 and title2. It shares the more, title1 and title2
 * views with item_ceshi_fenlei and adds the image view, which is looked up first. bind either
 * fills all four child fields or throws.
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
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemCeshiFenlei3Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * The field takes its name from R.id.avator, the exact id that bind looks up.
   */
  @NonNull
  public final RoundCornerImageView avator;

  @NonNull
  public final IconFontTextView more;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ItemCeshiFenlei3Binding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundCornerImageView avator, @NonNull IconFontTextView more,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.avator = avator;
    this.more = more;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeshiFenlei3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeshiFenlei3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed, so this class inflates only item_ceshi_fenlei3. A root from another
    // layout passed to bind fails unless it has all four ids and a ShapeLinearLayout root.
    View root = inflater.inflate(R.layout.item_ceshi_fenlei3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeshiFenlei3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error message: with both avator and title2 missing, the
      // exception names avator because it is checked first.
      id = R.id.avator;
      RoundCornerImageView avator = ViewBindings.findChildViewById(rootView, id);
      if (avator == null) {
        break missingId;
      }

      id = R.id.more;
      IconFontTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      return new ItemCeshiFenlei3Binding((ShapeLinearLayout) rootView, avator, more, title1,
          title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
