/*
 * Shows a paged news list for one category id taken from the fragment arguments, fetching each
 * page by posting XinWenListApi through EasyHttp. Page 1 replaces the cached response and the
 * adapter data, while load-more increments currentPage and appends later pages to the cached list,
 * up to the server's last page. Tapping an item opens the detail screen, copies any returned
 * counters into that item, and records the item in a watch history saved with Gson to shared
 * preferences. currentPage and xinWenListBean are shared by the request callbacks, the refresh
 * listener and the click handler.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.XinWenListApi;
import com.dorvidor.mashinam.http.response.GuanKanJiLuBean;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.http.response.XinWenListBean;
import com.dorvidor.mashinam.ui.activity.XinWenDetailActivity;
import com.dorvidor.mashinam.ui.adapter.XinWenListAdapter;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class XinWenListFragment extends MyFragment {
    /**
     * Page number sent with the next request; 1 means the list is reloaded from the start rather
     * than appended to.
     */
    private int currentPage = 1;
    private String thisId;
    /**
     * Cached first-page response whose data list grows as later pages arrive; the click handler
     * indexes into it by adapter position, and it stays null until the first successful response.
     */
    private XinWenListBean xinWenListBean;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private XinWenListAdapter mAdapter;

    private void getHomeData() {
        EasyHttp.post(this)
                .api(new XinWenListApi().setCat_id(thisId).setPage(currentPage))
                .request(new OnHttpListener<HttpData<XinWenListBean>>() {

                    @Override
                    public void onSucceed(HttpData<XinWenListBean> o) {
                        if (o.getData() != null) {
                            // The branch depends on currentPage when the response arrives, so
                            // after a refresh resets it to 1 the result replaces the list.
                            if (currentPage == 1) {
                                xinWenListBean = o.getData();
                                mAdapter.setData(o.getData().getData());
                            } else {
                                // A later page updates last_page and appends its items to the
                                // cached list, then the whole adapter is redrawn.
                                xinWenListBean.setLast_page(o.getData().getLast_page());
                                xinWenListBean.getData().addAll(o.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Rolls the page back after a failed load-more so the next pull requests
                        // the same page again; page 1 is never lowered.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        // Requires arguments holding an "id" entry, and the first page is requested only once that
        // category id is set.
        thisId = getArguments().getString("id");
        getHomeData();
    }

    private void init() {
        mRecyclerView = findViewById(R.id.rv_scan_code_list);
        mRefreshLayout = findViewById(R.id.rf_scan_code_list);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a first page there is no last_page to compare against, so the load-more
                // spinner is closed at once.
                if (xinWenListBean == null) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                if (isDetached()) {
                    return;
                }
                // Example: with last_page 3 and currentPage 2, the page becomes 3 and is fetched;
                // from 3 it becomes 4, which exceeds 3, so the footer shows no more data and
                // nothing is requested.
                currentPage++;
                if (currentPage <= xinWenListBean.getLast_page()) {
                    // The spinner closes after a fixed 2000 ms delay, not when the response comes
                    // back.
                    mRefreshLayout.finishLoadMore(2000);
                    getHomeData();
                } else {
                    mRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the next response replace the cached list instead of
                // appending to it.
                currentPage = 1;
                getHomeData();
                mRefreshLayout.finishRefresh(2000);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置适配器
        mAdapter = new XinWenListAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickItem(new XinWenListAdapter.OnClickItem() {
            @Override
            public void onClickNews(int position) {
                // Holds the tapped item so the result callback below can update its counters after
                // the detail screen returns.
                HomeAllBean homeAllBean = xinWenListBean.getData().get(position);
                Intent intent = new Intent(getContext(), XinWenDetailActivity.class);
                intent.putExtra("id", homeAllBean.getId() + "");
                // The detail screen may return counts as string extras; each one present is parsed
                // with Integer.parseInt, and absent ones leave the item unchanged.
                startActivityForResult(intent, (resultCode, data) -> {
                    if (data == null) {
                        return;
                    }
                    if (data.getStringExtra("like") != null) {
                        homeAllBean.setView_count(Integer.parseInt(data.getStringExtra("like")));
                    }
                    if (data.getStringExtra("collect") != null) {
                        homeAllBean.setCollect_count(Integer.parseInt(data.getStringExtra("collect")));
                    }
                    // The share count is read as an int extra and becomes 0 when missing.
                    homeAllBean.setShare_count(data.getIntExtra("share", 0));
                    if (data.getStringExtra("comments") != null) {
                        homeAllBean.setRecomment_count(Integer.parseInt(data.getStringExtra("comments")));
                    }
                    // Only the tapped row is redrawn with the new counters.
                    mAdapter.notifyItemChanged(position);
                });
//历史记录
                GuanKanJiLuBean guanKanJiLuBean = SharedPreferencesUtils.getWatchHistory(getContext());
                // Any stored entry with the same id is removed first, so a reopened item moves to
                // the end of the history rather than appearing twice.
                if (guanKanJiLuBean != null && guanKanJiLuBean.getData().size() > 0) {
                    for (int i = 0; i < guanKanJiLuBean.getData().size(); i++) {
                        if (guanKanJiLuBean.getData().get(i).getId() == xinWenListBean.getData().get(position).getId()) {
                            guanKanJiLuBean.getData().remove(i);
                        }
                    }
                    // Once the history holds 20 entries, its oldest (first) entry is dropped before
                    // appending, so it stays at 20.
                    if (guanKanJiLuBean.getData().size() < 20)
                        guanKanJiLuBean.getData().add(xinWenListBean.getData().get(position));
                    else {
                        guanKanJiLuBean.getData().remove(0);
                        guanKanJiLuBean.getData().add(xinWenListBean.getData().get(position));
                    }
                } else {
                    // With no stored history, or an empty one, a new history is started holding
                    // just this item.
                    guanKanJiLuBean = new GuanKanJiLuBean();
                    List<HomeAllBean> homeAllBeanList = new ArrayList<>();
                    homeAllBeanList.add(xinWenListBean.getData().get(position));
                    guanKanJiLuBean.setData(homeAllBeanList);
                }
                // The whole history is written back as JSON under the "lishi" key each time an
                // item is opened.
                String json = new Gson().toJson(guanKanJiLuBean);
                SharedPreferencesUtils.putPreference(getContext(), "lishi", json);
            }

            @Override
            public void onClickSaleCar(int position) {
                // A sale-car click only shows its position as a toast.
                toast(position);
            }
        });
    }
}
