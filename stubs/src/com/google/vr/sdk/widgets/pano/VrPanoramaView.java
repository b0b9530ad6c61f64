// Stand-in for the Google VR panorama widget (com.google.vr.sdk.widgets.pano), which no registry serves and whose renderer is native: the members this app calls. The image is shown flat in an ImageView.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A panorama view. There is no VR renderer here: the image bytes are decoded and shown flat in an
 * ImageView that fills the view, and the listener hears onLoadSuccess, or onLoadError when the
 * bytes are not an image. A click on the view is reported as onClick.
 */
public class VrPanoramaView extends FrameLayout {

    /** How the image is laid out. */
    public static class Options {
        /** 1: a single (mono) equirectangular image; the flat view shows any type the same way. */
        public int inputType = 1;
    }

    private final ImageView imageView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VrPanoramaEventListener eventListener;
    private boolean stereoModeButtonEnabled = true;
    private boolean infoButtonEnabled = true;

    public VrPanoramaView(Context context) {
        this(context, null);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onClick();
            }
        });
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
        stereoModeButtonEnabled = enabled;
    }

    public void setInfoButtonEnabled(boolean enabled) {
        infoButtonEnabled = enabled;
    }

    public void setEventListener(VrPanoramaEventListener listener) {
        eventListener = listener;
    }

    /** Decodes and shows the image; the result reaches the listener on the main thread afterwards. */
    public void loadImageFromByteArray(byte[] image, Options options) {
        Bitmap bitmap = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        mainHandler.post(() -> {
            if (eventListener == null) {
                return;
            }
            if (bitmap != null) {
                eventListener.onLoadSuccess();
            } else {
                eventListener.onLoadError(image == null ? "No image data" : "Image data could not be decoded");
            }
        });
    }

    /** Nothing renders, so there is nothing to pause. */
    public void pauseRendering() {
    }

    public void resumeRendering() {
    }

    /** Releases the image and stops reporting events. */
    public void shutdown() {
        mainHandler.removeCallbacksAndMessages(null);
        imageView.setImageDrawable(null);
        eventListener = null;
    }
}
