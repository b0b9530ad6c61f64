/*
 * Shows a bottom sheet listing the given picture items and reports which row the user tapped. The
 * constructor stores the list. onCreate finds the views, builds a CarTypePopAdapter with the
 * stored language, hands it the list and wires the close icon. A row tap calls the listener set
 * through setOnClickListener and then closes the sheet, so the caller must register the listener
 * before a row can be tapped.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.ui.activity.QicheImageActivityKt;
import com.dorvidor.mashinam.ui.adapter.CarTypePopAdapter;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ChooseCarTypePopup extends BottomPopupView {

    public RecyclerView recyclerView;
    public IconFontTextView closeIcon;
    public List<QicheImageActivityKt.PicListItem> picList;


    public ChooseCarTypePopup(@NonNull Context context, List<QicheImageActivityKt.PicListItem> picList) {
        super(context);
        this.picList = picList;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_lunbo_car_type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.ryclerview);
        closeIcon = findViewById(R.id.close_icon);
        CarTypePopAdapter carTypePopAdapter = new CarTypePopAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(carTypePopAdapter);
        // Passes on the position the adapter reports and then dismisses, so one tap ends the
        // choice.
        carTypePopAdapter.setOnClickItem(new CarTypePopAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                listener.onClickListener(position);
                dismiss();
            }
        });

        // The language is set before setData so that it is already on the adapter when the rows
        // are filled.
        carTypePopAdapter.language = SharedPreferencesUtils.getLanguage(getContext());
        carTypePopAdapter.setData(picList);

        // The close icon dismisses without calling the listener, so the caller hears of no choice.
        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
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


    public interface OnClickPopupListener {
        void onClickListener(int position);
    }

    public OnClickPopupListener listener;

    public void setOnClickListener(OnClickPopupListener listener) {
        this.listener = listener;
    }
}
