/*
 * Shows a paged ranking list of car series that the user narrows by sales month, price, brand,
 * energy type and a horizontal row of series-type chips. initData fetches the filter definitions.
 * setTypeFilter then prepends "all" entries, fills the filter labels, picks the first month and
 * starts the first list search. Each filter change writes one of the str* fields, clears the list,
 * resets currentPage to 1 and calls getSearchData, which posts every current filter value
 * together; requestSeq makes it ignore responses from searches that a newer one has replaced.
 * Brand choices arrive from another screen as an EventBus message, and pull-to-refresh and
 * load-more page through the results up to last_page.
 */
package com.dorvidor.mashinam.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.PaiHangBangApi;
import com.dorvidor.mashinam.http.request.TopCarsApi;
import com.dorvidor.mashinam.http.response.PaiHangBangFilterBean;
import com.dorvidor.mashinam.http.response.QiCheSearchBean;
import com.dorvidor.mashinam.ui.adapter.PaiHangAdapter;
import com.dorvidor.mashinam.ui.adapter.TopCarFilterdapter;
import com.dorvidor.mashinam.ui.adapter.TopCarFilterdapter2;
import com.dorvidor.mashinam.ui.popup.QiCheTypePopup5;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Implements StatusAction through getHintLayout, which supplies the loading, error and empty
 * states, and OnScrimsListener, which recolours the back button and status bar as the toolbar
 * collapses.
 */
public class TopCarActivity extends MyActivity implements StatusAction, XCollapsingToolbarLayout.OnScrimsListener {
    private RecyclerView mRecyclerView, mRecyclerView1, mRecyclerView2;
    private PaiHangAdapter qiCheAdapter;
    private TopCarFilterdapter topCarFilterdapter;
    private TopCarFilterdapter2 topCarFilterdapter2;
    private SmartRefreshLayout mRefreshLayout;
    private XCollapsingToolbarLayout mCollapsingToolbarLayout;
    private View mToolbar;
    private IconFontTextView mTvFinsh;
    private LinearLayout line_box1, line_box2, line_box3, line_box4, mLineBox;
    private TextView mTvType1, mTvType2, mTvType3, mTvType4;
    private ImageView mTvTypeIcon1, mTvTypeIcon2, mTvTypeIcon3, mTvTypeIcon4, mIvAvator;
    private HorizontalScrollView mHoriznotalScroll;
    /**
     * Localized UI strings loaded in initData; only "all_text" is read here, as the label of the
     * prepended "all" entries, and a null object gives an empty label.
     */
    private JSONObject appfonts;

    /**
     * Language code, replaced in initData; "zh" picks the Chinese banner and skips the automatic
     * scroll of the filter row, and any other value takes the "ug" banner.
     */
    private String yuYan = "ug";
    /**
     * One-based page for the next search; every filter change and refresh set it back to 1, and
     * load-more increments it.
     */
    private int currentPage = 1;
    /**
     * Increases with every list search. Only the response of the latest search is applied.
     */
    private int requestSeq = 0;

    /**
     * Response of the last page-1 search; later pages append their rows to its list, and item
     * clicks read series ids from that list by adapter position.
     */
    private QiCheSearchBean homeData;
    /**
     * Filter definitions from getTypeFilter, null until that request succeeds, which is why the
     * popup cases in onClick check for null first.
     */
    private PaiHangBangFilterBean paiHangBangFilterBean;
    /**
     * Filter values sent with every search; an empty string means no filter for that field, as set
     * when the brand is reset or chip 0 is chosen.
     */
    private String strBrandId = "";
    private String strSeriesType = "";
    /**
     * Set by setTypeFilter to the first month entry before the first search, so the initial list
     * is always for that month.
     */
    private String strMonth = "";
    private String strPrice = "";
    private String strEnergyType = "";

    /**
     * 加载状态页
     */
    private HintLayout mHintLayout;

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * Binds the views, registers the click targets and builds the three lists; it must run before
     * initData, which writes the language into the adapters created here.
     */
    private void init() {
        mHintLayout = findViewById(R.id.hl_progress);
        mRefreshLayout = findViewById(R.id.rl_com_refresh);
        mCollapsingToolbarLayout = findViewById(R.id.ct_collapsingtoolbarlayout_tools);
        mToolbar = findViewById(R.id.tb_more_toolbar);
        mTvFinsh = findViewById(R.id.tv_finsh);
        mRecyclerView = findViewById(R.id.recyclerView_findwords);
        mRecyclerView1 = findViewById(R.id.recyclerView_findwords_type_s);
        mRecyclerView2 = findViewById(R.id.recyclerView_findwords_type_s2);
        mLineBox = findViewById(R.id.mLineBox);
        mHoriznotalScroll = findViewById(R.id.mHoriznotalScroll);
        line_box1 = findViewById(R.id.line_box1);
        line_box2 = findViewById(R.id.line_box2);
        line_box3 = findViewById(R.id.line_box3);
        line_box4 = findViewById(R.id.line_box4);
        mTvType1 = findViewById(R.id.mTvType1);
        mTvType2 = findViewById(R.id.mTvType2);
        mTvType3 = findViewById(R.id.mTvType3);
        mTvType4 = findViewById(R.id.mTvType4);
        mTvTypeIcon1 = findViewById(R.id.mTvTypeIcon1);
        mTvTypeIcon2 = findViewById(R.id.mTvTypeIcon2);
        mTvTypeIcon3 = findViewById(R.id.mTvTypeIcon3);
        mTvTypeIcon4 = findViewById(R.id.mTvTypeIcon4);
        mIvAvator = findViewById(R.id.iv_hengfu_title_avator);
        setOnClickListener(R.id.tv_finsh, R.id.line_box1, R.id.line_box2, R.id.line_box3, R.id.line_box4);
        initRecyclerView();
        initRecyclerView1();
        initRecyclerView2();
        mCollapsingToolbarLayout.setOnScrimsListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no loaded page there is nothing to page through. Example: last_page 3 and
                // currentPage 3 becomes 4, fails the check and ends paging with no more data.
                if (homeData != null) {
                    ++currentPage;
                    if (currentPage <= homeData.getLast_page()) {
                        // The load-more indicator closes before the request returns; new rows
                        // appear later when onSucceed appends them.
                        mRefreshLayout.finishLoadMore();
                        getSearchData();
                        return;
                    }
                }
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 replaces homeData and the adapter data on success; the refresh indicator
                // closes after a fixed 2000 ms whether or not the response has arrived.
                currentPage = 1;
                getSearchData();
                mRefreshLayout.finishRefresh(2000);
            }
        });
    }

    private void initRecyclerView() {
        qiCheAdapter = new PaiHangAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(qiCheAdapter);
        // Position i indexes homeData's list, so the list and the adapter rows must stay in step;
        // the series id is passed as a string extra named "id".
        qiCheAdapter.setOnClickItem(new PaiHangAdapter.OnClickItem() {
            @Override
            public void onClickLike(int i) {
                Intent intent = new Intent(getContext(), QiCheDetailActivity.class);
                intent.putExtra("id", homeData.getData().get(i).getSeries_id() + "");
                startActivity(intent);
            }
        });
    }

    private void initRecyclerView1() {
        topCarFilterdapter = new TopCarFilterdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView1.setLayoutManager(linearLayoutManager);
        mRecyclerView1.setAdapter(topCarFilterdapter);
        // Tab chips only move the checked mark to the tapped item and redraw; unlike the filter
        // chips, they start no search.
        topCarFilterdapter.setClickListener(new TopCarFilterdapter.OnClickItem() {
            @Override
            public void onClickLike(int i) {
                for (int j = 0; j < paiHangBangFilterBean.getTab_list().getData().size(); j++) {
                    PaiHangBangFilterBean.Tab_list.Data dataBean = paiHangBangFilterBean.getTab_list().getData().get(j);
                    if (i == j) {
                        dataBean.setCheck(true);
                    } else {
                        dataBean.setCheck(false);
                    }
                }
                topCarFilterdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRecyclerView2() {
        topCarFilterdapter2 = new TopCarFilterdapter2(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView2.setLayoutManager(linearLayoutManager);
        mRecyclerView2.setAdapter(topCarFilterdapter2);
        topCarFilterdapter2.setClickListener(new TopCarFilterdapter2.OnClickItem() {
            @Override
            public void onClickLike(int i) {
                for (int j = 0; j < paiHangBangFilterBean.getFilters().getData().size(); j++) {
                    PaiHangBangFilterBean.DataBean dataBean = paiHangBangFilterBean.getFilters().getData().get(j);
                    if (i == j) {
                        dataBean.setCheck(true);
                    } else {
                        dataBean.setCheck(false);
                    }
                }
                topCarFilterdapter2.notifyDataSetChanged();
                if (i != 0) {
                    String str;
                    // A chip with text already has a sub-item chosen, and its param holds that
                    // sub-item id. A chip without text uses its own id plus the ids of all its
                    // sub-items.
                    if (!TextUtils.isEmpty(paiHangBangFilterBean.getFilters().getData().get(i).getText())) {
                        str = paiHangBangFilterBean.getFilters().getData().get(i).getParam();
                    } else {
                        str = paiHangBangFilterBean.getFilters().getData().get(i).getId() + "";
                        // Index 0 of the sub-list is the "all" entry that setTypeFilter inserted
                        // without an id, so it is skipped. Example: chip id 5 with sub-items [all,
                        // 7, 8] gives "5,7,8".
                        for (int j = 0; j < paiHangBangFilterBean.getFilters().getData().get(i).getData().size(); j++) {
                            if (j != 0) {
                                str += ("," + paiHangBangFilterBean.getFilters().getData().get(i).getData().get(j).getId());
                            }
                        }
                    }
                    // An equal string means this chip is already the active filter, so a second
                    // tap opens its sub-item popup instead of searching again.
                    if (str.equals(strSeriesType)) {
                        // Flags the chip to show its open-state icon; onPopDismss clears the flag
                        // on every chip.
                        paiHangBangFilterBean.getFilters().getData().get(i).setIconshow(true);
                        topCarFilterdapter2.notifyItemChanged(i);
                        // Lists the chip's sub-items, "all" entry first; the month, price and
                        // energy popups pass 1, 2 and 3 as the third argument instead of 0.
                        QiCheTypePopup5 qiCheTypePopup = new QiCheTypePopup5(getContext(), paiHangBangFilterBean.getFilters().getData().get(i).getData(), 0);
                        new XPopup.Builder(getContext()).atView(mRecyclerView2).asCustom(qiCheTypePopup).show();
                        qiCheTypePopup.setOnClickListener(new QiCheTypePopup5.OnClickPopupListener() {
                            @Override
                            public void onClickListener(int i1) {
                                // Only sub-item i1 stays checked. A real sub-item's id becomes
                                // both strSeriesType and the chip's param, so the next tap on the
                                // chip builds the same string and reopens the popup.
                                for (int j = 0; j < paiHangBangFilterBean.getFilters().getData().get(i).getData().size(); j++) {
                                    List<PaiHangBangFilterBean.DataBean> mList = paiHangBangFilterBean.getFilters().getData();
                                    if (j == i1) {
                                        mList.get(i).getData().get(i1).setCheck(true);
                                        PaiHangBangFilterBean.DataBean dataBean = paiHangBangFilterBean.getFilters().getData().get(i).getData().get(i1);
                                        if (i1 != 0) {
                                            strSeriesType = dataBean.getId() + "";
                                            paiHangBangFilterBean.getFilters().getData().get(i).setParam(strSeriesType);
                                        } else {
                                            // The "all" sub-entry's param was set by setTypeFilter
                                            // to the chip id plus every sub-item id, which is the
                                            // same string the chip itself produces while it has no
                                            // text.
                                            strSeriesType = dataBean.getParam();
                                        }
                                    } else {
                                        mList.get(i).getData().get(j).setCheck(false);
                                    }
                                }
                                // Chip text holds the chosen sub-item's name; clearing it makes
                                // the next tap build the string from ids again.
                                if (i1 != 0) {
                                    paiHangBangFilterBean.getFilters().getData().get(i).setText(paiHangBangFilterBean.getFilters().getData().get(i).getData().get(i1).getName());
                                } else {
                                    paiHangBangFilterBean.getFilters().getData().get(i).setText("");
                                }
                                topCarFilterdapter2.notifyItemChanged(i);
                                qiCheAdapter.clearData();
                                currentPage = 1;
                                getSearchData();
                            }

                            @Override
                            public void onPopDismss() {
                                for (int j = 0; j < paiHangBangFilterBean.getFilters().getData().size(); j++) {
                                    paiHangBangFilterBean.getFilters().getData().get(j).setIconshow(false);
                                }
                                topCarFilterdapter2.notifyDataSetChanged();
                            }

                            @Override
                            public void onPopShow() {

                            }
                        });
                        // The tap that opens the popup does not search; a search runs only after a
                        // sub-item is picked.
                        return;
                    }
                    strSeriesType = str;
                } else {
                    strSeriesType = "";
                }
                // The list is cleared before the new page 1 is requested, so rows from the old
                // filter are not shown while it loads.
                qiCheAdapter.clearData();
                currentPage = 1;
                getSearchData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topcar;
    }

    @Override
    public void initView() {
        initEventBus();
        init();
    }

    @Override
    public void initData() {
        // Needs the adapters created in init, because it writes the language into them.
        appfonts = SharedPreferencesUtils.getCssJson(getContext());
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        topCarFilterdapter.language = yuYan;
        qiCheAdapter.language = yuYan;
        // Starts the chain: the first list search runs only after the filter definitions arrive in
        // setTypeFilter.
        getTypeFilter();
        String avator = "";
        if (yuYan.equals("zh")) {
            avator = Utils.getUrl("/static/images/topBgzh.png");
        } else {
            avator = Utils.getUrl("/static/images/topBgug.png");
        }
        Glide.with(getContext()).load(avator).into(mIvAvator);
    }

    private void getSearchData() {
        // The page is captured at call time because currentPage can change, through load-more,
        // refresh or a filter, before the response arrives.
        final int page = currentPage;
        // A new first page (filter or refresh) may load more again.
        if (page == 1) mRefreshLayout.setNoMoreData(false);
        // Each call takes a new sequence number. Example: filter A sends seq 4 and filter B sends
        // seq 5; A's response then sees requestSeq 5 and is dropped.
        final int seq = ++requestSeq;
        EasyHttp.post(this)
                .api(new TopCarsApi()
                        .setBrand_id(strBrandId)
                        .setSeries_type(strSeriesType)
                        .setMonth(strMonth)
                        .setPrice(strPrice)
                        .setEnergy_type(strEnergyType)
                        .setPage(currentPage)
                )
                .request(new OnHttpListener<HttpData<QiCheSearchBean>>() {

                    @Override
                    public void onFail(Exception e) {
                        // A failure from a replaced search is ignored. The retry calls
                        // getSearchData again with the filters and currentPage current at tap
                        // time.
                        if (seq != requestSeq) {
                            return;
                        }
                        showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getSearchData();
                            }
                        });
                    }

                    @Override
                    public void onSucceed(HttpData<QiCheSearchBean> result) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // A response without rows, on any page, shows the empty state.
                        if (result.getData() != null && result.getData().getData().size() > 0) {
                            showComplete();
                            // Page 1 replaces homeData and hands its rows to the adapter. Later
                            // pages keep the first response object, update its last_page, append
                            // to its list and only call notifyDataSetChanged.
                            if (page == 1) {
                                homeData = result.getData();
                                qiCheAdapter.setData(result.getData().getData());
                            } else {
                                homeData.setLast_page(result.getData().getLast_page());
                                homeData.getData().addAll(result.getData().getData());
                                qiCheAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showEmpty();
                        }
                    }
                });
    }

    /**
     * A failure shows the error state with a retry. The first search starts only from setTypeFilter, so no list loads
     * without filter data.
     */
    private void getTypeFilter() {
        EasyHttp.get(this)
                .api(new PaiHangBangApi())
                .request(new OnHttpListener<HttpData<PaiHangBangFilterBean>>() {

                    @Override
                    public void onFail(Exception e) {
                        showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getTypeFilter();
                            }
                        });
                    }

                    @Override
                    public void onSucceed(HttpData<PaiHangBangFilterBean> result) {
                        // A success without data leaves paiHangBangFilterBean null, so no list
                        // search starts and the popups stay disabled.
                        if (result.getData() != null) {
                            paiHangBangFilterBean = result.getData();
                            setTypeFilter();
                        }
                    }
                });
    }

    /**
     * Changes the fetched filter bean in place by inserting entries, so it must run once per
     * fetched bean; a second run would insert the "all" entries again.
     */
    private void setTypeFilter() {
        for (int i = 0; i < paiHangBangFilterBean.getFilters().getData().size(); i++) {
            String id = paiHangBangFilterBean.getFilters().getData().get(i).getId() + "";
            for (int j = 0; j < paiHangBangFilterBean.getFilters().getData().get(i).getData().size(); j++) {
                // Example: chip id 5 with sub-items 7 and 8 gives "5,7,8", stored as the param of
                // the "all" sub-entry inserted at index 0.
                id += ("," + paiHangBangFilterBean.getFilters().getData().get(i).getData().get(j).getId());
            }
            PaiHangBangFilterBean.DataBean model = new PaiHangBangFilterBean.DataBean();
            model.setName(appfonts == null ? "" : appfonts.optString("all_text"));
            model.setParam(id);
            paiHangBangFilterBean.getFilters().getData().get(i).getData().add(0, model);
        }
        // The overall "all" chip has no id or param and starts checked, which matches the empty
        // strSeriesType of the first search.
        PaiHangBangFilterBean.DataBean model = new PaiHangBangFilterBean.DataBean();
        model.setCheck(true);
        model.setName(appfonts == null ? "" : appfonts.optString("all_text"));
        paiHangBangFilterBean.getFilters().getData().add(0, model);
        topCarFilterdapter2.setData(paiHangBangFilterBean.getFilters().getData());

        // Expects at least one month entry; the first one is the default month and labels the
        // month box.
        strMonth = paiHangBangFilterBean.getSells_rank_month().getData().get(0).getMonth() + "";
        mTvType1.setText(paiHangBangFilterBean.getSells_rank_month().getData().get(0).getText());
        mTvType2.setText(paiHangBangFilterBean.getPrice().getText());
        mTvType3.setText(paiHangBangFilterBean.getBrand().getText());
        mTvType4.setText(paiHangBangFilterBean.getEnergy_type().getText());

        if (!yuYan.equals("zh")) {
            // For languages other than zh, the filter row scrolls to its right end; posting it
            // with a 100 ms delay lets the row lay out first.
            mHoriznotalScroll.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHoriznotalScroll.fullScroll(mHoriznotalScroll.FOCUS_RIGHT);
                }
            }, 100);
        }
        // First list search, sent with strMonth now set.
        getSearchData();
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finsh:
                finish();
                break;
            // The popup cases need the filter data, so they do nothing until getTypeFilter has
            // succeeded.
            case R.id.line_box1: {
                if (paiHangBangFilterBean == null) break;
                QiCheTypePopup5 qiCheTypePopup = new QiCheTypePopup5(getContext(), paiHangBangFilterBean.getSells_rank_month().getData(), 1);
                new XPopup.Builder(getContext())
                        .atView(view)
                        .asCustom(qiCheTypePopup)
                        .show();
                // Picking an entry checks only that entry, sets strMonth from its month, relabels
                // the box and restarts from page 1; showing and dismissing the popup flip the
                // arrow icon up and down.
                qiCheTypePopup.setOnClickListener(new QiCheTypePopup5.OnClickPopupListener() {
                    @Override
                    public void onClickListener(int i) {
                        for (int j = 0; j < paiHangBangFilterBean.getSells_rank_month().getData().size(); j++) {
                            List<PaiHangBangFilterBean.DataBean> mList = paiHangBangFilterBean.getSells_rank_month().getData();
                            if (j == i) {
                                mList.get(i).setCheck(true);
                                strMonth = paiHangBangFilterBean.getSells_rank_month().getData().get(i).getMonth() + "";
                            } else {
                                mList.get(j).setCheck(false);
                            }
                        }
                        mTvType1.setText(paiHangBangFilterBean.getSells_rank_month().getData().get(i).getText());
                        qiCheAdapter.clearData();
                        currentPage = 1;
                        getSearchData();
                    }

                    @Override
                    public void onPopDismss() {
                        mTvTypeIcon1.setImageResource(R.drawable.arrastdown);
                    }

                    @Override
                    public void onPopShow() {
                        mTvTypeIcon1.setImageResource(R.drawable.arrastup);
                    }
                });
            }
            break;
            case R.id.line_box2: {
                if (paiHangBangFilterBean == null) break;
                QiCheTypePopup5 qiCheTypePopup = new QiCheTypePopup5(getContext(), paiHangBangFilterBean.getPrice().getData(), 2);
                new XPopup.Builder(getContext())
                        .atView(view)
                        .asCustom(qiCheTypePopup)
                        .show();
                qiCheTypePopup.setOnClickListener(new QiCheTypePopup5.OnClickPopupListener() {
                    @Override
                    public void onClickListener(int i) {
                        for (int j = 0; j < paiHangBangFilterBean.getPrice().getData().size(); j++) {
                            List<PaiHangBangFilterBean.DataBean> mList = paiHangBangFilterBean.getPrice().getData();
                            if (j == i) {
                                mList.get(i).setCheck(true);
                                // The price filter sends the entry's param, not its text.
                                strPrice = paiHangBangFilterBean.getPrice().getData().get(i).getParam();
                            } else {
                                mList.get(j).setCheck(false);
                            }
                        }
                        // Entry 0 shows only its text; any other entry shows its text followed by
                        // a space and its value.
                        mTvType2.setText(i != 0 ? paiHangBangFilterBean.getPrice().getData().get(i).getText() + " " + paiHangBangFilterBean.getPrice().getData().get(i).getValue() : paiHangBangFilterBean.getPrice().getData().get(i).getText());
                        qiCheAdapter.clearData();
                        currentPage = 1;
                        getSearchData();
                    }

                    @Override
                    public void onPopDismss() {
                        mTvTypeIcon2.setImageResource(R.drawable.arrastdown);
                    }

                    @Override
                    public void onPopShow() {
                        mTvTypeIcon2.setImageResource(R.drawable.arrastup);
                    }
                });
            }
            break;
            // Brand is chosen in a separate list screen; the choice comes back through
            // onEventMainThread, not as an activity result.
            case R.id.line_box3:
                startActivity(QiChePinPaiListActivity3.class);
                break;
            case R.id.line_box4: {
                if (paiHangBangFilterBean == null) break;
                QiCheTypePopup5 qiCheTypePopup = new QiCheTypePopup5(getContext(), paiHangBangFilterBean.getEnergy_type().getData(), 3);
                new XPopup.Builder(getContext())
                        .atView(view)
                        .asCustom(qiCheTypePopup)
                        .show();
                qiCheTypePopup.setOnClickListener(new QiCheTypePopup5.OnClickPopupListener() {
                    @Override
                    public void onClickListener(int i) {
                        for (int j = 0; j < paiHangBangFilterBean.getEnergy_type().getData().size(); j++) {
                            List<PaiHangBangFilterBean.DataBean> mList = paiHangBangFilterBean.getEnergy_type().getData();
                            if (j == i) {
                                mList.get(i).setCheck(true);
                                // The energy filter, like price, sends the entry's param, and its
                                // label shows only the entry's text.
                                strEnergyType = paiHangBangFilterBean.getEnergy_type().getData().get(i).getParam();
                            } else {
                                mList.get(j).setCheck(false);
                            }
                        }
                        mTvType4.setText(paiHangBangFilterBean.getEnergy_type().getData().get(i).getText());
                        qiCheAdapter.clearData();
                        currentPage = 1;
                        getSearchData();
                    }

                    @Override
                    public void onPopDismss() {
                        mTvTypeIcon4.setImageResource(R.drawable.arrastdown);
                    }

                    @Override
                    public void onPopShow() {
                        mTvTypeIcon4.setImageResource(R.drawable.arrastup);
                    }
                });
            }
            break;
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // When the scrim is shown the toolbar background is visible, so the back button turns
        // black and the status bar uses dark icons; otherwise both turn light over the banner.
        if (shown) {
            mTvFinsh.setTextColor(getResources().getColor(R.color.black));
            getStatusBarConfig().statusBarDarkFont(true).init();
        } else {
            mTvFinsh.setTextColor(getResources().getColor(R.color.white));
            getStatusBarConfig().statusBarDarkFont(false).init();
        }
    }

    @Subscribe
    public void onEventMainThread(EventMassege msg) {
        // Only messages with code 107 are handled; they carry the brand choice.
        if (msg.getCode() == 107) {
            String str = msg.getMassege();
            // The message is split at its first '.': "12.Name" gives brand id "12" and label
            // "Name". Text without a dot resets the brand to none and restores the default label
            // from the filter data.
            if (str.indexOf(".") != -1) {
                strBrandId = str.substring(0, str.indexOf("."));
                String name = str.substring(str.indexOf(".") + 1, str.length());
                mTvType3.setText(name);
            } else {
                strBrandId = "";
                mTvType3.setText(paiHangBangFilterBean.getBrand().getText());
            }
            // A brand change restarts the list from page 1 like every other filter.
            qiCheAdapter.clearData();
            currentPage = 1;
            getSearchData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, pairing the initEventBus call in initView.
        destroyEventBus();
    }
}
