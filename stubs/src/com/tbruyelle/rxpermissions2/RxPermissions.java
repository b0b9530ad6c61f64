// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: the members this app calls, written from its callers.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions and emits once whether all of them are granted. Permissions
 * already held give true at once; the rest are asked through a headless fragment.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            fragment().request(missing.toArray(new String[0]), granted -> {
                emitter.onNext(granted);
                emitter.onComplete();
            });
        });
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fragmentManager = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
