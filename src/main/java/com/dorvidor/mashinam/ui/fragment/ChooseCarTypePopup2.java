/*
 * Bottom popup that lists the given image items and reports which row was tapped. onCreate builds
 * the list, gives the adapter the stored language and binds the items. A row tap calls
 * clickListener with the row index and dismisses the popup, while the close view only dismisses
 * it. setOnClickListener must be called before a row can be tapped, because clickListener is
 * called without a null check.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.ui.activity.QicheImageActivityKt;
import com.dorvidor.mashinam.ui.adapter.CarTypePopAdapter2;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ChooseCarTypePopup2 extends BottomPopupView {

    public ChooseCarTypePopup2(@NonNull Context context,List<QicheImageActivityKt.VRImageItem> items) {
        super(context);
        // Items are handed to the adapter in onCreate, so assigning this field after that does not
        // change the rows shown.
        this.items = items;
    }
    public RecyclerView recyclerView;
    public IconFontTextView closeView;

    public OnClickPopupListener clickListener;
    public List<QicheImageActivityKt.VRImageItem> items;
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_choose_car2;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerview);
        closeView = findViewById(R.id.tv_close);
        CarTypePopAdapter2 carTypePopAdapter = new CarTypePopAdapter2(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(carTypePopAdapter);
        carTypePopAdapter.setOnClickItem(new CarTypePopAdapter2.OnClickItem() {
            @Override
            public void onClickLike(int positions) {
                // The listener runs before dismiss, so it receives the position while the popup is
                // still showing.
                clickListener.onClickListener(positions);
                dismiss();
            }
        });
        carTypePopAdapter.language = SharedPreferencesUtils.getLanguage(getContext());
        carTypePopAdapter.setData(items);
        closeView.setOnClickListener(new View.OnClickListener() {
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
    public void setOnClickListener(OnClickPopupListener listener){
        clickListener = listener;
    }

    public interface OnClickPopupListener{
        void onClickListener(int position);
    }
}
