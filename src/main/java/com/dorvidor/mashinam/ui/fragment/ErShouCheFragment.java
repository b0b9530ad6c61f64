/*
 * Shows a two-column feed of used-car listings for one area, with price and brand filter grids and
 * a location prompt above it. initView finds the views, wires refresh and load-more, builds the
 * three recycler views and requests the filter groups. initData then loads the language and the
 * localized strings, parses the bundled city list with an extra entry at its front, asks for one
 * location result if permission is already granted, and loads page 1. The fields areaId and
 * currentPage are shared by the list request, the refresh handlers and the popup callbacks.
 * selectCity writes areaId as a side effect, so callers that only want a display name save and
 * restore areaId around the call.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.SellCarFiltersApi2;
import com.dorvidor.mashinam.http.request.SellCarSearchApi;
import com.dorvidor.mashinam.http.response.AddressBean;
import com.dorvidor.mashinam.http.response.ResPagerBean;
import com.dorvidor.mashinam.http.response.SellCarBean;
import com.dorvidor.mashinam.http.response.SellCarFilterBean;
import com.dorvidor.mashinam.http.response.SellCarListBean;
import com.dorvidor.mashinam.ui.activity.ErShouCheActivity;
import com.dorvidor.mashinam.ui.activity.ErShouCheSearchActivity;
import com.dorvidor.mashinam.ui.activity.FaBuQiCheDetailActivity;
import com.dorvidor.mashinam.ui.activity.LoginActivity;
import com.dorvidor.mashinam.ui.activity.SearchCarHistoryActivity;
import com.dorvidor.mashinam.ui.adapter.ErShouCheAdapter;
import com.dorvidor.mashinam.ui.adapter.QiCheJiaGeAdapter2;
import com.dorvidor.mashinam.ui.adapter.QiChePinPaiAdapter2;
import com.dorvidor.mashinam.ui.dialog.MessageDialog;
import com.dorvidor.mashinam.ui.popup.CheckLocationPopup;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONObject;

public class ErShouCheFragment extends MyFragment
        implements StatusAction {

    /**
     * Returned by getHintLayout, which the StatusAction interface this class implements uses for
     * its loading, complete and error states.
     */
    private HintLayout mHintLayout;

    private RecyclerView mRecyclerView;
    /**
     * Created in initRecyclerView only when fromHomeTab is nonzero; getListData returns under the
     * same condition, so onSucceed never reaches a missing adapter.
     */
    private ErShouCheAdapter erShouCheAdapter;

    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;

    private SmartRefreshLayout mRefreshLayout;

    private TextView mTvMaiChe1,mTvMaiChe2,mTvSearch,mTvLocation,mTvTitle;

    private RecyclerView mRecyclerView1,mRecyclerView2;

    /**
     * Holds the current pager result and the filter groups. Page 1 replaces the pager, later pages
     * append to its item list, and item clicks index that list by adapter position.
     */
    private SellCarListBean homeData = new SellCarListBean();

    private QiCheJiaGeAdapter2 qiCheJiaGeAdapter;
    private QiChePinPaiAdapter2 qiChePinPaiAdapter1;

    /**
     * Localized UI strings read with optString by key. initData swaps a null value for an empty
     * object, so later lookups return empty text instead of failing.
     */
    private JSONObject appFonts;
    /**
     * Language code: "zh" selects the Chinese short names, the zh image and a left-side popup, and
     * any other value selects the _ug fields, the ug image and a right-side popup.
     */
    private String yuYan;

    /**
     * 1-based page sent with each search; reset to 1 on refresh and on every area change, and
     * incremented by load-more.
     */
    private int currentPage = 1;
    /**
     * Area filter sent with each search; starts empty and is reset to empty by
     * getNoPermissionData, which is also the id of the entry initData puts at the front of the
     * city list.
     */
    private String areaId = "";

    private LinearLayout mTvLocationPopBox;

    private ShapeTextView mTvQueDing;

    /**
     * Null until the popup is first built in onClick; from then on each location result pushes its
     * display name into it.
     */
    private CheckLocationPopup checkLocationPopup;

    /**
     * City list parsed from the raw resource, plus the extra entry at index 0 that selectCity
     * skips when it searches.
     */
    private AddressBean addressBean;

    private ImageView mIvJianCe;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_er_shou_che;
    }

    @Override
    public void initView() {
        showLoading();
        Log.d("INIT-FRAGMENT", "initView: ERSHOW");

        // Fetched before init and initData because both the location requests and the permission
        // callbacks use this manager.
        mLocationManager = TencentLocationManager.getInstance(getContext());

        init();
    }

    /**
     * District from the latest location result; stays empty until one arrives, and selectCity
     * returns an empty name for it then.
     */
    private String locationAddress = "";
    TencentLocationListener mLocationListener = new TencentLocationListener() {

        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            // Results whose reason equals this one string are dropped; for any other reason the
            // district is read.
            if (!reason.equals("ERROR_NOCELL&WIFI_LOCATIONSWITCHOFF")) {
                locationAddress = location.getDistrict();
                Log.i("devlog","onLocationChanged: " + locationAddress);
                // The popup exists only after the location entry has been clicked. Before that, a
                // fix only updates locationAddress. The list's areaId is kept, as when the popup
                // opens.
                if (checkLocationPopup != null) {
                    String shownAreaId = areaId;
                    checkLocationPopup.setLocationTextName(selectCity(locationAddress));
                    areaId = shownAreaId;
                }
            }

        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
            // Each provider status change is shown as a toast with the provider name.
            toast(name);
        }

    };

    private TencentLocationManager mLocationManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The strings are reloaded here only when a non-empty token and stored CSS JSON both
        // exist; otherwise the previous value is kept.
        String token = SharedPreferencesUtils.getUserToken(getContext());
        if (token != null && !TextUtils.isEmpty(token) && SharedPreferencesUtils.getCssJson(getContext()) != null) {
            appFonts = SharedPreferencesUtils.getCssJson(getContext());
        }

    }

    @Override
    public void initData() {
        // The language is read first because the adapter, selectCity, the popup side and the image
        // choice all depend on it.
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        appFonts = SharedPreferencesUtils.getCssJson(getContext());

        if (erShouCheAdapter != null) {
            erShouCheAdapter.langCode = yuYan;
        }

        // setAppFonts has its own null guard, so it runs before the empty-object fallback and
        // leaves the labels untouched when no strings are stored.
        setAppFonts();
        if (appFonts == null) {
            appFonts = new JSONObject();
        }

        addressBean = getFromCityRaw();

        // The extra entry carries the all_text string in every name field and an empty id.
        // Inserting it at index 0 makes it the first city, which getNoPermissionData marks as
        // checked.
        AddressBean.City allCity = new AddressBean.City();
        allCity.setCheck(false);
        allCity.setId("");
        allCity.setName(appFonts.optString("all_text"));
        allCity.setName_ug(appFonts.optString("all_text"));
        allCity.setShortname(appFonts.optString("all_text"));
        allCity.setShortname_ug(appFonts.optString("all_text"));

        addressBean.getCitylist().add(0,allCity);

        // Only requests one location result when both permissions are already granted; nothing is
        // asked of the user here, and the result reaches mLocationListener on the main looper.
        if (XXPermissions.isGranted(getActivity(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            mLocationManager.requestSingleFreshLocation(null,mLocationListener, Looper.getMainLooper());
        }

        // Runs whether or not a location was requested, so the list loads without waiting for the
        // asynchronous location result.
        getNoPermissionData();

        String userCarHistoryImage;
        // Only "zh" gets the zh image; every other language gets the ug image. Utils.getUrl turns
        // the path into the address Glide loads.
        if (yuYan.equals("zh")) {
            userCarHistoryImage = "/static/images/user_car_history_zh.png?m=m";
        } else {
            userCarHistoryImage = "/static/images/user_car_history_ug.png?m=m";
        }
        Glide.with(getContext()).load(Utils.getUrl(userCarHistoryImage)).into(mIvJianCe);
    }

    /**
     * Posts a search for currentPage and areaId. With a non-null item list, page 1 replaces the
     * stored pager and the adapter data; a later page updates the last page and appends its items
     * before notifying the adapter. A null item list changes nothing.
     */
    private void getListData() {
        if (fromHomeTab == 0) {
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        EasyHttp.post(this).api(new SellCarSearchApi().setPage(currentPage).setArea_id(areaId))
                .request(new OnHttpListener<HttpData<ResPagerBean<SellCarBean>>>() {

                    @Override
                    public void onSucceed(HttpData<ResPagerBean<SellCarBean>> data) {
                        showComplete();
                        if (data.getData().getData() != null) {
                            if (currentPage == 1) {
                                homeData.setData(data.getData());
                                erShouCheAdapter.setData(data.getData().getData());
                            } else {
                                homeData.getData().setLastPage(data.getData().getLastPage());
                                homeData.getData().getData().addAll(data.getData().getData());
                                erShouCheAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // Retry shows loading again and requests the same page, since currentPage
                        // is unchanged; for example, a failed page 3 is retried as page 3.
                        showError(v -> {
                            showLoading();
                            getListData();
                        });
                    }
                });
    }


    /**
     * Requests the filter groups and routes each by key: "price" fills the price grid and "brand"
     * fills the brand grid, while other or empty keys are ignored. A failed request leaves both
     * grids as they were.
     */
    private void getFilterData() {
        EasyHttp.post(this).api(new SellCarFiltersApi2())
                .request(new OnHttpListener<HttpData<List<SellCarFilterBean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<SellCarFilterBean>> data) {

                        // Stored before the null check so the price click handler reads the same
                        // groups that were routed here.
                        homeData.setFilter(data.getData());
                        if (homeData.getFilter() == null) {
                            return;
                        }


                        for (int i = 0; i < homeData.getFilter().size(); i++) {
                            SellCarFilterBean f = homeData.getFilter().get(i);
                            if (!TextUtils.isEmpty(f.getKey())) {
                                switch (f.getKey()) {
                                    case "price":
                                        qiCheJiaGeAdapter.setData(homeData.getFilter().get(i).getData());
                                        break;
                                    case "brand":
                                        qiChePinPaiAdapter1.setData(homeData.getFilter().get(i).getData());
                                        break;
                                }
                            }
                        }


                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }



    /**
     * {@link View.OnClickListener}
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        // Three entries need stored user info; without it LoginActivity is opened and the method
        // returns instead of opening the target screen.
        switch (view.getId()) {
            case R.id.tv_fa_bu:
            // The numeric id shares this branch with tv_fa_bu.
            case 2131362596:
                if (SharedPreferencesUtils.getUserInfo(requireContext()) == null) {
                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    
                    startActivity(intent);
                    return;
                }
                startActivity(ErShouCheSearchActivity.class);
                break;
            case R.id.tab_shou_gang_ji:
                if (SharedPreferencesUtils.getUserInfo(requireContext()) == null) {
                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    
                    startActivity(intent);
                    return;
                }
                startActivity(ErShouCheActivity.class);
                break;
            case R.id.search_car:
                if (SharedPreferencesUtils.getUserInfo(requireContext()) == null) {
                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    
                    startActivity(intent);
                    return;
                }
                startActivity(SearchCarHistoryActivity.class);
                break;
            case 2131362422:

                // Building the popup calls selectCity for the located name; areaId is put back, so
                // only a pick in the popup changes the list's area.
                String shownAreaId = areaId;
                checkLocationPopup =  new CheckLocationPopup(getContext(),appFonts,selectCity(locationAddress),addressBean,yuYan);
                areaId = shownAreaId;
                // A new popup is built on each click and replaces the field, so the location
                // listener always updates the popup shown last.
                new XPopup.Builder(getContext())
                        .popupPosition(yuYan.equals("zh") ? PopupPosition.Left : PopupPosition.Right)
                        .asCustom( checkLocationPopup)
                        .show();

                checkLocationPopup.setOnClickListener(new CheckLocationPopup.OnClickPopupListener() {
                    @Override
                    public void onClickListener(String locationId, String cityName) {

                        // Picking an area in the popup shows its name, sets its id as the filter
                        // and reloads from page 1.
                        mTvLocation.setText(cityName);
                        areaId = locationId;
                        currentPage = 1;
                        getListData();
                    }

                    @Override
                    public void onClickLocationListener() {
                        // Here selectCity is called without restoring areaId, so the located area,
                        // or the fallback area, becomes the filter before page 1 is reloaded.
                        mTvLocation.setText(selectCity(locationAddress));
                        currentPage = 1;
                        getListData();
                    }

                    @Override
                    public void onClickRefreshLocationListener() {
                        // Passes true, so getLocation may show the permission explanation dialog.
                        getLocation(true);
                    }
                });
                break;
            case R.id.tv_ok:
                // The prompt box is hidden first; it is shown again only if the user also refuses
                // on the system settings page.
                mTvLocationPopBox.setVisibility(View.GONE);
                if (XXPermissions.isGranted(getActivity(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
                    mLocationManager.requestSingleFreshLocation(null,mLocationListener, Looper.getMainLooper());
                }else {

                    XXPermissions.with(getContext())
                         .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    // A partial grant requests nothing.
                                    if (allGranted) {
                                        mLocationManager.requestSingleFreshLocation(null,mLocationListener, Looper.getMainLooper());
                                    }

                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    // On denial the app settings page opens; granting there
                                    // requests a location result.
                                    XXPermissions.startPermissionActivity(getActivity(), permissions,new OnPermissionPageCallback() {

                                        @Override
                                        public void onGranted() {
                                            mLocationManager.requestSingleFreshLocation(null,mLocationListener, Looper.getMainLooper());
                                        }

                                        @Override
                                        public void onDenied() {
                                            mTvLocationPopBox.setVisibility(View.VISIBLE);
                                        }
                                    });

                                }
                            });

                }
                break;

            case R.id.tv_no:
                // Dismisses the prompt box without requesting anything.
                mTvLocationPopBox.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * Does nothing when fromHomeTab is 0. With permission it requests one location result. Without
     * it, isShow true shows an explanation dialog before the system request, and false only
     * reveals the in-page prompt box. Cancelling the dialog does nothing.
     */
    private void getLocation(boolean isShow) {
        if (fromHomeTab == 0) {
            return;
        }
        if (XXPermissions.isGranted(getActivity(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            mLocationManager.requestSingleFreshLocation(null,mLocationListener, Looper.getMainLooper());
        } else if (isShow) {

            new MessageDialog.Builder(getContext())
                    .setTitle( appFonts.optString("important_tip"))
                    .setMessage(appFonts.optString("apply_for_location"))
                    // 确定按钮文本
                    .setConfirm(appFonts.optString("confirm"))
                    .setCancel(appFonts.optString("cansel"))
                    .setCanceledOnTouchOutside(false)
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            XXPermissions.with(getContext())
                                    .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                            if (allGranted) {
                                                // Privacy consent is recorded with the location
                                                // manager only on this path, before the request.
                                                TencentLocationManager.setUserAgreePrivacy(true);
                                                mLocationManager.requestSingleFreshLocation(null,mLocationListener, Looper.getMainLooper());
                                            }

                                        }

                                        @Override
                                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                            XXPermissions.startPermissionActivity(getActivity(), permissions,new OnPermissionPageCallback() {

                                                @Override
                                                public void onGranted() {

                                                    mLocationManager.requestSingleFreshLocation(null,mLocationListener, Looper.getMainLooper());

                                                }

                                                @Override
                                                public void onDenied() {
                                                    mTvLocationPopBox.setVisibility(View.VISIBLE);
                                                }
                                            });

                                        }
                                    });

                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        } else {
            mTvLocationPopBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Views must be found before the listeners and adapters use them, and getFilterData runs last
     * because its response calls setData on the adapters built by initRecyclerView1 and
     * initRecyclerView2.
     */
    private void init() {
        mHintLayout = findViewById(R.id.hl_automation_part_goods_hint);
        mRecyclerView = findViewById(R.id.rl_list);

        mTvMaiChe1 = findViewById(R.id.tv_mai_che_1);
        mTvMaiChe2 = findViewById(R.id.tv_mai_che_2);

        mRecyclerView1 = findViewById(R.id.rl_list_1);
        mRecyclerView2 = findViewById(R.id.rl_list_2);

        mTvSearch = findViewById(R.id.tab_search);
        mIvJianCe = findViewById(R.id.search_car);
        mTvLocation = findViewById(R.id.tv_item_location);

        mTvTitle = findViewById(R.id.tv_open_location_title);
        mTvQueDing = findViewById(R.id.tv_ok);


        mTvLocationPopBox = findViewById(R.id.location_pop_box);
        mRefreshLayout = findViewById(R.id.srl_more_info_refresh);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before the first page has loaded there is no last page to compare with, so the
                // load-more indicator is closed and nothing is requested.
                if (homeData == null || homeData.getData() == null) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                // The page is advanced before the check: with a last page of 3, page 3 becomes 4,
                // which is over 3, so the end is marked and no request is sent.
                currentPage++;
                if (currentPage > homeData.getData().getLastPage()) {
                    mRefreshLayout.setNoMoreData(true);
                } else {
                    getListData();
                    // Closed right after the asynchronous request starts, not when its response
                    // arrives.
                    mRefreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getListData();
                // As with load-more, the refresh indicator closes without waiting for the
                // response.
                mRefreshLayout.finishRefresh();
            }
        });

        initRecyclerView();

        initRecyclerView1();

        initRecyclerView2();

        // Every id listed here goes to the single onClick switch, including the two numeric ids.
        setOnClickListener( 2131362596,R.id.tab_shou_gang_ji,R.id.tv_fa_bu, R.id.search_car, 2131362422, R.id.tv_ok, R.id.tv_no);

        getFilterData();
    }



    /**
     * Fills five labels from their string keys; does nothing until the strings are loaded.
     */
    private void setAppFonts() {
        if (appFonts == null) {
            return;
        }
        mTvMaiChe2.setText(appFonts.optString("sell_cars"));
        mTvMaiChe1.setText(appFonts.optString("buying_car"));
        mTvSearch.setText(appFonts.optString("search_content"));

        mTvTitle.setText( appFonts.optString("open_location_title"));
        mTvQueDing.setText(appFonts.optString("open_location"));
    }

    /**
     * Reads the raw city1 resource as UTF-8 line by line, joins the lines without separators and
     * parses the text with Gson. Any exception is printed and null is returned.
     */
    public AddressBean getFromCityRaw() {
        AddressBean addressBean = null;
        try {
            // 从 raw 资源文件读取城市列表
            InputStreamReader inputStreamReader = new InputStreamReader(getResources().openRawResource(R.raw.city1), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            StringBuilder result = new StringBuilder();
            while ((line = bufReader.readLine()) != null)
                result.append(line);
            bufReader.close();
            inputStreamReader.close();
             addressBean = new Gson().fromJson(result.toString(),AddressBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressBean;
    }

    /**
     * Builds a two-column vertical staggered grid; skipped when fromHomeTab is 0. A click opens
     * the detail screen with the item's id as a string extra.
     */
    private void initRecyclerView() {
        if (fromHomeTab == 0) {
            return;
        }
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        erShouCheAdapter = new ErShouCheAdapter(getContext());
        mRecyclerView.setAdapter(erShouCheAdapter);
        erShouCheAdapter.setClickListener((position) -> {
            Intent intent1 = new Intent(getContext(), FaBuQiCheDetailActivity.class);
            intent1.putExtra("id",""+homeData.getData().getData().get(position).getId());
            startActivity(intent1);
        });


    }

    /**
     * Price options are laid out four per row. A click sends the id at that position from filter
     * group 0 in homeData.
     */
    private void initRecyclerView1() {


        qiCheJiaGeAdapter = new QiCheJiaGeAdapter2(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        // 设置布局管理器
        mRecyclerView1.setLayoutManager(gridLayoutManager);
        mRecyclerView1.setAdapter(qiCheJiaGeAdapter);

        qiCheJiaGeAdapter.setClickListener((position) -> {
            Intent intent1 = new Intent(getContext(), ErShouCheSearchActivity.class);
            intent1.putExtra("priceid", "" + homeData.getFilter().get(0).getData().get(position).getId());
            startActivity(intent1);
        });

    }

    /**
     * Brand options are laid out four per row. Here the click hands over the item itself, whose id
     * and name are sent to the search screen.
     */
    private void initRecyclerView2() {

        qiChePinPaiAdapter1 = new QiChePinPaiAdapter2(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        mRecyclerView2.setLayoutManager(gridLayoutManager);
        mRecyclerView2.setAdapter(qiChePinPaiAdapter1);
        qiChePinPaiAdapter1.setClickListener((data, position) -> {

            Intent intent2 = new Intent(getContext(), ErShouCheSearchActivity.class);
            intent2.putExtra("markid",""+data.getId());
            intent2.putExtra("tabMark",""+data.getName());
            startActivity(intent2);

        });
    }

    /**
     * An empty address returns an empty name and leaves areaId as it is. Otherwise every area of
     * every city after index 0 is compared by name, and each match overwrites the name and areaId,
     * so the last match wins. With no match, the first area of the last city is used; for example,
     * an unknown district shows that area's short name and sets areaId to its id.
     */
    private String selectCity(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        String defaultLocation = "";
        for (int i = 0; i < addressBean.getCitylist().size(); i++) {
            if (i != 0) {
                for (int j = 0; j < addressBean.getCitylist().get(i).getArea().size(); j++) {
                    if (address.equals(addressBean.getCitylist().get(i).getArea().get(j).getName())) {
                        defaultLocation = yuYan.equals("zh") ? addressBean.getCitylist().get(i).getArea().get(j).getShortname() : addressBean.getCitylist().get(i).getArea().get(j).getShortname_ug();
                        areaId =  addressBean.getCitylist().get(i).getArea().get(j).getId();
                    }
                }
            }
        }
        if (TextUtils.isEmpty(defaultLocation)) {
            defaultLocation = yuYan.equals("zh") ? addressBean.getCitylist().get(addressBean.getCitylist().size() - 1).getArea().get(0).getShortname() : addressBean.getCitylist().get(addressBean.getCitylist().size() - 1).getArea().get(0).getShortname_ug();

            areaId = addressBean.getCitylist().get(addressBean.getCitylist().size() - 1).getArea().get(0).getId();
        }
        return defaultLocation;
    }

    /**
     * Shows the name of the entry at index 0, clears the area filter, marks that entry as checked
     * and loads page 1.
     */
    private void getNoPermissionData() {

        if (addressBean != null) {
            mTvLocation.setText(addressBean.getCitylist().get(0).getName());
        }
        areaId = "";
        addressBean.getCitylist().get(0).setCheck(true);
        currentPage = 1;
        getListData();
    }
}
