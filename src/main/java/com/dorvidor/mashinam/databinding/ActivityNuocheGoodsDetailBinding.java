/*
 * Wraps an inflated view tree in an object whose public final fields hold its required child
 * views, so callers reach them through fields and not through repeated lookups. The one-argument
 * inflate delegates to the three-argument one. That method inflates the layout, attaches it to the
 * parent if asked, and hands the root to bind. bind looks up each child in a fixed order and then
 * either builds the object or throws with the name of the first child it could not find. The
 * private constructor sets every field once, and rootView and hintLayout hold the same object.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.preference.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;

public final class ActivityNuocheGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to HintLayout, so the layout's top element
   * must have that type.
   */
  @NonNull
  public final HintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * Holds the same instance as rootView, because bind takes it from the cast root and not from a
   * child lookup.
   */
  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityNuocheGoodsDetailBinding(@NonNull HintLayout rootView,
      @NonNull MaterialButton button, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull HintLayout hintLayout,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull FrameLayout frameLayout, @NonNull ViewPager2 viewPager,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.button = button;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.hintLayout = hintLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.frameLayout = frameLayout;
    this.viewPager = viewPager;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNuocheGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNuocheGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // parameters, and the inflater returns the layout's own root, which bind needs, and not the
    // parent.
    View root = inflater.inflate(com.dorvidor.mashinam.R.layout.activity_nuoche_goods_detail, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Each lookup runs in the order below, and
   * the first one that returns null decides the error.
   */
  @NonNull
  public static ActivityNuocheGoodsDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // where id still holds the view that was not found.
    missingId: {
      // The raw integer ids are matched exactly as written. findChildViewById searches only the
      // root's children and their descendants, never the root itself.
      id = 2131361964;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131361980;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131361984;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById skips the root view. If the
      // root has another type, the cast throws ClassCastException and not the NullPointerException
      // below.
      HintLayout hintLayout = (HintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363578;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131363579;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131363589;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131363617;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363618;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363623;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null.
      return new ActivityNuocheGoodsDetailBinding((HintLayout) rootView, button, firstImage,
          secondImage, hintLayout, scrollView, titleBar, frameLayout, viewPager, firstText,
          secondText, thirdText);
    }
    // getResourceName gives the package:type/entry form, so for a missing view whose entry is foo
    // the message ends in id/foo. An id that is absent from the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
