/*
 * Shows a single study question with a top image, a video player with a poster image, the question
 * text, a list of answer options, and a submit button that opens KaoShiChengJiActivity. initView
 * binds the views and creates the options adapter, and initData depends on them: it picks the
 * question id, posts the request and loads the fixed media. When a non-empty response arrives, its
 * first question fills the text and the adapter. Any playing video is released each time the
 * fragment pauses.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QuestionListApi;
import com.dorvidor.mashinam.http.response.QuestionDetailBean;
import com.dorvidor.mashinam.ui.activity.KaoShiChengJiActivity;
import com.dorvidor.mashinam.ui.adapter.QuestionOptionsAdapter;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeTextView;

import java.util.List;

public class QuastionBeiTiFragment extends MyFragment {

    private RecyclerView mRecyclerView;
    private TextView mTvQuastion;
    private RoundCornerImageView mIvTopImg;
    private JzvdStd mJzVideo;
    private ShapeTextView mTvTiJiao;

    private QuestionOptionsAdapter mAdapter;
    private QuestionDetailBean homeData;
    /**
     * Question id requested when the arguments carry no "id" value.
     */
    private String thisID = "800100";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quastion_beiti;
    }

    @Override
    public void initView() {

        init();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // The "id" argument replaces the default id only when it was passed.
        if (bundle != null)
            thisID = bundle.getString("id", thisID);
        // The request is asynchronous, so the media below starts loading before the question text
        // and options arrive.
        getHomeData();

        GlideApp.with(getContext())
                .load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fss2.meipian.me%2Fusers%2F6544303%2Fc37002cbaf67a9413597f44d5915915c.jpg%3Fmeipian-raw%2Fbucket%2Fivwen%2Fkey%2FdXNlcnMvNjU0NDMwMy9jMzcwMDJjYmFmNjdhOTQxMzU5N2Y0NGQ1OTE1OTE1Yy5qcGc%3D%2Fsign%2F80fdd2f2c93925b28e343b8fc570f301.jpg&refer=http%3A%2F%2Fss2.meipian.me&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1670675771&t=853dbfb9128cef678bcd249e6d10f6a9")
                .into(mIvTopImg);

        // Fixed video source for the player. Its poster image is not part of setUp and is loaded
        // separately into the player's posterImageView below.
        mJzVideo.setUp("https://media.w3.org/2010/05/sintel/trailer.mp4"
                , "");
        GlideApp.with(getContext())
                .load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Ftoutiao.image.mucang.cn%2Ftoutiao-image%2F2017%2F03%2F20%2F18%2F9e1cbd9849654df8971fd69183a1cd93.jpeg&refer=http%3A%2F%2Ftoutiao.image.mucang.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1670673038&t=97a9b9d29b937dd028c2185d1e6f48b7")
                .into(mJzVideo.posterImageView);
    }


    @Override
    public void onPause() {
        super.onPause();
        // A static call, so it releases whichever Jzvd player is active and playback does not
        // continue while this fragment is paused.
        Jzvd.releaseAllVideos();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this fragment as its click listener, so no
        // other view id reaches this branch.
        if (v.getId() == R.id.tv_tijiao) {
            startActivity(KaoShiChengJiActivity.class);
        }
    }

    private void init() {
        mIvTopImg = findViewById(R.id.iv_top_img);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTvQuastion = findViewById(R.id.tv_quastion);
        mJzVideo = findViewById(R.id.jz_video);
        // Routes clicks on the submit button to onClick, which matches the view by its id.
        setOnClickListener(R.id.tv_tijiao);

        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter starts empty and only gets options when setHomeData runs after a successful
        // response.
        mAdapter = new QuestionOptionsAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(new QuestionOptionsAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
            }
        });
    }

    /**
     * Puts the question text and the shuffled option list from homeData into the views, replacing
     * whatever the adapter showed before.
     */
    private void setHomeData() {
        mTvQuastion.setText(homeData.getQuestion());
        mAdapter.setData(homeData.getShuffleOptions());
    }


    /**
     * Posts QuestionListApi with thisID. On success the list handling below runs, and on failure
     * the exception message is shown as a toast.
     */
    private void getHomeData() {
        EasyHttp.post(this)
                .api(new QuestionListApi().setId(thisID))
                .request(new OnHttpListener<HttpData<List<QuestionDetailBean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<QuestionDetailBean>> result) {
                        // The path answers a list (one question per id asked). A response without
                        // data leaves the current question and options in place. homeData is only
                        // assigned here, so setHomeData never reads it as null.
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            homeData = result.getData().get(0);
                            setHomeData();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // getContext is null once the fragment is detached, for example when the
                        // request fails after the user has left, so the toast is skipped.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
