/*
 * Builds a side-by-side spec comparison of several cars. It first gets the spec category list,
 * from MyApplication.pkTypeList when that is set or from QiChePkTypeListApi otherwise, then
 * fetches the cars for the id argument through QiChePkListApi. setHomeData merges both lists into
 * allData: one group per category, one row per child key, and one cell per car. The top horizontal
 * list shows the cars and the vertical list shows the groups. Horizontal scrolling is mirrored
 * across every row RecyclerView held in the static QiChePkTestAdapter1.recyclerViews, with the two
 * scrollEnable flags blocking callbacks that would feed back into the sync.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyApplication;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QiChePkListApi;
import com.dorvidor.mashinam.http.request.QiChePkTypeListApi;
import com.dorvidor.mashinam.http.response.QiChePKListBean;
import com.dorvidor.mashinam.http.response.QiChePKModelBean;
import com.dorvidor.mashinam.http.response.QiChePKTypeListBean;
import com.dorvidor.mashinam.ui.adapter.QiChePkTestAdapter1;
import com.dorvidor.mashinam.ui.adapter.QiChePkTopAdapter;
import com.dorvidor.mashinam.ui.popup.QiCheTypePopup;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.suke.widget.SwitchButton;

import uihelper.StatusLayoutHelper;
import uihelper.TitleBarHelper;
import uihelper.ToastHelper;

import basehelper.ActivityHelper;
import basehelper.ClickHelper;
import basehelper.ContextHelper;
import basehelper.HandlerHelper;
import basehelper.IntentExtrasHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The status methods near the end all go through StatusLayoutHelper, and getHintLayout hands it
 * the HintLayout found in init.
 */
public class QiChePkFragment extends MyFragment implements StatusAction {

    private HintLayout mHintLayout;
    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    private TextView mTypeName;
    private TextView mTvCarSize;
    private SwitchButton mSwitch;
    private LinearLayout mTypeBox;
    private QiChePkTopAdapter qiChePkTopAdapter;
    private QiChePkTestAdapter1 qiChePkTestAdapter1;
    /**
     * Cars being compared, in the order of their columns; removing an entry here and calling
     * setHomeData shrinks every row.
     */
    private List<QiChePKListBean> qiChePKListBeans;
    /**
     * Spec categories with their child keys; both the group order in allData and the positions in
     * the type popup follow this list.
     */
    private List<QiChePKTypeListBean> qiChePKTypeListBeans;
    /**
     * Flattened comparison model rebuilt by setHomeData; positions in the vertical list are used
     * as indexes into it when the scroll stops.
     */
    List<QiChePKModelBean> allData = new ArrayList<>();
    private String thisID, yuYan;
    /**
     * Re-entry guards for scroll syncing: scrollEnable1 gates motion from the top list and
     * scrollEnable2 gates motion reported by rows; scrollAllRecy sets both back to true.
     */
    private boolean scrollEnable1 = true, scrollEnable2 = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qiche_pk_temp;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        Bundle arguments = getArguments();
        if (arguments != null) {
            thisID = arguments.getString("id");
        }
        // The registered row views are static state shared through the adapter class, so clearing
        // them stops rows left over from an earlier load from being scrolled along.
        QiChePkTestAdapter1.recyclerViews.clear();
        // A cached category list skips one request; without it, getTypeList fetches the list and
        // then chains to getCarList itself.
        if (MyApplication.pkTypeList != null) {
            qiChePKTypeListBeans = MyApplication.pkTypeList;
            getCarList();
        } else {
            getTypeList();
        }
    }

    /**
     * Loads the cars for thisID. A non-null payload rebuilds the table, a null payload shows the
     * empty state, and a failure shows an error whose click reruns this same request.
     */
    private void getCarList() {
        showLoading();
        EasyHttp.get(this)
                .api(new QiChePkListApi().setId(thisID))
                .request(new OnHttpListener<HttpData<List<QiChePKListBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<QiChePKListBean>> result) {
                        // Both adapters are used by setHomeData, so init must already have created
                        // them before this response arrives.
                        if (result.getData() != null) {
                            showComplete();
                            qiChePKListBeans = result.getData();
                            setHomeData();
                        } else {
                            showEmpty();
                        }
                    }


                    @Override
                    public void onFail(Exception e) {
                        showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getCarList();
                            }
                        });
                    }
                });

    }

    /**
     * Shows no loading state of its own; the loading view appears once getCarList runs after the
     * categories arrive.
     */
    private void getTypeList() {
        EasyHttp.get(this)
                .api(new QiChePkTypeListApi())
                .request(new OnHttpListener<HttpData<List<QiChePKTypeListBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<QiChePKTypeListBean>> result) {
                        // The car request starts only after this list is stored, because
                        // setHomeData reads the categories to build the rows.
                        if (result.getData() != null) {
                            qiChePKTypeListBeans = result.getData();
                            getCarList();
                        } else {
                            showEmpty();
                        }

                    }


                    @Override
                    public void onFail(Exception e) {
                        showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getTypeList();
                            }
                        });
                    }
                });

    }

    /**
     * Looks up the views, registers the click that opens the category popup, and sets up both
     * lists before any data is loaded.
     */
    private void init() {
        mHintLayout = findViewById(R.id.hl_browser_hint);
        mRecyclerView1 = findViewById(R.id.qiche_pk_temp_recy1);
        mRecyclerView2 = findViewById(R.id.qiche_pk_temp_recy2);
        mTypeName = findViewById(R.id.qiche_pk_temp_type_name);
        mTvCarSize = findViewById(R.id.qiche_pk_temp_count);
        mTypeBox = findViewById(R.id.qiche_pk_temp_type_ll);
        mSwitch = findViewById(R.id.qiche_pk_temp_switch);
        // Registers the same numeric id that onClick checks for before opening the category popup.
        setOnClickListener(2131363115);
        initrecyclerView1();
        initrecyclerView2();
        mSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

            }
        });

    }

    /**
     * The top list scrolls horizontally, one item per car, so its dx is what gets mirrored onto
     * the rows.
     */
    private void initrecyclerView1() {
        qiChePkTopAdapter = new QiChePkTopAdapter(getContext());
        LinearLayoutManager browserLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRecyclerView1.setLayoutManager(browserLayoutManager);
        mRecyclerView1.setAdapter(qiChePkTopAdapter);
        mRecyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Clearing scrollEnable2 before scrolling the rows means any onScroll the rows
                // report in the meantime is dropped instead of scrolling the top list back.
                // Example: the top list moves by dx 30, each other registered row is scrolled by
                // 30, and then both flags return to true.
                if (scrollEnable1) {
                    scrollEnable2 = false;
                    scrollAllRecy(dx, dy, recyclerView);
                }

            }
        });
        qiChePkTopAdapter.setClickListener(new QiChePkTopAdapter.OnClickItem() {
            @Override
            public void onClickRemoveItem(int postion) {
                // Keeps at least two cars in the comparison. With three cars, removing one leaves
                // two and rebuilds the table; with two, only a toast asking for at least two cars
                // is shown.
                if (qiChePKListBeans.size() > 2) {
                    qiChePKListBeans.remove(postion);
                    setHomeData();
                } else {
                    toast("最少对比两辆车");
                }

            }
        });
    }

    /**
     * The vertical list holds the groups; each row inside reports its horizontal motion back
     * through onScroll.
     */
    private void initrecyclerView2() {
        qiChePkTestAdapter1 = new QiChePkTestAdapter1(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView2.setLayoutManager(linearLayoutManager);
        mRecyclerView2.setAdapter(qiChePkTestAdapter1);
        qiChePkTestAdapter1.setClickListener(new QiChePkTestAdapter1.OnClickItem() {
            @Override
            public void onClickLike(int postion) {

            }

            // A row scroll clears both flags so the top list's own onScrolled, fired by scrollBy,
            // does not start a second sync. The top list follows x only, then the remaining rows
            // follow, skipping the row that moved.
            @Override
            public void onScroll(int x, int y, RecyclerView recyclerView) {
                if (scrollEnable2) {
                    scrollEnable1 = false;
                    scrollEnable2 = false;
                    mRecyclerView1.scrollBy(x, 0);
                    scrollAllRecy(x, y, recyclerView);
                }
            }
        });
        mRecyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, the first visible position picks the group name shown in
                // the header, so positions must match the indexes in allData.
                LinearLayoutManager recyLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = recyLayoutManager.findFirstVisibleItemPosition();
                    //停止滚动后显示第一个可见分组的标题
                    mTypeName.setText(allData.get(position).getTopheader());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Rebuilds allData from scratch in two passes: first every row is filled with "-" for each
     * car, then each car's attributes overwrite the matching cells. Example: with three cars and a
     * category holding two keys, that group gets two rows of three dashes; if the second car has
     * an attribute with the first key, that row becomes "-", its value, "-".
     */
    private void setHomeData() {
        allData.clear();
        mTvCarSize.setText(qiChePKListBeans.size() + "");
        // Requires at least one category, since the header starts on the first group's name.
        mTypeName.setText(qiChePKTypeListBeans.get(0).getName());
        for (int i = 0; i < qiChePKTypeListBeans.size(); i++) {
            QiChePKModelBean qiCheTypeModelBean = new QiChePKModelBean();
            qiCheTypeModelBean.setTopheader(qiChePKTypeListBeans.get(i).getName());
            qiCheTypeModelBean.setTopHeaderFlag(qiChePKTypeListBeans.get(i).getTitle_flag());
            List<QiChePKModelBean.DataBean> dataBeans = new ArrayList<>();
            if (qiChePKTypeListBeans.get(i).getChilds() != null) {
                for (int j = 0; j < qiChePKTypeListBeans.get(i).getChilds().size(); j++) {
                    QiChePKModelBean.DataBean dataBean = new QiChePKModelBean.DataBean();
                    dataBean.setChlidrenheader(qiChePKTypeListBeans.get(i).getChilds().get(j).getText());
                    dataBean.setChlidrenheaderid(qiChePKTypeListBeans.get(i).getChilds().get(j).getKey());
                    List<String> horlist = new ArrayList<>();
                    // Each row gets exactly one slot per car, so the later set(k, …) calls stay in
                    // range for every car index.
                    for (int k = 0; k < qiChePKListBeans.size(); k++) {
                        horlist.add("-");
                    }
                    dataBean.setHorlist(horlist);
                    dataBeans.add(dataBean);
                }
            }

            qiCheTypeModelBean.setVarlist(dataBeans);
            allData.add(qiCheTypeModelBean);
        }


        // Matches each row key against every attribute of every car; if a car repeats a key, the
        // value found last wins, and rows with no match keep "-".
        for (int i = 0; i < allData.size(); i++) {
            for (int j = 0; j < allData.get(i).getVarlist().size(); j++) {
                //遍历所有的车
                for (int k = 0; k < qiChePKListBeans.size(); k++) {
                    //遍历车的所有变量
                    for (int l = 0; l < qiChePKListBeans.get(k).getAttr().size(); l++) {
                        if (allData.get(i).getVarlist().get(j).getChlidrenheaderid()
                                .equals(qiChePKListBeans.get(k).getAttr().get(l).getKey())) {
                            allData.get(i).getVarlist().get(j).getHorlist().set(k, qiChePKListBeans.get(k).getAttr().get(l).getValue());
                        }
                    }
                }


            }

        }

        // Both adapters get their data only after allData is complete, so the car headers and the
        // row columns share the same car order.
        qiChePkTopAdapter.setData(qiChePKListBeans);
        qiChePkTestAdapter1.setData(allData);


    }

    /**
     * 辅助类实现
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        super.onLeftClick(titleBar);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
    }

    @Override
    public void onTitleClick(TitleBar titleBar) {
        super.onTitleClick(titleBar);
    }

    /**
     * This method and the title-bar methods below only forward to the ContextHelper and
     * TitleBarHelper utilities, passing this fragment.
     */
    @ColorInt
    @Override
    public int getColor(@ColorRes int resId) {
        return ContextHelper.getColor(this, resId);
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup allContainer) {
        return TitleBarHelper.obtainTitleBar(this, allContainer);
    }

    @Override
    public void setTitle(int id) {
        TitleBarHelper.setTitle(this, id);
    }

    @Override
    public void setTitle(CharSequence title) {
        TitleBarHelper.setTitle(this, title);
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Override
    public void setLeftIcon(int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        TitleBarHelper.setLeftIcon(this, drawable);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    @Override
    public void setLeftTitle(int id) {
        TitleBarHelper.setLeftTitle(this, id);
    }

    @Override
    public void setLeftTitle(CharSequence title) {
        TitleBarHelper.setLeftTitle(this, title);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    @Override
    public void setRightIcon(int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        TitleBarHelper.setRightIcon(this, drawable);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Override
    public void setRightTitle(int id) {
        TitleBarHelper.setRightTitle(this, id);
    }

    @Override
    public void setRightTitle(CharSequence title) {
        TitleBarHelper.setRightTitle(this, title);
    }

    /**
     * {@link IntentExtrasHelper}
     */

    @Override
    public String getString(String key) {
        // The argument getters below forward to IntentExtrasHelper with this fragment as the
        // source of the values.
        return IntentExtrasHelper.getString(this, key);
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
    public ArrayList getIntegerArrayList(String key) {
        return IntentExtrasHelper.getIntegerArrayList(this, key);
    }

    @Override
    public long getLong(String key) {
        return IntentExtrasHelper.getLong(this, key);
    }

    @Override
    public long getLong(String key, int defaultValue) {
        return IntentExtrasHelper.getLong(this, key, defaultValue);
    }

    @Override
    public Parcelable getParcelable(String key) {
        return IntentExtrasHelper.getParcelable(this, key);
    }

    @Override
    public Serializable getSerializable(String key) {
        return IntentExtrasHelper.getSerializable(this, key);
    }

    @Override
    public ArrayList getStringArrayList(String key) {
        return IntentExtrasHelper.getStringArrayList(this, key);
    }

    /**
     * {@link ActivityHelper}
     */

    @Override
    public void startActivity(Class clazz) {
        ActivityHelper.startActivity(this, clazz);
    }

    /**
     * The handler methods forward to HandlerHelper, which is handed this fragment for each post
     * and removal.
     */
    @Override
    public boolean post(Runnable runnable) {
        return HandlerHelper.post(this, runnable);
    }

    @Override
    public boolean postAtTime(Runnable runnable, long uptimeMillis) {
        return HandlerHelper.postAtTime(this, runnable, uptimeMillis);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return HandlerHelper.postDelayed(this, runnable, delayMillis);
    }

    @Override
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public void removeCallbacks() {
        HandlerHelper.removeCallbacks(this);
    }

    @Override
    public void removeCallbacks(Runnable runnable) {
        HandlerHelper.removeCallbacks(this, runnable);
    }

    @Override
    public Object getSystemService(@NonNull Class serviceClass) {
        return ContextHelper.getSystemService(this, serviceClass);
    }

    @Override
    public Drawable getDrawable(@DrawableRes int id) {
        return ContextHelper.getDrawable(this, id);
    }

    /**
     * {@link ClickHelper}
     */

    @Override
    public void setOnClickListener(@IdRes int... ids) {
        // Routes clicks on the given ids to this fragment's onClick; init uses it for the category
        // selector.
        ClickHelper.setOnClickListener(this, ids);
    }

    @Override
    public void setOnClickListener(View... views) {
        ClickHelper.setOnClickListener(this, views);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Opens a popup anchored under the category box that lists qiChePKTypeListBeans; choosing
        // an entry scrolls the vertical list to the same index, which works because the groups in
        // allData follow that list's order.
        if (v.getId() == 2131363115) {
            QiCheTypePopup qiCheTypePopup = new QiCheTypePopup(getContext(), qiChePKTypeListBeans);
            new XPopup.Builder(getContext())
                    .atView(mTypeBox)
                    .asCustom(qiCheTypePopup)
                    .show();
            qiCheTypePopup.setOnClickListener(new QiCheTypePopup.OnClickPopupListener() {
                @Override
                public void onClickListener(int position) {
                    mRecyclerView2.scrollToPosition(position);

                }
            });

        }
    }


    /**
     * Used by getCarList before each request, including retries started from the error view.
     */
    public void showLoading() {
        StatusLayoutHelper.showLoading(this);
    }

    @Override
    public void showLoading(@RawRes int id) {
        StatusLayoutHelper.showLoading(this, id);
    }

    public void showComplete() {
        StatusLayoutHelper.showComplete(this);
    }

    public void showEmpty() {
        StatusLayoutHelper.showEmpty(this);
    }

    public void showEmpty(View.OnClickListener listener) {
        StatusLayoutHelper.showEmpty(this, listener);
    }

    /**
     * The listener passed in becomes the retry action; both network methods pass one that repeats
     * their own request.
     */
    public void showError(View.OnClickListener listener) {
        StatusLayoutHelper.showError(this, listener);
    }


    @Override
    public void showLayout(int iconId, int hintId, View.OnClickListener listener) {
        StatusLayoutHelper.showLayout(this, iconId, hintId, listener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        StatusLayoutHelper.showLayout(this, drawable, hint, listener);
    }

    /**
     * Holds null until init has looked up the hint layout.
     */
    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * {@link ToastHelper}
     */

    @Override
    public void toast(@StringRes int id) {
        // The toast overloads forward to ToastHelper; the remove handler uses the CharSequence
        // form for its minimum-cars message.
        ToastHelper.toast(this, id);
    }

    @Override
    public void toast(@NonNull CharSequence text) {
        ToastHelper.toast(this, text);
    }

    @Override
    public void toast(@NonNull Object object) {
        ToastHelper.toast(this, object);
    }

    /**
     * Scrolls every registered row horizontally by dx while ignoring dy, and skips the view that
     * started the motion so it is not moved twice.
     */
    public void scrollAllRecy(int dx, int dy, RecyclerView recyclerView) {
        Iterator<RecyclerView> iterator = QiChePkTestAdapter1.recyclerViews.iterator();
        while (iterator.hasNext()) {
            RecyclerView next = iterator.next();
            if (recyclerView != next) {
                next.scrollBy(dx, 0);
            }
        }
        // Both guards are re-enabled only after every row has been moved, so callbacks fired
        // during the loop cannot start a nested sync.
        scrollEnable1 = true;
        scrollEnable2 = true;
    }
}
