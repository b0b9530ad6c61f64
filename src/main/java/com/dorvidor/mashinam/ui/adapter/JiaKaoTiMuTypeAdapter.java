package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.response.QuestionTypeListBean;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.base.BaseAdapter;

public final class JiaKaoTiMuTypeAdapter extends MyAdapter<QuestionTypeListBean.Data> {

    public OnClickItem onClickItem;

    public JiaKaoTiMuTypeAdapter(Context context) {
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
        private final TextView mTvSize;
        private final IconFontTextView mIvIcon;

        private ViewHolder() {
            super(R.layout.item_jiakao_type_item);
            mTvName = findViewById(R.id.tv_item_jiakao_type_name);
            mTvSize = findViewById(R.id.tv_item_jiakao_type_remark);
            mIvIcon = findViewById(R.id.tv_item_jiakao_type_icon);
        }

        @Override
        public void onBindView(final int position) {
            // Positions outside the data are skipped without touching the views.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            final QuestionTypeListBean.Data item = getData().get(position);

            // The custom typeface is only ever applied here, never reset. A holder keeps it for as
            // long as the language needs it.
            if(LangManager.getInstance().needsCustomFont()){
                Typeface typeface = TypeFaceHelper.getBasmaTypeface(getContext());
                mTvSize.setTypeface(typeface);
            }

            // An empty name, value or icon clears its view, so a recycled holder keeps no text
            // from its previous binding.
            if(!TextUtils.isEmpty(item.getName())){
                mTvName.setText(item.getName());
            }else{
                mTvName.setText("");
            }


            // The tag is appended when present, and the R.string.data text otherwise. E.g. value
            // "120" with tag "x" gives "120 x". With no tag it gives "120 " followed by that
            // string. An empty value clears it.
            if(!TextUtils.isEmpty(item.getValue())){
                if(!TextUtils.isEmpty(item.getTag())){
                    mTvSize.setText(item.getValue()+" "+item.getTag());
                }else{
                    mTvSize.setText(item.getValue()+" "+getResources().getString(R.string.data));
                }

            }else{
                mTvSize.setText("");
            }

            if(item.getIcon()!=null && !TextUtils.isEmpty(item.getIcon())){
                // The icon is a hex code point for the icon font, e.g. "e601" becomes "&#xe601;",
                // which is the single character U+E601.
                mIvIcon.setText(Html.fromHtml("&#x" + item.getIcon() + ";"));


            }else{
                mIvIcon.setText("");
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured when the row is bound.
                    onClickItem.onClickLike(position);
                }
            });
        }
    }
}
