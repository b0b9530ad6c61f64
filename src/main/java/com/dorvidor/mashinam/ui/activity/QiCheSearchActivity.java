/*
 * Displays a paged, filterable car search list and opens a car's detail screen when a row is
 * tapped. initView wires the views and the pull-to-refresh and load-more listener. initData loads
 * the saved language and a JSON of UI strings, then fetches up to three filter groups. Groups 0
 * and 1 get a leading "all" entry, the tabs are labelled, and intent preselections are applied
 * before the first search runs. Group 0 supplies priceStr, group 1 typeStr and group 2 sortStr;
 * together with keyStr and currentPage they form every search request, while homeData collects the
 * loaded pages.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.KeyboardUtils;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiCheSearchApi;
import com.dorvidor.mashinam.http.request.QiCheSearchFilterApi;
import com.dorvidor.mashinam.http.response.BrandsBean;
import com.dorvidor.mashinam.http.response.QiCheSearchBean;
import com.dorvidor.mashinam.http.response.SellCarFilterBean;
import com.dorvidor.mashinam.ui.adapter.QiCheAdapter2;
import com.dorvidor.mashinam.ui.popup.QiCheTypePopup2;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QiCheSearchActivity extends MyActivity implements StatusAction {
    private HintLayout mHintLayout;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout mLineBox;
    private EditText mEditText;
    private ShapeTextView mSubmit;
    private TextView mTvType1,mTvType2,mTvType3;
    private QiCheAdapter2 qiCheAdapter;
    /**
     * Holds the page-1 response; later pages are appended to its data list, and the row click
     * handler looks items up in it by position.
     */
    private QiCheSearchBean homeData;
    /**
     * Filter groups in server order; each group's items are shown in a popup and marked checked
     * when chosen.
     */
    private List<SellCarFilterBean> searchCarTypeBean;
    private String typeStr = "";//车型
    private String priceStr = "";//指导价
    private String keyStr = "";//搜索
    private String sortStr = "";//排序
    /**
     * One-based page number sent with each search; every new query (refresh, filter pick, submit)
     * resets it to 1 before requesting.
     */
    private int currentPage = 1;
    /**
     * Language code read in initData and handed to the adapter.
     */
    private String yuYan = "";
    /**
     * Localized UI strings looked up by key; stays null if none are saved, in which case
     * setAppFonts does nothing.
     */
    private JSONObject appfonts;
    @Override
    public int getLayoutId() {
        return R.layout.activity_qi_che_search;
    }

    @Override
    public void initView() {
        init();
    }
    private void init(){
        mHintLayout = findViewById(R.id.hl_messge_hint_layout);
        mRefreshLayout = findViewById(R.id.qi_che_srl_refresh);
        mRecyclerView = findViewById(R.id.qi_che_recycler_view);
        mLineBox = findViewById(R.id.line_box);
        mTvType1 = findViewById(R.id.tv_type);
        mTvType2 = findViewById(R.id.tv_type2);
        mTvType3 = findViewById(R.id.tv_type3);
        mEditText = findViewById(R.id.edit_text);
        mSubmit = findViewById(R.id.submit);
        mHintLayout = findViewById(R.id.hl_messge_hint_layout);
        setOnClickListener(R.id.lin_type1,R.id.lin_type2,R.id.lin_type3,R.id.submit);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 with the current filters;
                // finishRefresh(2000) ends the indicator after a fixed delay rather than on the
                // response.
                currentPage = 1;
                getSearchData();
                mRefreshLayout.finishRefresh(2000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is advanced before it is compared with last_page: with
                // last_page 3 and currentPage 3 it becomes 4, which fails the check, so
                // no-more-data is shown. Without homeData (no successful first page yet) there is
                // nothing to page.
                if(homeData != null) {
                    currentPage++;
                    if (currentPage <= homeData.getLast_page()) {
                        // The indicator is stopped before the request goes out; new rows appear
                        // whenever the response arrives.
                        mRefreshLayout.finishLoadMore();
                        getSearchData();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        initRecyclerView2();
    }
    private void initRecyclerView2() {
        qiCheAdapter = new QiCheAdapter2(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(qiCheAdapter);
        // Maps the tapped position i to homeData's item i and passes its id as a string extra
        // named "id".
        qiCheAdapter.setOnClickItem((i) ->  {
            Intent intent = new Intent(getContext(), QiCheDetailActivity.class);
            intent.putExtra("id", ""+homeData.getData().get(i).getId());
            startActivity(intent);
        });
    }
    @Override
    public void initData() {
        // Runs after initView, so the adapter already exists. The search is not started here: it
        // runs from setTypeFilter once the filter groups have loaded.
        yuYan= SharedPreferencesUtils.getLanguage(getContext());
        appfonts = SharedPreferencesUtils.getCssJson(getContext());
        qiCheAdapter.language = yuYan;
        showLoading();
        getTypeFilter();
        setAppFonts();
    }
    private void setAppFonts(){
        // optString yields an empty string for a missing key, so absent entries leave blank hints.
        if(appfonts != null){
            mEditText.setHint(appfonts.optString("search_content"));
            mSubmit.setHint(appfonts.optString("search"));
        }
    }
    private void getTypeFilter() {
        EasyHttp.post(this)
                .api(new QiCheSearchFilterApi())
                .request(new OnHttpListener<HttpData<List<SellCarFilterBean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<SellCarFilterBean>> result) {
                        // Group 0 must exist here, and appfonts must be non-null, because both
                        // are used without a check.
                        if (result.getData() != null) {
                            // Group 0 is replaced by a new list with an "all" entry of id 0 first.
                            // Items [A, B] become [all, A, B], so picking the first popup row sets
                            // priceStr to "0". Group 1 gets the same treatment when present; the
                            // sort group does not.
                            searchCarTypeBean = result.getData();
                            List<BrandsBean> list0 = new ArrayList<>();
                            BrandsBean brandsBean = new BrandsBean();
                            brandsBean.setName(appfonts.optString("all_text"));
                            brandsBean.setId(0);
                            list0.add(brandsBean);
                            list0.addAll(result.getData().get(0).getData());
                            searchCarTypeBean.get(0).setData(list0);

                            if (result.getData().size() > 1) {
                                List<BrandsBean> list1 = new ArrayList<>();
                                BrandsBean brandsBean1 = new BrandsBean();
                                brandsBean1.setName(appfonts.optString("all_text"));
                                brandsBean1.setId(0);
                                list1.add(brandsBean1);
                                list1.addAll(result.getData().get(1).getData());
                                searchCarTypeBean.get(1).setData(list1);
                            }

                            setTypeFilter();
                        } else {
                            // With no filter data the screen shows empty, and no search is made.
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Retry repeats only the filter request; a success then leads on to the
                        // first search.
                        showError(v->getTypeFilter());
                    }
                });
    }

    private void setTypeFilter() {
        // Labels one tab per group; for two or one group the unused tab labels are hidden. Any
        // other count leaves the labels as laid out.
        if (searchCarTypeBean.size() == 3) {
            mTvType1.setText(searchCarTypeBean.get(0).getTitle());
            mTvType2.setText(searchCarTypeBean.get(1).getTitle());
            mTvType3.setText(searchCarTypeBean.get(2).getTitle());
        } else {
            if (searchCarTypeBean.size() == 2) {
                mTvType1.setText(searchCarTypeBean.get(0).getTitle());
                mTvType2.setText(searchCarTypeBean.get(1).getTitle());
                mTvType3.setVisibility(View.GONE);
            } else {
                if (searchCarTypeBean.size() == 1) {
                    mTvType1.setText(searchCarTypeBean.get(0).getTitle());
                    mTvType2.setVisibility(View.GONE);
                    mTvType3.setVisibility(View.GONE);
                }
            }
        }
        // Optional preselection from the "capacityStr" extra, matched as a string against group 1
        // ids. A match checks that item, unchecks the rest and shows its name on the second tab.
        // TextUtils.isEmpty treats a missing extra (null) and an empty one alike.
        typeStr = getIntent().getStringExtra("capacityStr");
        if (!TextUtils.isEmpty(typeStr)) {
            for (int j = 0; j < searchCarTypeBean.get(1).getData().size(); j++) {
                if (typeStr.equals("" + searchCarTypeBean.get(1).getData().get(j).getId())) {
                    searchCarTypeBean.get(1).getData().get(j).setCheck(true);
                    mTvType2.setText(searchCarTypeBean.get(1).getData().get(j).getName());
                } else {
                    searchCarTypeBean.get(1).getData().get(j).setCheck(false);
                }
            }
            qiCheAdapter.clearData();
            currentPage = 1;
        }
        // Same preselection for group 0 from the "price" extra; here the tab label joins the
        // item's name and text, while a popup pick shows only the name.
        priceStr = getIntent().getStringExtra("price");
        if (!TextUtils.isEmpty(priceStr)) {
            for (int j = 0; j < searchCarTypeBean.get(0).getData().size(); j++) {
                if (priceStr.equals("" + searchCarTypeBean.get(0).getData().get(j).getId())) {
                    searchCarTypeBean.get(0).getData().get(j).setCheck(true);
                    mTvType1.setText(searchCarTypeBean.get(0).getData().get(j).getName() + searchCarTypeBean.get(0).getData().get(j).getText());
                } else {
                    searchCarTypeBean.get(0).getData().get(j).setCheck(false);
                }
            }
            qiCheAdapter.clearData();
            currentPage = 1;
        }
        // First search, run only after any preselected ids have been stored in typeStr and
        // priceStr.
        getSearchData();
    }
    @SingleClick
    @Override
    public void onClick(View v) {
        // Each tab opens a QiCheTypePopup2 anchored at mLineBox, listing that group's items. A
        // pick checks only the chosen index, stores its id, clears the list and restarts at page
        // 1; the other filters are kept.
        if (v.getId() == R.id.lin_type1) {
            QiCheTypePopup2 qiCheTypePopup = new QiCheTypePopup2(getContext(), searchCarTypeBean.get(0).getData());
            XPopup.Builder builder = new XPopup.Builder(getContext());
            builder.atView(mLineBox)
                    .asCustom(qiCheTypePopup)
                    .show();
            qiCheTypePopup.setOnClickListener((int index) -> {
                for (int i = 0; i < searchCarTypeBean.get(0).getData().size(); i++) {
                    if (i == index) {
                        searchCarTypeBean.get(0).getData().get(index).setCheck(true);
                    }else {
                        searchCarTypeBean.get(0).getData().get(i).setCheck(false);
                    }
                }
                mTvType1.setText(searchCarTypeBean.get(0).getData().get(index).getName());
                priceStr=""+searchCarTypeBean.get(0).getData().get(index).getId();
                qiCheAdapter.clearData();
                currentPage = 1;
                // Re-enables load-more in case the previous query had reached its last page.
                mRefreshLayout.setNoMoreData(false);
                // The dialog is hidden in both callbacks of getSearchData.
                showDialog();
                getSearchData();
            });
        }
        if (v.getId() == R.id.lin_type2) {
            QiCheTypePopup2 qiCheTypePopup = new QiCheTypePopup2(getContext(), searchCarTypeBean.get(1).getData());
            XPopup.Builder builder = new XPopup.Builder(getContext());
            builder.atView(mLineBox)
                    .asCustom(qiCheTypePopup)
                    .show();
            qiCheTypePopup.setOnClickListener((int index) -> {
                for (int i = 0; i < searchCarTypeBean.get(1).getData().size(); i++) {
                    if (i == index) {
                        searchCarTypeBean.get(1).getData().get(index).setCheck(true);
                    }else {
                        searchCarTypeBean.get(1).getData().get(i).setCheck(false);
                    }
                }
                mTvType2.setText(searchCarTypeBean.get(1).getData().get(index).getName());
                typeStr=""+searchCarTypeBean.get(1).getData().get(index).getId();
                qiCheAdapter.clearData();
                currentPage = 1;
                mRefreshLayout.setNoMoreData(false);
                showDialog();
                getSearchData();
            });
        }
        if (v.getId() == R.id.lin_type3) {
            QiCheTypePopup2 qiCheTypePopup = new QiCheTypePopup2(getContext(), searchCarTypeBean.get(2).getData());
            XPopup.Builder builder = new XPopup.Builder(getContext());
            builder.atView(mLineBox)
                    .asCustom(qiCheTypePopup)
                    .show();
            qiCheTypePopup.setOnClickListener((int index) -> {
                for (int i = 0; i < searchCarTypeBean.get(2).getData().size(); i++) {
                    if (i == index) {
                        searchCarTypeBean.get(2).getData().get(index).setCheck(true);
                    }else {
                        searchCarTypeBean.get(2).getData().get(i).setCheck(false);
                    }
                }
                // The sort group's id goes into sortStr; unlike the other two groups it has no
                // "all" entry, so index 0 is the server's first option.
                sortStr=""+searchCarTypeBean.get(2).getData().get(index).getId();
                mTvType3.setText(searchCarTypeBean.get(2).getData().get(index).getName());
                qiCheAdapter.clearData();
                currentPage = 1;
                mRefreshLayout.setNoMoreData(false);
                showDialog();
                getSearchData();
            });
        }
        if (v.getId() == R.id.submit) {
            // The keyword is trimmed, so submitting only spaces sends an empty search term; the
            // tab filters remain in effect.
            keyStr=mEditText.getText().toString().trim();
            KeyboardUtils.hideKeyboard(mEditText);
            qiCheAdapter.clearData();
            currentPage = 1;
            mRefreshLayout.setNoMoreData(false);
            showDialog();
            getSearchData();
        }
    }

    /**
     * 车辆搜索，分页加载
     */
    private void getSearchData() {
        // Every request sends the four current filter strings and currentPage, so a change to any
        // of them must come before this call.
        EasyHttp.post(this)
                .api(new QiCheSearchApi()
                        .setType_id(typeStr)
                        .setPrice_id(priceStr)
                        .setSearch(keyStr)
                        .setSort_id(sortStr)
                        .setPage(currentPage)
                )
                .request(new OnHttpListener<HttpData<QiCheSearchBean>>() {
                    @Override
                    public void onSucceed(HttpData<QiCheSearchBean> result) {
                        hideDialog();
                        // A response with no items shows the empty state whatever the page number,
                        // so a later page that comes back empty also shows it.
                        if (result.getData() != null && result.getData().getData().size() > 0) {
                            showComplete();
                            // Page 1 replaces homeData and the adapter's data. Later pages update
                            // last_page and append into homeData's list, then only notify the
                            // adapter.
                            if (currentPage == 1) {
                                homeData=result.getData();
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

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        // Retry re-requests the same currentPage with the same filters.
                        showError(v -> getSearchData());
                    }
                });
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
}
