/*
 * Wraps RxPermissions so screens can ask for a runtime permission by a short label. create builds
 * a PermissionsUtils for an Activity; requestPermission maps the label to a manifest permission
 * and calls request, whose subscriber stores the answer in granted and passes it to listener. The
 * install label is handled apart, through the package manager and the unknown-sources settings
 * screen.
 */
package com.dorvidor.ai.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class RxUtils {

    private RxUtils() {
    }

    public static PermissionsUtils create(Activity activity) {
        return new PermissionsUtils(activity);
    }

    public interface PerListener {
        void onResult(boolean isGranted);
    }

    public static class PermissionsUtils {

        public Activity activity;
        public RxPermissions rxPermissions;
        public boolean checked = false;

        /**
         * Last known answer: written by request's subscriber and by the install and unknown-label
         * cases, and returned by requestPermission.
         */
        public boolean granted;

        /**
         * Public and set directly by callers; it must be assigned before a request to receive that
         * request's result.
         */
        public PerListener listener;

        public PermissionsUtils(Activity activity) {
            this.activity = activity;
            rxPermissions = new RxPermissions(activity);
        }

        /**
         * Returns whatever granted holds when the switch ends; a dialog's answer can arrive later
         * through the subscriber, so callers needing this call's result should use listener. Both
         * audio labels map to RECORD_AUDIO, and the INTERACT_ACROSS_USERS_FULL label leaves
         * granted unchanged.
         */
        public boolean requestPermission(String per) {
            switch (per) {
                case "位置":
                    per = Manifest.permission.ACCESS_FINE_LOCATION;
                    request(per);
                    break;
                case "存储":
                    per = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    request(per);
                    break;
                case "安装"://api 26 8.0
                    // Below API 26 no per-app install grant exists, so it counts as granted;
                    // otherwise, when not yet allowed, the settings screen opens, granted stays as
                    // it was and listener is not called.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || canRequestInstall(activity)) {
                        granted = true;
                    } else {
                        openInstallSettings(activity);
                    }
                    break;
                case "录音":
                    per = Manifest.permission.RECORD_AUDIO;
                    request(per);
                    break;
                case "日历":
                    per = Manifest.permission.WRITE_CALENDAR;
                    request(per);
                    break;
                case "电话":
                    per = Manifest.permission.CALL_PHONE;
                    request(per);
                    break;
                case "相机":
                    per = Manifest.permission.CAMERA;
                    request(per);
                    break;
                case "短信":
                    per = Manifest.permission.READ_SMS;
                    request(per);
                    break;
                case "传感器":
                    per = Manifest.permission.BODY_SENSORS;
                    request(per);
                    break;
                case "剪贴板":
                    per = Manifest.permission.SYSTEM_ALERT_WINDOW;
                    request(per);
                    break;
                case "存储1":
                    per = Manifest.permission.READ_EXTERNAL_STORAGE;
                    request(per);
                    break;
                case "通讯录":
                    per = Manifest.permission.READ_CONTACTS;
                    request(per);
                    break;
                case "麦克风":
                    per = Manifest.permission.RECORD_AUDIO;
                    request(per);
                    break;
                case "INTERACT_ACROSS_USERS_FULL":
                    break;
                default:
                    granted = false;
                    Log.d("PermissionsUtils", "没次找到权限，请确认要获取的权限: ");
                    break;
            }

            return granted;
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        public final boolean canRequestInstall(Context ctx) {
            if (ctx == null) {
                return false;
            }
            return (ctx.getPackageManager().canRequestPackageInstalls());
        }

        @SuppressLint("CheckResult")
        public final void request(final String per) {
            // The returned Disposable is not kept, which the CheckResult suppression allows; each
            // emitted answer overwrites granted.
            rxPermissions.request(per)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(final Boolean isGranted) {
                            granted = isGranted;
                            if (listener != null) {
                                listener.onResult(granted);
                            }
                            Log.d("PermissionsUtils", "" + (!granted ? "获取 " + per + " 权限失败" : "获取权限成功="
                                    + per));

                        }
                    });
        }


        @RequiresApi(api = Build.VERSION_CODES.O)
        public final void openInstallSettings(Context ctx) {

            if (ctx == null) {
                return;
            }

            /* 开启 install App */
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
            ((Activity) ctx).startActivityForResult(intent, 77);
        }
    }
}
