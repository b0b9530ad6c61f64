/*
 * Speaks text aloud by having a cloud service split it into sentences, requesting one synthesized
 * audio clip per sentence, and playing the clips in order through one shared MediaPlayer.
 * speakText starts the chain: splitText stores the sentence array, requestTts fetches clips one at
 * a time into playlist, and playIndex plays them, normally staying one clip ahead of playback.
 * Each network callback compares the list it captured with the current playlist, so replies for an
 * earlier utterance are dropped. Progress and failures reach the caller through VoicePlayListener.
 */
package com.dorvidor.ai.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.Toast;

import com.dorvidor.ai.AiContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class VoicePlayUtil {

    @SuppressLint("StaticFieldLeak")
    public static VoicePlayUtil instance;

    public boolean enabled = true;

    public MediaPlayer mediaPlayer;

    public VoicePlayListener listener;

    /**
     * Holds the trimmed text being spoken, or "stop" once playback ends, stops or fails; speakText
     * compares against it so that passing the same text again acts as a toggle.
     */
    public String playState = "";
    public String pendingText = "";

    /**
     * Position in sentences of the next clip to request; requestTts advances it on each clip
     * received and resets it to 0 once past the end.
     */
    public int index = 0;

    /**
     * Set when playback reaches a clip that has not arrived yet; the next successful fetch clears
     * it and plays that clip at once, and while it is set the completion handler posts no extra
     * fetch.
     */
    private boolean waitingForClip;

    public JSONArray sentences;

    /**
     * Full audio URLs of fetched clips in sentence order; a fresh list per utterance, whose
     * identity marks which request generation a callback belongs to.
     */
    public ArrayList<String> playlist;

    public String language = "";
    public String text = "";


    /**
     * Callback of the latest TTS request, reused when a token refresh reposts the request.
     */
    public Callback.CommonCallback<String> requestCallback;

    /**
     * The context argument is not stored.
     */
    private VoicePlayUtil(Context context) {
        initPlayer() ;
    }

    /**
     * Creates the instance on the first call; the Handler fields bind to the creating thread's
     * Looper, so that first call must run on a thread that has one.
     */
    public static VoicePlayUtil getInstance(Context context) {
        if (instance == null) {
            instance = new VoicePlayUtil(context);
        }

        return instance;
    }

    public final boolean initPlayer() {
        mediaPlayer = new MediaPlayer();

        return true;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public final void splitText(String text, String lang) {

        playlist = new ArrayList();
        // Captured so the response can tell whether a newer speakText call replaced playlist
        // meanwhile.
        final ArrayList splitList = playlist;

        RequestParams entity = new RequestParams(AiContext.getCloudUrl() + "/translate/v2/utils/text_split");

        // TreeMap keeps parameters sorted by key; body parameters are copied before Sign.addSign
        // runs, and the map's "sign" entry is then sent once on its own.
        TreeMap<String, String> map = new TreeMap();
        map.put("text", text + "");
        map.put("from", lang);
        map.put("timeStamp", System.currentTimeMillis() + "");
        map.put("appId", AiContext.appId);


        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry) iterator.next();
            entity.addBodyParameter(entry.getKey(), entry.getValue());
        }

        Sign.addSign(map);
        entity.addBodyParameter("sign", map.get("sign"));

        entity.addHeader("Content-Type", "application/x-www-form-urlencoded");


        x.http().post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Stale result from an earlier utterance, so it is ignored.
                if (splitList != playlist) return;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (jsonObject == null) {
                    if (listener != null) listener.onError();
                    return;
                }

                int code = jsonObject.optInt("status");

                if (code == 0) {
                    sentences = jsonObject.optJSONArray("result");
                    language = lang;
                    // On status 0 the first clip request is posted to fetchHandler rather than run
                    // inline.
                    fetchHandler.post(fetchNextTask);
                } else {
                    if (listener != null) listener.onError();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (listener != null) listener.onError();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // Cancellation is reported to the listener as an error.
                if (listener != null) listener.onError();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Picks the script with the most letters, preferring zh, then en, then ug on ties; e.g. "hello
     * 你好" gives cn=2, en=5, ug=0, so en>cn and en>=ug yields "en". Empty text gives all zeros and
     * returns "zh".
     */
    public final String detectLanguage(String text) {
        String language = "ug";
        int cn = countChineseChars(text),
                ug = countArabicLetters(text),
                en = countLatinLetters(text);
        if (cn >= en) {
            if (cn >= ug) {
                language = "zh";
            }
        } else if (en >= ug) {
            language = "en";
        }
        return language;
    }


    public void speak(String text, VoicePlayListener listener) {
        speak(text, detectLanguage(text), listener);
    }

    public void speak(String text, String lang, VoicePlayListener listener) {
        this.listener = listener;
        this.speakText(text, lang);
    }

    public void speakText(String text, String lang) {

        // A null language falls back to detection; text must be non-null.
        lang = lang == null ? detectLanguage(text) : lang;

        text = text.trim();

        pendingText = "";
        index = 0;
        // 再次传入正在播放的文本时停止播放
        if (playState.equals(text)) {
            stop();
        } else {
            // Current playback is halted before the new split request starts.
            stop();
            playState = text.trim();
            splitText(text, lang);
        }
    }

    public Handler fetchHandler = new Handler();
    public Runnable fetchNextTask = new Runnable() {
        @Override
        public void run() {
            requestTts();
        }
    };

    public Handler playHandler = new Handler();
    public Runnable startPlayTask = new Runnable() {
        @Override
        public void run() {
            // Always starts from the first clip of the playlist.
            playIndex(0);
        }
    };

    /**
     * Plays clip index from the playlist. Running past the last sentence counts as completion; a
     * clip not yet fetched is waited for.
     */
    public final void playIndex(final int index) {
        // Nothing has been requested, so playback counts as complete at once.
        if (playlist == null) {
            playState = "stop";
            if (listener != null) listener.onComplete();
            return;
        }

        if (index >= playlist.size()) {
            // More sentences exist but their clip is still being fetched, so playback waits for
            // requestTts to resume it.
            if (sentences != null && index < sentences.length()) {
                waitingForClip = true;
                return;
            }

            playState = "stop";
            if (listener != null) listener.onComplete();

            return;
        }

        String url = playlist.get(index);
        // reset returns the player to its idle state, which setDataSource requires.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (listener != null) listener.onPlay();
                        mp.start();
                        mp.getDuration();
                    }
                });

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Advances to the next clip; if it is missing, playIndex sets
                        // waitingForClip, which suppresses the fetch below because one is already
                        // pending.
                        playIndex(index + 1);
                        if (!waitingForClip) fetchHandler.post(fetchNextTask);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                playState = "stop";
                if (listener != null) listener.onError();
            }
        }

    }

    /**
     * Requests audio for the sentence at index; each success appends a URL to playlist and drives
     * playback, and past the last sentence the index resets to 0 and nothing is sent.
     */
    public final void requestTts() {
        if (sentences == null) {
            this.index = 0;
            return;
        }

        if (this.index >= sentences.length()) {
            this.index = 0;
            return;
        }

        String text = sentences.optString(index);

        RequestParams entity = new RequestParams(AiContext.getCloudUrl() + "/translate/v2/tts/i0");

        TreeMap<String, String> map = new TreeMap();
        map.put("from", language);
        map.put("src", text);
        map.put("timeStamp", System.currentTimeMillis() + "");
        map.put("appId", AiContext.appId);
        // The voice depends only on whether the language is ug.
        map.put("voiceNames", language.equals("ug") ? "hawagul" : "xiaoyuan");
        map.put("speed", "5");

        // Parameters travel in the query string while the sign goes in the body.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            entity.addQueryStringParameter(entry.getKey(), entry.getValue());
        }

        Sign.addSign(map);
        entity.addBodyParameter("sign", map.get("sign"));

        String usertoken = AiContext.getUserToken();
        entity.addHeader("token", usertoken);

        final ArrayList requestList = playlist;

        requestCallback = new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (requestList != playlist) return;

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("status");

                    if (code == 0) {
                        jsonObject = jsonObject.optJSONObject("result");
                        String url = jsonObject.optString("audioUrl");

                        // audioUrl is treated as a path under the cloud base URL.
                        playlist.add(AiContext.getCloudUrl() + url);

                        index += 1;

                        // First clip: start playback and prefetch the next clip together.
                        if (playlist.size() == 1) {
                            fetchHandler.post(fetchNextTask);
                            playHandler.post(startPlayTask);
                        } else if (waitingForClip) {
                            waitingForClip = false;
                            fetchHandler.post(fetchNextTask);
                            playIndex(playlist.size() - 1);
                        }
                    } else if (code == 4018) {
                        // 重新获取token后重试请求
                        HttpAdil.requestToken(x.app(), new HttpAdil.OnCall() {

                            @Override
                            public void onSuccess() {
                                // setHeader replaces the stale token instead of adding a second
                                // one.
                                entity.setHeader("token", AiContext.getUserToken());

                                x.http().post(entity, requestCallback);
                            }

                            @Override
                            public void onFail(int errorCode) {
                                // On token failure a toast is shown and the listener is told.
                                Toast.makeText(x.app(), "code=" + errorCode, Toast.LENGTH_SHORT).show();
                                if (listener != null) listener.onError();
                            }
                        });
                    } else {
                        if (listener != null) listener.onError();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (listener != null) listener.onError();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                if (listener != null) listener.onError();
            }

            // Unlike splitText, cancellation here is not reported.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        };

        x.http().post(entity, requestCallback);
    }

    public static VoicePlayListener getListener(VoicePlayUtil util) {
        return util.listener;
    }

    /**
     * Returns the value it stored.
     */
    public static String setPlayState(VoicePlayUtil util, String playState) {
        util.playState = playState;
        return playState;
    }

    /**
     * onPlay fires as each clip starts, onComplete once after the last clip, and onError on any
     * request or player failure.
     */
    public interface VoicePlayListener {

        void onComplete();

        void onPlay();

        void onError();
    }

    /**
     * Leaves playlist and sentences untouched; exceptions from the player are swallowed so stop
     * can be called in any player state.
     */
    public void stop() {
        playState = "stop";
        waitingForClip = false;
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sums the lengths of all runs in the U+4E00 to U+9FA5 range; e.g. "ab你好c中" gives 3. text must
     * be non-null.
     */
    public int countChineseChars(String text) {
        if (text.equals("")) {
            return 0;
        }
        Pattern p = Pattern.compile(("[\\u4E00-\\u9FA5]+"));

        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            sb.append(m.group());
        }
        return sb.toString().length();


    }

    /**
     * Counts ASCII letters only; e.g. "Hi, 你" gives 2.
     */
    public int countLatinLetters(String text) {
        if (text.equals("")) {
            return 0;
        }
        Pattern p = Pattern.compile(("[A-Za-z]+"));
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            sb.append(m.group());
        }
        return sb.toString().length();
    }

    /**
     * Counts characters in the Arabic block U+0600 to U+06FF, which includes Arabic-script
     * punctuation and digits.
     */
    public int countArabicLetters(String text) {
        if (text.equals("")) {
            return 0;
        }
        Pattern p = Pattern.compile(("[\\u0600-\\u06FF]+"));
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            sb.append(m.group());
        }
        return sb.toString().length();
    }
}
