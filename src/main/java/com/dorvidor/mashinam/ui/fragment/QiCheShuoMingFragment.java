/*
 * Shows a horizontal strip of four hard-coded category entries, a radar chart added as a header of
 * the lower list, and a nested list of generated sample entries; tapping any entry opens a popup.
 * initView calls init, which finds both lists, creates their adapters and inflates the chart
 * header. initData then fills both adapters and the chart, so it relies on those fields being set
 * first and must run after initView.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.http.response.PinPaiDetailBean;
import com.dorvidor.mashinam.http.response.TestDemoBean;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiAdapter;
import com.dorvidor.mashinam.ui.adapter.QiCheInfoAdapter1;
import com.dorvidor.mashinam.ui.popup.QiCheShuoMingPopup;
import com.dorvidor.mashinam.widget.RadarView;
import com.hjq.widget.layout.WrapRecyclerView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class QiCheShuoMingFragment extends MyFragment {
    private RecyclerView mRecyclerView1;
    private WrapRecyclerView mRecyclerView2;
    private QiCheFenLeiAdapter qiCheFenLeiAdapter;
    private QiCheInfoAdapter1 mAdapter;
    private RadarView mRadarView;

    @Override
    public int getLayoutId() {
        return R.layout.qicheshuomingfragment;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        List<PinPaiDetailBean.Lists> lists = new ArrayList<>();

        PinPaiDetailBean.Lists list1 = new PinPaiDetailBean.Lists();
        list1.setName("ئاساسى ئۇچۇر");
        // Only the first category is marked chosen, so the strip starts with it selected and the
        // other three unset.
        list1.setChoois(true);
        lists.add(list1);
        PinPaiDetailBean.Lists list2 = new PinPaiDetailBean.Lists();
        list2.setName("بوشلۇق");
        lists.add(list2);
        PinPaiDetailBean.Lists list3 = new PinPaiDetailBean.Lists();
        list3.setName("كۈچى");
        lists.add(list3);
        PinPaiDetailBean.Lists list4 = new PinPaiDetailBean.Lists();
        list4.setName("ماي سەرپىيات");
        lists.add(list4);
        qiCheFenLeiAdapter.setData(lists);

        // Needs mRadarView, which init takes from the inflated list header.
        initRaDarView();


        List<TestDemoBean> beanList_1 = new ArrayList<>();
        // Builds four top-level entries, for indices 0 through 3, each made by getTestDemoBean.
        for (int i = 0; i < 4; i++) {
            TestDemoBean data = getTestDemoBean(i);

            beanList_1.add(data);

        }
        mAdapter.setData(beanList_1);
    }

    @NonNull
    private static TestDemoBean getTestDemoBean(int i) {
        TestDemoBean data = new TestDemoBean();
        data.setName("第" + i + "个大标题");
        List<TestDemoBean> dataList = new ArrayList<>();
        for (int j = 0; j < 2; j++) {
            TestDemoBean data1 = new TestDemoBean();
            data1.setName("第" + i + "个大标题第" + j + "个小标题");

            List<TestDemoBean> dataList2 = new ArrayList<>();
            for (int k = 0; k < 3; k++) {
                TestDemoBean data2 = new TestDemoBean();
                data2.setName("第" + j + "个小标题的第" + k + "个内容");
                dataList2.add(data2);
            }

            data1.setData(dataList2);
            dataList.add(data1);
        }

        data.setData(dataList);
        return data;
    }

    private void init() {
        mRecyclerView1 = findViewById(R.id.mQiCheShuoMingFenLei);
        mRecyclerView2 = findViewById(R.id.mQiCheShuoMingInfo);
        // Both adapters are created here, before initData calls setData on them.
        initRecyclerView1();
        initRecyclerView2();

        // Inflate the radar chart layout into the list and look up the chart view
        View inflate = mRecyclerView2.addHeaderView(R.layout.raderviewshuoming);
        mRadarView = inflate.findViewById(R.id.mRadarView);
    }

    private void initRaDarView() {
        // Five sample values, passed as one list to RadarView.setData.
        List<Double> radio = new ArrayList<>();
        radio.add(100.0);
        radio.add(80.0);
        radio.add(60.0);
        radio.add(50.0);
        radio.add(50.0);
        mRadarView.setData(radio);
    }

    private void initRecyclerView1() {
        qiCheFenLeiAdapter = new QiCheFenLeiAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView1.setLayoutManager(manager);
        mRecyclerView1.setAdapter(qiCheFenLeiAdapter);
        qiCheFenLeiAdapter.setClickListener(position -> {

        });
    }


    private void initRecyclerView2() {
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new QiCheInfoAdapter1(getContext());
        mRecyclerView2.setAdapter(mAdapter);

        // The three positions are ignored, so every tap opens the same popup. A new popup is built
        // on each tap, and isDestroyOnDismiss(true) lets each one be released when it closes.
        mAdapter.setClickListener((sectionPosition, position, childPosition) -> {
            QiCheShuoMingPopup popup = new QiCheShuoMingPopup(getContext());
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).moveUpToKeyboard(Boolean.FALSE).asCustom(popup).show();
        });

    }
}
