/*
 * Drops down a panel under an anchor showing filter entries in a three-column grid, with height
 * capped by getMaxHeight. Tapping an entry closes the panel and reports the entry's position. The
 * listener is also told when the panel shows and when it closes, so clickListener must be set
 * before the popup is shown.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.http.response.PaiHangBangFilterBean;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiAdapter7;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class QiCheTypePopup5 extends PartShadowPopupView {
    public RecyclerView recyclerView;
    public QiCheFenLeiAdapter7 adapter;
    public List<PaiHangBangFilterBean.DataBean> items;
    /**
     * 0 to 3; see QiCheFenLeiAdapter7.displayMode.
     */
    public int displayMode;


    /**
     * displayMode is stored here and passed to the adapter in onCreate.
     */
    public QiCheTypePopup5(@NonNull Context context, List<PaiHangBangFilterBean.DataBean> list, int displayMode) {
        super(context);
        items = list;
        this.displayMode = displayMode;
    }

    /**
     * Caps the panel height at a dimension resource, converted to whole pixels by the int cast.
     */
    @Override
    public int getMaxHeight() {
        return (int) getResources().getDimension(2131165688);
    }

    @Override
    public int getImplLayoutId() {
        return 2131558851;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(2131362629);

        adapter = new QiCheFenLeiAdapter7(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Mode is set before setData, so rows are built with it from the first draw.
        adapter.displayMode = displayMode;
        adapter.setData(items);
        adapter.setOnClickItem(new QiCheFenLeiAdapter7.OnClickItem() {
            @Override
            public void onClickLike(int pos) {
                // Closes before reporting, so onPopDismss runs as part of closing and the position
                // is passed on after dismiss returns.
                dismiss();
                clickListener.onClickListener(pos);
            }
        });
    }


    public OnClickPopupListener clickListener;

    public void setOnClickListener(OnClickPopupListener listener) {
        this.clickListener = listener;
    }

    public interface OnClickPopupListener {
        void onClickListener(int pos);

        void onPopShow();

        void onPopDismss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Called on every close, including one started by a tap.
        clickListener.onPopDismss();
    }

    @Override
    public void onShow() {
        super.onShow();
        clickListener.onPopShow();
    }
}
