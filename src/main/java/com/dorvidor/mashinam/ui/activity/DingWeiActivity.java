/*
 * Lets the user pick a place: it takes one device location fix, searches points of interest near
 * it, lists them, and returns the tapped one to the caller. initData sets up the location manager
 * and makes this class the map's location source. Enabling the my-location layer then leads the
 * map to call activate, which asks for a single fresh fix. onLocationChanged passes the fix to the
 * map, stores the city and runs searchPoi on the fix's address, while the search button runs
 * searchPoi on typed text. searchPoi fills addressBeanList, a row tap sets checkBean, and the
 * right title button returns checkBean through setResult.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.http.response.MapAddressBean;
import com.dorvidor.mashinam.ui.adapter.MapAddressAdapter;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DingWeiActivity extends MyActivity implements TencentLocationListener, LocationSource {

    private ShapeEditText mEdSearch;
    private RecyclerView mRecyclerView;
    private MapAddressAdapter mapAddressAdapter;
    private List<MapAddressBean> addressBeanList;

    private MapView mMapView;
    private TencentMap mTencentMap;
    private TencentLocationManager mLocationManager;
    private TencentLocationRequest mLocationRequest;
    private LocationSource.OnLocationChangedListener locationChangedListener;
    private String myCity;

    /**
     * The row the user tapped last, or null. It is cleared when the search button is pressed and
     * read only by onRightClick.
     */
    private MapAddressBean checkBean = null;
    private void init() {
        mMapView = findViewById(R.id.mMapView);
        mEdSearch = findViewById(R.id.mEdSearch);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        setOnClickListener(R.id.mBtnSearch);
        initrecyclerView();
    }

    private void initLocation(){
        // 设置用户是否同意Privacy协议
        TencentLocationManager.setUserAgreePrivacy(true);
        //实例化腾讯定位sdk，设置好相关属性
        mLocationManager = TencentLocationManager.getInstance(this);
        // 创建定位请求
        mLocationRequest = TencentLocationRequest.create();

        // 设置请求周期，单位 ms
        mLocationRequest.setInterval(3000);
        // 设置是否允许 GPS 参与
        mLocationRequest.setAllowGPS(true);

        mTencentMap = mMapView.getMap();
        // This class now supplies positions to the map. Once the next line turns on the
        // my-location layer, the map drives activate and deactivate.
        mTencentMap.setLocationSource(this); //设置定位监听。
        mTencentMap.setMyLocationEnabled(true);
    }

    private void initrecyclerView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mapAddressAdapter = new MapAddressAdapter(getContext());
        mRecyclerView.setAdapter(mapAddressAdapter);
        // Keeps exactly one row checked. For example, tapping position 2 of 4 sets checkBean to
        // item 2, sets its flag true and sets items 0, 1 and 3 false; then every row is redrawn.
        // The flags live on the bean objects in addressBeanList, which searchPoi also passes to
        // the adapter.
        mapAddressAdapter.setClickListener((position -> {
            for (int i = 0; i < addressBeanList.size(); i++) {
                MapAddressBean bean = addressBeanList.get(i);
                if(i == position){
                    checkBean = bean;
                    addressBeanList.get(i).setCheck(true);
                }else {
                    bean.setCheck(false);
                }
            }
            mapAddressAdapter.notifyDataSetChanged();
        }));
    }

    private void moveMap(LatLng latLng) {
        // 将地图镜头移动到指定位置
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f);
        mTencentMap.animateCamera(cameraUpdate, new TencentMap.CancelableCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
            }
        });
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_dian_wei;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        initLocation();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
       if(view.getId() == R.id.mBtnSearch){
           // Clears the old choice first, so a new search cannot return a row from the previous
           // list. An empty or all-blank key still leaves the choice cleared.
           checkBean = null;
           String key = mEdSearch.getText().toString().trim();
           if(TextUtils.isEmpty(key)){
               return;
           }
           searchPoi(key);
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // The map's listener is kept so that fixes and search results can move the my-location
        // marker later.
        locationChangedListener = onLocationChangedListener;
        // Asks for one fix rather than periodic updates. Results arrive through onLocationChanged
        // on the looper of the thread that calls activate.
        int error = mLocationManager.requestSingleFreshLocation(mLocationRequest, this, Looper.myLooper());
        String msg = "";
        // Codes 1 to 3 show a toast with the matching message. Any other value returns quietly,
        // and the fix is then awaited in onLocationChanged.
        switch (error) {
            case 1:
                msg = "设备缺少使用腾讯定位服务需要的基本条件";
                break;
            case 2:
                msg = "manifest 中配置的 key 不正确";
                break;
            case 3:
                msg = "自动加载libtencentloc.so失败";
                break;
            default:
                return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deactivate() {
        mLocationManager.removeUpdates(this);
        // Dropping locationChangedListener makes later location and search callbacks skip their
        // map updates, since both check it for null.
        mLocationManager = null;
        mLocationRequest = null;
        locationChangedListener = null;
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Failed fixes, or fixes that arrive after deactivate, are ignored, so the map, myCity and
        // the list stay as they were.
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null){
            Location location = new Location(tencentLocation.getProvider());
            //设置测位纬度
            location.setLatitude(tencentLocation.getLatitude());
            //设置测位经度
            location.setLongitude(tencentLocation.getLongitude());
            // 设置测位精度
            location.setAccuracy(tencentLocation.getAccuracy());
            location.setBearing(tencentLocation.getBearing());
            locationChangedListener.onLocationChanged(location);
            // The city is stored before the search so that searchPoi can scope its region to it.
            // The fix's full address string then becomes the search keyword.
            myCity = tencentLocation.getCity();
            searchPoi(tencentLocation.getAddress());
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    @Override
    public void onStart() {
        // Each lifecycle step is passed to the MapView, which expects these calls to follow the
        // activity's state.
        mMapView.onStart();
        super.onStart();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mMapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onRightClick(TitleBar titleBar) {
        // With no row chosen the activity finishes without setResult, so the caller gets the
        // default cancelled result. "lat" holds latitude and longitude joined by a comma, for
        // example "39.9,116.4". "title" and "address" both carry the title, and "uniyaddress"
        // carries the street address.
        if(checkBean != null){
            Intent intent = new Intent();
            intent.putExtra("title", checkBean.getTitle());
            intent.putExtra("lat", checkBean.getLatLng().getLatitude()+","+checkBean.getLatLng().getLongitude());
            intent.putExtra("address", checkBean.getTitle());
            intent.putExtra("uniyaddress", checkBean.getAddress());
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    public void searchPoi(String keyword) {
        TencentSearch tencentSearch = new TencentSearch(this);
        // myCity is set only in onLocationChanged, so a search typed before the first fix passes a
        // null city.
        SearchParam.Region region = new SearchParam.Region(myCity).autoExtend(true);
        SearchParam param = new SearchParam(keyword, region);
        tencentSearch.search(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                // A null result or null data leaves the earlier list and addressBeanList in place.
                // Otherwise both are replaced by a new list.
                if (baseObject == null) {
                    return;
                }
                // The cast relies on the search call returning its result in this type.
                SearchResultObject obj = (SearchResultObject) baseObject;
                if (obj.data == null) {
                    return;
                }
                addressBeanList = new ArrayList<>();

                for (int a = 0; a < obj.data.size(); a++) {
                    MapAddressBean bean = new MapAddressBean();
                    bean.setId(obj.data.get(a).id);
                    bean.setTitle(obj.data.get(a).title);
                    // When the service sends the literal text "null" as the address, the title is
                    // used instead. For example, title "X Park" with address "null" shows "X Park"
                    // on both lines.
                    bean.setAddress(obj.data.get(a).address.equals("null") ? obj.data.get(a).title: obj.data.get(a).address);
                    bean.setTel(obj.data.get(a).tel);
                    bean.setCategory(obj.data.get(a).category);
                    bean.setType(obj.data.get(a).type);
                    bean.setLatLng(obj.data.get(a).latLng);
                    bean.setDistance(obj.data.get(a).distance);
                    // Every new row starts unchecked, so no row in a fresh list is selected until
                    // the user taps one.
                    bean.setCheck(false);
                    addressBeanList.add(bean);
                }
                mapAddressAdapter.setData(addressBeanList);
                // 定位源已停用时不再回调
                if(obj.data.size() > 0 && locationChangedListener != null){
                    // Moves the my-location marker to the first result. After a location-triggered
                    // search, the marker therefore jumps from the device fix to the top match for
                    // its address.
                    Location location = new Location("");
                    location.setLatitude(obj.data.get(0).latLng.getLatitude());
                    location.setLongitude(obj.data.get(0).latLng.getLongitude());
                    locationChangedListener.onLocationChanged(location);
                }

            }
        });
    }

}
