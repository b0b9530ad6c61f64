/*
 * Bridges an image picker back to FaSongWenDaActivity: the list of chosen photos is handed to
 * appendPhotos exactly as the picker delivered it, and a cancelled pick runs only the interface's
 * default onCancel, leaving the activity untouched.
 */
package com.dorvidor.mashinam.ui.activity;

import java.util.List;

public final class FaSongWenDaPhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {
    public final FaSongWenDaActivity activity;

    @Override // com.dorvidor.mashinam.ui.activity.ImageSelectActivity.OnPhotoSelectListener
    public final void onSelected(List list) {
        this.activity.appendPhotos(list);
    }

    public FaSongWenDaPhotoSelectListener(FaSongWenDaActivity faSongWenDaActivity) {
        this.activity = faSongWenDaActivity;
    }

    @Override // com.dorvidor.mashinam.ui.activity.ImageSelectActivity.OnPhotoSelectListener
    public void onCancel() {
        ImageSelectActivity.OnPhotoSelectListener.super.onCancel();
    }
}
