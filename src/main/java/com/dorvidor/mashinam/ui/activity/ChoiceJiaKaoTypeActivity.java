/*
 * Lets the user choose one licence type and one qualification from data loaded from the server,
 * then returns the choice to whoever listens on EventBus. getHomeData shows a loading state,
 * fetches the data and fills two adapters. On failure it shows an error whose retry runs
 * getHomeData again. Each list's click handler marks a single checked item and remembers it.
 * Submit posts an event only once both lists have a selection, then closes the screen.
 */
package com.dorvidor.mashinam.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.EventMassege2;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.BaseApi;
import com.dorvidor.mashinam.http.response.JiaKaoQuestionBean;
import com.dorvidor.mashinam.ui.adapter.JiaKaoTypeAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import org.greenrobot.eventbus.EventBus;

/**
 * StatusAction drives showLoading, showComplete and showError through the HintLayout returned by
 * getHintLayout.
 */
public class ChoiceJiaKaoTypeActivity extends MyActivity implements StatusAction {
    private RecyclerView mRecyclerView1, mRecyclerView2;
    private HintLayout mHintLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiakao_choice_type;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        getHomeData();
    }

    private void init() {
        mHintLayout = findViewById(R.id.hl_status_hint);
        mRecyclerView1 = findViewById(R.id.rv_list1);
        mRecyclerView2 = findViewById(R.id.rv_list2);
        setOnClickListener(R.id.btn_submit);
        initRecyclerView();
    }

    /**
     * Null until a response with non-null data arrives. Both click handlers read it, and rows only
     * exist after setData.
     */
    private JiaKaoQuestionBean homeData;
    private JiaKaoTypeAdapter jiaKaoTypeAdapter1, jiaKaoTypeAdapter2;
    /**
     * Each stays null until a row in its own list is tapped. Submit needs both.
     */
    private JiaKaoQuestionBean.CourseBean checkedLicence, checkedQualification;

    private void initRecyclerView() {
        jiaKaoTypeAdapter1 = new JiaKaoTypeAdapter(getContext());
        mRecyclerView1.setAdapter(jiaKaoTypeAdapter1);

        jiaKaoTypeAdapter2 = new JiaKaoTypeAdapter(getContext());
        mRecyclerView2.setAdapter(jiaKaoTypeAdapter2);

        jiaKaoTypeAdapter1.setOnClickItem(position -> {
            // This is single selection. The loop clears every other item, so tapping position 1 in
            // three items leaves only item 1 checked. The whole list is redrawn because two rows
            // can change.
            for (int i = 0; i < homeData.getLicence().size(); i++) {
                JiaKaoQuestionBean.CourseBean item = homeData.getLicence().get(i);
                if (i == position) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
            }
            jiaKaoTypeAdapter1.notifyDataSetChanged();
            // Remembered for submit; checkedQualification does the same for qualifications.
            checkedLicence = homeData.getLicence().get(position);
        });

        jiaKaoTypeAdapter2.setOnClickItem(position -> {
            for (int i = 0; i < homeData.getQualifications().size(); i++) {
                JiaKaoQuestionBean.CourseBean item = homeData.getQualifications().get(i);
                if (i == position) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
            }
            jiaKaoTypeAdapter2.notifyDataSetChanged();
            checkedQualification = homeData.getQualifications().get(position);

        });
    }

    private void getHomeData() {
        // 显示加载中
        showLoading();
        EasyHttp.get(this)
                .api(new BaseApi("v1/jkQuestion/intData"))
                .request(new OnHttpListener<HttpData<JiaKaoQuestionBean>>() {
                    @Override
                    public void onSucceed(HttpData<JiaKaoQuestionBean> result) {
                        // The loading state ends before the null check, so a null payload leaves
                        // two empty lists with no error shown.
                        showComplete();
                        if (result.getData() != null) {
                            homeData = result.getData();
                            jiaKaoTypeAdapter1.setData(homeData.getLicence());
                            jiaKaoTypeAdapter2.setData(homeData.getQualifications());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The retry callback reissues the same request, which shows loading again.
                        showError(v -> getHomeData());
                    }
                });
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            // If either list has nothing selected, the tap is ignored without any message.
            if (checkedLicence == null || checkedQualification == null) {
                return;
            }
            // Ids are turned into strings by appending "". The licence contributes its value and
            // the qualification its name, together with event code 113.
            EventMassege2 massege=new EventMassege2(113,checkedLicence.getId()+"",checkedQualification.getId()+"",
                    checkedLicence.getValue(),checkedQualification.getName());
            EventBus.getDefault().post(massege);
            finish();
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
}
