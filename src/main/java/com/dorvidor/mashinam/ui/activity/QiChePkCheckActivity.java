/*
 * Shows the user's saved list of cars for comparison. The user can tick up to nine of them,
 * compare two or more, add more, or delete the ticked ones in an edit mode. The list is read from
 * SharedPreferences into chaceBean in initData and again when EventBus code 101 arrives. After row
 * toggles and deletions the whole bean is written back as Gson JSON under "pkcarlist". Button
 * labels come from a language-pack JSON (appfonts), and isEditMode and isQuanXuan decide which
 * footer buttons and labels are showing.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.response.CarPkChaceBean;
import com.dorvidor.mashinam.ui.adapter.QiChePkCheckAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Implements StatusAction through getHintLayout, which returns the hint layout found in init.
 */
public class QiChePkCheckActivity extends MyActivity implements StatusAction {

    @Override
    public int getLayoutId() {
        return R.layout.qi_che_pk_check_activity;
    }

    @Override
    public void initView() {

        // Registers this activity for onEventMainThread; onDestroy makes the matching
        // destroyEventBus call.
        initEventBus();
        init();
    }

    private RecyclerView mRecyclerView2;
    private IconFontTextView mTvBianJi;
    private ShapeTextView mTvDuiBi;
    private ShapeTextView mTvQuXiao;
    private ShapeTextView mTvQuanXuan;
    private ShapeTextView mTvShanChu;
    /**
     * Switches the footer between the normal state (add box and compare button) and the edit state
     * (bian ji box with cancel, select-all and delete).
     */
    private boolean isEditMode = false;
    /**
     * True when every car in the list is checked; it picks whether the select-all button reads
     * select_all or to_cancel_all.
     */
    private boolean isQuanXuan = false; // 是否全选
    private HintLayout mHintLayout; // 状态布局
    private ShapeLinearLayout mAddCarBox; // 添加车辆布局
    private LinearLayout mBianJiBox; // 编辑按钮布局

    /**
     * Language-pack JSON read with optString, so a missing key yields an empty label instead of an
     * exception.
     */
    private JSONObject appfonts;
    private String yuYan;
    // 需要展示的数据逻辑
    private CarPkChaceBean chaceBean;

    private void init() {

        mRecyclerView2 = findViewById(R.id.rv__list2);
        mTvBianJi = findViewById(R.id.qi_che_pk_bianji);
        mTvDuiBi = findViewById(R.id.qi_che_pk_dui_bi);

        mTvQuXiao = findViewById(R.id.qi_che_pk_qu_xiao);
        mTvQuanXuan = findViewById(R.id.qi_che_pk_quan_xuan);
        mTvShanChu = findViewById(R.id.qi_che_pk_shan_chu);

        mHintLayout = findViewById(R.id.hl_hint);
        mAddCarBox = findViewById(R.id.add_car_box);
        mBianJiBox = findViewById(R.id.bian_ji_box);


        // All six ids go to the single onClick switch below.
        setOnClickListener(R.id.qi_che_pk_bianji, R.id.qi_che_pk_dui_bi, R.id.add_car_box,
                R.id.qi_che_pk_qu_xiao, R.id.qi_che_pk_quan_xuan, R.id.qi_che_pk_shan_chu);

        initrecyclerView2();
    }

    /**
     * Joins the ids of checked cars in list order and counts them; for example, cars with ids 5
     * and 8 checked give "5,8" with a count of 2, which opens CarPkActivity.
     */
    private void duiBi() {
        String ids = "";
        int checkCar = 0; // 判断是否选中了两辆车
        for (int i = 0; i < chaceBean.getCarList().size(); i++) {
            if (chaceBean.getCarList().get(i).isCheck()) {
                // 拼接ids
                if (TextUtils.isEmpty(ids)) {
                    ids = ids + chaceBean.getCarList().get(i).getCarId();
                } else {
                    ids = ids + "," + chaceBean.getCarList().get(i).getCarId();
                }
                checkCar++;
            }
        }
        // 如果 ids 不为空 进行下一操作
        if (TextUtils.isEmpty(ids)) {
            toast(getResources().getString(R.string.xuan_zhong_car_toast));
        } else {
            // 如果 只选中了一辆车 进行提示：
            if (checkCar < 2) {
                toast(getResources().getString(R.string.xuan_zhong_car_one_pk));
            } else {
                // 数据可以
                // 跳转到对比页面
                Intent intent = new Intent(this, CarPkActivity.class);
                intent.putExtra("ids", ids);
                // series_id is taken from the last car in the list, whether or not that car is
                // checked.
                intent.putExtra("series_id", chaceBean.getCarList().get(chaceBean.getCarList().size() - 1).getSeriesId());
                startActivity(intent);
            }
        }
    }

    // Rv布局2对应的Adapter
    private QiChePkCheckAdapter qiChePkCheckAdapter;

    private void initrecyclerView2() {
        qiChePkCheckAdapter = new QiChePkCheckAdapter(getContext());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        mRecyclerView2.setLayoutManager(linearLayoutManager2);
        mRecyclerView2.setAdapter(qiChePkCheckAdapter);
        qiChePkCheckAdapter.setClickListener(new QiChePkCheckAdapter.OnClickItem() {
            @Override
            public void onClickLike(int position) {
                // Recounts checked cars from the list on every tap, so checkSize matches the flags
                // however they were last changed.
                checkSize = 0;
                for (int i = 0; i < chaceBean.getCarList().size(); i++) {
                    if (chaceBean.getCarList().get(i).isCheck()) {
                        checkSize++;
                    }
                }
                // A checked row is always unchecked on tap. An unchecked row is checked only while
                // fewer than nine are checked; at nine it stays unchecked and the max-length toast
                // shows.
                if (chaceBean.getCarList().get(position).isCheck()) {
                    checkSize--;
                    chaceBean.getCarList().get(position).setCheck(false);
                } else {
                    if (checkSize < 9) {
                        checkSize++;
                        chaceBean.getCarList().get(position).setCheck(true);
                    } else {
                        toast(getResources().getString(R.string.pk_car_max_length));
                    }
                }
                qiChePkCheckAdapter.notifyItemChanged(position);
                // With three checked, the button reads the "contrast" label followed by "(3)".
                mTvDuiBi.setText(appfonts.optString("contrast") + "(" + checkSize + ")");
                // Saves the new flags so the selection survives leaving the screen.
                String jsonStr = new Gson().toJson(chaceBean);
                SharedPreferencesUtils.putPreference(getContext(), "pkcarlist", jsonStr);
                // Both branches end the same way: isQuanXuan is true and the label reads
                // to_cancel_all only when no car is unchecked.
                if (!isQuanXuan) {
                    mTvQuanXuan.setText(appfonts.optString("to_cancel_all"));
                    isQuanXuan = true;
                    for (int i = 0; i < chaceBean.getCarList().size(); i++) {
                        if (!chaceBean.getCarList().get(i).isCheck()) {
                            mTvQuanXuan.setText(appfonts.optString("select_all"));
                            isQuanXuan = false;
                        }
                    }
                } else {
                    boolean hasUnchecked = false;
                    for (int i = 0; i < chaceBean.getCarList().size(); i++) {
                        if (!chaceBean.getCarList().get(i).isCheck()) {
                            hasUnchecked = true;
                        }
                    }
                    if (hasUnchecked) {
                        mTvQuanXuan.setText(appfonts.optString("select_all"));
                        isQuanXuan = false;
                    } else {
                        mTvQuanXuan.setText(appfonts.optString("to_cancel_all"));
                        isQuanXuan = true;
                    }
                }
            }
        });
    }


    /**
     * 根据语言包设置文字
     */
    private void setAppFonts() {
        // Without a language pack the four buttons keep the text from the layout.
        if (appfonts != null) {
            mTvQuXiao.setText(appfonts.optString("cansel"));
            mTvQuanXuan.setText(appfonts.optString("select_all"));
            mTvDuiBi.setText(appfonts.optString("contrast"));
            mTvShanChu.setText(appfonts.optString("choose_delete"));
        }
    }


    @Override
    public void initData() {
        // Uses qiChePkCheckAdapter, so init (run from initView) must already have created it.
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        appfonts = SharedPreferencesUtils.getCssJson(getContext());
        qiChePkCheckAdapter.languageCode = yuYan;
        // The loading state is replaced just below by either the empty state or the complete
        // state.
        showLoading();
        setAppFonts();
        // 进行数据展示逻辑
        // 进入到界面，先判断是否有数据
        chaceBean = SharedPreferencesUtils.getPkCarList(getContext());
        // With no saved cars the compare button is hidden, and a tap on the empty state opens the
        // brand list.
        if (chaceBean == null || chaceBean.getCarList().size() <= 0) {
            mTvDuiBi.setVisibility(View.GONE);
            showEmpty(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 判断一下 选中了几辆车
                    if (chaceBean != null) {
                        // Here chaceBean may be non-null with an empty list, which gives a count
                        // of 0, so the nine-car cap never blocks this path in practice.
                        int checkCar = 0; // 选中的车辆数
                        for (int i = 0; i < chaceBean.getCarList().size(); i++) {
                            if (chaceBean.getCarList().get(i).isCheck()) {
                                checkCar++;
                            }
                        }

                        if (checkCar >= 9) {
                            toast(getResources().getString(R.string.pk_car_max_length));
                            return;
                        }
                    }

                    startActivity(QiChePinPaiListActivity.class);
                }
            });
        } else {
            showComplete();
            qiChePkCheckAdapter.setData(chaceBean.getCarList());
            // Adds to the current checkSize rather than resetting it first; on a fresh activity it
            // starts at 0.
            for (int i = 0; i < chaceBean.getCarList().size(); i++) {
                if (chaceBean.getCarList().get(i).isCheck()) {
                    checkSize++;
                }
            }

            // This label uses a string resource, while the other compare labels use the "contrast"
            // language-pack key.
            mTvDuiBi.setText(getResources().getString(R.string.xiangmudt_dui_bi) + "(" + checkSize + ")");
        }
    }

    /**
     * Number of checked cars shown in the compare label; it is reset in onClickLike and after
     * deleting, and incremented in initData and on event 101.
     */
    int checkSize = 0;

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击编辑按钮
            case R.id.qi_che_pk_bianji:
                // Leaving edit mode restores the add box and the compare button with the current
                // count; entering it hides them and shows the edit box.
                if (isEditMode) {
                    mAddCarBox.setVisibility(View.VISIBLE);
                    mTvDuiBi.setVisibility(View.VISIBLE);
                    mBianJiBox.setVisibility(View.GONE);
                    mTvDuiBi.setText(appfonts.optString("contrast") + "(" + checkSize + ")");
                    isEditMode = false;
                } else {
                    mAddCarBox.setVisibility(View.GONE);
                    mTvDuiBi.setVisibility(View.GONE);
                    mBianJiBox.setVisibility(View.VISIBLE);
                    isEditMode = true;
                    // Assumes every car is checked, then switches to select_all if any car is
                    // unchecked; with no bean the label stays to_cancel_all.
                    mTvQuanXuan.setText(appfonts.optString("to_cancel_all"));
                    isQuanXuan = true;
                    if (chaceBean == null) {
                        return;
                    }
                    for (int i = 0; i < chaceBean.getCarList().size(); i++) {
                        if (!chaceBean.getCarList().get(i).isCheck()) {
                            mTvQuanXuan.setText(appfonts.optString("select_all"));
                            isQuanXuan = false;
                        }
                    }
                }
                break;
            // 对比
            case R.id.qi_che_pk_dui_bi:
                duiBi();
                break;
            // 添加车辆
            case R.id.add_car_box:
                // 判断选中的车辆是否达到九辆
                if (chaceBean != null) {
                    int checkCar = 0;
                    for (int i = 0; i < chaceBean.getCarList().size(); i++) {
                        if (chaceBean.getCarList().get(i).isCheck()) {
                            checkCar++;
                        }
                    }
                    if (checkCar >= 9) {
                        // 如果选中了9辆及以上 弹出提示 无法添加
                        toast(getResources().getString(R.string.pk_car_max_length));
                        return;
                    }
                }
                startActivity(QiChePinPaiListActivity.class);
                break;
            // Leaves edit mode without touching any check flag.
            case R.id.qi_che_pk_qu_xiao:
                mAddCarBox.setVisibility(View.VISIBLE);
                mTvDuiBi.setVisibility(View.VISIBLE);
                mBianJiBox.setVisibility(View.GONE);
                mTvDuiBi.setText(appfonts.optString("contrast") + "(" + checkSize + ")");
                isEditMode = false;
                break;
            // Sets every flag to the same value at once; checkSize and the saved JSON are not
            // updated in this case.
            case R.id.qi_che_pk_quan_xuan:
                if (chaceBean == null) {
                    break;
                }
                if (!isQuanXuan) {
                    // 全选
                    for (int i = 0; i < chaceBean.getCarList().size(); i++) {
                        // 全部选中
                        chaceBean.getCarList().get(i).setCheck(true);
                    }
                    qiChePkCheckAdapter.notifyDataSetChanged();
                    mTvQuanXuan.setText(appfonts.optString("to_cancel_all"));
                    isQuanXuan = true;
                } else {
                    // 反选
                    for (int i = 0; i < chaceBean.getCarList().size(); i++) {
                        // 全部清除
                        chaceBean.getCarList().get(i).setCheck(false);
                    }
                    qiChePkCheckAdapter.notifyDataSetChanged();
                    mTvQuanXuan.setText(appfonts.optString("select_all"));
                    isQuanXuan = false;
                }
                break;
            case R.id.qi_che_pk_shan_chu:
                if (chaceBean == null) {
                    break;
                }
                // 删除选中的车辆
                for (int i = 0; i < chaceBean.getCarList().size(); i++) {
                    if (chaceBean.getCarList().get(i).isCheck()) {
                        chaceBean.getCarList().remove(i);
                        i--;
                    }
                }
                // Every checked car was just removed, so the count is 0.
                checkSize = 0;
                qiChePkCheckAdapter.notifyDataSetChanged();
                String jsonStr = new Gson().toJson(chaceBean);
                SharedPreferencesUtils.putPreference(getContext(), "pkcarlist", jsonStr);
                // Posts code 102 for other subscribers; this activity's own handler acts only on
                // 101.
                EventMassege eventMassege = new EventMassege(102, "");
                EventBus.getDefault().post(eventMassege);
                // 如果删完了 页面切换
                if (chaceBean == null || chaceBean.getCarList().size() <= 0) {
                    // 显示空布局
                    showEmpty(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 判断一下 选中了几辆车
                            if (chaceBean != null) {
                                int checkCar = 0; // 选中的车辆数
                                for (int i = 0; i < chaceBean.getCarList().size(); i++) {
                                    if (chaceBean.getCarList().get(i).isCheck()) {
                                        checkCar++;
                                    }
                                }

                                if (checkCar >= 9) {
                                    toast(getResources().getString(R.string.pk_car_max_length));
                                    return;
                                }
                            }

                            startActivity(QiChePinPaiListActivity.class);
                        }
                    });
                    mTvDuiBi.setVisibility(View.GONE);
                    mTvQuanXuan.setText(appfonts.optString("select_all"));
                    isQuanXuan = false;
                    mAddCarBox.setVisibility(View.VISIBLE);
                    mBianJiBox.setVisibility(View.GONE);
                    // checkSize was reset after the delete, since no checked car remains.
                    mTvDuiBi.setText(appfonts.optString("contrast") + "(" + checkSize + ")");
                    isEditMode = false;
                    return;
                }
                // When cars remain, the screen stays in edit mode. All remaining cars are
                // unchecked after the delete, so the loop leaves the label at select_all and
                // isQuanXuan false.
                if (chaceBean != null) {
                    if (chaceBean.getCarList().size() > 0) {
                        mTvQuanXuan.setVisibility(View.VISIBLE);
                        mTvQuanXuan.setText(appfonts.optString("to_cancel_all"));
                        isQuanXuan = true;
                        for (int i = 0; i < chaceBean.getCarList().size(); i++) {
                            if (!chaceBean.getCarList().get(i).isCheck()) {
                                mTvQuanXuan.setText(appfonts.optString("select_all"));
                                isQuanXuan = false;
                            }
                        }
                        // The return here has the same effect as the break that follows.
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus after the base class's teardown.
        destroyEventBus();
    }

    @Subscribe
    public void onEventMainThread(EventMassege eventMassege) {
        // Code 101 reloads the list from preferences; any other code is ignored here.
        if (eventMassege.getCode() == 101) {
            chaceBean = SharedPreferencesUtils.getPkCarList(getContext());
            // With an empty list only the label is reset, and the visibility and hint state stay
            // as they were.
            if (chaceBean == null || chaceBean.getCarList().size() <= 0) {
                mTvDuiBi.setText(appfonts.optString("contrast"));
            } else {
                mTvDuiBi.setVisibility(View.VISIBLE);
                showComplete();
                qiChePkCheckAdapter.setData(chaceBean.getCarList());
                // checkSize goes up by exactly one (for example from 2 to 3) instead of being
                // recounted from the reloaded flags.
                checkSize++;
                mTvDuiBi.setText(getResources().getString(R.string.xiangmudt_dui_bi) + "(" + checkSize + ")");
            }
        }
    }
}
