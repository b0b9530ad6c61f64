/*
 * Shows a horizontal strip of four fixed category entries above a vertical news list that is
 * fetched by key and page. initView finds both lists and the hint layout and creates their
 * adapters, so it must run before initData, which fills the strip and starts the request. The
 * request result switches the status view to complete, empty or error with a retry. It also keeps
 * the loaded bean in xinWenListBean, which the news tap handler later indexes. Tapping a news item
 * opens its detail screen and saves the item into a watch history stored as JSON under the "lishi"
 * preference key.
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
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.HomeSearchApi;
import com.dorvidor.mashinam.http.response.GuanKanJiLuBean;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.http.response.PinPaiDetailBean;
import com.dorvidor.mashinam.http.response.XinWenListBean;
import com.dorvidor.mashinam.ui.activity.XinWenDetailActivity;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiAdapter;
import com.dorvidor.mashinam.ui.adapter.XinWenListAdapter3;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.ArrayList;
import java.util.List;

public class ZiXunFragment extends MyFragment implements StatusAction
{
   private  RecyclerView mRecyclerView1;
    private  RecyclerView mRecyclerView2;
    private QiCheFenLeiAdapter qiCheFenLeiAdapter;
    private XinWenListAdapter3 mAdapter;
    private HintLayout mHintLayout;
    /**
     * Holds the last successful response; the tap handler reads items from it by adapter position,
     * so it must match the data given to mAdapter.
     */
    private XinWenListBean xinWenListBean;
    /**
     * Search key sent with the request, read from the "id" argument; it stays null when the
     * fragment has no arguments.
     */
    private String thisID;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zixun;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        Bundle extras1 = getArguments();
        if (extras1 != null) {
            thisID = extras1.getString("id");
        }
        // The strip data is built locally, not loaded from the network, and only the first entry
        // starts with its chosen flag set.
        List<PinPaiDetailBean.Lists> qiCheFenLeiDatas=new ArrayList<>();

        PinPaiDetailBean.Lists qiCheFenLeiData0=new PinPaiDetailBean.Lists();
        qiCheFenLeiData0.setName("奔驰");
        qiCheFenLeiData0.setChoois(true);
        qiCheFenLeiDatas.add(qiCheFenLeiData0);

        PinPaiDetailBean.Lists qiCheFenLeiData=new PinPaiDetailBean.Lists();
        qiCheFenLeiData.setName("奥迪");
        qiCheFenLeiDatas.add(qiCheFenLeiData);

        PinPaiDetailBean.Lists qiCheFenLeiData2=new PinPaiDetailBean.Lists();
        qiCheFenLeiData2.setName("凯迪拉克");
        qiCheFenLeiDatas.add(qiCheFenLeiData2);

        PinPaiDetailBean.Lists qiCheFenLeiData3=new PinPaiDetailBean.Lists();
        qiCheFenLeiData3.setName("特斯拉");
        qiCheFenLeiDatas.add(qiCheFenLeiData3);

        // qiCheFenLeiAdapter is only non-null here because initView created it beforehand.
        qiCheFenLeiAdapter.setData(qiCheFenLeiDatas);

        getFooterData();
    }

    private void getFooterData(){
        // Always asks for page 1, so a retry reloads the first page rather than continuing from a
        // later one.
        EasyHttp.get(this).api(new HomeSearchApi().setKey(thisID).setPage(1)).request(new OnHttpListener<HttpData<XinWenListBean>>() {
            @Override
            public void onSucceed(HttpData<XinWenListBean> result) {
                // A non-null body holding at least one item counts as content; an empty list shows
                // the empty state instead.
                if (result.getData() != null&&result.getData().getData().size()>0) {
                    showComplete();
                    if(result.getData() != null){
                        // Stored alongside the adapter data so that positions reported by taps
                        // line up with this same list.
                        xinWenListBean=result.getData();
                        mAdapter.setData(result.getData().getData());
                    }
                }else{
                    showEmpty();
                }

            }
            @Override
            public void onFail(Exception e) {
                // The retry listener calls getFooterData again, repeating the page-1 request with
                // the current thisID.
                showError(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        getFooterData();
                    }
                });
            }
        });
    }
    /**
     * Views must be found before the two list setups, since those attach layout managers and
     * adapters to them.
     */
    private void init() {
        mRecyclerView1 = findViewById(R.id.rv_tv_view);
        mRecyclerView2 = findViewById(R.id.rv_tv_view2);
        mHintLayout = findViewById(R.id.hl_status_hint);
        initrecyclerView1();
        initrecyclerView2();
    }
    private void initrecyclerView1() {
        qiCheFenLeiAdapter = new QiCheFenLeiAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView1.setLayoutManager(layoutManager);
        //设置adapter
        mRecyclerView1.setAdapter(qiCheFenLeiAdapter);

        // Taps on strip entries are received here but trigger nothing.
        qiCheFenLeiAdapter.setClickListener(new QiCheFenLeiAdapter.OnClickItem() {
            @Override
            public void onClickLike(int pos) {
            }
        });
    }
    private void initrecyclerView2() {
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new XinWenListAdapter3(getContext());
        mRecyclerView2.setAdapter(mAdapter);
        // News taps open the detail screen and also update the stored watch history.
        mAdapter.setClickListener(new XinWenListAdapter3.OnClickItem() {
            @Override
            public void onClickNews(int position) {


                Intent intent = new Intent(getContext(), XinWenDetailActivity.class);
                // position indexes the last loaded list; the news id sent on is turned into a
                // string by concatenation.
                intent.putExtra("id", ""+xinWenListBean.getData().get(position).getId());
                startActivity(intent);


                //记录看过的
                GuanKanJiLuBean guanKanJiLuBean = SharedPreferencesUtils.getWatchHistory(getContext());
                // History keeps one entry per news id: matches are removed first, then the tapped
                // item is appended. At 20 entries the oldest one is dropped before appending, so the
                // size stays at 20; a null or empty history starts a fresh list with only this
                // item.
                if (guanKanJiLuBean != null&&guanKanJiLuBean.getData().size() > 0) {
                    for (int i = 0; i < guanKanJiLuBean.getData().size(); i++) {
                        if (guanKanJiLuBean.getData().get(i).getId()==xinWenListBean.getData().get(position).getId()) {
                            guanKanJiLuBean.getData().remove(i);
                        }
                    }
                    if (guanKanJiLuBean.getData().size() < 20) {
                        guanKanJiLuBean.getData().add(xinWenListBean.getData().get(position));
                    }else{
                        guanKanJiLuBean.getData().remove(0);
                        guanKanJiLuBean.getData().add(xinWenListBean.getData().get(position));
                    }
                } else {
                    guanKanJiLuBean=new GuanKanJiLuBean();
                    List<HomeAllBean>homeZiXunBeanList =new ArrayList<>();
                    homeZiXunBeanList.add(xinWenListBean.getData().get(position));
                    guanKanJiLuBean.setData(homeZiXunBeanList);
                }
                // The whole history bean is serialized and written back, replacing the stored
                // value on every tap.
                Gson gson = new Gson();
                String newsList = gson.toJson(guanKanJiLuBean);
                SharedPreferencesUtils.putPreference(getContext(), "lishi", newsList);
            }

            @Override
            public void onClickSaleCar(int position) {
                // Shows the tapped position as a toast.
                toast(position);
            }
        });
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
}
