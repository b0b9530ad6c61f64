/*
 * Binds the pop_qiche_type layout: a ShapeRelativeLayout root with one RecyclerView, type_list.
 * The inflate overloads end in bind, which finds that list beneath the root and returns the
 * binding, or throws naming type_list when it is absent.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class PopQicheTypeBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final RecyclerView typeList;

  private PopQicheTypeBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQicheTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQicheTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the ShapeRelativeLayout root. Attaching is then done
    // by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_qiche_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQicheTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // A root of any type other than ShapeRelativeLayout fails this cast.
      return new PopQicheTypeBinding((ShapeRelativeLayout) rootView, typeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
