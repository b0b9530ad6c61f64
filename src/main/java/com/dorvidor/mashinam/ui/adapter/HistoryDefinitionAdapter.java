/*
 * Lists plain strings, one per row, in a single text view. Each bind sets the bundled typeface for
 * every language and adds right-to-left direction only when language is "ug". It then writes the
 * string if it has content.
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
import com.hjq.base.BaseAdapter;

public final class HistoryDefinitionAdapter extends MyAdapter<String> {

    public String language = "ug";
    public HistoryDefinitionAdapter(@NonNull Context context) {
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

            // Skips binding when no list is set or the position is past its end.
            if(getData()==null)return;
            if(getData().size()<=position)return;
            String time=getData().get(position);

            Typeface basmaTypeface= TypeFaceHelper.getBasmaTypeface(getContext());

            // The typeface is applied whatever the language; only the direction below depends on
            // it.
            mTvTime.setTypeface(basmaTypeface);
            if(language.equals("ug")){
                mTvTime.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            // A null or empty string leaves the text view unchanged rather than clearing it.
            if(!TextUtils.isEmpty(time)){
                mTvTime.setText(time);
            }
        }
    }
}
