/*
 * Shows the user's saved news items (type "1") in a paged list where rows can be swiped to remove
 * them, fetching pages from the collect-list endpoint and drawing them through XinWenListAdapter4.
 * initView finds the views and sets up the load-more listener, swipe menu and adapter. initData
 * then reads the language setting and requests the current page. getHomeData uses mAdapter, so
 * initView has to run before initData. Each response either replaces or extends xinWenListBean,
 * which the pager, the row-click handler and the swipe-menu handler all index into. An event bus
 * message with code 105 clears every saved item of this type on the server, and the loading, empty
 * and error states are drawn into mHintLayout.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.ClearApi;
import com.dorvidor.mashinam.http.request.CollectApi;
import com.dorvidor.mashinam.http.request.CollectListApi;
import com.dorvidor.mashinam.http.response.CollectLikeBean;
import com.dorvidor.mashinam.http.response.XinWenListBean;
import com.dorvidor.mashinam.ui.activity.XinWenDetailActivity;
import com.dorvidor.mashinam.ui.adapter.XinWenListAdapter4;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.Subscribe;

public class CollectXinWenFragment extends MyFragment implements StatusAction {

    private HintLayout mHintLayout;
    private SmartRefreshLayout mRefreshLayout;
    private SwipeRecyclerView mRecyclerView;
    /**
     * One-based page index sent with each list request; the load-more listener raises it before
     * fetching, and page 1 means replace the list rather than append to it.
     */
    private int currentPage = 1;
    private XinWenListAdapter4 mAdapter;
    private String yuYan;
    /**
     * Null until a first page with at least one item arrives; later pages are appended into its
     * item list, so positions from adapter callbacks are looked up here.
     */
    private XinWenListBean xinWenListBean;

    private void getHomeData() {
        showLoading();
        EasyHttp.post(this)
                .api(new CollectListApi().setType("1").setPage(currentPage))
                .request(new OnHttpListener<HttpData<XinWenListBean>>() {
                    @Override
                    public void onSucceed(HttpData<XinWenListBean> result) {
                        // A null body or an empty item list shows the empty state on the first page;
                        // later pages keep the rows already loaded.
                        if (result.getData() != null && result.getData().getData().size() > 0) {
                            showComplete();
                            // Example: the first call has currentPage 1, so the bean and adapter
                            // data are replaced; after one load-more, currentPage 2 takes the
                            // append branch instead.
                            if (currentPage == 1) {
                                xinWenListBean = result.getData();
                                mAdapter.setData(result.getData().getData());
                            } else {
                                // Copying last_page from each later response keeps the pager's
                                // upper bound current if the server's page count changes.
                                xinWenListBean.setLast_page(result.getData().getLast_page());
                                xinWenListBean.getData().addAll(result.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            }
                        } else if (currentPage == 1) {
                            // An empty later page falls to the final branch and keeps the rows
                            // already shown instead of showing the empty state.
                            showEmpty();
                        } else {
                            showComplete();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The retry handler calls getHomeData with currentPage unchanged, so a
                        // failed page 3 is requested again as page 3.
                        showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getHomeData();
                            }
                        });
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.alltreference_fragment;
    }

    @Override
    public void initData() {
        yuYan =  SharedPreferencesUtils.getLanguage(getContext());
        getHomeData();
    }

    @Override
    public void initView() {
        initEventBus();
        init();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class's answer for whether this fragment manages the
        // status bar.
        return !super.isStatusBarEnabled();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    private void init() {
        mHintLayout = findViewById(R.id.hl_news_hint);
        mRecyclerView = findViewById(R.id.lv_unlinks_list);
        mRefreshLayout = findViewById(R.id.rl_unlinks_refresh);

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no first page loaded there is no last_page to compare against, so the
                // footer is stopped at once and the page number is left alone.
                if (xinWenListBean == null) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                // Example: with last_page 3 and currentPage 3, a pull raises currentPage to 4,
                // which fails the check and marks no more data without sending a request.
                currentPage++;
                if (currentPage <= xinWenListBean.getLast_page()) {
                    // The footer animation is closed after a fixed 2000 ms, independent of when
                    // the request actually returns.
                    mRefreshLayout.finishLoadMore(2000);
                    getHomeData();
                } else {
                    mRefreshLayout.setNoMoreData(true);
                }
            }
        });
        initrecyclerView();
    }

    private void initrecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        //固定大小
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new XinWenListAdapter4(getContext());
        mAdapter.setClickListener(new XinWenListAdapter4.OnClickItem() {
            @Override
            public void onClickSaleCar(int position) {

            }

            @Override
            public void onClickNews(int position) {
                Intent intent = new Intent(getContext(), XinWenDetailActivity.class);
                // The id is read from xinWenListBean by the clicked position and passed as a
                // string extra named "id".
                intent.putExtra("id", xinWenListBean.getData().get(position).getId() + "");
                startActivity(intent);
            }


        });

        mRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                // 添加右侧的，如果不添加，则右侧不会出现菜单。
                {
                    // Each row gets one right-side item, a delete icon 160 pixels wide that fills
                    // the row height; no left menu items are added.
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                            .setImage(R.drawable.ic_del)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(160);
                    swipeRightMenu.addMenuItem(deleteItem);
                }
            }
        });
        // 添加右侧Item的点击事件。
        mRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPostion) {
                // The same adapter position picks the id to send and, once the server confirms,
                // the row to remove.
                setCollect(xinWenListBean.getData().get(adapterPostion).getId() + "",adapterPostion);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setClear() {
        EasyHttp.post(this)
                .api(new ClearApi().setType("1"))
                .request(new OnHttpListener<HttpData>() {
                    @Override
                    public void onSucceed(HttpData result) {
                        // Only code 1 counts as success. The adapter is emptied and the empty
                        // state is shown without reloading, and any other code shows the warning
                        // dialog.
                        if (result.getCode() == 1) {
                            mAdapter.clearData();
                            showEmpty();
                        } else {
                            new HintDialog.Builder(getContext())
                                    .setIcon(R.drawable.warning_ic)
                                    .setMessage(getResources().getString(R.string.home_my_shouc_erro))
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Network or parse failures show the same warning text as a non-success
                        // code.
                        new HintDialog.Builder(getContext())
                                .setIcon(R.drawable.warning_ic)
                                .setMessage(getResources().getString(R.string.home_my_shouc_erro))
                                .show();
                    }
                });

    }

    /**
     * Sends the item id with type "1". A failed request shows the same warning as a failed clear.
     */
    private void setCollect(String id, final int postion) {
        EasyHttp.post(this)
                .api(new CollectApi().setId(id).setType("1"))
                .request(new OnHttpListener<HttpData<CollectLikeBean>>() {
                    @Override
                    public void onSucceed(HttpData<CollectLikeBean> result) {
                        // On code 1 the row is removed from the adapter at the position captured
                        // when the menu item was tapped; no reload follows.
                        if (result.getCode() == 1) {
                            mAdapter.removeItem(postion);
                        }else {
                            new HintDialog.Builder(getContext())
                                    .setIcon(R.drawable.warning_ic)
                                    .setMessage(getResources().getString(R.string.home_my_shouc_erro))
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        new HintDialog.Builder(getContext())
                                .setIcon(R.drawable.warning_ic)
                                .setMessage(getResources().getString(R.string.home_my_shouc_erro))
                                .show();
                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The switch has no cases, so clicks routed here do nothing.
        switch (v.getId()) {

        }
    }

    @Subscribe
    public void onEventMainThread(EventMassege massege) {
        switch (massege.getCode()) {
            // Code 105 is the only event handled; it triggers the server-side clear of all saved
            // news items, and other codes are ignored.
            case 105:
                setClear();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus that initView registered with, so no further events reach
        // this fragment after it is destroyed.
        destroyEventBus();
    }
}
