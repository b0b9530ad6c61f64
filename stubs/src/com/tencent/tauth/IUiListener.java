// Stand-in for QQ Connect (com.tencent.tauth), which no registry serves: the members this app calls. QQ is not installed here, so sign-in reports an error.
package com.tencent.tauth;

/** Result callback of a QQ sign-in. */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
