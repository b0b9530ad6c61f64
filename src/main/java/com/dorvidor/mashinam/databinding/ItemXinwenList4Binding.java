/*
 * Wraps a news row: a LinearLayout root with a RoundCornerImageView picture, a title and a source
 * TextView. `bind` resolves the three children by id in turn and throws at the first one it cannot
 * find.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.RoundCornerImageView;

public final class ItemXinwenList4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundCornerImageView newsImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  private ItemXinwenList4Binding(@NonNull LinearLayout rootLayout,
      @NonNull RoundCornerImageView newsImage, @NonNull TextView titleText,
      @NonNull TextView sourceText) {
    this.rootLayout = rootLayout;
    this.newsImage = newsImage;
    this.titleText = titleText;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemXinwenList4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXinwenList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, so the method returns the row root. Attaching
    // happens only on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_xinwen_list4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXinwenList4Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order is news_image, title_text, source_text. For example, a layout without a
    // source line reports source_text only after the image and title were found.
    missingId: {
      id = R.id.news_image;
      // The image must be a RoundCornerImageView, or the cast throws ClassCastException.
      RoundCornerImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout.
      return new ItemXinwenList4Binding((LinearLayout) rootView, newsImage, titleText, sourceText);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
