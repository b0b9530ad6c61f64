/*
 * Shows brand groups with a side letter bar, and lets the user pick a brand instead of opening a
 * detail screen. Choosing an item posts an EventMassege with code 107 whose text is the item's id
 * and name joined by a dot, on the default EventBus, then finishes. A header row above the groups
 * has a link that posts code 107 with empty text and also finishes. Because the header takes row
 * 0, letter jumps add one to the group index. Data arrives through getHomeData into homeData,
 * which both handlers read.
 */
package com.dorvidor.mashinam.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiChePinPaiListApi;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.ui.adapter.QiCheFooterAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.widget.layout.WrapRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QiChePinPaiListActivity3 extends MyActivity implements StatusAction {

    private HintLayout mHintLayout;
    private QiCheFooterAdapter mAdapter;
    /**
     * Declared as WrapRecyclerView because init calls its addHeaderView to insert the title row
     * above the groups.
     */
    private WrapRecyclerView mFooterRecyclerView;
    private QuickSideBarView mQuickBarView;
    private QuickSideBarTipsView mQuickBarTipsView;
    /**
     * Null until the first successful response; the side-bar handler returns early while it is
     * null.
     */
    private List<HomeAllBean> homeData;


    /**
     * Shows loading, then requests the groups. Non-null data is stored and given to the adapter,
     * and null data shows the empty state. On failure the error view's click reruns this method.
     * init must have created mAdapter first.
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
        return R.layout.activity_qichepinpailist3;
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

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    private void init() {
        // These lookups precede the listener, initrecyclerView and the header setup, all of which
        // use the fields.
        mHintLayout = findViewById(R.id.hl_hintLayout);
        mFooterRecyclerView = findViewById(R.id.rl_more_header);
        mQuickBarView = findViewById(R.id.qbv_more_qiche_);
        mQuickBarTipsView = findViewById(R.id.qbtv_more_qiche);
        mFooterRecyclerView = findViewById(R.id.rl_more_header);
        mQuickBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterChanged(String letter, int position, float y) {
                mQuickBarTipsView.setText(letter, position, y);///有触摸的时候，中间显示的 TextView 的内容
                // 数据尚未加载时没有可滚动的位置
                if (homeData == null) {
                    return;
                }
                //有触摸的时候，RecyclerView 应该滚动的位置
                for (int i = 0; i < homeData.size(); i++) {
                    // With duplicate keys every match scrolls and the last one wins. For example,
                    // a letter matching group 2 scrolls to position 3.
                    if (letter.equals(homeData.get(i).getKey())) {
                        // position 0 is the header view
                        mFooterRecyclerView.scrollToPosition(i + 1);
                    }
                }

            }

            @Override
            public void onLetterTouching(boolean touching) {
                //可以自己加入动画效果渐隐渐现
                mQuickBarTipsView.setVisibility(touching ? View.VISIBLE : View.GONE);
            }
        });

        // Must run before the header is added, since addHeaderView is called on the list this
        // method configures.
        initrecyclerView();

        // The header's tv_home_more_rl view posts code 107 with an empty payload, so a receiver
        // gets no id or name. The screen then closes.
        TextView more = mFooterRecyclerView.addHeaderView(R.layout.item_list_title_rl).findViewById(R.id.tv_home_more_rl);
        more.setOnClickListener((view) -> {
            EventMassege massege = new EventMassege(107, "");
            EventBus.getDefault().post(massege);
            finish();
        });
    }

    private void initrecyclerView() {
        mFooterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置适配器
        mAdapter = new QiCheFooterAdapter(getContext());
        mFooterRecyclerView.setAdapter(mAdapter);

        // groupPosition indexes homeData and childPosition that group's getData() list. For
        // example, id 15 with name "A" gives the payload "15.A". The message is posted before
        // finish() closes this screen.
        mAdapter.setClickListener((groupPosition, childPosition) -> {

            String idAndName = homeData.get(groupPosition).getData().get(childPosition).getId() + "." + homeData.get(groupPosition).getData().get(childPosition).getName();
            EventMassege massege = new EventMassege(107, idAndName);
            EventBus.getDefault().post(massege);
            finish();
        });
    }
}
