/*
 * Binds layout activity_massege, a LinearLayout root with one looked-up ShapeLinearLayout. inflate
 * inflates the layout, optionally attaches it to parent and passes it to bind. bind returns the
 * binding if shape_layout is found and otherwise throws, naming that ID.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityMassegeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  private ActivityMassegeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout shapeLayout) {
    this.rootView = rootView;
    this.shapeLayout = shapeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_massege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassegeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID the throw below can ever report is R.id.shape_layout.
    missingId: {
      id = R.id.shape_layout;
      ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMassegeBinding((LinearLayout) rootView, shapeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
