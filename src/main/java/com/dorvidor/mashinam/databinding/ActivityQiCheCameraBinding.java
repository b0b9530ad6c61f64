package com.dorvidor.mashinam.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

import me.shouheng.icamera.CameraView;

/**
 * The layout has three text-like views of distinct types: TextView, IconFontTextView and
 * ShapeTextView. Because their types differ, the constructor rejects a mixed-up argument order at
 * compile time.
 */
public final class ActivityQiCheCameraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeButton button;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final IconFontTextView iconTextView;

  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * button is a ShapeButton, not a MaterialButton. Its declared type decides which methods are
   * reachable without a cast.
   */
  private ActivityQiCheCameraBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton button,
      @NonNull CameraView cameraView, @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull IconFontTextView iconTextView, @NonNull ShapeTextView shapeTextView) {
    this.rootView = rootView;
    this.button = button;
    this.cameraView = cameraView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.iconTextView = iconTextView;
    this.shapeTextView = shapeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
