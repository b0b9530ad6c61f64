/*
 * Binds the quyu_lyt layout: a LinearLayout root holding an AppCompatImageView, a FrameLayout and
 * a ViewPager2. inflate always inflates detached and then calls bind, which resolves image_view7,
 * ll and view_page in that order and throws naming the first one missing.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;

public final class QuyuLytBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView7;

  /**
   * Bound to id ll; typed FrameLayout here.
   */
  @NonNull
  public final FrameLayout ll;

  /**
   * Bound to id view_page; this binding sets no adapter on it.
   */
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

  @NonNull
  public static QuyuLytBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuyuLytBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is applied after inflation through addView, which needs a non-null parent
    // when it is true.
    View root = inflater.inflate(R.layout.quyu_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuyuLytBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ll;
      FrameLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new QuyuLytBinding((LinearLayout) rootView, imageView7, ll, viewPage);
    }
    // Builds the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
