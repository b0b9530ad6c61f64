/*
 * Shows a two-level picker, with a horizontal list of groups loaded for an id passed in the intent
 * and a vertical list of the chosen group's entries below it. The layout and both click callbacks
 * are set up in initView, and initData reads the "id" extra and starts the request. A successful
 * response fills homeData and currentData, which both click handlers then read. Tapping an entry
 * closes the activities registered with MyApplication and posts an event that carries the entry's
 * id and name.
 */
package com.dorvidor.mashinam.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiCheKuanShiListApi;
import com.dorvidor.mashinam.http.response.CarBean;
import com.dorvidor.mashinam.http.response.CheKuanListBean;
import com.dorvidor.mashinam.http.response.CheKuanListBean1;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiAdapter6;
import com.dorvidor.mashinam.ui.adapter.QiCheKuanShiMaxAdapter2;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QiCheDtailCarListActivity2 extends MyActivity  implements StatusAction {
    private HintLayout mHintLayout;


    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;

    private QiCheFenLeiAdapter6 qiCheFenLeiAdapter;
    private QiCheKuanShiMaxAdapter2 qiCheKuanShiMaxAdapter;


    /**
     * Replaced in initData by the "id" extra, which is null when the intent lacks it, so the
     * request may be sent with a null id.
     */
    private String thisID = "";


    /**
     * The selected group's entries: the group click handler writes this, and the entry click
     * handler indexes into it, so both lists stay in step.
     */
    private List<CheKuanListBean> currentData;
    private List<CheKuanListBean1> homeData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qi_che_list2;
    }

    @Override
    public void initView() {

        // Registering here lets the finishActivities call in the entry click handler close this
        // screen too.
        MyApplication.addActivity(QiCheDtailCarListActivity2.this);
        init();

    }

    @Override
    public void initData() {
        thisID = getIntent().getStringExtra("id");

        getHomeData();
    }


    private void init() {
        mRecyclerView1 = findViewById(R.id.rv_list1);
        mRecyclerView2 = findViewById(R.id.rv_list2);
        mHintLayout = findViewById(R.id.hl_code_hint_layout);
        initrecyclerView1();
        initrecyclerView2();

    }

    private void initrecyclerView1() {
        qiCheFenLeiAdapter = new QiCheFenLeiAdapter6(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRecyclerView1.setLayoutManager(linearLayoutManager);
        mRecyclerView1.setAdapter(qiCheFenLeiAdapter);

        qiCheFenLeiAdapter.setOnClickItem(new QiCheFenLeiAdapter6.OnClickItem() {
            @Override
            public void onClickLike(int parentPosition) {
                // Flags only the tapped group as chosen and clears the rest, e.g. tapping index 2
                // of 4 leaves indexes 0, 1 and 3 false. homeData is null until the request
                // succeeds.
                for (int i = 0; i < homeData.size(); i++) {
                    CheKuanListBean1 data = homeData.get(i);
                    if (i==parentPosition) {
                        data.setChoois(true);
                    } else {
                        data.setChoois(false);
                    }

                }

                qiCheFenLeiAdapter.notifyDataSetChanged();

                // Changes the lower list and currentData together, so that later entry taps
                // resolve against the newly chosen group.
                currentData = homeData.get(parentPosition).getData();
                qiCheKuanShiMaxAdapter.setData(currentData);
            }
        });

    }

    private void initrecyclerView2() {
        qiCheKuanShiMaxAdapter = new QiCheKuanShiMaxAdapter2(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView2.setLayoutManager(linearLayoutManager);
        mRecyclerView2.setAdapter(qiCheKuanShiMaxAdapter);

        qiCheKuanShiMaxAdapter.setClickListener(new QiCheKuanShiMaxAdapter2.OnClickItem() {
            @Override
            public void onClickLike(int parentPosition, int childPosition) {
                // parentPosition picks a CheKuanListBean in currentData, and childPosition picks a
                // CarBean inside that bean's list.
                CarBean carBean = currentData.get(parentPosition).getData().get(childPosition);

                MyApplication.finishActivities();
                // The payload joins id and name with a dot, e.g. id 12 and name "A4" give "12.A4",
                // and it is sent under event code 107.
                String data = carBean.getId() + "." + carBean.getName();
                EventMassege eventMassege = new EventMassege(107, data);
                EventBus.getDefault().post(eventMassege);
            }
        });

    }


    /**
     * Loads the model groups for the current id and selects the first one.
     */
    private void getHomeData() {
        showLoading();
        EasyHttp.post(this)
                .api(new QiCheKuanShiListApi()
                        .setId(thisID)
                )

                .request(new OnHttpListener<HttpData<List<CheKuanListBean1>>>() {

                    @Override
                    public void onSucceed(HttpData<List<CheKuanListBean1>> data) {

                        // A null or empty list shows the empty state instead, which keeps the
                        // get(0) calls below from failing.
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            showComplete();
                            homeData = data.getData();

                            // Preselects the first group so the lower list is filled without a
                            // tap.
                            homeData.get(0).setChoois(true);
                            qiCheFenLeiAdapter.setData(homeData);

                            currentData = homeData.get(0).getData();
                            qiCheKuanShiMaxAdapter.setData(currentData);


                        } else {
                            showEmpty();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // The retry action runs the whole request again, starting with the loading
                        // state.
                        showError(v -> getHomeData());
                    }
                });
    }


    @Override
    public HintLayout getHintLayout() {
        // Gives StatusAction the layout it uses for the loading, complete, empty and error states.
        return mHintLayout;
    }

}
