/*
 * Loads the car groups for the id passed in the arguments, shows the group names in a horizontal
 * list and the selected group's entries in a vertical list below it. initView wires the views and
 * EventBus. initData reads the language and the stored pk car list, then starts the request, whose
 * response selects the first group. Taps on the lower list either open a detail screen or toggle
 * an item in the pk car list, which is saved as JSON under "pkcarlist" and announced with event
 * code 103. Events 101 and 102 reload the stored list and redraw the check marks.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiCheKuanShiListApi;
import com.dorvidor.mashinam.http.response.CarPkChaceBean;
import com.dorvidor.mashinam.http.response.CheKuanListBean;
import com.dorvidor.mashinam.http.response.CheKuanListBean1;
import com.dorvidor.mashinam.ui.activity.QiCheDetailInfoActivity;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiAdapter5;
import com.dorvidor.mashinam.ui.adapter.QiCheKuanShiMaxAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements StatusAction by returning mHintLayout from getHintLayout; the loading, complete,
 * empty and error states used in getHomeData and initData are shown through it.
 */
public class CheXingFragment extends MyFragment implements StatusAction{

    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    private QiCheFenLeiAdapter5 qiCheFenLeiAdapter;
    private QiCheKuanShiMaxAdapter qiCheKuanShiMaxAdapter;
    private HintLayout mHintLayout;
    /**
     * Full response, one element per group; the group with choois set to true is the one shown
     * below.
     */
    private List<CheKuanListBean1> homeALLData;
    /**
     * Entries of the selected group, each holding items that carry the pkcheck flag; null until
     * the first successful response, which setHomeData checks for.
     */
    private List<CheKuanListBean> homeListData;
    /**
     * Id sent with the request; stays "" when there are no arguments, and becomes null if the
     * bundle has no "id" key.
     */
    private String thisID = "";
    private String yuYan = "";

    /**
     * Stored pk car list, read in initData and again on events 101 and 102; the toggle code
     * creates it on the first add when it is null.
     */
    private CarPkChaceBean carPkChaceBean;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_chexing;
    }

    @Override
    public void initView() {
        initEventBus();
        init();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyEventBus();
    }

    /**
     * setHomeData returns early when no response has arrived yet, so an event that comes before
     * loading only refreshes the stored list.
     */
    @Subscribe
    public void onEventMainThread(EventMassege eventMassege){
        if (eventMassege.getCode() == 102||eventMassege.getCode() == 101){
            carPkChaceBean = SharedPreferencesUtils.getPkCarList(getContext());
            setHomeData();
        }
    }
    /**
     * Example: a response of [A with 3 entries, B] marks A as chosen and shows A's 3 entries. If A
     * has no entries, no group is marked and the lower list is empty. Null data shows the empty
     * state, and a failure shows the error state.
     */
    private void getHomeData(){
        EasyHttp.post(this).api(new QiCheKuanShiListApi().setId(thisID)).request(new OnHttpListener<HttpData<List<CheKuanListBean1>>>() {
            @Override
            public void onSucceed(HttpData<List<CheKuanListBean1>> result) {
                if (result.getData()!=null){
                    ///成功
                    //// 解析数据
                    showComplete();
                    homeALLData = result.getData();
                    // Starts as an empty list so that setHomeData passes its null check and clears
                    // the lower list when the first group has no entries.
                    homeListData = new ArrayList<>();
                    if (homeALLData.size()>0){
                        if (homeALLData.get(0).getData()!=null&&homeALLData.get(0).getData().size()>0){
                            homeALLData.get(0).setChoois(true);
                            homeListData = result.getData().get(0).getData();
                        }
                    }
                    setHomeData();
                }else {
                    /// 显示emtyp
                    showEmpty();
                }
            }
            @Override
            public void onFail(Exception e) {
                 showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retrying reuses thisID and the same callbacks, so a successful retry
                        // runs the same selection logic as the first load.
                        getHomeData();
                    }
                });
            }
        });
    }
    /**
     * initData sets qiCheKuanShiMaxAdapter.language, so the adapters must be created here before
     * that runs.
     */
    private void init(){
        mRecyclerView1 = findViewById(R.id.recyclerview1);
        mRecyclerView2 = findViewById(R.id.recyclerview2);
        mHintLayout = findViewById(R.id.hl_test_hint);
        initrecyclerView1();
        initrecyclerView2();
    }
    private void initrecyclerView1() {
        qiCheFenLeiAdapter = new QiCheFenLeiAdapter5(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView1.setLayoutManager(linearLayoutManager);
        mRecyclerView1.setAdapter(qiCheFenLeiAdapter);
        qiCheFenLeiAdapter.setOnClickItem(new QiCheFenLeiAdapter5.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                // Afterwards only the tapped group has choois set to true, so the strip shows a
                // single selection.
                for (int i = 0; i < homeALLData.size(); i++) {
                    CheKuanListBean1 productBean = homeALLData.get(i);
                    if (i == position) {
                        productBean.setChoois(true);
                    } else {
                        productBean.setChoois(false);
                    }
                }
                // The lower list is replaced by the tapped group's entries. The pkcheck marks are
                // rebuilt for those objects by setHomeData.
                homeListData = homeALLData.get(position).getData();
                setHomeData();

                qiCheKuanShiMaxAdapter.setData(homeListData);
                // Redraws the whole strip so that the selection mark moves from the old group to
                // the new one.
                qiCheFenLeiAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initrecyclerView2() {
        qiCheKuanShiMaxAdapter = new QiCheKuanShiMaxAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView2.setLayoutManager(linearLayoutManager);
        mRecyclerView2.setAdapter(qiCheKuanShiMaxAdapter);
        qiCheKuanShiMaxAdapter.setClickListener(new QiCheKuanShiMaxAdapter.OnClickItem() {
            @Override
            public void onClickLike(int type, int position, int childPosition) {
                // Type 1 opens the detail screen and type 2 toggles the pk mark. position indexes
                // homeListData and childPosition indexes that entry's items. Any other type is
                // ignored.
                switch (type){
                    case 1:
                        Intent intent = new Intent(getContext(), QiCheDetailInfoActivity.class);
                        intent.putExtra("id",""+homeListData.get(position).getData().get(childPosition).getId());
                        startActivity(intent);
                        break;
                    case 2:
                        // Unchecking removes every stored entry with the same car id. The i1--
                        // keeps the index on the element that shifted into the removed slot.
                        // Example: ids [5,7,5] with id 5 become [7,5] and then [7]. The JSON is
                        // written again after each removal.
                        if (homeListData.get(position).getData().get(childPosition).isPkcheck()){
                            homeListData.get(position).getData().get(childPosition).setPkcheck(false);
                            for (int i1 = 0; i1 < carPkChaceBean.getCarList().size(); i1++) {
                                if (carPkChaceBean.getCarList().get(i1).getCarId() == homeListData.get(position).getData().get(childPosition).getId()){
                                    carPkChaceBean.getCarList().remove(i1);
                                    i1--;
                                    String jsonPkCarModel = new Gson().toJson(carPkChaceBean);
                                    SharedPreferencesUtils.putPreference(getContext(),"pkcarlist",jsonPkCarModel);
                                }
                            }
                        }else {
                            homeListData.get(position).getData().get(childPosition).setPkcheck(true);
                            // Checking builds a stored entry from the item's id, series id, name
                            // and price value. It is appended to the existing list, or placed in a
                            // new bean as a one-element list when nothing is stored.
                            CarPkChaceBean.CarChaceBean carChaceBean = new CarPkChaceBean.CarChaceBean();
                            carChaceBean.setCarId(homeListData.get(position).getData().get(childPosition).getId());
                            carChaceBean.setSeriesId(homeListData.get(position).getData().get(childPosition).getSeries_id());
                            carChaceBean.setCarName(homeListData.get(position).getData().get(childPosition).getName());
                            carChaceBean.setCarPrice(homeListData.get(position).getData().get(childPosition).getPrice().getValue());

                            if (carPkChaceBean!=null){
                                carPkChaceBean.getCarList().add(carChaceBean);
                            }else {
                                carPkChaceBean = new CarPkChaceBean();
                                List<CarPkChaceBean.CarChaceBean> carChaceBeans = new ArrayList<>();
                                carChaceBeans.add(carChaceBean);
                                carPkChaceBean.setCarList(carChaceBeans);
                            }
                            // The whole bean is serialised again with Gson and replaces the value
                            // stored under "pkcarlist".
                            String jsonPkCarModel = new Gson().toJson(carPkChaceBean);
                            SharedPreferencesUtils.putPreference(getContext(),"pkcarlist",jsonPkCarModel);
                        }
                        // Only the group row position is redrawn, not the whole list.
                        qiCheKuanShiMaxAdapter.notifyItemChanged(position);
                        // Posted after both checking and unchecking, so other subscribers see each
                        // change.
                        EventBus.getDefault().post(new EventMassege(103,""));
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        carPkChaceBean = SharedPreferencesUtils.getPkCarList(getContext());
        qiCheKuanShiMaxAdapter.language = yuYan;
        Bundle bundle = getArguments();
        if (bundle != null) {
            thisID = bundle.getString("id");
        }
        showLoading();
        getHomeData();
    }

    /**
     * Rebuilds every item's pkcheck from the stored list: the flag is cleared, then set again if
     * any stored carId equals the item id. Example: stored ids {12, 30} and items 12 and 15 leave
     * 12 checked and 15 unchecked. Both adapters then receive the current lists.
     */
    private void setHomeData(){
        if (homeListData == null) {
            return;
        }
        for (int i = 0; i < homeListData.size(); i++) {
            for (int i1 = 0; i1 < homeListData.get(i).getData().size(); i1++) {
                homeListData.get(i).getData().get(i1).setPkcheck(false);
                if (carPkChaceBean!=null&&carPkChaceBean.getCarList()!=null){
                    for (int i2 = 0; i2 < carPkChaceBean.getCarList().size(); i2++) {
                        if (homeListData.get(i).getData().get(i1).getId()==carPkChaceBean.getCarList().get(i2).getCarId()){
                            homeListData.get(i).getData().get(i1).setPkcheck(true);
                        }
                    }
                }
            }
        }
        qiCheFenLeiAdapter.setData(homeALLData);
        qiCheKuanShiMaxAdapter.setData(homeListData);
    }
}
