/*
 * Shows a list of collected exam questions in a RecyclerView and lets the user filter by question
 * type through a popup anchored at the title bar's right view. initData needs init to have run
 * first, because init creates the adapter that initData fills with ten fixed strings. Tapping any
 * list item opens StartQuestionActivity. Choosing a type in the popup writes it into the type
 * label.
 */
package com.dorvidor.mashinam.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.ui.adapter.JiaKaoShouCangAdapter;
import com.dorvidor.mashinam.ui.popup.QuastonCollectTypePopup;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class JiaKaoShouCangActivity extends MyActivity {

    private RecyclerView mRecyclerView;
    private TextView mTvQuestionType;
    private JiaKaoShouCangAdapter jiaKaoShouCangAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.jiakao_shoucang;
    }

    private void init() {
        mRecyclerView = findViewById(R.id.rv_list);
        mTvQuestionType = findViewById(R.id.tv_question_type);

        setOnClickListener(R.id.tv_select_type);

        jiaKaoShouCangAdapter = new JiaKaoShouCangAdapter(getContext());
        mRecyclerView.setAdapter(jiaKaoShouCangAdapter);

        // The lambda ignores the item index, so every row opens the same question screen.
        jiaKaoShouCangAdapter.setOnClickItem(i -> startActivity(StartQuestionActivity.class));
    }

    @Override
    public void initData() {
        List list = new ArrayList<>();
        list.add("545");
        list.add("56");
        list.add("33");
        list.add("446");
        list.add("87");
        list.add("97");
        list.add("545");
        list.add("23");
        list.add("12");
        list.add("8");
        // The duplicate "545" entry is kept, so the adapter receives all ten items.
        jiaKaoShouCangAdapter.setData(list);
    }

    @Override
    public void initView() {
        init();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_type:
                QuastonCollectTypePopup popup = new QuastonCollectTypePopup(getContext());
                new XPopup.Builder(getContext())
                        .hasShadowBg(Boolean.FALSE)
                        .offsetY(25)
                        .atView(getTitleBar().getRightView())
                        .asCustom(popup)
                        .show();

                // The listener is attached right after show(), before the user can choose; the
                // chosen type's text replaces the label.
                popup.setOnClickListener((QuastonCollectTypePopup.OnClickPopupListener) type -> {
                    mTvQuestionType.setText(type);
                });
                break;
        }

    }
}
