/*
 * Shows a home screen: QiCheHomeApi returns a list of typed sections, and setHomeData routes each
 * one by its type string to a grid row, a paged horizontal carousel or the main grouped list,
 * whose header view holds the other rows. init must run before initData, because initData writes
 * to views that init looks up. The adapters' click listeners read the lists that setHomeData
 * stores and open activities with the chosen id as a string extra. A static main-looper Handler
 * runs two delayed tasks: a 400 ms debounced jump of the main list to the letter picked on the
 * side bar, and a 3 second carousel advance that the carousel's scroll listener posts again after
 * each scroll. Loading, success and failure states go through the HintLayout that getHintLayout
 * returns.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.bumptech.glide.Glide;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiCheHomeApi;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.http.response.HomeBean;
import com.dorvidor.mashinam.ui.activity.BrandDetailActivity;
import com.dorvidor.mashinam.ui.activity.QiCheImageActivity;
import com.dorvidor.mashinam.ui.activity.QiCheSearchActivity;
import com.dorvidor.mashinam.ui.activity.TopCarActivity;
import com.dorvidor.mashinam.ui.adapter.HomeSaleAdapter2;
import com.dorvidor.mashinam.ui.adapter.QiCheFooterAdapter;
import com.dorvidor.mashinam.ui.adapter.QiCheJiaGeAdapter;
import com.dorvidor.mashinam.ui.adapter.QiChePinPaiAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.MyRectangleIndicator;
import com.dorvidor.mashinam.widget.QuickSideBarTipsView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.widget.layout.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QiCheFragment extends MyFragment implements StatusAction {

    private HintLayout mHintLayout;
    private WrapRecyclerView mFooterRecyclerView;
    private QiCheFooterAdapter mAdapter;
    /**
     * Set from the "brand_lists" section; stays null until data arrives, which is why the side-bar
     * runnable checks it before searching.
     */
    private List<HomeAllBean> footerData;
    private QuickSideBarView mQuickBarView;
    private QuickSideBarTipsView mQuickBarTipsView;
    /**
     * Static, so every instance of this fragment shares one Handler, and all posted runnables run
     * on the main thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    private String yuYan;
    /**
     * JSON of display strings read from SharedPreferences; may be null, so each lookup checks it
     * and falls back to an empty string.
     */
    private JSONObject appFonts;

    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    private RecyclerView mRecyclerView3;
    private QiCheJiaGeAdapter seriesTypeAdapter;
    private QiChePinPaiAdapter qiChePinPaiAdapter2;
    private QiCheJiaGeAdapter qiCheJiaGeAdapter;

    private RecyclerView mSaleCarRecyclerView;
    private TextView mTvSearch;
    private MyScrollToPositionRun myScrollToPositionRun;
    private LinearLayoutManager mSaleManager;
    private HomeSaleAdapter2 homeSaleAdapter;
    private MyRectangleIndicator mIndicator;

    private TextView mTvSaleTitle;
    private LinearLayout mSaleBox;

    private List<HomeBean> homeData;
    /**
     * Carousel pages: each inner list holds at most 9 items, and the outer index is the page
     * number used by the indicator and advanceCarousel.
     */
    private List<List<HomeAllBean>> saleDataBean;
    private List<HomeAllBean> seriesTypeData;
    private List<HomeAllBean> brandData;
    private List<HomeAllBean> priceFilterData;
    private ImageView mIvJianCe;
    /**
     * Carousel page index, written by the scroll listener and advanced by advanceCarousel.
     */
    int currentPosition = 0;

    /**
     * On success with non-null data the sections are stored and applied; null data only clears the
     * loading state and leaves the views as they were. On failure the error view's click calls
     * this method again, which starts a fresh request.
     */
    private void getHomeData() {
        showLoading();
        EasyHttp.get(this).api(new QiCheHomeApi()).request(new OnHttpListener<HttpData<List<HomeBean>>>() {
            @Override
            public void onSucceed(HttpData<List<HomeBean>> result) {
                showComplete();
                if (result.getData() != null) {
                    homeData = result.getData();
                    setHomeData();
                }
            }

            @Override
            public void onFail(Exception e) {
                Log.i("zuli", "" + e.getMessage());
                showError(v1 -> {
                    getHomeData();
                });
            }
        });
    }

    /**
     * The header must be added after the main list's adapter is set, and the header rows can only
     * be found through the view that addHeaderView returns, so initRecyclerView1 to 4 must come
     * after that call.
     */
    private void init() {
        mHintLayout = findViewById(R.id.hl_hint);
        mFooterRecyclerView = findViewById(R.id.rv_category_list);
        mQuickBarView = findViewById(R.id.qsb_category_pinyin);
        mQuickBarTipsView = findViewById(R.id.qstv_category_tips);
        mTvSearch = findViewById(R.id.tv_title);
        setOnClickListener(R.id.lilTv);

        initRecyclerView5();
        View view = mFooterRecyclerView.addHeaderView(R.layout.header_qiche);
        mRecyclerView1 = view.findViewById(R.id.recyclerView1);
        mRecyclerView2 = view.findViewById(R.id.recyclerView2);
        mRecyclerView3 = view.findViewById(R.id.recyclerView3);
        mSaleCarRecyclerView = view.findViewById(R.id.recyclerView);

        mIndicator = view.findViewById(R.id.banner);
        mTvSaleTitle = view.findViewById(R.id.tv_msg_title);
        mSaleBox = view.findViewById(R.id.bottom_box3);
        mIvJianCe = view.findViewById(R.id.ivJianCe);

        initRecyclerView1();
        initRecyclerView2();
        initRecyclerView3();
        initRecyclerView4();

        mQuickBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterChanged(String letter, int position, float y) {
                mQuickBarTipsView.showLetter(letter, position, y);
                // Each letter change cancels the pending jump and schedules a new one. While
                // dragging, only a letter held for 400 ms, or the last one reached, moves the
                // list.
                handler.removeCallbacks(myScrollToPositionRun);
                myScrollToPositionRun = new MyScrollToPositionRun(letter);
                handler.postDelayed(myScrollToPositionRun, 400);
            }

            @Override
            public void onLetterTouching(boolean touching) {
                if (touching) {
                    mQuickBarTipsView.setVisibility(View.VISIBLE);
                } else {
                    mQuickBarTipsView.setVisibility(View.GONE);
                }
            }
        });

        mIvJianCe.setOnClickListener(view1 -> {
            startActivity(TopCarActivity.class);
        });
    }

    /**
     * Scans footerData linearly for the first entry whose key equals the letter. With no match the
     * list does not move. Example: if entry 2 has key "C", the list scrolls to adapter position 3.
     */
    public class MyScrollToPositionRun implements Runnable {

        private String key;

        public MyScrollToPositionRun(String key) {
            this.key = key;
        }

        @Override
        public void run() {
            // Guards against running before the views are set up or before the "brand_lists" data
            // has arrived.
            if (mFooterRecyclerView == null) return;
            if (footerData == null) return;
            for (int i = 0; i < footerData.size(); i++) {
                if (key.equals(footerData.get(i).getKey())) {
                    // position 0 is the header view
                    mFooterRecyclerView.scrollToPosition(i + 1);
                    break;
                }
            }
        }
    }

    private void initRecyclerView1() {
        seriesTypeAdapter = new QiCheJiaGeAdapter(getContext());
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView1.setLayoutManager(mLayoutManager);
        mRecyclerView1.setAdapter(seriesTypeAdapter);
        seriesTypeAdapter.setClickListener(position -> {
            // The last entry is the extra item that setHomeData appends, so it opens the search
            // screen with no extra. Example: 3 server items plus the appended one give size 4, so
            // position 3 opens a plain search and positions 0 to 2 pass their id as "capacityStr".
            if (position != seriesTypeData.size() - 1) {
                Intent intent = new Intent(getContext(), QiCheSearchActivity.class);
                intent.putExtra("capacityStr", "" + seriesTypeData.get(position).getId());
                startActivity(intent);
            } else {
                startActivity(QiCheSearchActivity.class);
            }
        });
    }

    private void initRecyclerView2() {
        qiChePinPaiAdapter2 = new QiChePinPaiAdapter(getContext());
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 5);
        mRecyclerView2.setLayoutManager(mLayoutManager);
        mRecyclerView2.setAdapter(qiChePinPaiAdapter2);
        qiChePinPaiAdapter2.setClickListener(position -> {
            Intent intent = new Intent(getContext(), BrandDetailActivity.class);
            // brandData is the same list handed to the adapter in setHomeData, so the adapter
            // position indexes it directly.
            intent.putExtra("id", "" + brandData.get(position).getId());
            startActivity(intent);
        });
    }

    private void initRecyclerView3() {
        qiCheJiaGeAdapter = new QiCheJiaGeAdapter(getContext());
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView3.setLayoutManager(mLayoutManager);
        mRecyclerView3.setAdapter(qiCheJiaGeAdapter);
        qiCheJiaGeAdapter.setClickListener(position -> {
            Intent intent = new Intent(getContext(), QiCheSearchActivity.class);
            // Position indexes priceFilterData, which is the list given to this adapter.
            intent.putExtra("price", "" + priceFilterData.get(position).getId());
            startActivity(intent);
        });
    }

    private void initRecyclerView4() {
        homeSaleAdapter = new HomeSaleAdapter2(getContext());
        mSaleManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mSaleCarRecyclerView.setLayoutManager(mSaleManager);
        mSaleCarRecyclerView.setAdapter(homeSaleAdapter);

        // Snapping makes each swipe settle on a single page, so the first visible child is the
        // current page.
        new PagerSnapHelper().attachToRecyclerView(mSaleCarRecyclerView);

        mSaleCarRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After any scroll state change, the first child's adapter position becomes the
                // current page and the indicator follows it. An exception while reading the layout
                // params is ignored, and the 3 second advance timer is still restarted, so
                // auto-advance resumes 3 s after the user stops.
                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    try {
                        View view = recyclerView.getChildAt(0);
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                        currentPosition = layoutParams.getViewAdapterPosition();
                        mIndicator.setPostion(currentPosition);
                    } catch (Exception e) {

                    }

                    handler.removeCallbacks(advanceCarousel);
                    handler.postDelayed(advanceCarousel,3000);
                }
            }
        });

        // position is the carousel page and index is the item within that page.
        homeSaleAdapter.setClickListener((position, index) -> {
            Intent intent = new Intent(getContext(), QiCheImageActivity.class);
            intent.putExtra("id", "" + saleDataBean.get(position).get(index).getId());
            startActivity(intent);
        });


    }

    private void initRecyclerView5() {
        mFooterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new QiCheFooterAdapter(getContext());
        mFooterRecyclerView.setAdapter(mAdapter);
        // position selects a group in footerData and index selects an entry in that group's nested
        // data.
        mAdapter.setClickListener((position, index) -> {
            Intent intent = new Intent(getContext(), BrandDetailActivity.class);
            intent.putExtra("id", "" + footerData.get(position).getData().get(index).getId());
            startActivity(intent);
        });
    }

    private void setAppFonts() {
        if (appFonts != null) {
            mTvSearch.setText(appFonts.optString("search_content"));
        }
    }

    /**
     * Each section is handled by its type string, and types not listed are ignored. For the grid
     * sections, a null or empty data list hides that row. If a type appears twice, the later
     * section overwrites the earlier one.
     */
    private void setHomeData() {
        for (int i = 0; i < homeData.size(); i++) {
            switch (homeData.get(i).getType()) {
                case "recommend_series_type":
                    if (homeData.get(i).getData() != null && homeData.get(i).getData().size() > 0) {
                        seriesTypeData = homeData.get(i).getData();
                        // Appended to the list received from the server, so it always sits at
                        // seriesTypeData.size() - 1, where the click listener checks for it. Its
                        // label comes from the "gengduo" key of appFonts.
                        HomeAllBean bean = new HomeAllBean();
                        bean.setId(0);
                        bean.setName(appFonts != null ? appFonts.optString("gengduo") : "");
                        seriesTypeData.add(bean);
                        mRecyclerView1.setVisibility(View.VISIBLE);
                        seriesTypeAdapter.setData(seriesTypeData);
                    } else {
                        mRecyclerView1.setVisibility(View.GONE);
                    }
                    break;
                case "recommend_brand":
                    if (homeData.get(i).getData() != null && homeData.get(i).getData().size() > 0) {
                        brandData = homeData.get(i).getData();
                        mRecyclerView2.setVisibility(View.VISIBLE);
                        qiChePinPaiAdapter2.setData(homeData.get(i).getData());
                    } else {
                        mRecyclerView2.setVisibility(View.GONE);
                    }
                    break;
                case "price_filter":
                    if (homeData.get(i).getData() != null && homeData.get(i).getData().size() > 0) {
                        priceFilterData = homeData.get(i).getData();
                        mRecyclerView3.setVisibility(View.VISIBLE);
                        qiCheJiaGeAdapter.setData(homeData.get(i).getData());
                    } else {
                        mRecyclerView3.setVisibility(View.GONE);
                    }
                    break;
                case "recommend_series":
                    List<HomeAllBean> homeAllBean = homeData.get(i).getData();
                    saleDataBean = new ArrayList<>();
                    // split into pages of 9 items
                    for (int j = 0; homeAllBean != null && j < homeAllBean.size(); j += 9) {
                        // subList returns views backed by homeAllBean, not copies.
                        List<HomeAllBean> data = homeAllBean.subList(j, Math.min(homeAllBean.size(), j + 9));
                        saleDataBean.add(data);
                    }

                    mTvSaleTitle.setText(appFonts != null ? appFonts.optString("recommended") : "");
                    homeSaleAdapter.setData(saleDataBean);
                    mIndicator.setCount(saleDataBean.size());
                    mIndicator.setPostion(0);
                    if (saleDataBean != null && saleDataBean.size() > 0) {
                        mSaleBox.setVisibility(View.VISIBLE);
                    } else {
                        mSaleBox.setVisibility(View.GONE);
                    }

                    // Auto-advance starts only when at least one page exists. Later runs are
                    // posted by the scroll listener.
                    if (saleDataBean.size() > 0) {
                        handler.postDelayed(advanceCarousel, 3000);
                    }
                    break;
                case "brand_lists":
                    footerData = homeData.get(i).getData();
                    mAdapter.setData(footerData);
                    break;
            }
        }
    }

    /**
     * Moves to the next page, wrapping to 0 after the last. Example with 3 pages: 0, 1, 2, 0. It
     * does not post itself again; the smooth scroll changes the scroll state, and that listener
     * schedules the next run.
     */
    private Runnable advanceCarousel = new Runnable() {
        @Override
        public void run() {
            currentPosition++;
            if (currentPosition > saleDataBean.size() - 1) {
                currentPosition = 0;
            }
            mSaleCarRecyclerView.smoothScrollToPosition(currentPosition);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main2;
    }

    @Override
    public void initView() {
        Log.d("INIT-FRAGMENT", "initView: QICHE");
        init();
    }

    @Override
    public void initData() {
        // The stored strings and language are read first, so setAppFonts and the section handling
        // can use them. setAppFonts writes to mTvSearch, which init must already have found.
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        setAppFonts();
        getHomeData();

        String imgUrl;
        // "zh" selects one image path, and any other language value selects the other.
        if (yuYan.equals("zh")) {
            imgUrl = Utils.getUrl("/static/images/paihang_zh.png?m=m");
        } else {
            imgUrl = Utils.getUrl("/static/images/paihang_ug.png?m=m");
        }
        Glide.with(getContext()).load(imgUrl).into(mIvJianCe);
    }

    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // lilTv is the only view registered for this listener, in init.
        if (viewId == R.id.lilTv) {
            startActivity(QiCheSearchActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending side-bar jump, then clears every callback and message on the shared
        // handler, including advanceCarousel.
        handler.removeCallbacks(myScrollToPositionRun);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public HintLayout getHintLayout() {
        // showLoading, showComplete and showError in getHomeData use this layout.
        return mHintLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
