/*
 * Shows one news article fetched by the id passed in the launching intent. From that screen the
 * reader can collect the article, post comments, like comments, change the body's font size,
 * typeface and day/night mode, and share to WeChat. initData reads saved preferences and the id,
 * then getHomeData loads the article and hands it to setHomeData, which fills the header views,
 * renders the body through htmlParse and requests the first comment page. Comment paging runs on
 * the shared currentPage and commentListBean, which getCommentData and setCommentData both read
 * and change. Sharing goes through MyAsyncTask, which downloads a bitmap and picks the mini
 * program or timeline route from shareCheck; on leaving, mFinish hands the visible counters back
 * to the caller.
 */
package com.dorvidor.mashinam.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.FileUtils;
import com.dorvidor.mashinam.helper.ImageLoadUtils;
import com.dorvidor.mashinam.helper.ImageUtils;
import com.dorvidor.mashinam.helper.JAnalyticesInterfaceUtil;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.helper.weixinheleper.Constant;
import com.dorvidor.mashinam.helper.weixinheleper.WeiXin;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.CollectApi;
import com.dorvidor.mashinam.http.request.CommentApi;
import com.dorvidor.mashinam.http.request.CommentLikeApi;
import com.dorvidor.mashinam.http.request.CommentListApi;
import com.dorvidor.mashinam.http.request.FenXiangApi;
import com.dorvidor.mashinam.http.request.XinWenDetailApi;
import com.dorvidor.mashinam.http.response.CollectLikeBean;
import com.dorvidor.mashinam.http.response.CommentListBean;
import com.dorvidor.mashinam.http.response.FontListBean;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.XinWenDetail;
import com.dorvidor.mashinam.ui.adapter.CommentAdapter;
import com.dorvidor.mashinam.ui.adapter.XinWenListAdapter2;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.dorvidor.mashinam.ui.popup.ChooisFontTypePopup;
import com.dorvidor.mashinam.ui.popup.CommentPopup;
import com.dorvidor.mashinam.ui.popup.FontSizePopup;
import com.dorvidor.mashinam.ui.popup.SharePopup;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.bar.TitleBar;
import com.hjq.bar.style.CommonBarStyle;
import com.hjq.bar.style.LightBarStyle;
import com.hjq.bar.style.NightBarStyle;
import com.hjq.base.BaseActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpMethod;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import baseaction.ActivityHelper;
import baseaction.HandlerHelper;
import baseaction.IntentExtrasHelper;
import uiaction.SwipeHelper;
import uiaction.TitleBarHelper;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Keeps the article in the inherited homeData and the body render settings in fontSize and
 * fontPath, which the font, size and night-mode popups update before htmlParse redraws the body;
 * the many small overrides near the end only forward to helper classes with this activity.
 */
public class XinWenDetailActivity extends XinWenDetailActivityKt {
    /**
     * Style text settings read from preferences in initData; setAppFonts reads one key from it and
     * does nothing while it is null.
     */
    private JSONObject appFonts;
    /**
     * One-based comment page number; getCommentData replaces the list when it is 1 and appends
     * otherwise, and only setCommentData moves it forward or back before refetching.
     */
    private int currentPage = 1;
    private TextView mTvTitle, mTvCollectCount, mTvShareCount, mTvLikeCount,
            mTvCommentCount, mTvCommentSize, mTvSearchContent, mTvTime, mTvCategory;
    private RecyclerView mRecommendRecyclerView, mCommentRecyclerView;
    private XinWenListAdapter2 xinWenListAdapter;
    private CommentAdapter commentAdapter;
    private LinearLayout mRecommendBox, mCommentSizeBox;
    private ImageView mTvCollectImg;
    /**
     * Accumulated comment pages; the adapter click and setCommentLike index into its data list by
     * position, so it has to stay the same list the adapter shows.
     */
    private CommentListBean commentListBean;
    private NestedScrollView mScrollView;
    /**
     * Downloadable fonts from app/getFontList; stays null until that request succeeds, and
     * showFontSizePop skips the name lookup while it is null.
     */
    private List<FontListBean> fontListBean;
    /**
     * Path of the font used to render the body; starts at the bundled asset, is replaced in
     * initData by a saved path whose file still exists, and by goDownloadFont or downloadFont
     * after a font is picked.
     */
    private String fontPath = "file:///android_asset/font/alkatip_basma_tom.ttf";
    /**
     * Label shown as the current font in the size popup; replaced by a list entry's value when the
     * saved font file name equals that entry's name.
     */
    String chooseFontName = "باسما توم فونت";
    /**
     * Share route chosen in the share popup: 1 means mini program card, any other value a timeline
     * image; MyAsyncTask reads it only when its download finishes.
     */
    private int shareCheck = 1;
    /**
     * Article id string from the launching intent's id extra; getFenXiang parses it with
     * Integer.parseInt, so it must be numeric there.
     */
    private String thisID;


    /**
     * Logged-in user read once in initData; may be null, in which case the analytics call gets no
     * user fields. The click handlers read the preference again rather than this field.
     */
    private LoginBean userinfo;

    /**
     * Language value from preferences, passed through unchanged to FontSizePopup.
     */
    private String yuYan;

    /**
     * Status layout returned by getHintLayout; assigned in init, so it is null before init runs.
     */
    private HintLayout mHintLayout;

    /**
     * IWXAPI 是第三方app和微信通信的openapi接口
     */
    private IWXAPI wxAPI;

    /**
     * Builds a WeChat transaction id: a null type gives only the current millisecond time,
     * otherwise the type with the time appended, so shareWxMini gets Mashinam followed by the
     * millis.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /**
     * Downloads a font with GET into filesDir/Font/<fontname>.ttf, the same path goDownloadFont
     * checks first, so picking the same font again reuses the file instead of downloading it.
     */
    private void downloadFont(String url, String fontname) {
        EasyHttp.download(this)
                .method(HttpMethod.GET)
                .file(new File(getFilesDir(), "Font/" + fontname + ".ttf"))
                .url(url)
                .listener(new OnDownloadListener() {
                    // Start, progress and end callbacks are left empty; only completion and errors
                    // act.
                    @Override
                    public void onStart(File file) {

                    }

                    @Override
                    public void onProgress(File file, int progress) {

                    }

                    @Override
                    public void onComplete(File file) {
                        // The stored path is what initData restores on the next launch and what
                        // showFontSizePop turns back into a font name.
                        fontPath = file.getAbsolutePath();
                        SharedPreferencesUtils.putPreference(getContext(), "fontpath", fontPath);

                        // Redraws the body so the new font applies at once; empty content skips
                        // the redraw.
                        if (!TextUtils.isEmpty(homeData.getInfo().getContent())) {
                            htmlParse(homeData.getInfo().getContent());
                        }
                    }

                    @Override
                    public void onError(File file, Exception e) {
                        // A failed download only shows a toast; fontPath keeps its previous value.
                        toast(getResources().getString(R.string.net_err));
                    }

                    @Override
                    public void onEnd(File file) {

                    }
                })
                .start();
    }


    /**
     * Requests page currentPage of comments for this article, using type 1 as CommentApi and
     * CollectApi also do.
     */
    private void getCommentData() {
        EasyHttp.post(this).api(new CommentListApi()
                .setType("1")
                .setContent_id(thisID)
                .setPage(currentPage))
                .request(new OnHttpListener<HttpData<CommentListBean>>() {

                    @Override
                    public void onFail(Exception e) {
                        mCommentRecyclerView.setVisibility(View.GONE);
                        mCommentSizeBox.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSucceed(HttpData<CommentListBean> result) {
                        // The total count header is updated whenever data is present, even when
                        // the page itself has no items.
                        if (result.getData() != null) {
                            int total = result.getData().getTotal();
                            String commmentStr = String.format(getResources().getString(R.string.comments_all), total);
                            mTvCommentSize.setText(commmentStr);
                        }
                        // A page with items shows the list and header; no data or an empty page
                        // hides both.
                        if (result.getData() != null && result.getData().getData().size() > 0) {
                            mCommentRecyclerView.setVisibility(View.VISIBLE);
                            mCommentSizeBox.setVisibility(View.VISIBLE);
                            // Page 1 replaces the whole bean so later pages can append to its
                            // list; other pages add their items to it and refresh last_page, which
                            // setCommentData uses to clamp currentPage.
                            if (currentPage == 1) {
                                commentListBean = result.getData();
                                commentAdapter.setData(commentListBean.getData());
                            } else {
                                commentListBean.setLast_page(result.getData().getLast_page());
                                commentListBean.getData().addAll(result.getData().getData());
                                commentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mCommentRecyclerView.setVisibility(View.GONE);
                            mCommentSizeBox.setVisibility(View.GONE);
                        }
                    }
                });
    }

    //获取分享数据
    private void getFenXiang() {
        // The progress dialog is hidden again on both success and failure.
        showDialog();
        // Share type news with the numeric article id; a non-numeric thisID throws
        // NumberFormatException here before any request is sent.
        FenXiangApi fenXiangApi = new FenXiangApi().setId(Integer.parseInt(thisID)).setType("news");
        EasyHttp.post(this).api(fenXiangApi)
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        hideDialog();
                        if (result.getData() != null) {
                            // The returned string may contain JSON-escaped slashes; the regex
                            // matches a backslash followed by a slash, so a\/b.png becomes
                            // a/b.png.
                            String httpurl = result.getData().replaceAll("\\\\/", "/");
                            String shareurl = httpurl;
                            // A value that does not contain http anywhere is treated as relative
                            // and passed through Utils.getUrl; otherwise it is used as is.
                            if (httpurl.indexOf("http") < 0) {
                                shareurl = Utils.getUrl(httpurl);
                            }
                            // Downloads the image off the main thread; this path is reached only
                            // after shareCheck was set to a value other than 1, so MyAsyncTask
                            // sends it to the timeline.
                            new MyAsyncTask().execute(shareurl);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(getResources().getString(R.string.net_err));
                    }
                });
    }

    //获取字体列表
    private void getFontList() {
        // Fetches the downloadable font list; failures are ignored and leave fontListBean as it
        // was.
        EasyHttp.get(this).api("app/getFontList").
                request(new OnHttpListener<HttpData<List<FontListBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<FontListBean>> result) {
                        if (result.getData() != null) {
                            fontListBean = result.getData();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    //获取新闻详情数据
    private void getHomeData() {
        // Shows the loading state; success goes to setHomeData, a null payload to the empty state,
        // and a failure to the error state, whose retry reruns this same request.
        showLoading();
        EasyHttp.post(this).api(new XinWenDetailApi().setId(thisID))
                .request(new OnHttpListener<HttpData<XinWenDetail>>() {

                    @Override
                    public void onSucceed(HttpData<XinWenDetail> result) {
                        if (result.getData() != null) {
                            // homeData must be set before setHomeData, and before the click and
                            // popup handlers that read homeData.getInfo() are used.
                            homeData = result.getData();
                            setHomeData();
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showError(v -> {
                            getHomeData();
                        });
                    }
                });
    }

    //开始下载字体
    private void goDownloadFont(String url, FontListBean fontListBean) {
        // Ensures the Font folder exists, then reuses a font file already on disk; only a missing
        // file triggers downloadFont.
        File filepath = new File(getFilesDir().getPath() + "/Font");
        if (!filepath.exists()) {
            filepath.mkdirs();
        }
        // The file name is the list entry's name, so name X gives filesDir/Font/X.ttf, the same
        // target downloadFont writes.
        String filepath2 = filepath.getPath() + "/" + fontListBean.getName() + ".ttf";
        if (FileUtils.isFileExists(filepath2)) {
            fontPath = filepath2;
            SharedPreferencesUtils.putPreference(getContext(), "fontpath", fontPath);
            if (!TextUtils.isEmpty(homeData.getInfo().getContent())) {
                String content = homeData.getInfo().getContent();
                // On this cached-font path, <br/> tags are removed before rendering.
                content = content.replace("<br/>", "");
                htmlParse(content);
            }
        } else {
            downloadFont(url, fontListBean.getName());
        }
    }

    /**
     * Binds every view this class uses and sets up both lists; later callbacks assume these fields
     * are non-null, so this has to run before any response arrives.
     */
    private void init() {
        mHintLayout = findViewById(R.id.hl_news);
        mTvTitle = findViewById(R.id.mTvTitle);

        contentLny = findViewById(R.id.lny_news);
        mRecommendRecyclerView = findViewById(R.id.mRecommendRecyclerView);
        mRecommendRecyclerView.setHasFixedSize(true);
        mCommentRecyclerView = findViewById(R.id.mCommentRecyclerView);
        mCommentRecyclerView.setHasFixedSize(true);
        mTvCommentSize = findViewById(R.id.mTvCommentSize);
        mTvCommentCount = findViewById(R.id.mTvCommentCount);
        mTvLikeCount = findViewById(R.id.mTvLikeCount);
        mTvCollectCount = findViewById(R.id.mTvCollectCount);
        mTvShareCount = findViewById(R.id.mTvShareCount);
        mRecommendBox = findViewById(R.id.mRecommendBox);
        mTvCollectImg = findViewById(R.id.mTvCollectImg);
        mCommentSizeBox = findViewById(R.id.mCommentSizeBox);
        mTvSearchContent = findViewById(R.id.mTvSearchContent);
        mTvCategory = findViewById(R.id.mTvCategory);
        mTvTime = findViewById(R.id.mTvTime);
        mScrollView = findViewById(R.id.mScrollView);
        // All six click targets are routed to onClick.
        setOnClickListener(R.id.mIvBack, R.id.mLnyComment, R.id.mLnyCollect,
                R.id.mLnySearch, R.id.mLnyShare, R.id.mTvAllComment);

        initRecyclerView1();
        initRecyclerView2();
    }

    /**
     * Recommended-news list; a tap opens another instance of this activity for the tapped item.
     */
    private void initRecyclerView1() {
        xinWenListAdapter = new XinWenListAdapter2(getContext());
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getContext());
        mRecommendRecyclerView.setLayoutManager(mLayoutManager2);
        mRecommendRecyclerView.setHasFixedSize(true);
        mRecommendRecyclerView.setLayoutManager(mLayoutManager2);
        mRecommendRecyclerView.setAdapter(xinWenListAdapter);
        xinWenListAdapter.setOnClickItem(position -> {
            Intent intent = new Intent(getContext(), XinWenDetailActivity.class);
            // The id is passed as a String because initData reads it with getStringExtra; an int
            // extra would read back as null and no article would load.
            intent.putExtra("id", "" + homeData.getRecommend().get(position).getId());
            startActivity(intent);
        });
    }

    /**
     * Comment list; an item click sends a like for that comment's id, keeping the position so
     * setCommentLike can redraw the same row.
     */
    private void initRecyclerView2() {
        commentAdapter = new CommentAdapter(getContext());
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(getContext());
        mCommentRecyclerView.setLayoutManager(mLayoutManager3);
        mCommentRecyclerView.setHasFixedSize(true);
        mCommentRecyclerView.setLayoutManager(mLayoutManager3);
        mCommentRecyclerView.setAdapter(commentAdapter);
        commentAdapter.setClickListener(position -> {
            setCommentLike(commentListBean.getData().get(position).getId(), position);
        });
    }

    /**
     * Returns the on-screen counters to the caller with RESULT_OK; each extra is added only when
     * its text view is non-empty after trimming.
     */
    private void mFinish() {
        Intent intent = new Intent();
        String mlike = mTvLikeCount.getText().toString().trim();
        if (!mlike.equals("")) {
            intent.putExtra("like", mlike);
        }
        String mcollect = mTvCollectCount.getText().toString().trim();
        if (!mcollect.equals("")) {
            intent.putExtra("collect", mcollect);
        }
        String mshare = mTvShareCount.getText().toString().trim();
        if (!mshare.equals("")) {
            intent.putExtra("share", 1);
        }
        String mcomments = mTvCommentCount.getText().toString().trim();
        if (!mcomments.equals("")) {
            intent.putExtra("comments", mcomments);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows one string from the style settings; optString avoids an exception when the key is
     * missing.
     */
    private void setAppFonts() {
        if (appFonts != null)
            mTvSearchContent.setText(appFonts.optString("something"));
    }

    /**
     * Toggles collection on the server; the response's is_collect tells which way the toggle went.
     */
    private void setCollect() {
        EasyHttp.post(this).api(new CollectApi()
                .setId(thisID)
                .setType("1"))
                .request(new OnHttpListener<HttpData<CollectLikeBean>>() {

                    @Override
                    public void onSucceed(HttpData<CollectLikeBean> result) {
                        if (result.getCode() == 1) {
                            new HintDialog.Builder(XinWenDetailActivity.this)
                                    .setIcon(R.mipmap.ic_success)
                                    .setMessage(getResources().getString(R.string.toast_success))
                                    .show();
                            // The count starts from homeData so the model and the label stay
                            // equal, e.g. 5 becomes 6 after collecting and 4 after uncollecting;
                            // mFinish later reads the label.
                            int count = homeData.getInfo().getCollect_count();
                            if (result.getData().getIs_collect() == 1) {
                                homeData.getInfo().setCollect_count(count + 1);
                                mTvCollectCount.setText("" + (count + 1));
                                mTvCollectImg.setImageResource(R.mipmap.icon_collect);
                            } else {
                                homeData.getInfo().setCollect_count(count - 1);
                                mTvCollectCount.setText("" + (count - 1));
                                mTvCollectImg.setImageResource(R.mipmap.icon_collect_no);
                            }

                        } else {
                            new HintDialog.Builder(XinWenDetailActivity.this)
                                    .setIcon(R.mipmap.ic_hint)
                                    .setMessage(getResources().getString(R.string.net_err))
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        new HintDialog.Builder(XinWenDetailActivity.this)
                                .setIcon(R.mipmap.ic_hint)
                                .setMessage(getResources().getString(R.string.net_err))
                                .show();
                    }
                });
    }

    /**
     * Posts a new comment, then moves currentPage so that the following getCommentData reloads
     * only the trailing page rather than appending items already shown.
     */
    private void setCommentData(String comment) {
        EasyHttp.post(this).api(new CommentApi()
                .setType("1")
                .setContent_id(thisID)
                .setContent(comment))
                .request(new OnHttpListener<HttpData>() {

                    @Override
                    public void onFail(Exception e) {
                        mCommentRecyclerView.setVisibility(View.GONE);
                        mCommentSizeBox.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSucceed(HttpData result) {
                        if (result.getCode() == 1) {
                            new HintDialog.Builder(XinWenDetailActivity.this)
                                    .setIcon(R.mipmap.ic_success)
                                    .setMessage(getResources().getString(R.string.toast_success))
                                    .show();

                            // Pulls currentPage back to last_page when it has run past it, so the
                            // step below starts from the final page.
                            if (commentListBean != null && currentPage > commentListBean.getLast_page())
                                currentPage = commentListBean.getLast_page();

                            // Pages are counted as 10 items here: a full multiple such as 20 items
                            // means the last page is complete, so the next page number is
                            // requested and appended; with 23 items the three at indexes 20 to 22
                            // are cleared, leaving 20, and the same page is fetched again.
                            if (commentListBean != null && commentListBean.getData().size() % 10 == 0) {
                                currentPage += 1;
                            } else if (commentListBean != null) {
                                // The partial last page is dropped here because it is fetched again.
                                int size = commentListBean.getData().size();
                                commentListBean.getData().subList(size - size % 10, size).clear();
                                commentAdapter.notifyDataSetChanged();
                            }

                            getCommentData();
                        } else {
                            new HintDialog.Builder(XinWenDetailActivity.this)
                                    .setIcon(R.mipmap.ic_hint)
                                    .setMessage(getResources().getString(R.string.net_err))
                                    .show();
                        }
                    }
                });
    }

    /**
     * Likes one comment by id; on success only that row's like count is replaced from the response
     * and redrawn, and failures are silent.
     */
    private void setCommentLike(int id, int position) {
        EasyHttp.post(this).api(new CommentLikeApi()
                .setId(id))
                .request(new OnHttpListener<HttpData<CollectLikeBean>>() {

                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void onSucceed(HttpData<CollectLikeBean> result) {
                        if (result.getCode() == 1) {
                            // Relies on position still pointing at the same comment when the
                            // response arrives.
                            commentListBean.getData().get(position).setLike_count(result.getData().getLike_count());
                            commentAdapter.notifyItemChanged(position);
                        } else {
                            new HintDialog.Builder(XinWenDetailActivity.this)
                                    .setIcon(R.mipmap.ic_hint)
                                    .setMessage(getResources().getString(R.string.net_err))
                                    .show();
                        }
                    }
                });
    }

    /**
     * Fills the header, body, recommendations and counters from homeData, then starts loading
     * comments and records a browse event.
     */
    private void setHomeData() {
        // The title always uses the bundled asset font, independent of the fontPath chosen for the
        // body.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/alkatip_basma_tom.ttf");
        mTvTitle.setTypeface(typeface);
        if (!TextUtils.isEmpty(homeData.getInfo().getTitle()))
            mTvTitle.setText(homeData.getInfo().getTitle());
        mTvLikeCount.setText("" + homeData.getInfo().getView_count());
        mTvCollectCount.setText("" + homeData.getInfo().getCollect_count());
        mTvShareCount.setText("" + homeData.getInfo().getShare_count());
        mTvCollectImg.setImageResource((homeData.getInfo().isIs_collect() ?
                R.mipmap.icon_collect : R.mipmap.icon_collect_no));
        mTvTime.setText(homeData.getInfo().getCreate_time());
        mTvCategory.setText(homeData.getInfo().getCat_name());

        // The comment header and counter first use the article's own count; getCommentData later
        // replaces the header with the server's total.
        String commmentStr = String.format(getResources().getString(R.string.comments_all), homeData.getInfo().getRecomment_count());
        mTvCommentSize.setText(commmentStr);

        mTvCommentCount.setText("" + homeData.getInfo().getRecomment_count());

        if (!TextUtils.isEmpty(homeData.getInfo().getContent())) {
            htmlParse(homeData.getInfo().getContent());
        }

        // An empty recommendation list hides the whole recommend box instead of leaving an empty
        // list on screen.
        if (homeData.getRecommend().size() > 0) {
            xinWenListAdapter.setData(homeData.getRecommend());
        } else {
            mRecommendBox.setVisibility(View.GONE);
        }

        getCommentData();

        // User id and nickname are added only when a user is logged in; without one, the event
        // still fires with an empty map.
        Map<String, String> paramsmap = new HashMap<String, String>();
        if (userinfo != null) {
            paramsmap.put("USERID", String.valueOf(userinfo.getUserId()));
            paramsmap.put("USERNAME", userinfo.getNickName());
        }
        // Browse event with the article id, title, a fixed page label and a fixed 30L value.
        JAnalyticesInterfaceUtil.onBrowseEvent(getContext(), String.valueOf(homeData.getInfo().getId()),
                homeData.getInfo().getTitle(), "新闻详情", 30L, paramsmap);
    }

    //分享到朋友圈方法
    private void shareToTimeline(Bitmap bitmap) {
        // Writes the bitmap to a file so it can be shared by URI; a write failure is only logged
        // and nothing is shared.
        try {
            File file = ImageUtils.saveBitmapToFile(getContext(), bitmap);
            shareWeChat(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //分享到朋友圈
    private void shareWeChat(File file) {
        // The FileProvider authority is the package name plus .provider; it has to match a
        // provider declared for this app, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getContext(), getApplicationContext().getPackageName() + ".provider", file);
        Intent intent = new Intent();
        // Targets WeChat's timeline share screen directly by component, with the title in the
        // Kdescription extra and the image as EXTRA_STREAM, wrapped in a chooser.
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra("Kdescription", homeData.getInfo().getTitle());
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        startActivity(Intent.createChooser(intent, "发送到"));
    }

    //分享小程序
    private void shareWxMini(Bitmap bitmap) {
        // Builds a mini program card that opens the news detail page for thisID with share=1 in
        // the path, titled with the article title and described by its creation time.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = GlobalConstants.HOST;
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
        miniProgramObj.path = "pages/news/detail/index?id=" + thisID + "&share=1"; //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = homeData.getInfo().getTitle();                    // 小程序消息title
        msg.description = homeData.getInfo().getCreate_time();               // 小程序消息desc

        // The thumbnail is compressed only when ImageUtils.isOverSize reports it beyond 128.
        if (ImageUtils.isOverSize(bitmap, 128)) {
            bitmap = ImageUtils.compressBitmap(bitmap);
        }

        msg.setThumbImage(bitmap);

        // WXSceneSession sends the card to a chat; wxAPI must already have been created and
        // registered in initView.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("Mashinam");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);
    }

    //显示字体大小的弹框
    private void showFontSizePop() {
        // Maps the saved font file path back to a list entry: the text between the last slash and
        // the last dot, so a path ending in /Font/X.ttf gives X, is compared with each entry's
        // name.
        String savedFontPath = SharedPreferencesUtils.getFontPath(getContext());
        if (savedFontPath != null && !TextUtils.isEmpty(savedFontPath) && fontListBean != null) {
            String fontName = savedFontPath.substring(savedFontPath.lastIndexOf("/") + 1, savedFontPath.lastIndexOf("."));
            for (int i = 0; i < fontListBean.size(); i++) {
                if (fontListBean.get(i).getName().equals(fontName)) {
                    chooseFontName = fontListBean.get(i).getValue();
                }
            }
        }
        // fontnum passes the current theme: 1 when the stored night mode is 1, otherwise 2, the
        // same values checkNightMode stores.
        int fontnum = 1;
        if (!SharedPreferencesUtils.getNightMode(getContext()).equals("1")) {
            fontnum = 2;
        }
        FontSizePopup popupView = new FontSizePopup(getContext(), fontSize, fontnum, chooseFontName, yuYan);
        new XPopup.Builder(getContext())
                .autoDismiss(false)
                .asCustom(popupView)
                .show();
        // The listener is attached after show; it handles the font-type, size and night-mode
        // choices.
        popupView.setOnClickListener(new FontSizePopup.OnClickPopupListener() {
            @Override
            public void onClickFontType() {
                ChooisFontTypePopup typePopup = new ChooisFontTypePopup(getContext(), fontListBean, chooseFontName);
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true).moveUpToKeyboard(false).asCustom(typePopup).show();
                // font is the single font the user picked.
                typePopup.setOnClickListener((ChooisFontTypePopup.OnClickPopupListener) font -> {
                    // The chosen font's URL goes through Utils.getUrl before goDownloadFont checks
                    // for a cached copy.
                    String url = Utils.getUrl(font.getUrl());
                    goDownloadFont(url, font);
                });
            }

            @Override
            public void onClickListener(int fontsize) {
                // The size is saved as a string, the form initData's switch reads back, and then
                // the body is redrawn at the new size.
                SharedPreferencesUtils.putPreference(getContext(), "fontsize", "" + fontsize);
                fontSize = fontsize;
                if (!TextUtils.isEmpty(homeData.getInfo().getContent())) {
                    htmlParse(homeData.getInfo().getContent());
                }
            }

            @Override
            public void onClickNight(int i) {

                // Only a change from the stored mode is applied, so picking the current mode does
                // nothing.
                if (!SharedPreferencesUtils.getNightMode(getContext()).equals("" + i)) {
                    checkNightMode(i);
                }
            }
        });
    }

    //设置黑白天
    public void checkNightMode(int index) {
        // index 1 selects night mode and stores 1; any other value selects day mode and stores 2.
        // The app-wide default night mode and the title bar style change together.
        BaseActivity.changeNight = false;
        CommonBarStyle commonBarStyle;
        if (index == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            SharedPreferencesUtils.putPreference(getContext(), "nightmode", "1");
            commonBarStyle = new NightBarStyle();
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            SharedPreferencesUtils.putPreference(getContext(), "nightmode", "2");
            commonBarStyle = new LightBarStyle();
        }
        TitleBar.setDefaultStyle(commonBarStyle);
    }

    /**
     * This and the following overrides forward to helper classes with this activity; the
     * intent-extra getters go through IntentExtrasHelper, and the two-argument variants use the
     * OrDefault calls with the given fallback.
     */
    @Override
    public Activity getActivity() {
        return ActivityHelper.getActivity(this);
    }

    @Override
    public boolean getBoolean(String name) {
        return IntentExtrasHelper.getBoolean(this, name);
    }

    @Override
    public boolean getBoolean(String name, boolean value) {
        return IntentExtrasHelper.getBooleanOrDefault(this, name, value);
    }

    @Override
    public double getDouble(String name) {
        return IntentExtrasHelper.getDouble(this, name);
    }

    @Override
    public double getDouble(String name, int value) {
        return IntentExtrasHelper.getDoubleOrDefault(this, name, value);
    }

    @Override
    public float getFloat(String name) {
        return IntentExtrasHelper.getFloat(this, name);
    }

    @Override
    public float getFloat(String name, int value) {
        return IntentExtrasHelper.getFloatOrDefault(this, name, value);
    }

    @Override
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public int getInt(String name) {
        return IntentExtrasHelper.getInt(this, name);
    }

    @Override
    public int getInt(String name, int value) {
        return IntentExtrasHelper.getIntOrDefault(this, name, value);
    }

    @Override
    public ArrayList getIntegerArrayList(String name) {
        return IntentExtrasHelper.getIntegerArrayList(this, name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xin_wen_detail;
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    @Override
    public long getLong(String name) {
        return IntentExtrasHelper.getLong(this, name);
    }

    @Override
    public long getLong(String name, int value) {
        return IntentExtrasHelper.getLongOrDefault(this, name, value);
    }

    @Override
    public Parcelable getParcelable(String name) {
        return IntentExtrasHelper.getParcelable(this, name);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Override
    public Serializable getSerializable(String name) {
        return IntentExtrasHelper.getSerializable(this, name);
    }

    @Override
    public String getString(String name) {
        return IntentExtrasHelper.getString(this, name);
    }

    @Override
    public ArrayList getStringArrayList(String name) {
        return IntentExtrasHelper.getStringArrayList(this, name);
    }

    /**
     * Restores reading settings from preferences, then loads the article and the font list. The
     * article request is skipped when the id extra is missing or empty, which leaves the screen
     * without content.
     */
    @Override
    public void initData() {
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());

        String fsize = SharedPreferencesUtils.getFontSize(getContext());
        String savedFontPath = SharedPreferencesUtils.getFontPath(getContext());

        // A saved path is used only if its file still exists, so a deleted font falls back to the
        // bundled one.
        if (!TextUtils.isEmpty(savedFontPath) && FileUtils.isFileExists(savedFontPath)) {
            fontPath = savedFontPath;
        }

        // Only the values 1 to 4 change fontSize; any other stored value leaves the inherited
        // default.
        if (fsize != null && !TextUtils.isEmpty(fsize)) {
            switch (fsize) {
                case "1":
                    fontSize = 1;
                    break;
                case "2":
                    fontSize = 2;
                    break;
                case "3":
                    fontSize = 3;
                    break;
                case "4":
                    fontSize = 4;
                    break;

            }
        }

        thisID = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(thisID)) {
            getHomeData();
        }

        setAppFonts();
        getFontList();
    }

    @Override
    public void initView() {
        // Registers with EventBus, which delivers the WeiXin events, then creates and registers
        // the WeChat API used by shareWxMini, reads the language and binds the views.
        initEventBus();
        wxAPI = WXAPIFactory.createWXAPI(XinWenDetailActivity.this, null);
        wxAPI.registerApp(Constant.wechatAppId);

        yuYan = SharedPreferencesUtils.getLanguage(getContext());

        init();
    }

    @Override
    public boolean isSwipeEnable() {
        return SwipeHelper.isSwipeEnable(this);
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup container) {
        return TitleBarHelper.obtainTitleBar(this, container);
    }

    @Override
    public void onBackPressed() {
        // The system back button returns results the same way as the on-screen back icon.
        mFinish();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Collect and comment need a saved user and open LoginActivity when there is none; the
        // font and share buttons open popups, and the all-comments link scrolls to the comment
        // header.
        switch (v.getId()) {
            case R.id.mIvBack:
                mFinish();
                break;
            case R.id.mLnyCollect://收藏
                if (SharedPreferencesUtils.getUserInfo(XinWenDetailActivity.this) == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                setCollect();
                break;
            case R.id.mLnyComment://评论
                if (SharedPreferencesUtils.getUserInfo(XinWenDetailActivity.this) == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                CommentPopup commentPopup = new CommentPopup(getContext());
                new XPopup.Builder(getContext()).autoOpenSoftInput(Boolean.TRUE).asCustom(commentPopup).show();
                // The popup's submitted text goes straight to setCommentData.
                commentPopup.setOnClickListener((CommentPopup.OnClickPopupListener) this::setCommentData
                );
                break;
            case R.id.mLnySearch:
                showFontSizePop();
                break;
            case R.id.mLnyShare: {//分享
                SharePopup sharePopup = new SharePopup(getContext());
                new XPopup.Builder(getContext()).asCustom(sharePopup).show();
                // checkedShare 1 sends a mini program card that uses the first article image as
                // its thumbnail; an article without images shows an error instead. Any
                // other value first fetches a share image URL for the timeline. shareCheck is
                // stored because MyAsyncTask reads it later to choose the route.
                sharePopup.setOnClickListener((SharePopup.OnClickPopupListener) checkedShare -> {
                    shareCheck = checkedShare;
                    if (checkedShare == 1) {
                        if (homeData.getInfo().getImages() == null || homeData.getInfo().getImages().isEmpty()) {
                            toast(getResources().getString(R.string.net_err));
                            return;
                        }
                        // The first image entry is turned into a full URL and downloaded;
                        // MyAsyncTask then sends the mini program card, because shareCheck is 1 on
                        // this branch.
                        new MyAsyncTask().execute(Utils.getUrl(homeData.getInfo().getImages().get(0).toString()));
                    } else {
                        //微信分享到朋友圈
                        getFenXiang();
                    }
                });
            }
        break;
            case R.id.mTvAllComment:
                // Scrolls so the comment header's top reaches the top of the scroll view; getTop
                // is measured within its parent.
                mScrollView.scrollTo(0, mCommentSizeBox.getTop());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the EventBus registration made in initView.
        destroyEventBus();
    }

    //异步下载图片

    public class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Bitmap doInBackground(String... params) {
            // Runs off the main thread; params[0] is the single image URL passed to execute.
            return ImageLoadUtils.loadBitmap(params[0]);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread; a null bitmap means the download failed and shows an error
            // toast, otherwise the value of shareCheck at this moment picks the route.
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                if (shareCheck == 1) {
                    shareWxMini(bitmap);
                } else {
                    shareToTimeline(bitmap);
                }
            } else {
                toast(getResources().getString(R.string.net_err));
            }
        }
    }

    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {
        if (weiXin.getType() == 2) {
            toast(weiXin.getErrCode() == 0 ? getResources().getString(R.string.toast_success) : getResources().getString(R.string.net_err));
        }
    }
}
