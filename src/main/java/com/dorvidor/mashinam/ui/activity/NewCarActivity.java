/*
 * Shows a new-car screen with three lists: a horizontal row of car-type filters, a horizontal row
 * of time filters and a vertical content list. initView binds the three RecyclerViews and gives
 * each its adapter and item click handler; initData then requests series/newCarFilter, and on
 * success setFilterData routes each filter group by its type into the matching field and adapter
 * before requesting series/newCar. A filter tap rewrites the check flags in filterTopData or
 * filterTimeData so that only the tapped entry is checked, then redraws that row. The content list
 * is filled with a locally built two-level list, and most remaining overrides forward to static
 * helpers.
 */
package com.dorvidor.mashinam.ui.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.http.response.NewCarFilterBean;
import com.dorvidor.mashinam.http.response.TestDemoBean;
import com.dorvidor.mashinam.ui.adapter.CarTypeTimeAdapter;
import com.dorvidor.mashinam.ui.adapter.CarTypeTopAdapter;
import com.dorvidor.mashinam.ui.adapter.NewCarAdapter1;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import uihelpers.SwipeHelper;
import uihelpers.TitleBarHelper;
import uihelpers.ToastHelper;
import basehelpers.ActivityHelper;
import basehelpers.ClickHelper;
import basehelpers.HandlerHelper;
import basehelpers.IntentExtrasHelper;
import httphelpers.HttpCallbackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewCarActivity extends MyActivity {
    // 类型
    private RecyclerView mRecyclerView1;
    // 排序方式
    private RecyclerView mRecyclerView2;
    // 内容
    private RecyclerView mRecyclerView3;

    // 车型 筛选数据
    private List<NewCarFilterBean.DataBean> filterTopData;
    /**
     * Created in initRecyclerView1 and filled in setFilterData, so it must exist before the filter
     * response is handled.
     */
    private CarTypeTopAdapter carTypeTopAdapter;
    // 时间 筛选数据
    private List<NewCarFilterBean.DataBean> filterTimeData;
    /**
     * Created in initRecyclerView2 and filled in setFilterData under the time_filter type.
     */
    private CarTypeTimeAdapter carTypeTimeAdapter;
    // 内容adapter
    private NewCarAdapter1 mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_car;
    }

    @Override
    public void initView() {
        // Builds views and adapters; setFilterData later calls setData on these adapters, so this
        // must have run before the filter response arrives.
        init();
    }


    /**
     * The three findViewById calls come first because each initRecyclerView method reads its
     * RecyclerView field.
     */
    private void init() {
        mRecyclerView1 = findViewById(R.id.recy_1);
        mRecyclerView2 = findViewById(R.id.recy_2);
        mRecyclerView3 = findViewById(R.id.recy_3);
        initRecyclerView1();
        initRecyclerView2();
        initRecyclerView3();
    }

    private void initRecyclerView1() {
        carTypeTopAdapter = new CarTypeTopAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView1.setLayoutManager(layoutManager);
        mRecyclerView1.setAdapter(carTypeTopAdapter);
        // Single choice: every entry is rewritten, the tapped one to true and all others to false;
        // with 3 entries and position 1 the flags become false, true, false. A position outside
        // the list leaves every entry unchecked. The loop reads filterTopData, which is null until
        // setFilterData assigns it.
        carTypeTopAdapter.setOnClickItem(position -> {
            for (int i = 0; i < filterTopData.size(); i++) {
                NewCarFilterBean.DataBean dataBean = filterTopData.get(i);
                if (i == position){
                    dataBean.setCheck(true);
                }else {
                    dataBean.setCheck(false);
                }
            }
            // A full redraw covers both rows whose state changes, the old selection and the new
            // one.
            carTypeTopAdapter.notifyDataSetChanged();
        });
    }

    private void initRecyclerView2() {
        carTypeTimeAdapter = new CarTypeTimeAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView2.setLayoutManager(layoutManager);
        mRecyclerView2.setAdapter(carTypeTimeAdapter);
        // Same single-choice rule as the car-type row, applied to filterTimeData; with 2 entries
        // and position 0 the flags become true, false.
        carTypeTimeAdapter.setOnClickItem(position -> {
            for (int i = 0; i < filterTimeData.size(); i++) {
                NewCarFilterBean.DataBean dataBean = filterTimeData.get(i);
                if (i == position){
                    dataBean.setCheck(true);
                }else {
                    dataBean.setCheck(false);
                }
            }
            carTypeTimeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Vertical content list; its items come from the setData call at the end of setFilterData.
     */
    private void initRecyclerView3() {
        mAdapter = new NewCarAdapter1(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView3.setLayoutManager(layoutManager);
        mRecyclerView3.setAdapter(mAdapter);
        // Every item tap, whatever its parent and child position, only shows the 暂无 toast.
        mAdapter.setOnClickItem((parentPosition, childPositon) -> {
            toast("暂无");
        });
    }


    // 获取筛选数据
    private void getFilterData(){
        // Requests series/newCarFilter; the response is a list of groups, each with a type string
        // and its entries.
        EasyHttp.get(this)
                .api("series/newCarFilter")
                .request(new OnHttpListener<HttpData<List<NewCarFilterBean>>>() {
                    @Override
                    public void onStart(Call call) {
                        HttpCallbackHelper.onStart(this, call);
                    }

                    @Override
                    public void onSucceed(HttpData<List<NewCarFilterBean>> result) {
                        // When the data is null neither row is filled and getHomeData is never
                        // requested, because that call sits inside setFilterData.
                        if (result.getData() != null){
                            setFilterData(result.getData());
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<List<NewCarFilterBean>> result, boolean cache) {
                        // The cache-aware variant goes only to HttpCallbackHelper; the filter rows
                        // are filled from the one-argument onSucceed above.
                        HttpCallbackHelper.onSucceed(this, result, cache);
                    }

                    // On failure the error is shown and getHomeData is not called.
                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        HttpCallbackHelper.onEnd(this, call);
                    }
                });
    }

    // 设置筛选数据
    private void setFilterData(List<NewCarFilterBean> list){
        // Each group is routed by its type; other types are skipped, and a later group with the
        // same type replaces the earlier one in both the field and the adapter. Every group needs
        // a non-null type, because switching on a null String throws NullPointerException.
        for (int i = 0; i < list.size(); i++) {
            NewCarFilterBean newCarFilterBean = list.get(i);
            String type = newCarFilterBean.getType();
            switch (type){
                case "filter_car_mod":
                    filterTopData =  newCarFilterBean.getData();
                    // Only the car-type row gets a default selection, its first entry; the time
                    // row keeps the check flags as received.
                    if (filterTopData.size() > 0){
                        filterTopData.get(0).setCheck(true);
                    }
                    carTypeTopAdapter.setData(newCarFilterBean.getData());
                    break;
                case "time_filter":
                    filterTimeData =  newCarFilterBean.getData();
                    carTypeTimeAdapter.setData(newCarFilterBean.getData());
                    break;
            }
        }
        // The series/newCar request starts only after both filter groups have been processed.
        getHomeData();

        // 测试数据
        List<TestDemoBean> list1 = new ArrayList<>();
        // Builds 4 groups of 2 children each; for i = 2 and j = 1 the child name is 第2个大标题第1个小标题,
        // and every child gets the same image address.
        for (int i = 0; i < 4; i++) {
            TestDemoBean testDemoBean = new TestDemoBean();
            testDemoBean.setName("第"+i+"个大标题");

            List<TestDemoBean> list2 = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                TestDemoBean testDemoBean1 = new TestDemoBean();
                testDemoBean1.setName("第"+i+"个大标题"+"第"+j+"个小标题");
                testDemoBean1.setImg("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2Ftp01%2F1ZZ9130911E12-0-lp.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1644123332&t=fbc8989fe9372577906e1eafae7d17dc");
                list2.add(testDemoBean1);
            }
            testDemoBean.setData(list2);
            list1.add(testDemoBean);
        }
        // The content list shows this locally built list, set right after getHomeData has been
        // called.
        mAdapter.setData(list1);
    }

    // 获取 中间 表数据
    private void getHomeData(){
        // Requests series/newCar; reached only from setFilterData, so only after a successful
        // filter response with non-null data.
        EasyHttp.get(this)
                .api("series/newCar")
                .request(new OnHttpListener<HttpData<List<HomeAllBean>>>() {
                    @Override
                    public void onStart(Call call) {
                        HttpCallbackHelper.onStart(this, call);
                    }

                    @Override
                    public void onSucceed(HttpData<List<HomeAllBean>> result) {
                        List<HomeAllBean> data = result.getData();
                    }

                    @Override
                    public void onSucceed(HttpData<List<HomeAllBean>> result, boolean cache) {
                        // Cache-aware callback, handed to HttpCallbackHelper in the same way as in
                        // the filter request.
                        HttpCallbackHelper.onSucceed(this, result, cache);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // e.getMessage() is a String, so the CharSequence overload of toast is the
                        // one chosen.
                        toast(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        HttpCallbackHelper.onEnd(this, call);
                    }
                });
    }

    @Override
    public void initData() {
        // Loading begins with the filter request; getHomeData follows from its success path.
        getFilterData();
    }

    @Override
    public Activity getActivity() {
        return ActivityHelper.getActivity(this);
    }

    @Override
    public void onClick(View view) {
        // Plain view taps go to ClickHelper.onClick; the three lists use their adapters' item
        // callbacks instead.
        ClickHelper.onClick(this, view);
    }

    @Override
    public void setOnClickListener(@IdRes int... ids) {
        ClickHelper.setOnClickListener(this, ids);
    }

    @Override
    public void setOnClickListener(View... views) {
        ClickHelper.setOnClickListener(this, views);
    }

    @Override
    public void startActivity(Class<? extends Activity> clazz) {
        ActivityHelper.startActivity(this, clazz);
    }

    @Override
    public void toast(@NonNull CharSequence text) {
        ToastHelper.toast(this, text);
    }

    @Override
    public void toast(@StringRes int id) {
        ToastHelper.toast(this, id);
    }

    @Override
    public void toast(@NonNull Object object) {
        ToastHelper.toast(this, object);
    }

    @Override
    public boolean isSwipeEnable() {
        return SwipeHelper.isSwipeEnable(this);
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup group) {
        return TitleBarHelper.obtainTitleBar(this, group);
    }

    @Override
    public void setLeftTitle(@StringRes int id) {
        TitleBarHelper.setLeftTitle(this, id);
    }

    @Override
    public void setLeftTitle(CharSequence text) {
        TitleBarHelper.setLeftTitle(this, text);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    @Override
    public void setLeftIcon(@DrawableRes int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        TitleBarHelper.setLeftIcon(this, drawable);
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Override
    public void setRightIcon(@DrawableRes int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        TitleBarHelper.setRightIcon(this, drawable);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    @Override
    public void setRightTitle(@StringRes int id) {
        TitleBarHelper.setRightTitle(this, id);
    }

    @Override
    public void setRightTitle(CharSequence text) {
        TitleBarHelper.setRightTitle(this, text);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Override
    public void onTitleClick(TitleBar titleBar) {
        // Only forwards to MyActivity, so title taps behave as in the base class.
        super.onTitleClick(titleBar);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
    }

    @Override
    public boolean post(Runnable r) {
        return HandlerHelper.post(this, r);
    }

    @Override
    public boolean postAtTime(Runnable r, long uptimeMillis) {
        // uptimeMillis is passed on unchanged; no delay-to-time conversion happens here.
        return HandlerHelper.postAtTime(this, r, uptimeMillis);
    }

    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        return HandlerHelper.postDelayed(this, r, delayMillis);
    }

    @Override
    public void removeCallbacks() {
        HandlerHelper.removeCallbacks(this);
    }

    @Override
    public void removeCallbacks(Runnable r) {
        HandlerHelper.removeCallbacks(this, r);
    }

    @Override
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public boolean getBoolean(String key) {
        return IntentExtrasHelper.getBoolean(this, key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return IntentExtrasHelper.getBoolean(this, key, defaultValue);
    }

    @Override
    public double getDouble(String key) {
        return IntentExtrasHelper.getDouble(this, key);
    }

    @Override
    public double getDouble(String key, int defaultValue) {
        // The default is typed int, so a fractional fallback such as 1.5 cannot be passed without
        // a cast.
        return IntentExtrasHelper.getDouble(this, key, defaultValue);
    }

    @Override
    public float getFloat(String key) {
        return IntentExtrasHelper.getFloat(this, key);
    }

    @Override
    public float getFloat(String key, int defaultValue) {
        return IntentExtrasHelper.getFloat(this, key, defaultValue);
    }

    @Override
    public int getInt(String key) {
        return IntentExtrasHelper.getInt(this, key);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return IntentExtrasHelper.getInt(this, key, defaultValue);
    }

    @Override
    public long getLong(String key) {
        return IntentExtrasHelper.getLong(this, key);
    }

    @Override
    public long getLong(String key, int defaultValue) {
        // The int default limits fallbacks to the int range, even though the result is a long.
        return IntentExtrasHelper.getLong(this, key, defaultValue);
    }

    @Override
    public String getString(String key) {
        return IntentExtrasHelper.getString(this, key);
    }

    @Override
    public ArrayList getIntegerArrayList(String key) {
        // Returns a raw ArrayList, so each element arrives as Object and must be cast to Integer
        // by the caller.
        return IntentExtrasHelper.getIntegerArrayList(this, key);
    }

    @Override
    public ArrayList getStringArrayList(String key) {
        return IntentExtrasHelper.getStringArrayList(this, key);
    }

    @Override
    public Serializable getSerializable(String key) {
        // Callers cast the result to its concrete type; a mismatched cast throws
        // ClassCastException at the call site.
        return IntentExtrasHelper.getSerializable(this, key);
    }

    @Override
    public Parcelable getParcelable(String key) {
        // Same as getSerializable: the caller casts to the expected Parcelable class.
        return IntentExtrasHelper.getParcelable(this, key);
    }

}
