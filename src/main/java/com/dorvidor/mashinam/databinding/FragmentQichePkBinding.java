/*
 * Binds the fragment_qiche_pk layout. Its HintLayout root holds left and right RecyclerViews, a
 * SwitchButton, a title TextView, an IconFontTextView, left and right LinearLayouts and a
 * right-side TextView. Both inflate methods end in bind, which casts the root first and then looks
 * up the eight children in order. bind throws naming the first one absent. emptyLayout is the root
 * cast, so it and rootLayout are one object.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.suke.widget.SwitchButton;

public final class FragmentQichePkBinding implements ViewBinding {
  @NonNull
  public final HintLayout rootLayout;

  /**
   * The root view itself, taken by a cast in bind, so it is the same object as rootLayout.
   */
  @NonNull
  public final HintLayout emptyLayout;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  /**
   * Found under switch_button and assigned as a SwitchButton. A view of another class with that id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Private, built only in bind. Two RecyclerViews, two LinearLayouts and two TextViews appear in
   * pairs, so swapping a pair compiles but binds left and right views the wrong way round.
   */
  private FragmentQichePkBinding(@NonNull HintLayout rootLayout, @NonNull HintLayout emptyLayout,
      @NonNull RecyclerView leftList, @NonNull RecyclerView rightList,
      @NonNull SwitchButton switchButton, @NonNull TextView titleText,
      @NonNull IconFontTextView iconText, @NonNull LinearLayout leftLayout,
      @NonNull TextView rightText, @NonNull LinearLayout rightLayout) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.leftList = leftList;
    this.rightList = rightList;
    this.switchButton = switchButton;
    this.titleText = titleText;
    this.iconText = iconText;
    this.leftLayout = leftLayout;
    this.rightText = rightText;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public HintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQichePkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQichePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root is returned. Attaching below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_qiche_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQichePkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a HintLayout throws ClassCastException
      // even when every child is present.
      HintLayout emptyLayout = (HintLayout) rootView;

      // Lookups go left_list, right_list, switch_button, title_text, icon_text, left_layout,
      // right_text, right_layout. For example, if right_text is absent, the first six succeed and
      // the message names right_text.
      id = R.id.left_list;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.right_list;
      RecyclerView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_text;
      IconFontTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first two arguments are the same
      // view.
      return new FragmentQichePkBinding((HintLayout) rootView, emptyLayout, leftList, rightList,
          switchButton, titleText, iconText, leftLayout, rightText, rightLayout);
    }
    // Reached only through break, with id naming the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
