package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Root and llTextInfo are both LinearLayout; getRoot returns the outer root, never llTextInfo.
 */
public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieHeader;

  @NonNull
  public final LinearLayout llTextInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and llTextInfo share a type, so the compiler does not check their order here.
   */
  private RefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieHeader, @NonNull LinearLayout llTextInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lottieHeader = lottieHeader;
    this.llTextInfo = llTextInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
