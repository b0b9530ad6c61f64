/*
 * Drop-down panel built on XPopup's PartShadowPopupView. It lists the given car types in a
 * three-column grid and reports the tapped position to an OnClickPopupListener. The list goes to
 * the adapter in onCreate, and a tap dismisses the panel before the listener is called.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.http.response.QiChePKTypeListBean;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiAdapter2;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class QiCheTypePopup extends PartShadowPopupView {

    public RecyclerView recyclerView;
    public QiCheFenLeiAdapter2 adapter;
    public OnClickPopupListener listener;
    /**
     * Set once in the constructor and read only in onCreate.
     */
    public List<QiChePKTypeListBean> typeList;

    public QiCheTypePopup(@NonNull Context context, List<QiChePKTypeListBean> typeList) {
        super(context);
        this.typeList = typeList;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_qi_che_type;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);

        adapter = new QiCheFenLeiAdapter2(getContext());
        // With three columns, item 4 sits in the second row, second column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setData(typeList);
        adapter.setOnClickItem(pos -> {
            dismiss();
            // The listener field is read when the tap happens, so it must be set before the first
            // tap, not before the popup is shown.
            listener.onClickListener(pos);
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

    public interface OnClickPopupListener {
        void onClickListener(int pos);
    }

    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }
}
