/*
 * Requests one brand's detail with the id from the starting Intent and lets the user pick a car
 * group through tabs, while the list below shows only the picked group's cars. initView builds the
 * views and the adapter, initData reads the id and fires the request, and the success callback
 * rebuilds the tabs and the list. homeData and carModBean are the shared state that the tab
 * listener and the click handler read from the latest response. A failed request offers a retry
 * that repeats the same call.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.PinPaiDetailApi;
import com.dorvidor.mashinam.http.response.PinPaiDetailBean;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiMaxAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one brand's car groups as tabs and opens QiCheDtailCarListActivity2 on a car click. It
 * sets no language on the adapter.
 */
public class BrandDetailCarListActivity2 extends MyActivity implements StatusAction {
    private HintLayout mHintLayout;
    private RecyclerView mRecyclerView2;
    private TabLayout mTabLayout;
    /**
     * Assigned only when a response carries data, and always before tabs exist, so tab selection
     * never reads it while null.
     */
    private PinPaiDetailBean homeData;
    private QiCheFenLeiMaxAdapter qiCheFenLeiMaxAdapter;
    /**
     * Always a one-element list with the visible group, and the click handler indexes it at 0.
     */
    private List<PinPaiDetailBean.Lists> carModBean;
    private String thisID = "";

    private void getHomeData() {
        showLoading();
        EasyHttp.post(this)
                .api(new PinPaiDetailApi()
                        .setId(thisID)
                )
                .request(new OnHttpListener<HttpData<PinPaiDetailBean>>() {
                    @Override
                    public void onSucceed(HttpData<PinPaiDetailBean> result) {
                        // Null data shows the empty state and keeps any previously loaded tabs and
                        // list.
                        if (result.getData() != null) {
                            showComplete();
                            homeData = result.getData();
                            setHomeData();
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The retry reruns the same request with the same thisID.
                        showError(listener -> getHomeData());
                    }
                });
    }

    private void init() {
        mHintLayout = findViewById(R.id.hl_home_hint);
        mRecyclerView2 = findViewById(R.id.rv_home_recycler2);
        mTabLayout = findViewById(R.id.tl);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Wraps the selected group alone in a new list. Tab position equals list index,
                // since setHomeData adds the tabs in list order; with three groups, tapping the
                // tab at position 1 shows only the second group.
                carModBean = new ArrayList<>();
                carModBean.add(homeData.getLists().get(tab.getPosition()));
                qiCheFenLeiMaxAdapter.setData(carModBean);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initRecyclerView2();
    }

    private void initRecyclerView2() {
        // The adapter must exist before setHomeData calls setData on it, so it is built during
        // initView.
        qiCheFenLeiMaxAdapter = new QiCheFenLeiMaxAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView2.setLayoutManager(layoutManager);
        mRecyclerView2.setAdapter(qiCheFenLeiMaxAdapter);
        qiCheFenLeiMaxAdapter.setOnClickItem(new QiCheFenLeiMaxAdapter.OnClickItem() {
            @Override
            public void onClickLike(int groupPosition, int childPosition) {

                Intent intent = new Intent(getContext(), QiCheDtailCarListActivity2.class);
                // childPosition is used as an index into car_list of the one shown group. The car id goes
                // on as a String extra under "id".
                intent.putExtra("id", "" + carModBean.get(0).getCar_list().get(childPosition).getId());
                startActivity(intent);
            }
        });

    }

    private void setHomeData() {
        // Removing the old tabs keeps positions aligned with the new list when a retry reloads the
        // data.
        mTabLayout.removeAllTabs();
        for (int i = 0; homeData.getLists() != null && i < homeData.getLists().size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(homeData.getLists().get(i).getName()));
        }
        // Waits 100 ms before selecting the tab at position 0. With an empty list getTabAt(0) is
        // null and the selection is skipped.
        mTabLayout.postDelayed(() -> {
            TabLayout.Tab firstTab = mTabLayout.getTabAt(0);
            if (firstTab != null) {
                firstTab.select();
            }
        }, 100);
        // Shows the first group at once instead of relying on the delayed selection. A null or
        // empty list leaves the adapter unchanged.
        if (homeData.getLists() != null && homeData.getLists().size() > 0) {
            carModBean = new ArrayList<>();
            carModBean.add(homeData.getLists().get(0));
            qiCheFenLeiMaxAdapter.setData(carModBean);
        }

    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_brand;
    }

    @Override
    public void initView() {
        MyApplication.addActivity(this);
        init();

    }

    @Override
    public void initData() {
        // A missing "id" extra yields null here, overwriting the empty default that the request
        // would otherwise send.
        thisID = getIntent().getStringExtra("id");
        getHomeData();

    }

}
