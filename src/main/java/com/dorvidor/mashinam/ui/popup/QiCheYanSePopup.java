/*
 * Shows a centered dialog listing car colors. Tapping a row closes it and hands the matching
 * CarColorBean to clickListener.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.http.response.CarColorBean;
import com.dorvidor.mashinam.ui.adapter.CarColorAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class QiCheYanSePopup extends CenterPopupView {
    public RecyclerView recyclerView;
    public List<CarColorBean> colors;


    public QiCheYanSePopup(@NonNull Context context, List<CarColorBean> list) {
        super(context);
        colors = list;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558854;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(2131362629);
        CarColorAdapter adapter = new CarColorAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The tapped index is looked up in colors, the same list given to the adapter just below,
        // so index and item match.
        adapter.setOnClickItem(new CarColorAdapter.OnClickItem() {
            @Override
            public void onClickLike(int i) {
                dismiss();
                // clickListener must be set before a row is tapped, since it is called here with
                // no null check.
                clickListener.onClickListener(colors.get(i));
            }
        });
        adapter.setData(colors);

    }


    public OnClickPopupListener clickListener;

    public void setOnClickListener(OnClickPopupListener listener) {
        this.clickListener = listener;
    }

    /**
     * Receives the whole CarColorBean instead of an index, so callers need not keep their own copy
     * of the list.
     */
    public interface OnClickPopupListener {
        void onClickListener(CarColorBean item);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}
