/*
 * Binds a settings row: a LinearLayout root with an IconFontTextView icon and a TextView label.
 * `inflate` produces the root and passes it to `bind`, which resolves each child by id and throws
 * when one is missing.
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
import com.dorvidor.mashinam.widget.IconFontTextView;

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

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, so the result is the row root. Attaching
    // happens below only if `attachToParent` is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // setting_icon is searched before setting_label. The first miss breaks out with `id` still
    // naming that view.
    missingId: {
      id = R.id.setting_icon;
      // The found view is cast to IconFontTextView. A plain TextView with this id would throw
      // ClassCastException.
      IconFontTextView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_label;
      TextView settingLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingLabel == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout.
      return new ItemSettingBinding((LinearLayout) rootView, settingIcon, settingLabel);
    }
    // Turns the failing id into its resource name, such as the name of setting_label when only the
    // label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
