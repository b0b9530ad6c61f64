/*
 * Wraps an inflated R.layout.activity_web_view tree: a LinearLayout root with a HintLayout and a
 * BrowserView found by id. inflate builds the tree detached, optionally attaches it, then calls
 * bind. bind checks hl_web_view_hint before browser_view and stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.BrowserView;
import com.dorvidor.mashinam.widget.HintLayout;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final BrowserView browserView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull HintLayout hintLayout,
      @NonNull BrowserView browserView) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.browserView = browserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      // Adding requires a non-null parent; the null default of the one-argument inflate never
      // reaches here because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view not found.
    int id;
    missingId: {
      id = R.id.hl_web_view_hint;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      // Looked up only if the hint view exists; with both views absent, the error names
      // hl_web_view_hint.
      id = R.id.browser_view;
      BrowserView browserView = ViewBindings.findChildViewById(rootView, id);
      if (browserView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, hintLayout, browserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of whichever id was set last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
