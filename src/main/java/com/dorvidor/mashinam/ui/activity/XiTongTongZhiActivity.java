/*
 * Shows a paged list of notices fetched through XiTongTongZhiApi in a RecyclerView inside a
 * SmartRefreshLayout, with a HintLayout for loading, error and empty states. initView wires the
 * refresh listener and adapter before initData issues the first request, since getHomeData's
 * callback writes into that adapter. currentPage is the shared cursor: pull-to-refresh resets it
 * to 1, load-more advances it, and getHomeData reads it both to build the request and to decide
 * whether a response replaces or extends the list.
 */
package com.dorvidor.mashinam.ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.XiTongTongZhiApi;
import com.dorvidor.mashinam.http.response.XiTongTongZhiListBean;
import com.dorvidor.mashinam.ui.adapter.XiTongTongZhiAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class XiTongTongZhiActivity extends MyActivity implements StatusAction {
    private HintLayout mHintLayout;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Pages are 1-based; getHomeData asks for 10 items per page.
     */
    private int currentPage=1;
    /**
     * Holds the page-1 response; later pages update its last_page and append to its data list, and
     * load-more reads last_page from it.
     */
    private XiTongTongZhiListBean xiTongTongZhiListBean;
    private XiTongTongZhiAdapter xiTongTongZhiAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xitongtongzhi;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        getHomeData();
    }

    private void init() {
        mHintLayout = findViewById(R.id.hint_layout);
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before the first successful response there is no last_page to compare against,
                // so load-more does nothing.
                if (xiTongTongZhiListBean!=null){
                    currentPage++;
                    // E.g. with last_page 3 and currentPage at 3, the increment gives 4, which
                    // fails this check and marks the list fully loaded; at 2 it gives 3 and page 3
                    // is fetched.
                    if (currentPage<=xiTongTongZhiListBean.getLast_page()){
                        mRefreshLayout.finishLoadMore();
                        getHomeData();
                    }else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the stored bean and the adapter data
                // instead of appending to them.
                currentPage=1;
                getHomeData();
                // Ends the refresh indicator after a 2000 ms delay rather than when the response
                // arrives.
                mRefreshLayout.finishRefresh(2000);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xiTongTongZhiAdapter=new XiTongTongZhiAdapter(getContext());
        mRecyclerView.setAdapter(xiTongTongZhiAdapter);

    }


    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
    private void getHomeData() {
        showLoading();
        EasyHttp.get(this)
                .api(new XiTongTongZhiApi().setPage(currentPage).setPsize(10))
                .request(new OnHttpListener<HttpData<XiTongTongZhiListBean>>() {

                    @Override
                    public void onFail(Exception e) {
                        showError(v -> {
                            // 重新加载
                            getHomeData();
                        });
                    }

                    @Override
                    public void onSucceed(HttpData<XiTongTongZhiListBean> result) {
                        // A null payload shows the empty state on any page, including a load-more
                        // page.
                        if (result.getData()!=null){
                            showComplete();
                            if (currentPage==1){
                                xiTongTongZhiListBean=result.getData();
                                xiTongTongZhiAdapter.setData(result.getData().getData());
                            }else {
                                // last_page is refreshed from each later page so the load-more
                                // check follows the server's latest total.
                                xiTongTongZhiListBean.setLast_page(result.getData().getLast_page());
                                xiTongTongZhiListBean.getData().addAll(result.getData().getData());
                                xiTongTongZhiAdapter.notifyDataSetChanged();
                            }
                        }else {
                            showEmpty();
                        }

                    }
                });
    }
}
