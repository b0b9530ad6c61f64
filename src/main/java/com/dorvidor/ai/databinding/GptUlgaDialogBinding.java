package com.dorvidor.ai.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.ai.round.RoundView;
import com.dorvidor.ai.view.UIText;

/**
 * Holder for the dialog views: a title, content, a tab scroller, a list and a RoundView.
 */
public abstract class GptUlgaDialogBinding extends ViewDataBinding {
  @NonNull
  public final UIText titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RoundView roundView;

  /**
   * _localFieldCount goes to the parent. Views must be passed in the declared order, as every
   * field is final and set only here.
   */
  public GptUlgaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIText titleText, LinearLayout contentLayout, HorizontalScrollView tabScroll,
      RecyclerView listView, RoundView roundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.tabScroll = tabScroll;
    this.listView = listView;
    this.roundView = roundView;
  }

}
