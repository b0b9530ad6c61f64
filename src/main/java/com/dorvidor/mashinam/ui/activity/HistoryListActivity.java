/*
 * Lists history records page by page from HistoryListApi in a pull-to-refresh RecyclerView, and
 * lets the user open a record's detail screen or copy its order number or VIN. currentPage is
 * shared between the refresh/load-more listener and getHomeData: refresh resets it to 1, load-more
 * advances it, and replies whose page no longer matches it are dropped. homeData holds the
 * accumulated records, which the click handlers index by position. initView has to run before
 * initData, because initData sets the adapter's language and starts the first request.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.HistoryListApi;
import com.dorvidor.mashinam.http.response.HistoryListBean;
import com.dorvidor.mashinam.ui.adapter.HistoryAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.json.JSONObject;

public class HistoryListActivity extends MyActivity {

    private JSONObject appfonts;


    private RecyclerView mRecyclerView;

    private HistoryAdapter historyAdapter;

    private SmartRefreshLayout mRefreshLayout;

    /**
     * Page-1 response, with each later page's records appended to its list and its last_page
     * updated; it is null until a page-1 load succeeds, and load-more is refused while it is null.
     */
    private HistoryListBean homeData;

    /**
     * Page last requested: reset to 1 on refresh, moved forward on load-more, and moved back when
     * a load-more fails.
     */
    private int currentPage = 1;

    private String yuYan;

    private ClipboardManager mClipboard = null;

    /**
     * The clipboard service is looked up once and cached in mClipboard; the copied text replaces
     * the primary clip.
     */
    private void copyFromText(String text) {
        if (mClipboard == null) {
            mClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        }
        ClipData clip = ClipData.newPlainText("simple text", text);
        mClipboard.setPrimaryClip(clip);
    }

    private void getHomeData() {
        // Captured so the callbacks can tell whether a newer request has replaced this one. For
        // example, if page 3 is in flight and a refresh sets currentPage to 1, the page-3 reply is
        // ignored and closes neither indicator.
        final int page = currentPage;
        EasyHttp.post(this)
                .api(new HistoryListApi()
                        .setPage(currentPage))
                .request(new OnHttpListener<HttpData<HistoryListBean>>() {
                    @Override
                    public void onSucceed(HttpData<HistoryListBean> result) {
                        if (page != currentPage) {
                            return;
                        }
                        // Page 1 comes from the first load or a refresh, so it closes the refresh
                        // indicator; any other page closes load-more.
                        if (page == 1) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                        if (result.getData() != null) {

                            // Page 1 replaces the whole data set, while later pages append to
                            // homeData's list and redraw the adapter. A null payload leaves the
                            // current data as it was.
                            if (page == 1) {
                                homeData = result.getData();
                                historyAdapter.setData(result.getData().getData());
                            } else {
                                homeData.setLast_page(result.getData().getLast_page());
                                homeData.getData().addAll(result.getData().getData());
                                historyAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (page != currentPage) {
                            return;
                        }
                        // A failed page 1 keeps whatever homeData was already loaded.
                        if (page == 1) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            // Stepping back makes the next load-more ask for the same page again:
                            // a failure at page 3 leaves currentPage at 2, and the next pull
                            // requests 3.
                            currentPage--;
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    private void init() {

        // 初始化下拉刷新
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the check. With last_page 3 and currentPage 3, it
                // becomes 4 and no request is sent. This reads homeData, so nothing is requested
                // until page 1 has loaded.
                if (homeData == null) {
                    mRefreshLayout.finishLoadMore(false);
                    return;
                }
                currentPage++;
                if (currentPage <= homeData.getLast_page()) {
                    //加载更多
                    getHomeData();
                } else {
                    mRefreshLayout.setNoMoreData(true);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, and the page check then discards any
                // pending load-more reply.
                currentPage = 1;
                getHomeData();
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {

        historyAdapter = new HistoryAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(historyAdapter);



        historyAdapter.setClickListener(new HistoryAdapter.OnClickItemListener() {
            // Positions index homeData's list, and the selected record's order number goes to the
            // detail screen as the "orderNo" extra.
            @Override
            public void onClickLike(int position) {
                //查看
                Intent intent = new Intent(HistoryListActivity.this, HistoryDetailActivity.class);
                //进行跳转页面
                intent.putExtra("orderNo", homeData.getData().get(position).getOrder_no());
                startActivity(intent);
            }
            @Override
            public void onClickCopy(int position, int type) {
                String copyCode = "";
                // Type 1 copies the order number; any other type copies the VIN.
                if (type == 1) {
                    copyCode = homeData.getData().get(position).getOrder_no();
                } else {
                    copyCode = homeData.getData().get(position).getVin();
                }
                copyFromText(copyCode);
                toast(getResources().getString(R.string.copy_success));
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_history_list;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        appfonts= SharedPreferencesUtils.getCssJson(getContext());
        yuYan= SharedPreferencesUtils.getLanguage(getContext());
        // historyAdapter must already exist, which init() ensures; the language is set before the
        // first request fills the list.
        historyAdapter.langCode=yuYan;
        getHomeData();
        setAppFonts();
    }

    /**
     * The title comes from the "car_report" entry, and only when the style JSON is non-null.
     */
    private void setAppFonts() {
        if (appfonts!=null)
            setTitle(appfonts.optString("car_report"));
    }

}
