/*
 * Drives a chat screen where a question, typed or spoken while a view is held, appears in a
 * message list and is sent over a WebSocket with the last few messages. The answer arrives in
 * streamed chunks that grow the newest assistant entry. Messages are stored in ObjectBox under a
 * parent record whose id lives in currentParentId, and finishWriting closes each answer by saving
 * it or dropping an empty placeholder. Socket callbacks post their adapter changes to uiHandler,
 * and the writing flag makes late chunks get ignored. HTTP calls fill tip category tabs, a bottom
 * sheet of tips and a planets view of short tips, each of which can put text into the input field.
 * onCreateView must run first, because initView builds the voice view, adapters and bottom sheet
 * that the other methods use.
 */
package com.dorvidor.ai;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvidor.ai.databinding.FragmentGptBinding;
import com.dorvidor.ai.databinding.GptUlgaDialogBinding;
import com.dorvidor.ai.dialog.YesNoDialog;
import com.dorvidor.ai.planet.adapter.MyPlanetAdapter;
import com.dorvidor.ai.planet.view.SoulPlanetsView;
import com.dorvidor.ai.round.RoundTextView;
import com.dorvidor.ai.util.MyTxtUtil;
import com.dorvidor.ai.util.RxUtils;
import com.dorvidor.ai.util.SharedPreferencesUtils;
import com.dorvidor.ai.util.Sign;
import com.dorvidor.ai.util.VoicePlayUtil;
import com.dorvidor.ai.view.MyRecordView;
import com.dorvidor.ai.view.MyWaveView;
import com.dorvidor.ai.view.UIText;
import com.dorvidor.ai.voice.ApiVoiceManager;
import com.dorvidor.ai.voice.RecogError;
import com.dorvidor.ai.voice.VoiceRecogListener;
import com.dorvidor.custumview.dialog.PermissionAskDialog;
import com.dorvidor.lang.LangManager;
import com.dorvidor.utils.AppConfigUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.neovisionaries.ws.client.WebSocketException;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Acts as the touch listener for the hold-to-talk surfaces and as the recognition listener, so
 * recognized speech comes back through onResult and goes into sendQuestion like typed text.
 */
public class GptFragment extends GptFragmentKt implements View.OnTouchListener, VoiceRecogListener {

    /**
     * Binding of the bottom sheet's content, created in initBottomSheet. loadTipCategories fills
     * its contentLayout, so initBottomSheet has to run before any category response arrives.
     */
    public GptUlgaDialogBinding dialogBinding;

    /**
     * Sent as the "lang" header on every tip request. It is read once in onCreateView, and
     * onPageResume compares it with LangManager to decide whether tabs and short tips must be
     * reloaded.
     */
    public String lang;
    /**
     * Lets the first onPageResume load the short tips once. After that only a language or
     * night-mode change reloads them.
     */
    public boolean firstLoad = true;
    public BottomSheetDialog bottomSheetDialog;

    public DisplayMetrics metrics;
    /**
     * The dialog tab that is currently highlighted. Each selection path first unselects this view,
     * so at most one tab in the dialog row stays selected.
     */
    public RoundTextView selectedCatView;

    public int selectedIndex = -1;

    /**
     * Reused buffer that PathMeasure.getPosTan overwrites on every frame of animateTipToInput:
     * index 0 holds x and index 1 holds y, both relative to constraintRoot.
     */
    public float[] pos = new float[2];
    /**
     * Full tip text returned by fetchTip. animateTipToInput clears it to "" at the start.
     * Whichever finishes second, the fetch or the flight animation, writes it into inputEdit, so
     * the input is filled no matter which comes back first.
     */
    public String tipText;
    /**
     * True shows inputEdit and hides inputLayout; false does the reverse. It is changed through
     * setTextMode, which also swaps the toggle icon and the keyboard.
     */
    public boolean textMode = false;
    /**
     * True from sendQuestion until finishWriting runs. appendWritingText drops any chunk that
     * arrives while this is false, which is how a stopped or switched conversation ignores the
     * rest of a stream.
     */
    public volatile ObservableBoolean writing = new ObservableBoolean(false);

    /**
     * Created in onCreateView. Every view access in this class goes through it, so no UI method
     * may run before onCreateView.
     */
    public FragmentGptBinding binding;


    /**
     * Fetches the full text for one short tip, identified by id, and stores it in tipText. It
     * writes the text into inputEdit straight away only if the flight animation has already ended;
     * otherwise the animation's end handler picks tipText up. On a failed request tipText stays
     * "", and the animation then leaves the input unchanged.
     */
    public final void fetchTip(int tipId) {

        RequestParams params = new RequestParams(AiContext.getApiUrl() + "/app/gpt/getTip?id=" + tipId);

        params.addHeader("project", String.valueOf(AiContext.sdkType));
        params.addHeader("lang", lang);

        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                // A body that is not JSON leaves json null, and the method returns without
                // changing anything.
                JSONObject json = null;
                try {
                    json = new JSONObject(result);
                } catch (JSONException e) {
                }

                if (json == null) {
                    return;
                }

                // optInt returns 0 when "code" is missing, so a missing code is handled the same
                // as any other code except 1: as a failure.
                if (json.optInt("code") != 1) {
                    return;
                }

                JSONObject data = json.optJSONObject("data");

                JSONObject tip = data.optJSONObject("tip");

                if (tip != null) {

                    tipText = tip.optString("text");

                    // animateTipToInput sets this tag to false at its start and to true at its
                    // end. When the tag is null because no animation has run, the text is stored
                    // but not shown.
                    Object tag = binding.inputEdit.getTag(R.id.tag_anim_done);
                    if (tag != null && ((boolean) tag)) {
                        binding.inputEdit.setText(tipText);
                    }
                }


            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });


    }

    /**
     * Builds the tips bottom sheet: the dialog, its list adapter and the item click handler.
     * initView calls it once, before loadTipCategories, because the category response adds tabs to
     * dialogBinding.contentLayout.
     */
    public final void initBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(getContext());

        dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.gpt_ulga_dialog, null, false);
        bottomSheetDialog.setContentView(dialogBinding.getRoot());

        dialogBinding.titleText.setText(LangManager.getString(R.string.gpt_tips_title));

        // Runs each time the sheet appears. It hides the keyboard, makes the sheet container
        // transparent and highlights the tab whose id equals catId.
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dismissKeyboard();

                // design_bottom_sheet is the Material container that hosts the inflated layout.
                // Giving it a transparent background leaves only the layout's own background
                // visible.
                View bottomSheet = ((ViewGroup) bottomSheetDialog.getWindow().getDecorView())
                        .findViewById(com.google.android.material.R.id.design_bottom_sheet);

                bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));

                if (selectedCatView != null) {
                    selectedCatView.setSelected(false);
                }

                // The tabs come from the second loop in loadTipCategories, which tags each one
                // with its category id. After onTipsClick sets catId to -1, no tab is highlighted
                // unless a category carries that id.
                for (int i = 0; i < dialogBinding.contentLayout.getChildCount(); i++) {
                    RoundTextView tab = (RoundTextView) dialogBinding.contentLayout.getChildAt(i);
                    if (tab.getTag(R.id.tag_cat_id) != null && ((int) tab.getTag(R.id.tag_cat_id)) == catId) {
                        // The scroll is posted with a 200 ms delay instead of running while the
                        // sheet is still appearing. It places the tab one tab-width from the left
                        // edge; for example, a tab with left 600 and width 150 scrolls the row to
                        // 450.
                        dialogBinding.tabScroll.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogBinding.tabScroll.scrollTo(tab.getLeft() - tab.getWidth(), 0);
                            }
                        }, 200);

                        tab.setSelected(true);
                        selectedCatView = tab;
                        // Stops at the first tab whose id matches, so a duplicated id still
                        // highlights only one tab.
                        break;
                    }
                }

            }
        });


        dialogBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));


        tipsAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.gpt_tip_item) {

            @Override
            public void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tip_text, item.optString("text"));
            }
        };

        tipsAdapter.openLoadAnimation(1);

        // Picking a tip closes the sheet, switches to text mode if needed and copies the tip into
        // the input. The local tipText hides the field of the same name, so the field and any
        // pending animation state stay untouched.
        tipsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                vibrateFeedback();
                bottomSheetDialog.dismiss();
                JSONObject tip = tipsAdapter.getData().get(position);
                String tipText = tip.optString("text");

                if (!textMode) {
                    setTextMode(true);
                }

                binding.inputEdit.setText(tipText);
            }
        });

        // Adds blank space of gpt_tab_height after the last tip row.
        View footer = new View(getContext());
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.gpt_tab_height)));

        tipsAdapter.setFooterView(footer);

        dialogBinding.listView.setAdapter(tipsAdapter);
    }

    /**
     * Fills bottomBar with the wave layout, or with a MyRecordView when inflating throws. Later
     * voice methods call waveView inside try and use recordView in catch, so a null waveView
     * raises a NullPointerException that sends them to recordView.
     */
    public final void initVoiceView() {
        binding.bottomBar.removeAllViews();
        try {

            View voiceAnimView = LayoutInflater.from(activity).inflate(R.layout.gpt_gpt_voice_item, null);
            waveView = voiceAnimView.findViewById(R.id.wave_view);

            binding.bottomBar.addView(voiceAnimView);

        } catch (Exception e) {
            Log.d("GPTFrag::", "initVoiceAnimView: " + e.getMessage());
            recordView = new MyRecordView(activity);
            // The record view spans the full screen width and takes its height from
            // gpt_record_view_height.
            recordView.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDimensionPixelSize(R.dimen.gpt_record_view_height)));
            recordView.setVisibility(View.VISIBLE);

            binding.bottomBar.addView(recordView);
        }

    }

    /**
     * Returns false when no manager has been created yet, because no recording can have started.
     */
    public final boolean isVoiceRunning() {
        return voiceManager == null ? false : voiceManager.isRecognizing();
    }

    public MyWaveView waveView;

    public MyRecordView recordView;


    @Override
    public void onVolume(int i) {
    }

    /**
     * Set by a press shorter than 700 ms or by moving the finger above the touched view.
     * stopVoiceRecognition reads it to choose cancelRecord over stopRecord, and resetVoiceUi
     * clears it.
     */
    public boolean voiceCancelled = false;
    /**
     * Set when recording starts. stopVoiceRecognition subtracts it from the release time to detect
     * short presses.
     */
    public long recordStartTime;

    public final boolean isRtl() {
        return LangManager.getInstance().isRtl();
    }

    /**
     * toggleSoftInput flips the keyboard state, so it could also open the keyboard. setTextMode
     * therefore calls this only after isKeyboardShown returns true.
     */
    public void hideKeyboard() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).
                toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Focuses the view before asking the input method to show, since showSoftInput targets the
     * focused view.
     */
    public void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            view.requestFocus();
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    /**
     * Treats the keyboard as open when the visible frame ends above two thirds of the window
     * height. For example, with a height of 2400 a bottom of 1400 is below the 1600 threshold, so
     * the keyboard counts as shown; with no keyboard the bottom is near 2400 and it does not.
     */
    public boolean isKeyboardShown() {
        int h = activity.getWindow().getDecorView().getHeight();
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return (h * 2 / 3 > r.bottom);
    }

    /**
     * Builds the whole screen from onCreateView. It loads the saved messages of currentParentId,
     * wires the buttons and list callbacks, sets up the header collapse effect and the planets
     * view, then creates the bottom sheet and requests the tip categories.
     */
    public final void initView() {

        vibrator = (Vibrator) activity.getApplication().getSystemService(Service.VIBRATOR_SERVICE);

        List<GptModel> list = new ArrayList<>();

        // A parent id of -1 means no conversation is open, so the list starts empty and no query
        // runs.
        if (currentParentId.get() != -1) {
            list = getHistoryBox().query(GptModel_.parent_id.equal(currentParentId.get())).build().find();
        }

        // Must come before any voice method, because it creates the waveView or recordView those
        // methods use.
        initVoiceView();

        binding.menuButton.setOnClickListener(this::onDrawerClick);

        binding.roundText.setOnClickListener(this::onStopClick);
        binding.backButton.setOnClickListener(this::onDeleteClick);
        binding.shareButton.setOnClickListener(this::onBackClick);

        binding.nameText.setText(LangManager.getString(R.string.gpt_name));
        binding.hintText.setText(LangManager.getString(R.string.gpt_hint));
        binding.emptyText.setText(LangManager.getString(R.string.gpt_empty));
        binding.inputEdit.setHint(LangManager.getString(R.string.gpt_input_hint));

        binding.roundText.setText(LangManager.getString(R.string.gpt_stop));

        // sendButton toggles between text and voice input, and micButton sends the typed text.
        binding.sendButton.setOnClickListener(this::onToggleInputClick);
        binding.micButton.setOnClickListener(this::onSendClick);

        // A stored message that still has isWriting set, left over from an earlier stream, is
        // cleared and saved so it is not shown as still streaming.
        for (int i = 0; i < list.size(); i++) {
            GptModel model = list.get(i);
            if (model.isWriting) {
                model.isWriting = false;
                getHistoryBox().put(model);
            }
        }

        chatAdapter = new GptAdapter(list, getContext());

        binding.messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.messageList.setAdapter(chatAdapter);

        // Sets the first expansion from the saved messages. refreshChatView, posted one second
        // later, then sets expansion to count == 0 and updates the header height.
        binding.appBar.setExpanded(list.size() > 0);

        binding.messageList.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshChatView();
            }
        }, 1000);


        View footer = new View(getContext());
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.gpt_chat_footer_height)));

        chatAdapter.setFooterView(footer);

        // Dispatches clicks on child views of a message. Id e copies the content once, id j starts
        // or stops speech, id i opens the popup menu, and id l re-asks the previous question.
        chatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GptModel model = chatAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.e) {
                    // isCopy records the first copy; later clicks on the same message do nothing.
                    if (model.isCopy) {
                        return;
                    }

                    MyTxtUtil.copyToClipboard(model.content);

                    model.isCopy = true;
                    chatAdapter.setData(position, model);
                } else if (id == R.id.j) {
                    // Speech is only offered when a page listener is attached.
                    if (pageListener != null) {

                        // A tap while any playback is running stops it and resets this message to
                        // 0 instead of starting a new reading, so a second tap acts as stop.
                        if (VoicePlayUtil.getInstance(getContext()).isPlaying()) {
                            VoicePlayUtil.getInstance(getContext()).stop();
                            model.isPlaying = 0;
                            chatAdapter.setData(position, model);
                            return;
                        }

                        // The message's isPlaying goes to 2 before speaking, to 1 when onPlay
                        // fires, and back to 0 on completion or error, with the row redrawn each
                        // time.
                        model.isPlaying = 2;
                        chatAdapter.setData(position, model);

                        //开始朗读
                        VoicePlayUtil.getInstance(getContext()).speak(model.content, new VoicePlayUtil.VoicePlayListener() {
                            @Override
                            public void onComplete() {
                                model.isPlaying = 0;
                                chatAdapter.setData(position, model);
                            }

                            @Override
                            public void onError() {
                                model.isPlaying = 0;
                                chatAdapter.setData(position, model);
                            }

                            @Override
                            public void onPlay() {
                                model.isPlaying = 1;
                                chatAdapter.setData(position, model);
                            }

                        });
                    }
                } else if (id == R.id.i) {
                    showLeftItemMorePopupmenu(view, position);
                } else if (id == R.id.l) {
                    onMoreItemClick(position);
                }
            }
        });

        // Copies a finished message on long press and returns true so the press is consumed. A
        // message that is still streaming is not copied, but the press is still consumed.
        chatAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                GptModel gptModel = chatAdapter.getData().get(position);
                if (!gptModel.isWriting) {
                    MyTxtUtil.copyToClipboard(gptModel.content);
                    Toast.makeText(getContext(), getLangString(R.string.copied), Toast.LENGTH_SHORT).show();
                }

                return true;
            }
        });


        // Throttles refreshChatView to once per second. For example, with the last refresh at time
        // 0, scroll callbacks at 0.4 s and 0.9 s do nothing, and one at 1.2 s refreshes and resets
        // the clock.
        chatAdapter.setScrollListener(new GptAdapter.ScrollListener() {
            @Override
            public void onScroll() {
                if (System.currentTimeMillis() - lastScrollTime > 1000) {
                    lastScrollTime = System.currentTimeMillis();
                    refreshChatView();
                }
            }
        });

        // The screen opens in text mode, which also asks for the keyboard.
        setTextMode(true);

        // Both layouts start hold-to-talk through onTouch. suggestionLayout records ug into zh,
        // and chipLayout records zh into ug.
        binding.chipLayout.setOnTouchListener(this);
        binding.suggestionLayout.setOnTouchListener(this);

        binding.avatar.setOnClickListener(this::onTipsClick);

        binding.logo.setOnClickListener(this::onExpandClick);

        // A tapped planet starts the flight animation with the short text and requests the full
        // tip by id at the same time. shortTipsArray is null until loadShortTips succeeds, and a
        // missing entry at that position makes the tap do nothing beyond switching mode.
        binding.planetsView.setOnTagClickListener(new SoulPlanetsView.OnTagClickListener() {
            @Override
            public void onTagClick(ViewGroup parent, View view, int position) {

                vibrateFeedback();

                if (!textMode) {
                    setTextMode(true);
                }

                if (shortTipsArray == null) {
                    return;
                }

                JSONObject tip = shortTipsArray.optJSONObject(position);
                if (tip == null) {
                    return;
                }

                int id = tip.optInt("id");
                String text = tip.optString("text");

                animateTipToInput(view, text);

                fetchTip(id);
            }
        });


        final float MIN_HEIGHT = getResources().getDimensionPixelSize(R.dimen.gpt_header_min_height);
        // i is 0 when fully expanded and grows negative while collapsing, so maxOffset - |i| is
        // the header height still visible. Planets scale as (visible - MIN_HEIGHT) / maxOffset,
        // clamped at 0. For example, height 800, MIN_HEIGHT 200 and i = -300 give (500 - 200) /
        // 800 = 0.375.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                float maxOffset = appBarLayout.getHeight();
                // Height is 0 before the first layout; returning here avoids dividing by zero.
                if (maxOffset == 0) {
                    return;
                }
                float scale = 1.0f - MIN_HEIGHT / maxOffset - Math.abs(i) / maxOffset;

                if (scale < 0f) {
                    scale = 0f;
                }

                int planetNameWidth = binding.nameText.getWidth();
                boolean isRtl = isRtl();

                // While more than MIN_HEIGHT stays visible, the logo is hidden at scale 0. Below
                // that, its scale becomes 1 - visible / MIN_HEIGHT and it shifts sideways by up to
                // the name text's width. With visible 50, MIN_HEIGHT 200 and a name width of 300,
                // scale is 0.75 and x is -225, so translationX is 225 in LTR and -225 in RTL.
                if ((maxOffset - Math.abs(i)) >= MIN_HEIGHT) {
                    binding.logo.setTranslationX(0);
                    binding.logo.setTranslationY(MIN_HEIGHT);
                    binding.logo.setScaleX(0f);
                    binding.logo.setScaleY(0f);
                } else {
                    binding.logo.setTranslationY(maxOffset - Math.abs(i));
                    binding.logo.setScaleX(1 - (maxOffset - Math.abs(i)) / MIN_HEIGHT);
                    binding.logo.setScaleY(1 - (maxOffset - Math.abs(i)) / MIN_HEIGHT);

                    float x = -(planetNameWidth - (maxOffset - Math.abs(i)) * planetNameWidth / MIN_HEIGHT);
                    binding.logo.setTranslationX(!isRtl ? -x : x);
                }

                binding.planetsView.setScaleX(scale);
                binding.planetsView.setScaleY(scale);

            }
        });

        // Starts empty. The first onPageResume calls loadShortTips, which fills it.
        planetAdapter = new MyPlanetAdapter();
        binding.planetsView.setAdapter(planetAdapter);

        // Must run before loadTipCategories, whose response writes into dialogBinding.
        initBottomSheet();

        loadTipCategories();

    }

    /**
     * Returns false without side effects while a recognition is running. Otherwise it takes the
     * shared manager, registers this fragment as its listener each time so results come back to
     * onResult, starts recording from fromLang to toLang, notes the start time and shows the
     * recording overlay.
     */
    public final boolean startVoiceRecognition(String fromLang, String toLang) {

        if (isVoiceRunning()) {
            return false;
        }

        if (voiceManager == null) {
            voiceManager = ApiVoiceManager.getInstance(activity);
        }
        voiceManager.setListener(this);

        if (voiceManager != null) {
            voiceManager.startRecord(fromLang, toLang);
        }

        recordStartTime = System.currentTimeMillis();
        binding.overlay.setVisibility(View.VISIBLE);

        // Falls back to the record view when the wave view is not available
        try {

            waveView.setVisibility(View.VISIBLE);

            // The default display's metrics are passed to the wave view each time recording
            // starts.
            metrics = new DisplayMetrics();

            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            waveView.applyMetrics(metrics);

        } catch (Exception e) {
            recordView.setVisibility(View.VISIBLE);
            recordView.setVisibleCircle(false);
            recordView.startTimers();
        }

        binding.footerText.setVisibility(View.VISIBLE);

        binding.tipText.setText(getLangString(R.string.voice_release_tip));

        return true;
    }

    /**
     * Called when the finger moves back inside the view and at the end of every stop. It clears
     * the cancel flag and restores the release hint and recording look.
     */
    public final void resetVoiceUi() {
        voiceCancelled = false;
        binding.tipText.setText(LangManager.getString(R.string.voice_release_tip));
        try {
            waveView.showRecording();
        } catch (Exception e) {
            recordView.showRecording();
        }
    }

    /**
     * Marks the current press as cancelled and shows the cancel hint, so releasing now calls
     * cancelRecord.
     */
    public final void showVoiceCancelUi() {
        voiceCancelled = true;
        binding.tipText.setText(getLangString(R.string.voice_cancel_tip));
        try {
            waveView.showIdle();
        } catch (Exception e) {
            recordView.showIdle();
        }
    }

    /**
     * Hides the overlay, whichever recording view is in use, and the footer text, and clears that
     * text.
     */
    public final void hideVoiceUi() {
        binding.overlay.setVisibility(View.GONE);
        try {
            waveView.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            recordView.setVisibility(View.INVISIBLE);
            recordView.showRecording();
        }
        binding.footerText.setVisibility(View.INVISIBLE);
        binding.footerText.setText("");
    }

    /**
     * The order matters. The short-press check and voiceCancelled decide between stopRecord and
     * cancelRecord, and resetVoiceUi runs last because it clears voiceCancelled for the next press.
     */
    public final void stopVoiceRecognition() {

        // A very short press counts as cancelled
        if (System.currentTimeMillis() - recordStartTime < 700L) {
            // For example, a 500 ms press is cancelled, while a 1200 ms press stops normally
            // unless the finger ended above the view.
            voiceCancelled = true;
        }

        // The overlay is made visible here and hidden again by hideVoiceUi within the same call.
        binding.overlay.setVisibility(View.VISIBLE);
        try {
            waveView.setVisibility(View.INVISIBLE);
            waveView.showIdle();
        } catch (Exception e) {
            recordView.setVisibility(View.INVISIBLE);
            recordView.showIdle();
        }

        hideVoiceUi();

        // stopRecord lets the manager deliver a result through onResult; cancelRecord is used for
        // short or cancelled presses.
        if (voiceManager != null) {
            if (voiceCancelled) {
                voiceManager.cancelRecord();
            } else {
                voiceManager.stopRecord();
            }
        }

        resetVoiceUi();

    }

    /**
     * Texts of shortTipsArray in the same order. planetAdapter shows them, so a planet's position
     * is also its index in shortTipsArray.
     */
    public ArrayList<String> shortTips;

    /**
     * Used as the adapter's write listener by onStopClick: the next write-finished callback
     * unregisters itself and nothing else runs.
     */
    private void cancelWriting() {
        chatAdapter.setOnWriteListener(null);
    }

    /**
     * Shared ApiVoiceManager instance, fetched lazily on the first recording.
     */
    public ApiVoiceManager voiceManager;

    /**
     * Raw list from getShortTipsList. A planet click reads the id and text at its position.
     */
    public JSONArray shortTipsArray;

    /**
     * Recognition errors are ignored here; the voice UI is reset by the touch release instead.
     */
    @Override
    public void onError(RecogError recogError) {

    }

    /**
     * Sends the recognized text as a question tagged with its source language; the target language
     * is not used.
     */
    @Override
    public void onResult(String src, String from, String to) {
        sendQuestion(src, from);
    }


    /**
     * Category whose tips the sheet shows; -1 asks for random tips. Tab clicks change it,
     * onTipsClick resets it, and the sheet's show listener highlights the tab that matches it.
     */
    public int catId = -1;
    /**
     * Picks the dark or light drawable for the header tabs. onPageResume compares it with the
     * stored setting to decide on a reload.
     */
    public boolean nightMode;


    /**
     * Rebuilds history from the newest messages backwards, skipping "..." placeholders and
     * stopping once more than six are collected, so at most seven go out. The list is reversed
     * into chronological order. For example, with ten messages whose last is "...", messages 3 to
     * 9 are sent, oldest first.
     */
    public final void buildHistory() {
        history = new JSONArray();

        List<GptModel> list = new ArrayList<>();

        int count = chatAdapter.getData().size();
        while (count > 0) {
            count--;

            if (list.size() > 6) {
                break;
            }

            GptModel m = chatAdapter.getData().get(count);

            if (m.content.equals("...")) {
                continue;
            }

            list.add(m);
        }

        Collections.reverse(list);

        for (int i = 0; i < list.size(); i++) {
            JSONObject json = new JSONObject();

            GptModel m = list.get(i);

            try {

                json.put("role", m.role);
                // User entries send what was typed, while assistant entries send org, the complete
                // answer text that handleResponse stored.
                json.put("content", m.role.equals("user") ? m.content : m.org);

            } catch (Exception e) {
            }

            // The object is appended even if a put threw, so an entry can go out without a role or
            // content.
            history.put(json);

        }
    }

    /**
     * Loads tips for catId, or random tips when catId is -1, and replaces the sheet's list with
     * data.list.
     */
    public final void loadTipsList() {
        RequestParams params = new RequestParams(AiContext.getApiUrl() + (catId == -1 ? "/app/gpt/getRandomTipsList" : "/app/gpt/getTipsList?id=" + catId));

        params.addHeader("project", String.valueOf(AiContext.sdkType));
        params.addHeader("lang", lang);

        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                JSONObject json = null;
                try {
                    json = new JSONObject(result);
                } catch (JSONException e) {
                }

                if (json == null) {
                    return;
                }

                if (json.optInt("code") != 1) {
                    return;
                }

                JSONObject data = json.optJSONObject("data");

                JSONArray list = data.optJSONArray("list");

                List<JSONObject> newlist = new ArrayList<>();

                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.optJSONObject(i);
                    newlist.add(item);
                }

                // tipsAdapter is null until initBottomSheet has run; without it the response is
                // dropped.
                if (tipsAdapter != null) {
                    tipsAdapter.setNewData(newlist);
                }

            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public BaseQuickAdapter<JSONObject, BaseViewHolder> tipsAdapter;

    public String logTag = "GptFragment::";

    /**
     * Loads tip categories and rebuilds two rows of tabs from them: the header row, whose tabs
     * open the sheet, and the sheet's row, whose tabs switch the listed category. It is called
     * from initView and again when language or night mode changes.
     */
    public final void loadTipCategories() {

        RequestParams params = new RequestParams(AiContext.getApiUrl() + "/app/gpt/getTipsCats");
        params.addHeader("project", String.valueOf(AiContext.sdkType));
        params.addHeader("lang", lang);

        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                JSONObject json = null;
                try {
                    json = new JSONObject(result);
                } catch (JSONException e) {
                }

                if (json == null) {
                    return;
                }

                if (json.optInt("code") != 1) {
                    return;
                }

                JSONObject data = json.optJSONObject("data");

                JSONArray cats = data.optJSONArray("cats");

                // Both rows are cleared first, so a reload replaces the tabs instead of adding
                // duplicates.
                binding.myScrollerContent.removeAllViews();
                dialogBinding.contentLayout.removeAllViews();

                float height = getResources().getDimensionPixelSize(R.dimen.gpt_tab_height);
                float padding = getResources().getDimensionPixelSize(R.dimen.gpt_tab_padding);
                float roundCorner = getResources().getDimensionPixelSize(R.dimen.gpt_tab_radius);

                // The typeface path comes from a string resource and is loaded through FontCache,
                // and every tab in both rows shares that one typeface.
                String path = "font/" + getString(R.string.font_name);

                Typeface typeface = FontCache.loadTypeface(path, getContext());

                boolean isRtl = isRtl();
                for (int i = 0; i < cats.length(); i++) {
                    JSONObject item = cats.optJSONObject(i);
                    String text = item.optString("text");
                    RoundTextView tv = new RoundTextView(getContext());
                    tv.setTextDirection(isRtl ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding((int) padding, 0, (int) padding, 0);
                    tv.setBackground(ContextCompat.getDrawable(getContext(), nightMode ? R.drawable.cat_tab_dark_shape : R.drawable.cat_tab_light_shape));
                    tv.setRadius(roundCorner);
                    tv.setText(text);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gpt_tab_text));
                    tv.setTextSize(15);
                    tv.setTypeface(typeface);

                    // Each header tab gets padding on its leading side and none on its trailing
                    // side, except the last tab, which gets padding on both. For example, in LTR
                    // with three tabs and padding 12, the gaps are 12 at each end and 12 between
                    // tabs; RTL mirrors this.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) height);
                    if (isRtl) {
                        lp.rightMargin = (int) padding;
                    } else {
                        lp.leftMargin = (int) padding;
                    }

                    if (i == cats.length() - 1) {
                        if (!isRtl) {
                            lp.rightMargin = (int) padding;
                        } else {
                            lp.leftMargin = (int) padding;
                        }
                    } else {
                        if (!isRtl) {
                            lp.rightMargin = 0;
                        } else {
                            lp.leftMargin = 0;
                        }
                    }

                    binding.myScrollerContent.addView(tv, lp);

                    // A header tab opens the sheet and loads that category's tips if it differs
                    // from catId.
                    tv.setOnClickListener(view -> selectCategory(item, view));
                }


                for (int i = 0; i < cats.length(); i++) {
                    JSONObject item = cats.optJSONObject(i);
                    String text = item.optString("text");

                    RoundTextView tv = new RoundTextView(getContext());
                    tv.setTextDirection(isRtl ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
                    // The keyed tag is the one the sheet's show listener compares with catId.
                    tv.setTag(R.id.tag_cat_id, item.optInt("id"));
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding((int) padding, 0, (int) padding, 0);
                    tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cat_tab_light_shape));
                    tv.setRadius(roundCorner);
                    tv.setText(text);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gpt_dialog_tab_text));
                    // setTag without a key is stored apart from the keyed tag_cat_id tag, so both
                    // values remain on the view.
                    tv.setTag("skin:black_252525:textColor|skin:btn_up_bg:background");
                    tv.setTextSize(15);
                    tv.setTypeface(typeface);

                    // Sheet tabs use a fixed rule whatever the direction: right margin padding on
                    // every tab, and left margin padding only on the last tab.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) height);
                    lp.rightMargin = (int) padding;

                    if (i == cats.length() - 1) {
                        lp.leftMargin = (int) padding;
                    } else {
                        lp.leftMargin = 0;
                    }

                    dialogBinding.contentLayout.addView(tv, lp);

                    // A sheet tab moves the highlight and reloads the list only when its category
                    // differs from catId.
                    tv.setOnClickListener(view -> selectTab(tv, item, view));
                }

                // After 500 ms, RTL layouts scroll right by 9999999 px, far past any row width, so
                // the row moves to its far end; LTR scrolls by 0.
                binding.chipScroller.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean isRtl = isRtl();
                        binding.chipScroller.scrollBy(isRtl ? 9999999 : 0, 0);
                    }
                }, 500);

                dialogBinding.tabScroll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean isRtl = isRtl();
                        dialogBinding.tabScroll.scrollBy(isRtl ? 9999999 : 0, 0);
                    }
                }, 500);

            }

            // The highlight moves even when the tapped tab is already the current category; only
            // the reload is skipped in that case.
            private void selectTab(RoundTextView tv, JSONObject item, View view) {
                vibrateFeedback();
                if (selectedCatView != null) {
                    selectedCatView.setSelected(false);
                }

                tv.setSelected(true);
                selectedCatView = tv;

                if (item.optInt("id") == catId) {
                    return;
                }

                catId = item.optInt("id");
                loadTipsList();
            }

            // Opens the sheet and switches category. The show listener is delivered through a
            // message posted by show(), so by the time it reads catId the new id is already set.
            private void selectCategory(JSONObject item, View view) {
                vibrateFeedback();
                bottomSheetDialog.show();
                if (item.optInt("id") == catId) {
                    return;
                }

                catId = item.optInt("id");

                loadTipsList();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public JSONArray history;

    /**
     * Loads the short tips for the planets view and keeps both the raw array and its text list. It
     * runs on the first onPageResume and again after a language or night-mode change.
     */
    public final void loadShortTips() {
        RequestParams params = new RequestParams(AiContext.getApiUrl() + "/app/gpt/getShortTipsList");
        params.addHeader("project", String.valueOf(AiContext.sdkType));
        params.addHeader("lang", lang);

        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                JSONObject json = null;
                try {
                    json = new JSONObject(result);
                } catch (JSONException e) {
                }

                if (json == null) {
                    return;
                }

                if (json.optInt("code") != 1) {
                    return;
                }
                JSONObject data = json.optJSONObject("data");

                shortTipsArray = data.optJSONArray("list");

                shortTips = new ArrayList<>();

                for (int i = 0; i < shortTipsArray.length(); i++) {
                    JSONObject item = shortTipsArray.optJSONObject(i);
                    String text = item.optString("text");

                    shortTips.add(text);
                }

                planetAdapter.setNewData(shortTips);

            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public final String getLangCode() {
        return LangManager.getInstance().getLang();
    }

    /**
     * Runs on the UI handler to end an answer. It clears writing, then looks at the last message
     * only if it is not from the user: a blank or still "..." answer is removed, and any other is
     * marked finished and saved. A trailing user message is left as is.
     */
    private void finishWriting() {
        writing.set(false);
        if (chatAdapter.getData() == null || chatAdapter.getData().isEmpty()) {
            return;
        }

        GptModel lastMessage = chatAdapter.getData().get(chatAdapter.getData().size() - 1);
        if (!lastMessage.role.equals("user")) {
            lastMessage.isWriting = false;
            if (TextUtils.isEmpty(lastMessage.content.trim()) || lastMessage.content.equals("...")) {
                chatAdapter.remove(chatAdapter.getData().size() - 1);
            } else {
                chatAdapter.setData(chatAdapter.getData().size() - 1, lastMessage);
                getHistoryBox().put(lastMessage);
            }
        }

        refreshChatView();
    }

    /**
     * Socket callbacks call this from their own thread; posting keeps every adapter change on
     * uiHandler.
     */
    public final void finishWritingAsync() {
        uiHandler.post(() -> finishWriting());
    }

    public long lastScrollTime;

    /**
     * Posts a scroll to the bottom by a huge offset, sets the header height by whether messages
     * exist, and expands the app bar only when the list is empty.
     */
    public final void refreshChatView() {
        binding.messageList.post(new Runnable() {
            @Override
            public void run() {
                // 999999999 px is far beyond any list height, so the list scrolls until its end.
                binding.messageList.smoothScrollBy(0, 999999999);
            }
        });

        int count = chatAdapter.getData().size();

        updateHeaderHeight(count > 0);

        binding.appBar.post(new Runnable() {
            @Override
            public void run() {
                binding.appBar.setExpanded(count == 0);
            }
        });

    }

    /**
     * Used by animateTipToInput to start the flight animation on a later loop pass, after the tip
     * view has been added.
     */
    public Handler animHandler = new Handler();

    /**
     * Id of the GptParentModel being shown, or -1 for none. addChatMessage sets it on the first
     * stored message, loadParent sets it on a switch, and a delete resets it.
     */
    public volatile ObservableLong currentParentId = new ObservableLong(-1L);


    /**
     * Builds the chat request from a TreeMap, so keys are kept in alphabetical order for both
     * Sign.sign and the Gson output. Source and target are both set to the question's language.
     * The previous messages go as the string form of history, or "[]" when buildHistory has not
     * run yet.
     */
    public final void sendSocketMessage(String lang, String text) {
        TreeMap<String, Object> treeMap = new TreeMap<>();

        treeMap.put("from", lang);
        treeMap.put("to", lang);
        treeMap.put("text", text);
        treeMap.put("session_id", System.currentTimeMillis());
        treeMap.put("messages", history == null ? "[]" : history.toString());
        treeMap.put("userId", AiContext.getUserId());
        treeMap.put("appId", AiContext.appId);
        treeMap.put("type", 0);
        treeMap.put("timestamp", System.currentTimeMillis());

        // The map goes to Sign.sign before serializing, so whatever it adds is part of the sent
        // message.
        Sign.sign(treeMap);

        String message = new Gson().toJson(treeMap);
        Log.d(logTag, "sendSocket: ");
        // Called from onConnected, so the socket is already open when this runs.
        socketManager.sendMessage(message);
    }

    public Handler uiHandler = new Handler();

    /**
     * Created on the first sendQuestion with the user id in its URL and reused afterwards,
     * including after a disconnect.
     */
    public WebSocketManager socketManager;

    public int pageCount = 0;

    /**
     * Reset to false when a connection opens and set to true by each text message.
     */
    public volatile boolean streaming = false;

    /**
     * Callbacks to the host: open the drawer, report a changed parent id, stop music before
     * recording, and open login.
     */
    public interface GptPageListener {
        void opDrawer();

        void syncParentId(long parentId);

        void stopMusic();

        void intentLogin();
    }

    public GptPageListener pageListener;

    public final Box<GptParentModel> getParentBox() {
        return ObjectBox.getInstance(getContext()).boxFor(GptParentModel.class);
    }

    public void setPageListener(GptPageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Switches to another stored conversation. Clearing writing makes any chunk still arriving for
     * the old one get dropped. Messages left flagged isWriting are cleared and saved. When the
     * view does not exist yet, only the id is kept, and initView loads that conversation later.
     */
    public void loadParent(long parentId) {
        currentParentId.set(parentId);
        writing.set(false);

        List<GptModel> list = new ArrayList<>();

        if (parentId != -1 && getHistoryBox() != null) {
            list = getHistoryBox().query(GptModel_.parent_id.equal(parentId)).build().find();
        }

        for (int i = 0; i < list.size(); i++) {
            GptModel m = list.get(i);
            if (m.isWriting) {
                m.isWriting = false;
                getHistoryBox().put(m);
            }
        }

        if (chatAdapter != null) {
            chatAdapter.setNewData(list);
            refreshChatView();
            buildHistory();
        }
    }

    public final String getLangString(int id) {
        return LangManager.getString(id);
    }

    /**
     * Needs initView to have set vibrator, so it can only run after the view is built.
     */
    public final void vibrateFeedback() {
        vibrator.vibrate(new long[]{0, 30, 0, 0}, -1);// 0-延迟多少毫秒后执行，30-振动多少毫秒，-1-只执行一次，不循环
    }

    /**
     * Re-asks the message just above the clicked answer, with its language. This appends a new
     * user and assistant pair and leaves the old answer in place.
     */
    @Override
    public void onMoreItemClick(int parentPosition) {
        if (chatAdapter == null) {
            return;
        }

        GptModel previous = chatAdapter.getData().get(parentPosition - 1);
        sendQuestion(previous.content, previous.from);
    }

    /**
     * Picks the language with the most characters counted, with ties going to zh first and then
     * en. For example, "hello 你好" gives cn 2, en 5, ar 0, so en; an empty string gives all zeros,
     * so zh.
     */
    public final String detectLang(String sourceText) {
        int cn = MyTxtUtil.countChineseChars(sourceText);
        int ar = MyTxtUtil.countArabicChars(sourceText);
        int en = MyTxtUtil.countLatinLetters(sourceText);

        //语言判断
        String lang = "ug";
        if (cn >= en && cn >= ar) {
            lang = "zh";
        } else if (en >= ar) {
            lang = "en";
        } else {
            lang = "ug";
        }

        return lang;
    }

    public final Box<GptModel> getHistoryBox() {
        return ObjectBox.getInstance(getContext()).boxFor(GptModel.class);
    }

    public Vibrator vibrator;

    public MyPlanetAdapter planetAdapter;

    /**
     * Reads the language and the night-mode setting ("1" means night) before initView, because the
     * tab and tip code uses both.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gpt, container, false);
        binding.setLifecycleOwner(this);
        binding.setFragment(this);

        lang = getLangCode();
        nightMode = SharedPreferencesUtils.getNightMode(getActivity()).equals("1");

        initView();

        return binding.getRoot();
    }

    /**
     * Stops speech when the page pauses, but only when a page listener is attached, the same
     * condition that allows speech to start.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (pageListener == null) {
            return;
        }

        if (VoicePlayUtil.getInstance(getContext()).isPlaying()) {
            VoicePlayUtil.getInstance(getContext()).stop();
        }

    }

    /**
     * Flies a copy of a tapped short tip from the planet to the input field along a curve while it
     * shrinks to nothing. It resets tipText and the done tag first, so fetchTip and the animation
     * end can tell which one finished first.
     */
    public final void animateTipToInput(View view, String text) {

        tipText = "";
        binding.inputEdit.setTag(R.id.tag_anim_done, false);

        TextView tipView = new UIText(getContext());

        tipView.setTextSize(getResources().getDimensionPixelOffset(R.dimen.gpt_tip_text_size));
        tipView.setText(text);
        tipView.setTextColor(SharedPreferencesUtils.getNightMode(getActivity()).equals("1") ? Color.WHITE : Color.BLACK);

        binding.constraintRoot.addView(tipView);

        int[] rootLoc = new int[2];
        binding.constraintRoot.getLocationInWindow(rootLoc);

        int[] startLoc = new int[2];
        view.getLocationInWindow(startLoc);

        int[] endLoc = new int[2];
        binding.inputEdit.getLocationInWindow(endLoc);

        // All positions are converted to constraintRoot's coordinates, and the translations assume
        // the added view starts at the root's top-left corner.
        float startX = startLoc[0] - rootLoc[0];
        float startY = startLoc[1] - rootLoc[1];
        float endX = endLoc[0] - rootLoc[0];
        float endY = endLoc[1] - rootLoc[1];

        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point sits halfway across at the start height, so the curve leaves the
        // planet level and bends down or up toward the input.
        float middleX = (startX + endX) / 2;
        float middleY = startY;
        path.quadTo(middleX, middleY, endX, endY);

        PathMeasure measure = new PathMeasure(path, false);

        animHandler.post(new Runnable() {
            @Override
            public void run() {
                float distance = measure.getLength();
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, distance);
                valueAnimator.setDuration(400);
                valueAnimator.setInterpolator(new AccelerateInterpolator());

                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();

                        // Scale falls from 1 to 0 along the path as 1 - value / distance; halfway
                        // along, the tip is drawn at half size.
                        tipView.setScaleX((100 - (value * 100) / distance) / 100);
                        tipView.setScaleY((100 - (value * 100) / distance) / 100);

                        measure.getPosTan(value, pos, null);
                        tipView.setTranslationX(pos[0]);
                        tipView.setTranslationY(pos[1]);

                    }
                });
                valueAnimator.start();

                // Adding the listener after start() still delivers the end callback, because the
                // animation ends only later.
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // At the end the done tag is set, the fetched text is shown if it arrived
                        // first, the flying view is removed, and the input pulses from 1 to 1.3 to
                        // 1 over 200 ms.
                        binding.inputEdit.setTag(R.id.tag_anim_done, true);

                        if (!tipText.equals("")) {
                            binding.inputEdit.setText(tipText);
                        }

                        binding.constraintRoot.removeView(tipView);

                        ValueAnimator anim = ValueAnimator.ofFloat(1, 1.3f, 1).setDuration(200);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                Float value = (Float) animator.getAnimatedValue();
                                binding.inputEdit.setScaleX(value);
                                binding.inputEdit.setScaleY(value);
                            }
                        });
                        anim.start();

                    }
                });

            }
        });


    }

    /**
     * Keeps the toggle icon, the visible input and the keyboard in step with textMode. The
     * keyboard is hidden only when it is detected as open, because hideKeyboard is a toggle.
     */
    public final void setTextMode(boolean textMode) {
        this.textMode = textMode;
        binding.sendButton.setImageResource(this.textMode ? R.drawable.gpt_voice_mode_icon : R.drawable.gpt_keyboard_icon);
        binding.inputEdit.setVisibility(this.textMode ? View.VISIBLE : View.GONE);
        binding.inputLayout.setVisibility(this.textMode ? View.GONE : View.VISIBLE);

        if (textMode) {
            showKeyboard(binding.inputEdit);
        } else {
            if (isKeyboardShown()) {
                hideKeyboard();
            }
        }

    }

    /**
     * Handles hold-to-talk. A press checks the audio permission and login, then starts recording;
     * moving above the view's top edge arms a cancel and moving back disarms it; release or cancel
     * stops. Returning true on a press keeps the rest of the gesture coming here; a blocked press
     * is consumed without recording.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {


            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // When the app config's isWaitingVer is true, an explanation dialog is shown
                // first; otherwise the permission is requested straight away and a toast appears
                // if the request returns false.
                if (AppConfigUtils.Companion.getInstance(activity).getConfig().isWaitingVer()) {
                    PermissionAskDialog.Companion.show(getActivity(), LangManager.getString(R.string.record_permission_tip), new PermissionDialogListener(this));
                } else {
                    boolean enabled = RxUtils.create(activity).requestPermission("录音");
                    if (!enabled) {
                        Toast.makeText(activity, "启用录音权限", Toast.LENGTH_SHORT).show();
                    }
                }

                return true;
            }

            if (pageListener != null) {
                pageListener.stopMusic();
            }

            // When AiContext.isLoggedIn() is false, the press goes to intentLogin, or a toast when no
            // listener is set, instead of recording.
            if (!AiContext.isLoggedIn()) {

                if (pageListener != null) {
                    pageListener.intentLogin();
                } else {
                    Toast.makeText(activity, "请登录", Toast.LENGTH_SHORT).show();
                }

                return true;
            }

            // Which view was pressed sets the direction: suggestionLayout records ug into zh, any
            // other records zh into ug.
            boolean fromUyghur = view == binding.suggestionLayout;

            boolean success = startVoiceRecognition(fromUyghur ? "ug" : "zh", fromUyghur ? "zh" : "ug");

            if (!success) {
                return false;
            }

            return true;

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Event y is relative to the touched view, so a negative value means the finger is
            // above its top edge.
            if (event.getY() < 0) {
                showVoiceCancelUi();
            } else {
                resetVoiceUi();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            stopVoiceRecognition();
        }

        return false;
    }

    /**
     * Requests the audio permission like onTouch's direct branch, but without the toast on
     * refusal.
     */
    void requestRecordPermission() {
        RxUtils.create(activity).requestPermission("录音");
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Shows random tips: catId goes to -1 and the list is reloaded on every click.
     */
    private void onTipsClick(View view) {
        catId = -1;
        bottomSheetDialog.show();
        loadTipsList();
    }


    private void onExpandClick(View view) {
        binding.appBar.setExpanded(true);
    }


    /**
     * Stops the current answer. writing becomes false so later chunks are dropped, the adapter's
     * next write-finished callback only unregisters itself, and the socket is closed; the next
     * question reconnects on the same manager.
     */
    private void onStopClick(View view) {

        chatAdapter.setOnWriteListener(this::cancelWriting);
        finishWritingAsync();

        if (socketManager != null) {
            socketManager.disconnect();
        }

    }

    /**
     * Asks for confirmation before deleting the open conversation.
     */
    private void onDeleteClick(View view) {


        YesNoDialog dialog = new YesNoDialog(getContext(), "deleteGpt");
        dialog.setItemClickListener(new YesNoDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {

                // this::cancelWriting here refers to the anonymous listener's own cancelWriting
                // below, which likewise unregisters the adapter's write listener.
                chatAdapter.setOnWriteListener(this::cancelWriting);
                finishWritingAsync();

                if (socketManager != null) {
                    socketManager.disconnect();
                }

                dialog.dismiss();
                getParentBox().remove(currentParentId.get());

                try {
                    // A failing removal of the messages is ignored, so the rest of the reset still
                    // runs.
                    getHistoryBox().query(GptModel_.parent_id.equal(currentParentId.get())).build().remove();
                } catch (Exception e) {
                }

                chatAdapter.setNewData(new ArrayList<>());
                currentParentId.set(-1);
                updateHeaderHeight(false);
                binding.appBar.setExpanded(true);


                if (pageListener != null) {
                    pageListener.syncParentId(-1);
                }
            }

            private void cancelWriting() {
                chatAdapter.setOnWriteListener(null);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Finishes the host activity; this handler is attached to shareButton.
     */
    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * Flips between text and voice input. In text mode the keyboard is requested here and again
     * inside setTextMode.
     */
    private void onToggleInputClick(View view) {

        textMode = !textMode;

        if (textMode) {
            showKeyboard(binding.inputEdit);
        }

        setTextMode(textMode);
    }

    /**
     * Sends the trimmed input. Empty input is ignored. When not logged in, the host is asked to
     * log in and the text stays in the field.
     */
    private void onSendClick(View view) {
        String text = binding.inputEdit.getText().toString().trim();

        if (text.length() == 0) {
            return;
        }

        if (!AiContext.isLoggedIn()) {

            if (pageListener != null) {
                pageListener.intentLogin();
            }

            return;
        }

        binding.inputEdit.setText("");

        dismissKeyboard();

        sendQuestion(text, detectLang(text));

    }


    private void onDrawerClick(View view) {
        if (pageListener != null) {
            pageListener.opDrawer();
        }
    }


    /**
     * Adds a message on the UI handler. A real message is stored: the first one creates a parent
     * titled with its text, and later ones retitle that parent. The "..." placeholder is shown but
     * not stored and does not touch the parent. Non-user messages start with isWriting set.
     */
    public final void addChatMessage(String from, String role, String text) {

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    GptModel model = new GptModel(role, text, from);

                    if (!text.equals("...")) {
                        if (currentParentId.get() == -1) {
                            GptParentModel parent = new GptParentModel(text, "");
                            // ObjectBox assigns the new id to parent.id during put, which is why
                            // the id can be read on the next line.
                            getParentBox().put(parent);
                            currentParentId.set(parent.id);
                        } else {
                            GptParentModel parent = getParentBox().get(currentParentId.get());
                            parent.title = text;
                            getParentBox().put(parent);
                        }
                        model.parent_id = currentParentId.get();
                        getHistoryBox().put(model);
                    }

                    model.parent_id = currentParentId.get();
                    model.isWriting = !role.equals("user");


                    chatAdapter.addData(model);
                    refreshChatView();
                }
            }
        });


    }

    /**
     * Adds one streamed chunk to the last message, the assistant placeholder. The first chunk
     * replaces "..." and later ones are appended; for example, "Hel" then "lo" turns "..." into
     * "Hello".
     */
    private void appendWritingText(String text) {
        // A chunk still on its way when the answer was stopped (writing already false) is dropped.
        if (!writing.get()) {
            return;
        }
        GptModel model = chatAdapter.getData().get(chatAdapter.getData().size() - 1);

        if (!model.content.equals("...")) {
            model.content = model.content + text;
        } else {
            model.content = text;
        }

        model.isWriting = true;

        chatAdapter.setData(chatAdapter.getData().size() - 1, model);
        refreshChatView();
    }

    /**
     * The adapter for the message list. Socket threads reach it through posted runnables.
     */
    public volatile GptAdapter chatAdapter;

    /**
     * Chunks arrive on the socket thread and are posted so the adapter is changed only on
     * uiHandler.
     */
    public final void appendWritingAsync(String text) {
        uiHandler.post(() -> appendWritingText(text));
    }

    /**
     * Waits for a layout pass where topContent has a real height, then removes itself. Hiding pins
     * the header to gpt_header_height with the scroll and exit-until-collapsed flags. Otherwise the
     * header matches the content height and the no-scroll flag stops it scrolling.
     */
    public final void updateHeaderHeight(boolean isHide) {

        binding.topContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int contentHeight = binding.topContent.getHeight();

                if (contentHeight == 0) {
                    return;
                }

                // The listener is removed before the layout params change, because setLayoutParams
                // starts another layout pass that would otherwise call it again.
                binding.topContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapseLayout.getLayoutParams();


                params.height = isHide ? getResources().getDimensionPixelSize(R.dimen.gpt_header_height) : contentHeight;
                params.setScrollFlags(isHide ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED : AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                binding.collapseLayout.setLayoutParams(params);

            }
        });

    }


    /**
     * Starts one question and answer. It sets writing, posts the user message and then the "..."
     * placeholder in that order, so the parent exists before the answer. The socket is connected
     * on a new thread; onConnected sends the question with the current history, chunks grow the
     * placeholder, and a final message hands the complete answer to handleResponse.
     */
    public final void sendQuestion(String text, String lang) {

        Log.d(logTag, "socket: ");

        writing.set(true);
        addChatMessage(lang, "user", text);
        addChatMessage(lang, "assistant", "...");

        if (socketManager == null) {
            socketManager = new WebSocketManager(AiContext.wsUrl + "api/v2/chat?userId=" + AiContext.getUserId());
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                socketManager.connect();
                socketManager.setListener(new WebSocketManager.WebSocketListener() {

                    // Completes an answer on the UI handler. If no chunk ever arrived, the
                    // placeholder is removed; otherwise the full text goes into org and the
                    // message and the parent's content are saved. If the adapter is still writing
                    // out text, finishing waits for its write-finished callback; otherwise it
                    // happens at once.
                    private void handleResponse(String content) {
                        synchronized (this) {

                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {

                                    GptModel model = chatAdapter.getData().get(chatAdapter.getData().size() - 1);

                                    if (model.content.equals("...")) {
                                        chatAdapter.remove(chatAdapter.getData().size() - 1);
                                        finishWritingAsync();
                                        return;
                                    }

                                    model.org = content;
                                    chatAdapter.setData(chatAdapter.getData().size() - 1, model);

                                    model.parent_id = currentParentId.get();
                                    getHistoryBox().put(model);

                                    GptParentModel parent = getParentBox().get(currentParentId.get());
                                    parent.content = model.content;
                                    getParentBox().put(parent);
                                }
                            });

                            if (chatAdapter.isWriting()) {
                                chatAdapter.setOnWriteListener(new GptAdapter.OnWriteListener() {
                                    @Override
                                    public void onWriteFinished() {
                                        chatAdapter.setOnWriteListener(null);
                                        finishWritingAsync();
                                    }
                                });
                            } else {
                                finishWritingAsync();
                            }

                            // Rebuilt after each answer so the next question carries this
                            // exchange: posted after the block above, which stores the answer.
                            uiHandler.post(() -> buildHistory());

                        }
                    }

                    // The question is sent only after the connection opens, using the history
                    // built after the previous answer.
                    @Override
                    public void onConnected(Map<String, List<String>> headers) {
                        Log.d(logTag, "onConnected: ");
                        streaming = false;
                        sendSocketMessage(lang, text);
                    }

                    @Override
                    public void onTextMessage(String message) {
                        Log.d(logTag, "onTextMessage: " + message);

                        streaming = true;

                        try {

                            String text = "";

                            JSONObject json = new JSONObject(message);
                            // A missing code reads as 0. Any code other than 200 leaves text ""
                            // and still reaches handleResponse.
                            if (json.optInt("code", 0) == 200) {
                                JSONArray array = json.optJSONArray("data");
                                // When data is not an array, it is one streamed chunk that gets
                                // appended, and handleResponse is not called.
                                if (array == null) {

                                    message = json.optString("data");

                                    appendWritingAsync(message);

                                    return;
                                } else {
                                    // When data is an array, its element at index 1 holds the
                                    // complete answer in "content".
                                    JSONObject obj = array.optJSONObject(1);
                                    text = obj.optString("content");
                                }
                            }
                            handleResponse(text);
                        } catch (JSONException e) {
                            // A message that cannot be parsed ends the answer.
                            finishWritingAsync();
                        }

                    }

                    @Override
                    public void onDisConnect() {
                        Log.d(logTag, "onDisConnect: ");
                    }

                    @Override
                    public void onError(WebSocketException exception) {
                        // A socket error ends the answer with whatever text has already arrived.
                        finishWritingAsync();
                    }
                });
            }
        }).start();


    }

    /**
     * Redraws the list on every resume and loads short tips on the first one. When the language or
     * night mode has changed since the last check, both are refreshed and the tabs and short tips
     * are requested again with the new language header.
     */
    @Override
    public void onPageResume() {
        super.onPageResume();

        if (chatAdapter!=null){
            chatAdapter.notifyDataSetChanged();
        }

        if (firstLoad) {
            loadShortTips();
            firstLoad = false;
        }

        if (!lang.equals(getLangCode()) || nightMode != SharedPreferencesUtils.getNightMode(getActivity()).equals("1")) {
            lang = getLangCode();
            nightMode = SharedPreferencesUtils.getNightMode(getActivity()).equals("1");
            loadTipCategories();
            loadShortTips();
        }
    }

}
