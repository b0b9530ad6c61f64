/*
 * Gives typed access to the refresh_header layout: a LinearLayout root with a LottieAnimationView,
 * an inner LinearLayout and a TextView. bind resolves them by the ids lottie_header, ll_text_info
 * and tvTitle, in that order, and any absent one aborts with a NullPointerException carrying its
 * resource name.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.mashinam.R;

public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id lottie_header; this binding does not start or configure the animation.
   */
  @NonNull
  public final LottieAnimationView lottieHeader;

  @NonNull
  public final LinearLayout llTextInfo;

  /**
   * Bound to id tvTitle, a camel-case id unlike the others in this layout.
   */
  @NonNull
  public final TextView tvTitle;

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

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually keeps the root available to bind either
    // way; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    // Holds each id as it is tried so the throw below can name the one that failed.
    int id;
    missingId: {
      id = R.id.lottie_header;
      LottieAnimationView lottieHeader = ViewBindings.findChildViewById(rootView, id);
      if (lottieHeader == null) {
        break missingId;
      }

      id = R.id.ll_text_info;
      LinearLayout llTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTextInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RefreshHeaderBinding((LinearLayout) rootView, lottieHeader, llTextInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
