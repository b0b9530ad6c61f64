package com.dorvidor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.round.CircleImageView;
import com.dorvidor.ai.view.UIText;

/**
 * Holder for the right-side chat row: a title text and an avatar.
 */
public abstract class GptRightBinding extends ViewDataBinding {
  @NonNull
  public final UIText titleText;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Parameter order is title then avatar; the subclass passes bindings[2] then bindings[1].
   */
  public GptRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIText titleText, CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
  }

}
