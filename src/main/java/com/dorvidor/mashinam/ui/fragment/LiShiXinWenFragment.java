/*
 * Shows the news viewing history kept in shared preferences as a list whose rows can be swiped
 * open to delete them. `init` binds the views, sets up pull-to-refresh and builds `mAdapter`,
 * which `initData` fills from the record read by `getWatchHistory`. The shared `listBean` record
 * backs row taps and deletions by adapter position. A deletion changes its list, writes it back as
 * JSON under "lishi", and redraws. EventBus event code 105 erases that key.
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
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.response.GuanKanJiLuBean;
import com.dorvidor.mashinam.ui.activity.XinWenDetailActivity;
import com.dorvidor.mashinam.ui.adapter.XinWenListAdapter4;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.Subscribe;

public class LiShiXinWenFragment extends MyFragment implements StatusAction{

    private HintLayout mHintLayout;
    private SmartRefreshLayout mRefreshLayout;
    private SwipeRecyclerView mRecyclerView;
    /**
     * The record last read from preferences. Taps and swipe deletes index into its data list, so
     * it must stay the list the adapter holds.
     */
    private GuanKanJiLuBean listBean;

    private XinWenListAdapter4 mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.xinwen_list_fragment;
    }

    @Override
    public boolean isStatusBarEnabled() {
        // 与父类的状态栏沉浸设置相反
        return !super.isStatusBarEnabled();
    }

    @Override
    public void initView() {
        initEventBus();
        // `init` creates `mAdapter` before anything calls `setData` on it.
        init();
    }

    @Override
    public void initData() {
        showLoading();
        // A null record shows the empty hint. Any non-null record, even with no items, shows the
        // list.
        listBean = SharedPreferencesUtils.getWatchHistory(getContext());
        if (listBean != null) {
            showComplete();
            mAdapter.setData(listBean.getData());
        } else {
            showEmpty();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances `initEventBus` in `initView` so no events reach a destroyed fragment.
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
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Asks SmartRefreshLayout to end the pull indicator after a 2000 ms delay. The stored
            // record is reread meanwhile, so the indicator stays visible for a fixed time.
            mRefreshLayout.finishRefresh(2000);
            listBean = SharedPreferencesUtils.getWatchHistory(getContext());
            if (listBean != null) {
                showComplete();
                mAdapter.setData(listBean.getData());
            } else {
                showEmpty();
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new XinWenListAdapter4(getContext());
        mAdapter.setClickListener(new XinWenListAdapter4.OnClickItem() {
            @Override
            public void onClickNews(int position) {
                Intent intent = new Intent(getContext(), XinWenDetailActivity.class);
                // The position indexes `listBean`'s data, and the id goes out as a String, so 7
                // becomes "7".
                intent.putExtra("id", "" + listBean.getData().get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onClickSaleCar(int position) {

            }
        });

        mRecyclerView.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            // Every row gets one right-side delete button, full row height and 160 wide.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setImage(R.drawable.yuan_red)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(160);
            rightMenu.addMenuItem(deleteItem);
        });

        mRecyclerView.setOnItemMenuClickListener((SwipeMenuBridge menuBridge, int adapterPosition) -> {
            menuBridge.closeMenu();
            // Removes the item from the shared list, then persists the entire record, so the
            // stored history matches the trimmed list.
            listBean.getData().remove(adapterPosition);
            String data = new Gson().toJson(listBean);
            SharedPreferencesUtils.putPreference(getContext(), "lishi", data);
            // A full rebind keeps the positions of later rows in step with the shrunk list.
            mAdapter.notifyDataSetChanged();
        });
        mRecyclerView.setAdapter(mAdapter);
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
            // Code 105 deletes the stored news history key and shows the empty hint. Other codes
            // do nothing.
            case 105:
                SharedPreferencesUtils.removeKey(getContext(),"lishi");
                showEmpty();
                break;
            default:
                break;
        }
    }

}
