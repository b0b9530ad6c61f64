/*
 * Shows a side-by-side parameter comparison of several cars from one series and lets the user add
 * or remove each car from a saved comparison basket. Data arrives in two steps: the parameter
 * category list (reused from an application-level cache when it belongs to the same series), then
 * the car list. setHomeData joins them into a grid of categories, child rows and one cell per car.
 * A horizontal list of car cards sits on top, and a vertical list of parameter rows sits below,
 * each row with its own horizontal list; scrollAllRecyclerView keeps all of these aligned using
 * the two scrollEnable flags. The basket is stored as JSON under "pkcarlist" in SharedPreferences,
 * and its size is shown on a badge that EventBus events refresh.
 */
package com.dorvidor.mashinam.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiChePkListApi2;
import com.dorvidor.mashinam.http.request.QiChePkTypeListApi;
import com.dorvidor.mashinam.http.response.CarPkChaceBean;
import com.dorvidor.mashinam.http.response.QiChePKListBean;
import com.dorvidor.mashinam.http.response.QiChePKModelBean;
import com.dorvidor.mashinam.http.response.QiChePKTypeListBean;
import com.dorvidor.mashinam.ui.adapter.QiChePkTestAdapter1;
import com.dorvidor.mashinam.ui.adapter.QiChePkTestAdapter2;
import com.dorvidor.mashinam.ui.adapter.QiChePkTopAdapter;
import com.dorvidor.mashinam.ui.adapter.QiChePkTopAdapter2;
import com.dorvidor.mashinam.ui.popup.QiCheTypePopup;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarPkActivity extends MyActivity implements StatusAction {
    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    /**
     * One entry per parameter category, rebuilt from scratch by setHomeData; an entry's index is
     * also its position in mRecyclerView2 and in the category popup.
     */
    List<QiChePKModelBean> allData = new ArrayList<>();
    private QiChePkTopAdapter qiChePkTopAdapter;
    private QiChePkTopAdapter2 qiChePkTopAdapter2;
    private QiChePkTestAdapter1 qiChePkTestAdapter;
    private TextView mTypeName;
    private TextView mTvCarSize;
    private LinearLayout mTypeBox;
    private HintLayout mHintLayout;
    /**
     * Parameter categories, each holding child rows identified by a key; this list comes from
     * MyApplication.pkTypeList or from getTypeList.
     */
    private List<QiChePKTypeListBean> qiChePKTypeListBeans;
    /**
     * Cars being compared; a car's index in this list is the column index of its values in every
     * row's horizontal list.
     */
    private List<QiChePKListBean> qiChePKListBeans;
    /**
     * Value of the "ids" extra; when non-empty it selects QiChePkTopAdapter, otherwise
     * QiChePkTopAdapter2, and it is also sent with the car list request.
     */
    private String thisID;
    private String yuYan;
    private int series_id;
    private RelativeLayout mTvPK;
    private ShapeTextView mTvPKNum;
    /**
     * In-memory copy of the saved basket; it stays null until a basket exists in preferences or
     * the first car is added.
     */
    private CarPkChaceBean carPkChaceBean;
    /**
     * Echo guards: a scroll that starts in the top list clears scrollEnable2, and a scroll that
     * starts in a row clears scrollEnable1, so scrolls made by code are not sent back out again;
     * scrollAllRecyclerView sets both back to true.
     */
    private boolean scrollEnable1 = true;
    private boolean scrollEnable2 = true;
    private ShapeLinearLayout mShapeSwitchBox;
    private ShapeView mShapeView1;
    private ShapeView mShapeView2;
    /**
     * Series id of the type list held in MyApplication.pkTypeList; it is static so it lives as
     * long as that application-level cache does, across instances of this screen.
     */
    private static Integer pkTypeSeriesId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_pk;
    }

    @Override
    public void initView() {
        initEventBus();
        thisID = getIntent().getStringExtra("ids");
        series_id = getIntent().getIntExtra("series_id", 0);
        // Runs after the extras are read, because init picks the top adapter according to thisID.
        init();
    }

    private void init() {
        mRecyclerView1 = findViewById(R.id.recyclerView1);
        mRecyclerView2 = findViewById(R.id.recyclerView2);
        mTypeName = findViewById(R.id.typeName);
        mTvCarSize = findViewById(R.id.tv_car_size);
        mTypeBox = findViewById(R.id.typeBox);
        mHintLayout = findViewById(R.id.hl);
        mTvPK = findViewById(R.id.tv_pk);
        mTvPKNum = findViewById(R.id.tv_pk_size);
        mShapeSwitchBox = findViewById(R.id.sl_switch_box);
        mShapeView1 = findViewById(R.id.shape_view1);
        mShapeView2 = findViewById(R.id.shape_view2);
        setOnClickListener(R.id.box2, R.id.tv_pk, R.id.shape_view1, R.id.shape_view2);

        // initData and setHomeData check the same thisID condition, so each of them only touches
        // the adapter that was created here.
        if (!TextUtils.isEmpty(thisID)) {
            initRecyclerView1();
        } else {
            initRecyclerView();
        }
        initRecyclerView2();
    }

    private void initRecyclerView() {
        qiChePkTopAdapter2 = new QiChePkTopAdapter2(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView1.setLayoutManager(layoutManager);
        mRecyclerView1.setAdapter(qiChePkTopAdapter2);
        // When the user scrolls the car cards, every row list is scrolled by the same dx so the
        // columns stay under their cars.
        mRecyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollEnable1) {
                    scrollEnable2 = false;
                    scrollAllRecyclerView(dx, recyclerView);
                }
            }
        });
        qiChePkTopAdapter2.setClickListener(new QiChePkTopAdapter2.OnClickItem() {
            @Override
            public void onClickRemoveItem(int position) {
                // At least two cars must stay in the comparison: with three cars a removal leaves
                // two, with two cars the txt_pk toast is shown; setHomeData then rebuilds the grid
                // so the columns shift left.
                if (qiChePKListBeans.size() > 2) {
                    qiChePKListBeans.remove(position);
                    setHomeData();
                } else {
                    toast(getResources().getString(R.string.txt_pk));
                }
            }

            @Override
            public void onClickPKItem(int position) {
                List<CarPkChaceBean.CarChaceBean> carPkChaceBeans;
                // Toggles this car's membership in the basket and writes the basket JSON to
                // preferences in both branches.
                if (qiChePKListBeans.get(position).isCheck()) {
                    qiChePKListBeans.get(position).setCheck(false);
                    // Removes the basket entries whose car id matches this car and saves the JSON
                    // again after a match.
                    for (int index = 0; index < carPkChaceBean.getCarList().size(); index++) {
                        if (carPkChaceBean.getCarList().get(index).getCarId() == qiChePKListBeans.get(position).getId()) {
                            carPkChaceBean.getCarList().remove(index);
                            String s = new Gson().toJson(carPkChaceBean);
                            SharedPreferencesUtils.putPreference(getContext(), "pkcarlist", s);
                        }
                    }
                } else {
                    qiChePKListBeans.get(position).setCheck(true);
                    // A basket entry records the car id, the series of this screen, the name and
                    // the price value.
                    CarPkChaceBean.CarChaceBean carChaceBean = new CarPkChaceBean.CarChaceBean();
                    carChaceBean.setCarId(qiChePKListBeans.get(position).getId());
                    carChaceBean.setSeriesId(series_id);
                    carChaceBean.setCarName(qiChePKListBeans.get(position).getName());
                    carChaceBean.setCarPrice(qiChePKListBeans.get(position).getPrice().getValue());
                    // Creates the basket on the first add when none was loaded from preferences.
                    if (carPkChaceBean != null) {
                        carPkChaceBeans = carPkChaceBean.getCarList();
                        carPkChaceBeans.add(carChaceBean);

                    } else {
                        carPkChaceBean = new CarPkChaceBean();
                        carPkChaceBeans = new ArrayList<>();
                        carPkChaceBeans.add(carChaceBean);
                        carPkChaceBean.setCarList(carPkChaceBeans);
                    }
                    String s = new Gson().toJson(carPkChaceBean);
                    SharedPreferencesUtils.putPreference(getContext(), "pkcarlist", s);
                }

                // Only the toggled card is redrawn.
                qiChePkTopAdapter2.notifyItemChanged(position);

                // Code 101 asks every subscriber, including onEventMainThread here, to reread the
                // basket and update its badge.
                EventMassege eventMassege = new EventMassege(101, "");
                EventBus.getDefault().post(eventMassege);

                mTvPKNum.setText("" + carPkChaceBean.getCarList().size());

                if (eventMassege.getCode() == 103) {
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .repeat(1)
                            .playOn(mTvPK);
                }
            }
        });
    }

    private void initRecyclerView1() {
        qiChePkTopAdapter = new QiChePkTopAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView1.setLayoutManager(layoutManager);
        mRecyclerView1.setAdapter(qiChePkTopAdapter);
        mRecyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollEnable1) {
                    scrollEnable2 = false;
                    scrollAllRecyclerView(dx, recyclerView);
                }
            }
        });
        // Same rule as the other top adapter: the comparison never drops below two cars.
        qiChePkTopAdapter.setClickListener(position -> {
            if (qiChePKListBeans.size() > 2) {
                qiChePKListBeans.remove(position);
                setHomeData();
            } else {
                toast(getResources().getString(R.string.txt_pk));
            }
        });
    }

    /**
     * Vertical list of parameter categories; each category's rows hold horizontal lists whose
     * views are kept in the static QiChePkTestAdapter1.recyclerViews.
     */
    private void initRecyclerView2() {
        qiChePkTestAdapter = new QiChePkTestAdapter1(getContext());
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView2.setAdapter(qiChePkTestAdapter);
        qiChePkTestAdapter.setClickListener(new QiChePkTestAdapter1.OnClickItem() {
            @Override
            public void onScroll(int dx, int dy, RecyclerView recyclerView) {
                if (scrollEnable2) {
                    scrollEnable1 = false;
                    mRecyclerView1.scrollBy(dx, 0);
                    scrollAllRecyclerView(dx, recyclerView);
                }
            }

            @Override
            public void onClickLike(int thisposition) {
            }
        });

        mRecyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // While settling, the header shows the category of the first visible item; this
                // relies on adapter positions matching allData indexes.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    mTypeName.setText(allData.get(position).getTopheader());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Needs qiChePKListBeans to be set; if the type list is null or empty, allData is cleared and
     * nothing else changes.
     */
    private void setHomeData() {
        allData.clear();
        if (qiChePKTypeListBeans != null && qiChePKTypeListBeans.size() > 0) {
            mTypeName.setText(qiChePKTypeListBeans.get(0).getName());
            mTvCarSize.setText("" + qiChePKListBeans.size());
            //制作参数
            for (int i = 0; i < qiChePKTypeListBeans.size(); i++) {
                QiChePKModelBean qiChePKModelBean = new QiChePKModelBean();
                qiChePKModelBean.setTopheader(qiChePKTypeListBeans.get(i).getName());
                qiChePKModelBean.setTopHeaderFlag(qiChePKTypeListBeans.get(i).getTitle_flag());
                List<QiChePKModelBean.DataBean> dataBeans = new ArrayList<>();
                if (qiChePKTypeListBeans.get(i).getChilds() != null) {
                    for (int j = 0; j < qiChePKTypeListBeans.get(i).getChilds().size(); j++) {
                        QiChePKModelBean.DataBean dataBean = new QiChePKModelBean.DataBean();
                        dataBean.setChlidrenheader(qiChePKTypeListBeans.get(i).getChilds().get(j).getText());
                        dataBean.setChlidrenheaderid(qiChePKTypeListBeans.get(i).getChilds().get(j).getKey());
                        List<String> list = new ArrayList<>();
                        for (int z = 0; z < qiChePKListBeans.size(); z++) {
                            list.add("-");
                        }
                        dataBean.setHorlist(list);
                        dataBeans.add(dataBean);
                    }
                }
                qiChePKModelBean.setVarlist(dataBeans);
                allData.add(qiChePKModelBean);
            }
            //数据查找
            for (int i = 0; i < allData.size(); i++) {
                for (int j = 0; j < allData.get(i).getVarlist().size(); j++) {
                    for (int z = 0; z < qiChePKListBeans.size(); z++) {
                        for (int l = 0; l < qiChePKListBeans.get(z).getAttr().size(); l++) {
                            if (allData.get(i).getVarlist().get(j).getChlidrenheaderid().equals(qiChePKListBeans.get(z).getAttr().get(l).getKey())) {
                                allData.get(i).getVarlist().get(j).getHorlist().set(z, qiChePKListBeans.get(z).getAttr().get(l).getValue());
                            }
                        }
                    }
                }
            }
            // The checked state of each car is recomputed from the basket by matching car ids, so
            // the card marks follow the saved basket.
            for (int z = 0; z < qiChePKListBeans.size(); z++) {
                qiChePKListBeans.get(z).setCheck(false);
                if (carPkChaceBean != null && carPkChaceBean.getCarList() != null)
                    for (int i = 0; i < carPkChaceBean.getCarList().size(); i++) {
                        if (qiChePKListBeans.get(z).getId() == carPkChaceBean.getCarList().get(i).getCarId()) {
                            qiChePKListBeans.get(z).setCheck(true);
                        }
                    }
            }
            if (!TextUtils.isEmpty(thisID)) {
                qiChePkTopAdapter.setData(qiChePKListBeans);
            } else {
                qiChePkTopAdapter2.setData(qiChePKListBeans);
            }
            qiChePkTestAdapter.setData(allData);
            // The badge count comes from preferences, not from carPkChaceBean, and the badge is
            // hidden when the basket is empty.
            CarPkChaceBean bean = SharedPreferencesUtils.getPkCarList(getContext());
            if (bean != null && bean.getCarList() != null && bean.getCarList().size() > 0) {
                mTvPKNum.setText("" + bean.getCarList().size());
            } else {
                mTvPKNum.setVisibility(View.GONE);
            }
            // After each rebuild the toggle is repainted to match the current hide flag.
            checkSwitch(QiChePkTestAdapter2.hideIfUniform);
        }
    }

    @Override
    public void initData() {
        // The basket is loaded before any request, so setHomeData can mark cars that are already
        // in it.
        carPkChaceBean = SharedPreferencesUtils.getPkCarList(getContext());
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        if (!TextUtils.isEmpty(thisID)) {
            // The language goes to whichever top adapter init created.
            qiChePkTopAdapter.languageCode = yuYan;
        } else {
            qiChePkTopAdapter2.languageCode = yuYan;
        }
        // The static list of row views starts empty for this screen; onDestroy clears it again.
        QiChePkTestAdapter1.recyclerViews.clear();
        // The type list is cached on the application and reused only when it was loaded for the
        // same series_id.
        if (MyApplication.pkTypeList != null && pkTypeSeriesId != null && pkTypeSeriesId == series_id) {
            qiChePKTypeListBeans = MyApplication.pkTypeList;
            //请求
            getCarList();
        } else {
            //类型数据请求
            getTypeList();
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.box2:
                // Each allData entry is one item of mRecyclerView2, so the category index picked
                // in the popup is used directly as the scroll position.
                QiCheTypePopup popup = new QiCheTypePopup(getContext(), qiChePKTypeListBeans);
                new XPopup.Builder(getContext())
                        .atView(mTypeBox)
                        .asCustom(popup)
                        .show();
                popup.setOnClickListener(new QiCheTypePopup.OnClickPopupListener() {
                    @Override
                    public void onClickListener(int position) {
                        mRecyclerView2.scrollToPosition(position);
                    }
                });
                break;
            case R.id.tv_pk:
                startActivity(QiChePkCheckActivity.class);
                break;
            case R.id.shape_view1:
                // hideIfUniform is a static flag on QiChePkTestAdapter2; notifying the outer
                // adapter rebinds the rows so they read the new value, and checkSwitch repaints
                // the toggle.
                QiChePkTestAdapter2.hideIfUniform = false;
                qiChePkTestAdapter.notifyDataSetChanged();
                checkSwitch(false);
                break;
            case R.id.shape_view2:
                QiChePkTestAdapter2.hideIfUniform = true;
                qiChePkTestAdapter.notifyDataSetChanged();
                checkSwitch(true);
                break;
        }
    }

    /**
     * Paints the two-part toggle: when isSame is true the second part gets btnselect and the first
     * part white, otherwise the first part gets btnselect and the rest bg_color.
     */
    private void checkSwitch(boolean isSame) {
        if (isSame) {
            mShapeView1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.white)).intoBackground();
            mShapeView2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.btnselect)).intoBackground();
            mShapeSwitchBox.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.white)).intoBackground();
        } else {
            mShapeView1.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.btnselect)).intoBackground();
            mShapeView2.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.bg_color)).intoBackground();
            mShapeSwitchBox.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.bg_color)).intoBackground();
        }

    }


    /**
     * On success the result is stored both here and in the application cache, together with the
     * series id it belongs to, and then the car list is requested; null data shows the empty
     * state, and on failure the retry action repeats this request.
     */
    private void getTypeList() {
        EasyHttp.post(this)
                .api(new QiChePkTypeListApi().setSeries_id(series_id))
                .request(new OnHttpListener<HttpData<List<QiChePKTypeListBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<QiChePKTypeListBean>> result) {
                        if (result.getData() != null) {
                            qiChePKTypeListBeans = result.getData();
                            MyApplication.pkTypeList = result.getData();
                            pkTypeSeriesId = series_id;
                            //请求
                            getCarList();
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showError(v -> getTypeList());
                    }
                });
    }

    private void getCarList() {
        // Both the ids and the series id go with the request; the data is only turned into a grid
        // after the type list is available, because setHomeData reads both lists.
        showLoading();
        QiChePkListApi2 listApi = new QiChePkListApi2().setIds(thisID);
        listApi.setSeries_id(series_id);
        EasyHttp.post(this)
                .api(listApi)
                .request(new OnHttpListener<HttpData<List<QiChePKListBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<QiChePKListBean>> result) {
                        if (result.getData() != null) {
                            showComplete();
                            qiChePKListBeans = result.getData();
                            setHomeData();
                        } else {
                            // A null list shows the empty state, and a failure offers a retry that
                            // repeats this request.
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showError(v -> getCarList());
                    }
                });

    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the initEventBus call in initView.
        destroyEventBus();
        QiChePkTestAdapter1.recyclerViews.clear();
    }

    @Subscribe
    public void onEventMainThread(EventMassege eventMassege) {
        // Codes 101, 102 and 103 all reread the basket from preferences; only 103 also plays the
        // Tada animation on the PK button.
        if (eventMassege.getCode() == 102 || eventMassege.getCode() == 101 || eventMassege.getCode() == 103) {
            CarPkChaceBean bean = SharedPreferencesUtils.getPkCarList(getContext());
            if (bean != null && bean.getCarList() != null && bean.getCarList().size() > 0) {
                if (mTvPKNum.getVisibility() == View.GONE) {
                    mTvPKNum.setVisibility(View.VISIBLE);
                }
                mTvPKNum.setText("" + bean.getCarList().size());
                if (eventMassege.getCode() == 103) {
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .repeat(1)
                            .playOn(mTvPK);
                }

            } else {
                mTvPKNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scrolls every registered row view except the one that started the scroll by dx sideways,
     * then sets both echo guards back, so they are only cleared while one scroll is being passed
     * on.
     */
    public void scrollAllRecyclerView(int dx, RecyclerView recyclerView) {
        for (RecyclerView recyclerViewEach : QiChePkTestAdapter1.recyclerViews) {
            if (recyclerView != recyclerViewEach) {
                recyclerViewEach.scrollBy(dx, 0);
            }
        }
        scrollEnable1 = true;
        scrollEnable2 = true;
    }
}
