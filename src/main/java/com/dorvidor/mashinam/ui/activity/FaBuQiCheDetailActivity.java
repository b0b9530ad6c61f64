/*
 * Shows the detail screen for one car listing. It fetches that listing's detail record and a paged
 * list of related listings. From the detail it fills the banner, the photo grid, the prices, two
 * attribute grids and the description, and it lets the user dial the seller, browse photos full
 * screen or share the listing. thisID is shared state: it comes from the "id" extra, a tap on a
 * related listing replaces it and reloads the detail, and both share paths read it. Sharing first
 * loads a bitmap on a background task, then either sends a WeChat mini-program message or hands a
 * saved image to the timeline share screen, as chosen by shareCheck.
 */
package com.dorvidor.mashinam.ui.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.ImageLoadUtils;
import com.dorvidor.mashinam.helper.ImageUtils;
import com.dorvidor.mashinam.helper.JAnalyticesInterfaceUtil;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.helper.weixinheleper.Constant;
import com.dorvidor.mashinam.helper.weixinheleper.WeiXin;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.ErShouCheGuanLianApi;
import com.dorvidor.mashinam.http.request.FaBuQiCheDetailApi;
import com.dorvidor.mashinam.http.request.FenXiangApi;
import com.dorvidor.mashinam.http.response.AddressBean;
import com.dorvidor.mashinam.http.response.FaBuQiCheDetailBean;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.SellCarBean;
import com.dorvidor.mashinam.http.response.SellCarListBean;
import com.dorvidor.mashinam.ui.adapter.ErShouCheAdapter;
import com.dorvidor.mashinam.ui.adapter.ErShouCheAttrAdapter;
import com.dorvidor.mashinam.ui.adapter.QiCheDangAnAdapter;
import com.dorvidor.mashinam.ui.fragment.QiCheImageFragment1;
import com.dorvidor.mashinam.ui.popup.SharePopup;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.RoundCornerImageView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 发布汽车详情
 */
@SuppressLint("CheckResult")
public class FaBuQiCheDetailActivity extends MyActivity implements StatusAction {
    /**
     * mRecyclerView shows the detail's attribute records in three columns, mRecyclerView2 shows
     * related listings in a two-column staggered grid, and mRecyclerView3 shows the translated
     * oneself_add labels in two columns.
     */
    private RecyclerView mRecyclerView, mRecyclerView2, mRecyclerView3;
    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    private SmartRefreshLayout mRefreshLayout;
    private ShapeTextView mTvZiXun, mTvBoDaDianHua;
    private NestedScrollView mScrollView;
    private HintLayout mHintLayout;
    private IWXAPI wxAPI;
    private TextView mTvName, mTvPrice, mTvPrice1, mTvPrice2, mTvContent, mTvPriceName, mTvPriceName2, mTvTitle, mTvTitle2, mTvTitle3, mTvTitle4,mTvCarImageMoreText, mTvCarImageSize;
    private ShapeTextView mTvBannerSize, mTvCheZhu, mTvShare2;
    /**
     * Detail currently on screen; it stays null until the first successful detail response, and
     * share() does nothing while it is null.
     */
    private FaBuQiCheDetailBean homeData;
    private Banner mBanner;
    private ErShouCheAttrAdapter erShouCheAttrAdapter;
    private QiCheDangAnAdapter qiCheDangAnAdapter;
    /**
     * Related-listings response for page 1; later pages are appended into its data list. Load-more
     * and taps on related items are ignored while it is null.
     */
    private SellCarListBean.DataBean carListBean;
    private ErShouCheAdapter erShouCheAdapter;
    /**
     * Label table keyed by text key; optString returns an empty string for a missing key, so an
     * absent label shows as blank text.
     */
    private JSONObject appFonts;
    private LoginBean userinfo;
    /**
     * Language code; "zh" selects Chinese city names and left-to-right title text, and any other
     * value selects the _ug names and right-to-left.
     */
    private String yuYan;
    /**
     * One-based page of the related list; getHomeCarList replaces the list when this is 1 and
     * appends otherwise.
     */
    private int currentPage = 1;
    private String thisID = "";
    /**
     * Share mode chosen in the share popup: 1 sends a mini-program message, any other value shares
     * an image to the timeline. It is set before the bitmap task starts and read when the task
     * finishes.
     */
    private int shareCheck = 1;

    private ImageView mIvPlayVideo;
    private ShapeLinearLayout mCarImageBox, mCarImageMoreBox;
    private RoundCornerImageView mIvCarImage1, mIvCarImage2, mIvCarImage3, mIvCarImage4, mIvCarImage5;
    private ShapeRelativeLayout mIvCarImageMore;

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, so "Mashinam" becomes "Mashinam"
        // followed by the millisecond digits, giving each send its own tag; a null type yields
        // only the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void initData() {
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        thisID = getString("id");
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());
        // Both requests start together. getHomeData's success clears the loading state, while the
        // list's success clears it only once homeData is set, so loading lasts until the detail
        // arrives.
        getHomeData();
        showLoading();
        getHomeCarList();
        setAppFonts();
    }

    @Override
    public void initView() {
        initEventBus();
        // The registered API object is later used by shareWxMini to send the mini-program message.
        wxAPI = WXAPIFactory.createWXAPI(this, null);
        wxAPI.registerApp(Constant.wechatAppId);
        init();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The consult and call buttons both open the dialer with the seller's number.
            case R.id.tv_zi_xun:
            case R.id.tv_bo_da_dian_hua:
                call(homeData.getMobile());
                break;
            case R.id.tv_share2:
                share();
                break;
            case R.id.cl_zong:
                // The "more" box and the fifth thumbnail both open the viewer at the fifth image,
                // index 4.
                showCarImage(4);
                break;
            case R.id.iv_car_image1:
                showCarImage(0);
                break;
            case R.id.iv_car_image2:
                showCarImage(1);
                break;
            case R.id.iv_car_image3:
                showCarImage(2);
                break;
            case R.id.iv_car_image4:
                showCarImage(3);
                break;
            case R.id.iv_car_image5:
                showCarImage(4);
                break;
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // 分享
        share();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fa_bu_qi_che_detail;
    }

    private void init() {
        mHintLayout = findViewById(R.id.hl_page_hint);
        mBanner = findViewById(R.id.banner);
        mTvBannerSize = findViewById(R.id.tv_banner_size);
        mRecyclerView = findViewById(R.id.rv_rv);
        mRecyclerView3 = findViewById(R.id.rv_rv3);
        mTvCheZhu = findViewById(R.id.tv_che_zhu);
        mTvZiXun = findViewById(R.id.tv_zi_xun);
        mTvName = findViewById(R.id.tv_name);
        mTvPrice = findViewById(R.id.tv_price);
        mTvPrice1 = findViewById(R.id.tv_price1);
        mTvPrice2 = findViewById(R.id.tv_price2);
        mTvPriceName = findViewById(R.id.tv_price_name);
        mTvPriceName2 = findViewById(R.id.tv_price_name2);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle2 = findViewById(R.id.tv_title2);
        mTvTitle3 = findViewById(R.id.tv_title3);
        mTvContent = findViewById(R.id.tv_content);
        mTvBoDaDianHua = findViewById(R.id.tv_bo_da_dian_hua);
        mRecyclerView2 = findViewById(R.id.rv_rv2);
        mRefreshLayout = findViewById(R.id.srl_refresh);
        mScrollView = findViewById(R.id.sv_scroll_view);
        mIvPlayVideo = findViewById(R.id.iv_play_video);
        mTvShare2 = findViewById(R.id.tv_share2);

        mCarImageBox = findViewById(R.id.cl_car_image);
        mCarImageMoreBox = findViewById(R.id.cl_zong);
        mTvTitle4 = findViewById(R.id.tv_title4);
        mIvCarImage1 = findViewById(R.id.iv_car_image1);
        mIvCarImage2 = findViewById(R.id.iv_car_image2);
        mIvCarImage3 = findViewById(R.id.iv_car_image3);
        mIvCarImage4 = findViewById(R.id.iv_car_image4);
        mIvCarImage5 = findViewById(R.id.iv_car_image5);
        mTvCarImageSize = findViewById(R.id.tv_car_image_size);
        mTvCarImageMoreText = findViewById(R.id.tv_car_image_more_text);
        mIvCarImageMore = findViewById(R.id.iv_car_image_more);

        // Every id listed here is routed to onClick, so a new clickable view needs both an id here
        // and a case there.
        setOnClickListener(R.id.tv_zi_xun, R.id.tv_bo_da_dian_hua, R.id.tv_share2, R.id.cl_zong, R.id.iv_car_image1, R.id.iv_car_image2, R.id.iv_car_image3, R.id.iv_car_image4, R.id.iv_car_image5);
        mTvBannerSize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvCarImageSize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Each pull advances the page and fetches it while the page is within last_page. For
        // example, with last_page 3, the pull that moves currentPage from 3 to 4 fetches nothing
        // and marks the list as complete. finishLoadMore runs right after the request is issued,
        // not when the response comes back.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (carListBean == null) {
                return;
            }
            currentPage += 1;
            if (currentPage <= carListBean.getLast_page()) {
                getHomeCarList();
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.setNoMoreData(true);
            }
        });
        initRecyclerView1();
        initRecyclerView2();
        initRecyclerView3();
    }

    private void initRecyclerView1() {
        qiCheDangAnAdapter = new QiCheDangAnAdapter(getContext());
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(qiCheDangAnAdapter);
    }

    private void initRecyclerView2() {
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView2.setLayoutManager(mStaggeredGridLayoutManager);
        erShouCheAdapter = new ErShouCheAdapter(getContext());
        mRecyclerView2.setAdapter(erShouCheAdapter);
        // The position indexes carListBean's data list, which holds page 1 plus every appended
        // page. The tap swaps thisID, reloads only the detail and scrolls to the top; the related
        // list is not fetched again.
        erShouCheAdapter.setClickListener(position -> {
            if (carListBean == null) {
                return;
            }
            final SellCarBean data = carListBean.getData().get(position);
            thisID = data.getId() + "";
            getHomeData();
            mScrollView.scrollTo(0, 0);
        });
    }

    private void initRecyclerView3() {
        erShouCheAttrAdapter = new ErShouCheAttrAdapter(getContext());
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView3.setLayoutManager(gridLayoutManager);
        mRecyclerView3.setAdapter(erShouCheAttrAdapter);
    }

    /**
     * Shows loading and posts thisID. A response with data stores it and fills the views, a
     * response without data shows the empty state, and a failure shows an error state whose retry
     * runs this method again.
     */
    private void getHomeData() {
        showLoading();
        EasyHttp.post(this).api(new FaBuQiCheDetailApi()
                .setId(thisID)
        ).request(new OnHttpListener<HttpData<FaBuQiCheDetailBean>>() {

            @Override
            public void onSucceed(HttpData<FaBuQiCheDetailBean> result) {
                if (result.getData() != null) {
                    showComplete();
                    homeData = result.getData();
                    setHomeData();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onFail(Exception e) {
                showError(listener -> getHomeData());
            }
        });
    }

    /**
     * Requests page currentPage of listings related to thisID; the response's own list fills the
     * adapter.
     */
    private void getHomeCarList() {
        EasyHttp.post(this).api(new ErShouCheGuanLianApi()
                .setId(thisID)
                .setPage(currentPage)
        ).request(new OnHttpListener<HttpData<SellCarListBean.DataBean>>() {

            @Override
            public void onSucceed(HttpData<SellCarListBean.DataBean> result) {
                // Loading is cleared once the detail has loaded, even when the list data is null.
                if (homeData != null) {
                    showComplete();
                }
                if (result.getData() != null) {
                    // Page 1 replaces carListBean and the adapter data. Later pages append their
                    // items to the stored list, take the latest last_page and refresh the adapter.
                    if (currentPage == 1) {
                        carListBean = result.getData();
                        erShouCheAdapter.setData(result.getData().getData());
                    } else {
                        if (carListBean == null) {
                            return;
                        }
                        carListBean.setLast_page(result.getData().getLast_page());
                        carListBean.getData().addAll(result.getData().getData());
                        erShouCheAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // Retry shows loading and requests the same currentPage again, since the page
                // counter was already advanced.
                showError(listener -> {
                    showLoading();
                    getHomeCarList();
                });
            }
        });
    }

    /**
     * Asks the server for a share image for this listing under type "sellCar", with a dialog shown
     * while waiting. thisID must be numeric here, because Integer.parseInt throws on anything
     * else.
     */
    private void getFenXiang() {
        showDialog();
        EasyHttp.post(this).api(new FenXiangApi()
                .setId(Integer.parseInt(thisID))
                .setType("sellCar")
        ).request(new OnHttpListener<HttpData<String>>() {

            @Override
            public void onSucceed(HttpData<String> result) {
                hideDialog();
                if (result.getData() != null) {
                    // 修复URL格式
                    String url = result.getData().replaceAll("\\\\/", "/");
                    // 如果URL不包含http，用Utils.getUrl补全
                    if (url.indexOf("http") < 0) {
                        url = Utils.getUrl(url);
                    }
                    // This path only runs from the non-1 branch of share(), so the finished task
                    // goes on to the timeline share.
                    new MyAsyncTask().execute(url);
                }
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                toast(getResources().getString(R.string.chao_shi));
            }
        });
    }

    private void setHomeData() {
        // Banner pages are the video cover first, but only when both the cover and the video are
        // non-empty, followed by every image. For example, a cover plus three images gives four
        // pages, the counter "1/4", and page 0 is the video.
        final List<String> listCarImage = new ArrayList<>();
        if (homeData.getVideo_cover() != null && !TextUtils.isEmpty(homeData.getVideo_cover()) && !TextUtils.isEmpty(homeData.getVideo())) {
            listCarImage.add(homeData.getVideo_cover());
            mIvPlayVideo.setVisibility(View.VISIBLE);
        } else {
            mIvPlayVideo.setVisibility(View.GONE);
        }
        listCarImage.addAll(homeData.getImages());
        if (listCarImage.size() > 0) {
            setBannerData(listCarImage);
            mTvBannerSize.setText("1/" + listCarImage.size());
        }
        // Each oneself_add key is translated through appFonts into a label. The adapter also gets
        // the whole table and the language, and the section title shows only when there is at
        // least one key.
        if (homeData.getOneself_add().size() > 0) {
            final List<String> adds = new ArrayList<>();
            for (int i = 0; i < homeData.getOneself_add().size(); i++) {
                adds.add(appFonts.optString(homeData.getOneself_add().get(i)));
            }

            erShouCheAttrAdapter.attrs = appFonts;
            erShouCheAttrAdapter.langCode = yuYan;
            erShouCheAttrAdapter.setData(adds);

            mTvTitle2.setVisibility(View.VISIBLE);
        } else {
            mTvTitle2.setVisibility(View.GONE);
        }
        // The price and its unit text appear in two places; all four views are hidden when the
        // detail has no price object.
        if (homeData.getPriceObj() != null) {
            mTvPrice.setVisibility(View.VISIBLE);
            mTvPriceName.setVisibility(View.VISIBLE);
            mTvPriceName2.setVisibility(View.VISIBLE);
            mTvPrice1.setVisibility(View.VISIBLE);
            mTvPrice1.setText(homeData.getPriceObj().getPrice().toString());
            mTvPrice.setText(homeData.getPriceObj().getPrice().toString());
            mTvPriceName.setText(homeData.getPriceObj().getText());
            mTvPriceName2.setText(homeData.getPriceObj().getText());
        } else {
            mTvPrice.setVisibility(View.GONE);
            mTvPriceName.setVisibility(View.GONE);
            mTvPriceName2.setVisibility(View.GONE);
            mTvPrice1.setVisibility(View.GONE);
        }
        if (homeData.getOriginalPriceObj() != null) {
            // Produces the "new_car_prices" label, then ": ", the original price, a space and its
            // unit text.
            mTvPrice2.setText(appFonts.optString("new_car_prices") + ": " + homeData.getOriginalPriceObj().getPrice() + " " + homeData.getOriginalPriceObj().getText());
        }
        if (yuYan.equals("zh")) {
            mTvName.setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            mTvName.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        String years = "";
        // A non-zero year becomes the year, a hyphen, the R.string.nian text and a space; 0 adds
        // nothing to the name.
        if (homeData.getYear() != 0) {
            years = homeData.getYear() + "-" + getResources().getString(R.string.nian) + " ";
        }
        // When the series name already contains the brand name, the brand is left out. For
        // example, brand "Foo" with series "Foo Bar" gives "Foo Bar " + year part + tags + " " +
        // title instead of repeating "Foo".
        if (homeData.getSeries_name() != null && homeData.getBrand_name() != null && homeData.getSeries_name().indexOf(homeData.getBrand_name()) != -1) {
            mTvName.setText(homeData.getSeries_name() + " " + years + homeData.getTags() + " " + homeData.getTitle());
        } else {
            mTvName.setText(homeData.getBrand_name() + " " + homeData.getSeries_name() + " " + years + homeData.getTags() + " " + homeData.getTitle());
        }
        if (!TextUtils.isEmpty(homeData.getDescription())) {
            mTvContent.setText(homeData.getDescription());
        } else {
            mTvContent.setText("");
        }
        // Identity 1 shows the owner label; any other value shows the dealer label.
        if (homeData.getIdentity() == 1) {
            mTvCheZhu.setText(appFonts.optString("owner"));
        } else {
            mTvCheZhu.setText(appFonts.optString("dealer"));
        }
        qiCheDangAnAdapter.langNames = appFonts;
        // The first attribute whose lang is "people_city" holds a numeric area id, which is
        // replaced in place by a city name before the adapter receives the list. Integer.parseInt
        // throws if that value is not numeric.
        for (int i = 0; i < homeData.getAttr().size(); i++) {
            if (homeData.getAttr().get(i).getLang().equals("people_city")) {
                int cityId = Integer.parseInt(homeData.getAttr().get(i).getValue());
                homeData.getAttr().get(i).setValue(selectCity(cityId));
                break;
            }
        }
        qiCheDangAnAdapter.setData(homeData.getAttr());

        // Fills up to five thumbnails from images 0 to 4, and hides the slots beyond the image
        // count. Tracing three images: slots 1 to 3 show, while slot 4, slot 5, the more overlay
        // and the count box are gone. With two images, slot 3 stays INVISIBLE and keeps its space.
        // With seven images, all five slots and the overlay show and the count reads "7".
        if (homeData.getImages() != null && homeData.getImages().size() > 0) {
            mCarImageBox.setVisibility(View.VISIBLE);
            if (homeData.getImages().size() >= 1) {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(homeData.getImages().get(0)))
                        .into(mIvCarImage1);
                mIvCarImage1.setVisibility(View.VISIBLE);
            }
            if (homeData.getImages().size() >= 2) {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(homeData.getImages().get(1)))
                        .into(mIvCarImage2);
                mIvCarImage2.setVisibility(View.VISIBLE);
                mIvCarImage3.setVisibility(View.INVISIBLE);
            } else {
                mIvCarImage2.setVisibility(View.GONE);
                mIvCarImage3.setVisibility(View.GONE);
                mIvCarImage4.setVisibility(View.GONE);
                mIvCarImageMore.setVisibility(View.GONE);
            }
            if (homeData.getImages().size() >= 3) {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(homeData.getImages().get(2)))
                        .into(mIvCarImage3);
                mIvCarImage3.setVisibility(View.VISIBLE);
            } else {
                mIvCarImage4.setVisibility(View.GONE);
                mIvCarImageMore.setVisibility(View.GONE);
            }
            if (homeData.getImages().size() >= 4) {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(homeData.getImages().get(3)))
                        .into(mIvCarImage4);
                mIvCarImage4.setVisibility(View.VISIBLE);
                mIvCarImageMore.setVisibility(View.INVISIBLE);
            } else {
                mIvCarImage4.setVisibility(View.GONE);
                mIvCarImageMore.setVisibility(View.GONE);
            }
            if (homeData.getImages().size() >= 5) {
                GlideApp.with(getContext())
                        .load(Utils.getUrl(homeData.getImages().get(4)))
                        .into(mIvCarImage5);
                mIvCarImage5.setVisibility(View.VISIBLE);
                mIvCarImageMore.setVisibility(View.VISIBLE);
            } else {
                mIvCarImage5.setVisibility(View.GONE);
            }

            // The count box appears only when there are more images than the five slots.
            if (homeData.getImages().size() > 5) {
                mCarImageMoreBox.setVisibility(View.VISIBLE);
                mTvCarImageSize.setText(String.valueOf(homeData.getImages().size()));
            } else {
                mCarImageMoreBox.setVisibility(View.GONE);
            }
        } else {
            mCarImageBox.setVisibility(View.GONE);
        }

        // The browse event carries the user id and nickname only when someone is logged in, along
        // with the listing id, its title, a fixed category string and 30L.
        final Map<String, String> customParams = new HashMap<>();
        // 用户ID
        if (userinfo != null) {
            customParams.put("USERID", String.valueOf(userinfo.getUserId()));
            customParams.put("USERNAME", userinfo.getNickName());
        }
        JAnalyticesInterfaceUtil.onBrowseEvent(getContext(), String.valueOf(homeData.getId()), homeData.getTitle(), "二手车详情", 30L, customParams);
    }

    /**
     * Scans each city's areas for an area whose id string equals id, and returns that city's name
     * in Chinese or its _ug name. For example, id 12 found among city C's areas returns C's name.
     * If nothing matches, the result is the short name of the first area of the last city in the
     * list. The raw city JSON is read and parsed again on every call.
     */
    private String selectCity(int id) {
        String city = "";
        AddressBean addressBean = getFromCityRaw();
        for (int i = 0; i < addressBean.getCitylist().size(); i++) {
            for (int j = 0; j < addressBean.getCitylist().get(i).getArea().size(); j++) {
                if (addressBean.getCitylist().get(i).getArea().get(j).getId().equals(String.valueOf(id))) {
                    // 汉语 | 维语
                    return yuYan.equals("zh") ? addressBean.getCitylist().get(i).getName() : addressBean.getCitylist().get(i).getName_ug();
                }
            }
        }
        if (TextUtils.isEmpty(city)) {
            final List<AddressBean.City> districts = addressBean.getCitylist().get(addressBean.getCitylist().size() - 1).getArea();
            city = yuYan.equals("zh") ? districts.get(0).getShortname() : districts.get(0).getShortname_ug();
        }
        return city;
    }

    /**
     * Sets the fixed labels from the label table; when there is no table, the layout's own text
     * stays.
     */
    private void setAppFonts() {
        if (appFonts == null) {
            return;
        }
        mTvZiXun.setText(appFonts.optString("a_key_consulting"));
        mTvTitle3.setText(appFonts.optString("car_describe"));
        mTvBoDaDianHua.setText(appFonts.optString("make_phone_call"));
        mTvTitle.setText(appFonts.optString("used_info_title"));
        mTvTitle2.setText(appFonts.optString("used_config_title"));
        mTvShare2.setText(appFonts.optString("shares"));
        mTvTitle4.setText(appFonts.optString("real_shooting"));
        mTvCarImageMoreText.setText(appFonts.optString("gengduo"));
    }

    /**
     * Loads the share bitmap from params[0] off the main thread, then picks the share path on the
     * main thread. A null bitmap, meaning the load failed, only shows the timeout message.
     */
    public class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Bitmap doInBackground(String... params) {
            return ImageLoadUtils.loadBitmap(params[0]);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap == null) {
                toast(getResources().getString(R.string.chao_shi));
                return;
            }
            if (shareCheck == 1) {
                // 小程序
                shareWxMini(bitmap);
            } else {
                // 朋友圈
                sharePengYouQuan(bitmap);
            }
        }
    }

    /**
     * 小程序 微信分享
     */
    private void shareWxMini(final Bitmap bitmap) {
        // The message opens the listing's page in the release mini program, and
        // GlobalConstants.HOST is the web fallback. For example, thisID "42" gives the path
        // "usedCar/usedCarShow/usedCarShow?id=42&share=1".
        final WXMiniProgramObject wxMiniProgram = new WXMiniProgramObject();
        wxMiniProgram.webpageUrl = GlobalConstants.HOST; // 兼容低版本的网页链接
        wxMiniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        wxMiniProgram.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始ID
        wxMiniProgram.path = "usedCar/usedCarShow/usedCarShow?id=" + thisID + "&share=1"; //小程序页面路径；
        final WXMediaMessage msg = new WXMediaMessage(wxMiniProgram);
        msg.title = homeData.getTitle();                    // 小程序消息title
        // A missing getPriceObj() leaves the description empty, as setHomeData tolerates its
        // absence.
        msg.description = homeData.getPriceObj() != null ? homeData.getPriceObj().getPrice().toString() : "";               // 小程序消息desc

        Bitmap local = bitmap;
        // A bitmap within the size limit is used as the thumbnail unchanged; only a larger one is
        // replaced by the compressed copy.
        if (ImageUtils.isOverSize(bitmap, 128)) {
            // 大于128kb的会被微信无条件压缩
            local = ImageUtils.compressImage(bitmap);
        }
        msg.setThumbImage(local);
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("Mashinam");
        req.message = msg;
        // WXSceneSession sends the message to a chat, not to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;// 发送给朋友
        wxAPI.sendReq(req);
    }

    /**
     * 朋友圈分享
     */
    private void sharePengYouQuan(final Bitmap bitmap) {
        try {
            // The bitmap is written to a file first, because the timeline screen receives the
            // image as a content URI. An IOException is only printed, and no share screen opens.
            final File file = ImageUtils.saveBitmapFile(getContext(), bitmap);
            shareWeChat(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享图片到微信朋友圈
     */
    private void shareWeChat(File file) {
        // The authority is the package name plus ".provider", and it must match a FileProvider
        // declared by the app, or getUriForFile throws IllegalArgumentException.
        final Uri uri = FileProvider.getUriForFile(getContext(), getApplicationContext().getPackageName() + ".provider", file);
        final Intent intent = new Intent();
        // 指定微信朋友圈分享界面
        final ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        // The explicit component sends the intent straight to WeChat's timeline share screen, and
        // the title travels in the "description" extra.
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra("description", homeData.getTitle());
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");

        startActivity(Intent.createChooser(intent, "发送到"));
    }

    /**
     * 设置轮播图
     */
    private void setBannerData(final List<String> listImage) {
        //加载图片
        mBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new BannerImageAdapter<String>(listImage) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        Glide.with(holder.itemView)
                                .load(Utils.getUrl(data))
                                .centerCrop()
                                .into(holder.imageView);
                    }
                }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page callbacks can still arrive while the screen is closing, so views are not
                // touched then.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The counter is one-based: position 0 of four pages shows "1/4".
                mTvBannerSize.setText((position + 1) + "/" + listImage.size());
                // The play icon shows only on page 0 and only when a video exists, matching the
                // page order built in setHomeData.
                if (homeData.getVideo_cover() != null && !TextUtils.isEmpty(homeData.getVideo_cover()) && !TextUtils.isEmpty(homeData.getVideo()) && position == 0) {
                    mIvPlayVideo.setVisibility(View.VISIBLE);
                } else {
                    mIvPlayVideo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }).setOnBannerListener((data, position) -> {
            // With a video, banner page 0 opens the player and every later page shifts down by one
            // to index the images. For example, page 2 opens the viewer at image 1.
            final boolean hasVideo = homeData.getVideo_cover() != null && !TextUtils.isEmpty(homeData.getVideo_cover()) && !TextUtils.isEmpty(homeData.getVideo());
            if (hasVideo && position == 0) {
                final Intent intent = new Intent(FaBuQiCheDetailActivity.this, VideoPlayActivity.class);
                intent.putExtra("url", homeData.getVideo());
                intent.putExtra("cover", homeData.getVideo_cover());
                startActivity(intent);
            } else {
                showCarImage(hasVideo ? position - 1 : position);
            }
        });
    }

    /**
     * 显示汽车图片
     */
    private void showCarImage(int index) {
        // Copies the image paths into an Object list for the viewer and opens it at index. There
        // is no source view, so the viewer opens without a shared-element transition.
        final List<Object> list = new ArrayList<>();
        for (int i = 0; i < homeData.getImages().size(); i++) {
            list.add(homeData.getImages().get(i));
        }
        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // While the dark viewer is showing, the status bar and navigation icons
                        // switch to light colours, and the navigation bar uses the preview colour.
                        ImmersionBar.with(FaBuQiCheDetailActivity.this)
                                .statusBarDarkFont(false)
                                .navigationBarDarkIcon(false)
                                .navigationBarColor(R.color.image_preview_color)
                                .init();
                        super.onShow(popupView);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // On dismiss, the bar colours go back to the screen's theme, chosen by
                        // isNight.
                        ImmersionBar.with(FaBuQiCheDetailActivity.this)
                                .statusBarDarkFont(!isNight)
                                .navigationBarDarkIcon(!isNight)
                                .navigationBarColor(R.color.backgroundColor)
                                .init();
                        super.onDismiss(popupView);
                    }
                })
                .asImageViewer(
                        null,
                        index,
                        list,
                        false,
                        false,
                        -1,
                        -1,
                        -1,
                        false,
                        new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        },
                        new QiCheImageFragment1.ImageLoader(list)
                ).show().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * 分享
     */
    private void share() {
        // Until a detail has loaded there is nothing to share, so the popup is not shown.
        if (homeData == null) {
            return;
        }
        final SharePopup sharePopup = new SharePopup(getContext());
        new XPopup.Builder(getContext())
                .asCustom(sharePopup)
                .show();
        // The chosen status is stored before any loading starts. Status 1 loads the first listing
        // image as the mini-program thumbnail, and any other status first asks the server for a
        // share image.
        sharePopup.setOnClickListener((SharePopup.OnClickPopupListener) status -> {
            shareCheck = status;
            if (status == 1) {
                new MyAsyncTask().execute(Utils.getUrl(homeData.getImages().get(0)));
            } else {
                getFenXiang();
            }
        });
    }

    /**
     * Registered through initEventBus in initView and removed in onDestroy. Only WeiXin events of
     * type 2 produce a message: an error code other than ERR_OK shows the timeout text, and ERR_OK
     * shows the success text.
     */
    @Subscribe
    public void onEventMainThread(WeiXin wx) {
        if (wx.getType() == 2) {
            String result = "";
            final int error = wx.getErrCode();
            if (error != BaseResp.ErrCode.ERR_OK) {
                result = getResources().getString(R.string.chao_shi);
            } else {
                result = getResources().getString(R.string.fen_xiang_cheng_gong);
            }
            toast(result);
        }
    }

    /**
     * Reads the raw city resource as UTF-8 and joins its lines without separators, which is enough
     * for JSON, then parses it with Gson. Any exception is printed and the result is null.
     */
    public AddressBean getFromCityRaw() {
        try {
            final InputStreamReader inputStreamReader = new InputStreamReader(
                    getResources().openRawResource(R.raw.city), "UTF-8");
            final BufferedReader br = new BufferedReader(inputStreamReader);
            String line;
            final StringBuilder builder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            inputStreamReader.close();
            return new Gson().fromJson(builder.toString(), AddressBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 拨打电话
     */
    @SuppressLint("QueryPermissionsNeeded")
    public void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        final Uri uri = Uri.parse("tel:" + phone);
        final Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁EventBus
        destroyEventBus();
    }
}
