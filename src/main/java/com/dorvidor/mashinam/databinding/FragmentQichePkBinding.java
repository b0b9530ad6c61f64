package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.suke.widget.SwitchButton;

/**
 * The root and emptyLayout are separate HintLayout fields. leftList/rightList and
 * leftLayout/rightLayout come in matching pairs for the two compared sides.
 */
public final class FragmentQichePkBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootLayout;

  @NonNull
  public final HintLayout emptyLayout;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * titleText and rightText share the TextView type, and the left/right lists and layouts share
   * types too. Any swap among them compiles but crosses the two sides.
   */
  private FragmentQichePkBinding(@NonNull HintLayout rootLayout, @NonNull HintLayout emptyLayout,
      @NonNull RecyclerView leftList, @NonNull RecyclerView rightList,
      @NonNull SwitchButton switchButton, @NonNull TextView titleText,
      @NonNull IconFontTextView iconText, @NonNull LinearLayout leftLayout,
      @NonNull TextView rightText, @NonNull LinearLayout rightLayout) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.leftList = leftList;
    this.rightList = rightList;
    this.switchButton = switchButton;
    this.titleText = titleText;
    this.iconText = iconText;
    this.leftLayout = leftLayout;
    this.rightText = rightText;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootLayout;
  }

}
