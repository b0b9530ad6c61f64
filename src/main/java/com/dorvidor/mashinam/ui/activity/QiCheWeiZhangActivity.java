/*
 * Shows the user's cars as a horizontal list that snaps one page at a time, below an image banner
 * built from three fixed image addresses. A rectangle indicator follows the snapped page. init
 * wires the views and the banner, then calls initrecyclerView1 for the list, its scroll listener
 * and its click callbacks. initData reads the stored style JSON and requests the car list. Each
 * successful response is stored in myCarBeanList and pushed to the adapter and indicator by
 * setHomeData, and onResume requests the list again only once a load has stored one.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.MyCarListApi;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.http.response.MyCarBean;
import com.dorvidor.mashinam.ui.adapter.ImageAdapter;
import com.dorvidor.mashinam.ui.adapter.QiCheWeiZhangAdapter;
import com.dorvidor.mashinam.widget.MyRectangleIndicator;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QiCheWeiZhangActivity extends MyActivity {

    private Banner mBanner;
    private RecyclerView mRecyclerView;
    private QiCheWeiZhangAdapter qiCheWeiZhangAdapter;
    private MyRectangleIndicator mIndicator;
    private JSONObject appfonts;
    private List<MyCarBean> myCarBeanList;

    private void init() {
        mBanner = findViewById(R.id.banner);
        mRecyclerView = findViewById(R.id.recyclerView_qiCheWeiZhang);
        mIndicator = findViewById(R.id.indicator_qiCheWeiZhang);
        // The three banner entries are built locally with hard-coded image URLs rather than taken
        // from a server response.
        HomeAllBean homeBean1 = new HomeAllBean();
        HomeAllBean homeBean2 = new HomeAllBean();
        HomeAllBean homeBean3 = new HomeAllBean();
        homeBean1.setUrl("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F0120d15e01c068a80120a895b5bf80.png%401280w_1l_2o_100sh.png&refer=http%3A%2F%2Fimg.zcool.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1650429690&t=3efdbae8afbfec902ffd88b7923031d6");
        homeBean2.setUrl("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01c9a5596615d3a8012193a30da127.jpg%401280w_1l_2o_100sh.jpg&refer=http%3A%2F%2Fimg.zcool.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1650429704&t=aae2d8d3d63d15f474ac3c0b990bb7e2");
        homeBean3.setUrl("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01d56b5542d8bc0000019ae98da289.jpg%401280w_1l_2o_100sh.jpg&refer=http%3A%2F%2Fimg.zcool.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1650429722&t=fa40ac067f8c37b32e94b0b3cd253a47");
        List<HomeAllBean> homeBeans = new ArrayList<HomeAllBean>();
        homeBeans.add(homeBean1);
        homeBeans.add(homeBean2);
        homeBeans.add(homeBean3);

        // Registering the activity as a lifecycle observer lets the banner follow the activity's
        // lifecycle. Clicking a slide only shows a toast that includes its position.
        mBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageAdapter(homeBeans))
                .setIndicator(new RectangleIndicator(getContext()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        toast("fuck" + position);
                    }
                });
        initrecyclerView1();

    }

    private void setAppFonts() {
    }

    private void initrecyclerView1() {
        qiCheWeiZhangAdapter = new QiCheWeiZhangAdapter(getContext());

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager1);
        mRecyclerView.setAdapter(qiCheWeiZhangAdapter);

        // PagerSnapHelper makes each fling settle on one aligned item, so the list moves page by
        // page like the indicator's slots.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();//辅助实现滑动停止后，自动移到中间位置
        pagerSnapHelper.attachToRecyclerView(mRecyclerView);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On every scroll state change, the adapter position of the first attached child
                // becomes currentPosition and is passed to the indicator. Any exception here is
                // swallowed, which leaves the indicator as it was.
                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    try {
                        currentPosition = ((RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams()).getViewAdapterPosition();
                        mIndicator.setPostion(currentPosition);
                    } catch (Exception e) {

                    }
                }
            }
        });
        // onClickAdd opens the add screen with no extras. onClickCar opens the same screen with
        // the car's id as the string extra "id". That car is looked up in myCarBeanList by the
        // adapter position, so the adapter's positions must line up with that list.
        qiCheWeiZhangAdapter.setOnClickItem(new QiCheWeiZhangAdapter.OnClickItem() {
            @Override
            public void onClickAdd() {
                startActivity(AddXingCheZhengActivity.class);
            }

            @Override
            public void onClickCar(int position) {
                Intent intent = new Intent(QiCheWeiZhangActivity.this, AddXingCheZhengActivity.class);
                intent.putExtra("id", "" + myCarBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Holds the last position read by the scroll listener. It starts at 0 and is not reset when
     * the data reloads.
     */
    int currentPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.qiche_weizhang_activity;
    }

    @Override
    public void initView() {
        init();
    }


    @Override
    public void initData() {
        appfonts = SharedPreferencesUtils.getCssJson(getContext());
        getHomeData();
        setAppFonts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // myCarBeanList is set only by a successful load, so no refresh happens here until a first
        // request has delivered data. After that, every return to the screen reloads the list.
        if (myCarBeanList != null) {
            getHomeData();
        }
    }

    /* 行車證 */
    private void getHomeData() {
        EasyHttp.post(this)
                .api(new MyCarListApi())
                .request(new OnHttpListener<HttpData<List<MyCarBean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<MyCarBean>> result) {
                        // A response without data leaves the previous list and adapter untouched.
                        // A failure only shows the exception message.
                        if (result.getData() != null) {
                            myCarBeanList = result.getData();
                            setHomeData();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                });
    }

    /**
     * Replaces the adapter data and moves the indicator back to its first slot.
     */
    private void setHomeData() {
        qiCheWeiZhangAdapter.setData(myCarBeanList);
        // With fewer than four cars the indicator gets one slot more than the car count, otherwise
        // one slot per car. For example, 2 cars give 3 slots and 5 cars give 5.
        if (myCarBeanList.size() < 4) {
            mIndicator.setCount(myCarBeanList.size() + 1);
        } else {
            mIndicator.setCount(myCarBeanList.size());
        }
        mIndicator.setPostion(0);
    }

}
