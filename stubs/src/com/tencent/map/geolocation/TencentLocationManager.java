// Stand-in for Tencent Location (com.tencent.map.geolocation), whose native library cannot run here: the members this app calls. A fix is reported only when the device itself has one (Android LocationManager); otherwise an error.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Location requests. Tencent's network positioning is not available here, so a request is
 * answered from the device's own last known fix (Android LocationManager, GPS or network
 * provider), with its address from the Android Geocoder when one is known. Without a fix, or
 * without the location permission, the listener gets error {@link #ERROR_NO_FIX} and the reason
 * "ERROR_NOCELL&WIFI_LOCATIONSWITCHOFF", as the SDK reports when no cell, Wi-Fi or GPS position
 * is available.
 */
public class TencentLocationManager {

    /** Error code of a request that found no position. */
    private static final int ERROR_NO_FIX = 404;
    private static final String REASON_NO_FIX = "ERROR_NOCELL&WIFI_LOCATIONSWITCHOFF";

    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;

    private final Context context;
    /** The handler holding each listener's pending delivery. */
    private final Map<TencentLocationListener, Handler> pending = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        // A new application (as each Robolectric test makes) gets a manager of its own.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Records whether the user agreed to the location privacy terms. */
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    /**
     * Asks for one fix, delivered on looper (the main looper if null) after this returns.
     * Returns 0: the request was accepted.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        synchronized (pending) {
            pending.put(listener, handler);
        }
        handler.postAtTime(() -> deliver(listener), listener, SystemClock.uptimeMillis());
        return 0;
    }

    /** Drops a fix not yet delivered to this listener. */
    public void removeUpdates(TencentLocationListener listener) {
        Handler handler;
        synchronized (pending) {
            handler = pending.remove(listener);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(listener);
        }
    }

    private void deliver(TencentLocationListener listener) {
        synchronized (pending) {
            pending.remove(listener);
        }
        if (listener == null) {
            return;
        }
        Location fix = lastKnownFix();
        if (fix == null) {
            listener.onLocationChanged(new DeviceLocation(null, null), ERROR_NO_FIX, REASON_NO_FIX);
            return;
        }
        listener.onLocationChanged(new DeviceLocation(fix, addressOf(fix)), TencentLocation.ERROR_OK, "OK");
    }

    private Location lastKnownFix() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission for, or no such, provider: it gives no fix.
            }
        }
        return best;
    }

    @SuppressWarnings("deprecation")
    private Address addressOf(Location fix) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> list = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}
