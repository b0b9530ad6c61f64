/*
 * Shows a paged list of users, either those a user follows or that user's fans, chosen by the
 * "pageType" extra ("fans", otherwise follow), for the user id in the "id" extra. The refresh
 * layout drives all loading: a pull or the initial auto-refresh resets page to 1, a load-more asks
 * for the current page, and requestLists replaces or appends adapter rows and advances page. Row
 * clicks either post a follow toggle and write the returned status into that row, or open the
 * tapped user's detail screen.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.UserFollowApi;
import com.dorvidor.mashinam.http.request.UserFollowFansApi;
import com.dorvidor.mashinam.http.response.FollowFansUserBean;
import com.dorvidor.mashinam.ui.adapter.FansListAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 粉丝列表
 */
public class FansListActivity extends MyActivity {

    private RecyclerView mRecyclerView;

    private SmartRefreshLayout mRefreshLayout;

    private FansListAdapter mAdapter;

    private String pageType = "follow"; //follow fans

    /**
     * Stays -1 when the intent carries no "id", and is sent to the list request as is.
     */
    private int user_id = -1;

    /**
     * Next page to request: reset to 1 by refresh and raised only by a successful reply that
     * returned rows.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_host_fans_list;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        pageType = intent.getStringExtra("pageType");
        // Guards the equals call on the title line and the request, which both need a non-null
        // type.
        if (pageType == null) { pageType = "follow";}
        user_id = intent.getIntExtra("id", -1);
        mRefreshLayout = findViewById(R.id.srl_hostfanslist_refresh);
        mRecyclerView = findViewById(R.id.rv_hostfanslist_rv);

        // Any type other than "fans" gets the follow title.
        if (getTitleBar() != null) { getTitleBar().setTitle(LangManager.getString(pageType.equals("fans") ? "user_fensi" : "user_guanzhu")); }

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses page as the last successful reply left it, so a failed or empty load-more
                // asks for the same page again.
                requestLists();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With page at 1 the reply replaces the adapter data instead of appending to it.
                page = 1;
                requestLists();
            }
        });

        initRecyclerView();
    }

    @Override
    public void initData() {
        // Fires the onRefresh set in initView, which loads the first page.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new FansListAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(new FansListAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                // Stored user info stands for being signed in; without it the tap opens the login
                // screen instead.
                if (SharedPreferencesUtils.getUserInfo(FansListActivity.this) != null) {
                    int target_user_id = mAdapter.getData().get(position).user_id;
                    EasyHttp.post(FansListActivity.this)
                            .api(new UserFollowApi(target_user_id))
                            .request(new OnHttpListener<HttpData>() {
                                @Override
                                public void onSucceed(HttpData result) {
                                    // A code of 1 marks success; any other reply leaves the row
                                    // unchanged.
                                    if (result.getCode() == 1) {
                                        JSONObject data = null;
                                        try {
                                            // The data is parsed from its string form; on a parse
                                            // failure data stays null and the check below returns.
                                            data = new JSONObject(result.getData().toString());
                                        } catch (JSONException ignored) {}
                                        if (data == null) { return; }
                                        // optInt gives 0 when "value" is missing.
                                        int value = data.optInt("value");
                                        toast("" + value);

                                        // The position captured at click time is reused, so the
                                        // row at that index gets the new follow status and setItem
                                        // redraws it.
                                        FollowFansUserBean.DataBean item = mAdapter.getData().get(position);
                                        item.follow_status.value = value;
                                        mAdapter.setItem(position, item);
                                    }
                                }
                                @Override
                                public void onFail(Exception e) {}
                            });
                }else {
                    startActivity(LoginActivity.class);
                }
            }
            @Override
            public void onClickUser(int position) {
                Intent intent = new Intent(FansListActivity.this, UserDetailActivity.class);
                // Passed under "id", the same key this screen reads its own user id from.
                intent.putExtra("id", mAdapter.getData().get(position).user_id);
                startActivity(intent);
            }
        });
    }
    /**
     * 关注/粉丝 列表请求
     */
    private void requestLists() {
        // Only the first page calls setEnableLoadMore(true); the success path calls
        // setEnableLoadMore(false) once no further page is reported.
        if (page == 1){
            // Re-enables load-more, which an earlier reply may have turned off on reaching the
            // last page.
            mRefreshLayout.setEnableLoadMore(true);
        }
        EasyHttp.post(this)
                .api(new UserFollowFansApi(pageType, user_id, page))
                .request(new OnHttpListener<HttpData<FollowFansUserBean>>() {
                    @Override
                    public void onSucceed(HttpData<FollowFansUserBean> bean) {
                        // finishRefresh() and finishLoadMore() run before the code check, so they
                        // happen on every reply; onFail calls them too.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        if (bean.getCode() == 1) {
                            FollowFansUserBean result = bean.getData();
                            // Page 1 replaces the list, so a refresh drops rows from earlier
                            // pages; later pages append.
                            if (page == 1) {
                                mAdapter.setData(result.data);
                            } else {
                                mAdapter.addData(result.data);
                            }
                            // Example: page 1 returns 20 rows, so page becomes 2; an empty page
                            // leaves it unchanged.
                            if (!result.data.isEmpty()) { page ++; }
                            // Returns while more pages remain, e.g. current_page 2 of last_page 3.
                            // setEnableLoadMore(false) is reached only at the last page (3 of 3) or
                            // when the code is not 1.
                            if (result.current_page < result.last_page) { return; }
                        }
                        mRefreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Page is left unchanged, so the next load-more retries the same page.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                });
    }

}
