/*
 * Plays one video with its cover image. `initView` finds the player, then `initData` reads the url
 * and cover strings, prefixes relative urls, sets up the player, loads the poster and starts
 * playback.
 */
package com.dorvidor.mashinam.ui.activity;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.JzvdStdTikTok;
import com.dorvidor.mashinam.helper.Utils;

public class VideoPlayActivity extends MyActivity {
    private JzvdStdTikTok mPlayerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        init();
    }

    private void init(){
        mPlayerView = findViewById(R.id.jz_video);
    }

    @Override
    public void initData() {
        String url = getString("url");
        String cover = getString("cover");
        // relative paths are resolved against the server base url
        if (url.indexOf("http")==-1) {
            url = Utils.getUrl(url);
        }
        // `setUp` must come before `startVideo`, which plays the url given here.
        mPlayerView.setUp(url,"");
        Glide.with(getContext()).load(cover).into(mPlayerView.posterImageView);
        mPlayerView.startVideo();
    }

    @Override
    public void onBackPressed() {
        // If the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing releases every player, so playback stops while the activity is not in front.
        Jzvd.releaseAllVideos();
    }
}
