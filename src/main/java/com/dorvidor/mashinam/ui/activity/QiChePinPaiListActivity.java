/*
 * Loads the car brand list from the server and shows it grouped in a RecyclerView, with a letter
 * side bar for jumping to a group. The request shows a loading state, then either the list, an
 * empty state or an error state with a retry. The loaded groups are kept in homeData so the side
 * bar and item clicks can look up entries by index. Tapping a car opens BrandDetailCarListActivity
 * with that car's id.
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

/**
 * 汽车品牌列表
 */
public class QiChePinPaiListActivity extends MyActivity implements StatusAction {

    private HintLayout mHintLayout;
    private QiCheFooterAdapter mAdapter;
    private RecyclerView mFooterRecyclerView;

    /**
     * Groups as returned by the server; stays null until the first successful load, and the side
     * bar and click handler both index into it.
     */
    private List<HomeAllBean> homeData;

    private QuickSideBarTipsView mQuickBarTipsView;
    private QuickSideBarView mQuickBarView;

    private void getHomeData() {
        showLoading();
        EasyHttp.get(this)
                .api(new QiChePinPaiListApi())
                .request(new OnHttpListener<HttpData<List<HomeAllBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<HomeAllBean>> result) {
                        // A successful response without data shows the empty state, and the
                        // adapter keeps its previous data.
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
                        // Retry runs the whole request again, showing the loading state first.
                        showError(view -> getHomeData());
                    }
                });
    }

    private void init() {
        mHintLayout = findViewById(R.id.hint_layout);
        mFooterRecyclerView = findViewById(R.id.nav_footer);
        mQuickBarView = findViewById(R.id.quickSideBarView);
        mQuickBarTipsView = findViewById(R.id.quickSideBarTipsView);
        mFooterRecyclerView = findViewById(R.id.nav_footer);

        mQuickBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterTouching(boolean touching) {
                mQuickBarTipsView.setVisibility(touching ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onLetterChanged(String letter, int position, float y) {
                // Shows the tip bubble for the touched letter at the finger's height.
                mQuickBarTipsView.setText(letter, position, y);
                // The null check makes side bar touches before the list has loaded do nothing; for
                // keys ["A","B","C"] and letter "B", this scrolls to position 1.
                for (int i = 0; homeData != null && i < homeData.size(); i++) {
                    if (letter.equals(homeData.get(i).getKey())) {
                        mFooterRecyclerView.scrollToPosition(i);
                    }
                }
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        mFooterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new QiCheFooterAdapter(getContext());
        mFooterRecyclerView.setAdapter(mAdapter);
        // position indexes the group in homeData and pos indexes the car within that group's data,
        // so (2, 0) is the first car of the third group.
        mAdapter.setClickListener((position, pos) -> {
            Intent intent = new Intent(getContext(), BrandDetailCarListActivity.class);
            // Appending "" turns the id into a String, which is how the detail screen receives it
            // in the "id" extra.
            intent.putExtra("id", homeData.get(position).getData().get(pos).getId() + "");
            startActivity(intent);
        });
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_v_qi_che_pin_pai;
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

}
