package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a root LinearLayout and its single question list. Both are final and always non-null.
 */
public final class FragmentJiaKaoType2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView questionList;

  private FragmentJiaKaoType2Binding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView questionList) {
    this.rootLayout = rootLayout;
    this.questionList = questionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
