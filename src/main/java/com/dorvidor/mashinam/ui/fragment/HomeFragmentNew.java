/*
 * Builds the home screen from a list of sections that the server describes. Each section is turned
 * into a view inside a single vertical container, and the screen can be rebuilt at any time.
 * initView wires the views, and initData loads config, text labels and the user before calling
 * getHomeData. A successful response goes to setHomeData, which clears the container and walks
 * page_data in order, choosing a builder for each section by its type string. Lists that click
 * handlers read later (top entries, brands, sale groups, tabs) are kept in fields. A
 * pull-to-refresh or an error retry repeats the same request-then-build path.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.ai.util.DensityUtil;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.HomeApi;
import com.dorvidor.mashinam.http.request.OilPrice;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.http.response.HomeBeanNew;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.OilPriceBean;
import com.dorvidor.mashinam.ui.activity.BrandDetailActivity;
import com.dorvidor.mashinam.ui.activity.GptActivity;
import com.dorvidor.mashinam.ui.activity.LoginActivity;
import com.dorvidor.mashinam.ui.activity.OneFragmentContentActivity;
import com.dorvidor.mashinam.ui.activity.QiCheDetailActivity;
import com.dorvidor.mashinam.ui.activity.SearchActivity;
import com.dorvidor.mashinam.ui.activity.WebViewActivity;
import com.dorvidor.mashinam.ui.adapter.HomeBrandAdapter;
import com.dorvidor.mashinam.ui.adapter.HomeSaleAdapter;
import com.dorvidor.mashinam.ui.adapter.HomeTypeAdapter2;
import com.dorvidor.mashinam.ui.adapter.ImageAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.MyRectangleIndicator;
import com.dorvidor.utils.AppConfigUtils;
import com.dorvidor.utils.config.AppConfig;
import com.google.android.material.tabs.TabLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.EasyLog;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragmentNew extends MyFragment implements StatusAction {
    /**
     * Pull-to-refresh wrapper; its refresh listener calls getHomeData, and both outcomes of that
     * request end its refresh animation.
     */
    private SmartRefreshLayout mRefreshLayout;
    private HintLayout mHintLayout;
    private HomeTypeAdapter2 homeTypeAdapter;
    private HomeBrandAdapter homeBrandAdapter;
    private HomeSaleAdapter homeSaleAdapter;

    private RecyclerView mTypeRecyclerView;
    private RecyclerView mBrandRecyclerView;
    private RecyclerView mSaleCarRecyclerView;
    private Banner mBanner;
    private MyRectangleIndicator mIndicator;
    private ShapeTextView mShapeCenter;
    /**
     * mLineBox is the vertical container that every home section goes into; setHomeData empties it
     * on each load, and sections are inserted at their page_data index.
     */
    private LinearLayout mShapeBox1, mShapeBox2, mLineBox,mSaleBox;
    private TextView tv_name1, tv_name2,mTvSaleTitle;
    private FrameLayout mHeaderBox;
    private ImageView iv_icon1, iv_icon2;
    private ShapeLinearLayout mSearchBox;
    private IconFontTextView mTopLeftIcon, mTopRightIcon;
    private TextView mTvSearch;
    /**
     * The last successful home response; setHomeData reads its page_data list to build the
     * sections.
     */
    private HomeBeanNew homeData;
    private ViewPager2 mViewPager;
    private TabLayout mTabLayout;
    /**
     * Kept so setTab can unregister the previous callback before registering a new one when the
     * tabs are rebuilt on refresh.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Entries of the newscategory section; they give the tab names and the id passed to each news
     * page fragment.
     */
    private List<HomeAllBean> tabDataBean;
    /**
     * Entries of the brand section, indexed by the brand adapter's click position to get the id
     * opened in BrandDetailActivity.
     */
    private List<HomeAllBean> branDataBean;
    /**
     * Sale entries split into pages of up to three; the outer index is the swiped page and the
     * inner index is the card within it.
     */
    private List<List<HomeAllBean>> saleDataBean;
    /**
     * Entries of the navbar section; click handlers read link, name and icon from it by position.
     */
    private List<HomeAllBean> topTypeBean;
    /**
     * Background view of the header layout, shown only when a GptActivity entry fills the center
     * button.
     */
    private View bgView;
    /**
     * App configuration read in initData; the navbar header uses isEnabledFor to decide whether
     * the center button may show at all.
     */
    private AppConfig appConfig;
    /**
     * Label text looked up by key with optString; initData replaces a null value with an empty
     * object, so lookups return empty strings rather than failing.
     */
    private JSONObject appFonts;
    /**
     * Logged-in user, or null when nobody is logged in; the GPT button and the search-history
     * entry open LoginActivity while this is null.
     */
    private LoginBean userinfo;
    /**
     * Adapter position of the first visible sale page, updated when the sale list's scroll state
     * changes.
     */
    int currentPosition = 0;

    /**
     * Returns the opposite of the base class setting, so the status bar handling is turned the
     * other way for this screen.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }


    /**
     * Releases the EventBus registration that the base fragment manages once the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyEventBus();
    }

    /**
     * Inflates the banner layout and inserts it at index num. mBanner then refers to this newest
     * banner, which the banner section setup uses right after.
     */
    private void addViewBanner(int num) {
        View bannerView = getLayoutInflater().inflate(R.layout.home_banner, mLineBox, false);
        mBanner = bannerView.findViewById(R.id.banner);
        mLineBox.addView(bannerView, num);
    }

    /**
     * Inflates the header that replaces the plain navbar grid when a GptActivity entry is present.
     * It caches the two side boxes, their labels and icons, the center button and the background,
     * so setHomeData can fill them in.
     */
    private void addInitRecyclerView1(int num) {
        View firstView = getLayoutInflater().inflate(R.layout.fragment_home_header, mLineBox, false);
        mShapeBox1 = firstView.findViewById(R.id.shape_box1);
        mShapeBox2 = firstView.findViewById(R.id.shape_box2);
        tv_name1 = firstView.findViewById(R.id.tv_name1);
        tv_name2 = firstView.findViewById(R.id.tv_name2);
        iv_icon1 = firstView.findViewById(R.id.iv_icon1);
        iv_icon2 = firstView.findViewById(R.id.iv_icon2);
        mShapeCenter = firstView.findViewById(R.id.shape_center);
        bgView = firstView.findViewById(R.id.bgView);
        mHeaderBox = firstView.findViewById(R.id.header_box);
        mLineBox.addView(firstView, num);
    }

    /**
     * Inflates the horizontal brand list, attaches its adapter and click handler, and inserts it
     * at index num.
     */
    private void addInitRecyclerView2(int num) {
        // Inflated with a null parent, so the root's layout attributes are not turned into
        // LinearLayout params and the container's default params apply.
        View secondView = getLayoutInflater().inflate(R.layout.home_brand_item, null);
        mBrandRecyclerView = secondView.findViewById(R.id.proRecyclerView);
        initRecyclerView2();
        mLineBox.addView(secondView, num);
    }

    /**
     * Inflates the today-sale block, caches its list, page indicator, title and outer box, and
     * sets up paging before inserting it at index num.
     */
    private void addInitRecyclerView3(int num) {
        View threeView = getLayoutInflater().inflate(R.layout.home_mom_item, null);
        mSaleCarRecyclerView = threeView.findViewById(R.id.recyclerView);
        mIndicator = threeView.findViewById(R.id.myRectangleIndicator);
        mTvSaleTitle= threeView.findViewById(R.id.tv_sale_title);
        mSaleBox=threeView.findViewById(R.id.sale_box);
        initRecyclerView3();
        mLineBox.addView(threeView, num);
    }

    /**
     * Inflates the two-column entry grid used when no GptActivity entry is present, sets it up and
     * inserts it at index num.
     */
    private void navbarRecyclerView(int num) {
        View recyclerView_view = getLayoutInflater().inflate(R.layout.home_top_navbar_item, mLineBox, false);
        mTypeRecyclerView = recyclerView_view.findViewById(R.id.typeRecyclerView);
        initRecyclerView1();
        mLineBox.addView(recyclerView_view, num);
    }

    /**
     * Finds the views that live outside the section container and registers click and refresh
     * handlers; initView calls it before initData runs.
     */
    private void init() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mHintLayout = findViewById(R.id.hl_hint);
        mViewPager = findViewById(R.id.viewPager);
        mSearchBox = findViewById(R.id.search_box);
        mTvSearch = findViewById(R.id.tv_search);
        mTopLeftIcon = findViewById(R.id.top_left_icon);
        mTopRightIcon = findViewById(R.id.top_right_icon);
        mLineBox = findViewById(R.id.line_box);
        mTabLayout = findViewById(R.id.tabLayout);


        // Only search_box has a branch in onClick; the other id is registered here as well.
        setOnClickListener(
                R.id.top_right_icon,
                R.id.search_box
        );
        // A pull-to-refresh runs the whole load again, and setHomeData then rebuilds every section
        // from the new response.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getHomeData());
    }


    /**
     * Reloads the stored user on every resume, so a login made in another screen is picked up when
     * the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());
        // When there is a token but no stored user info, the user is fetched from the server; the
        // callback updates userinfo only with a non-null result.
        if (userinfo == null && SharedPreferencesUtils.getUserToken(getContext()) != null) {
            getUserInfo(new UserInfoCall() {
                @Override
                public void call(LoginBean loginData) {
                    if (loginData != null)
                        userinfo = loginData;
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops banner autoplay while the fragment is not visible.
        if (mBanner != null)
            mBanner.stop();
    }

    /**
     * Sets up the navbar entry grid. A click on an entry opens the class named in that entry's
     * link, with query pairs passed as string extras.
     */
    private void initRecyclerView1() {
        homeTypeAdapter = new HomeTypeAdapter2(getContext());
        // Two columns, so entries fill the grid left to right in rows of two.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mTypeRecyclerView.setLayoutManager(manager);
        mTypeRecyclerView.setAdapter(homeTypeAdapter);
        homeTypeAdapter.setClickListener(new HomeTypeAdapter2.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                // Position 2 does not open a link; it posts EventMassege(104, "3") on the default
                // EventBus for whoever subscribes.
                if (position == 2) {
                    EventBus.getDefault().post(new EventMassege(104, "3"));
                } else {
                    // The link holds a fully qualified class name with an optional query, such as
                    // com.x.A?id=5&t=2.
                    String link = topTypeBean.get(position).getLink();
                    String path = link;
                    String query = "";

                    // Splits at the first '?': for com.x.A?id=5&t=2 the path is com.x.A and the
                    // query is id=5&t=2; without a '?', the whole link is the path and the query
                    // stays empty.
                    if (link.indexOf("?") != -1) {
                        path = link.substring(0, link.indexOf("?"));
                        query = link.substring(link.indexOf("?") + 1, link.length());
                    }

                    // A name that does not match a loaded class leaves clazz null, so the click
                    // does nothing apart from logging the stack trace.
                    Class clazz = null;
                    try {
                        clazz = Class.forName(path);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (clazz != null) {
                        final Intent intent = new Intent(getContext(), clazz);
                        if (!TextUtils.isEmpty(query)) {
                            // With a single pair, key and value are cut from the whole link:
                            // com.x.A?id=5 gives key id and value 5.
                            if (query.indexOf("&") == -1) {
                                String key = link.substring(link.indexOf("?") + 1, link.indexOf("="));
                                String value = link.substring(link.indexOf("=") + 1, link.length());
                                if (!TextUtils.isEmpty(value)) {
                                    intent.putExtra(key, value);
                                }

                            } else {
                                // Each pair is split at its first '=': id=5&t=2 puts id=5 and t=2.
                                // Pairs with an empty value are skipped.
                                String[] split = query.split("&");
                                for (int i = 0; i < split.length; i++) {
                                    String key = split[i].substring(0, split[i].indexOf("="));
                                    String value = split[i].substring(split[i].indexOf("=") + 1, split[i].length());
                                    if (!TextUtils.isEmpty(value)) {
                                        intent.putExtra(key, value);
                                    }
                                }
                            }
                        }
                        startActivity(intent);
                    }

                }


            }
        });
    }

    /**
     * Sets up the horizontal brand list; a click opens BrandDetailActivity for the brand at that
     * position.
     */
    private void initRecyclerView2() {
        homeBrandAdapter = new HomeBrandAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBrandRecyclerView.setLayoutManager(manager);
        mBrandRecyclerView.setAdapter(homeBrandAdapter);
        homeBrandAdapter.setClickListener(new HomeBrandAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                Intent intent = new Intent(getContext(), BrandDetailActivity.class);
                // The id is passed as a string extra, built by appending an empty string to the
                // bean's id.
                intent.putExtra("id", branDataBean.get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    /**
     * Sets up the today-sale list as swipeable pages of up to three cars, with an indicator that
     * follows the visible page.
     */
    private void initRecyclerView3() {
        homeSaleAdapter = new HomeSaleAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mSaleCarRecyclerView.setLayoutManager(manager);
        mSaleCarRecyclerView.setAdapter(homeSaleAdapter);
        // PagerSnapHelper makes each swipe settle on exactly one page, so the first child is the
        // page that is being shown.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mSaleCarRecyclerView);
        // On every scroll state change, the adapter position of the first attached child becomes
        // the indicator position. Any exception raised here is swallowed.
        mSaleCarRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView != null) {
                    try {
                        if (recyclerView.getChildCount() > 0) {
                            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams();
                            currentPosition = params.getViewAdapterPosition();
                            mIndicator.setPostion(currentPosition);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
        // The adapter reports the page index and the card index within the page; the two together
        // locate the car in saleDataBean.
        homeSaleAdapter.setClickListener(new HomeSaleAdapter.OnClickItem() {
            @Override
            public void onClickLike(int bigPosition, int smallPosition) {
                Intent intent = new Intent(getContext(), QiCheDetailActivity.class);
                intent.putExtra("id", saleDataBean.get(bigPosition).get(smallPosition).getId() + "");
                startActivity(intent);
            }
        });
    }


    /**
     * Called by the base fragment to bind views; it only logs and delegates to init.
     */
    @Override
    public void initView() {
        Log.d("INIT-FRAGMENT", "initView: HOME");
        init();
    }


    /**
     * Reads the app config and the stored label JSON, shows the loading state, starts the home
     * request, fills the search hint and loads the user.
     */
    @Override
    public void initData() {
        appConfig = AppConfigUtils.Companion.getInstance(getContext()).getConfig();
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        showLoading();
        getHomeData();
        setAppFonts();
        // setHomeData and the oil callback call appFonts.optString without a null check, so an
        // empty object is put in place when preferences hold no stored JSON.
        if (appFonts == null) {
            appFonts = new JSONObject();
        }
        getUserInfo();
    }

    /**
     * Handles registered clicks; the search box opens SearchActivity.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

            case R.id.search_box:
                startActivity(SearchActivity.class);
                break;


        }
    }

    /**
     * Posts HomeApi and routes the result into the hint layout states. It is called from initData,
     * pull-to-refresh and the error retry.
     */
    private void getHomeData() {
        EasyHttp.post(this)
                .api(new HomeApi())
                .request(new OnHttpListener<HttpData<HomeBeanNew>>() {


                    @Override
                    public void onSucceed(HttpData<HomeBeanNew> result) {
                        // The refresh animation ends on success and on failure alike, so a pull
                        // never stays spinning.
                        mRefreshLayout.finishRefresh();
                        // A response with null data shows the empty state and leaves the previous
                        // sections in place.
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
                        mRefreshLayout.finishRefresh();
                        // The error state's retry shows loading again and repeats the same
                        // request.
                        showError(v -> {
                            showLoading();
                            getHomeData();
                        });
                    }
                });
    }

    /**
     * Rebuilds the section container from homeData.page_data. Each type string becomes a section
     * kind, and each kind inserts its view at the section's index, so the screen follows the
     * server's order.
     */
    private void setHomeData() {
        // Clears the views from the last load so that a refresh starts from an empty container.
        mLineBox.removeAllViews();
        for (int count = 0; count < homeData.getPage_data().size(); count++) {
            String type = homeData.getPage_data().get(count).getType();
            final int num = count;
            // Type strings are mapped first to numbers, then to builders; unknown types become -1
            // and match no builder.
            int sectionKind = 0;
            switch (type) {
                case "navbar":
                    sectionKind = 1;
                    break;
                case "oil":
                    sectionKind = 3;

                    break;
                case "carmark":
                    sectionKind = 5;
                    break;
                case "todayspecial":
                    sectionKind = 7;
                    break;
                case "newslist":
                    sectionKind = 8;
                    break;
                case "newscategory":
                    sectionKind = 6;
                    break;
                case "banner":
                    sectionKind = 0;
                    break;
                case "info":
                    sectionKind = 4;
                    break;
                case "ad":
                    sectionKind = 2;
                    break;
                default:
                    sectionKind = -1;
                    break;
            }
            switch (sectionKind) {
                case 0:
                    // Banner section: the banner is inserted at its index, and the adapter and
                    // size are set once layout gives the banner a width.
                    addViewBanner(count);
                    final List<HomeAllBean> data = homeData.getPage_data().get(count).getData();
                    // The layout listener fires on every layout pass, and it resets the height
                    // each time to match the current width.
                    mBanner.addBannerLifecycleObserver(this).addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                        int width = right - left;
                        // The height follows an aspect ratio of 2.67 to 1: a width of 1080 px
                        // gives 1080 / 2.67 = 404.49, which is stored as 404 px.
                        double round = width / 2.67;
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                        layoutParams.height = (int) round;
                        mBanner.setLayoutParams(layoutParams);
                        // The adapter, indicator and click handler are set only on the first
                        // layout, because getAdapter is null until then.
                        if (mBanner.getAdapter() == null) {
                            mBanner.setAdapter(new ImageAdapter(data))
                                    .setIndicator(new RectangleIndicator(getContext()))
                                    .setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(Object item, int position) {
                                            //点击banner到二级页面
                                            if (data.get(position).getLink_type() == 20) {
                                                // Link type 20 opens the link as a web page, with
                                                // the entry's name passed along as the title extra.
                                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                                intent.putExtra("url", data.get(position).getLink());
                                                intent.putExtra("name", data.get(position).getName());
                                                startActivity(intent);
                                            } else {
                                                // Other link types are treated as a class name plus
                                                // query, parsed in the same way as navbar entries.
                                                String link = data.get(position).getLink();
                                                String path = link;
                                                String query = "";

                                                if (link.indexOf("?") != -1) {
                                                    path = link.substring(0, link.indexOf("?"));
                                                    query = link.substring(link.indexOf("?") + 1, link.length());
                                                }

                                                Class clazz = null;
                                                try {
                                                    clazz = Class.forName(path);
                                                } catch (ClassNotFoundException e) {
                                                    e.printStackTrace();
                                                }
                                                if (clazz != null) {
                                                    final Intent intent = new Intent(getContext(), clazz);
                                                    if (!TextUtils.isEmpty(query)) {
                                                        // A query without '&' is a single pair, and it is
                                                        // cut at the first '=' of the whole link.
                                                        if (query.indexOf("&") == -1) {
                                                            String key = link.substring(link.indexOf("?") + 1, link.indexOf("="));
                                                            String value = link.substring(link.indexOf("=") + 1, link.length());
                                                            if (!TextUtils.isEmpty(value)) {
                                                                intent.putExtra(key, value);
                                                            }

                                                        } else {
                                                            String[] split = query.split("&");
                                                            for (int i = 0; i < split.length; i++) {
                                                                String key = split[i].substring(0, split[i].indexOf("="));
                                                                String value = split[i].substring(split[i].indexOf("=") + 1, split[i].length());
                                                                if (!TextUtils.isEmpty(value)) {
                                                                    intent.putExtra(key, value);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                    });


                        }
                    });
                    break;
                case 1:
                    // Navbar section: a bare View is added first, and the real layout is inserted
                    // at index count ahead of it.
                    View navbar = new View(getContext());
                    mLineBox.addView(navbar);
                    boolean hasGptLink = false;
                    // topTypeBean is assigned inside the condition, so it keeps this section's
                    // data even when the later checks fail.
                    if ((topTypeBean = homeData.getPage_data().get(count).getData()) != null) {
                        for (int i = 0; i < topTypeBean.size(); i++) {
                            if (topTypeBean.get(i).getLink().equals("com.dorvidor.mashinam.ui.activity.GptActivity")) {
                                hasGptLink = true;
                                break;
                            }

                        }
                    }

                    // If any entry links to GptActivity, the fixed header layout is used;
                    // otherwise all entries go into the two-column grid.
                    if (hasGptLink) {
                        addInitRecyclerView1(count);
                        if (topTypeBean != null && topTypeBean.size() > 0) {
                            // The header has three fixed slots. The GptActivity entry fills the
                            // center button, SearchCarHistoryActivity fills the right box and
                            // TopCarActivity fills the left box. Any other link is ignored here.
                            mHeaderBox.setVisibility(View.VISIBLE);
                            boolean showSun = false;
                            for (int i = 0; i < topTypeBean.size(); i++) {
                                int j;
                                String link = topTypeBean.get(i).getLink();
                                // Links are matched by exact string equality, so a link carrying a
                                // query string does not match any slot.
                                switch (link) {
                                    case "com.dorvidor.mashinam.ui.activity.GptActivity":
                                        j = 0;
                                        break;
                                    case "com.dorvidor.mashinam.ui.activity.SearchCarHistoryActivity":
                                        j = 1;
                                        break;
                                    case "com.dorvidor.mashinam.ui.activity.TopCarActivity":
                                        j = 2;
                                        break;
                                    default:
                                        j = -1;
                                        break;
                                }
                                switch (j) {
                                    case 0:
                                        mShapeCenter.setText(appFonts.optString("soal"));
                                        // userinfo is checked at click time, so a login that
                                        // happens after the build is honored.
                                        mShapeCenter.setOnClickListener(v -> {
                                            startActivity(userinfo == null ? LoginActivity.class : GptActivity.class);
                                        });
                                        showSun = true;
                                        break;
                                    case 1:
                                        tv_name2.setText(topTypeBean.get(i).getName());
                                        GlideApp.with(getContext())
                                                .load(Utils.getUrl(topTypeBean.get(i).getIcon()))            //设置图片路径
                                                .into(iv_icon2);
                                        // The side boxes open their link through setNavBarClick,
                                        // which also requires login for the search-history entry.
                                        setNavBarClick(mShapeBox2, topTypeBean.get(i).getLink());
                                        break;
                                    case 2:
                                        tv_name1.setText(topTypeBean.get(i).getName());
                                        GlideApp.with(getContext())
                                                .load(Utils.getUrl(topTypeBean.get(i).getIcon()))            //设置图片路径
                                                .into(iv_icon1);
                                        setNavBarClick(mShapeBox1, topTypeBean.get(i).getLink());
                                        break;

                                }
                            }
                            // The background shows only when the GptActivity slot was filled.
                            bgView.setVisibility(showSun ? View.VISIBLE : View.GONE);
                            // When the config reports the feature as disabled for this context,
                            // the center button is hidden whatever the entries hold.
                            if (!appConfig.isEnabledFor(getContext())) {
                                mShapeCenter.setVisibility(View.GONE);
                            } else {
                                mShapeCenter.setVisibility(showSun ? View.VISIBLE : View.GONE);
                            }
                        } else {
                            mHeaderBox.setVisibility(View.GONE);
                        }

                    } else {
                        // Without a GptActivity entry, a null or empty list hides the grid;
                        // otherwise the whole list goes to the grid adapter.
                        navbarRecyclerView(count);
                        if (homeData.getPage_data().get(count).getData() != null && homeData.getPage_data().get(count).getData().size() > 0) {
                            topTypeBean = homeData.getPage_data().get(count).getData();
                            mTypeRecyclerView.setVisibility(View.VISIBLE);
                            homeTypeAdapter.setData(homeData.getPage_data().get(count).getData());
                        } else {
                            mTypeRecyclerView.setVisibility(View.GONE);
                        }
                    }


                    break;
                case 2:
                    HomeBeanNew.PageDataBean pageDataBean = homeData.getPage_data().get(count);
                    // Ad section: only the first entry is used, and a null or empty list counts as
                    // no ad.
                    boolean isShow = pageDataBean.getData() != null && pageDataBean.getData().size() > 0;
                    AppCompatImageView appCompatImageView = new AppCompatImageView(getContext());
                    // The height is capped at 120 dp; with adjustViewBounds on, the
                    // width-to-height ratio of the loaded image is kept.
                    appCompatImageView.setMaxHeight((int) DensityUtil.dp2px(getContext(), 120));
                    appCompatImageView.setBackgroundResource(2131100668);
                    appCompatImageView.setAdjustViewBounds(true);
                    // An ad with no data adds an empty placeholder View so later indices line up.
                    if (isShow) {
                        // The image URL comes from getUrl of the entry's url field, and the link
                        // decides what a tap opens.
                        HomeAllBean homeAllBean = pageDataBean.getData().get(0);
                        GlideApp.with(this).load(Utils.getUrl(homeAllBean.getUrl())).into(appCompatImageView);
                        if (!TextUtils.isEmpty(homeAllBean.getLink())) {
                            String link = homeAllBean.getLink();
                            if (TextUtils.isEmpty(link)) {
                                continue;
                            }
                            // A click listener is attached only when the ad has a non-empty link;
                            // otherwise the image is shown without any action.
                            appCompatImageView.setOnClickListener(view -> {
                                // Links containing "fragment" open OneFragmentContentActivity,
                                // which receives the link as the fragment class and the entry name
                                // as the page title.
                                if (link.indexOf("fragment") >= 0) {
                                    Intent intent = new Intent(getActivity(), OneFragmentContentActivity.class);
                                    intent.putExtra("bk_frag_class", link);
                                    intent.putExtra("bk_page_title", homeAllBean.getName());
                                    startActivity(intent);
                                } else {
                                    // Other links are loaded as an activity class with no extras;
                                    // a name that cannot be resolved is logged and ignored.
                                    Class<?> aClass = null;
                                    try {
                                        aClass = Class.forName(link);
                                        startActivity(new Intent(getActivity(), aClass));
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }


                            });
                        }
                        // Full width, with 16 and 32 dimension margins on the sides and on the top
                        // and bottom.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        int dim16 = getResources().getDimensionPixelSize(R.dimen.dim_16);
                        int dim32 = getResources().getDimensionPixelSize(R.dimen.dim_32);
                        layoutParams.setMargins(dim16, dim32, dim16, dim32);
                        mLineBox.addView(appCompatImageView, count, layoutParams);
                    } else {
                        mLineBox.addView(new View(getContext()));
                    }

                    break;
                case 3:

                    View view = new View(getContext());
                    mLineBox.addView(view);
                    if (homeData.getPage_data().get(count).getOptions().isShow()) {

                        EasyHttp.get(this).api(new OilPrice()).request(new OnHttpListener<HttpData<OilPriceBean>>() {

                            @Override
                            public void onSucceed(HttpData<OilPriceBean> result) {
                                // This runs after the request, so the card goes in at num among
                                // the views that exist by then.
                                LayoutInflater inflater = LayoutInflater.from(requireContext());
                                View oilView = inflater.inflate(R.layout.home_work_oil, mLineBox, false);
                                OilPriceBean oilPriceBean = result.getData();
                                mLineBox.addView(oilView, num);
                                TextView tv_title = oilView.findViewById(R.id.im_oil_title);
                                // Label texts come from appFonts by key; a missing key yields an
                                // empty string.
                                tv_title.setText(appFonts.optString("oil_title"));
                                TextView region = oilView.findViewById(R.id.im_region);
                                region.setText(appFonts.optString("dizel"));
                                TextView price1 = oilView.findViewById(R.id.im_price1);
                                price1.setText(appFonts.optString("benzin"));
                                TextView price2 = oilView.findViewById(R.id.im_price2);
                                price2.setText(appFonts.optString("benzin"));
                                TextView price3 = oilView.findViewById(R.id.im_price3);
                                price3.setText(appFonts.optString("benzin"));
                                TextView region_name = oilView.findViewById(R.id.im_region_name);
                                region_name.setText(oilPriceBean.regionName);
                                TextView im_update_date = oilView.findViewById(R.id.im_update_date);
                                im_update_date.setText(oilPriceBean.date);
                                TextView im_update_date_name = oilView.findViewById(R.id.im_update_date_name);
                                im_update_date_name.setText(oilPriceBean.date_name);
                                TextView im_price1 = oilView.findViewById(R.id.im_price_n95);
                                // Each price is shown after a ￥ prefix; the last label reads the
                                // n0 field.
                                im_price1.setText("￥" + oilPriceBean.n95);
                                TextView im_price2 = oilView.findViewById(R.id.im_price_n98);
                                im_price2.setText("￥" + oilPriceBean.n98);
                                TextView im_price3 = oilView.findViewById(R.id.im_price_n92);
                                im_price3.setText("￥" + oilPriceBean.n92);
                                TextView im_price4 = oilView.findViewById(R.id.im_price_n89);
                                im_price4.setText("￥" + oilPriceBean.n0);
                                EasyLog.printJson(null, oilPriceBean.toString());
                            }

                            @Override
                            public void onFail(Exception e) {

                            }
                        });
                    }
                    break;
                case 4:
                    View bar = new View(getContext());
                    mLineBox.addView(bar);
                    // Info section: has no view in the container; its options toggle the top bar's
                    // search box and its left and right icons.
                    HomeBeanNew.PageDataBean.OptionsBean options = homeData.getPage_data().get(count).getOptions();
                    if (options.isShow()) {
                        mSearchBox.setVisibility(View.VISIBLE);
                    } else {
                        mSearchBox.setVisibility(View.GONE);
                    }
                    if (options.isCarMarkIcon()) {
                        mTopLeftIcon.setVisibility(View.VISIBLE);
                    } else {
                        mTopLeftIcon.setVisibility(View.GONE);
                    }
                    if (options.isAddIcon()) {
                        mTopRightIcon.setVisibility(View.VISIBLE);
                    } else {
                        mTopRightIcon.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    // Brand section: the list is always inserted, and it is hidden when the data
                    // is null or empty.
                    addInitRecyclerView2(count);
                    if (homeData.getPage_data().get(count).getData() != null && homeData.getPage_data().get(count).getData().size() > 0) {
                        branDataBean = homeData.getPage_data().get(count).getData();
                        mBrandRecyclerView.setVisibility(View.VISIBLE);
                        homeBrandAdapter.setData(homeData.getPage_data().get(count).getData());
                    } else {
                        mBrandRecyclerView.setVisibility(View.GONE);

                    }
                    break;
                case 6:
                    View tab = new View(getContext());
                    mLineBox.addView(tab);
                    tabDataBean = homeData.getPage_data().get(count).getData();
                    setTab();
                    break;
                // Today-sale section: the flat list is cut into pages of three, and the final page
                // takes whatever is left over.
                case 7:
                    addInitRecyclerView3(count);
                    List<HomeAllBean> data1 = homeData.getPage_data().get(count).getData();
                    // A null list is treated as empty, which gives no pages and hides the sale
                    // box.
                    if (data1 == null) {
                        data1 = new ArrayList<>();
                    }
                    // Example with 7 items: remainder is 1, so the loop covers items 0 to 5.
                    // currIndex goes 1, 2, 3 and then wraps to 1 on the third item, closing [0, 1,
                    // 2] and then [3, 4, 5]. Item 6 then forms the page [6].
                    saleDataBean = new ArrayList<>();
                    List<HomeAllBean> tmpData = new ArrayList<>();
                    // The loop runs a multiple of three times, and currIndex cycles 1, 2, 3 back
                    // to 1, so it ends at 1 and the next build starts the same way.
                    int remainder = data1.size() % 3;
                    for (int i = 0; i < (data1.size() - remainder); i++) {
                        if (currIndex < 3) {
                            currIndex++;
                            tmpData.add(data1.get(i));
                        } else if (currIndex == 3) {
                            currIndex = 1;
                            tmpData.add(data1.get(i));
                            saleDataBean.add(tmpData);
                            tmpData = new ArrayList<>();
                        }
                    }
                    if (remainder != 0) {
                        // Leftover items are taken from the end in their original order: with
                        // remainder 2, item size-2 is added and then item size-1.
                        for (int j = remainder; j >= 1; j--) {
                            tmpData.add(data1.get(data1.size() - j));
                        }
                        saleDataBean.add(tmpData);
                    }
                    mTvSaleTitle.setText(getResources().getString(R.string.home_today_sale));
                    homeSaleAdapter.setData(saleDataBean);
                    // The indicator gets one dot per page and starts on the first one.
                    mIndicator.setCount(saleDataBean.size());
                    mIndicator.setPostion(0);

                    if (saleDataBean != null && saleDataBean.size() > 0) {
                        mSaleBox.setVisibility(View.VISIBLE);
                    } else {
                        mSaleBox.setVisibility(View.GONE);
                    }
                    break;
                case 8:
                    View newsList = new View(getContext());
                    mLineBox.addView(newsList);
                    break;
            }
        }
    }

    /**
     * Gives a header box a click that opens the class named in link, with its query pairs as
     * string extras. The search-history link opens LoginActivity instead while no user is loaded.
     */
    private void setNavBarClick(View shape, final String link) {
        shape.setOnClickListener(v -> {
            // A substring check, so any link containing SearchCarHistoryActivity requires login.
            if (link.indexOf("SearchCarHistoryActivity") != -1 && userinfo == null) {
                startActivity(LoginActivity.class);

            } else {


                String path = link;
                String query = "";

                // Same split as for navbar entries: the text before the first '?' names the class
                // and the text after it is the query.
                if (link.indexOf("?") != -1) {
                    path = link.substring(0, link.indexOf("?"));
                    query = link.substring(link.indexOf("?") + 1, link.length());
                }

                Class clazz = null;
                try {
                    clazz = Class.forName(path);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                if (clazz != null) {
                    final Intent intent = new Intent(getContext(), clazz);
                    if (!TextUtils.isEmpty(query)) {
                        // A single pair is cut at the first '=' in the whole link.
                        if (query.indexOf("&") == -1) {
                            String key = link.substring(link.indexOf("?") + 1, link.indexOf("="));
                            String value = link.substring(link.indexOf("=") + 1, link.length());
                            if (!TextUtils.isEmpty(value)) {
                                intent.putExtra(key, value);
                            }

                        } else {
                            // Several pairs are split on '&', and each is cut at its own first
                            // '='.
                            String[] split = query.split("&");
                            for (int i = 0; i < split.length; i++) {
                                String key = split[i].substring(0, split[i].indexOf("="));
                                String value = split[i].substring(split[i].indexOf("=") + 1, split[i].length());
                                if (!TextUtils.isEmpty(value)) {
                                    intent.putExtra(key, value);
                                }
                            }
                        }
                    }
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Counter for the sale grouping in setHomeData. It must be 1 when grouping starts; each build
     * ends with it back at 1.
     */
    private int currIndex = 1;

    /**
     * Builds the news tabs and the pager from tabDataBean and links the two, so choosing a tab
     * moves the pager and swiping the pager selects the tab.
     */
    private void setTab() {
        // A refresh builds the tabs again, so the ones of the last load go first.
        mTabLayout.removeAllTabs();
        // Old tab listeners are dropped, so a refresh does not leave several listeners moving the
        // pager.
        mTabLayout.clearOnTabSelectedListeners();
        for (int count = 0; count < tabDataBean.size(); count++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabDataBean.get(count).getName()));
        }
        // Built on this fragment, so the news pages are child fragments tied to its lifecycle.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page is a news list that receives its category id as a string argument.
                XinWenListFragment xinWenListFragment = new XinWenListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id", tabDataBean.get(position).getId() + "");
                xinWenListFragment.setArguments(bundle);
                return xinWenListFragment;
            }

            @Override
            public int getItemCount() {
                return tabDataBean.size();
            }
        };
        mViewPager.setAdapter(fragmentStateAdapter);
        // Keeps every tab's page alive off screen; with no tabs, the ViewPager2 default is used.
        mViewPager.setOffscreenPageLimit(tabDataBean.size() > 0 ? tabDataBean.size() : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // Tab to pager: selecting a tab shows the page at the same index.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The callback from the last build is unregistered first, so each refresh leaves exactly
        // one pager-to-tab callback.
        if (pageChangeCallback != null) {
            mViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        // Pager to tab: a swipe selects the tab at the same index.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mTabLayout.selectTab(mTabLayout.getTabAt(position));
            }
        };
        mViewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Sets the search hint from the search_content label; it is skipped while appFonts is still
     * null.
     */
    private void setAppFonts() {
        if (appFonts != null) {
            mTvSearch.setText(appFonts.optString("search_content"));
        }
    }


}
