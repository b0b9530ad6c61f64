/*
 * Binds the pop_qiche_type3 layout: a LinearLayout root with a RecyclerView, two ShapeTextView
 * buttons and an IconFontTextView close icon. All creation goes through bind, which resolves
 * type_list, firstButton, close_icon and secondButton in that order. It returns a binding only if
 * each is present; the first absent ID stops the lookups and is named in the thrown
 * NullPointerException.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.view.ShapeTextView;

public final class PopQicheType3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final IconFontTextView closeIcon;

  @NonNull
  public final ShapeTextView secondButton;

  private PopQicheType3Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView typeList,
      @NonNull ShapeTextView firstButton, @NonNull IconFontTextView closeIcon,
      @NonNull ShapeTextView secondButton) {
    this.rootView = rootView;
    this.typeList = typeList;
    this.firstButton = firstButton;
    this.closeIcon = closeIcon;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQicheType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQicheType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root, not the parent. The
    // parent still sets its layout params, and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_qiche_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQicheType3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // The two button IDs, firstButton and secondButton, are camelCase while the others use
      // underscores; both must match the layout exactly.
      id = R.id.firstButton;
      ShapeTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.close_icon;
      IconFontTextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.secondButton;
      ShapeTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // firstButton and secondButton share a type, so only their position is checked against the
      // constructor. The LinearLayout cast throws ClassCastException on any other root type.
      return new PopQicheType3Binding((LinearLayout) rootView, typeList, firstButton, closeIcon,
          secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
