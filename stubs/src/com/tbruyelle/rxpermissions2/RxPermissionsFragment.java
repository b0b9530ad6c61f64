// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: the members this app calls, written from its callers.
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/** Headless fragment that makes the permission request and receives its result. */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private final List<Consumer<Boolean>> callbacks = new ArrayList<>();

    void request(String[] permissions, Consumer<Boolean> callback) {
        callbacks.add(callback);
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callbacks.isEmpty()) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        try {
            callbacks.remove(0).accept(granted);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
