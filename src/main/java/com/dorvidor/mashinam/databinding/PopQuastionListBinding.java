package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds a ShapeLinearLayout header, three icon and text pairs, left, right and bottom sections,
 * and questionList under a ShapeLinearLayout root.
 */
public final class PopQuastionListBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final IconFontTextView firstIcon;

  @NonNull
  public final IconFontTextView secondIcon;

  @NonNull
  public final IconFontTextView thirdIcon;

  @NonNull
  public final ShapeLinearLayout header;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Twelve arguments, many of the same type. Each is stored in the field of the same name, so
   * callers must pass them in exactly this order.
   */
  private PopQuastionListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull IconFontTextView firstIcon, @NonNull IconFontTextView secondIcon,
      @NonNull IconFontTextView thirdIcon, @NonNull ShapeLinearLayout header,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView questionList,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.header = header;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.questionList = questionList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
