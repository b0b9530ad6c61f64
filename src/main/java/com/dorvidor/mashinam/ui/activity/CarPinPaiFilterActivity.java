/*
 * Shows a brand picker for filtering cars: a header with an unrestricted option and a four-column
 * grid of brands from the sell-car search filters, above a letter-grouped list of all brands with
 * a side letter bar that jumps to a group. Both requests start in initData and fill adapters that
 * init creates. Picking a brand in either list opens a QiCheTypePopup4 for that brand's id. A
 * choice there, or the unrestricted option, calls MyApplication.finishActivities and posts an
 * EventBus message with code 107 carrying the chosen name, or "0".
 */
package com.dorvidor.mashinam.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiChePinPaiListApi;
import com.dorvidor.mashinam.http.request.SellCarSearchApi;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.http.response.SellCarFilterBean;
import com.dorvidor.mashinam.http.response.SellCarListBean;
import com.dorvidor.mashinam.ui.adapter.QiCheFooterAdapter;
import com.dorvidor.mashinam.ui.adapter.QiChePinPaiAdapter2;
import com.dorvidor.mashinam.ui.popup.QiCheTypePopup4;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.widget.layout.WrapRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  车品牌
 */
public class CarPinPaiFilterActivity extends MyActivity implements StatusAction {

    private HintLayout mHintLayout;
    private RecyclerView mRecyclerView2;//更多品牌
    private WrapRecyclerView mFooterRecyclerView;//列表
    private QiCheFooterAdapter mAdapter;
    private QiChePinPaiAdapter2 qiChePinPaiAdapter2;


    /**
     * Letter groups of all brands, null until getHomeData succeeds; both the side bar lookup and
     * the list click handler index into it.
     */
    private List<HomeAllBean> homeData;
    /**
     * Second entry of the search response's filter list, whose data fills the grid.
     */
    private SellCarFilterBean filterMarkData;//new 品牌


    private QuickSideBarView mQuickBarView;//右侧快速导航栏
    private QuickSideBarTipsView mQuickBarTipsView;//右侧提示
    private LinearLayout mTvClear;//不限

    // 语言
    private String yuYan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_carpinpai;
    }

    @Override
    public void initView() {

        // Registered with MyApplication, whose finishActivities is called when a choice is made
        // here.
        MyApplication.addActivity(this);

        init();

    }

    @Override
    public void initData() {

        // Set here rather than in init; the click handlers compare it with "zh" to pick the popup
        // side.
        yuYan = SharedPreferencesUtils.getLanguage(getContext());

        //更多品牌列表
        getPinPaiList();

        // 所有品牌
        getHomeData();

    }


    /**
     * 所有品牌 索引
     */
    private void getHomeData() {
        // Loading state is shown only for this request; the grid request runs without any status
        // change.
        showLoading();
        EasyHttp.get(CarPinPaiFilterActivity.this).api(new QiChePinPaiListApi()).request(new OnHttpListener<HttpData<List<HomeAllBean>>>() {

            @Override
            public void onSucceed(HttpData<List<HomeAllBean>> result) {

                // Only a null list counts as empty; an empty list still completes and is passed to
                // the adapter.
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
                // Retry calls getHomeData again, which shows the loading state anew.
                showError(v -> {
                    getHomeData();
                });

            }
        });
    }

    /**
     * 更多品牌列表
     */
    private void getPinPaiList() {

        EasyHttp.post(CarPinPaiFilterActivity.this)
                .api(new SellCarSearchApi())
                .request(new OnHttpListener<HttpData<SellCarListBean>>() {

                    @Override
                    public void onSucceed(HttpData<SellCarListBean> result) {

                        // The filter entry is read only when the nested result list has at least
                        // one item; otherwise the grid keeps what it had.
                        if (result.getData().getData() != null && result.getData().getData().getData().size() > 0) {
                            filterMarkData = result.getData().getFilter().get(1);
                            qiChePinPaiAdapter2.setData(filterMarkData.getData());
                        }

                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                });
    }


    /**
     * 初始化界面
     */
    private void init() {

        mHintLayout = findViewById(R.id.hl_qixin_hint);
        mFooterRecyclerView = findViewById(R.id.rv_qixin_list);
        mQuickBarView = findViewById(R.id.quickSideBarView);
        mQuickBarTipsView = findViewById(R.id.quickSideBarTipsView);

        mFooterRecyclerView = findViewById(R.id.rv_qixin_list);

        //事件
        mQuickBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterTouching(boolean touching) {
                //可以自己加入动画效果渐显渐隐
                mQuickBarTipsView.setVisibility(touching ? View.VISIBLE : View.GONE);

            }

            @Override
            public void onLetterChanged(String letter, int position, float y) {
                mQuickBarTipsView.setText(letter, position, y);//有变化当前字母变化
                // 数据未加载时不滚动
                if (homeData == null) {
                    return;
                }
                // Every matching key triggers a scroll, so with duplicate keys the last match
                // wins. E.g. keys A, B, C and letter B give i = 1 and a scroll to adapter position
                // 2.
                for (int i = 0; i < homeData.size(); i++) {
                    if (letter.equals(homeData.get(i).getKey())) {
                        // position 0 is the header view
                        mFooterRecyclerView.scrollToPosition(i + 1);
                    }
                }

            }
        });

        initRecyclerView();
        // The header holds the unrestricted option and the grid, so their views are looked up in
        // the inflated header, not the activity layout.
        View inflate = mFooterRecyclerView.addHeaderView(R.layout.item_select_typefilterheader);
        mRecyclerView2 = inflate.findViewById(R.id.rv_meal_list2);
        mTvClear = inflate.findViewById(R.id.tv_type_clear);

        mTvClear.setOnClickListener(v -> {
            MyApplication.finishActivities();
            // The unrestricted option sends "0" under the same code 107 used for a chosen group
            // name.
            EventMassege eventMassege = new EventMassege(107, "0");
            EventBus.getDefault().post(eventMassege);
        });
        // Must follow the header lookup, since the grid lives inside the header view.
        initRecyclerView2();


    }


    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    private void initRecyclerView() {

        mFooterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new QiCheFooterAdapter(getContext());
        mFooterRecyclerView.setAdapter(mAdapter);

        // position selects the letter group in homeData and orderIndex the brand inside it, e.g.
        // (1, 3) opens the fourth brand of the second group.
        mAdapter.setClickListener((position, orderIndex) -> {

            QiCheTypePopup4 qiCheTypePopup = new QiCheTypePopup4(getContext(), homeData.get(position).getData().get(orderIndex).getId() + "");

            // The popup is destroyed on dismiss, so each click builds a fresh one.
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .popupPosition(yuYan.equals("zh") ? PopupPosition.Left : PopupPosition.Right)// 中文时依附于左边，否则依附于右边
                    .asCustom(qiCheTypePopup)
                    .show();

            // The listener is attached after show(); a pick closes the registered activities and
            // broadcasts the chosen name.
            qiCheTypePopup.setOnClickListener((QiCheTypePopup4.OnClickPopupListener) groupsName -> {
                MyApplication.finishActivities();
                EventMassege eventMassege = new EventMassege(107, groupsName);
                EventBus.getDefault().post(eventMassege);

            });

        });

    }

    private void initRecyclerView2() {

        qiChePinPaiAdapter2 = new QiChePinPaiAdapter2(getContext());
        // Four brands per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView2.setLayoutManager(gridLayoutManager);
        mRecyclerView2.setAdapter(qiChePinPaiAdapter2);

        qiChePinPaiAdapter2.setClickListener((brand, position) -> {

            // Same popup flow as the main list, keyed by the clicked brand's id.
            QiCheTypePopup4 qiCheTypePopup = new QiCheTypePopup4(getContext(), brand.getId() + "");

            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .popupPosition(yuYan.equals("zh") ? PopupPosition.Left : PopupPosition.Right)// 中文时依附于左边，否则依附于右边
                    .asCustom(qiCheTypePopup)
                    .show();

            qiCheTypePopup.setOnClickListener((QiCheTypePopup4.OnClickPopupListener) groupsName -> {
                MyApplication.finishActivities();
                EventMassege eventMassege = new EventMassege(107, groupsName);
                EventBus.getDefault().post(eventMassege);

            });

        });
    }


}
