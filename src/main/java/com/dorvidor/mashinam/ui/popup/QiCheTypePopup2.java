/*
 * Drop-down panel that shows the given brand list in a three-column grid and passes the tapped
 * position to an OnClickPopupListener. It uses the same layout resource as QiCheTypePopup, but
 * with QiCheFenLeiAdapter3 and brand data. It caps its height through getMaxHeight.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.http.response.BrandsBean;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiAdapter3;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class QiCheTypePopup2 extends PartShadowPopupView {

    public RecyclerView recyclerView;
    public QiCheFenLeiAdapter3 adapter;
    public OnClickPopupListener listener;
    public List<BrandsBean> brandList;//品牌列表

    public QiCheTypePopup2(@NonNull Context context, List<BrandsBean> brandList) {
        super(context);
        this.brandList = brandList;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_qi_che_type;
    }


    /**
     * getDimension returns pixels for the current screen density as a float, and the cast drops
     * the fraction: 1312.5 becomes 1312.
     */
    @Override
    public int getMaxHeight() {
        return (int) getResources().getDimension(R.dimen.dp_500);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);

        adapter = new QiCheFenLeiAdapter3(getContext());
        // Three columns per row, so a list of 10 brands fills four rows and the last row holds
        // one.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setData(brandList);
        // The callback delivers the tapped position and forwards it to the listener.
        // Dismiss runs first, and the listener must already be set.
        adapter.setOnClickItem(new QiCheFenLeiAdapter3.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                dismiss();
                listener.onClickListener(position);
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

    public interface OnClickPopupListener {
        void onClickListener(int pos);
    }

    /**
     * Replaces any earlier listener; the click handler reads this field when a tap happens.
     */
    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }
}
