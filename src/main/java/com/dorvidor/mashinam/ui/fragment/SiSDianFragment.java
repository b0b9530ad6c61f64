/*
 * Shows two lists: a horizontal row of car categories and a vertical list backed by
 * SiSDianAdapter. initView binds both RecyclerViews and creates their adapters, and initData then
 * uses the first adapter. So the adapters must exist before initData runs. initData reads the "id"
 * argument and fills the category row with four entries built in code instead of fetched from the
 * server.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiCheKuanShiListApi;
import com.dorvidor.mashinam.http.response.PinPaiDetailBean;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiAdapter;
import com.dorvidor.mashinam.ui.adapter.SiSDianAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.ArrayList;
import java.util.List;

public class SiSDianFragment extends MyFragment {

    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;

    private QiCheFenLeiAdapter qiCheFenLeiAdapter;
    private SiSDianAdapter siSDianAdapter;
    /**
     * Id passed to QiCheKuanShiListApi. initData overwrites it whenever arguments exist.
     */
    private String thisID = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sisdian;
    }

    @Override
    public void initView() {

        init();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null)
            thisID = bundle.getString("id");

        // Only the first entry has its chosen flag set to true. The other three keep the flag's
        // default.
        List<PinPaiDetailBean.Lists> lists = new ArrayList<>();
        PinPaiDetailBean.Lists bean1 = new PinPaiDetailBean.Lists();
        bean1.setName("奔驰");
        bean1.setChoois(true);
        lists.add(bean1);

        PinPaiDetailBean.Lists bean2 = new PinPaiDetailBean.Lists();
        bean2.setName("奥迪");
        lists.add(bean2);

        PinPaiDetailBean.Lists bean3 = new PinPaiDetailBean.Lists();
        bean3.setName("凯迪拉克");
        lists.add(bean3);

        PinPaiDetailBean.Lists bean4 = new PinPaiDetailBean.Lists();
        bean4.setName("特斯拉");
        lists.add(bean4);


        // qiCheFenLeiAdapter is assigned in initrecyclerView1 during initView, so it is not null
        // here.
        qiCheFenLeiAdapter.setData(lists);
    }

    private void init() {
        mRecyclerView1 = findViewById(R.id.recyclerView1);
        mRecyclerView2 = findViewById(R.id.recyclerView2);
        // Both lists need their views bound first, so the findViewById calls come before these
        // setup calls.
        initrecyclerView1();
        initrecyclerView2();
    }

    private void initrecyclerView1() {
        qiCheFenLeiAdapter = new QiCheFenLeiAdapter(getContext());
        // Horizontal and not reversed, so the categories run left to right in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRecyclerView1.setLayoutManager(layoutManager);
        mRecyclerView1.setAdapter(qiCheFenLeiAdapter);
        qiCheFenLeiAdapter.setClickListener(new QiCheFenLeiAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {

            }
        });
    }

    private void initrecyclerView2() {
        siSDianAdapter = new SiSDianAdapter(getContext());
        // The two-argument constructor gives a vertical list, unlike the category row above.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView2.setLayoutManager(layoutManager);
        mRecyclerView2.setAdapter(siSDianAdapter);
        siSDianAdapter.setClickListener(new SiSDianAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
            }
        });
    }

    /**
     * 获取列表
     */
    private void getHomeData() {
        // Sends a GET through QiCheKuanShiListApi with thisID and expects the response data to be
        // one PinPaiDetailBean, not a list.
        EasyHttp.get(this)
                .api(new QiCheKuanShiListApi().setId(thisID))
                .request(new OnHttpListener<HttpData<PinPaiDetailBean>>() {

                    @Override
                    public void onSucceed(HttpData<PinPaiDetailBean> result) {
                        result.getData();
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }
}
