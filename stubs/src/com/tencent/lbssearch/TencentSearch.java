// Stand-in for Tencent LBS search (com.tencent.lbssearch), part of the Tencent Map SDK: the members this app calls. Tencent's search web service cannot be reached from here, so places are looked up with the device's own geocoder (android.location.Geocoder).
package com.tencent.lbssearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Place search by keyword. The places come from the device's geocoder (Geocoder.getFromLocationName);
 * those in the region's city come first, and when there are none there, the others only when the
 * region may extend (autoExtend). The lookup runs on a background thread; the listener hears
 * onSuccess with a {@link SearchResultObject}, or onFailure when the keyword is empty, the device
 * has no geocoder or the lookup fails, on the main thread.
 */
public class TencentSearch {

    private static final int STATUS_OK = 0;
    private static final int STATUS_ERROR = -1;
    private static final int MAX_RESULTS = 10;

    private final Context context;

    public TencentSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            SearchResultObject result = null;
            Exception error = null;
            try {
                result = lookUp(param);
            } catch (Exception e) {
                error = e;
            }
            SearchResultObject found = result;
            Exception failure = error;
            main.post(() -> {
                if (listener == null) {
                    return;
                }
                if (failure != null) {
                    listener.onFailure(STATUS_ERROR, LangManager.getString(R.string.place_search_failed), failure);
                } else {
                    listener.onSuccess(STATUS_OK, found);
                }
            });
        }, "TencentSearch").start();
    }

    @SuppressWarnings("deprecation")
    private SearchResultObject lookUp(SearchParam param) throws IOException {
        if (TextUtils.isEmpty(param.getKeyword())) {
            throw new IOException("keyword is empty");
        }
        if (!Geocoder.isPresent()) {
            throw new IOException("no geocoder on this device");
        }
        List<Address> places = new Geocoder(context).getFromLocationName(param.getKeyword(), MAX_RESULTS);
        List<Address> inCity = new ArrayList<>();
        List<Address> others = new ArrayList<>();
        if (places != null) {
            for (Address a : places) {
                String city = param.getRegion() == null ? null : param.getRegion().getCity();
                if (TextUtils.isEmpty(city) || city.equals(a.getLocality())) {
                    inCity.add(a);
                } else {
                    others.add(a);
                }
            }
        }
        if (inCity.isEmpty() && param.getRegion() != null && param.getRegion().isAutoExtend()) {
            inCity = others;
        }
        SearchResultObject out = new SearchResultObject();
        out.data = new ArrayList<>();
        for (Address a : inCity) {
            SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
            d.id = String.valueOf(out.data.size() + 1);
            d.title = a.getFeatureName() != null ? a.getFeatureName() : String.valueOf(line);
            // The service writes a missing address as the text "null".
            d.address = String.valueOf(line);
            d.tel = a.getPhone() == null ? "" : a.getPhone();
            d.category = "";
            d.latLng = new LatLng(a.getLatitude(), a.getLongitude());
            out.data.add(d);
        }
        return out;
    }
}
