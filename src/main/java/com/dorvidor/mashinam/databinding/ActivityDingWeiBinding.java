package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Only stores the MapView reference and calls none of its methods. Any calls on the map are left
 * to the code that holds this binding.
 */
public final class ActivityDingWeiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeEditText searchEditText;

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
}
