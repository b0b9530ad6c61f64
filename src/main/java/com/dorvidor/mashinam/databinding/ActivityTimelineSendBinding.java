/*
 * Wraps one inflated tree of R.layout.activity_timeline_send and keeps final references to its
 * CoordinatorLayout root and thirteen descendant views, so callers reach them as fields instead of
 * calling findViewById. Control runs from either inflate overload, which builds the tree detached,
 * optionally adds it to a parent and hands it to bind. bind resolves every required id in a fixed
 * order, then either passes all views to the private constructor or throws a NullPointerException
 * naming the first id it could not find. Every field is final and set once.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.custumview.UiEditText;
import com.dorvidor.mashinam.R;
import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;

/**
 * Instances are created only through bind, because the constructor is private; both inflate
 * overloads reach the constructor by way of bind.
 */
public final class ActivityTimelineSendBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final UiEditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root cast.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final AppCompatImageView imageTrashView;

  @NonNull
  public final UiEditText contentTv;

  /**
   * Stores views that bind has already resolved and checked for null; it does no lookups itself.
   */
  private ActivityTimelineSendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull UiEditText editText, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout thirdLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialButton submitButton, @NonNull TitleBar titleBar,
      @NonNull AppCompatImageView icon, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull AppCompatImageView imageTrashView,
      @NonNull UiEditText contentTv) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.thirdLayout = thirdLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.imageTrashView = imageTrashView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that was inflated or passed to bind, the view to pass to
    // setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityTimelineSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attachToRoot false, so the root takes layout params
    // generated by parent without being added yet; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_timeline_send, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws for a missing view the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineSendBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds the one not found.
    int id;
    missingId: {
      // Checks run in declaration order and the first missing id wins: if both editText and
      // submit_btn were absent, only R.id.editText is reported, because the break at editText
      // leaves id set to it.
      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      UiEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The root is taken as coordinatorLayout without a lookup; a root that is not a
      // CoordinatorLayout throws ClassCastException here, before submit_btn and the later ids are
      // checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.submit_btn;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.first_icon;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_icon;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_icon;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.image_trash_view;
      AppCompatImageView imageTrashView = ViewBindings.findChildViewById(rootView, id);
      if (imageTrashView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      UiEditText contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every field of the new
      // binding is set.
      return new ActivityTimelineSendBinding((CoordinatorLayout) rootView, firstLayout,
          secondLayout, editText, recyclerView, thirdLayout, coordinatorLayout, submitButton,
          titleBar, icon, firstText, secondText, thirdText, imageTrashView, contentTv);
    }
    // Turns the numeric id into a full name such as "com.dorvidor.mashinam:id/title_bar", so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
