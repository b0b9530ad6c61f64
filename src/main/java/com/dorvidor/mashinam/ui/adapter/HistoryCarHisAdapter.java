/*
 * Binds a list of HistoryDetailBean.Infos entries into rows, each showing a title from the entry's
 * text and a remark from its name. onCreateViewHolder returns a ViewHolder1 for every row.
 * ViewHolder1.onBindView reads the entry at its position and styles both text views by the
 * adapter's language field. It then fills in the text and picks the remark's color from the
 * entry's has_problem flag. ViewHolder2 holds no views and binds nothing.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.response.HistoryDetailBean;
import com.hjq.base.BaseAdapter;

public final class HistoryCarHisAdapter extends MyAdapter<HistoryDetailBean.Infos> {

    public int viewType1 = 1;
    public int viewType2 = 2;
    /**
     * Read on every bind, so the caller sets it before the list is shown. Only the exact value
     * "ug" switches the rows to the bundled typeface and right-to-left text.
     */
    public String language = "ug";
    public HistoryCarHisAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is not consulted, so every row is a ViewHolder1.
        return new ViewHolder1();
    }

    public final class ViewHolder1 extends BaseAdapter.ViewHolder {

        private TextView mTvLiShiTitle;
        private TextView mTvLiShiRemark;
        private ViewHolder1() {
            super(2131558645);
            mTvLiShiTitle=findViewById(R.id.tv_lishi_title);
            mTvLiShiRemark=findViewById(R.id.tv_lishi_remark);
        }

        @Override
        public void onBindView(int position) {
            // Together with the next line, this returns early when there is no list or the
            // position is past its end, leaving the row as it was.
            if(getData()==null)return;
            if(getData().size()<=position)return;
            HistoryDetailBean.Infos info=getData().get(position);
            Typeface basmaTypeface= TypeFaceHelper.getBasmaTypeface(getContext());
            TypeFaceHelper.getDefaultTypeface();
            // Any other language value skips this block, so the views keep whatever typeface and
            // direction they already had.
            if(language.equals("ug")){
                mTvLiShiTitle.setTypeface(basmaTypeface);
                mTvLiShiRemark.setTypeface(basmaTypeface);
                mTvLiShiTitle.setTextDirection(View.TEXT_DIRECTION_RTL);
                mTvLiShiRemark.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            // A null or empty text clears the title, so a recycled row never shows an earlier
            // entry's text.
            if(!TextUtils.isEmpty(info.getText())){
                mTvLiShiTitle.setText(info.getText());
            }else{
                mTvLiShiTitle.setText("");
            }
            if(!TextUtils.isEmpty(info.getName())){
                mTvLiShiRemark.setText(info.getName());
            }else{
                mTvLiShiRemark.setText("");
            }
            // has_problem chooses one of two color resources, and only the remark's color changes.
            if(info.isHas_problem()){
                mTvLiShiRemark.setTextColor(getResources().getColor(2131099833));
            }else{
                mTvLiShiRemark.setTextColor(getResources().getColor(2131099706));
            }
        }
    }

    public final class ViewHolder2 extends BaseAdapter.ViewHolder {
        private ViewHolder2() {
            super(2131558646);
        }

        @Override
        public void onBindView(int position) {

        }
    }
}
