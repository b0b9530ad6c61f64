/*
 * Runs a customer-service chat screen over a WebSocket. On connect it sends a userInit event
 * carrying user and device details, then renders what the server pushes through KeFuAdapter in a
 * RecyclerView: message batches, read receipts, and send success or failure. Outgoing text goes
 * straight onto the socket as base64. Images, videos and held-to-record voice clips are first
 * uploaded over HTTP; the returned path is then appended locally as a pending item and also sent
 * as a user_message event. initView must build the views and adapter before initData reads the
 * stored user and opens the socket, and onDestroy turns off reconnecting before closing the socket
 * and audio playback.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.custumview.dialog.PermissionAskDialog;
import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.AudioRecorderUtils;
import com.dorvidor.mashinam.helper.DisplayUtil;
import com.dorvidor.mashinam.helper.KeyboardUtils;
import com.dorvidor.mashinam.helper.PopupWindowFactory;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.helper.WebSocketManager;
import com.dorvidor.mashinam.http.request.UploadAudioApi;
import com.dorvidor.mashinam.http.request.UploadVideoApi2;
import com.dorvidor.mashinam.http.request.UplodadImageApi;
import com.dorvidor.mashinam.http.response.FeedModleBean;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.UploadResBean;
import com.dorvidor.mashinam.ui.adapter.KeFuAdapter;
import com.dorvidor.mashinam.ui.dialog.MessageDialog;
import com.dorvidor.mashinam.ui.fragment.QiCheImageFragment1;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.utils.AppConfigUtils;
import com.dorvidor.utils.config.AppConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.neovisionaries.ws.client.WebSocketException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds on MyActivity, whose inherited hooks (getLayoutId, initView, initData, onClick) and
 * helpers (toast, showDialog, hideDialog, setOnClickListener, getContext) drive the lifecycle used
 * here.
 */
public class KeFuActivity extends MyActivity {


    /**
     * Message list, looked up in init and bound to keFuAdapter in initRecyclerView; every send
     * path scrolls it to the newest item.
     */
    RecyclerView mRecyclerView;

    /**
     * Stored login, read in initData. Its user id, nickname and avatar go into userInit, every
     * user_message and every user_read receipt, so it must be loaded before the socket connects.
     */
    LoginBean userInfo;
    /**
     * Stays true until the first "message" push arrives. That first batch replaces the adapter's
     * list and jumps to the end; every later batch is appended with a smooth scroll.
     */
    private boolean isFirst = true;
    //聊天输入框
    private ShapeEditText mEditText;
    /**
     * The send and add buttons swap places. Non-empty input shows send and hides add; empty input
     * does the reverse.
     */
    private ShapeTextView mSendButton;
    /**
     * Hold-to-talk button, shown in voice mode in place of mEditText. Its tag records the gesture
     * state: "1" while recording inside bounds, "2" once the finger has left the cancel zone, and
     * "3" after release.
     */
    private ShapeTextView mVoiceText;
    private IconFontTextView mAddButton;
    /**
     * Created in initRecyclerView. initData, the socket callbacks, the upload callbacks and
     * onDestroy all dereference it, so it must exist before any of them run.
     */
    KeFuAdapter keFuAdapter;
    /**
     * Panel opened and closed by send_add. It is hidden whenever the text box is tapped or the
     * input mode is switched.
     */
    private LinearLayout mEmotionLayout;
    private IconFontTextView emotion_voice;
    private IconFontTextView emotionKeyboard;
    /**
     * Language code from preferences. It is sent twice in userInit, once inside the device info
     * and once at the data level.
     */
    private String yuYan;
    /**
     * Pixel margin that wantToCancel allows above and below the voice button before a release
     * discards the recording.
     */
    private static final int DISTANCE_Y_CANCEL = 50;
    //录音
    private AudioRecorderUtils mAudioRecorderUtils;
    private PopupWindowFactory mVoicePop;
    /**
     * Guard shared by the voice, photo and video permission prompts. It is set when a
     * PermissionAskDialog opens and cleared by either of its buttons, so repeated touches or taps
     * cannot stack a second prompt.
     */
    private boolean isDialogShowed = false;

    /**
     * Read in initView. Both the null check and isWaitingVer() decide whether the permission
     * explanation dialog is shown before recording or picking media.
     */
    private AppConfig appConfig;
    /**
     * JSON from preferences holding display strings. setAppFonts uses it for the input hints and
     * skips that step when it is null.
     */
    private JSONObject appFonts;

    @Override
    public int getLayoutId() {
        return R.layout.customerservice_activity;
    }

    /**
     * Order matters. init looks up the views, initEdit and initVoice attach listeners to them, and
     * initRecyclerView creates keFuAdapter.
     */
    @Override
    public void initView() {
        // The config is fetched before any touch or click listener can read appConfig.
        appConfig = AppConfigUtils.Companion.getInstance(this).getConfig();
        init();
        initEdit();
        initRecyclerView();
        initVoice();
    }

    /**
     * Created fresh by connectSocket. All outgoing events go through it, and onDestroy relies on
     * it being non-null.
     */
    WebSocketManager webSocketManager;

    /**
     * Loads the stored user and language before connectSocket. The onConnected callback reads
     * userInfo and yuYan to build userInit.
     */
    @Override
    public void initData() {
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        userInfo = SharedPreferencesUtils.getUserInfo(getContext());
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        // Gives the adapter the user's avatar for outgoing rows. The agent's avatar arrives later
        // in init_success.
        keFuAdapter.setAvatarUrl(userInfo.getAvatarUrl());
        connectSocket();
        setAppFonts();
    }

    /**
     * Opens the chat socket and routes its callbacks. Incoming frames are JSON objects whose
     * "event" string selects the handling in onTextMessage.
     */
    private void connectSocket() {
        webSocketManager = new WebSocketManager(GlobalConstants.KEFU_WS);
        // Reconnect is turned on before connecting. onDestroy turns it off before disconnecting so
        // that the manager does not reopen the link.
        webSocketManager.setShouldReconnect(true);
        webSocketManager.connect();
        webSocketManager.setListener(new WebSocketManager.WebSocketListener() {

            @Override
            public void onTextMessage(String text) {
                // A frame that is not valid JSON is logged and then ignored, because of the null
                // check that follows.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(text);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject == null) {
                    return;
                }
                // optString returns an empty string for a missing event. That matches no case, so
                // such a frame does nothing.
                String event = jsonObject.optString("event");

                JSONArray feedDatas = null;
                switch (event) {
                    // The server's reply to userInit. A non-empty kefu_name replaces the screen
                    // title and a non-empty kefu_icon becomes the agent avatar; empty values leave
                    // the current ones in place.
                    case "init_success":
                        JSONObject data1 = jsonObject.optJSONObject("data");
                        if (data1 == null) {
                            return;
                        }
                        String kefuName = data1.optString("kefu_name", "");
                        String kefuIcon = data1.optString("kefu_icon", "");
                        if (!kefuName.isEmpty()) {
                            setTitle(kefuName);
                        }
                        if (!kefuIcon.isEmpty()) {
                            keFuAdapter.setServiceAvatarUrl(kefuIcon);
                        }
                        break;
                    // Read receipt from the other side. Every item in the list gets status 1 and
                    // the whole list is redrawn.
                    case "read":
                        for (int i = 0; i < keFuAdapter.getData().size(); i++) {
                            keFuAdapter.getData().get(i).setStatus(1);
                        }
                        keFuAdapter.notifyDataSetChanged();
                        return;
                    // A batch of chat items under "data". If "data" is missing or is not an array,
                    // optJSONArray yields null and the frame is dropped.
                    case "message":
                        try {
                            feedDatas = jsonObject.optJSONArray("data");
                        } catch (Exception e) {
                        }
                        if (feedDatas == null) {
                            return;
                        }
                        Gson gsonx = new Gson();
                        // A TypeToken captures the generic List<FeedModleBean> type, so Gson
                        // builds bean objects rather than maps.
                        Type type = new TypeToken<List<FeedModleBean>>() {
                        }.getType();
                        List<FeedModleBean> feedModleBeanList = gsonx.fromJson(feedDatas.toString(), type);
                        for (FeedModleBean feed : feedModleBeanList) {
                            // Text items (content_type 1) arrive base64-encoded, matching how
                            // send_btn encodes them. They are decoded in place so the adapter gets
                            // plain text; other content types keep their JSON string content.
                            if (feed.getContent_type() == 1) {
                                feed.setContent(new String(Base64.decode(feed.getContent(), Base64.DEFAULT)));
                            }
                        }
                        // The first batch after the activity opens replaces the list; later
                        // batches are appended. After a reconnect, onConnected has already emptied
                        // the list, so the new batch lands in a cleared list.
                        if (isFirst) {
                            isFirst = false;
                            keFuAdapter.setData(feedModleBeanList);
                            // The first load jumps to the last index without animation. Later
                            // loads use smoothMoveToPosition instead.
                            mRecyclerView.scrollToPosition(keFuAdapter.getData().size() - 1);
                        } else {
                            keFuAdapter.addData(feedModleBeanList);
                            smoothMoveToPosition(mRecyclerView, keFuAdapter.getData().size() - 1);
                        }
                        //消息展示完了，回执一下消息已读
                        JSONObject json = new JSONObject();
                        // After showing a batch, the activity answers with a user_read event
                        // carrying the user id and type "26", so the server can mark those
                        // messages as seen.
                        try {
                            json.put("event", "user_read");
                            JSONObject dataJson = new JSONObject();
                            dataJson.put("user_id", userInfo.getUserId());
                            dataJson.put("type", "26");
                            json.put("data", dataJson);
                            webSocketManager.sendMessage(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Outcome of the most recent user_message. Only the last item in the list is
                    // updated, with message_ok set to -1 for a failure and 1 for a success, and
                    // only that row is redrawn. The list must be non-empty when either event
                    // arrives.
                    case "message_fail":
                        FeedModleBean feedModleBean2 = keFuAdapter.getData().get(keFuAdapter.getData().size() - 1);
                        feedModleBean2.setMessage_ok(-1);
                        keFuAdapter.getData().set(keFuAdapter.getData().size() - 1, feedModleBean2);
                        keFuAdapter.notifyItemChanged(keFuAdapter.getData().size() - 1);
                        break;
                    case "message_success":
                        FeedModleBean feedModleBean = keFuAdapter.getData().get(keFuAdapter.getData().size() - 1);
                        feedModleBean.setMessage_ok(1);
                        keFuAdapter.getData().set(keFuAdapter.getData().size() - 1, feedModleBean);
                        keFuAdapter.notifyItemChanged(keFuAdapter.getData().size() - 1);
                        break;
                }
            }


            // Runs each time the socket opens, including after an automatic reconnect. It
            // identifies the user and device with a userInit event; the server's init_success and
            // message events follow from it.
            @Override
            @RequiresApi(api = Build.VERSION_CODES.R)
            public void onConnected(Map<String, List<String>> headers) {
                JSONObject json = new JSONObject();
                try {
                    JSONObject info = new JSONObject();
                    // Battery level is always reported as "0"; only screen size, model, brand, OS
                    // release, language, ANDROID_ID and a fixed app_version string come from the
                    // device or the code.
                    info.put("batteryLevel", "0");
                    info.put("model", Build.MODEL);
                    info.put("brand", Build.BRAND);
                    info.put("system", "android " + Build.VERSION.RELEASE);
                    // Height comes from the display metrics, while width comes from
                    // DisplayUtil.getRealWidth.
                    info.put("screenHeight", KeFuActivity.this.getResources().getDisplayMetrics().heightPixels);
                    info.put("screenWidth", DisplayUtil.getRealWidth(KeFuActivity.this));
                    info.put("lang", yuYan);
                    info.put("serial_id", getAndroidId(KeFuActivity.this.getContext()));
                    info.put("app_version", "1.7.4");
                    json.put("event", "userInit");
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("type", "26");
                    dataJson.put("user_id", userInfo.getUserId());
                    // The nickname is sent as UTF-8 bytes in base64, so any script survives the
                    // JSON transport. The avatar URL and the user id are sent as they are.
                    dataJson.put("user_name", Base64.encodeToString(userInfo.getNickName().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                    dataJson.put("user_avatar", userInfo.getAvatarUrl());
                    dataJson.put("lang", yuYan);
                    dataJson.put("info", info);
                    json.put("data", dataJson);
                    // The local list is emptied on the UI thread before userInit is sent, so
                    // whatever the server returns after (re)connecting is shown without the
                    // earlier rows.
                    runOnUiThread(() -> {
                        if (keFuAdapter.getData() != null) {
                            keFuAdapter.getData().clear();
                            keFuAdapter.notifyDataSetChanged();
                        }
                    });
                    webSocketManager.sendMessage(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConnectError(WebSocketException websocket) {
                finish();
            }

            @Override
            public void onDisConnect() {
                //连接断开
            }
        });
    }

    /**
     * Reads Settings.Secure.ANDROID_ID for the serial_id field of userInit.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * Looks up the input bar and list views. It must run before initEdit, initVoice and
     * setAppFonts touch them.
     */
    private void init() {
        mRecyclerView = findViewById(R.id.rview);
        emotion_voice = findViewById(R.id.emotion_voice);
        mAddButton = findViewById(R.id.send_add);
        mEditText = findViewById(R.id.edittext);
        mVoiceText = findViewById(R.id.voice_text);
        mSendButton = findViewById(R.id.send_btn);
        mEmotionLayout = findViewById(R.id.emotion_layout);
        emotionKeyboard = findViewById(R.id.emotion_voice_keyboard);
        // Clicks on these six ids are routed to onClick.
        setOnClickListener(R.id.emotion_voice, R.id.emotion_voice_keyboard, R.id.send_add, R.id.send_btn, R.id.tv_photo, R.id.tv_video);
        // Tapping the message list dismisses the soft keyboard.
        mRecyclerView.setOnClickListener(view -> KeyboardUtils.hideKeyboard(mEditText));
    }

    private void initEdit() {
        // Opening the keyboard by tapping the text box also closes the emotion panel. The check
        // runs on ACTION_UP, once the tap has finished.
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //当前显示着表情布局则隐藏它
                    if (mEmotionLayout.isShown()) {
                        mEmotionLayout.setVisibility(View.GONE);
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still takes focus,
                // places the cursor and shows the keyboard.
                return false;
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character shows send and hides add; clearing the box, including the
                // setText("") after a send, brings add back.
                if (s.length() > 0) {
                    mAddButton.setVisibility(View.GONE);
                    mSendButton.setVisibility(View.VISIBLE);
                } else {
                    mAddButton.setVisibility(View.VISIBLE);
                    mSendButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Creates the adapter and attaches it to the list. Only imgClick and videoClick have bodies;
     * the other item callbacks do nothing.
     */
    private void initRecyclerView() {

        keFuAdapter = new KeFuAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(keFuAdapter);
        keFuAdapter.setClickListener(new KeFuAdapter.OnClickItem() {
            @Override
            public void click(int pos) {
            }

            @Override
            public void logType(String type) {
            }

            @Override
            public void intentWeb(String url) {
            }

            @Override
            public void imgClick(String url) {
                // The viewer gets a one-item list holding the tapped URL.
                List<Object> listImg = new ArrayList<>();
                listImg.add(url);
                XPopup.Builder xBuilder = new XPopup.Builder(getContext());
                xBuilder.setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // On close, the status and navigation bars go back to the activity's
                        // style, with dark icons unless the inherited isNight flag is set.
                        ImmersionBar.with(KeFuActivity.this).statusBarDarkFont(!isNight).navigationBarDarkIcon(!isNight).navigationBarColor(R.color.original_bg).init();
                        super.onDismiss(popupView);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        // While the viewer is open, the status and navigation bars switch to light
                        // icons on a black navigation bar, to suit the dark viewer background.
                        ImmersionBar.with(KeFuActivity.this).statusBarDarkFont(false).navigationBarDarkIcon(false).navigationBarColor(R.color.black).init();
                        super.onShow(popupView);
                    }
                });
                // The viewer opens at index 0 of that list with no source view, and
                // QiCheImageFragment1.ImageLoader loads the picture. The popup's layout is forced
                // left-to-right after it is shown.
                xBuilder.asImageViewer(null, 0, listImg, false, false, -1, -1, -1, false,
                        new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        }, new QiCheImageFragment1.ImageLoader(listImg)).show().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            @Override
            public void videoClick(String url, String cover) {
                // Video rows open VideoPlayActivity, passing the video URL and its cover under the
                // "url" and "cover" extras.
                Intent intent = new Intent(KeFuActivity.this, VideoPlayActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("cover", cover);
                startActivity(intent);

            }

            @Override
            public void intentFrg(JSONObject obj) {
            }
        });
    }

    /**
     * Wires the recorder, the popup shown while recording, and the hold-to-talk touch handling.
     * The recorder's onStop starts the voice upload.
     */
    private void initVoice() {
        mAudioRecorderUtils = new AudioRecorderUtils(this);
        View view = View.inflate(this, R.layout.item_popupwindow, null);
        mVoicePop = new PopupWindowFactory(this, view);
        ImageView mImageView = view.findViewById(R.id.pop_voice_anim);
        TextView mTextView = view.findViewById(R.id.rec_audio_time);
        // mPopVoiceText is a field declared further down; it holds the popup hint that
        // handleVoiceTouch rewrites as the finger moves.
        mPopVoiceText = view.findViewById(R.id.pop_voice_text);

        mAudioRecorderUtils.setStatusListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                // Maps loudness onto the drawable level. 3000 + 6000 * db / 100 gives 3000 at 0
                // dB, 6000 at 50 dB and 9000 at 100 dB, which stays inside the 0–10000 level range
                // drawables use.
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(Utils.long2String(time));
            }

            @Override
            public void onStop(long time, String mFilePath) {
                // The on-screen timer is reset before anything else, so it clears even for clips
                // that are dropped.
                mTextView.setText(Utils.long2String(0));
                // Clips shorter than 2000, in the same time unit the recorder reports to onUpdate,
                // are neither uploaded nor sent.
                if (time < 2000) {
                    return;
                }
                UploadAudioApi uploadAudioApi = new UploadAudioApi();
                // Uploads the recorded file; the server's response path is what gets shown and
                // sent.
                PostRequest postRequest = EasyHttp.post(KeFuActivity.this).api(uploadAudioApi.setAudio(new File(mFilePath)));

                postRequest.request(new HttpCallback<UploadResBean>(KeFuActivity.this) {
                    @Override
                    public void onSucceed(UploadResBean result) {
                        hideDialog();
                        // Only code 1 counts as success; any other code shows the no-network toast
                        // and sends nothing.
                        if (result.getCode() == 1) {
                            String path = result.getData().getPath();
                            FeedModleBean feedModleBean = new FeedModleBean();
                            // Local audio item: content_type 3, pending (message_ok 0), with
                            // content as a JSON string of url and a formatted duration.
                            feedModleBean.setContent_type(3);
                            feedModleBean.setMessage_ok(0);
                            feedModleBean.setMessage_type(0);
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("url", path);
                                jsonObject.put("duration", Utils.formatTime(time));

                                feedModleBean.setContent(jsonObject.toString());
                                keFuAdapter.addItem(feedModleBean);
                                smoothMoveToPosition(mRecyclerView, keFuAdapter.getData().size() - 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The socket message repeats the same url and duration. Here content
                            // is a nested JSON object rather than a string, and user_id is sent as
                            // a string. message_id is the current epoch milliseconds.
                            JSONObject json = new JSONObject();
                            JSONObject jsonObject1 = new JSONObject();
                            try {
                                json.put("event", "user_message");
                                jsonObject1.put("type", "26");
                                jsonObject1.put("user_id", String.valueOf(userInfo.getUserId()));
                                jsonObject1.put("message_id", System.currentTimeMillis());
                                jsonObject1.put("content_type", 3);
                                JSONObject jsonObject2 = new JSONObject();
                                jsonObject2.put("url", path);
                                jsonObject2.put("duration", Utils.formatTime(time));
                                jsonObject1.put("content", jsonObject2);
                                json.put("data", jsonObject1);
                                webSocketManager.sendMessage(json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            toast(getResources().getString(R.string.no_net));
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(getResources().getString(R.string.no_net));
                    }
                });
            }

            @Override
            public void onError() {
                mVoiceText.setVisibility(View.GONE);
                mEditText.setVisibility(View.VISIBLE);
            }

        });
        // Every touch on the voice button is consumed, so the button never sees ordinary clicks.
        mVoiceText.setOnTouchListener((view1, motionEvent) -> {
            // The explanation dialog appears only when the storage or microphone permissions are
            // missing and appConfig is null or isWaitingVer() is true. In every other case the
            // touch goes straight to handleVoiceTouch, which asks for permission itself.
            if (!XXPermissions.isGranted(this, new String[]{Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO}) && (appConfig == null || appConfig.isWaitingVer())) {
                // While a prompt is already up, further touches are swallowed.
                if (isDialogShowed) {
                    return true;
                }
                isDialogShowed = true;
                PermissionAskDialog.Companion.show(getActivity(), LangManager.getString(R.string.microphone_permission_required), new PermissionAskDialog.OnButtonsClickListener() {
                    @Override
                    public void onOkClick() {
                        isDialogShowed = false;
                        // After OK, handleVoiceTouch receives the view and the MotionEvent
                        // captured when the dialog opened.
                        handleVoiceTouch(view1, motionEvent);
                    }

                    @Override
                    public void onNoClick() {
                        isDialogShowed = false;
                    }
                });
                return true;
            }
            handleVoiceTouch(view1, motionEvent);
            return true;
        });
    }


    /**
     * Dispatches the ids registered in init. The two mode buttons mirror each other, swapping
     * between the text box and the hold-to-talk button.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Voice icon: hides the keyboard and the panel, then switches to voice mode if the
            // text box is showing, or back to text mode otherwise.
            case R.id.emotion_voice:
                KeyboardUtils.hideKeyboard(mEditText);
                if (mEmotionLayout.isShown()) {
                    mEmotionLayout.setVisibility(View.GONE);
                }
                if (mEditText.isShown()) {
                    mVoiceText.setVisibility(View.VISIBLE);
                    mEditText.setVisibility(View.GONE);
                    emotionKeyboard.setVisibility(View.VISIBLE);
                    emotion_voice.setVisibility(View.GONE);
                } else {
                    mVoiceText.setVisibility(View.GONE);
                    mEditText.setVisibility(View.VISIBLE);
                    emotionKeyboard.setVisibility(View.GONE);
                    emotion_voice.setVisibility(View.VISIBLE);
                }
                break;
            // Keyboard icon: performs the opposite swap, chosen by whether the voice button is
            // currently showing.
            case R.id.emotion_voice_keyboard:
                KeyboardUtils.hideKeyboard(mEditText);
                if (mEmotionLayout.isShown()) {
                    mEmotionLayout.setVisibility(View.GONE);
                }
                if (mVoiceText.isShown()) {
                    mVoiceText.setVisibility(View.GONE);
                    mEditText.setVisibility(View.VISIBLE);
                    emotionKeyboard.setVisibility(View.GONE);
                    emotion_voice.setVisibility(View.VISIBLE);
                } else {
                    mVoiceText.setVisibility(View.VISIBLE);
                    mEditText.setVisibility(View.GONE);
                    emotionKeyboard.setVisibility(View.VISIBLE);
                    emotion_voice.setVisibility(View.GONE);
                }
                break;
            // Add button: hides the keyboard and toggles the panel.
            case R.id.send_add:
                KeyboardUtils.hideKeyboard(mEditText);
                if (mEmotionLayout.isShown()) {
                    mEmotionLayout.setVisibility(View.GONE);
                } else {
                    mEmotionLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Send: the buttons are swapped back first, so even a blank input restores the add
            // button.
            case R.id.send_btn:
                if (mSendButton.isShown()) {
                    mSendButton.setVisibility(View.GONE);
                    mAddButton.setVisibility(View.VISIBLE);
                }
                String text = mEditText.getText().toString().trim();

                // Input that is empty after trimming sends nothing and returns early, leaving the
                // keyboard open.
                if (text.isEmpty()) {
                    return;
                }
                JSONObject json = new JSONObject();
                try {
                    json.put("event", "user_message");
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("message_id", System.currentTimeMillis());
                    jsonObject1.put("user_id", userInfo.getUserId());
                    jsonObject1.put("type", "26");
                    jsonObject1.put("content_type", 1);
                    // The text goes out base64-encoded from its default-charset bytes, the form
                    // the "message" handler decodes with the default charset. message_id is the
                    // current epoch milliseconds.
                    jsonObject1.put("content", Base64.encodeToString(text.getBytes(), Base64.DEFAULT));
                    json.put("data", jsonObject1);
                    webSocketManager.sendMessage(json);
                    // The local copy keeps plain text, is marked pending (message_ok 0) and is
                    // appended. A later message_success or message_fail updates whichever item is
                    // last.
                    FeedModleBean feedModleBean = new FeedModleBean();
                    feedModleBean.setId(userInfo.getUserId());
                    feedModleBean.setMessage_ok(0);
                    feedModleBean.setMessage_type(0);
                    feedModleBean.setContent_type(1);
                    feedModleBean.setContent(text);
                    keFuAdapter.addItem(feedModleBean);
                    mEditText.setText("");
                    smoothMoveToPosition(mRecyclerView, keFuAdapter.getData().size() - 1);
                } catch (Exception e) {
                }
                KeyboardUtils.hideKeyboard(mEditText);
                break;
            // The photo picker opens at once if all three permissions are granted, or if appConfig
            // exists and isWaitingVer() is false. Otherwise an explanation dialog comes first,
            // guarded by isDialogShowed.
            case R.id.tv_photo:
                if (XXPermissions.isGranted(this, new String[]{Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA}) || (appConfig != null && !appConfig.isWaitingVer())) {
                    goChatPhoto();
                } else {
                    if (isDialogShowed) {
                        return;
                    }
                    isDialogShowed = true;
                    PermissionAskDialog.Companion.show(getActivity(), LangManager.getString(R.string.camera_permission_required), new PermissionAskDialog.OnButtonsClickListener() {
                        @Override
                        public void onOkClick() {
                            isDialogShowed = false;
                            goChatPhoto();
                        }

                        @Override
                        public void onNoClick() {
                            isDialogShowed = false;
                        }
                    });
                }
                break;
            // Same gate as the photo case, leading to goChatVideo.
            case R.id.tv_video:
                if (XXPermissions.isGranted(this, new String[]{Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA}) || (appConfig != null && !appConfig.isWaitingVer())) {
                    goChatVideo();
                } else {
                    if (isDialogShowed) {
                        return;
                    }
                    isDialogShowed = true;
                    PermissionAskDialog.Companion.show(getActivity(), LangManager.getString(R.string.camera_permission_required), new PermissionAskDialog.OnButtonsClickListener() {
                        @Override
                        public void onOkClick() {
                            isDialogShowed = false;
                            goChatVideo();
                        }

                        @Override
                        public void onNoClick() {
                            isDialogShowed = false;
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    /**
     * Requests storage and camera permissions; the picker opens only when all of them are granted.
     */
    private void goChatPhoto() {
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA).
                request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ImageSelectActivity.start(KeFuActivity.this, data -> uploadImage(data));
                        }
                    }

                    // Only the first selected image is uploaded; any other selected paths are
                    // ignored.
                    private void uploadImage(List<String> data) {
                        showDialog();
                        UplodadImageApi uplodadImageApi = new UplodadImageApi();
                        PostRequest postRequest = EasyHttp.post(KeFuActivity.this).api(uplodadImageApi.setImage(new File(data.get(0))));
                        postRequest.request(new HttpCallback<UploadResBean>(KeFuActivity.this) {
                            @Override
                            public void onSucceed(UploadResBean result) {
                                hideDialog();
                                if (result.getCode() == 1) {
                                    String path = result.getData().getPath();
                                    try {
                                        // The local item is built by getFeedModleBean, so it has
                                        // the same shape as any other pending image.
                                        FeedModleBean feedModleBean = getFeedModleBean(path);
                                        keFuAdapter.addItem(feedModleBean);
                                        smoothMoveToPosition(mRecyclerView, keFuAdapter.getData().size() - 1);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The image event carries content_type 2 with content {"url":
                                    // path}. Unlike the other media paths, it is handed to
                                    // sendMessage as a serialized string.
                                    JSONObject json = new JSONObject();
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("url", path);
                                        JSONObject jsonObject1 = new JSONObject();
                                        jsonObject1.put("type", "26");
                                        jsonObject1.put("user_id", String.valueOf(userInfo.getUserId()));
                                        jsonObject1.put("message_id", System.currentTimeMillis());
                                        jsonObject1.put("content_type", 2);

                                        jsonObject1.put("content", jsonObject);
                                        json.put("event", "user_message");
                                        json.put("data", jsonObject1);
                                        webSocketManager.sendMessage(json.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    hideDialog();
                                    toast(getResources().getString(R.string.no_net));
                                }

                            }

                            @Override
                            public void onFail(Exception e) {
                                hideDialog();
                                toast(getResources().getString(R.string.no_net));
                            }
                        });
                    }


                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast(getResources().getString(R.string.rec_permission));
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(KeFuActivity.this, permissions);
                        } else {
                            toast(getResources().getString(R.string.rec_permission));
                        }
                    }
                });
    }

    /**
     * Builds a pending outgoing image item: content_type 2, message_ok 0, message_type 0, with
     * content as a JSON string such as {"url":"<path>"}. Static, so it needs no activity state.
     */
    @NonNull
    static FeedModleBean getFeedModleBean(String path) throws JSONException {
        FeedModleBean feedModleBean = new FeedModleBean();
        feedModleBean.setContent_type(2);
        feedModleBean.setMessage_ok(0);
        feedModleBean.setMessage_type(0);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("url", path);
        feedModleBean.setContent(jsonObject.toString());
        return feedModleBean;
    }

    /**
     * Same permission flow as goChatPhoto, but it opens VideoSelectActivity and uploads a video.
     */
    private void goChatVideo() {
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA).
                request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            VideoSelectActivity.start(KeFuActivity.this, new VideoSelectActivity.OnVideoSelectListener() {
                                @Override
                                public void onSelected(List<VideoSelectActivity.VideoBean> videoList) {
                                    showDialog();
                                    UploadVideoApi2 uploadVideoApi = new UploadVideoApi2();
                                    // Only the first selected video is uploaded.
                                    PostRequest postRequest = EasyHttp.post(KeFuActivity.this).api(uploadVideoApi.setVideo(new File(videoList.get(0).getVideoPath())));
                                    postRequest.request(new HttpCallback<UploadResBean>(KeFuActivity.this) {
                                        @Override
                                        public void onSucceed(UploadResBean result) {
                                            hideDialog();
                                            // Success here also requires a non-null data object,
                                            // since both the path and the thumbnail are read from
                                            // it.
                                            if (result.getCode() == 1 && result.getData() != null) {
                                                String path = result.getData().getPath();
                                                FeedModleBean feedModleBean = new FeedModleBean();
                                                feedModleBean.setContent_type(4);
                                                feedModleBean.setMessage_ok(0);
                                                feedModleBean.setMessage_type(0);
                                                // Duration and size come from the local file, not
                                                // from the server.
                                                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                                mmr.setDataSource(videoList.get(0).getVideoPath());
                                                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                                String videoWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH); // 获取视频的宽度
                                                String videoHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);  // 获取视频的高度
                                                // Android reports the duration in milliseconds, and
                                                // integer division turns it into whole seconds, so
                                                // "12500" becomes 12.
                                                int durationSeconds = Integer.parseInt(duration) / 1000;
                                                try {
                                                    mmr.release();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                                try {
                                                    JSONObject jsonObject = new JSONObject();
                                                    jsonObject.put("url", path);
                                                    jsonObject.put("duration", durationSeconds);
                                                    jsonObject.put("size", videoList.get(0).getVideoSize());
                                                    // Width and height stay as the metadata strings from
                                                    // extractMetadata. The duration is an int, and the
                                                    // poster is the server's thumbnail.
                                                    jsonObject.put("height", videoHeight);
                                                    jsonObject.put("width", videoWidth);
                                                    jsonObject.put("poster", result.getData().getThumb());
                                                    feedModleBean.setContent(jsonObject.toString());
                                                    keFuAdapter.addItem(feedModleBean);
                                                    smoothMoveToPosition(mRecyclerView, keFuAdapter.getData().size() - 1);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                // The event repeats the locally stored fields under
                                                // content_type 4, as a nested JSON object.
                                                JSONObject json = new JSONObject();
                                                JSONObject jsonObject1 = new JSONObject();
                                                try {
                                                    json.put("event", "user_message");
                                                    jsonObject1.put("type", "26");
                                                    jsonObject1.put("user_id", String.valueOf(userInfo.getUserId()));
                                                    jsonObject1.put("message_id", System.currentTimeMillis());
                                                    jsonObject1.put("content_type", 4);
                                                    JSONObject jsonObject2 = new JSONObject();
                                                    jsonObject2.put("url", path);
                                                    jsonObject2.put("duration", durationSeconds);
                                                    jsonObject2.put("size", videoList.get(0).getVideoSize());
                                                    jsonObject2.put("height", videoHeight);
                                                    jsonObject2.put("width", videoWidth);
                                                    jsonObject2.put("poster", result.getData().getThumb());
                                                    jsonObject1.put("content", jsonObject2);
                                                    json.put("data", jsonObject1);
                                                    webSocketManager.sendMessage(json);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                hideDialog();
                                                toast(getResources().getString(R.string.no_net));
                                            }

                                        }

                                        @Override
                                        public void onFail(Exception e) {
                                            hideDialog();
                                            toast(getResources().getString(R.string.no_net));
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast(getResources().getString(R.string.rec_permission));
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(KeFuActivity.this, permissions);
                        } else {
                            toast(getResources().getString(R.string.rec_permission));
                        }
                    }
                });
    }

    /**
     * Scrolls so the item after the given index is brought into view. It reads the first and last
     * attached children and either scrolls by position or scrolls by pixel offset.
     */
    final void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // The target is one past the given index. Callers pass size - 1, so for 10 items the
        // target is 10.
        int movePosition = position + 1;

        // If the target is off screen, for example 10 with items 3 to 8 showing, the list
        // smooth-scrolls until position 10 is in view.
        if (movePosition < firstItem || movePosition > lastItem) {
            mRecyclerView.smoothScrollToPosition(movePosition);
        } else {
            // If the target is on screen, for example first visible 5 and target 7, child 2 is
            // used and the list scrolls by its top offset, which brings that row to the top edge.
            int movePosition2 = movePosition - firstItem;

            if (movePosition2 >= 0 && movePosition2 < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition2).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        }
    }

    //长按按钮时的提示框
    private TextView mPopVoiceText;

    /**
     * Set to true only by onPermissionResult after a request in which every permission was
     * granted; nothing resets it.
     */
    boolean isPermission = false;


    /**
     * Fires an asynchronous XXPermissions request for storage and microphone, then returns
     * isPermission as it stands when request returns. The result depends on what
     * onPermissionResult has set by then.
     */
    private boolean isPermissions() {
        String[] permissions = {Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.RECORD_AUDIO};
        OnPermissionCallback callback = (grantedList, allGranted) -> onPermissionResult(grantedList, allGranted);
        XXPermissions.with(getContext()).permission(permissions).request(callback);
        return isPermission;
    }


    /**
     * When every permission is granted, it marks isPermission. Otherwise it shows a dialog whose
     * confirm button opens the app's system settings page.
     */
    void onPermissionResult(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            isPermission = true;
        } else {
            new MessageDialog.Builder(getActivity())
                    .setTitle(getResources().getString(R.string.permission_required)).setMessage(getResources().getString(R.string.rec_permission))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            startActivity(getAppDetailSettingIntent());
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    }).show();
        }
    }

    /**
     * Builds the system "app details" settings intent for this package, using a package: URI.
     * NEW_TASK lets it launch as its own task.
     */
    private Intent getAppDetailSettingIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        return intent;
    }

    /**
     * Sets the placeholder hints of the text box and the voice button from two keys in the stored
     * JSON. A missing key gives an empty hint.
     */
    private void setAppFonts() {
        if (appFonts == null) return;
        mEditText.setHint(appFonts.optString("masila_kirguzug"));
        mVoiceText.setHint(appFonts.optString("besip_sozlang"));
    }

    /**
     * Coordinates are relative to the voice button. Any x outside its width cancels; y cancels
     * only beyond the 50px margin. With a height of 120, y = -60 or y = 175 cancels, while y = -40
     * or y = 160 does not.
     */
    private boolean wantToCancel(int x, int y) {
        if (x < 0 || x > mVoiceText.getWidth()) {
            return true;
        }
        if (y < -DISTANCE_Y_CANCEL || y > mVoiceText.getHeight() + DISTANCE_Y_CANCEL) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webSocketManager.setShouldReconnect(false);
        webSocketManager.disconnect();
        keFuAdapter.stopPlayback();
        if (keFuAdapter.mediaPlayer != null) {
            keFuAdapter.mediaPlayer.stop(); // 停止音乐播放
            keFuAdapter.mediaPlayer.release(); // 释放资源
            keFuAdapter.mediaPlayer = null;
        }
    }

    /**
     * Drives one hold-to-talk gesture, and only when isPermissions() returns true. DOWN starts
     * recording, MOVE toggles the cancel state, and UP ends the recording.
     */
    private void handleVoiceTouch(View view1, MotionEvent motionEvent) {
        if (isPermissions()) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            switch (motionEvent.getAction()) {
                // Shows the recording popup centred over the button, sets the release hint and the
                // slide-to-cancel hint, starts the recorder and tags the state "1".
                case MotionEvent.ACTION_DOWN:
                    mVoicePop.showAtLocation(view1, Gravity.CENTER, 0, 0);
                    mVoiceText.setText(getResources().getString(R.string.let_out_send_voice));
                    mPopVoiceText.setText(getResources().getString(R.string.moving_upward_to_cancel));
                    mAudioRecorderUtils.startRecording(this);
                    mVoiceText.setTag("1");
                    break;
                // Each move re-tests the position. Outside the cancel zone the tag becomes
                // ACTION_MOVE as a string, which is "2", with the release-to-cancel hint; back
                // inside it returns to "1".
                case MotionEvent.ACTION_MOVE:
                    if (wantToCancel(x, y)) {
                        mVoiceText.setText(getResources().getString(R.string.let_out_send_voice));
                        mPopVoiceText.setText(getResources().getString(R.string.release_but_cancel));
                        mVoiceText.setTag(MotionEvent.ACTION_MOVE + "");
                    } else {
                        mVoiceText.setText(getResources().getString(R.string.let_out_send_voice));
                        mPopVoiceText.setText(getResources().getString(R.string.moving_upward_to_cancel));
                        mVoiceText.setTag("1");
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // On release the popup closes. A "2" tag discards the clip; any other tag
                    // stops recording, which leads to onStop and the upload.
                    mVoicePop.dismiss();
                    if (mVoiceText.getTag().equals(MotionEvent.ACTION_MOVE + "")) {
                        mAudioRecorderUtils.discardRecording();
                    } else {
                        mAudioRecorderUtils.stopRecording();
                    }
                    mVoiceText.setText(getResources().getString(R.string.hold_to_talk));
                    // The button text goes back to the hold-to-talk label and the tag to "3", the
                    // idle state.
                    mVoiceText.setTag("3");
                    break;
            }
        }
    }
}
