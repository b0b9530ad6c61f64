/*
 * Binds chat messages to two row layouts chosen by message_type: type 1 uses ViewHolder2 with the
 * service avatar, and every other value uses ViewHolder with avatarUrl. Inside a row, content_type
 * 1 to 4 picks the text, image, voice or video box by switching their visibility. Image, voice and
 * video content is parsed as JSON for url, duration and poster. All voice rows share one
 * MediaPlayer, one animation, one playing icon and one playing position held in adapter fields, so
 * at most one clip plays at a time. A bubble tap goes through stopPlayback and playAudio; image
 * and video taps go to the OnClickItem set with setClickListener.
 */
package com.dorvidor.mashinam.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyAdapter;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.helper.YulTuzumHelper;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.response.FeedModleBean;
import com.hjq.base.BaseAdapter;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import pw.xiaohaozi.bubbleview.BubbleView;

public class KeFuAdapter extends MyAdapter<FeedModleBean> {
    /**
     * Avatar for ViewHolder rows, loaded as given; when it is empty the Glide load is skipped.
     */
    public String avatarUrl = "";
    /**
     * Avatar for ViewHolder2 rows, passed through YulTuzumHelper.resolveUrl before loading; when
     * it is empty the load is skipped.
     */
    public String serviceAvatarUrl = "";

    /**
     * Icon of the voice row last tapped; stopPlayback resets it to the still image once its
     * animation has run.
     */
    public ImageView playingView;
    /**
     * The single player shared by every voice row of both holder types; null while no clip is
     * loaded.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Adapter position of the last tapped voice row, compared on the next tap to tell a repeat tap
     * from a switch to another clip.
     */
    public int playingPosition;
    /**
     * Animation started by startAnimation when a clip is prepared; stopPlayback stops it and sets
     * it back to null.
     */
    public AnimationDrawable animationDrawable;

    public OnClickItem clickListener;

    public void setServiceAvatarUrl(String serviceAvatarUrl) {
        this.serviceAvatarUrl = serviceAvatarUrl;
    }

    public void setClickListener(OnClickItem clickListener) {
        this.clickListener = clickListener;
    }

    public KeFuAdapter(Context context) {
        super(context);
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // The message_type value is returned unchanged as the view type; onCreateViewHolder maps 1
        // to ViewHolder2 and any other value to ViewHolder.
        return getItem(position).getMessage_type();
    }

    @NonNull
    @Override
    public BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {

            return new ViewHolder2();
        }
        return new ViewHolder();
    }

    /**
     * Swaps the icon to animation_audio and starts it. The cast expects that resource to yield an
     * AnimationDrawable. It is called from onPrepared, so the animation starts only when sound
     * does.
     */
    public final void startAnimation(ImageView v) {
        v.setImageResource(R.drawable.animation_audio);
        animationDrawable = (AnimationDrawable) v.getDrawable();
        animationDrawable.start();
    }

    /**
     * Releases the shared player first, then resets the icon. Calling it when nothing plays does
     * nothing.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            // A player still preparing (prepareAsync) may not be stopped, only released.
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The icon is reset only while the animation runs, so a clip that is still preparing
        // leaves its icon alone. The bubble tap sets playingView right after playAudio, which is
        // before onPrepared can start the animation.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();//停止播放动画
            animationDrawable = null;
            playingView.setImageResource(R.drawable.icon_chat_remote_normal_3);//设置停止时候的动画图片
        }
    }

    /**
     * Releases any previous player, builds a new one and overwrites the field. Callers should stop
     * a playing clip first so its icon is reset. prepareAsync() returns at once; playback and the
     * animation start when the source is ready.
     */
    public final void playAudio(String url, ImageView v) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // Playback and the animation begin together here, on the icon v that the tapped row passed
        // in.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                startAnimation(v);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The failed player is released here. If it is still the current one, the field is
                // cleared before stopPlayback, so stopPlayback resets only the animation and does
                // not release the player a second time. A stale player that was already replaced
                // is released without touching the current state.
                mp.release();
                if (mediaPlayer == mp) {
                    mediaPlayer = null;
                    stopPlayback();
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            }
        });
        // Utils.getUrl turns the stored url into the address handed to the player. On IOException
        // the new player is released and cleared, and the method returns before the completion
        // listener is attached.
        try {
            mediaPlayer.setDataSource(Utils.getUrl(url));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }

        // At the end of a clip the player is released and the icon goes back to its still image.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlayback();
            }
        });
    }

    /**
     * Row for every message_type other than 1, built from kefu_collect_chat_box. Besides the text,
     * voice and media boxes, it has three read labels: tv_yidu1 for text, tv_yidu2 for voice and
     * tv_yidu3 for both image and video.
     */
    public final class ViewHolder extends BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder {

        private final TextView tv_content;
        private final ImageView mIvAvator;
        private final TextView tv_audioTime;
        private final LinearLayout text_box;
        private final LinearLayout audio_box;
        private final LinearLayout media_box;
        private final ImageView media_img;
        private final ImageView media_play;
        private final ImageView mIvYueDu;
        private final BubbleView mTimeBubble;

        private final TextView tv_yidu1;
        private final TextView tv_yidu2;
        private final TextView tv_yidu3;

        private ViewHolder() {
            super(R.layout.kefu_collect_chat_box);
            tv_content = findViewById(R.id.tv_content);
            mIvAvator = findViewById(R.id.iv_avator);
            tv_audioTime = findViewById(R.id.tv_audioTime);
            text_box = findViewById(R.id.text_box);
            audio_box = findViewById(R.id.audio_box);
            media_box = findViewById(R.id.media_box);
            media_img = findViewById(R.id.media_img);
            media_play = findViewById(R.id.media_play);
            mIvYueDu = findViewById(R.id.iv_yuedu);
            mTimeBubble = findViewById(R.id.bubble_time);

            tv_yidu1 = findViewById(R.id.tv_yidu1);
            tv_yidu2 = findViewById(R.id.tv_yidu2);
            tv_yidu3 = findViewById(R.id.tv_yidu3);

        }

        @Override
        public void onBindView(int position) {

            // Binding is skipped when the list is missing or the item at this position is null.
            if (getData() != null && getData().get(position) != null) {
                if (!TextUtils.isEmpty(avatarUrl)) {
                    GlideApp.with(getContext())
                            .load(avatarUrl)
                            .into(mIvAvator);
                }
                FeedModleBean bean = getData().get(position);
                // Each branch shows one box and hides the other two. The matching read label shows
                // unread for status 0 and have_read for any other status.
                if (bean.getContent_type() == 1) {//文本
                    tv_content.setText(bean.getContent());
                    text_box.setVisibility(View.VISIBLE);
                    media_box.setVisibility(View.GONE);
                    audio_box.setVisibility(View.GONE);
                    if (bean.getStatus() == 0){
                        tv_yidu1.setText(getResources().getString(R.string.unread));
                    }else {
                        tv_yidu1.setText(getResources().getString(R.string.have_read));
                    }
                } else if (bean.getContent_type() == 2) {//图片
                    text_box.setVisibility(View.GONE);
                    media_box.setVisibility(View.VISIBLE);
                    audio_box.setVisibility(View.GONE);
                    media_play.setVisibility(View.GONE);
                    if (bean.getStatus() == 0){
                        tv_yidu3.setText(getResources().getString(R.string.unread));
                    }else {
                        tv_yidu3.setText(getResources().getString(R.string.have_read));
                    }
                    // optString returns "" when the url key is missing. The image loads through
                    // Utils.getUrl, while imgClick receives the url as stored. On malformed JSON
                    // the exception is printed and the image and click handler are left as they
                    // were.
                    try {
                        JSONObject obj = new JSONObject(bean.getContent());
                        String url = obj.optString("url");
                        GlideApp.with(getContext())
                                .load(Utils.getUrl(url))
                                .into(media_img);
                        media_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickListener.imgClick(url);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (bean.getContent_type() == 3) {//语音
                    text_box.setVisibility(View.GONE);
                    media_box.setVisibility(View.GONE);
                    audio_box.setVisibility(View.VISIBLE);
                    if (bean.getStatus() == 0){
                        tv_yidu2.setText(getResources().getString(R.string.unread));
                    }else {
                        tv_yidu2.setText(getResources().getString(R.string.have_read));
                    }
                    try {
                        JSONObject obj = new JSONObject(bean.getContent());
                        String url = obj.optString("url");
                        // The text is shown as is. The digits before the ″ mark choose the value
                        // passed to setMinWhidt: up to 10 gives 60, 11 to 30 gives 120, above 30 gives 180,
                        // and no mark gives 100. For example, "25″" parses to 25, which gives 120.
                        String duration = obj.optString("duration");//1122″
                        tv_audioTime.setText(duration);
                        if (duration.lastIndexOf("″") != -1) {
                            String time = duration.substring(0, duration.indexOf("″"));
                            if (Integer.parseInt(time) > 10) {
                                if (Integer.parseInt(time) <= 30) {
                                    mTimeBubble.setMinWhidt(120);
                                } else {
                                    mTimeBubble.setMinWhidt(180);
                                }
                            } else {
                                mTimeBubble.setMinWhidt(60);
                            }
                        } else {
                            mTimeBubble.setMinWhidt(100);
                        }
                        // There are three cases. If this row's clip is playing, the tap stops it.
                        // If another clip is playing, that clip is stopped and this one starts.
                        // Otherwise playAudio runs, and it releases any player still preparing.
                        // For example, tapping row 4 while row 2 plays resets row 2's icon, starts
                        // row 4 and sets playingPosition to 4.
                        mTimeBubble.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                    if (playingPosition == position) {
                                        stopPlayback();
                                    } else {
                                        stopPlayback();
                                        playAudio(url, mIvYueDu);
                                    }
                                } else {
                                    playAudio(url, mIvYueDu);
                                }
                                // Both fields are set after playAudio on every tap, including a
                                // tap that only stops playback.
                                playingPosition = position;
                                playingView = mIvYueDu;
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (bean.getContent_type() == 4) {//视频
                    text_box.setVisibility(View.GONE);
                    media_box.setVisibility(View.VISIBLE);
                    audio_box.setVisibility(View.GONE);
                    media_play.setVisibility(View.VISIBLE);
                    if (bean.getStatus() == 0){
                        tv_yidu3.setText(getResources().getString(R.string.unread));
                    }else {
                        tv_yidu3.setText(getResources().getString(R.string.have_read));
                    }
                    try {
                        JSONObject obj = new JSONObject(bean.getContent());
                        String url = obj.optString("url");
                        String poster = obj.optString("poster");
                        GlideApp.with(getContext())
                                .load(Utils.getUrl(poster))
                                .into(media_img);
                        media_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickListener.videoClick(Utils.getUrl(url), Utils.getUrl(poster));
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Row for message_type 1, built from kefu_collect_chat_box2. It has no read labels. Images go
     * through YulTuzumHelper.resolveUrl, while video url and poster are prefixed with
     * YulTuzumHelper.guoyuBaseUrl by plain string joining.
     */
    public final class ViewHolder2 extends BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder {

        private final TextView tv_content;
        private final ImageView mIvAvator;
        private final TextView tv_audioTime;
        private final LinearLayout text_box;
        private final LinearLayout audio_box;
        private final LinearLayout media_box;
        private final ImageView media_img;
        private final ImageView media_play;
        private final ImageView mIvYueDu;
        private final BubbleView mTimeBubble;

        private ViewHolder2() {
            super(R.layout.kefu_collect_chat_box2);
            tv_content = findViewById(R.id.tv_content);
            mIvAvator = findViewById(R.id.iv_avator);
            tv_audioTime = findViewById(R.id.tv_audioTime);
            text_box = findViewById(R.id.text_box);
            audio_box = findViewById(R.id.audio_box);
            media_box = findViewById(R.id.media_box);
            media_img = findViewById(R.id.media_img);
            media_play = findViewById(R.id.media_play);
            mIvYueDu = findViewById(R.id.iv_yuedu);
            mTimeBubble = findViewById(R.id.bubble_time);
        }

        @Override
        public void onBindView(int position) {

            if (getData() != null && getData().get(position) != null) {
                if (!TextUtils.isEmpty(serviceAvatarUrl)) {
                    GlideApp.with(getContext())
                            .load(YulTuzumHelper.resolveUrl(serviceAvatarUrl))
                            .into(mIvAvator);
                }
                FeedModleBean bean = getData().get(position);
                if (bean.getContent_type() == 1) {//文本
                    tv_content.setText(bean.getContent());
                    text_box.setVisibility(View.VISIBLE);
                    media_box.setVisibility(View.GONE);
                    audio_box.setVisibility(View.GONE);
                } else if (bean.getContent_type() == 2) {//图片
                    text_box.setVisibility(View.GONE);
                    media_box.setVisibility(View.VISIBLE);
                    audio_box.setVisibility(View.GONE);
                    media_play.setVisibility(View.GONE);
                    try {
                        JSONObject obj = new JSONObject(bean.getContent());
                        String url = obj.optString("url");

                        GlideApp.with(getContext())
                                .load(YulTuzumHelper.resolveUrl(url))
                                .into(media_img);
                        media_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickListener.imgClick(YulTuzumHelper.resolveUrl(url));
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (bean.getContent_type() == 3) {//语音
                    text_box.setVisibility(View.GONE);
                    media_box.setVisibility(View.GONE);
                    audio_box.setVisibility(View.VISIBLE);
                    try {
                        JSONObject obj = new JSONObject(bean.getContent());
                        String url = obj.optString("url");
                        String duration = obj.optString("duration");//1122″
                        tv_audioTime.setText(duration);
                        // The width bands match ViewHolder (up to 10 gives 60, 11 to 30 gives 120,
                        // above 30 gives 180), but a duration with no mark gets 60 here.
                        if (duration.lastIndexOf("″") != -1) {
                            String time = duration.substring(0, duration.indexOf("″"));
                            if (Integer.parseInt(time) > 10) {
                                if (Integer.parseInt(time) <= 30) {
                                    mTimeBubble.setMinWhidt(120);
                                } else {
                                    mTimeBubble.setMinWhidt(180);
                                }
                            } else {
                                mTimeBubble.setMinWhidt(60);
                            }
                        } else {
                            mTimeBubble.setMinWhidt(60);
                        }
                        // This uses the same toggle as ViewHolder and the same adapter fields.
                        // Tapping a bubble in either row type therefore stops a clip playing in
                        // the other.
                        mTimeBubble.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                    if (playingPosition == position) {
                                        stopPlayback();
                                    } else {
                                        stopPlayback();
                                        playAudio(url, mIvYueDu);
                                    }
                                } else {
                                    playAudio(url, mIvYueDu);
                                }
                                playingPosition = position;
                                playingView = mIvYueDu;
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (bean.getContent_type() == 4) {//视频
                    text_box.setVisibility(View.GONE);
                    media_box.setVisibility(View.VISIBLE);
                    audio_box.setVisibility(View.GONE);
                    media_play.setVisibility(View.VISIBLE);
                    try {
                        JSONObject obj = new JSONObject(bean.getContent());
                        String url = obj.optString("url");
                        String poster = obj.optString("poster");
                        // The poster is joined straight onto guoyuBaseUrl rather than passed
                        // through resolveUrl, and the same joining is used for both values sent to
                        // videoClick.
                        GlideApp.with(getContext())
                                .load(YulTuzumHelper.guoyuBaseUrl + poster)
                                .into(media_img);
                        media_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickListener.videoClick(YulTuzumHelper.guoyuBaseUrl + url, YulTuzumHelper.guoyuBaseUrl + poster);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Callbacks to the screen. This adapter calls only imgClick and videoClick.
     */
    public interface OnClickItem {
        void click(int pos);

        void intentWeb(String url);

        void intentFrg(JSONObject url);

        void imgClick(String url);

        void videoClick(String url, String image);

        void logType(String type);
    }
}
