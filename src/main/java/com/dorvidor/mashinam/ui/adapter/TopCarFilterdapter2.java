/*
 * Renders sort or filter headers as boxes holding a label and an arrow icon. The checked item gets
 * a two-color gradient box, white text and an arrow chosen by isIconshow. Unchecked items get a
 * solid line-colored box, the content text color and a fixed arrow. Taps are forwarded by position
 * to the OnClickItem set through setClickListener.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.PaiHangBangFilterBean;
import com.hjq.base.BaseAdapter;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class TopCarFilterdapter2 extends MyAdapter<PaiHangBangFilterBean.DataBean> {

    public OnClickItem clickListener;

    public String language = "ug";
    public TopCarFilterdapter2(@NonNull Context context) {
        super(context);
    }
    @NonNull
    @Override
    public TopCarFilterdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

 public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvType;
        private ShapeLinearLayout mLineBox;
        private ImageView mTvTypeIcon;

        private ViewHolder() {
            super(R.layout.top_filter_item_2);
            mTvType = findViewById(R.id.tv_type);
            mLineBox = findViewById(R.id.line_box);
            mTvTypeIcon = findViewById(R.id.tv_type_icon);
        }
        @Override
        public void onBindView(int position) {
            // Skips binding when the data is missing or the position is beyond its end.
            if(getData() == null || getData().size() <= position){
                return;
            }
            PaiHangBangFilterBean.DataBean data = getData().get(position);
            int[] colors;
            // Resolved on every bind. These two colors supply the gradient of a checked box.
            colors = new int[]{getResources().getColor(R.color.app_color_200), getResources().getColor(R.color.app_color_222)};
            // The first row never shows an arrow, and every later row does, whatever its state.
            mTvTypeIcon.setVisibility(position == 0 ? View.GONE : View.VISIBLE );
            if (data.isCheck()){
                // selected item: box drawn with the two colors above
                mLineBox.getShapeDrawableBuilder().setGradientColor(colors).intoBackground();
                mTvType.setTextColor(getResources().getColor(R.color.app_white_text_color));
                // For the checked item, isIconshow picks the arrow: true gives arrow_bottom_2 and
                // false gives arrow_top_2.
                if (data.isIconshow()){
                    mTvTypeIcon.setImageResource(R.drawable.arrow_bottom_2);
                }else {
                    mTvTypeIcon.setImageResource(R.drawable.arrow_top_2);
                }

            }else {
                // Unchecked boxes get a solid app_b8tn_line fill, the content text color and the
                // plain arrow_top icon.
                mLineBox.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.app_b8tn_line)).intoBackground();
                mTvType.setTextColor(getResources().getColor(R.color.app_content_text_color));
                mTvTypeIcon.setImageResource(R.drawable.arrow_top);
            }
            // The label prefers text and falls back to name when text is empty. For example, text
            // "" and name "Price" shows "Price".
            if (!TextUtils.isEmpty(data.getText())){
                mTvType.setText(data.getText());
            }else {
                mTvType.setText(data.getName());
            }
            // Reports the position captured at this bind. A listener must be set before a tap,
            // since it is called without a check.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClickLike(position);
                }
            });
        }
    }
    public interface OnClickItem {
        void onClickLike(int position);
    }
    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
}
