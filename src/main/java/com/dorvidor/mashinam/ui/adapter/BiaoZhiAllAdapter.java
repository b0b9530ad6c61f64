/*
 * Binds a list of strings into rows, each showing its string as a size label above a horizontal
 * strip of images. On every bind a fresh BiaoZhiImgAdapter is built with a horizontal
 * LinearLayoutManager and filled with the same four fixed image address strings, whatever the
 * row's value. A tap on a row calls onClickLike on the OnClickItem field with that row's position.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public final class BiaoZhiAllAdapter extends MyAdapter<String> {

    /**
     * Has no setter here, so callers assign the public field, and it must be set before any row is
     * tapped because the row listener calls it directly.
     */
    public OnClickItem onClickItem;


    public BiaoZhiAllAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BiaoZhiAllAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BiaoZhiAllAdapter.ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder{

        private TextView mTvName = findViewById(R.id.tv_name);
        private TextView mTvSize = findViewById(R.id.tv_size);
        private RecyclerView mRecyclerView = findViewById(R.id.recycler_view);

        private ViewHolder() {
            super(R.layout.item_biaozhi_view);
        }

        @Override
        public void onBindView(int position) {
            // Binds nothing when the index is past the data; an empty value leaves the size label
            // with whatever text it held from an earlier bind.
            if(getData()!=null&&getData().size()>position){
                String value=getData().get(position);
                if (!TextUtils.isEmpty(value)) {
                    mTvSize.setText(value);
                }
                // A new adapter and layout manager are attached on every bind, so a recycled row
                // replaces its previous strip instead of reusing it.
                BiaoZhiImgAdapter adapter=new BiaoZhiImgAdapter(getContext());
                LinearLayoutManager layoutManager=new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.setAdapter(adapter);
                // Every row gets this same list regardless of its value.
                List<String> data=new ArrayList<>();
                data.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.shjt.net%2Fuploads%2Fquestion%2F35.gif&refer=http%3A%2F%2Fwww.shjt.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1670501091&t=5bb8e466a753056eaa2d6d8cdd8f9f85");
                data.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.jdzj.com%2Fzhuanti%2Faqsctj%2Fcqjtbz%2F2009060311535387225.jpg&refer=http%3A%2F%2Fwww.jdzj.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1670501091&t=d3ac5b9d9f802c790bd06c9f16a84682");
                data.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbkimg.cdn.bcebos.com%2Fpic%2F5bafa40f4bfbfbed36ae52637df0f736afc31f32&refer=http%3A%2F%2Fbkimg.cdn.bcebos.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1670501091&t=dd4a5987b35dd1ded02d027e33a35f66");
                data.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2F8505731.s21i-8.faiusr.com%2F2%2FABUIABACGAAg-YDGtgUooK2gswUw2AQ42AQ.jpg&refer=http%3A%2F%2F8505731.s21i-8.faiusr.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1670501091&t=4ffbcc24488fcdcd40f70b63f0a280d7");
                adapter.setData(data);
                // The listener captures the position from this bind and passes it to onClickLike.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickItem.onClickLike(position);
                    }
                });


            }


        }
    }

    public interface OnClickItem {
        void onClickLike(int position);
    }
}
