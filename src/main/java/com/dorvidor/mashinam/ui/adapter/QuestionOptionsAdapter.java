/*
 * Binds a question's answer options to list rows, each showing a key and a label. The owning
 * screen sets the public fields (language code, style, text size index, color flag and the static
 * showAnswer) before binding. onBindView reads those fields on every bind to pick text direction,
 * background, text size and colors. Row clicks go by position to the OnClickItem set through
 * setClickListener.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.http.response.QuestionDetailBean;
import com.hjq.base.BaseAdapter;

public final class QuestionOptionsAdapter extends MyAdapter<QuestionDetailBean.ShuffleOptions> {

    /**
     * Receives the clicked row's position. It must be set before a row is clicked, since onClick
     * calls it without a null check.
     */
    public OnClickItem clickListener;
    /**
     * Static, so one value is shared by every instance of this adapter. When true, the right/wrong
     * coloring at the end of onBindView overrides the chooiskey coloring.
     */
    public static boolean showAnswer;
    /**
     * Compared with "zh": that value gives left-to-right label text, and every other value,
     * including the empty default, gives right-to-left.
     */
    public String mLangCode = "";
    /** Option background style, 1 to 4. */
    public int mStyleType = 1;
    /** Index into the text size table used in onBindView. */
    public  int mTextSize = 3;
    /**
     * When false, chooiskey values 1 and 2 get neither the highlight nor the error color.
     */
    public boolean ColorShow = true;

    public QuestionOptionsAdapter(@NonNull Context context) {
        super(context);
    }
    @NonNull
    @Override
    public QuestionOptionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

 public final class ViewHolder extends BaseAdapter.ViewHolder {

        private TextView mTvKey;
        private TextView mTvRemark;

        private ViewHolder() {
            super(R.layout.item_question_option);

            mTvKey = findViewById(R.id.tv_key);
            mTvRemark = findViewById(R.id.tv_remark);

        }


        @Override
        public void onBindView(int position) {
            // Skips binding when the data is missing or the position lies past its end.
            if(getData() == null || getData().size() <= position){
                return;
            }
            QuestionDetailBean.ShuffleOptions item = getData().get(position);
            if (mLangCode.equals("zh")){
                mTvRemark.setTextDirection(View.TEXT_DIRECTION_LTR);
            }else {
                mTvRemark.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            mTvKey.setText(item.getNewkey());
            mTvRemark.setText(item.getLabel());
            // A checked row gets the check color for mStyleType. An unchecked row always gets the
            // default background.
            if (item.isCheck()) {
                switch (mStyleType){
                    case 1:
                        itemView.setBackgroundResource(R.color.option_check);
                        break;
                    case 2:
                        itemView.setBackgroundResource(R.color.option_check_2);
                        break;
                    case 3:
                        itemView.setBackgroundResource(R.color.option_check_3);
                        break;
                    case 4:
                        itemView.setBackgroundResource(R.color.option_check_4);
                        break;
                }

            }else {
                itemView.setBackgroundResource(R.color.defult_bg);
            }

            // mTextSize must lie in 0 to 6 to index this table. The key is drawn 2 larger than the
            // label, so index 3 gives a label of 16 and a key of 18.
            int [] size = {11,12,14,16,18,20,21};
            mTvKey.setTextSize(size[mTextSize] + 2);
            mTvRemark.setTextSize(size[mTextSize]);

            // Colors by chooiskey: 1 gives the highlight and 2 the error color, both only while
            // ColorShow is true. 0 or 3 gives a neutral color that depends on the style: styles 1
            // and 2 share one color, and 3 and 4 the other.
            if (item.getChooiskey() == 1 && ColorShow){
                mTvKey.setTextColor(getResources().getColor(R.color.app_hightLight));
                mTvRemark.setTextColor(getResources().getColor(R.color.app_hightLight));
            }else if (item.getChooiskey() == 2 && ColorShow){
                mTvKey.setTextColor(getResources().getColor(R.color.app_error));
                mTvRemark.setTextColor(getResources().getColor(R.color.app_error));
            }else if(item.getChooiskey() == 0 || item.getChooiskey() == 3){
                if (mStyleType == 1 || mStyleType == 2){
                    mTvKey.setTextColor(getResources().getColor(R.color.app_content_text_color2));
                    mTvRemark.setTextColor(getResources().getColor(R.color.app_content_text_color2));
                }else {
                    mTvKey.setTextColor(getResources().getColor(R.color.app_color_800));
                    mTvRemark.setTextColor(getResources().getColor(R.color.app_color_800));
                }

            }

            // Runs after the chooiskey block, so while showAnswer is true a right option always
            // ends highlighted and a wrong one in the error color, whatever chooiskey said.
            if (item.isRight() && showAnswer){
                mTvKey.setTextColor(getResources().getColor(R.color.app_hightLight));
                mTvRemark.setTextColor(getResources().getColor(R.color.app_hightLight));
            }else if (!item.isRight() && showAnswer){
                mTvKey.setTextColor(getResources().getColor(R.color.app_error));
                mTvRemark.setTextColor(getResources().getColor(R.color.app_error));
            }


            // The listener captures the position from this bind, so the callback reports the row
            // index as of the last bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    clickListener.onClickLike(position);
                }
            });

        }
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }
    public interface OnClickItem {
        void onClickLike(int position);
    }
}
