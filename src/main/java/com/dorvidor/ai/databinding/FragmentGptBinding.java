package com.dorvidor.ai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.ai.GptFragment;
import com.dorvidor.ai.planet.view.SoulPlanetsView;
import com.dorvidor.ai.round.CircleImageView;
import com.dorvidor.ai.round.RoundFrameLayout;
import com.dorvidor.ai.round.RoundTextView;
import com.dorvidor.ai.view.UIText;
import com.dorvidor.ai.view.UiEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Fragment screen binding. Every view field is final and set once in the constructor, so fragment
 * is the only mutable member.
 */
public abstract class FragmentGptBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Non-final and may be null, since setFragment accepts null. Assigning the field directly skips
   * any work an implementation does in setFragment.
   */
  @Bindable
  public GptFragment fragment;

  @NonNull
  public final RoundFrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView gptBack;

  @NonNull
  public final AppCompatImageView gptChat;

  @NonNull
  public final AppCompatImageView gptHistory;

  @NonNull
  public final RoundTextView gptLogin;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CircleImageView headerAvatar;

  @NonNull
  public final CollapsingToolbarLayout headerLayout;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final UiEditText message;

  @NonNull
  public final FrameLayout myFrame;

  @NonNull
  public final HorizontalScrollView myScroller;

  @NonNull
  public final LinearLayout myScrollerContent;

  @NonNull
  public final AppCompatImageView sendBtn;

  @NonNull
  public final UIText subtle;

  @NonNull
  public final RelativeLayout tips;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final SoulPlanetsView topPlanet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final AppCompatImageView uploadBtn;

  @NonNull
  public final UIText welcomeText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final UIText promptText;

  @NonNull
  public final UIText hintText;

  @NonNull
  public final UIText noticeText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * Thirty-two view arguments, assigned in this order. Many share a type (UIText, LinearLayout,
   * AppCompatImageView, View), so a swapped argument compiles and misplaces a view.
   */
  public FragmentGptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RoundFrameLayout frameLayout, AppCompatImageView gptBack,
      AppCompatImageView gptChat, AppCompatImageView gptHistory, RoundTextView gptLogin,
      LinearLayout header, CircleImageView headerAvatar, CollapsingToolbarLayout headerLayout,
      CoordinatorLayout mainLayout, UiEditText message, FrameLayout myFrame,
      HorizontalScrollView myScroller, LinearLayout myScrollerContent, AppCompatImageView sendBtn,
      UIText subtle, RelativeLayout tips, ConstraintLayout topBar, ImageView topImg,
      SoulPlanetsView topPlanet, RecyclerView recyclerView, LinearLayout inputLayout,
      AppCompatImageView uploadBtn, UIText welcomeText, ScrollView scrollView, UIText promptText,
      UIText hintText, UIText noticeText, View topDivider, View bottomDivider,
      LinearLayout contentLayout, RelativeLayout bottomBar) {
    // No view is checked for null here; the @NonNull marks depend on callers passing every view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.frameLayout = frameLayout;
    this.gptBack = gptBack;
    this.gptChat = gptChat;
    this.gptHistory = gptHistory;
    this.gptLogin = gptLogin;
    this.header = header;
    this.headerAvatar = headerAvatar;
    this.headerLayout = headerLayout;
    this.mainLayout = mainLayout;
    this.message = message;
    this.myFrame = myFrame;
    this.myScroller = myScroller;
    this.myScrollerContent = myScrollerContent;
    this.sendBtn = sendBtn;
    this.subtle = subtle;
    this.tips = tips;
    this.topBar = topBar;
    this.topImg = topImg;
    this.topPlanet = topPlanet;
    this.recyclerView = recyclerView;
    this.inputLayout = inputLayout;
    this.uploadBtn = uploadBtn;
    this.welcomeText = welcomeText;
    this.scrollView = scrollView;
    this.promptText = promptText;
    this.hintText = hintText;
    this.noticeText = noticeText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.bottomBar = bottomBar;
  }

  public abstract void setFragment(@Nullable GptFragment fragment);
}
