/*
 * Gives typed access to the item_jiakao_question_type layout: a ShapeLinearLayout root with
 * ImageView iconImage, IconFontTextView iconText and TextViews textOne and textTwo. inflate passes
 * the new root to bind. bind runs the four lookups in that order and builds the holder only when
 * all return a view.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemJiakaoQuestionTypeBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  private ItemJiakaoQuestionTypeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull IconFontTextView iconText, @NonNull TextView textOne,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.iconText = iconText;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiakaoQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiakaoQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the flag only controls addView, and parent must be non-null when
    // it is true.
    View root = inflater.inflate(R.layout.item_jiakao_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiakaoQuestionTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids such as icon_image and text_one map to camel-case fields; each id is stored
      // before its lookup so a break reports the right one.
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_text;
      // The lookup's type comes from this variable, so a view with this id that is not an
      // IconFontTextView throws ClassCastException instead of breaking out.
      IconFontTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      return new ItemJiakaoQuestionTypeBinding((ShapeLinearLayout) rootView, iconImage, iconText,
          textOne, textTwo);
    }
    // For example, if text_two is missing, the other three succeed, id is R.id.text_two, and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
