/*
 * Builds a fixed list of four practice-mode entries and shows them in a vertical RecyclerView
 * list. initView finds the RecyclerView and creates the adapter, and initData then fills that
 * adapter, so initData depends on initView having run first. Tapping any row opens
 * JiaKaoKeMuErDetailActivity, whatever the position.
 */
package com.dorvidor.mashinam.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.http.response.CarBean;
import com.dorvidor.mashinam.ui.activity.JiaKaoKeMuErDetailActivity;
import com.dorvidor.mashinam.ui.adapter.JiaKaoTiMuTypeAdapter2;

import java.util.ArrayList;
import java.util.List;

public class JiaKaoType2Fragment extends MyFragment {

    private RecyclerView mRecyclerView;

    private JiaKaoTiMuTypeAdapter2 mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jia_kao_type2;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        // Each entry is hard-coded, and the id field carries a mipmap drawable resource rather
        // than a record identifier; every entry gets the same count text.
        CarBean carBean = new CarBean();
        carBean.setName("顺序联系");
        carBean.setName_orginal("102题");
        carBean.setId(R.mipmap.iv_turn_order);

        CarBean carBean2 = new CarBean();
        carBean2.setName("随机联系");
        carBean2.setName_orginal("102题");
        carBean2.setId(R.mipmap.iv_show_order);

        CarBean carBean3 = new CarBean();
        carBean3.setName("分类练习");
        carBean3.setName_orginal("102题");
        carBean3.setId(R.mipmap.iv_classify_practice);

        CarBean carBean4 = new CarBean();
        carBean4.setName("图标练习");
        carBean4.setName_orginal("102题");
        carBean4.setId(R.mipmap.iv_icon_practice);

        List<CarBean> carBeans = new ArrayList<>();
        carBeans.add(carBean);
        carBeans.add(carBean2);
        carBeans.add(carBean3);
        carBeans.add(carBean4);
        // mAdapter is assigned only in initRecyclerView, so reaching this line before initView has
        // run would throw a NullPointerException.
        mAdapter.setData(carBeans);
    }


    private void init() {
        mRecyclerView = findViewById(R.id.recycler_view);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter is built with the attached activity, while the layout manager uses the
        // fragment's context.
        mAdapter = new JiaKaoTiMuTypeAdapter2(getAttachActivity());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickItem(new JiaKaoTiMuTypeAdapter2.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                startActivity(JiaKaoKeMuErDetailActivity.class);
            }
        });
    }

}
