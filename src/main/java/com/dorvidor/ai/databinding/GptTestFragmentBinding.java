/*
 * Declares the twenty-seven views of the gpt_test_fragment layout that callers reach directly,
 * plus static inflate and bind methods. inflate builds the layout through
 * ViewDataBinding.inflateInternal and bind wraps an existing view. Both return a concrete binding
 * that fills these fields through the constructor in one fixed parameter order. The overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.ai.R;
import com.dorvidor.ai.planet.view.SoulPlanetsView;
import com.dorvidor.ai.round.CircleImageView;
import com.dorvidor.ai.round.RoundFrameLayout;
import com.dorvidor.ai.view.UIText;
import com.dorvidor.ai.view.UiEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * All fields are final and set only in the constructor. The layout's root is not a field here and
 * is reached through getRoot.
 */
public abstract class GptTestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RoundFrameLayout roundFrame;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final UiEditText inputEditText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final AppCompatImageView sendImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView micImage;

  @NonNull
  public final UIText titleText;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final SoulPlanetsView planetsView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final UIText hintText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final UIText subtitleText;

  @NonNull
  public final UIText tipText;

  /**
   * dividerTop, dividerBottom and dividerLine are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  /**
   * The parameter order is the contract with the subclass, which casts each bindings slot to the
   * type listed here. Passing slots in a different order would store views under the wrong names
   * or fail at a cast.
   */
  public GptTestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RoundFrameLayout roundFrame, AppCompatImageView backImage,
      LinearLayout searchLayout, CircleImageView avatarImage,
      CollapsingToolbarLayout collapsingToolbar, UiEditText inputEditText, FrameLayout frameLayout,
      HorizontalScrollView tabScroll, AppCompatImageView sendImage, LinearLayout bottomLayout,
      AppCompatImageView micImage, UIText titleText, RecyclerView chatList,
      RelativeLayout toolbarLayout, SoulPlanetsView planetsView, LinearLayout emptyLayout,
      AppCompatImageView closeImage, UIText hintText, ScrollView scrollView, UIText subtitleText,
      UIText tipText, View dividerTop, View dividerBottom, View dividerLine,
      LinearLayout promptLayout, RelativeLayout overlayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.roundFrame = roundFrame;
    this.backImage = backImage;
    this.searchLayout = searchLayout;
    this.avatarImage = avatarImage;
    this.collapsingToolbar = collapsingToolbar;
    this.inputEditText = inputEditText;
    this.frameLayout = frameLayout;
    this.tabScroll = tabScroll;
    this.sendImage = sendImage;
    this.bottomLayout = bottomLayout;
    this.micImage = micImage;
    this.titleText = titleText;
    this.chatList = chatList;
    this.toolbarLayout = toolbarLayout;
    this.planetsView = planetsView;
    this.emptyLayout = emptyLayout;
    this.closeImage = closeImage;
    this.hintText = hintText;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerLine = dividerLine;
    this.promptLayout = promptLayout;
    this.overlayLayout = overlayLayout;
  }

  @NonNull
  public static GptTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GptTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<GptTestFragmentBinding>inflateInternal(inflater, R.layout.gpt_test_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GptTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GptTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater does not apply the root's layout_ attributes.
    return ViewDataBinding.<GptTestFragmentBinding>inflateInternal(inflater, R.layout.gpt_test_fragment, null, false, component);
  }

  public static GptTestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GptTestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.gpt_test_fragment.
    return (GptTestFragmentBinding)bind(component, view, R.layout.gpt_test_fragment);
  }
}
