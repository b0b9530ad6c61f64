/*
 * Shows two hard-coded question-type entries in two RecyclerViews of one layout: a two-column grid
 * and a vertical list, each backed by its own adapter class. During initView, init looks up both
 * views and creates both adapters, and initData later hands the same entry list to both, so
 * initData must run after initView or the adapter calls fail on null. A tap on any item in either
 * section opens JiaKaoKeMuErDetailActivity without passing which item was chosen.
 */
package com.dorvidor.mashinam.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.http.response.QuestionTypeListBean;
import com.dorvidor.mashinam.ui.activity.JiaKaoKeMuErDetailActivity;
import com.dorvidor.mashinam.ui.adapter.JiaKaoTiMuTypeAdapter;
import com.dorvidor.mashinam.ui.adapter.JiaKaoTiMuTypeAdapter3;

import java.util.ArrayList;
import java.util.List;

public class JiaKaoType3Fragment extends MyFragment {

    /**
     * Grid for the first section, filled through mAdapter1.
     */
    private RecyclerView mRecyclerView1;

    private JiaKaoTiMuTypeAdapter mAdapter1;

    /**
     * Vertical list for the second section, filled through mAdapter2.
     */
    private RecyclerView mRecyclerView2;

    private JiaKaoTiMuTypeAdapter3 mAdapter2;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_jia_kao_type3;
    }

    @Override
    public void initView() {
        init();
    }



    @Override
    public void initData() {
        List<QuestionTypeListBean.Data> data = new ArrayList<>();
        QuestionTypeListBean.Data data1 = new QuestionTypeListBean.Data();
        // The icon is set as a short string value here, unlike a drawable resource id.
        data1.setIcon("e6db");
        data1.setName("灯光练习");
        data1.setValue("9道题");
        data.add(data1);

        QuestionTypeListBean.Data data2 = new QuestionTypeListBean.Data();
        data2.setIcon("e6d9");
        data2.setName("语言播报");
        data2.setValue("16道题");
        data.add(data2);
        // One List object is given to both adapters, so each section receives the same two entries
        // in the same order.
        mAdapter1.setData(data);
        mAdapter2.setData(data);
    }

    private void init() {
        // Both views are looked up before either adapter is built, since each initRecyclerView
        // method needs its view to be non-null.
        mRecyclerView1 = findViewById(R.id.recycler_view_1);
        mRecyclerView2 = findViewById(R.id.recycler_view_2);
        initRecyclerView1();
        initRecyclerView2();
    }

    private void initRecyclerView1() {
        mAdapter1 = new JiaKaoTiMuTypeAdapter(getAttachActivity());
        // With a span count of 2, the two entries sit side by side in a single grid row.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
        mRecyclerView1.setLayoutManager(layoutManager);
        mRecyclerView1.setAdapter(mAdapter1);
        mAdapter1.setOnClickItem(new JiaKaoTiMuTypeAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                // The position is unused, so both grid cells open the same activity.
                startActivity(JiaKaoKeMuErDetailActivity.class);
            }
        });
    }

    private void initRecyclerView2() {
        mAdapter2 = new JiaKaoTiMuTypeAdapter3(getAttachActivity());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView2.setLayoutManager(layoutManager);
        mRecyclerView2.setAdapter(mAdapter2);
        mAdapter2.setOnClickItem(new JiaKaoTiMuTypeAdapter3.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                // As in the grid, the tapped position is ignored and every row opens the same
                // activity.
                startActivity(JiaKaoKeMuErDetailActivity.class);
            }
        });
    }

}
