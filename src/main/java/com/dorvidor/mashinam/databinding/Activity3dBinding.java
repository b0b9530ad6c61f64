/*
 * Holds the LinearLayout root of R.layout.activity3d, which has no child views looked up by ID.
 * Both inflate overloads end in bind, and bind ends in the private constructor, so every instance
 * wraps a root that was null-checked and cast.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.R;

public final class Activity3dBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private Activity3dBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent. parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity3dBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so this check alone keeps a null root from being cast
    // and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Activity3dBinding((LinearLayout) rootView);
  }
}
