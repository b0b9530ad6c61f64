/*
 * Loads pages of entries from WoDeFaBuQiCheApi into a swipeable list that supports pull-to-refresh
 * and load-more. Tapping a row opens its detail screen, and a swipe menu lets the user edit or
 * delete the row. The fields currentPage and woDeFaBuQiCheListBean are shared by the request
 * callback, the paging listener and the row handlers. The handlers read rows by adapter position
 * from that bean's list. init creates mAdapter, so it has to run before any reply from getHomeData
 * arrives.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.DeleteFaBuQiCheApi;
import com.dorvidor.mashinam.http.request.WoDeFaBuQiCheApi;
import com.dorvidor.mashinam.http.response.WoDeFaBuQiCheListBean;
import com.dorvidor.mashinam.ui.adapter.WoDeFaBuQiCheAdapter;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class   WoDeFaBuActivity extends MyActivity implements StatusAction {
    private HintLayout mHintLayout;
    private SwipeRecyclerView mRecyclerView;
    private WoDeFaBuQiCheAdapter mAdapter;
    /**
     * One-based page number that getHomeData requests next. Refresh sets it back to 1 and
     * load-more adds one to it.
     */
    private int currentPage=1;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Holds the first page's response, with rows from later pages appended to it. It stays null
     * until the first non-empty reply, and onLoadMore checks for that.
     */
    private WoDeFaBuQiCheListBean woDeFaBuQiCheListBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wo_de_fa_bu;
    }

    @Override
    public void initView() {
        mHintLayout = findViewById(R.id.refresh_hint);
        mRecyclerView = findViewById(R.id.recycle_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        // Registers the refresh and load-more listeners and builds the adapter and swipe menu
        // before any data is requested.
        init();
    }

    @Override
    public void initData() {
        getHomeData();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * For page 1 the reply replaces the stored bean and is handed to the adapter. For later pages
     * the reply's rows are appended to the existing list and its lastPage is copied over. For
     * example, page 1 with 10 rows followed by page 2 with 10 rows leaves 20 rows in one list.
     */
    private void getHomeData() {
        showLoading();
        EasyHttp.post(this)
                .api(new WoDeFaBuQiCheApi().setPage(currentPage))
                .request(new OnHttpListener<HttpData<WoDeFaBuQiCheListBean>>() {
                    @Override
                    public void onSucceed(HttpData<WoDeFaBuQiCheListBean> result) {
                        // A null body or a page with zero rows goes to the empty state instead of
                        // touching the list.
                        if (result.getData()!=null&&result.getData().getData().size()>0){
                            showComplete();
                            if (currentPage==1){
                                woDeFaBuQiCheListBean=result.getData();
                                mAdapter.setData(woDeFaBuQiCheListBean.getData());
                            }else{
                                woDeFaBuQiCheListBean.setLastPage(result.getData().getLastPage());
                                woDeFaBuQiCheListBean.getData().addAll(result.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            }
                        }else{
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The retry action asks again for the same currentPage.
                        showError(v -> getHomeData());
                    }
                });
    }

    private void init(){
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before the first successful load there is no last page to compare against, so
                // only the load-more animation is ended.
                if (woDeFaBuQiCheListBean == null) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                currentPage++;
                // Example: with lastPage 3 and currentPage already 3, the increment gives 4, which
                // fails this test, so no request is made and no-more-data is set.
                if(currentPage<=woDeFaBuQiCheListBean.getLastPage()){
                    getHomeData();
                    // The load-more animation ends as soon as the request is sent, not when its
                    // reply arrives.
                    mRefreshLayout.finishLoadMore();
                }else{
                    mRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the reply replace the list instead of appending to it.
                currentPage=1;
                getHomeData();
                mRefreshLayout.finishRefresh();
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(WoDeFaBuActivity.this, RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        this.mRecyclerView.setNestedScrollingEnabled(false);
        this.mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter=new WoDeFaBuQiCheAdapter(getContext());
        mAdapter.setOnClickItem(position -> {
            Intent intent=new Intent(getContext(), FaBuQiCheDetailActivity.class);
            // The position indexes the stored bean's list, and the id is sent as a String through
            // concatenation.
            intent.putExtra("id",""+woDeFaBuQiCheListBean.getData().get(position).getId());
            startActivity(intent);
        });
        mRecyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, position) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(getResources().getColor(R.color.bg_red))
                    .setTextColor(getResources().getColor(R.color.white))
                    .setText(getResources().getString(R.string.shan_chu))
                    .setTextSize(10)
                    .setImage(R.drawable.shanchu)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(180);
            SwipeMenuItem flagItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(getResources().getColor(R.color.bg_blue))
                    .setTextColor(getResources().getColor(R.color.white))
                    .setText(getString(R.string.bi_ji))
                    .setTextSize(10)
                    .setImage(R.drawable.biji)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(180);
            // The order in which items are added sets their menu positions: this item is at 0 and
            // delete is at 1, which the click switch below depends on.
            swipeRightMenu.addMenuItem(flagItem);
            swipeRightMenu.addMenuItem(deleteItem);
        });
        mRecyclerView.setOnItemMenuClickListener((menuBridge, position) -> {
            // The first menu item edits the entry, any other deletes it
            switch (menuBridge.getPosition()){
                case 0:
                   startActivity(new Intent(this,AddPuTongMaiCheImageActivity.class).putExtra("id",""+woDeFaBuQiCheListBean.getData().get(position).getId()).putExtra("bianji","1"));
                    break;
                default:
                    deleteData(position);
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void deleteData(int position){
        // The row object is captured now so it can be found again after the reply, even if the
        // list has shifted in the meantime.
        final Object item = woDeFaBuQiCheListBean.getData().get(position);
        EasyHttp.post(this)
                .api(new DeleteFaBuQiCheApi().setId(woDeFaBuQiCheListBean.getData().get(position).getId()))
                .request(new OnHttpListener<HttpData<WoDeFaBuQiCheListBean>>() {
                    @Override
                    public void onSucceed(HttpData<WoDeFaBuQiCheListBean> result) {
                        // If the activity is closing, the reply is dropped so the list and adapter
                        // are not touched.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // indexOf matches with equals. If a refresh has replaced the list
                        // meanwhile, it may return -1, and then nothing is removed.
                        int index = woDeFaBuQiCheListBean.getData().indexOf(item);
                        if (index >= 0) {
                            woDeFaBuQiCheListBean.getData().remove(index);
                            // Notifying only the removed index lets the list animate that single
                            // row away instead of rebinding every row.
                            mAdapter.notifyItemRemoved(index);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                        // On failure only a dialog is shown, and the list stays unchanged.
                        new HintDialog.Builder(WoDeFaBuActivity.this)
                                .setIcon(2131230924)
                                .setMessage(getResources().getString(R.string.cuo_wu))
                                .show();
                    }
                });
    }
}
