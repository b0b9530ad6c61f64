/*
 * Binds the nuoche_cell_card_list_item layout: a CardView root containing a FrameLayout and a
 * ShapeableImageView. Inflation and an existing view both end in bind, which resolves container
 * and then cell_image. It returns a binding only when both are present and throws otherwise.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class NuocheCellCardListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeableImageView cellImage;

  private NuocheCellCardListItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout container, @NonNull ShapeableImageView cellImage) {
    this.rootView = rootView;
    this.container = container;
    this.cellImage = cellImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NuocheCellCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuocheCellCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params while staying unattached, so the
    // inflater returns the CardView itself. Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.nuoche_cell_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuocheCellCardListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cell_image;
      ShapeableImageView cellImage = ViewBindings.findChildViewById(rootView, id);
      if (cellImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type raises
      // ClassCastException here.
      return new NuocheCellCardListItemBinding((CardView) rootView, container, cellImage);
    }
    // Reached only by a break, with id still holding the ID whose lookup came back null; for
    // example, cell_image when container was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
