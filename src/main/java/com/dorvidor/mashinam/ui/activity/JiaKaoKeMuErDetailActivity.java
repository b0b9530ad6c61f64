/*
 * Builds a detail screen with a header image, a video player with a poster, a notes list and a
 * list of question types, all filled in initData from values fixed in the code without any
 * request. Tapping a question-type entry starts this same activity again. Back presses go to the
 * video player first, and onPause releases all players so none keeps playing off screen.
 */
package com.dorvidor.mashinam.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.QuestionTypeListBean;
import com.dorvidor.mashinam.ui.adapter.JiaKaoTiMuTypeAdapter3;
import com.dorvidor.mashinam.ui.adapter.KaoShiZhuYiTextAdapter;
import com.dorvidor.mashinam.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class JiaKaoKeMuErDetailActivity extends MyActivity {
    private KaoShiZhuYiTextAdapter kaoShiZhuYiTextAdapter;
    private RoundCornerImageView mIvJiaKao;
    private RecyclerView mRecyclerView;
    /**
     * The static Jzvd calls in onBackPressed and onPause act on this player.
     */
    private JzvdStd mJzVideo;
    private RecyclerView mRecyclerView2;
    private JiaKaoTiMuTypeAdapter3 mAdapter2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiakaokemuer_detail;
    }

    @Override
    public void initView() {
        init();

    }

    private void init() {
        mRecyclerView = findViewById(R.id.rv_list);
        mRecyclerView2 = findViewById(R.id.rv_list_2);
        mIvJiaKao = findViewById(R.id.iv_jiakao);
        mJzVideo = findViewById(R.id.jz_video);
        kaoShiZhuYiTextAdapter = new KaoShiZhuYiTextAdapter(getContext());
        mRecyclerView.setAdapter(kaoShiZhuYiTextAdapter);
        initRecyclerView2();
    }


    private void initRecyclerView2() {
        mAdapter2 = new JiaKaoTiMuTypeAdapter3(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView2.setLayoutManager(linearLayoutManager);
        mRecyclerView2.setAdapter(mAdapter2);
        mAdapter2.setOnClickItem(new JiaKaoTiMuTypeAdapter3.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                // The position is not used; every entry opens the same screen.
                startActivity(JiaKaoKeMuErDetailActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        // The notes adapter receives five entries.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        kaoShiZhuYiTextAdapter.setData(list);
        // Glide loads asynchronously; the view stays empty until the image arrives.
        GlideApp.with(getContext())
                .load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Ftoutiao.image.mucang.cn%2Ftoutiao-image%2F2017%2F03%2F20%2F18%2F9e1cbd9849654df8971fd69183a1cd93.jpeg&refer=http%3A%2F%2Ftoutiao.image.mucang.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1670673038&t=97a9b9d29b937dd028c2185d1e6f48b7")
                .into(mIvJiaKao);
        mJzVideo.setUp("https://media.w3.org/2010/05/sintel/trailer.mp4", "");
        // The same image is reused as the player's poster until playback starts.
        GlideApp.with(getContext())
                .load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Ftoutiao.image.mucang.cn%2Ftoutiao-image%2F2017%2F03%2F20%2F18%2F9e1cbd9849654df8971fd69183a1cd93.jpeg&refer=http%3A%2F%2Ftoutiao.image.mucang.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1670673038&t=97a9b9d29b937dd028c2185d1e6f48b7")
                .into(mJzVideo.posterImageView);
        // Two entries with icon, name and count text, given to the second adapter in this order.
        List<QuestionTypeListBean.Data> list2 = new ArrayList<>();
        QuestionTypeListBean.Data data = new QuestionTypeListBean.Data();
        data.setIcon("e6db");
        data.setName("灯光练习");
        data.setValue("9道题");
        list2.add(data);
        QuestionTypeListBean.Data data2 = new QuestionTypeListBean.Data();
        data2.setIcon("e6d9");
        data2.setName("语言播报");
        data2.setValue("16道题");

        list2.add(data2);
        mAdapter2.setData(list2);
    }

    @Override
    public void onBackPressed() {
        // True means the player handled the press itself, so the activity must stay open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here stops playback and frees the player whenever the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

}
