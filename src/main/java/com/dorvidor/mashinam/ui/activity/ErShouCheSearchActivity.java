/*
 * Shows a paged, filterable list of used-car listings with a keyword box, three filter tabs and a
 * full filter panel. initData fetches the filter groups first, and setTypeFilter then picks out
 * the type, brand and price groups, applies any brand, series or price id from the launching
 * Intent and starts the first search. A filter choice, a keyword submit, a pull-to-refresh or a
 * brand event from the event bus updates the str* ids and tab* labels, calls updateTab, resets
 * currentPage to 1 and calls getSearchData. Load-more advances currentPage instead. homeData
 * accumulates the received pages, and row clicks read listing ids from it.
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

import cn.jiguang.analytics.android.api.BrowseEvent;
import cn.jiguang.analytics.android.api.Event;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.JAnalyticesInterfaceUtil;
import com.dorvidor.mashinam.helper.KeyboardUtils;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.SellCarFiltersApi;
import com.dorvidor.mashinam.http.request.SellCarSearchApi;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.ResPagerBean;
import com.dorvidor.mashinam.http.response.SellCarBean;
import com.dorvidor.mashinam.http.response.SellCarFilterBean;
import com.dorvidor.mashinam.http.response.SellCarListBean;
import com.dorvidor.mashinam.ui.adapter.QiCheAdapter3;
import com.dorvidor.mashinam.ui.popup.QiCheTypePopup2;
import com.dorvidor.mashinam.ui.popup.QiCheTypePopup3;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ErShouCheSearchActivity extends MyActivity {
    private JSONObject appFonts;
    private String yuYan;
    private LoginBean userinfo;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Holds the paged search result: page 1 replaces its data and later pages append to its inner
     * list, so its rows line up with the adapter positions used by the row click listener.
     */
    private SellCarListBean homeData = new SellCarListBean();
    private QiCheAdapter3 qiCheAdapter;
    private TextView mTvType1, mTvType2, mTvType3, mTvType4;
    /**
     * Stays null until the filter request succeeds; onClick checks this to ignore tab taps before
     * then, and the full filter panel receives the whole list.
     */
    private List<SellCarFilterBean> searchCarTypeBean;
    private LinearLayout mLineBox;
    private ShapeTextView mSubmit;
    private EditText mEditText;
    /**
     * Filter groups picked out by key in setTypeFilter; the popups list their items and updateTab
     * falls back to their names when a tab is inactive.
     */
    private SellCarFilterBean filterModData, filterMarkData, filterPriceData;
    private IconFontTextView mIcon1, mIcon2, mIcon3;

    //车辆新旧
    private String strIdentity = "0";
    //车型id
    private String strMod = "0";
    //品牌id(传品牌id)
    private String strMark = "0";
    //价格id(传价格id)
    private String strPrice = "0";
    //年份id(传年份id)
    private String strYear = "0";
    //排量id(传排量id)
    private String strCapacity = "0";
    //颜色id(传颜色id)
    private String strColor = "0";
    //  车系id（传车系id）
    private String strSeries = "0";

    /**
     * Keyword sent with every search; only the submit button changes it, so it stays in force
     * across filter changes and paging.
     */
    private String keyStr="";
    /**
     * Labels shown on the brand, type and price tabs while their filter is active.
     */
    private String tabMark = "";
    private String tabMod = "";
    private String tabPrice = "";
    /**
     * 1-based page of the latest search request; onFail steps it back after a failed later page so
     * the same page is requested again.
     */
    private int currentPage = 1;
    @Override
    public int getLayoutId() {
        return R.layout.sellcar_fragment2;
    }

    @Override
    public void initView() {
        // Paired with destroyEventBus in onDestroy, so onEventMainThread only receives events
        // while the activity exists.
        initEventBus();
        init();
    }

    private void init() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.rv_list);
        mLineBox = findViewById(R.id.line_box);
        mTvType1 = findViewById(R.id.tv_type1);
        mTvType2 = findViewById(R.id.tv_type2);
        mTvType3 = findViewById(R.id.tv_type3);
        mTvType4 = findViewById(R.id.tv_type4);
        mEditText = findViewById(R.id.edit_text);
        mSubmit = findViewById(R.id.submit_btn);
        mIcon1 = findViewById(R.id.icon_1);
        mIcon2 = findViewById(R.id.icon_2);
        mIcon3 = findViewById(R.id.icon_3);
        // line_type4 opens the full filter panel; the other three are the type, brand and price
        // tabs.
        setOnClickListener(R.id.line_type1, R.id.line_type2, R.id.line_type3, R.id.line_type4, R.id.submit_btn);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load-more only proceeds once a first page has arrived; currentPage is advanced
                // before the check, so with lastPage 3 and currentPage 3 it becomes 4 and the
                // footer reports no more data.
                if (homeData != null && homeData.getData() != null) {
                    currentPage++;
                    if (currentPage <= homeData.getData().getLastPage()) {
                        // The footer closes at once; the next page is appended when its response
                        // arrives.
                        mRefreshLayout.finishLoadMore();
                        getSearchData();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and the header closes after a fixed 2000 ms delay
                // rather than when the response arrives.
                currentPage = 1;
                getSearchData();
                mRefreshLayout.finishRefresh(2000);
            }
        });

        initRecyclerView2();

    }

    private void initRecyclerView2() {
        qiCheAdapter = new QiCheAdapter3(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(qiCheAdapter);
        // position indexes homeData's inner list, which getSearchData keeps in step with the
        // adapter rows; the listing id is passed as a string extra.
        qiCheAdapter.setClickListener(position -> {
            Intent intent = new Intent(getContext(), FaBuQiCheDetailActivity.class);
            intent.putExtra("id", "" + homeData.getData().getData().get(position).getId());
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // Language, UI text JSON and user info come from saved preferences; appFonts and userinfo
        // are null-checked wherever they are used.
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());
        // The adapter receives the language before any rows arrive.
        qiCheAdapter.language = yuYan;

        // The first search starts from the filter callback, so results wait until the filters load
        // or fail.
        getTypeFilter();
        setAppFonts();
    }

    private void setAppFonts() {
        if (appFonts != null) {
            // These texts are set as hints; optString gives an empty hint for a missing key.
            mEditText.setHint(appFonts.optString("search_content"));
            mSubmit.setHint(appFonts.optString("search"));
            mTvType4.setHint(appFonts.optString("screening"));
        }
    }

    private void getTypeFilter() {
        EasyHttp.post(this).api(new SellCarFiltersApi())
                .request(new OnHttpListener<HttpData<List<SellCarFilterBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<SellCarFilterBean>> data) {
                        // Only a non-null filter list reaches setTypeFilter, which also starts the
                        // first search.
                        if (data.getData() != null) {
                            searchCarTypeBean = data.getData();
                            setTypeFilter();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Without the filters the search still runs, unfiltered.
                        getSearchData();
                    }
                });
    }

    private void setTypeFilter() {
        // The first item of each group is checked as its default selection.
        for (int i = 0; i < searchCarTypeBean.size(); i++) {
            if (searchCarTypeBean.get(i).getData().size() > 0) {
                searchCarTypeBean.get(i).getData().get(0).setCheck(true);
            }

            // Groups with other keys are only used by the full filter panel; the three fields are
            // read below without null checks, so the response needs to contain type, brand and
            // price groups.
            switch (searchCarTypeBean.get(i).getKey()) {
                case "type":
                    filterModData = searchCarTypeBean.get(i);
                    break;
                case "brand":
                    filterMarkData = searchCarTypeBean.get(i);
                    break;
                case "price":
                    filterPriceData = searchCarTypeBean.get(i);
                    break;
            }
        }
        mTvType1.setText(filterModData.getName());
        mTvType2.setText(filterMarkData.getName());
        mTvType3.setText(filterPriceData.getName());

        // A brand id passed in the Intent checks only the matching brand item and takes its name
        // as the tab label; without the extra, getStringExtra leaves strMark null.
        strMark = getIntent().getStringExtra("markid");
        tabMark = getIntent().getStringExtra("tabMark");
        if (!TextUtils.isEmpty(strMark)){
            for (int i = 0; i < filterMarkData.getData().size(); i++) {
                if (strMark.equals("" +filterMarkData.getData().get(i).getId())) {
                    filterMarkData.getData().get(i).setCheck(true);
                    tabMark = filterMarkData.getData().get(i).getName();
                }else {
                    filterMarkData.getData().get(i).setCheck(false);
                }
            }
            // Rows are cleared and paging reset; the search itself runs at the end of this method.
            qiCheAdapter.clearData();
            currentPage=1;
        }
        //车系
        strSeries = getIntent().getStringExtra("seriesid");
        tabMark = getIntent().getStringExtra("tabMark");
        // A series id from the Intent is matched against the items of the same brand group.
        if (!TextUtils.isEmpty(strSeries)){
            for (int i = 0; i < filterMarkData.getData().size(); i++) {
                if (strSeries.equals("" +filterMarkData.getData().get(i).getId())) {
                    filterMarkData.getData().get(i).setCheck(true);
                    tabMark = filterMarkData.getData().get(i).getName();
                }else {
                    filterMarkData.getData().get(i).setCheck(false);
                }
            }
            qiCheAdapter.clearData();
            currentPage=1;
        }
        // A price id from the Intent is matched against the price group the same way and sets the
        // price tab label.
        strPrice = getIntent().getStringExtra("priceid");
        if (!TextUtils.isEmpty(strPrice)){
            for (int i = 0; i < filterPriceData.getData().size(); i++) {
                if (strPrice.equals("" +filterPriceData.getData().get(i).getId())) {
                    filterPriceData.getData().get(i).setCheck(true);
                    tabPrice = filterPriceData.getData().get(i).getName();
                }else {
                    filterPriceData.getData().get(i).setCheck(false);
                }
            }
            qiCheAdapter.clearData();
            currentPage=1;
        }

        // Tabs are restyled before the search so they show the filters taken from the Intent.
        updateTab();
        getSearchData();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The filter tabs have nothing to offer until the filters have loaded.
        if (searchCarTypeBean == null && id != R.id.submit_btn) {
            return;
        }
        if (id == R.id.line_type1) {
            // The type popup lists the type group's items; picking one checks only that item,
            // stores its id and name, and reruns the search from page 1.
            QiCheTypePopup2 popup2 = new QiCheTypePopup2(getContext(), filterModData.getData());
            new XPopup.Builder(getContext())
                    .atView(mLineBox)
                    .asCustom(popup2).show();
            popup2.setOnClickListener((int position) -> {
                for (int i = 0; i < filterModData.getData().size(); i++) {
                    if (i == position) {
                        filterModData.getData().get(position).setCheck(true);
                    } else {
                        filterModData.getData().get(i).setCheck(false);
                    }
                }
                strMod = "" +filterModData.getData().get(position).getId();
                tabMod = filterModData.getData().get(position).getName();
                updateTab();

                qiCheAdapter.clearData();
                currentPage = 1;
                getSearchData();
            });

        } else if (id == R.id.line_type2) {
            // The brand tab opens a separate screen, and its choice returns through
            // onEventMainThread with code 107.
            startActivity(CarPinPaiFilterActivity.class);

        } else if (id == R.id.line_type3) {
            QiCheTypePopup2 popup2 = new QiCheTypePopup2(getContext(), filterPriceData.getData());
            new XPopup.Builder(getContext())
                    .atView(mLineBox)
                    .asCustom(popup2).show();
            popup2.setOnClickListener((int position) -> {
                for (int i = 0; i < filterPriceData.getData().size(); i++) {
                    if (i == position) {
                        filterPriceData.getData().get(position).setCheck(true);
                    } else {
                        filterPriceData.getData().get(i).setCheck(false);
                    }
                }
                strPrice = "" +filterPriceData.getData().get(position).getId();
                tabPrice = filterPriceData.getData().get(position).getName();
                updateTab();

                qiCheAdapter.clearData();
                currentPage = 1;
                getSearchData();
            });

        } else if (id == R.id.line_type4) {
            // The full panel gets every filter group and returns all ids and labels at once; it
            // slides in from the left for "zh" and from the right for any other language.
            QiCheTypePopup3 popup3 = new QiCheTypePopup3(getContext(), searchCarTypeBean, appFonts == null ? "" : appFonts.optString("empty"));
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .popupPosition(yuYan.equals("zh") ? PopupPosition.Left : PopupPosition.Right)
                    .asCustom(popup3).show();
            popup3.setOnClickListener((identity, mod, series, price, year, capacity,
                                       color, mTabMod, mTabMark, mTabPrice) -> {

                strIdentity = identity;
                strMod = mod;
                strSeries = series;
                strPrice = price;
                strYear = year;
                strCapacity = capacity;
                strColor = color;
                // strMark becomes null so the brand tab counts as active only through a non-zero
                // series id from the panel.
                strMark = null;
                tabMark = mTabMark;
                tabMod = mTabMod;
                tabPrice = mTabPrice;
                updateTab();

                qiCheAdapter.clearData();
                currentPage = 1;
                getSearchData();
            });

        } else if (id == R.id.submit_btn) {
            // Only submit reads the text box; the trimmed keyword then applies to all later
            // searches, including paging and filter changes.
            keyStr = mEditText.getText().toString().trim();
            KeyboardUtils.hideKeyboard(mEditText);
            currentPage = 1;
            getSearchData();
        }
    }

    private void getSearchData() {
        // A new first page (filter, keyword or refresh) may load more again.
        if (currentPage == 1) mRefreshLayout.setNoMoreData(false);
        // Every request carries all eight filter ids plus the keyword and page; an id that is null
        // at this point, such as strMark after the full panel, is passed to its setter as null.
        EasyHttp.post(this)
                .api(new SellCarSearchApi().setIdentity(strIdentity).setMod(strMod).setMark(strMark).setPrice(strPrice)
                        .setYear(strYear).setCapacity(strCapacity).setColor(strColor).setKey(keyStr).setSeries(strSeries)
                        .setPage(currentPage))
                .request(new OnHttpListener<HttpData<ResPagerBean<SellCarBean>>>() {
                    @Override
                    public void onSucceed(HttpData<ResPagerBean<SellCarBean>> data) {
                        // An empty later page leaves homeData and the adapter unchanged; an empty
                        // page 1 replaces the previous rows.
                        if (data.getData() != null) {
                            if (data.getData().getData().size() > 0 || currentPage == 1) {
                                if (currentPage == 1) {
                                    homeData.setData(data.getData());
                                    qiCheAdapter.setData(data.getData().getData());
                                } else {
                                    // A later page updates lastPage and appends to homeData's own
                                    // list, then the adapter is told its data changed.
                                    homeData.getData().setLastPage(data.getData().getLastPage());
                                    homeData.getData().getData().addAll(data.getData().getData());
                                    qiCheAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Undoes the increment made in onLoadMore; a failed page 1 leaves
                        // currentPage at 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }
                });
    }

    /**
     * Each tab shows as active, with the highlight color, the chosen label and its arrow turned
     * 180 degrees, when its id is non-null and not "0"; otherwise it shows the group name in black
     * with a gray, unrotated arrow. The brand tab is the exception: it is active for a non-zero
     * series id or for any non-null strMark, "0" included.
     */
    public void updateTab() {
        if (strMod != null && !strMod.equals("0")) {
            mTvType1.setText(tabMod);
            mTvType1.setTextColor(getResources().getColor(R.color.color_tab_s));
            mIcon1.setTextColor(getResources().getColor(R.color.color_tab_s));
            mIcon1.setRotation(180);

            // The active type is reported as a browse event, tagged with the user id and nickname
            // when user info is saved.
            Map<String, String> map = new HashMap<>();
            if (userinfo != null) {
                map.put("USERID", String.valueOf(userinfo.getUserId()));
                map.put("USERNAME", userinfo.getNickName());
            }
            JAnalyticesInterfaceUtil.onBrowseEvent(getContext(), "汽车类型", tabMod, "搜索二手车", 30, map);

        } else {
            mTvType1.setText(filterModData.getName());
            mTvType1.setTextColor(getResources().getColor(R.color.black));
            mIcon1.setTextColor(getResources().getColor(R.color.color_gray));
            mIcon1.setRotation(0);
        }
        if ((strSeries != null && !strSeries.equals("0"))||strMark != null) {
            mTvType2.setText(tabMark);
            mTvType2.setTextColor(getResources().getColor(R.color.color_tab_s));
            mIcon2.setTextColor(getResources().getColor(R.color.color_tab_s));
            mIcon2.setRotation(180);

            // A brand browse event is built with the same labels and user keys as the type event.
            Event event = new BrowseEvent("汽车品牌", tabMark, "搜索二手车", 30);
            if (userinfo != null) {
                event.addKeyValue("USERID", String.valueOf(userinfo.getUserId()))
                        .addKeyValue("USERNAME", userinfo.getNickName());
            }
        } else {
            mTvType2.setText(filterMarkData.getName());
            mTvType2.setTextColor(getResources().getColor(R.color.black));
            mIcon2.setTextColor(getResources().getColor(R.color.color_gray));
            mIcon2.setRotation(0);
        }
        if (strPrice != null && !strPrice.equals("0")) {
            mTvType3.setText(tabPrice);
            mTvType3.setTextColor(getResources().getColor(R.color.color_tab_s));
            mIcon3.setTextColor(getResources().getColor(R.color.color_tab_s));
            mIcon3.setRotation(180);

            // A price browse event is built the same way from the price label.
            Event event = new BrowseEvent("汽车价格", tabPrice, "搜索二手车", 30);
            if (userinfo != null) {
                event.addKeyValue("USERID", String.valueOf(userinfo.getUserId()))
                        .addKeyValue("USERNAME", userinfo.getNickName());
            }

        } else {
            mTvType3.setText(filterPriceData.getName());
            mTvType3.setTextColor(getResources().getColor(R.color.black));
            mIcon3.setTextColor(getResources().getColor(R.color.color_gray));
            mIcon3.setRotation(0);
        }
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the event bus registration made in initView is
        // removed.
        super.onDestroy();
        destroyEventBus();
    }

    //接收区
    @Subscribe
    public void onEventMainThread(EventMassege event) {
        // Code 107 carries the brand-screen choice as one string: an id before "." is a series, an
        // id before "_" is a brand, and the text after the separator becomes the tab label.
        // "12.Foo" gives strSeries "12", tabMark "Foo" and strMark null; "5_Bar" gives strMark
        // "5", tabMark "Bar" and strSeries null. A string with neither separator sets both ids to
        // null, which resets the brand tab. Other codes are ignored.
        switch (event.getCode()) {
            case 107://品牌数据
                String str = event.getMassege();
                if (str.indexOf(".") != -1) {
                    strSeries = str.substring(0, str.indexOf("."));
                    tabMark = str.substring(str.indexOf(".") + 1, str.length());
                    strMark = null;
                }else{
                    strSeries = null;
                }
                if (str.indexOf("_") != -1) {
                    strMark = str.substring(0, str.indexOf("_"));
                    tabMark = str.substring(str.indexOf("_") + 1, str.length());
                    strSeries = null;
                }else{
                    strMark = null;
                }
                updateTab();

                // As with the other filters, the list is cleared and searched again from page 1.
                qiCheAdapter.clearData();
                currentPage = 1;
                getSearchData();
                break;
        }

    }


}
