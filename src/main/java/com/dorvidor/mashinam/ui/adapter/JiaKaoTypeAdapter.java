/*
 * Shows course entries as selectable rows, each with a name, a remark, an icon-font glyph and a
 * check mark, styled by the item's check flag. Each bind first restores the remark view's layout
 * typeface and may then switch it to a bundled custom font, so fonts never carry over between
 * recycled rows. A tap passes the row position to the registered OnClickItem. Selection state
 * lives in the items and is only read here, never changed.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.FontCache;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.JiaKaoQuestionBean;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.base.BaseAdapter;

public final class JiaKaoTypeAdapter extends MyAdapter<JiaKaoQuestionBean.CourseBean> {

    /**
     * This listener is needed before the first tap, because onClick calls it directly.
     */
    public OnClickItem onClickItem;

    public JiaKaoTypeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setOnClickItem(OnClickItem onClickItem){
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem{
        void onClickLike(int pos);
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private final TextView mTvName;
        private final TextView mTvRemark;
        private final ImageView mIvCheck;
        private final IconFontTextView mTvIcon;
        /**
         * Holds the remark's typeface from the inflated layout, so each bind can undo a custom
         * font applied for an earlier row.
         */
        private final Typeface mRemarkTypeface;

        private ViewHolder() {
            super(R.layout.item_jiakao_item);
            mTvName = findViewById(R.id.tv_item_jiakao_type_name);
            mTvRemark = findViewById(R.id.tv_item_jiakao_remark);
            mIvCheck = findViewById(R.id.iv_item_jiakao_check);
            mTvIcon = findViewById(R.id.iv_item_jiakao_icon);
            mRemarkTypeface = mTvRemark.getTypeface();
        }

        @Override
        public void onBindView(final int position) {
            if (getData() == null || getData().size() <= position) {
                return;
            }
            final JiaKaoQuestionBean.CourseBean item = getData().get(position);
            // Fetched from FontCache by asset path on every bind, but used only when the branch
            // below applies.
            final Typeface typeface = FontCache.getTypefaceFromAsset("font/ALKATIP-Basma.ttf");

            mTvRemark.setTypeface(mRemarkTypeface);
            // The custom font goes on the remark only when kemuStyle is not "kemu1" and the
            // current language needs it. For example, kemuStyle "kemu4" with such a language gets
            // the bundled font, while "kemu1" keeps the layout typeface. kemuStyle must be
            // non-null here, or equals throws.
            if (!item.getKemuStyle().equals("kemu1")){
                if(LangManager.getInstance().needsCustomFont()){
                    mTvRemark.setTypeface(typeface);
                }
            }
            // An empty name, value or icon clears that view, so recycled holders never
            // show an earlier row's content.
            if(item.getName()!=null && !TextUtils.isEmpty(item.getName())){
                mTvName.setText(item.getName());
            } else {
                mTvName.setText("");
            }
            if(item.getValue()!=null && !TextUtils.isEmpty(item.getValue())){
                mTvRemark.setText(item.getValue());
            } else {
                mTvRemark.setText("");
            }
            if(item.getIcon()!=null && !TextUtils.isEmpty(item.getIcon())){
                // The icon field is a hex code point turned into a single glyph, e.g. "f101"
                // yields the character U+F101.
                mTvIcon.setText(Html.fromHtml("&#x" + item.getIcon() + ";"));
            } else {
                mTvIcon.setText("");
            }

            // Both branches set every color and the check image, so a recycled row switches fully
            // between the selected and unselected looks.
            if(item.isCheck()){
                mTvName.setTextColor(getResources().getColor(R.color.themeColor));
                mTvRemark.setTextColor(getResources().getColor(R.color.themeColor));
                mTvIcon.setTextColor(getResources().getColor(R.color.themeColor));
                mIvCheck.setImageResource(R.drawable.ic_baseline_check_circle_outline_24);
            }else{
                mTvName.setTextColor(getResources().getColor(R.color.text_color));
                mTvRemark.setTextColor(getResources().getColor(R.color.text_color));
                mTvIcon.setTextColor(getResources().getColor(R.color.text_color));
                mIvCheck.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    onClickItem.onClickLike(position);
                }
            });



        }
    }
}
