/*
 * Shows a list of attribute strings as ShapeTextView labels inflated from attr_item. Each label's
 * direction is set from the public langCode field on every bind.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.view.ShapeTextView;

import org.json.JSONObject;

public final class ErShouCheAttrAdapter extends MyAdapter<String> {

    public ErShouCheAttrAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Only "zh" gives left-to-right labels. The default "ug" and any other value give
     * right-to-left. It must not be null, because equals is called on it.
     */
    public String langCode = "ug";

    public JSONObject attrs;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private ShapeTextView mTvTitle;

        private ViewHolder() {
            super(R.layout.attr_item);
            mTvTitle = findViewById(R.id.mTvTitle);
        }

        @Override
        public void onBindView(int position) {
            if (getData() == null || getData().size() <= position) {
                // 数据源可能被清空了，所以这里需要判断一下
                return;
            }
            // 获取 item 对应的实体类数据
            String itemBean = getData().get(position);
            if (langCode.equals("zh")) {
                mTvTitle.setTextDirection(View.TEXT_DIRECTION_LTR);
            } else {
                mTvTitle.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            // An empty or null string leaves the label showing whatever text it held before.
            if (!TextUtils.isEmpty(itemBean)) {
                mTvTitle.setText(itemBean);
            }
        }
    }
}
