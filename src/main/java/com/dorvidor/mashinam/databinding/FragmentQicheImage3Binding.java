package com.dorvidor.mashinam.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * divider is typed only as View, so any view type satisfies it. panoramaView must be a
 * VrPanoramaView.
 */
public final class FragmentQicheImage3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HintLayout emptyLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VrPanoramaView panoramaView;

  /**
   * firstList and secondList share the RecyclerView type. Exchanging them compiles but binds each
   * field to the other list, so keep the argument order in step with the fields.
   */
  private FragmentQicheImage3Binding(@NonNull LinearLayout rootLayout,
      @NonNull HintLayout emptyLayout, @NonNull ImageView coverImage,
      @NonNull LinearLayout headerLayout, @NonNull View divider, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText, @NonNull VrPanoramaView panoramaView) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.coverImage = coverImage;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.firstList = firstList;
    this.secondList = secondList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.panoramaView = panoramaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
