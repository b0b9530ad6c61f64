/*
 * Binds GptParentModel rows into gpt_parent_item views, showing the title and marking the selected
 * row with an indicator state, a selected font and larger text. While binding, it also records the
 * position of the selected row, and getSelectedPosition then checks that position against the
 * current data.
 */
package com.dorvidor.ai;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GptParentAdapter extends BaseQuickAdapter<GptParentModel, BaseViewHolder> {

    public int selectedPosition = 0;

    public GptParentAdapter(@Nullable List<GptParentModel> data, Context context) {
        super(R.layout.gpt_parent_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GptParentModel item) {
        helper.setText(R.id.title, item.title);
        helper.getView(R.id.indicator).setSelected(item.isSelect);
        TextView textView = helper.getView(R.id.title);
        textView.setTypeface(FontCache.loadTypeface("font/" + mContext.getString(item.isSelect ? R.string.font_selected : R.string.font_normal), mContext));
        textView.setTextSize(item.isSelect ? 14.0F : 12.0F);
        if (item.isSelect) {
            selectedPosition = helper.getLayoutPosition();
        }
    }

    public int getSelectedPosition() {
        // An out-of-range value is reset: a stored 5 with three rows returns 0, and an empty list
        // also returns 0.
        if (selectedPosition >= getData().size()){
            selectedPosition = 0;
        }
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
