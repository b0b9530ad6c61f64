/*
 * Carries photos chosen in ImageSelectActivity to a SearchCarHistoryActivity.PhotoPickHandler:
 * onSelected passes the handler and the picked list to the static
 * PhotoPickHandler.onPhotosSelected, and cancelling the picker runs only the interface's default
 * onCancel, so the handler is not called.
 */
package com.dorvidor.mashinam.ui.activity;

import java.util.List;

public final class SearchCarHistoryPhotoSelectListener implements ImageSelectActivity.OnPhotoSelectListener {
    public final SearchCarHistoryActivity.PhotoPickHandler handler;

    public SearchCarHistoryPhotoSelectListener(SearchCarHistoryActivity.PhotoPickHandler photoPickHandler) {
        this.handler = photoPickHandler;
    }

    @Override // com.dorvidor.mashinam.ui.activity.ImageSelectActivity.OnPhotoSelectListener
    public final void onSelected(List list) {
        SearchCarHistoryActivity.PhotoPickHandler.onPhotosSelected(this.handler, list);
    }

    @Override // com.dorvidor.mashinam.ui.activity.ImageSelectActivity.OnPhotoSelectListener
    public void onCancel() {
        ImageSelectActivity.OnPhotoSelectListener.super.onCancel();
    }
}
