package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;

/**
 * LinearLayout row with an IconFontTextView and a label. Because the fields are final, the views
 * cannot be swapped after construction.
 */
public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final IconFontTextView settingIcon;

  @NonNull
  public final TextView settingLabel;

  private ItemSettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull IconFontTextView settingIcon, @NonNull TextView settingLabel) {
    this.rootLayout = rootLayout;
    this.settingIcon = settingIcon;
    this.settingLabel = settingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
