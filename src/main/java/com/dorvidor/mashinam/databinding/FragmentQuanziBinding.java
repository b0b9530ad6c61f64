/*
 * Collects the child views of the fragment_quanzi layout under a LinearLayout root, so screen code
 * can reach them as fields instead of searching by id. inflate builds the tree and passes its root
 * to bind, which resolves each child in turn and stops at the first one it cannot find. Seven
 * lookups use plain integer ids and three use R.id constants; both kinds feed the same
 * missing-view report.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentQuanziBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView badgeTv;

  @NonNull
  public final AppCompatImageView dotIv;

  @NonNull
  public final ImageView avatarIv;

  /**
   * Stores the views exactly as bind found them. The parameter order differs from the lookup order
   * in bind, so a new view must be added in the right place in both.
   */
  private FragmentQuanziBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ShapeableImageView coverImage, @NonNull AppCompatImageView icon,
      @NonNull IconFontTextView iconText, @NonNull TextView labelText, @NonNull TextView nameText,
      @NonNull ShapeableImageView shapeImage, @NonNull TextView badgeTv,
      @NonNull AppCompatImageView dotIv, @NonNull ImageView avatarIv) {
    this.rootView = rootView;
    this.container = container;
    this.coverImage = coverImage;
    this.icon = icon;
    this.iconText = iconText;
    this.labelText = labelText;
    this.nameText = nameText;
    this.shapeImage = shapeImage;
    this.badgeTv = badgeTv;
    this.dotIv = dotIv;
    this.avatarIv = avatarIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets the parent supply layout params
    // while this method controls attachment. A caller passing true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_quanzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuanziBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, skipping the
    // constructor, so no instance is ever built with a missing view.
    missingId: {
      // Lookups run in this order, so when several views are absent, the earliest one here is the
      // one reported.
      id = 2131361913;
      IconFontTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = 2131361923;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131361928;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362121;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = 2131363479;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363480;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363574;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.badge_tv;
      TextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.dot_iv;
      AppCompatImageView dotIv = ViewBindings.findChildViewById(rootView, id);
      if (dotIv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new FragmentQuanziBinding((LinearLayout) rootView, container, coverImage, icon,
          iconText, labelText, nameText, shapeImage, badgeTv, dotIv, avatarIv);
    }
    // getResourceName turns the saved id into its full resource name. For example, if the first
    // eight lookups succeed and dot_iv is missing, id holds R.id.dot_iv and the message ends with
    // that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
