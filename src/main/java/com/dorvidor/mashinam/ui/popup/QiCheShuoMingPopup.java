/*
 * Bottom sheet holding a vertical list and a close control. onCreate attaches a
 * QiCheShuoMingPopupAdapter to the RecyclerView through a LinearLayoutManager. It then fills the
 * adapter with a list built in place rather than with data passed in. The close view only
 * dismisses the sheet.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.http.response.TestDemoBean;
import com.dorvidor.mashinam.ui.adapter.QiCheShuoMingPopupAdapter;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class QiCheShuoMingPopup extends BottomPopupView {

    public RecyclerView recyclerView;
    public IconFontTextView closeView;
    public QiCheShuoMingPopupAdapter adapter;
    /**
     * Holds whatever setOnClickListener last stored; null until that call.
     */
    public OnClickPopupListener listener;

    public QiCheShuoMingPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_qi_che_shuo_ming;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        closeView = findViewById(R.id.tv_close);

        adapter = new QiCheShuoMingPopupAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Ten items are created, each named by its index followed by 汽车, so the list reads 0汽车
        // through 9汽车.
        List<TestDemoBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TestDemoBean demoBean = new TestDemoBean();
            demoBean.setName(i + "汽车");
            list.add(demoBean);
        }
        // The adapter is already attached to the RecyclerView when its data is set here.
        adapter.setData(list);

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Callback that takes an item position; one instance is kept in the listener field.
     */
    public interface OnClickPopupListener {
        void onClickListener(int pos);
    }

    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }
}
