// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the members this app calls, written from its callers.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options XPopup.Builder collects for one popup. */
public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    public Boolean hasShadowBg = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean dismissOnBackPressed = true;
    public Boolean autoDismiss = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean hasNavigationBar = true;
    public boolean hasStatusBarShadow = false;
    public boolean isDarkTheme = false;
    public boolean isDestroyOnDismiss = false;
    public int navigationBarColor = 0;
    public int offsetY = 0;
}
