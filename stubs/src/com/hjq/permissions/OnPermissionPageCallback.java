// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the members this app calls, backed by the platform permission API.
package com.hjq.permissions;

/** Result of the app's settings page: are the permissions granted when the user comes back. */
public interface OnPermissionPageCallback {

    void onGranted();

    void onDenied();
}
