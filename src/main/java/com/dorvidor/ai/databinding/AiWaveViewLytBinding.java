/*
 * View binding for ai_wave_view_lyt, a LinearLayout root holding a MyWaveView with id wave_view.
 * inflate inflates without attaching, adds the root to the parent when asked, and hands it to
 * bind. bind looks up the wave view and throws NullPointerException naming the id if it is absent.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.ai.R;
import com.dorvidor.ai.view.MyWaveView;

public final class AiWaveViewLytBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MyWaveView waveView;

  private AiWaveViewLytBinding(@NonNull LinearLayout container, @NonNull MyWaveView waveView) {
    this.container = container;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same view as container, so a caller that adds getRoot() to a hierarchy adds the whole
    // layout.
    return container;
  }

  @NonNull
  public static AiWaveViewLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiWaveViewLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching happens only through addView below, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.ai_wave_view_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiWaveViewLytBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wave_view;
      MyWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AiWaveViewLytBinding((LinearLayout) rootView, waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
