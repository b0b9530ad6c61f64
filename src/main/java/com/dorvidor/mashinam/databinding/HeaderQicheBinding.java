package com.dorvidor.mashinam.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;

/**
 * Header with three RecyclerView fields, firstList, secondList and thirdList, assigned purely by
 * constructor position; a reordered argument list still compiles.
 */
public final class HeaderQicheBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final RecyclerView thirdList;

  /**
   * headerLayout is a RelativeLayout and shapeView a ShapeView, and both are stored as given,
   * without null checks.
   */
  private HeaderQicheBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull ShapeView shapeView,
      @NonNull RecyclerView thirdList) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.headerLayout = headerLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.shapeView = shapeView;
    this.thirdList = thirdList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
