/*
 * Shows the car viewing history kept in shared preferences as a list whose rows can be swiped open
 * to delete them. `init` binds the views, sets up pull-to-refresh and builds the adapter, which
 * `initData` then fills from the stored record. The `listBean` field is shared by loading, row
 * taps and deletion, so adapter positions index straight into its data list. A deletion changes
 * that list, writes the whole record back as JSON under "lishicar", and redraws the list. EventBus
 * event code 106 erases that key.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.response.GuanKanJiLuCarBean;
import com.dorvidor.mashinam.ui.activity.QiCheDetailActivity;
import com.dorvidor.mashinam.ui.adapter.QiCheAdapter5;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.Subscribe;

public class LiShiCarFragment extends MyFragment implements StatusAction{

    private HintLayout mHintLayout;
    private SmartRefreshLayout mRefreshLayout;
    private SwipeRecyclerView mRecyclerView;
    /**
     * The record last read from preferences. Row taps and swipe deletes index into its data list,
     * so it must hold the same list the adapter shows.
     */
    private GuanKanJiLuCarBean listBean;

    private QiCheAdapter5 qiCheAdapter;
    private int currentPage = 1;

    private String yuYan;

    @Override
    public int getLayoutId() {
        return R.layout.car_source_list_fragment;
    }

    @Override
    public boolean isStatusBarEnabled() {
        // 与父类的状态栏沉浸设置相反
        return !super.isStatusBarEnabled();
    }

    @Override
    public void initView() {
        // `init` creates `qiCheAdapter`, which `initData` and the refresh listener call `setData`
        // on.
        initEventBus();
        init();
    }

    @Override
    public void initData() {
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        showLoading();
        // A null record means nothing is stored and shows the empty hint. A non-null record with
        // an empty list still takes the complete branch.
        listBean = SharedPreferencesUtils.getWatchHistoryCar(getContext());
        if (listBean != null) {
            showComplete();
            qiCheAdapter.setData(listBean.getData());
        } else {
            showEmpty();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the `initEventBus` call in `initView`, so the fragment stops getting events
        // once destroyed.
        destroyEventBus();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }


    private void init(){
        mHintLayout = findViewById(R.id.hl_car_hint_layout);
        mRecyclerView = findViewById(R.id.rv_car_list);
        mRefreshLayout = findViewById(R.id.sl_car_refresh_layout);
        // Refresh does not fetch anything. It rereads the same stored record and applies the same
        // null or data rule as `initData`.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showLoading();
                listBean = SharedPreferencesUtils.getWatchHistoryCar(getContext());
                if (listBean != null) {
                    showComplete();
                    qiCheAdapter.setData(listBean.getData());
                } else {
                    showEmpty();
                }
                // Ends the pull indicator right after the reload, since the reload is a
                // synchronous read.
                refreshLayout.finishRefresh();
            }
        });
        initrecyclerView();
    }

    private void initrecyclerView(){
        qiCheAdapter = new QiCheAdapter5(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        qiCheAdapter.setClickListener(new QiCheAdapter5.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                Intent intent = new Intent(getContext(), QiCheDetailActivity.class);
                // The position indexes `listBean`'s data, and the id is passed as a String; for
                // example, an id of 42 becomes "42".
                intent.putExtra("id", "" + listBean.getData().get(position).getId());
                startActivity(intent);
            }
        });

        mRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Every row gets one right-side delete button, full row height and 160 wide.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
                deleteItem.setImage(R.drawable.yuan_red)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(160);
                rightMenu.addMenuItem(deleteItem);
            }
        });

        mRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Closes the swiped menu before the row under it is removed.
                menuBridge.closeMenu();
                listBean.getData().remove(adapterPosition);
                // Serialises the whole remaining record, so the stored JSON matches the trimmed
                // in-memory list.
                String data = new Gson().toJson(listBean);
                SharedPreferencesUtils.putPreference(getContext(), "lishicar", data);
                // A full refresh rebinds every row, so positions of the later rows line up with
                // the shrunk list.
                qiCheAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(qiCheAdapter);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Subscribe
    public void onEventMainThread(EventMassege event) {
        switch (event.getCode()) {
            // Code 106 removes the stored car history key and shows the empty hint. Other codes
            // are ignored.
            case 106:
                SharedPreferencesUtils.removeKey(getContext(),"lishicar");
                showEmpty();
                break;
            default:
                break;
        }
    }

}
