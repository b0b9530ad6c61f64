/*
 * Runs a paged keyword search over news items and shows the results in a list. A search starts
 * from the keyboard's search action or the submit button, and both reset the page to 1 and call
 * getHomeData; load-more calls it again with the current page, which advances after each page that
 * returns rows. Page 1 replaces the adapter's contents with a header row plus results, while later
 * pages are appended, and an empty answer shows a header-only row. Tapping an item opens a detail
 * screen and copies the counters it returns back into that item.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.KeyboardUtils;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.HomeSearchApi;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.http.response.XinWenListBean;
import com.dorvidor.mashinam.ui.adapter.XinWenListAdapter3;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchActivity extends MyActivity implements StatusAction {
    private HintLayout mHintLayout;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private EditText mEditText;
    private ShapeTextView mSubmit;
    /**
     * The next page to request. It is reset to 1 by every new search and refresh, and it rises
     * only after a page with rows arrives, so a failed or empty request asks for the same page
     * again.
     */
    private int currentPage = 1;
    /**
     * The trimmed term of the latest search, kept so that load-more and refresh reuse it even if
     * the text field is edited afterwards.
     */
    private String searchContent = "";
    /**
     * Display texts keyed by name, loaded in initData and read with optString, so a missing key
     * gives an empty string rather than an exception.
     */
    private JSONObject appfonts;
    private XinWenListAdapter3 mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }


    /**
     * On page 1 load-more is switched back on, because an earlier search may have switched it off
     * on reaching its last page.
     */
    private void getHomeData() {
        if (currentPage == 1) {
            mRefreshLayout.setEnableLoadMore(true);
        }
        EasyHttp.post(SearchActivity.this).api(new HomeSearchApi().setKey(searchContent).setPage(currentPage))
                .request(new OnHttpListener<HttpData<XinWenListBean>>() {
                    @Override
                    public void onSucceed(HttpData<XinWenListBean> result) {
                        // The load-more footer is finished first so that it stops whether or not
                        // rows came back.
                        mRefreshLayout.finishLoadMore();
                        showComplete();
                        XinWenListBean xinWenListBean = result.getData();

                        if (xinWenListBean != null) {
                            if (xinWenListBean.getData() != null && xinWenListBean.getData().size() > 0) {
                                if (currentPage == 1) {
                                    List<HomeAllBean> homeAllBeans = xinWenListBean.getData();
                                    // First page gets a header row naming the search term
                                    HomeAllBean homeAllBean = new HomeAllBean();
                                    // The header goes in at index 0 of the server's list, so
                                    // result positions in the adapter shift by one. For the term
                                    // bmw, the text is "bmw" in quotes followed by the
                                    // relevant_contents text.
                                    homeAllBean.setHeaderText("\"" + searchContent + "\"" + appfonts.optString("relevant_contents"));
                                    homeAllBeans.add(0, homeAllBean);
                                    mAdapter.setData(homeAllBeans);

                                } else {
                                    mAdapter.addData(xinWenListBean.getData());
                                }
                                // The page advances only here, so after page 1 succeeds the next
                                // load-more asks for page 2.
                                currentPage++;

                            } else {
                                showMissHeader();
                            }
                            // When current_page equals last_page, for example 3 of 3, load-more is
                            // disabled so no further page is requested. This check also runs when
                            // the page had no rows.
                            if (xinWenListBean.getCurrent_page() == xinWenListBean.getLast_page()) {
                                mRefreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            showMissHeader();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mRefreshLayout.finishLoadMore();
                        // The retry handler shows loading and repeats the request, and because
                        // currentPage did not change, the same page is fetched again.
                        showError(view -> {
                            showLoading();
                            getHomeData();
                        });
                    }
                });
    }


    @Override
    public void initView() {
        init();
    }

    private void init() {
        mHintLayout = findViewById(R.id.hl_home_layout);
        mRefreshLayout = findViewById(R.id.refresh_view);
        mRecyclerView = findViewById(R.id.home_recycle_view);
        mEditText = findViewById(R.id.et_search_content);
        mSubmit = findViewById(R.id.stv_submit);

        // The search action returns true so the event is consumed; other actions return false and
        // keep the editor's default handling.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Same steps as the submit case in onClick, so a change to one should be
                    // mirrored in the other.
                    searchContent = mEditText.getText().toString().trim();
                    currentPage = 1;
                    if (!TextUtils.isEmpty(searchContent)) {
                        showLoading();
                        getHomeData();
                    } else {
                        toast(appfonts.optString("search_content"));
                    }
                    KeyboardUtils.hideSoftInput(mSubmit);
                    return true;
                }
                return false;
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getHomeData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 with the last term, and nothing is fetched when no
                // term was entered. finishRefresh(2000) ends the pull indicator after 2000 ms
                // whatever the request does.
                currentPage = 1;
                if (!TextUtils.isEmpty(searchContent)) {
                    getHomeData();
                }
                mRefreshLayout.finishRefresh(2000);
            }
        });
        setOnClickListener(R.id.stv_submit);


        // The adapter is created here, and getHomeData and showMissHeader both write to it.
        initrecyclerView();
    }

    private void initrecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new XinWenListAdapter3(getContext());
        mRecyclerView.setAdapter(mAdapter);

        // The index i points into the adapter's data, where position 0 is the header row after a
        // first page.
        mAdapter.setClickListener(new XinWenListAdapter3.OnClickItem() {
            @Override
            public void onClickNews(int i) {
                Intent intent1 = new Intent(getContext(), XinWenDetailActivity.class);
                // The item object is captured so that the callback updates this same object before
                // notifyItemChanged(i) redraws its row.
                HomeAllBean homeAllBean = mAdapter.getData().get(i);
                intent1.putExtra("id", "" + homeAllBean.getId());
                startActivityForResult(intent1, new OnActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        if (data == null) {
                            return;
                        }

                        // Sync the counters changed on the detail screen back into the list item
                        String view_count = data.getStringExtra("like");
                        // Each extra is optional, and only those present overwrite a counter; the
                        // value under "like" is stored as the view count.
                        if (view_count != null) {
                            homeAllBean.setView_count(Integer.parseInt(view_count));
                        }
                        String collect_count = data.getStringExtra("collect");
                        if (collect_count != null) {
                            homeAllBean.setCollect_count(Integer.parseInt(collect_count));
                        }
                        String share_count = data.getStringExtra("share");
                        if (share_count != null) {
                            homeAllBean.setShare_count(Integer.parseInt(share_count));
                        }
                        String comments = data.getStringExtra("comments");
                        if (comments != null) {
                            homeAllBean.setRecomment_count(Integer.parseInt(comments));
                        }
                        mAdapter.notifyItemChanged(i);
                    }
                });
            }

            @Override
            public void onClickSaleCar(int i) {

            }
        });
    }


    @Override
    public void initData() {
        // The texts are loaded before setAppFonts applies them to the button and the hint, and
        // then the keyboard is opened on the search field.
        appfonts = SharedPreferencesUtils.getCssJson(getContext());
        setAppFonts();
        KeyboardUtils.showSoftInput(mEditText);
    }

    @SingleClick
    @Override
    public void onClick(View v) {

        // Only the submit button is routed here, through setOnClickListener in init.
        switch (v.getId()) {
            case R.id.stv_submit:
                searchContent = mEditText.getText().toString().trim();
                currentPage = 1;
                if (!TextUtils.isEmpty(searchContent)) {
                    showLoading();
                    getHomeData();
                } else {
                    toast(appfonts.optString("search_content"));
                }
                KeyboardUtils.hideSoftInput(mSubmit);

                break;
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    private void setAppFonts() {
        // If no text JSON is stored, the button and the hint keep the values from the layout.
        if (appfonts != null) {
            mSubmit.setText(appfonts.optString("search"));
            mEditText.setHint(appfonts.optString("search_content"));
        }

    }

    /** A search without rows shows its header alone on page 1 (replacing older results), below them otherwise. */
    private void showMissHeader() {
        HomeAllBean homeAllBean = new HomeAllBean();
        // The related_content key is used here, which differs from the relevant_contents key used
        // for the header of a page with rows.
        homeAllBean.setHeaderText("\"" + searchContent + "\"" + appfonts.optString("related_content"));
        // currentPage is still the page that was requested, since it only advances when rows
        // arrive.
        if (currentPage == 1) {
            List<HomeAllBean> emptyBeans = new ArrayList<>();
            emptyBeans.add(homeAllBean);
            mAdapter.setData(emptyBeans);
        } else {
            mAdapter.addItem(homeAllBean);
        }
    }
}
