/*
 * Shows a two-level car list for the id passed in the launching Intent: a horizontal row of groups
 * fetched from the server, and a vertical list of the selected group's entries. initData writes
 * the language into the second adapter and then starts the request, so the adapters built by init
 * must already exist. homeData holds the fetched groups and currentData holds the selected group's
 * entries. Tapping a tab swaps currentData. Tapping a car adds it to a comparison list stored as
 * JSON in shared preferences, refreshes that list in MyApplication and posts event 101 on
 * EventBus.
 */
package com.dorvidor.mashinam.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiCheKuanShiListApi;
import com.dorvidor.mashinam.http.response.CarBean;
import com.dorvidor.mashinam.http.response.CarPkChaceBean;
import com.dorvidor.mashinam.http.response.CheKuanListBean;
import com.dorvidor.mashinam.http.response.CheKuanListBean1;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiAdapter6;
import com.dorvidor.mashinam.ui.adapter.QiCheKuanShiMaxAdapter2;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QiCheDtailCarListActivity extends MyActivity implements StatusAction {

    private RecyclerView mRecyclerView1, mRecyclerView2;
    private HintLayout mHintLayout;
    private QiCheFenLeiAdapter6 qiCheFenLeiAdapter;
    private QiCheKuanShiMaxAdapter2 qiCheKuanShiMaxAdapter;
    /**
     * Read from the "id" extra in initData, and sent as-is even when the extra is absent and the
     * value is null.
     */
    private String thisID="";
    /**
     * Stays null until a non-empty response arrives; the click handlers below read homeData and
     * currentData without null checks.
     */
    private List<CheKuanListBean1> homeData;
    private List<CheKuanListBean> currentData;
    private String yuYan="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_qi_che_kuan_shi_part2;
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void initView() {
        MyApplication.initActivity(this);
        // Creates qiCheKuanShiMaxAdapter, which initData later writes to.
        init();

    }

    @Override
    public void initData() {
        //获取当前语言
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        thisID = getIntent().getStringExtra("id");
        // The language is set before any data reaches the adapter.
        qiCheKuanShiMaxAdapter.language = yuYan;
        getHomeData();

    }

    private void getHomeData() {
        // A non-empty result shows content, a null or empty one shows the empty state, and a
        // failure shows an error whose retry calls this method again with the same thisID.
        showLoading();

        EasyHttp.post(this)
                .api(new QiCheKuanShiListApi().setId(thisID))
                .request(new OnHttpListener<HttpData<List<CheKuanListBean1>>>() {

                    @Override
                    public void onSucceed(HttpData<List<CheKuanListBean1>> data) {

                        if (data.getData() != null && !data.getData().isEmpty()) {
                            showComplete();
                            homeData = data.getData();
                            // Marks the first group as selected, so the first tab is highlighted
                            // and its entries fill the second list.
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
                        showError(listener -> getHomeData());
                    }
                });
    }


    private void init(){
         mRecyclerView1 = findViewById(R.id.fenleiRecycle);
         mRecyclerView2 = findViewById(R.id.kuanshiRecycle);

         mHintLayout = findViewById(R.id.hl_hint);
        initrecyclerView1();
        initrecyclerView2();

    }

    private void initrecyclerView1(){

        qiCheFenLeiAdapter = new QiCheFenLeiAdapter6(getContext());
        LinearLayoutManager mRecyclerViewLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        mRecyclerView1.setLayoutManager(mRecyclerViewLayoutManager1);

        mRecyclerView1.setAdapter(qiCheFenLeiAdapter);
        // Clears every group's flag except the clicked one, so exactly one tab stays selected;
        // with three groups and position 2 the flags become false, false, true, and
        // notifyDataSetChanged redraws all tabs.
        qiCheFenLeiAdapter.setOnClickItem(position -> {
            //先将当前的改变
            for (int i=0;i<homeData.size();i++){
                CheKuanListBean1 data = homeData.get(i);
                if (i==position){
                    data.setChoois(true);
                 }else {
                    data.setChoois(false);
                }
            }
            qiCheFenLeiAdapter.notifyDataSetChanged();

            currentData =homeData.get(position).getData();
            qiCheKuanShiMaxAdapter.setData(currentData);
          });

    }

    private void initrecyclerView2(){

        qiCheKuanShiMaxAdapter = new QiCheKuanShiMaxAdapter2(getContext());
        LinearLayoutManager mRecyclerViewLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView2.setLayoutManager(mRecyclerViewLayoutManager);
         mRecyclerView2.setAdapter(qiCheKuanShiMaxAdapter);
        qiCheKuanShiMaxAdapter.setClickListener((parentPosition, childPosition) -> {
            // parentPosition indexes the currently shown group in currentData, childPosition the
            // car inside that group's list.
            CarBean carBean = currentData.get(parentPosition).getData().get(childPosition);
            // The new entry copies id, series, name and price from the tapped car and is marked as
            // checked.
            CarPkChaceBean.CarChaceBean carChaceBean =new CarPkChaceBean.CarChaceBean();
            carChaceBean.setCarId(carBean.getId());
            carChaceBean.setSeriesId(carBean.getSeries_id());
            carChaceBean.setCarName(carBean.getName());
            carChaceBean.setCarPrice(carBean.getPrice().getValue());
            carChaceBean.setCheck(true);

           // A null result is treated as "nothing saved yet" and handled by the else branch, which
           // stores a one-entry list.
           CarPkChaceBean carPkChaceBean = SharedPreferencesUtils.getPkCarList(getContext());
            if ( carPkChaceBean!= null){
                // Below 20 saved cars a new one is appended. At 20 or more, index 0 is removed
                // first, so a list of 20 stays at 20 after the add.
                if (carPkChaceBean.getCarList().size()<20){
                    boolean flag=true;
                    for (int i=0;i<carPkChaceBean.getCarList().size();i++){
                        if (carPkChaceBean.getCarList().get(i).getCarId()==carBean.getId()){
                            flag=false;
                        }
                    }
                    // When the id is already saved, only a toast is shown and nothing is written.
                    if (flag==false){
                        toast(getResources().getString(R.string.carallweray));
                    }else {
                        carPkChaceBean.getCarList().add(carChaceBean);
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(carPkChaceBean);
                        // The whole list is re-serialized with Gson and replaces the previous
                        // value under "pkcarlist".
                        SharedPreferencesUtils.putPreference(getContext(), "pkcarlist", jsonStr);
                    }
                    }else {
                    boolean flag=true;
                    for (int i=0;i<carPkChaceBean.getCarList().size();i++){
                        if (carPkChaceBean.getCarList().get(i).getCarId()==carBean.getId()){
                            flag=false;
                        }
                    }
                    if (flag==false){
                        toast(getResources().getString(R.string.carallweray));
                    }else {
                        // Index 0 is the earliest appended entry, so the oldest car is the one
                        // dropped.
                        carPkChaceBean.getCarList().remove(0);
                        carPkChaceBean.getCarList().add(carChaceBean);
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(carPkChaceBean);
                        SharedPreferencesUtils.putPreference(getContext(), "pkcarlist", jsonStr);
                    }
                  }
            } else {
                   // This is the first saved car, so a new list holding just this entry is created
                   // and stored under the same key.
                   CarPkChaceBean carPkChaceBean1= new CarPkChaceBean();
                    ArrayList<CarPkChaceBean.CarChaceBean> cclist = new ArrayList<>();
                    cclist.add(carChaceBean);
                   carPkChaceBean1.setCarList(cclist);
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(carPkChaceBean1);
                    SharedPreferencesUtils.putPreference(getContext(), "pkcarlist", jsonStr);

            }
                // Runs after every car tap, including duplicate taps that saved nothing.
                MyApplication.refreshPkCarList();
                // Posts event code 101 with empty text, which notifies EventBus subscribers that
                // the comparison list was touched.
                EventMassege eventMassege = new EventMassege(101, "");
                EventBus.getDefault().post(eventMassege);


        });

    }

}
