/*
 * Binds a news block: a ShapeLinearLayout root holding a title, a RecyclerView and a
 * MyRectangleIndicator. `inflate` creates the root unattached, and `bind` resolves the three
 * children by id, so the holder exists only when all of them are present. Configuring the list
 * itself is left to callers, through the `recyclerView` field.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.MyRectangleIndicator;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemXinwenList3Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final MyRectangleIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private ItemXinwenList3Binding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull MyRectangleIndicator indicator, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemXinwenList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXinwenList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the block root while giving it the parent's
    // layout params. The later `addView` needs a non-null parent.
    View root = inflater.inflate(R.layout.item_xinwen_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXinwenList3Binding bind(@NonNull View rootView) {
    int id;
    // The indicator is searched first, then recyclerView, then title_text. The first null breaks
    // out with `id` naming that view.
    missingId: {
      id = R.id.indicator;
      MyRectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Cast to RecyclerView. A view of another class with this id throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Construction runs only once all three lookups succeed. The root must be a
      // ShapeLinearLayout.
      return new ItemXinwenList3Binding((ShapeLinearLayout) rootView, indicator, recyclerView,
          titleText);
    }
    // Resolves the id at which the block was left into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
