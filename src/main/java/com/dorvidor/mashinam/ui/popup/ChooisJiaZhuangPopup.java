/*
 * Shows a bottom sheet of checkable items and caps the number checked at five. Each tap flips an
 * item's check flag on the passed list itself. Confirm hands that same list, with its flags, to
 * the listener before closing.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.http.response.JiaZhuangBean;
import com.dorvidor.mashinam.ui.adapter.JiaZhuangAdapter;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ChooisJiaZhuangPopup extends BottomPopupView {

    public RecyclerView itemList;
    public ShapeTextView confirmButton;
    public OnClickPopupListener listener;
    /**
     * Shared with the caller: check flags are set directly on these objects, so the caller's list
     * holds the picks even before confirm.
     */
    public List<JiaZhuangBean> items;

    public interface OnClickPopupListener {
        void onClickListener(List<JiaZhuangBean> items);
    }

    public void setOnClickListener(ChooisJiaZhuangPopup.OnClickPopupListener listener) {
        this.listener = listener;
    }
    public ChooisJiaZhuangPopup(@NonNull Context context, List<JiaZhuangBean> items) {
        super(context);
        this.items = items;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_chooise_jia_zhuang;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        itemList = findViewById(R.id.rv_province_list);
        confirmButton = findViewById(R.id.tv_jia_zhuang_confirm);
        JiaZhuangAdapter jiaZhuangAdapter = new JiaZhuangAdapter(getContext());
        itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        itemList.setAdapter(jiaZhuangAdapter);
        jiaZhuangAdapter.setOnClickItem(new JiaZhuangAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                // Counts the checked items on every tap, so the limit holds however the flags were
                // set before the sheet opened.
                int choosedNumbers = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getCheck()) {
                        choosedNumbers++;
                    }
                }
                // Under five checked, a tap toggles freely; at exactly five, only unchecking is
                // allowed; above five, even unchecking is refused. For example, with five checked,
                // tapping an unchecked item shows the toast and changes nothing.
                if (choosedNumbers < 5) {
                    if (!items.get(position).getCheck()) {
                        items.get(position).setCheck(true);
                    } else {
                        items.get(position).setCheck(false);
                    }
                } else if (choosedNumbers == 5 && items.get(position).getCheck()) {
                    items.get(position).setCheck(false);
                } else {
                    ToastUtils.show("已选定五项");
                }
                // The whole list is redrawn after each tap, whether or not a flag changed.
                jiaZhuangAdapter.notifyDataSetChanged();

            }
        });
        jiaZhuangAdapter.setData(items);
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener(items);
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

}
