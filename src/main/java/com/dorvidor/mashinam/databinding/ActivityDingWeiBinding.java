/*
 * Binds R.layout.activity_ding_wei to typed fields. Its LinearLayout root holds a search
 * ShapeEditText, a MapView from the com.tencent.tencentmap SDK, a result RecyclerView and a
 * confirm ShapeTextView. bind looks up the four views in order and throws a NullPointerException
 * naming the first missing ID, so every field of a built binding is set.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityDingWeiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeEditText searchEditText;

  /**
   * The binding only stores this MapView; nothing in this class calls any of its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final ShapeTextView confirmButton;

  private ActivityDingWeiBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText searchEditText, @NonNull MapView mapView,
      @NonNull RecyclerView resultRecyclerView, @NonNull ShapeTextView confirmButton) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.mapView = mapView;
    this.resultRecyclerView = resultRecyclerView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDingWeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDingWeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind casts; addView attaches
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ding_wei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDingWeiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_edit_text;
      ShapeEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.result_recycler_view;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      // confirm_button is also the ID used in the jia_kao_type layout. The lookup stays within
      // this root, so the two do not clash.
      id = R.id.confirm_button;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new ActivityDingWeiBinding((LinearLayout) rootView, searchEditText, mapView,
          resultRecyclerView, confirmButton);
    }
    // id keeps the ID whose lookup failed, for example R.id.map_view if the map is absent.
    // getResourceName turns it into its package:id/map_view name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
