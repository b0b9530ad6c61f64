/*
 * Lists settings entries, each made of a title and an icon-font glyph. onBindView takes the title
 * and icon code from each SettingBean. A row click passes the row's position to the OnClickItem
 * registered through setClickListener.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.SettingBean;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.base.BaseAdapter;

public final class SettingAdapter extends MyAdapter<SettingBean> {

    public OnClickItem clickListener;
    public SettingAdapter(@NonNull Context context) {
        super(context);

    }

    @NonNull
    @Override
    public SettingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

 public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvName;
        private IconFontTextView mIcon;
        private ViewHolder() {
            super(R.layout.item_brush_setting);

            mTvName = findViewById(R.id.tv_name);
            mIcon = findViewById(R.id.tv_icon);

        }

        @Override
        public void onBindView(int position) {
            // Guards against missing data or a position beyond the end of the list.
            if(getData() == null || getData().size() <= position){
                return;
            }
            SettingBean item = getData().get(position);
            // A null item or an empty title leaves the title view's existing text unchanged.
            if(item != null && !TextUtils.isEmpty(item.getTitle())
                    ){

                mTvName.setText(item.getTitle());
            }
            // The icon is set only when the item has an icon value, otherwise it is cleared. For
            // example, an icon of "e601" becomes "&#xe601;", which is parsed into that single
            // character.
            if(item != null && !TextUtils.isEmpty(item.getIcon())
            ){

                // icon font glyph given as a hex code point
                mIcon.setText(Html.fromHtml("&#x" + item.getIcon() + ";"));
            } else {
                // Clearing the icon keeps a reused row from still showing the glyph of the item it
                // displayed before.
                mIcon.setText("");
            }

            // The callback is onClickListner and receives the position captured when the row was
            // bound. A listener must be set first, since it is called without a check.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    clickListener.onClickListner(position);
                }
            });
        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
    public interface OnClickItem {
        void onClickListner(int position);
    }
}
