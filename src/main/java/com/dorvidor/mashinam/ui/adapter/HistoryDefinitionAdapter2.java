/*
 * Renders each HistoryDetailBean.Infos entry as one line in a single text view, joining the key
 * and value into styled text. The bind path matches the plain-string list: the bundled typeface
 * always, right-to-left direction when language is "ug", then the text.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.TypeFaceHelper;
import com.dorvidor.mashinam.http.response.HistoryDetailBean;
import com.hjq.base.BaseAdapter;

public final class HistoryDefinitionAdapter2 extends MyAdapter<HistoryDetailBean.Infos> {

    public String language = "ug";
    public HistoryDefinitionAdapter2(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvTime;
        private ViewHolder() {
            super(2131558648);
            mTvTime=findViewById(R.id.tv_time);
        }

        @Override
        public void onBindView(int position) {

            // With the next line, this guards against a missing list or a position past its end.
            if(getData()==null)return;
            if(getData().size()<=position)return;
            HistoryDetailBean.Infos info=getData().get(position);

            Typeface basmaTypeface= TypeFaceHelper.getBasmaTypeface(getContext());

            mTvTime.setTypeface(basmaTypeface);
            if(language.equals("ug")){
                mTvTime.setTextDirection(View.TEXT_DIRECTION_RTL);
            }

            // Only entries with both a non-empty key and a non-empty value get text; otherwise the
            // view keeps what it already showed.
            if(info!=null && !TextUtils.isEmpty(info.getKey()) && !TextUtils.isEmpty(info.getValue())){
                SpannableStringBuilder ssb=new SpannableStringBuilder();
                ssb.append(info.getKey());
                ssb.append(info.getValue());
                // The span runs from 0 to the key's length, so only the key is drawn at 1.2 times
                // the view's text size. For key "Km " and value "15000", the first 3 characters
                // are enlarged and the value stays at normal size.
                ssb.setSpan(new RelativeSizeSpan((float) 1.2),0,info.getKey().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvTime.setText(ssb);
            }

        }
    }
}
