// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer), which no registry serves: the members this app calls, written from its callers.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/** Loads one image of the viewer into its ImageView. */
public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
