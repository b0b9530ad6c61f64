/*
 * Shows one question in a fragment: its text, type, media, shuffled options, the answer block and
 * the comments, and it reports answers to the host through OnClickItem. onCreate reads id and
 * position and registers with EventBus. onViewCreated then runs init (views, listeners, adapters),
 * initData (arguments, preferences, theme, text direction, labels) and setHomeData. setHomeData
 * binds the bean it already has, or fetches it by questionId, letters and shuffles its options,
 * and then binds. A tap on a judge or single-choice option reveals the answer at once, while
 * multi-select waits for the show-answer button. EventBus codes change the theme, font level or
 * autoNext, or reload the question.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QuastionCommentApi;
import com.dorvidor.mashinam.http.request.QuestionDetailApi;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.QuastionCommentBean;
import com.dorvidor.mashinam.http.response.QuestionDetailBean;
import com.dorvidor.mashinam.ui.activity.QuestionActivity;
import com.dorvidor.mashinam.ui.adapter.CommentAdapter2;
import com.dorvidor.mashinam.ui.adapter.QuestionOptionsAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.MyJzvdStd;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Implements StatusAction by handing back hintLayout; showLoading and showComplete, which
 * setHomeData calls, are not declared in this class and reach it through that interface.
 */
public class QuestionFragment1 extends Fragment implements StatusAction {

    /**
     * Host callback: onItemTrue gets 1 after a correct answer and 2 after a wrong one, and
     * onClickLike gets this fragment's position 400 ms after an answer when the autoNext and
     * kaoshi rules allow it.
     */
    public interface OnClickItem {
        void onClickLike(int position);

        void onItemTrue(int isTrue);
    }

    /**
     * Static, so one value is shared by every instance; when true, bindQuestion shows and fills
     * the answer block even for a question whose isLook is still false.
     */
    public static boolean showAnswers;

    /**
     * Inflated in onCreateView; init looks every view up on it, so init must run after
     * onCreateView.
     */
    public View rootView;
    /**
     * Comes from the "id" argument or saved state; setHomeData fetches by it only when homeData is
     * null.
     */
    public String questionId;
    /**
     * Index of this question in the host; set in onCreate and again from arguments in initData,
     * matched against the index of event 123, and passed to onClickLike and updateHomeDataItem.
     */
    public int position = 0;
    /**
     * Refreshed in onResume; when the image viewer closes, dark status bar text and icons are
     * restored only if this is false.
     */
    public boolean nightMode = false;

    /**
     * Set in onCreate only when the host activity is a QuestionActivity; when null, bindQuestion
     * skips pushing a fetched bean back to it.
     */
    public QuestionActivity questionActivity;
    /**
     * The question on screen; it comes from the "data" argument, setQuestionAndLoad, events 123
     * and 124 or a fetch, and option taps change its options list in place.
     */
    public QuestionDetailBean homeData;

    /**
     * Theme index used by updateTheme: 1 to 4 each have a background and button colour, and 1 and
     * 2 also get black text.
     */
    public int colorStyle = 1;
    public MyJzvdStd videoPlayer;
    public RoundCornerImageView coverImage;
    public RecyclerView optionsRecyclerView;
    public RecyclerView commentRecyclerView;
    public TextView questionText;
    public TextView typeLabel;
    public LinearLayout answerLayout;
    public ShapeTextView answerText;
    public TextView skillsLabel;
    public TextView explainText;
    public ShapeTextView shapeAnswerButton;
    public TextView testingCentreLabel;
    public TextView keywordsText;
    public TextView faultRateLabel;
    public TextView analysisLabel;
    public TextView interactiveLabel;
    public TextView breakDownLabel;
    public TextView difficultyLabel;
    public NiceRatingBar ratingBar;
    public ShapeTextView showAnswerButton;
    public ShapeLinearLayout likeLayout;
    public HintLayout hintLayout;
    public LinearLayout keywordsLayout;
    public LinearLayout explainLayout;
    public QuestionOptionsAdapter optionsAdapter;
    public CommentAdapter2 commentAdapter;
    /**
     * The answer paths call it without a null check, so setOnClickItem must be called before the
     * user can answer.
     */
    public OnClickItem onClickItem;

    /**
     * Loaded by initData; optString gives an empty string for a missing key, so an absent label
     * shows blank rather than failing, but bindQuestion and updateAnswerViews need the object
     * itself to be non-null.
     */
    public JSONObject translations;
    /**
     * Fetches the comments for homeData once: it returns early with no question or when the
     * adapter already holds comments, so the repeated calls from refreshData and the events do not
     * refetch. A failure is ignored and null data leaves the list as it was.
     */
    public final void loadComments() {
        if (homeData == null) {
            return;
        }
        if (commentAdapter.getData() != null && commentAdapter.getData().size() > 0) {
            return;
        }
        // String concatenation turns the question id into the text the request takes.
        EasyHttp.post(this).api(new QuastionCommentApi().setId(homeData.getQuestionId() + "")).request(
                new OnHttpListener<HttpData<List<QuastionCommentBean>>>() {
                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void onSucceed(HttpData<List<QuastionCommentBean>> result) {
                        if(result.getData() != null){
                            commentAdapter.setData(result.getData());
                        }
                    }
                });
    }

    public int getPosition() {
        return position;
    }


    /**
     * Drops the listed tags and entities instead of decoding them, so "<p>a&nbsp;b</p>" becomes
     * "ab" and "&lt;" vanishes. html must not be null.
     */
    public String stripHtml(String html) {
        return html.replaceAll("<p>", "")
                .replaceAll("</p>", "")
                .replaceAll("&nbsp;", "")
                .replaceAll("&gt;", "")
                .replaceAll("&lt;", "")
                .replaceAll("<br/>", "");
    }

    /**
     * Registered as the comment adapter's click listener in initRecyclerView2; its body is empty,
     * so a tap on a comment changes nothing here.
     */
    public static void onCommentClick(int position) {
        // 评论点击事件
    }

    /**
     * Builds the answer line from the newkey of each right option in display order, joined with
     * commas: with right options keyed X and Y it reads the_answer text, then ": X,Y". It also
     * fills both explanations, shows keywords only when present and sets the difficulty stars.
     */
    public final void updateAnswerViews() {
        List<String> answers = new ArrayList<>();
        for (int i = 0; i < homeData.getShuffleOptions().size(); i++) {
            if (homeData.getShuffleOptions().get(i).isRight()) {
                answers.add(homeData.getShuffleOptions().get(i).getNewkey());
            }
        }
        String joinedAnswers = TextUtils.join(",", answers);
        answerText.setText(translations.optString("the_answer") + ": " + joinedAnswers);
        // stripHtml is run before Html.fromHtml, so getExplain and getConciseExplain must not
        // return null.
        explainText.setText(Html.fromHtml(stripHtml(homeData.getExplain())));
        shapeAnswerButton.setText(Html.fromHtml(stripHtml(homeData.getConciseExplain())));
        if (!TextUtils.isEmpty(homeData.getKeywords())) {
            keywordsText.setText(homeData.getKeywords());
            keywordsLayout.setVisibility(View.VISIBLE);
        } else {
            keywordsLayout.setVisibility(View.GONE);
        }
        // The explain layout is hidden on every call, though its text has just been set.
        explainLayout.setVisibility(View.GONE);
        ratingBar.setRating(homeData.getDifficulty());
    }

    /**
     * Index 0 to 6 into the sizes table in bindQuestion and the 117 event; the question text gets
     * sizes[fontSize] + 3 sp, so the default 2 gives 13 + 3 = 16, and any value outside 0 to 6
     * throws ArrayIndexOutOfBoundsException.
     */
    public int fontSize = 2;
    /**
     * Binds a bean to the views, and does nothing when the bean is null or the fragment is not
     * added. updateAdapter is true only after a fetch, and then the bean is also stored in the
     * activity's list at this position.
     */
    public final void bindQuestion(@NonNull QuestionDetailBean homeData, boolean updateAdapter) {
        if (homeData == null) return;
        if (!isAdded() || isDetached()) return;
        if (updateAdapter)
            if (questionActivity != null) {
                questionActivity.updateHomeDataItem(position, homeData);
            }
        questionText.setText(homeData.getQuestion());
        // A stored login with is_dev equal to 1 makes the type label selectable and appends the
        // id, so a judge question with id 57 reads the judge text followed by " (57)".
        LoginBean loginBean = SharedPreferencesUtils.getUserInfo(requireContext());
        boolean isDev = false;
        if (loginBean != null) {
            if (loginBean.is_dev == 1) {
                isDev = true;
            }
        }
        typeLabel.setTextIsSelectable(isDev);

        // Option types 0, 1 and 2 are handled; any other value leaves the label, the show-answer
        // button and ColorShow as they were. Judge and single choice never show the button,
        // because a tap answers at once.
        switch (homeData.getOptionType()) {
            case 0: // 判断题
                if (isDev)
                    typeLabel.setText(translations.optString("judge") + " (" + homeData.getQuestionId() + ")");
                else
                    typeLabel.setText(translations.optString("judge"));
                showAnswerButton.setVisibility(View.GONE);
                optionsAdapter.ColorShow = true;
                break;
            case 1: // 单选题
                if (isDev)
                    typeLabel.setText(translations.optString("the_radio") + " (" + homeData.getQuestionId() + ")");
                else
                    typeLabel.setText(translations.optString("the_radio"));
                showAnswerButton.setVisibility(View.GONE);
                optionsAdapter.ColorShow = true;
                break;
            case 2: // 多选题
                if (isDev)
                    typeLabel.setText(translations.optString("multi_select") + " (" + homeData.getQuestionId() + ")");
                else
                    typeLabel.setText(translations.optString("multi_select"));

                // For multi-select the button stays until the question is answered, and ColorShow
                // follows isLook so colours stay hidden until then.
                if (homeData.isLook()) {
                    showAnswerButton.setVisibility(View.GONE);
                } else {
                    showAnswerButton.setVisibility(View.VISIBLE);
                }
                optionsAdapter.ColorShow = homeData.isLook();
                break;
        }

        // Options are shown in their stored order, which setHomeData shuffled once after the
        // fetch.
        optionsAdapter.setData(homeData.getShuffleOptions());

        // The answer block appears once this question is answered or when the shared showAnswers
        // flag is on.
        if (homeData.isLook() || showAnswers) {
            answerLayout.setVisibility(View.VISIBLE);
            updateAnswerViews();
        } else {
            answerLayout.setVisibility(View.GONE);
        }

        // Same table as in the 117 event handler; font level 4 gives 15 + 3 = 18.
        int[] sizes = {11, 12, 13, 14, 15, 16, 17};
        questionText.setTextSize(sizes[fontSize] + 3);
        // Media naming an .mp4 goes to the video player, whose poster is loaded by Glide from the
        // same URL. Empty media hides both views, and anything else loads into coverImage with a
        // placeholder.
        if (!TextUtils.isEmpty(homeData.getMediaContent()) && homeData.getMediaContent().contains(".mp4")) {
            GlideApp.with(getContext())
                    .load(Utils.getUrl(homeData.getMediaContent()))
                    .into(videoPlayer.posterImageView);
            // Utils.getUrl turns the stored media string into what the player and Glide load, with
            // an empty title.
            videoPlayer.setUp(Utils.getUrl(homeData.getMediaContent()), "");
            coverImage.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
        } else {

            // In this branch only coverImage's visibility is set for non-empty media; videoPlayer
            // keeps the visibility it already had.
            if (TextUtils.isEmpty(homeData.getMediaContent())) {
                videoPlayer.setVisibility(View.GONE);
                coverImage.setVisibility(View.GONE);
            } else {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(homeData.getMediaContent()))
                        .placeholder(R.drawable.bitmap_default_phone)
                        .into(coverImage);
                coverImage.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Pushes colorStyle into both adapters and redraws them, then sets the text colours, the root
     * background and the answer and like-layout colours. A style outside 1 to 4 gets bg1 text and
     * leaves the background and button colours unchanged.
     */
    public final void updateTheme() {
        optionsAdapter.mStyleType = colorStyle;
        commentAdapter.style = colorStyle;
        optionsAdapter.notifyDataSetChanged();
        commentAdapter.notifyDataSetChanged();
        // Styles 1 and 2 use black text; every other value uses the bg1 colour, which is also
        // style 1's background.
        if (colorStyle ==1||colorStyle == 2) {
            typeLabel.setTextColor(getResources().getColor(R.color.black));
            questionText.setTextColor(getResources().getColor(R.color.black));
            answerText.setTextColor(getResources().getColor(R.color.black));
            skillsLabel.setTextColor(getResources().getColor(R.color.black));
            explainText.setTextColor(getResources().getColor(R.color.black));
            shapeAnswerButton.setTextColor(getResources().getColor(R.color.black));
            breakDownLabel.setTextColor(getResources().getColor(R.color.black));
            interactiveLabel.setTextColor(getResources().getColor(R.color.black));
            keywordsText.setTextColor(getResources().getColor(R.color.black));
            analysisLabel.setTextColor(getResources().getColor(R.color.black));
        }else{
            typeLabel.setTextColor(getResources().getColor(R.color.bg1));
            questionText.setTextColor(getResources().getColor(R.color.bg1));
            answerText.setTextColor(getResources().getColor(R.color.bg1));
            skillsLabel.setTextColor(getResources().getColor(R.color.bg1));
            explainText.setTextColor(getResources().getColor(R.color.bg1));
            shapeAnswerButton.setTextColor(getResources().getColor(R.color.bg1));
            breakDownLabel.setTextColor(getResources().getColor(R.color.bg1));
            interactiveLabel.setTextColor(getResources().getColor(R.color.bg1));
            keywordsText.setTextColor(getResources().getColor(R.color.bg1));
            analysisLabel.setTextColor(getResources().getColor(R.color.bg1));
        }
        switch (colorStyle) {
            case 1:
                rootView.setBackgroundResource(R.color.bg1);
                break;
            case 2:
                rootView.setBackgroundResource(R.color.bg2);
                break;
            case 3:
                rootView.setBackgroundResource(R.color.bg3);
                break;
            case 4:
                rootView.setBackgroundResource(R.color.black);
                break;
        }

        // The two text views get a solid fill and likeLayout gets a stroke; intoBackground applies
        // each rebuilt shape as the view's background.
        switch (colorStyle) {
            case 1:
                answerText.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.bgbtn1)).intoBackground();
                shapeAnswerButton.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.bgbtn1)).intoBackground();
                likeLayout.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.bgbtn1)).intoBackground();
                break;
            case 2:
                answerText.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.bgbtn2)).intoBackground();
                shapeAnswerButton.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.bgbtn2)).intoBackground();
                likeLayout.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.bgbtn2)).intoBackground();
                break;
            case 3:
                answerText.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.bgbtn3)).intoBackground();
                shapeAnswerButton.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.bgbtn3)).intoBackground();
                likeLayout.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.bgbtn3)).intoBackground();
                break;
            case 4:
                answerText.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.bgbtn4)).intoBackground();
                shapeAnswerButton.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.bgbtn4)).intoBackground();
                likeLayout.getShapeDrawableBuilder().setStrokeColor(getResources().getColor(R.color.bgbtn4)).intoBackground();
                break;
        }
    }

    /**
     * Rebinds the current bean, or fetches it when none is loaded, and then loads comments if none
     * are present.
     */
    public void refreshData() {
        setHomeData();
        loadComments();
    }

    /**
     * A bean passed in here skips the lettering and shuffling a fetch does, so its options show
     * with whatever abc and newkey values they already carry.
     */
    public void setQuestionAndLoad(QuestionDetailBean questionDetailBean) {
        this.homeData = questionDetailBean;
        setHomeData();
        loadComments();
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    /**
     * Looks up the views, wires the cover and show-answer listeners and creates both adapters
     * last; initData and bindQuestion use those adapters, so this must run before them.
     */
    public final void init() {
        coverImage = rootView.findViewById(R.id.cover_image);
        optionsRecyclerView = rootView.findViewById(R.id.options_recycler_view);
        commentRecyclerView = rootView.findViewById(R.id.comment_recycler_view);
        questionText = rootView.findViewById(R.id.question_text);
        typeLabel = rootView.findViewById(R.id.type_label);
        answerLayout = rootView.findViewById(R.id.answer_layout);
        answerText = rootView.findViewById(R.id.answer_text);
        skillsLabel = rootView.findViewById(R.id.skills_label);
        explainText = rootView.findViewById(R.id.explain_text);
        shapeAnswerButton = rootView.findViewById(R.id.shape_answer_button);
        testingCentreLabel = rootView.findViewById(R.id.testing_centre_label);
        keywordsText = rootView.findViewById(R.id.keywords_text);
        faultRateLabel = rootView.findViewById(R.id.fault_rate_label);
        analysisLabel = rootView.findViewById(R.id.analysis_label);
        difficultyLabel = rootView.findViewById(R.id.difficulty_label);
        interactiveLabel = rootView.findViewById(R.id.interactive_label);
        breakDownLabel = rootView.findViewById(R.id.break_down_label);
        ratingBar = rootView.findViewById(R.id.ratingBar);
        likeLayout = rootView.findViewById(R.id.like_layout);
        showAnswerButton = rootView.findViewById(R.id.show_answer_button);
        keywordsLayout = rootView.findViewById(R.id.keywords_layout);
        explainLayout = rootView.findViewById(R.id.explain_layout);
        videoPlayer = rootView.findViewById(R.id.video_player);
        // A tap opens a full-screen viewer holding only the media string. On show, the status and
        // navigation bars switch to light icons on text_1, and on dismiss they go back to dark
        // icons unless nightMode is set.
        coverImage.setOnClickListener(v -> {
            List<Object> picUrls = new ArrayList<>();
            picUrls.add(homeData.getMediaContent());
            new XPopup.Builder(getContext()).setPopupCallback(new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    ImmersionBar.with(QuestionFragment1.this)
                            .statusBarDarkFont(!nightMode)
                            .navigationBarDarkIcon(!nightMode)
                            .navigationBarColor(R.color.white)
                            .init();
                    super.onDismiss(popupView);
                }

                @Override
                public void onShow(BasePopupView popupView) {
                    ImmersionBar.with(QuestionFragment1.this)
                            .statusBarDarkFont(false)
                            .navigationBarDarkIcon(false)
                            .navigationBarColor(R.color.text_1)
                            .init();
                    super.onShow(popupView);
                }
            }).asImageViewer(null, 0, picUrls,
                    false, false, -1, -1, -1,
                    false, new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        }
                    }, new QiCheImageFragment1.ImageLoader(picUrls)).show().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        });
        // Only bindQuestion's multi-select path makes this button visible. Once isLook is set a
        // click does nothing, and with no option checked it shows a toast instead.
        showAnswerButton.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (!homeData.isLook()) {
                    boolean anyChecked = false;
                    for (int i = 0; i < homeData.getShuffleOptions().size(); i++) {
                        if (homeData.getShuffleOptions().get(i).isCheck()) {
                            anyChecked = true;
                        }
                    }
                    // Revealing turns on the adapter's colours and showAnswer, and setting isLook
                    // makes onOptionClick ignore later taps and makes bindQuestion keep this
                    // button hidden.
                    if (anyChecked) {
                        optionsAdapter.ColorShow = true;
                        optionsAdapter.showAnswer = true;
                        optionsAdapter.notifyDataSetChanged();
                        homeData.setLook(true);
                        answerLayout.setVisibility(View.VISIBLE);
                        showAnswerButton.setVisibility(View.GONE);
                        List<String> answerList = new ArrayList<>();
                        for (int i = 0; i < homeData.getShuffleOptions().size(); i++) {
                            // The answers of all checked options, right or wrong, go into the
                            // list compared with getFactAnswer.
                            if (homeData.getShuffleOptions().get(i).isCheck()) {
                                answerList.add("" + homeData.getShuffleOptions().get(i).getAnswer());
                            }
                        }
                        // Order does not matter: checked answers ["2","1"] against a fact answer
                        // of ["1","2"] count as correct. A right answer triggers the callback when
                        // autoNext is 1 or in kaoshi mode, and a wrong one only when both hold.
                        if (isSameAnswer(answerList, homeData.getFactAnswer())) {
                            onClickItem.onItemTrue(1);
                            if (autoNext == 1) {
                                // The no-argument Handler posts to the looper of the calling
                                // thread, here the click's main thread; position is read when the
                                // runnable runs 400 ms later.
                                Handler handler = new Handler();
                                handler.postDelayed(
                                        () -> onClickItem.onClickLike(position), 400);
                            } else if (checkType.equals("kaoshi")) {
                                Handler handler = new Handler();
                                handler.postDelayed(
                                        () -> onClickItem.onClickLike(position), 400);
                            }
                        } else {
                            onClickItem.onItemTrue(2);
                            if (autoNext == 1) {
                                if (checkType.equals("kaoshi")) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(
                                            () -> onClickItem.onClickLike(position), 400);
                                }
                            }
                        }
                        // Fills the answer block now that it has just become visible.
                        updateAnswerViews();
                    } else {
                        ToastUtils.showShortToast(getContext(), getResources().getString(R.string.please_select_one_option));
                    }

                }
            }
        });

        initRecyclerView();
        initRecyclerView2();
    }

    /**
     * Handles option taps and ignores them once the question is answered. For multi-select a tap
     * only toggles the check: unchecked gives chooiskey 0, checked and right gives 1, checked and
     * wrong gives 2. For judge and single choice the tap answers and reveals at once.
     */
    private void onOptionClick(int pos) {
        if (!homeData.isLook()) {
            if (homeData.getOptionType() == 2) {
                for (int i = 0; i < homeData.getShuffleOptions().size(); i++) {
                    if (pos == i) {
                        if (homeData.getShuffleOptions().get(i).isCheck()) {
                            homeData.getShuffleOptions().get(i).setCheck(false);
                            homeData.getShuffleOptions().get(i).setChooiskey(0);
                        } else {
                            // Inside the pos == i test, pos and i name the same option.
                            homeData.getShuffleOptions().get(pos).setCheck(true);
                            if (homeData.getShuffleOptions().get(i).getIsRight()) {
                                homeData.getShuffleOptions().get(i).setChooiskey(1);
                            } else {
                                homeData.getShuffleOptions().get(i).setChooiskey(2);
                            }
                        }
                    }
                }
                optionsAdapter.notifyDataSetChanged();
            } else {
                // The tapped option's answer becomes the bean's checked answer, and isLook locks
                // out later taps.
                homeData.setCheckAnswer(homeData.getShuffleOptions().get(pos).getAnswer());
                homeData.setLook(true);
                answerLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < homeData.getShuffleOptions().size(); i++) {
                    QuestionDetailBean.ShuffleOptions option = homeData.getShuffleOptions().get(i);
                    if (i == pos) {
                        option.setCheck(true);
                        // The tapped option gets chooiskey 1 when it is the right one and 2
                        // otherwise; every other option gets 1 if it is the right one and 3 if
                        // not. With right answer 2 and a tap on answer 3, the tapped option gets
                        // 2, the answer-2 option gets 1 and the rest get 3.
                        if (homeData.getAnswer() == homeData.getCheckAnswer()
                                && homeData.getCheckAnswer() == homeData.getShuffleOptions().get(i).getAnswer()) {
                            homeData.getShuffleOptions().get(i).setChooiskey(1);
                        } else {
                            homeData.getShuffleOptions().get(i).setChooiskey(2);
                        }
                    } else {
                        option.setCheck(false);
                        if (homeData.getAnswer() == homeData.getShuffleOptions().get(i).getAnswer()) {
                            homeData.getShuffleOptions().get(i).setChooiskey(1);
                        } else {
                            homeData.getShuffleOptions().get(i).setChooiskey(3);
                        }
                    }
                }
                optionsAdapter.notifyDataSetChanged();
                // onItemTrue gets 1 for a correct pick and 2 for a wrong one. After a correct
                // pick, onClickLike(position) is called 400 ms later when autoNext is 1 or in
                // kaoshi mode. After a wrong pick, this happens only when both hold.
                if (homeData.getCheckAnswer() == homeData.getAnswer()) {
                    onClickItem.onItemTrue(1);
                    if (autoNext == 1) {
                        Handler handler = new Handler();
                        handler.postDelayed(
                                () -> likeCurrentPosition(), 400);
                    } else if (checkType.equals("kaoshi")) {
                        Handler handler = new Handler();
                        handler.postDelayed(
                                () -> likeCurrentPositionKaoshi(), 400);
                    }
                } else {
                    onClickItem.onItemTrue(2);
                    if (autoNext == 1) {
                        if (checkType.equals("kaoshi")) {
                            Handler handler = new Handler();
                            handler.postDelayed(
                                    () -> likeCurrentPositionDelayed(), 400);
                        }
                    }
                }
                updateAnswerViews();
            }
        }
    }

    /**
     * Runs 400 ms after a single-choice answer and reads position at that moment; the next two
     * helpers do the same for the kaoshi paths.
     */
    private void likeCurrentPosition() {
        onClickItem.onClickLike(position);
    }

    private void likeCurrentPositionKaoshi() {
        onClickItem.onClickLike(position);
    }
    private void likeCurrentPositionDelayed() {
        onClickItem.onClickLike(position);
    }
    /**
     * Two null lists match, and one null list never matches. Otherwise sorted copies are compared,
     * so the inputs are left untouched, order is ignored and duplicates count: ["1","1"] against
     * ["1","2"] is false.
     */
    public boolean isSameAnswer(List<String> list1, List<String> list2) {
        if (list1 == null && list2 == null) {
            return true;
        }
        if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }

        List<String> sortedList1 = new ArrayList<>(list1);
        List<String> sortedList2 = new ArrayList<>(list2);
        Collections.sort(sortedList1);
        Collections.sort(sortedList2);

        return sortedList1.equals(sortedList2);
    }

    /**
     * When 1, a delayed onClickLike follows an answer under the rules in the answer paths; set in
     * initData and by event 116.
     */
    public int autoNext = 0;
    /**
     * Comes from the "check_type" argument; "kaoshi" picks the "dacuotiao" preference for autoNext
     * and changes when onClickLike fires.
     */
    public String checkType = "";

    /**
     * Must run after init because it configures the adapters and views init creates. A "data"
     * argument preloads the bean, so the setHomeData that follows binds it without a fetch.
     */
    public final void initData() {
        Bundle data = getArguments();
        if (data != null) {
            homeData = (QuestionDetailBean) data.getSerializable("data");
            position = data.getInt("pos");
            checkType = data.getString("check_type");
        }
        // Defaults are style 1 and font level 2. The autoNext read below comes from
        // "dacuotiao" in kaoshi mode and from "daduitiao" otherwise.
        colorStyle = (int) SharedPreferencesUtils.getPreference(getContext(), "jiakaocolor", 1);
        translations = SharedPreferencesUtils.getCssJson(getContext());
        fontSize = (int) SharedPreferencesUtils.getPreference(getContext(), "jiakaosize", 2);

        // 根据checkType获取不同的设置
        if (checkType.equals("kaoshi")) {
            // 考试模式下的设置
            autoNext = (int) SharedPreferencesUtils.getPreference(getContext(), "dacuotiao", 0);
        } else {
            // 普通模式下的设置
            autoNext = (int) SharedPreferencesUtils.getPreference(getContext(), "daduitiao", 0);
        }

        // The adapters get size, style and language before updateTheme redraws them.
        optionsAdapter.mTextSize = fontSize;
        optionsAdapter.mStyleType = colorStyle;
        optionsAdapter.mLangCode = SharedPreferencesUtils.getLanguage(getContext());
        commentAdapter.style = colorStyle;
        updateTheme();
        // 设置方向
        if (SharedPreferencesUtils.getLanguage(getContext()).equals("zh")) {
            questionText.setTextDirection(View.TEXT_DIRECTION_LTR);
            typeLabel.setTextDirection(View.TEXT_DIRECTION_LTR);
            skillsLabel.setTextDirection(View.TEXT_DIRECTION_LTR);
            explainText.setTextDirection(View.TEXT_DIRECTION_LTR);
            testingCentreLabel.setTextDirection(View.TEXT_DIRECTION_LTR);
            keywordsText.setTextDirection(View.TEXT_DIRECTION_LTR);
            faultRateLabel.setTextDirection(View.TEXT_DIRECTION_LTR);
            analysisLabel.setTextDirection(View.TEXT_DIRECTION_LTR);
            difficultyLabel.setTextDirection(View.TEXT_DIRECTION_LTR);
            interactiveLabel.setTextDirection(View.TEXT_DIRECTION_LTR);
            breakDownLabel.setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            questionText.setTextDirection(View.TEXT_DIRECTION_RTL);
            typeLabel.setTextDirection(View.TEXT_DIRECTION_RTL);
            skillsLabel.setTextDirection(View.TEXT_DIRECTION_RTL);
            explainText.setTextDirection(View.TEXT_DIRECTION_RTL);
            testingCentreLabel.setTextDirection(View.TEXT_DIRECTION_RTL);
            keywordsText.setTextDirection(View.TEXT_DIRECTION_RTL);
            faultRateLabel.setTextDirection(View.TEXT_DIRECTION_RTL);
            analysisLabel.setTextDirection(View.TEXT_DIRECTION_RTL);
            difficultyLabel.setTextDirection(View.TEXT_DIRECTION_RTL);
            interactiveLabel.setTextDirection(View.TEXT_DIRECTION_RTL);
            breakDownLabel.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        // When no bean came in the arguments, homeData is still null here and loadComments returns
        // at once.
        setAppFonts();
        loadComments();
    }

    /**
     * Option taps from the adapter go to onOptionClick with the tapped index.
     */
    public final void initRecyclerView() {
        optionsAdapter = new QuestionOptionsAdapter(getContext());
        optionsRecyclerView.setAdapter(optionsAdapter);
        optionsAdapter.setClickListener(this::onOptionClick);
    }

    /**
     * Comments get a vertical LinearLayoutManager, and each tap goes to the empty static handler.
     */
    public final void initRecyclerView2() {
        commentAdapter = new CommentAdapter2(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        commentRecyclerView.setLayoutManager(linearLayoutManager);
        commentRecyclerView.setAdapter(commentAdapter);
        commentAdapter.setClickListener(QuestionFragment1::onCommentClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            questionId = bundle.getString("id");
            position = bundle.getInt("pos");
        }
        if (savedInstanceState != null) {
            questionId = savedInstanceState.getString("id", questionId);
            position = savedInstanceState.getInt("pos", position);
        }
        EventBus.getDefault().register(this);

        if (getActivity() instanceof QuestionActivity) {
            questionActivity = (QuestionActivity) getActivity();
        }
    }
    /**
     * The root's layout direction comes from LangManager, and hintLayout is found here rather than
     * in init, so it exists before any loading indicator is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("devtag", "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_question2, container, false);
        hintLayout = rootView.findViewById(R.id.hl);
        rootView.setLayoutDirection(LangManager.getInstance().getLayoutDirection());

        return rootView;
    }

    /**
     * Pairs with the register call in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event codes: 114 sets the colour style, 116 sets autoNext, 117 sets the font level, 123
     * reloads when the index matches this fragment's position, and 124 adopts a bean only when
     * none is loaded. Messages are parsed with Integer.parseInt, which throws on non-numeric text.
     */
    @Subscribe
    public void onEventMainThread(EventMassege event) {
        // Without a threadMode, EventBus delivers on the posting thread, whatever the method's
        // name says.
        if (event.getCode() == 114) {
            String message = event.getMassege();
            colorStyle = Integer.parseInt(message);
            updateTheme();
        } else if (event.getCode() == 116) {
            String message = event.getMassege();
            autoNext = Integer.parseInt(message);
        }
        else if (event.getCode() == 117) {
            String message = event.getMassege();
            // "4" gives font level 4, so options redraw at that level and the question text
            // becomes 15 + 3 = 18.
            fontSize = Integer.parseInt(message);
            optionsAdapter.mTextSize = fontSize;
            optionsAdapter.notifyDataSetChanged();
            int[] sizes = {11, 12, 13, 14, 15, 16, 17};
            questionText.setTextSize(sizes[fontSize] + 3);
        } else if (event.getCode() == 123) {
            String message = event.getMassege();
            int index = Integer.parseInt(message);
            Log.d("TYPE_UPDATE", "onEventMainThread: currPostion=" + position+"  index="+index);
            if (position != index)
                return;
            Object obj = event.getObj();
            if (homeData == null)
                if (obj instanceof QuestionDetailBean) {
                    this.homeData = (QuestionDetailBean) obj;
                }
            setHomeData();
            loadComments();
        }
        else if (event.getCode() == 124) {
            Object obj = event.getObj();
            if (obj == null)
                return;
            if (homeData == null)
                if (obj instanceof QuestionDetailBean) {
                    this.homeData = (QuestionDetailBean) obj;
                    setHomeData();
                    loadComments();
                }
            Log.d("TYPE_UPDATE", "onEventMainThread1: currPostion=" + position);

        }
    }

    /**
     * Fills the fixed section labels from the translations and skips them all when no translations
     * were loaded.
     */
    public final void setAppFonts() {
        if (translations != null) {
            skillsLabel.setText(translations.optString("skills"));
            breakDownLabel.setText(translations.optString("break_down"));
            testingCentreLabel.setText(translations.optString("testing_centre"));
            faultRateLabel.setText(translations.optString("fault_rate"));
            difficultyLabel.setText(translations.optString("difficulty"));
            interactiveLabel.setText(translations.optString("interactive"));

        }
    }

    /**
     * Read on each resume, so the image viewer's dismiss callback sees the current setting.
     */
    @Override
    public void onResume() {
        super.onResume();
        nightMode = SharedPreferencesUtils.isNightMode(getContext());

    }

    /**
     * Only the id and the position are saved, and onCreate restores them; the bean is not stored
     * here.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", questionId);
        outState.putInt("pos", position);
    }

    /**
     * The order matters: views and adapters first, then arguments and preferences, then binding.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("devtag", "onViewCreated");
        init();
        initData();
        setHomeData();
    }

    /**
     * With no bean, shows loading and fetches by questionId; onEnd hides loading whether the
     * request succeeds or fails, and a failure leaves the screen empty without a message.
     */
    public final void setHomeData() {
        if (homeData == null) {
            Log.d("devtag", "homeData is null");
            showLoading();
            EasyHttp.post(this).api(new QuestionDetailApi().setId(questionId))
                    .request(new OnHttpListener<HttpData<QuestionDetailBean>>() {
                        @Override
                        public void onEnd(Call call) {
                            showComplete();
                        }

                        @Override
                        public void onFail(Exception e) {

                        }

                        @Override
                        public void onSucceed(HttpData<QuestionDetailBean> result) {
                            // The response may arrive after the fragment has left its host, so it
                            // is dropped then.
                            if (!isAdded() || isDetached()) {
                                Log.d("devtag", "!isAdded || isDetached");
                                return;
                            }
                            if (result.getData() != null) {
                                Log.d("devtag", "result.getData() != null");
                                homeData = result.getData();
                                // Each option first gets abc from its original index, then the
                                // list is shuffled and newkey is set from its new index. An option
                                // first at index 2 keeps LETTERS[2] as abc but gets LETTERS[0] as
                                // newkey if it ends up first. LETTERS must have at least as many
                                // entries as there are options.
                                for (int i = 0; i < homeData.getShuffleOptions().size(); i++) {
                                    QuestionDetailBean.ShuffleOptions optionsBean = homeData.getShuffleOptions().get(i);
                                    optionsBean.setAbc(QuestionActivity.LETTERS[i]);
                                }
                                Collections.shuffle(homeData.getShuffleOptions());
                                for (int i = 0; i < homeData.getShuffleOptions().size(); i++) {
                                    QuestionDetailBean.ShuffleOptions optionsBean = homeData.getShuffleOptions().get(i);
                                    optionsBean.setNewkey(QuestionActivity.LETTERS[i]);
                                }
                                // Comments are not requested after this fetch; loadComments runs
                                // from refreshData, setQuestionAndLoad and events 123 and 124.
                                bindQuestion(homeData, true);
                            } else {
                                Log.d("devtag", "homeData is null");
                            }
                        }
                    });
        } else {
            Log.d("devtag", "homeData is not null");
            // An existing bean is bound without a reshuffle, so its option order stays the same on
            // every rebind.
            bindQuestion(homeData, false);
        }
    }
}
