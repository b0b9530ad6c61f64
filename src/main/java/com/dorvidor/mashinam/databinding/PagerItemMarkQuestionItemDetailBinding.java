/*
 * Binds the pager_item_mark_question_item_detail layout: a ScrollView root with four TextViews and
 * an AppCompatImageView beneath it. The inflate overloads and bind form one path: inflation
 * produces the root, and bind resolves content, the image, detail, detail_text and content_text in
 * that fixed order. A binding is returned only if all five are found; otherwise the first absent
 * ID is reported in a NullPointerException.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerItemMarkQuestionItemDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView markIcon;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView contentText;

  private PagerItemMarkQuestionItemDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView content, @NonNull AppCompatImageView markIcon, @NonNull TextView detail,
      @NonNull TextView detailText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.content = content;
    this.markIcon = markIcon;
    this.detail = detail;
    this.detailText = detailText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemMarkQuestionItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemMarkQuestionItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R is written fully qualified here because the file has no import for it. The layout is
    // inflated unattached so the ScrollView itself reaches bind.
    View root = inflater.inflate(
        com.dorvidor.mashinam.R.layout.pager_item_mark_question_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemMarkQuestionItemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = com.dorvidor.mashinam.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The image view is stored as markIcon but is found under the cell_image ID, so renaming
      // that ID in the layout must be matched here.
      id = com.dorvidor.mashinam.R.id.cell_image;
      AppCompatImageView markIcon = ViewBindings.findChildViewById(rootView, id);
      if (markIcon == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = com.dorvidor.mashinam.R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if the layout root changes type. The
      // arguments must follow the constructor's parameter order: detail, detailText and
      // contentText share the TextView type, so a swap would still compile.
      return new PagerItemMarkQuestionItemDetailBinding((ScrollView) rootView, content, markIcon,
          detail, detailText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
