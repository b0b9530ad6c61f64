/*
 * Shows brand groups in a vertical RecyclerView, loaded once from QiChePinPaiListApi, with a side
 * letter bar that jumps to the group whose key matches the touched letter. initView looks up the
 * views and builds the adapter. initData then starts the request, whose success stores the groups
 * in homeData and hands them to the adapter. The side-bar handler and the item click handler both
 * read homeData, so they depend on a successful response. Tapping an item opens
 * BrandDetailCarListActivity2 with that item's id.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiChePinPaiListApi;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.ui.adapter.QiCheFooterAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.List;

public class QiChePinPaiListActivity2 extends MyActivity implements StatusAction {


    private HintLayout mHintLayout;
    private QiCheFooterAdapter mAdapter;
    private RecyclerView mFooterRecyclerView;
    private QuickSideBarView mQuickBarView;
    private QuickSideBarTipsView mQuickBarTipsView;
    /**
     * Groups from the last successful response; null until then, which the side-bar handler checks
     * before scanning.
     */
    private List<HomeAllBean> homeData;


    /**
     * Non-null data replaces homeData and the adapter contents, and null data shows the empty
     * state. A failure shows an error whose click calls this method again, so retries can repeat
     * any number of times. mAdapter must already exist, so init has to run before this.
     */
    private void getHomeData() {
        showLoading();
        EasyHttp.get(this)
                .api(new QiChePinPaiListApi())
                .request(new OnHttpListener<HttpData<List<HomeAllBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<HomeAllBean>> result) {
                        if (result.getData() != null) {
                            showComplete();
                            homeData = result.getData();
                            mAdapter.setData(homeData);
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showError((v) -> {
                            getHomeData();
                        });
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qichepinpailist2;
    }

    @Override
    public void initView() {
        MyApplication.addActivity(this);
        init();
    }

    @Override
    public void initData() {
        getHomeData();
    }



    /**
     * Only the back arrow, registered for clicks in init, is handled; any other id falls through
     * and does nothing.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }


    private void init() {
        // Every lookup must come before the listener setup and initrecyclerView below, which
        // dereference these fields.
        mHintLayout = findViewById(R.id.hl_hintLayout);
        mFooterRecyclerView = findViewById(R.id.rl_more_header);
        mQuickBarView = findViewById(R.id.qbv_more_qiche_);
        mQuickBarTipsView = findViewById(R.id.qbtv_more_qiche);
        mFooterRecyclerView = findViewById(R.id.rl_more_header);
        setOnClickListener(R.id.iv_title_back);
        mQuickBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterChanged(String letter, int position, float y) {
                // The tip text is updated before the null check, so the bubble follows the finger
                // even while the list is still loading.
                mQuickBarTipsView.setText(letter, position, y);///有触摸的时候，中间显示的 TextView 的内容
                // 数据尚未加载时没有可滚动的位置
                if (homeData == null) {
                    return;
                }
                //有触摸的时候，RecyclerView 应该滚动的位置
                for (int i = 0; i < homeData.size(); i++) {
                    if (letter.equals(homeData.get(i).getKey())) {
                        mFooterRecyclerView.scrollToPosition(i);
                    }
                }

            }

            @Override
            public void onLetterTouching(boolean touching) {
                //可以自己加入动画效果渐隐渐现
                mQuickBarTipsView.setVisibility(touching ? View.VISIBLE : View.GONE);
            }
        });

        // Runs last so that mFooterRecyclerView is already assigned when the layout manager and
        // adapter are set.
        initrecyclerView();
    }

    private void initrecyclerView() {
        mFooterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置适配器
        mAdapter = new QiCheFooterAdapter(getContext());
        mFooterRecyclerView.setAdapter(mAdapter);

        // groupPosition selects the HomeAllBean and childPosition the entry in its getData() list.
        // The id becomes a String by concatenation with "", so id 42 is passed as the "id" extra
        // "42".
        mAdapter.setClickListener(new QiCheFooterAdapter.OnClickItem() {
            @Override
            public void onClickLike(int groupPosition, int childPosition) {
                Intent intent = new Intent(getContext(), BrandDetailCarListActivity2.class);
                intent.putExtra("id", "" + homeData.get(groupPosition).getData().get(childPosition).getId());
                startActivity(intent);
            }
        });
    }
}
