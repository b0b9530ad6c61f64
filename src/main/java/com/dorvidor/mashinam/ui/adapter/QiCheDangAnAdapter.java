/*
 * Lists the attributes of a FaBuQiCheDetailBean, each row with a title and a value. The title
 * comes from the langNames JSON object, looked up by the attribute's lang key, so langNames has to
 * be assigned before rows with a lang key are bound. The value's typeface depends on whether it
 * contains Arabic-script characters.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.FaBuQiCheDetailBean;
import com.hjq.base.BaseAdapter;

import org.json.JSONObject;

public final class QiCheDangAnAdapter extends MyAdapter<FaBuQiCheDetailBean.Attr> {
    public String language="ug";
    public JSONObject langNames;
    public QiCheDangAnAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QiCheDangAnAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QiCheDangAnAdapter.ViewHolder();
    }

    public interface OnClickItem {
        void onClickLike(int index);
    }


    public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvTitle;
        private TextView mTvRemark;

        private ViewHolder() {
            super(2131558679);
            mTvTitle = findViewById(R.id.tvTitle);
            mTvRemark = findViewById(R.id.tvRemark);

        }

        @Override
        public void onBindView(int position) {
            // Nothing is bound when the data is null or the position is outside it.
            if (getData() == null || getData().size() <= position) {
                return;
            }
            FaBuQiCheDetailBean.Attr data =  getData().get(position);
            // values without Arabic-script characters are shown bold
            if (!data.getValue().matches(".*[\u0600-\u06ff].*")) {
                // The pattern matches when any character of the value falls between U+0600 and
                // U+06FF, so "2.0T" has none and gets bold. The value must not be null, since
                // matches is called on it directly.
                mTvRemark.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                // NORMAL is set explicitly because a reused row may still carry bold from an
                // earlier item.
                mTvRemark.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            if(!TextUtils.isEmpty(data.getLang())){
                // JSONObject.optString returns an empty string for an absent key, so a key missing
                // from langNames shows an empty title.
                mTvTitle.setText(langNames.optString(data.getLang()));
            }

            mTvRemark.setText(data.getValue());


        }
    }
}
