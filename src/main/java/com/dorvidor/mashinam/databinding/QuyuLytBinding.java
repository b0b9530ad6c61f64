package com.dorvidor.mashinam.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a LinearLayout root, an image view, a FrameLayout ll and a ViewPager2; all are final and
 * set once in the private constructor.
 */
public final class QuyuLytBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final FrameLayout ll;

  @NonNull
  public final ViewPager2 viewPage;

  private QuyuLytBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageView7,
      @NonNull FrameLayout ll, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.ll = ll;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
