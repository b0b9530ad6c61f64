/*
 * Builds the home screen: a news list whose header carries a banner, a category grid, a brand row,
 * a paged strip of sale cars and an ad image. initData reads a JSON of display texts from shared
 * preferences, then getHomeData fetches the home sections and setHomeData sends each one, by its
 * type string, to its header view. The "news_cat" section becomes tabs, and choosing a tab resets
 * catID, currentPage and xinWenListBean before getFooterData loads page 1. Load-more then raises
 * currentPage up to the bean's last page. Tapping a news item opens its detail and adds it to a
 * watch history kept as JSON in shared preferences.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.HomeApi;
import com.dorvidor.mashinam.http.request.XinWenListApi;
import com.dorvidor.mashinam.http.response.GuanKanJiLuBean;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.http.response.HomeBean;
import com.dorvidor.mashinam.http.response.XinWenListBean;
import com.dorvidor.mashinam.ui.activity.BrandDetailActivity;
import com.dorvidor.mashinam.ui.activity.LoginActivity;
import com.dorvidor.mashinam.ui.activity.QiCheDetailActivity;
import com.dorvidor.mashinam.ui.activity.SearchActivity;
import com.dorvidor.mashinam.ui.activity.XinWenDetailActivity;
import com.dorvidor.mashinam.ui.adapter.HomeBrandAdapter;
import com.dorvidor.mashinam.ui.adapter.HomeSaleAdapter;
import com.dorvidor.mashinam.ui.adapter.HomeTypeAdapter;
import com.dorvidor.mashinam.ui.adapter.ImageAdapter;
import com.dorvidor.mashinam.ui.adapter.XinWenListAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.MyRectangleIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * getHintLayout hands mHintLayout to StatusAction, whose showLoading, showComplete, showEmpty and
 * showError calls mark the load states in getHomeData.
 */
public class HomeFragment extends MyFragment implements
        StatusAction {

    private Banner mBanner;
    private HomeBrandAdapter homeBrandAdapter;


    private HintLayout mHintLayout;
    private SmartRefreshLayout mRefreshLayout;
    private WrapRecyclerView mFooterRecyclerView;
    private TextView mTvSearch;

    private XinWenListAdapter mAdapter;
    /**
     * News categories from the "news_cat" section, in tab order, so a tab's position indexes this
     * list.
     */
    private List<HomeAllBean> tabDataBean;
    private HomeTypeAdapter homeTypeAdapter;
    private HomeSaleAdapter homeSaleAdapter;
    //头部各类布局
    private TabLayout mTabLayout;
    private RecyclerView mTypeRecyclerView;
    private RecyclerView mBrandRecyclerView;
    private RecyclerView mSaleCarRecyclerView;
    private MyRectangleIndicator mIndicator;
    private TextView mTvSaleTitle;
    private LinearLayout mSaleBox;
    private ImageView adImageView;
    private List<HomeBean> homeData;
    /**
     * Display texts read once in initData; while null, the search hint and sale title keep their
     * layout text.
     */
    private JSONObject appFonts;
    /**
     * Response for the current category's page 1; later pages are appended to its data list, and
     * item clicks look up their position there. It is null from a tab switch until page 1 arrives.
     */
    private XinWenListBean xinWenListBean;
    /**
     * Selected category id as a string, checked against the value captured by each news request so
     * that stale responses can be dropped.
     */
    private String catID;
    /**
     * Page of the news list to request next, from 1; load-more raises it before asking, and a
     * failed later page lowers it again.
     */
    private int currentPage = 1;
    /**
     * Adapter position of the sale page last read in the scroll listener.
     */
    int currentPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        // Read before the requests start, so the asynchronous setHomeData finds it when it sets
        // the sale title.
        appFonts = SharedPreferencesUtils.getCssJson(getContext());

        getHomeData();
        setAppFonts();

        getUserInfo();
    }

    private void init() {

        mHintLayout = findViewById(R.id.hl_home_hint);
        mRefreshLayout = findViewById(R.id.rl_home_refresh);
        mFooterRecyclerView = findViewById(R.id.rv_home_list);
        mTvSearch = findViewById(R.id.tv_home_search);

        initRecyclerView4();
        // The fields below are looked up in the header view, not the fragment root, because those
        // views are inflated into the list as its header.
        View headerView = mFooterRecyclerView.addHeaderView(R.layout.view_header_home);
        mTabLayout = headerView.findViewById(R.id.tabLayout);

        mBanner = headerView.findViewById(R.id.banner);
        mTypeRecyclerView = headerView.findViewById(R.id.rv_home_type);
        mBrandRecyclerView = headerView.findViewById(R.id.rv_home_chang_shang);
        mSaleCarRecyclerView = headerView.findViewById(R.id.rv_home_sale_car);
        mIndicator = headerView.findViewById(R.id.mIndicator);

        mTvSaleTitle = headerView.findViewById(R.id.tv_home_sale_car_title);
        mSaleBox = headerView.findViewById(R.id.ll_home_sale_car_box);

        adImageView = headerView.findViewById(R.id.iv_home_ad);


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no page loaded yet, load-more just ends. With last_page 3 and currentPage
                // 3, the raise gives 4, which is past the last page, so the footer shows no more
                // data.
                if (xinWenListBean != null) {
                    currentPage += 1;
                    if (currentPage <= xinWenListBean.getLast_page()) {
                        getFooterData();
                        mRefreshLayout.finishLoadMore();
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    mRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the header sections; finishRefresh(2000) closes the
                // header after 2000 ms whatever the result.
                getHomeData();
                mRefreshLayout.finishRefresh(2000);
            }
        });

        // Taps on these two ids reach onClick.
        setOnClickListener(R.id.tv_head_top_right, R.id.rl_home_search);
        initRecyclerView1();
        initRecyclerView2();
        initRecyclerView3();
    }

    private void initRecyclerView1() {
        homeTypeAdapter = new HomeTypeAdapter(getContext());
        // Four categories per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mTypeRecyclerView.setLayoutManager(layoutManager);
        mTypeRecyclerView.setAdapter(homeTypeAdapter);
        // A category opens its link as an activity class, as the ad below does.
        homeTypeAdapter.clickListener = position -> {
            try {
                // A link that names no known class only prints the stack trace, so nothing opens.
                startActivity(new Intent(getActivity(), Class.forName(homeTypeAdapter.getItem(position).getLink())));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        };

    }

    private void initRecyclerView2() {
        homeBrandAdapter = new HomeBrandAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        mBrandRecyclerView.setLayoutManager(linearLayoutManager);
        mBrandRecyclerView.setAdapter(homeBrandAdapter);
        homeBrandAdapter.setClickListener(position -> {
            Intent intent = new Intent(getContext(), BrandDetailActivity.class);
            // Appending "" turns the id into a String extra.
            intent.putExtra("id", homeBrandAdapter.getItem(position).getId() + "");
            startActivity(intent);
        });

    }

    /**
     * Each sale adapter item is one page holding up to three cars, and PagerSnapHelper snaps to a
     * single page. The click listener gets the page index and the car's index inside it.
     */
    private void initRecyclerView3() {
        homeSaleAdapter = new HomeSaleAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        mSaleCarRecyclerView.setLayoutManager(linearLayoutManager);
        mSaleCarRecyclerView.setAdapter(homeSaleAdapter);
        homeSaleAdapter.setClickListener((bigPosition, smallPosition) -> {
            Intent intent = new Intent(getContext(), QiCheDetailActivity.class);
            intent.putExtra("id", homeSaleAdapter.getItem(bigPosition).get(smallPosition).getId() + "");
            startActivity(intent);
        });
        PagerSnapHelper pageSnapHelper = new PagerSnapHelper();
        pageSnapHelper.attachToRecyclerView(mSaleCarRecyclerView);

        mSaleCarRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the scroll state changes, the first attached child is taken as the current
                // page and passed to the indicator; any exception here is swallowed, so the
                // indicator simply keeps its old page.
                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    try {
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams();
                        currentPosition = params.getViewAdapterPosition();
                        mIndicator.setPostion(currentPosition);
                    } catch (Exception e) {

                    }
                }
            }

        });


    }

    /**
     * The news adapter is set before init adds the header view to this list.
     */
    private void initRecyclerView4() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mFooterRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new XinWenListAdapter(getContext());
        mFooterRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickItem(new XinWenListAdapter.OnClickItem() {
            @Override
            public void onClickNews(int position) {

                Intent mIntent = new Intent(getContext(), XinWenDetailActivity.class);
                // The position is looked up in xinWenListBean's data, which holds every page
                // loaded so far.
                mIntent.putExtra("id", xinWenListBean.getData().get(position).getId() + "");
                startActivity(mIntent);

                // Earlier entries with the same id are removed and the item is appended, so the
                // most recent view is last; the result goes back to "lishi" as Gson JSON.
                GuanKanJiLuBean guanKanJiLuBean = SharedPreferencesUtils.getWatchHistory(getContext());
                // A null or empty history goes to the else branch, which stores a new history with
                // only this item.
                if (guanKanJiLuBean != null && guanKanJiLuBean.getData().size() > 0) {
                    for (int i = 0; i < guanKanJiLuBean.getData().size(); i++) {
                        if (guanKanJiLuBean.getData().get(i).getId() == xinWenListBean.getData().get(position).getId()) {
                            guanKanJiLuBean.getData().remove(i);
                        }
                    }
                    // The history is capped at 20. When full, the oldest element is dropped before
                    // the new item is appended.
                    if (guanKanJiLuBean.getData().size() < 20) {
                        guanKanJiLuBean.getData().add(xinWenListBean.getData().get(position));
                    } else {
                        guanKanJiLuBean.getData().remove(0);
                        guanKanJiLuBean.getData().add(xinWenListBean.getData().get(position));

                    }
                    Gson gson = new Gson();
                    String sb = gson.toJson(guanKanJiLuBean);
                    SharedPreferencesUtils.putPreference(getContext(), "lishi",
                            sb);

                } else {
                    GuanKanJiLuBean guanKanJiLuBean1 = new GuanKanJiLuBean();
                    List<HomeAllBean> homeAllBeans = new ArrayList<>();
                    homeAllBeans.add(xinWenListBean.getData().get(position));
                    guanKanJiLuBean1.setData(homeAllBeans);
                    Gson gson = new Gson();
                    String sb = gson.toJson(guanKanJiLuBean1);
                    SharedPreferencesUtils.putPreference(getContext(), "lishi",
                            sb);
                }

            }

            @Override
            public void onClickSaleCar(int position) {
                // A sale-car tap from this list only toasts its position.
                toast(position);
            }
        });


    }

    private void setAppFonts() {
        if (appFonts != null) {
            // The search hint comes from the "search_content" key.
            mTvSearch.setText(appFonts.optString("search_content"));

        }
    }

    private void getHomeData() {
        // The loading state is shown first; a failure shows an error whose retry calls this method
        // again, and a null body shows the empty state.
        showLoading();
        EasyHttp.get(this)
                .api(new HomeApi())
                .request(new OnHttpListener<HttpData<List<HomeBean>>>() {


                    @Override
                    public void onFail(Exception e) {
                        showError(view -> getHomeData());
                    }

                    @Override
                    public void onSucceed(HttpData<List<HomeBean>> data) {
                        if (data.getData() != null) {
                            showComplete();
                            homeData = data.getData();
                            setHomeData();
                        } else {
                            showEmpty();
                        }
                    }
                });
    }

    private void getFooterData() {
        // catID, the page and the bean reference are captured before the request so that the
        // response can tell whether the tab changed while it was in flight.
        final String requestCatId = catID;
        final int requestPage = currentPage;
        final XinWenListBean requestBean = xinWenListBean;
        EasyHttp.get(this)
                .api(new XinWenListApi().setCat_id(catID).setPage(currentPage))
                .request(new OnHttpListener<HttpData<XinWenListBean>>() {
                    @Override
                    public void onSucceed(HttpData<XinWenListBean> data) {
                        // The response is dropped if the category changed or xinWenListBean is no
                        // longer the same object, for example after a tab switch nulls it or a
                        // newer page 1 replaces it. If tab A's page 2 is in flight when tab B is
                        // chosen, catID differs and the reply is ignored.
                        if (!TextUtils.equals(requestCatId, catID) || xinWenListBean != requestBean) {
                            return;
                        }
                        if (data.getData() != null) {
                            // Page 1 replaces the bean and the adapter data; later pages are
                            // appended to the bean's list and the adapter is notified.
                            if(requestPage == 1){
                                xinWenListBean = data.getData();
                                mAdapter.setData(data.getData().getData());

                            }else{
                                xinWenListBean.getData().addAll(data.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The page is lowered only for a later page that is still the current one
                        // in the same category. If page 3 fails while currentPage is 3, it becomes
                        // 2, so the next load-more asks for page 3 again.
                        if (requestPage > 1 && requestPage == currentPage && TextUtils.equals(requestCatId, catID)) {
                            currentPage -= 1;
                        }
                    }
                });
    }

    /**
     * Slot, 1 to 3, of the sale page being filled. It is a field, so its value carries over from
     * one setHomeData call to the next.
     */
    private int currIndex = 1;

    /**
     * Each section's type string picks the view to fill. Unknown types are skipped, and a view
     * whose type is absent from the response keeps its old state.
     */
    private void setHomeData() {
        for (int i = 0; i < homeData.size(); i++) {
            switch (homeData.get(i).getType()) {
                case "banner":
                    List<HomeAllBean>  bannerBeans = homeData.get(i).getData();
                    // The banner's click listener is empty, so tapping a slide does nothing.
                    mBanner.addBannerLifecycleObserver(this)//添加生命周期observer
                            .setAdapter(new ImageAdapter(bannerBeans)) //配置adapter
                            .setIndicator(new RectangleIndicator(getContext()))//指示器
                            .setOnBannerListener((data, position) -> { //监听器

                            });
                    break;
                case "category":
                    // A null or empty category list hides the grid.
                    if (homeData.get(i).getData() != null && homeData.get(i).getData().size() > 0) {
                        mTypeRecyclerView.setVisibility(View.VISIBLE);
                        homeTypeAdapter.setData(homeData.get(i).getData());

                    } else {
                        mTypeRecyclerView.setVisibility(View.GONE);
                    }

                    break;
                case "car_mark":
                    if (homeData.get(i).getData() != null && homeData.get(i).getData().size() > 0) {
                        mBrandRecyclerView.setVisibility(View.VISIBLE);
                        homeBrandAdapter.setData(homeData.get(i).getData());
                    } else {
                        mBrandRecyclerView.setVisibility(View.GONE);
                    }
                    break;
                case "ad":
                    HomeBean bean = homeData.get(i);
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        adImageView.setVisibility(View.VISIBLE);

                        // Only the first ad item is shown; its image URL goes through
                        // Utils.getUrl.
                        HomeAllBean homeAllBean = bean.getData().get(0);
                        GlideApp.with(this)
                                .load(Utils.getUrl(homeAllBean.getUrl()))
                                .into(adImageView);
                        if (!TextUtils.isEmpty(homeAllBean.getLink())) {
                            String link = homeAllBean.getLink();
                            // A link containing "fragment" gets no click listener; any other
                            // non-empty link is loaded as an activity class name on tap.
                            if (link.indexOf("fragment") >= 0) {
                                // links to fragments are not opened here
                            } else {
                                adImageView.setOnClickListener(v -> {
                                    try {
                                        startActivity(new Intent(getActivity(), Class.forName(link)));
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }


                                });

                            }
                        }

                    }

                    break;
                case "news_cat":
                    tabDataBean = homeData.get(i).getData();
                    setTab();
                    break;
                case "sale_car":
                    List<HomeAllBean> saleBeans = homeData.get(i).getData();
                    List<List<HomeAllBean>> beans = new ArrayList<>();
                    List<HomeAllBean> secondList = new ArrayList<>();
                    // Groups sale items into pages of three, with any remainder on a final shorter
                    // page. For 7 items, remainder is 1, the loop covers items 0 to 5 as two full
                    // pages, and item 6 becomes the third page.
                    int remainder = saleBeans.size() % 3;
                    for (int j = 0; j < saleBeans.size() - remainder; j++) {
                        // Starting with currIndex at 1, six items run: j0 gives 2, j1 gives 3, and
                        // j2 meets 3, so the page closes with three items and currIndex goes back
                        // to 1; j3 to j5 close the second page the same way.
                        if (currIndex < 3) {
                            currIndex++;
                            secondList.add(saleBeans.get(j));
                        } else if (currIndex == 3) {
                            currIndex = 1;
                            secondList.add(saleBeans.get(j));
                            beans.add(secondList);
                            secondList = new ArrayList<>();
                        }
                    }
                    if (remainder != 0) {
                        // Leftover items are taken from the end in order. With 8 items the
                        // remainder is 2, so indexes 6 and then 7 form the last page.
                        for (int k = remainder; k > 0; k--) {
                            secondList.add(saleBeans.get(saleBeans.size() - k));
                        }
                        beans.add(secondList);
                    }

                    // As in setAppFonts, the title is only set when appFonts is loaded.
                    if (appFonts != null) {
                        mTvSaleTitle.setText(appFonts.optString("recommended"));
                    }
                    homeSaleAdapter.setData(beans);
                    // The indicator gets one mark per page and is reset to the first.
                    mIndicator.setCount(beans.size());
                    mIndicator.setPostion(0);

                    // With no pages, the whole sale box is hidden, title included.
                    if (beans.size() > 0) {
                        mSaleBox.setVisibility(View.VISIBLE);
                    } else {
                        mSaleBox.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The tabs are rebuilt on each home load. The listener resets paging, clears the list and
     * requests page 1 of the chosen category.
     */
    private void setTab() {
        mTabLayout.removeAllTabs();

        for (int i = 0; i < tabDataBean.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabDataBean.get(i).getName()));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPage = 1;
                catID = (tabDataBean.get(tab.getPosition()).getId()) + "";
                // Nulling the bean makes any reply still in flight for the old category fail the
                // identity check in getFooterData, and makes load-more just end until page 1
                // arrives.
                xinWenListBean = null;
                // Turns load-more back on if the previous category ended with no more data.
                mRefreshLayout.setNoMoreData(false);
                mAdapter.clearData();
                getFooterData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first category is requested directly, and tab 0 is then selected 100 ms later. With
        // no category there is no list to request.
        if (tabDataBean.isEmpty()) {
            return;
        }
        currentPage = 1;
        catID = (tabDataBean.get(0).getId()) + "";
        getFooterData();
        mTabLayout.postDelayed(() -> mTabLayout.getTabAt(0).select(), 100);

    }

    /**
     * Returns the opposite of the base class value.
     */
    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The top-right text opens LoginActivity and the search box opens SearchActivity.
        switch (view.getId()) {

            case R.id.tv_head_top_right:
                startActivity(LoginActivity.class);
                break;
            case R.id.rl_home_search:
                startActivity(SearchActivity.class);
                break;


        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Stops the banner when the fragment stops; setHomeData also registered the banner with this
     * fragment as a lifecycle observer.
     */
    @Override
    public void onStop() {
        super.onStop();
        mBanner.stop();
    }


    /**
     * The hint layout that the status calls act on.
     */
    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

}
