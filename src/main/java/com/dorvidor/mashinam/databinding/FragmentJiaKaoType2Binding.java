/*
 * Binds the fragment_jia_kao_type2 layout: a LinearLayout root with one RecyclerView. Both inflate
 * methods end in bind, which finds the list or throws.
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

public final class FragmentJiaKaoType2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the view with id recycler_view; the field name does not match that id.
   */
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

  @NonNull
  public static FragmentJiaKaoType2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiaKaoType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root to bind. parent, if given, only
    // supplies layout params unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.fragment_jia_kao_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiaKaoType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This binding does only one lookup, so a failure here always names recycler_view.
      id = R.id.recycler_view;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      // The root cast comes after the list is found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentJiaKaoType2Binding((LinearLayout) rootView, questionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
