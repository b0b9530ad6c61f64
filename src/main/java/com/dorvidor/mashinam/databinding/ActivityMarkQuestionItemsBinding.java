/*
 * Binds layout activity_mark_question_items, whose LinearLayout root holds a HintLayout, a
 * RecyclerView and a TitleBar. inflate inflates without attaching, adds the root to parent only
 * when attachToParent is true, and calls bind. bind checks the three children in order and builds
 * the binding only when all are present; otherwise it throws, naming the first missing ID.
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
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.bar.TitleBar;

public final class ActivityMarkQuestionItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMarkQuestionItemsBinding(@NonNull LinearLayout rootView,
      @NonNull HintLayout hintLayout, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkQuestionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkQuestionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mark_question_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkQuestionItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break from any check jumps past the return to the throw, with id already set to the ID
      // that failed; e.g. a missing recyclerView yields a message naming R.id.recyclerView.
      id = R.id.hintLayout;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout for the cast.
      return new ActivityMarkQuestionItemsBinding((LinearLayout) rootView, hintLayout, recyclerView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
