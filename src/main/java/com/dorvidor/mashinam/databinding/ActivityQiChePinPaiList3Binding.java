/*
 * Holds an inflated LinearLayout root together with a WrapRecyclerView, a HintLayout, a
 * QuickSideBarTipsView and a QuickSideBarView found among its descendants. inflate delegates to
 * bind, which checks the four ids in order and throws NullPointerException naming the first one
 * missing. It has the same fields and lookup order as ActivityQiChePinPaiListBinding, but inflates
 * its own layout.
 */
package com.dorvidor.mashinam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.widget.layout.WrapRecyclerView;

public final class ActivityQiChePinPaiList3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as WrapRecyclerView, so the view with id recyclerView in this layout must be that class
   * or the typed lookup fails.
   */
  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final HintLayout hintLayout;

  /**
   * Filled from side_bar_tips. sideBar below comes from side_bar.
   */
  @NonNull
  public final QuickSideBarTipsView sideBarTips;

  @NonNull
  public final QuickSideBarView sideBar;

  private ActivityQiChePinPaiList3Binding(@NonNull LinearLayout rootView,
      @NonNull WrapRecyclerView recyclerView, @NonNull HintLayout hintLayout,
      @NonNull QuickSideBarTipsView sideBarTips, @NonNull QuickSideBarView sideBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.hintLayout = hintLayout;
    this.sideBarTips = sideBarTips;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiChePinPaiList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiChePinPaiList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only supplies layout
    // parameters. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_qi_che_pin_pai_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiChePinPaiList3Binding bind(@NonNull View rootView) {
    int id;
    // A break exits with id set to the failed lookup, and the code after the block reports it.
    missingId: {
      id = R.id.recyclerView;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.side_bar_tips;
      QuickSideBarTipsView sideBarTips = ViewBindings.findChildViewById(rootView, id);
      if (sideBarTips == null) {
        break missingId;
      }

      id = R.id.side_bar;
      QuickSideBarView sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The LinearLayout cast throws
      // ClassCastException for another root type.
      return new ActivityQiChePinPaiList3Binding((LinearLayout) rootView, recyclerView, hintLayout,
          sideBarTips, sideBar);
    }
    // Example: if side_bar is missing, the message ends in id/side_bar, after the three earlier
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
