package com.dorvidor.mashinam.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;

/**
 * All fields are final and are set only in the constructor.
 */
public final class PopupQuastionFlagQitaBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText content;

  @NonNull
  public final TextView firstFlag;

  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView secondFlag;

  /**
   * firstFlag, flag and secondFlag share one type, so a wrong argument order compiles yet binds
   * the wrong view.
   */
  private PopupQuastionFlagQitaBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText content, @NonNull TextView firstFlag, @NonNull TextView flag,
      @NonNull TextView secondFlag) {
    this.rootView = rootView;
    this.content = content;
    this.firstFlag = firstFlag;
    this.flag = flag;
    this.secondFlag = secondFlag;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

}
