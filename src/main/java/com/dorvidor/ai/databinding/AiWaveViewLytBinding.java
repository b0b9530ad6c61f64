package com.dorvidor.ai.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.ai.view.MyWaveView;

/**
 * Plain view binding whose root is the LinearLayout container around the MyWaveView. Its private
 * constructor limits creation to this class.
 */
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
    return container;
  }
}
