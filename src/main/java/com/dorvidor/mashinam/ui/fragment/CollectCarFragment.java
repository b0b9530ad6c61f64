/*
 * Shows the user's saved cars as a paged, swipeable list and keeps it in step with the server.
 * getHomeData posts CollectListApi with type "2" and the current page. Page 1 replaces
 * collectCarListBean and the adapter data, and later pages are appended to that same bean. Pull-up
 * loading raises currentPage until last_page is passed. A swipe-menu click posts CollectApi for
 * that row and removes it on success, and an EventBus message with code 106 posts ClearApi to
 * empty the whole list. Response callbacks use qiCheAdapter, so init must have built it before any
 * response arrives.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.ClearApi;
import com.dorvidor.mashinam.http.request.CollectApi;
import com.dorvidor.mashinam.http.request.CollectListApi;
import com.dorvidor.mashinam.http.response.CollectCarListBean;
import com.dorvidor.mashinam.http.response.CollectLikeBean;
import com.dorvidor.mashinam.ui.activity.QiCheDetailActivity;
import com.dorvidor.mashinam.ui.adapter.QiCheAdapter;
import com.dorvidor.mashinam.ui.dialog.HintDialog;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.Subscribe;

//汽车收藏
public class CollectCarFragment extends MyFragment implements StatusAction {

    /**
     * Returned by getHintLayout, which StatusAction uses for the loading, empty, complete and
     * error states.
     */
    private HintLayout mHintLayout;
    private SmartRefreshLayout mRefreshLayout;
    private SwipeRecyclerView mRecyclerView;
    /**
     * Null until page 1 succeeds. The click and swipe handlers look up a row's id in its list by
     * adapter position, so it must hold the same rows in the same order as the adapter.
     */
    private CollectCarListBean collectCarListBean;
    private QiCheAdapter qiCheAdapter;
    /**
     * One-based page number sent with the list request. Only load-more raises it, and nothing here
     * lowers it.
     */
    private int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_car;
    }

    @Override
    public void initView() {
        initEventBus();
        init();
    }
    @Override
    public void initData() {
        getHomeData();
    }

    /**
     * Fetches the page in currentPage and merges the result according to whether it is page 1.
     */
    private void getHomeData(){
        showLoading();
        EasyHttp.post(this)
                .api(new CollectListApi().
                        setType("2")
                        .setPage(currentPage)
                )
                .request(new OnHttpListener<HttpData<CollectCarListBean>>() {
                    @Override
                    public void onSucceed(HttpData<CollectCarListBean> result) {
                        // A null body or an empty list on page 1 switches the whole view to the
                        // empty state; on a later page the rows already loaded stay shown.
                        if(result.getData()==null||result.getData().getData().size()<=0){
                            if(currentPage==1){
                                showEmpty();
                            }else {
                                showComplete();
                            }
                        }else {
                            showComplete();
                            //不是第一页，则添加数据
                            if(currentPage==1){
                                collectCarListBean = result.getData();
                                qiCheAdapter.setData(result.getData().getData());
                            }else {
                                // last_page is copied from each new page so the load-more check
                                // uses the newest page count.
                                collectCarListBean.setLast_page(result.getData().getLast_page());
                                collectCarListBean.getData().addAll(result.getData().getData());
                                qiCheAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Retrying from the error view asks again for the same currentPage.
                        showError(view -> getHomeData());
                    }
                });
    }

    private void init() {
        mHintLayout = findViewById(R.id.spl_refresh_layout);
        mRecyclerView = findViewById(R.id.rv_qi_che_list);
        mRefreshLayout = findViewById(R.id.rl_fragment_home_refreshLayout);
        // The page is raised before the check and never rolled back. This reads last_page from
        // collectCarListBean, so nothing is loaded until page 1 has loaded.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Before page 1 has loaded there is no last_page to compare against, so load-more just
            // stops its indicator.
            if(collectCarListBean==null){
                mRefreshLayout.finishLoadMore();
                return;
            }
            //增加页数
            currentPage++;
            //是否结束加载
            if(currentPage<=collectCarListBean.getLast_page()){
                // The 2000 ms delayed finish is scheduled before the request starts, so it does
                // not wait for the response.
                mRefreshLayout.finishLoadMore(2000);
                getHomeData();
            }else {
                mRefreshLayout.setNoMoreData(true);
            }
        });
        initRecyclerView();
    }
    private void initRecyclerView() {
        //线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The list's size is declared fixed so adapter changes need not re-measure the
        // RecyclerView.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        qiCheAdapter  = new QiCheAdapter(getContext());
        //给Item添加 点击事件
        qiCheAdapter.setOnClickItem(position -> {
            Intent intent = new Intent(getContext(), QiCheDetailActivity.class);
            // The detail screen receives the car id as a String extra under the key "id".
            intent.putExtra("id",""+collectCarListBean.getData().get(position).getId());
            startActivity(intent);
        });
        //侧滑删除
        mRecyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, position) -> {
            // Every row gets a single right-side item, so any menu click is treated as a delete.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setImage(R.drawable.ic_delete)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(160);
            swipeRightMenu.addMenuItem(deleteItem);
        });

        mRecyclerView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // The row's id is read from collectCarListBean at the clicked position, and that
            // position is passed on so the same row can be removed after the response.
            setCollect(""+collectCarListBean.getData().get(adapterPosition).getId(),adapterPosition);
        });
        mRecyclerView.setAdapter(qiCheAdapter);
    }

    //清空列表
    private void setClear() {
        // Asks the server to clear every saved car of type "2".
        EasyHttp.post(this)
                .api(new ClearApi()
                        .setType("2")
                )
                .request(new OnHttpListener<HttpData>() {
                    @Override
                    public void onSucceed(HttpData result) {
                        // Only code 1 counts as success. Any other code, like a network failure,
                        // shows the same error dialog.
                        if(result.getCode()==1)
                        {
                            // Only the adapter is emptied, and then the view switches to the empty
                            // state.
                            qiCheAdapter.clearData();
                            showEmpty();
                        }else {
                            // The dialog uses a fixed drawable resource id as its icon and a
                            // generic error message.
                            new HintDialog.Builder(getContext())
                                    .setIcon(2131230924)
                                    .setMessage(getResources().getString(R.string.oops_something_went_wrong))
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        new HintDialog.Builder(getContext())
                                .setIcon(2131230924)
                                .setMessage(getResources().getString(R.string.oops_something_went_wrong))
                                .show();
                    }
                });
    }
    /**
     * adapterPosition is the position captured at click time. If the list changes before the
     * response arrives, a different row may sit there.
     */
    private void setCollect(String id, int adapterPosition){
        EasyHttp.post(this)
                .api(new CollectApi()
                        .setId(id)
                        .setType("2")
                )
                .request(new OnHttpListener<HttpData<CollectLikeBean>>() {
                    @Override
                    public void onSucceed(HttpData<CollectLikeBean> result) {
                        // Only code 1 counts as success here. The row is then removed at the
                        // position captured when the menu was clicked.
                        if(result.getCode()==1){
                            // The row is removed from the adapter only after the server confirms
                            // it.
                            qiCheAdapter.removeItem(adapterPosition);
                        }else {
                            new HintDialog.Builder(getContext())
                                    .setIcon(2131230924)
                                    .setMessage(getResources().getString(R.string.oops_something_went_wrong))
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        new HintDialog.Builder(getContext())
                                .setIcon(2131230924)
                                .setMessage(getResources().getString(R.string.oops_something_went_wrong))
                                .show();
                    }
                });
    }
    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the EventBus, matching the initEventBus call made in initView, so the
        // destroyed fragment receives no more events.
        destroyEventBus();
    }

    /**
     * {@link StatusAction#getHintLayout()}
     */
    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Subscribe
    public void onEventMainThread(EventMassege massege){
        // Code 106 is the only message handled. It starts the server-side clear, and every other
        // code is ignored.
        switch (massege.getCode()) {
            case 106:
                setClear();
                break;
            default:
                break;
        }
    }
}
