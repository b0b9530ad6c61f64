/*
 * Collects six required descendants of an inflated LinearLayout into final fields: a ShapeButton,
 * a CameraView, a RecyclerView, a TextView, an IconFontTextView and a ShapeTextView. inflate hands
 * the tree to bind. bind looks up each id in order and either builds the object or throws
 * NullPointerException naming the first id it did not find.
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
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

import me.shouheng.icamera.CameraView;

public final class ActivityQiCheCameraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeButton button;

  /**
   * Filled from the id css_camera.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the id gridImg_size, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final IconFontTextView iconTextView;

  @NonNull
  public final ShapeTextView shapeTextView;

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

  @NonNull
  public static ActivityQiCheCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiCheCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only supplies layout
    // parameters. With a null parent, attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_qi_che_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiCheCameraBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id for the error
    // message.
    missingId: {
      id = R.id.button;
      ShapeButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.css_camera;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.gridImg_size;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.icon_text_view;
      IconFontTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityQiCheCameraBinding((LinearLayout) rootView, button, cameraView,
          recyclerView, textView, iconTextView, shapeTextView);
    }
    // Example: if tvSubmit is missing, the message ends in id/tvSubmit, after the five earlier
    // lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
