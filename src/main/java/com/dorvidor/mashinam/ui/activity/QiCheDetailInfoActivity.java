/*
 * Shows the details of one car, identified by the "id" intent extra, and lets the user add it to
 * or remove it from a saved comparison list. Setup finds the views and a 3-column recommendation
 * grid, then reads the language, UI text JSON and stored comparison list from
 * SharedPreferencesUtils before posting a detail request. When the request succeeds, the response
 * fills the name, prices, cover image, picture-count label and comparison badge. Toggling
 * comparison rewrites the "pkcarlist" preference as JSON and posts event 101 on EventBus. The
 * EventBus handler re-reads that preference to refresh the badge count for codes 101, 102 and 103.
 */
package com.dorvidor.mashinam.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiCheDetailInfoApi;
import com.dorvidor.mashinam.http.response.CarDetailInfoBean;
import com.dorvidor.mashinam.http.response.CarPkChaceBean;
import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.dorvidor.mashinam.ui.adapter.RecommendCarAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class QiCheDetailInfoActivity extends MyActivity implements StatusAction, XCollapsingToolbarLayout.OnScrimsListener {

    private IconFontTextView mTvFinish, mIvPk;
    private TextView mTvName, mTvPrice2;
    private NumberTextView mTvPrice;
    private ImageView mIvAvatar;
    private RecyclerView mRecyclerView;
    private RecommendCarAdapter mAdapter;
    /**
     * Null until the detail request succeeds, which is why click handlers that need it check for
     * null first.
     */
    private CarDetailInfoBean homeData;
    /**
     * Text values looked up by key for labels; may be null, in which case the layout's own text
     * stays.
     */
    private JSONObject appfonts;
    private XCollapsingToolbarLayout mCollapsingToolbarLayout;
    private IconFontTextView mTvAddressIcon;
    private TextView mTvAddress;
    private RelativeLayout mTvPK;
    private ShapeTextView mTvPKNum;
    /**
     * Car id from the intent; sent in the detail request and passed on to the comparison and image
     * screens.
     */
    private String thisID = "";
    private TextView mTv3D;
    private CarPkChaceBean carPkChaceBean;
    /**
     * Language code from preferences; compared with "ug" to switch the car name to right-to-left.
     */
    private String yuYan = "";
    private TextView mTvRecommendTitle, mTvTitleCanShu;
    private ShapeLinearLayout mTab1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_qiche_detail_new;
    }

    @Override
    public HintLayout getHintLayout() {
        return null;
    }

    @Override
    public void initView() {
        // Pairs with destroyEventBus in onDestroy.
        initEventBus();
        init();
    }

    @Override
    public void initData() {
        // setAppFonts writes into views found by init, so it depends on initView having already
        // run.
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        appfonts = SharedPreferencesUtils.getCssJson(getContext());
        carPkChaceBean = SharedPreferencesUtils.getPkCarList(getContext());
        thisID = getIntent().getStringExtra("id");
        // Starts the network request; the views are filled in later from its callback.
        getHomeData();
        setAppFonts();
    }

    private void init() {
        mTvName = findViewById(R.id.tv_name);
        mIvAvatar = findViewById(R.id.iv_header);
        mTvPrice = findViewById(R.id.tv_new_price);
        mTvPrice2 = findViewById(R.id.tv_new_price2);
        mRecyclerView = findViewById(R.id.rv_list);
        mIvPk = findViewById(R.id.iv_pk);
        mCollapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        mTvFinish = findViewById(R.id.tv_finish);
        mTvAddressIcon = findViewById(R.id.tv_address_icon);
        mTvAddress = findViewById(R.id.tv_address);
        mTvPK = findViewById(R.id.rl_pk);
        mTvPKNum = findViewById(R.id.tv_pk_num);
        mTv3D = findViewById(R.id.tv_3d);
        mTvRecommendTitle = findViewById(R.id.tv_recomment_title);
        mTab1 = findViewById(R.id.tab1);
        mTvTitleCanShu = findViewById(R.id.tv_title_canshu);
        // All listed ids go to this class's onClick, which tells them apart with a switch on the
        // view id.
        setOnClickListener(R.id.tv_finish, R.id.rl_more, R.id.fl_left,
                R.id.iv_pk, R.id.tab1, R.id.iv_header, R.id.rl_pk);
        mCollapsingToolbarLayout.setOnScrimsListener(this);
        initRecyclerView();
    }

    private void setAppFonts() {
        if (appfonts != null) {
            // optString yields an empty string for a missing key, so an absent entry blanks the
            // title instead of failing.
            mTvRecommendTitle.setText(appfonts.optString("peer_car"));
            mTvTitleCanShu.setText(appfonts.optString("parameter_info"));
        }
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new RecommendCarAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(new RecommendCarAdapter.OnClickItem() {
            @Override
            public void onClickLike(int i) {
                Intent intent = new Intent(getContext(), QiCheDetailActivity.class);
                intent.putExtra("id", homeData.getRecommend_car().get(i).getId() + "");
                startActivity(intent);
            }
        });

    }

    private void getHomeData() {
        // The dialog is hidden in both callbacks, so it does not stay on screen after a failure.
        showDialog();
        EasyHttp.post(this)
                .api(new QiCheDetailInfoApi().setId(thisID))
                .request(new OnHttpListener<HttpData<CarDetailInfoBean>>() {
                    @Override
                    public void onSucceed(HttpData<CarDetailInfoBean> result) {
                        hideDialog();
                        // A successful response with no data leaves homeData null and the views
                        // unchanged.
                        if (result.getData() != null) {
                            homeData = result.getData();
                            setHomeData();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        // Shows the error state with a retry action that repeats the whole
                        // request, including the loading dialog.
                        showError(view -> getHomeData());
                    }
                });
    }

    private void setHomeData() {
        // The 3D label is shown only when there are pictures; for a count of 12, the vr_point
        // format string receives "12".
        if (homeData.getPicture_count() > 0) {
            mTv3D.setText(String.format(getString(R.string.vr_point), homeData.getPicture_count() + ""));
            mTv3D.setVisibility(View.VISIBLE);
        } else {
            mTv3D.setVisibility(View.GONE);
        }
        if (yuYan.equals("ug")){
            mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        if (!TextUtils.isEmpty(homeData.getName())) {
            mTvName.setText(homeData.getName());
        }
        if (homeData.getPrice() != null) {
            // mTvPrice shows the price value; when getPrice() is null it keeps the layout's text.
            mTvPrice.setText(homeData.getPrice().getValue());
        }
        // The dealer price is formatted into bayi_price only when present and non-empty; otherwise
        // the car_price_other text is shown.
        if (homeData.getDealer_price() != null && !TextUtils.isEmpty(homeData.getDealer_price().getValue())) {
            mTvPrice2.setText(String.format(getResources().getString(R.string.bayi_price), homeData.getDealer_price().getValue()));
        } else {
            mTvPrice2.setText(getResources().getString(R.string.car_price_other));
        }
        if (!TextUtils.isEmpty(homeData.getCar_cover_url())) {
            GlideApp.with(getContext()).load(ReleaseServer.getUrl(homeData.getCar_cover_url())).into(mIvAvatar);
        }
        // Reads the saved list again instead of using the copy loaded in initData, so changes made
        // since then are seen.
        CarPkChaceBean pkbean = SharedPreferencesUtils.getPkCarList(getContext());
        if (pkbean != null && pkbean.getCarList().size() > 0 ) {
            mTvPKNum.setText(pkbean.getCarList().size() + "");
            for (int i = 0; i < pkbean.getCarList().size(); i++) {
                // If this car's id is already in the saved list, it is marked checked and the
                // compare icon is tinted, so the next tap on iv_pk removes it rather than adding a
                // duplicate.
                if (homeData.getId() == pkbean.getCarList().get(i).getCarId()) {
                    homeData.setCheck(true);
                    mIvPk.setTextColor(getResources().getColor(R.color.colorSelect));
                }
            }
        } else {
            // With an empty or missing list, the badge is hidden; the event handler makes it
            // visible again once the list has entries.
            mTvPKNum.setVisibility(View.GONE);
        }
        mAdapter.setData(homeData.getRecommend_car());

        // The parameter tab is hidden when the response says the car has no parameter data.
        if (!homeData.isCar_parameter()){
            mTab1.setVisibility(View.GONE);
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tab1:
                // Before the detail request succeeds the series id is unknown, so the tap is
                // ignored.
                if (homeData == null) {
                    break;
                }
                intent = new Intent(this, CarPkActivity.class);
                intent.putExtra("ids", thisID);
                intent.putExtra("series_id", homeData.getSeries_id());
                startActivity(intent);
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.fl_left:
                // Placeholder action: only shows a fixed toast.
                toast("暂无");
                break;
            case R.id.rl_pk:
                startActivity(QiChePkCheckActivity.class);
                break;
            case R.id.iv_pk:
                // Toggle this car in the saved comparison list
                if (homeData == null) {
                    break;
                }
                // Re-reads the list so the edit starts from what is stored now, not from the copy
                // loaded earlier.
                carPkChaceBean = SharedPreferencesUtils.getPkCarList(getContext());
                if (homeData.isCheck()) {
                    homeData.setCheck(false);
                    // Example: saved ids [5, 9] and this car is 9, so entry 9 is removed, {5} is
                    // written back as JSON, and after event 101 the badge reads 1.
                    for (int i = 0; carPkChaceBean != null && i < carPkChaceBean.getCarList().size(); i++) {
                        if (carPkChaceBean.getCarList().get(i).getCarId() == homeData.getId()) {
                            carPkChaceBean.getCarList().remove(i);
                            String jsonStr = new Gson().toJson(carPkChaceBean);
                            SharedPreferencesUtils.putPreference(getContext(), "pkcarlist", jsonStr);
                        }
                    }
                    mIvPk.setTextColor(getResources().getColor(R.color.colorBlack));
                } else {
                    homeData.setCheck(true);
                    // The new entry copies id, series id, name and price; a missing price is
                    // stored as an empty string.
                    CarPkChaceBean.CarChaceBean carChaceBean = new CarPkChaceBean.CarChaceBean();
                    carChaceBean.setCarId(homeData.getId());
                    carChaceBean.setSeriesId(homeData.getSeries_id());
                    carChaceBean.setCarName(homeData.getName());
                    carChaceBean.setCarPrice(homeData.getPrice() != null ? homeData.getPrice().getValue() : "");
                    if (carPkChaceBean != null) {
                        carPkChaceBean.getCarList().add(carChaceBean);
                    } else {
                        // No saved list yet, so one is created holding only this car.
                        carPkChaceBean = new CarPkChaceBean();
                        List<CarPkChaceBean.CarChaceBean> list = new ArrayList<>();
                        list.add(carChaceBean);
                        carPkChaceBean.setCarList(list);
                    }
                    String jsonStr = new Gson().toJson(carPkChaceBean);
                    SharedPreferencesUtils.putPreference(getContext(), "pkcarlist", jsonStr);
                    mIvPk.setTextColor(getResources().getColor(R.color.colorSelect));
                }
                // Code 101 reaches onEventMainThread, which refreshes the badge here, and reaches
                // any other subscriber listening for that code.
                EventMassege eventMassege = new EventMassege(101, "");
                EventBus.getDefault().post(eventMassege);
                break;
            case R.id.iv_header:
            case R.id.rl_more:
                // The image screen opens only when there are pictures; it gets the car id as
                // "carid" and the series id as "id".
                if (homeData != null && homeData.getPicture_count() > 0) {
                    intent = new Intent(this, QiCheImageActivity.class);
                    intent.putExtra("carid", thisID);
                    intent.putExtra("id", homeData.getSeries_id() + "");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // Dark text and dark status-bar icons are used while the collapsing toolbar reports its
        // scrim shown; white is used otherwise.
        if (shown) {
            mTvFinish.setTextColor(getResources().getColor(R.color.colorBlack));
            mTvAddressIcon.setTextColor(getResources().getColor(R.color.colorBlack));
            mTvAddress.setTextColor(getResources().getColor(R.color.colorBlack));
            getStatusBarConfig().statusBarDarkFont(true).init();
        } else {
            mTvFinish.setTextColor(getResources().getColor(R.color.colorWhite));
            mTvAddressIcon.setTextColor(getResources().getColor(R.color.colorWhite));
            mTvAddress.setTextColor(getResources().getColor(R.color.colorWhite));
            getStatusBarConfig().statusBarDarkFont(false).init();
        }
    }


    @Subscribe
    public void onEventMainThread(EventMassege event) {
        // Codes 101, 102 and 103 all refresh the badge from the stored list; only 103 also plays
        // the animation.
        if (event.getCode() == 102 || event.getCode() == 101 || event.getCode() == 103) {
            CarPkChaceBean pkbean = SharedPreferencesUtils.getPkCarList(getContext());
            if (pkbean != null && pkbean.getCarList().size() > 0) {
                if (mTvPKNum.getVisibility() == View.GONE) {
                    mTvPKNum.setVisibility(View.VISIBLE);
                }
                mTvPKNum.setText(pkbean.getCarList().size() + "");
                if (event.getCode() == 103) {
                    // Plays the Tada animation on the compare button for 500 ms, repeated once.
                    YoYo.with(Techniques.Tada).duration(500).repeat(1)
                            .playOn(mTvPK);
                }
            } else {
                mTvPKNum.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, this ends the event subscription set up by initEventBus in
        // initView.
        destroyEventBus();
    }
}
