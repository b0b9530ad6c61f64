// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the members this app calls, written from its callers.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    private XPopup() {
    }

    /** Collects a popup's options, then hands them to the popup it makes or is given. */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            popupInfo.popupPosition = popupPosition;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder autoDismiss(Boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder moveUpToKeyboard(Boolean moveUpToKeyboard) {
            popupInfo.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        public Builder hasNavigationBar(boolean hasNavigationBar) {
            popupInfo.hasNavigationBar = hasNavigationBar;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            popupInfo.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        public Builder isDarkTheme(boolean isDarkTheme) {
            popupInfo.isDarkTheme = isDarkTheme;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder navigationBarColor(int navigationBarColor) {
            popupInfo.navigationBarColor = navigationBarColor;
            return this;
        }

        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback xPopupCallback) {
            popupInfo.xPopupCallback = xPopupCallback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, 0);
            popupView.setTitleContent(title, content, null);
            popupView.setCancelText(cancelBtnText);
            popupView.setConfirmText(confirmBtnText);
            popupView.setListener(confirmListener, cancelListener);
            popupView.isHideCancel = isHideCancel;
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds, boolean enableDrag,
                                                OnSelectListener selectListener) {
            popupInfo.enableDrag = enableDrag;
            BottomListPopupView popupView = new BottomListPopupView(context, 0, 0)
                    .setStringData(title, data, iconIds)
                    .setOnSelectListener(selectListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            // Unlike XPopup, which passes isInfinite and the placeholder settings (show, color,
            // stroke, radius) on to the viewer, this stub ignores them, so the pager stops at the
            // last image and no placeholder is drawn.
            ImageViewerPopupView popupView = new ImageViewerPopupView(context)
                    .setSrcView(srcView, currentPosition)
                    .setImageUrls(urls)
                    .isShowSaveButton(isShowSaveBtn)
                    .setSrcViewUpdateListener(srcViewUpdateListener)
                    .setXPopupImageLoader(imageLoader);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
