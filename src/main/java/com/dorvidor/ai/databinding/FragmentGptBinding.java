/*
 * Holds typed references to the views of fragment_gpt and a bindable fragment variable. It also
 * holds the static inflate and bind methods that create a binding for that layout through
 * ViewDataBinding. The concrete subclass looks the views up and passes them by position to the
 * constructor. The constructor stores each view under its layout name and then copies most of them
 * into a second set of alias fields, so two names refer to one view. setFragment is abstract, so
 * storing the fragment and rebinding are up to the subclass; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.ai.GptFragment;
import com.dorvidor.ai.R;
import com.dorvidor.ai.planet.view.SoulPlanetsView;
import com.dorvidor.ai.round.CircleImageView;
import com.dorvidor.ai.round.RoundFrameLayout;
import com.dorvidor.ai.round.RoundTextView;
import com.dorvidor.ai.view.UIText;
import com.dorvidor.ai.view.UiEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Extends ViewDataBinding, so rebinding, lifecycle handling and setVariable follow that class;
 * this class adds only view fields, the fragment variable and factories.
 */
public abstract class FragmentGptBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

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

  /**
   * mainLayout has no alias. Neither do myScrollerContent, inputLayout, scrollView, hintText,
   * topDivider, bottomDivider or bottomBar, so those views are reachable only by their layout
   * names.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  /**
   * Also exposed as inputEdit; both names hold the same UiEditText.
   */
  @NonNull
  public final UiEditText message;

  @NonNull
  public final FrameLayout myFrame;

  @NonNull
  public final HorizontalScrollView myScroller;

  /**
   * Distinct from contentLayout: the chipLayout alias holds contentLayout, not this view.
   */
  @NonNull
  public final LinearLayout myScrollerContent;

  /**
   * Exposed under the alias micButton, not sendButton.
   */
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

  /**
   * Exposed under the alias sendButton, so code must go by the constructor's pairing rather than
   * by the names.
   */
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

  /*
   * The names GptFragment and FragmentGptBindingImpl use. Each is the same view as the field named
   * in its comment; the constructor assigns both.
   */
  @NonNull
  public final AppBarLayout appBar; // appbar

  @NonNull
  public final CircleImageView avatar; // headerAvatar

  @NonNull
  public final AppCompatImageView backButton; // gptBack

  @NonNull
  public final LinearLayout chipLayout; // contentLayout

  @NonNull
  public final HorizontalScrollView chipScroller; // myScroller

  @NonNull
  public final CollapsingToolbarLayout collapseLayout; // headerLayout

  @NonNull
  public final ConstraintLayout constraintRoot; // topBar

  @NonNull
  public final UIText emptyText; // noticeText

  @NonNull
  public final UIText footerText; // subtle

  @NonNull
  public final UiEditText inputEdit; // message

  @NonNull
  public final ImageView logo; // topImg

  /**
   * Holds gptHistory; shareButton holds gptChat and constraintRoot holds topBar, so the alias
   * names do not follow the source names.
   */
  @NonNull
  public final AppCompatImageView menuButton; // gptHistory

  @NonNull
  public final RecyclerView messageList; // recyclerView

  @NonNull
  public final AppCompatImageView micButton; // sendBtn

  @NonNull
  public final UIText nameText; // welcomeText

  @NonNull
  public final FrameLayout overlay; // myFrame

  @NonNull
  public final SoulPlanetsView planetsView; // topPlanet

  @NonNull
  public final RoundFrameLayout roundFrame; // frameLayout

  @NonNull
  public final RoundTextView roundText; // gptLogin

  @NonNull
  public final AppCompatImageView sendButton; // uploadBtn

  @NonNull
  public final AppCompatImageView shareButton; // gptChat

  @NonNull
  public final RelativeLayout suggestionLayout; // tips

  @NonNull
  public final UIText tipText; // promptText

  @NonNull
  public final LinearLayout topContent; // header

  /**
   * The subclass passes views in this exact parameter order. Types catch some mix-ups, but two
   * views of the same type, such as gptBack and gptChat, would swap silently if the order drifted.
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
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field listener
    // array by it.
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
    // Aliases are assigned from the same parameters after the layout-name fields. For example,
    // appBar == appbar and messageList == recyclerView for the life of the binding.
    this.appBar = appbar;
    this.avatar = headerAvatar;
    this.backButton = gptBack;
    this.chipLayout = contentLayout;
    this.chipScroller = myScroller;
    this.collapseLayout = headerLayout;
    this.constraintRoot = topBar;
    this.emptyText = noticeText;
    this.footerText = subtle;
    this.inputEdit = message;
    this.logo = topImg;
    this.menuButton = gptHistory;
    this.messageList = recyclerView;
    this.micButton = sendBtn;
    this.nameText = welcomeText;
    this.overlay = myFrame;
    this.planetsView = topPlanet;
    this.roundFrame = frameLayout;
    this.roundText = gptLogin;
    this.sendButton = uploadBtn;
    this.shareButton = gptChat;
    this.suggestionLayout = tips;
    this.tipText = promptText;
    this.topContent = header;
  }

  /**
   * Abstract: the concrete subclass decides how the fragment is stored and when a rebind is
   * requested.
   */
  public abstract void setFragment(@Nullable GptFragment fragment);

  @NonNull
  public static FragmentGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater create the root's layout params from it; with attachToRoot
    // true, the new hierarchy is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the library unchanged; the non-deprecated overloads supply the
    // default component instead.
    return ViewDataBinding.<FragmentGptBinding>inflateInternal(inflater, R.layout.fragment_gpt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params are resolved and the caller must attach the
    // view.
    return ViewDataBinding.<FragmentGptBinding>inflateInternal(inflater, R.layout.fragment_gpt, null, false, component);
  }

  public static FragmentGptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_gpt, because binding relies on that layout's
    // tags.
    return (FragmentGptBinding)bind(component, view, R.layout.fragment_gpt);
  }
}
