/*
 * Wraps a microphone panel: a LinearLayout root with an ImageView icon, a title TextView and a
 * message TextView. `inflate` creates the panel root unattached and hands it to `bind`, which
 * resolves each child by id and throws when any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;

public final class LayoutMicrophoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  private LayoutMicrophoneBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView micIcon,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.micIcon = micIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the panel root with parent-derived
    // layout params. With `attachToParent` true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_microphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicrophoneBinding bind(@NonNull View rootView) {
    int id;
    // The order is mic_icon, title_text, message_text. If the icon is missing, the message names
    // mic_icon even when the text views also are.
    missingId: {
      id = R.id.mic_icon;
      // The lookup returns null for an absent id. A view that is not an ImageView fails the cast.
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Requires a LinearLayout as the layout's top view.
      return new LayoutMicrophoneBinding((LinearLayout) rootView, micIcon, titleText, messageText);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
