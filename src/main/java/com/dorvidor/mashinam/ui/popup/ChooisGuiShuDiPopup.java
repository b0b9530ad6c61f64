/*
 * Shows a bottom sheet with a fixed grid of one-character labels. Tapping one closes the sheet and
 * passes that label to the listener.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.ui.adapter.ChePaiHaoQianZhuiAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;
import java.util.List;

public class ChooisGuiShuDiPopup extends BottomPopupView {

    public RecyclerView provinceList;
    public OnClickPopupListener listener;

    public interface OnClickPopupListener {
        void onClickListener(String province);
    }

    public void setOnClickListener(ChooisGuiShuDiPopup.OnClickPopupListener listener) {
        this.listener = listener;
    }
    public ChooisGuiShuDiPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Thirty entries in a fixed order. The adapter position indexes straight into this list, so
     * the order shown is the order reported.
     */
    public List<String> provinceNames = Arrays.asList(
            "京", "沪", "津", "渝", "冀", "豫",
            "云", "辽", "黑", "湘", "鲁", "新",
            "苏", "浙", "赣", "鄂", "桂", "甘",
            "晋", "蒙", "陕", "吉", "闽", "贵",
            "粤", "川", "青", "藏", "琼", "宁");

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_chooise_gui_shu_di;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        provinceList = findViewById(R.id.rv_province_list);
        ChePaiHaoQianZhuiAdapter provinceAdapter = new ChePaiHaoQianZhuiAdapter(getContext());
        // Seven columns lay out the thirty entries as four full rows and a fifth row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        provinceList.setLayoutManager(layoutManager);
        provinceList.setAdapter(provinceAdapter);
        provinceAdapter.setOnClickItem(new ChePaiHaoQianZhuiAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                // Dismiss is requested before the listener is called, as in the font picker.
                dismiss();
                // The label is looked up in provinceNames, the same list given to the adapter, so
                // tapped positions line up with it.
                listener.onClickListener(provinceNames.get(position));
            }
        });
        provinceAdapter.setData(provinceNames);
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
