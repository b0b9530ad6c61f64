/*
 * Binds image paths into a three-column grid, where each cell shows the image and a check box. The
 * check state comes from a list the caller passes in and this adapter holds by reference. Changes
 * the caller makes to that list show only after the affected cells are rebound.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.hjq.base.BaseAdapter;

import java.util.List;

/**
 *    desc   : 图片选择适配器
 */
public final class ImageSelectAdapter extends MyAdapter<String> {

    /**
     * This list is read on every bind and never changed here. A path counts as checked when the
     * list contains an equal string.
     */
    public final List<String> checkedItems;

    public ImageSelectAdapter(Context context, List<String> list) {
        super(context);
        checkedItems = list;
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new GridLayoutManager(context, 3);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private final ImageView mImageView;
        private final CheckBox mCheckBox;

        private ViewHolder() {
            super(R.layout.picker_image_item);
            mImageView = findViewById(R.id.iv_picker_image);
            mCheckBox = findViewById(R.id.cb_picker_check);
        }

        @Override
        public void onBindView(int position) {
            String path = getItem(position);
            GlideApp.with(getContext())
                    .load(path)
                    .into(mImageView);
            // The check box is set on every bind, including to false, so a recycled cell never
            // keeps a previous row's checkmark.
            mCheckBox.setChecked(checkedItems.contains(path));
        }
    }
}
