/*
 * Records speech through the shared AudioRecordUtil and uploads the finished file to a cloud
 * speech-recognition endpoint. It reports volume, recognized text or errors to one
 * VoiceRecogListener. startRecord stores the language pair and starts the recorder, and decibel
 * updates become volume levels while it runs. stopRecord ends recording, and the recorder's finish
 * callback calls recogVoice to post the file; cancelRecord marks the take as cancelled and deletes
 * it instead. The flags cancelRequested and recognizing and the from/to pair are shared between
 * these calls and the asynchronous callbacks.
 */
package com.dorvidor.ai.voice;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.dorvidor.ai.AiContext;
import com.dorvidor.ai.util.HttpAdil;
import com.dorvidor.ai.util.Sign;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ApiVoiceManager {


    public static ApiVoiceManager instance;
    public String from, to;
    public final Context context;
    public final String logTag = "####   ";

    /**
     * Points the recorder at a temp folder under the app's files directory and installs this
     * manager as the singleton recorder's status listener, replacing any listener set before.
     */
    public ApiVoiceManager(Context context) {
        this.context = context;
        AudioRecordUtil.setRecordDir(context.getFilesDir() + "/temp/");
        AudioRecordUtil.getInstance().setStatusListener(new AudioRecordUtil.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                double vol;
                // Decibel values up to 50 show as a floor of 20; louder values are shifted up by
                // 25, so 60 dB becomes 85.
                if (db <= 50) {
                    vol = 20;
                } else {
                    vol = db + 25;
                }
                // The comparison uses the double before it is truncated to int, so only exact
                // repeats, such as the floor value 20, are skipped.
                if (volume == vol) {
                    return;
                }
                volume = (int) vol;
                if (listener != null) {
                    listener.onVolume(volume);
                }
            }

            @Override
            public void onRecordFinished(String filePath) {
                // With a listener set, the file is uploaded unless cancelRecord was requested or the
                // path is empty, in which case it is discarded. Without a listener nothing
                // happens.
                if (listener != null) {
                    if (cancelRequested || filePath == null || filePath.trim().isEmpty()) {
                        cancelRecord();
                    } else {
                        recogVoice(filePath);
                    }
                }
            }
        });
    }

    public VoiceRecogListener listener;

    /**
     * Lazy singleton: the context from the first call is kept, and later context arguments are
     * ignored.
     */
    public static ApiVoiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new ApiVoiceManager(context);
        }
        return instance;
    }

    public Callback.CommonCallback<String> callback;
    /**
     * Handle of the post in flight, replaced on a token retry so cancelRecord cancels whichever
     * request is current.
     */
    private Callback.Cancelable cancelable;
    public int volume = -1;
    public boolean cancelRequested = false;
    /**
     * Set by startRecord and again while an upload runs; onSuccess, onError and onCancelled each
     * clear it.
     */
    public boolean recognizing = false;


    /**
     * Discards the recording and deletes the file. cancelRequested makes any later onRecordFinished
     * skip the upload.
     */
    public void cancelRecord() {
        cancelRequested = true;
        recognizing = false;
        // Cancels an upload still in flight, for example when cancelRecord runs after stopRecord
        // has already triggered recogVoice.
        if (cancelable != null) {
            cancelable.cancel();
            cancelable = null;
        }
        // Releases the recorder and deletes the file without calling onRecordFinished, so no
        // upload starts from here.
        AudioRecordUtil.getInstance().discardRecord(context);
    }

    public boolean isRecognizing() {
        return recognizing;
    }

    /**
     * Sends the file as a multipart body and the language pair, timestamp, app id and file length
     * as query parameters. The TreeMap keeps keys sorted, so parameters are added and logged in
     * key order (appId, file, from, timeStamp, to), plus whatever Sign.sign leaves in the map.
     */
    public final void recogVoice(String filePath) {
        recognizing = true;
        File file = new File(filePath);
        TreeMap<String, String> map = new TreeMap<>();
        map.put("from", from);
        map.put("to", to);
        map.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        map.put("appId", AiContext.appId);
        // Holds the byte length as text; the bytes themselves go in the multipart body.
        map.put("file", String.valueOf(file.length()));
        // Runs before the query is built, so every entry the map holds afterwards is sent.
        Sign.sign(map);
        RequestParams params = new RequestParams(AiContext.getCloudUrl() + "/translate/v2/asr/i0");
        params.setMultipart(true);
        params.addBodyParameter("file", file, "multipart/form-data");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            params.addQueryStringParameter(entry.getKey(), entry.getValue());
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.append("&").
                    append(entry.getKey()).append("=").
                    append(entry.getValue());
        }
        // substring(1) drops the leading '&' added on the first pass.
        Log.d(logTag, "recogVoice: " + builder.substring(1));
        params.addHeader("token", AiContext.getUserToken());
        // Stored in a field so the token retry can reuse it. Every handler calls listener without
        // a null check, relying on onRecordFinished having required a listener.
        callback = new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d(logTag, "onSuccess: " + "uri=" + params.getUri());
                Log.d(logTag, "onSuccess: " + "res=" + s);
                recognizing = false;
                try {
                    JSONObject object = new JSONObject(s);
                    // optInt yields 0 when status is absent, which takes the success branch.
                    int status = object.optInt("status");
                    String desc = object.optString("desc");
                    if (status == 0) {
                        String src = object.optJSONObject("result").optString("src");
                        listener.onResult(src, from, to);
                    } else if (status == 4002 || status == 4003) {
                        // Statuses 4002 and 4003 are merged into one error code, 40023, with a
                        // fixed message.
                        listener.onError(new RecogError(40023, "一级过滤的"));
                    } else if (status == 4018) {
                        // token expired: fetch a new one and resend the request
                        HttpAdil.requestToken(context, new HttpAdil.OnCall() {
                            @Override
                            public void onSuccess() {

                                // Reuses the same params and callback with the new token, so the
                                // retried response goes through this same handling, including
                                // another retry on 4018.
                                params.setHeader("token", AiContext.getUserToken());
                                cancelable = x.http().post(params, callback);
                            }

                            @Override
                            public void onFail(int code) {
                                // listener gets the failure code; recognizing is already false.
                                Toast.makeText(context, "code=" + code, Toast.LENGTH_SHORT).show();
                                listener.onError(new RecogError(code));
                            }
                        });
                    } else {
                        listener.onError(new RecogError(status, desc));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unparseable responses get code -1, the same code used for network errors and
                    // cancellation.
                    listener.onError(new RecogError(-1));
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                recognizing = false;
                listener.onError(new RecogError(-1));
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
                recognizing = false;
                listener.onError(new RecogError(-1));
            }

            @Override
            public void onFinished() {

            }
        };
        cancelable = x.http().post(params, callback);


    }

    public void setListener(VoiceRecogListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the language pair for the later upload and clears cancelRequested, so a plain stop
     * leads to an upload.
     */
    public void startRecord(String from, String to) {
        this.from = from;
        this.to = to;
        cancelRequested = false;
        recognizing = true;
        AudioRecordUtil.getInstance().startRecord(context);

    }

    /**
     * Ends recording normally. cancelRequested stays false, so onRecordFinished uploads the file for
     * recognition.
     */
    public void stopRecord() {
        // recognizing is cleared before the recorder stops. AudioRecordUtil calls onRecordFinished
        // inside stopRecord, so recogVoice sets it back to true before this method returns.
        cancelRequested = false;
        recognizing = false;
        AudioRecordUtil.getInstance().stopRecord(context);
    }


}
