/*
 * Shows the user's cars as a vertical list and opens the add screen, either empty for a new car or
 * with a chosen car's id. init finds the views, registers the two add buttons for onClick and sets
 * up the list. initData reads the stored language and style JSON, hands the language to the
 * adapter, requests the car list and applies the "add_mycar" label. Each response switches between
 * two top boxes: one for a response with no data and the other once a list is shown. onResume
 * reloads the list only after initData has stored a non-null language.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.MyCarListApi;
import com.dorvidor.mashinam.http.response.MyCarBean;
import com.dorvidor.mashinam.ui.adapter.QiCheWeiZhangAdapter2;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.List;

import org.json.JSONObject;

public class QiCheWeiZhangActivity2 extends MyActivity {
    private RecyclerView mRecyclerView;
    private QiCheWeiZhangAdapter2 qiCheWeiZhangAdapter;
    private JSONObject appFonts;
    private List<MyCarBean> myCarBeanList;
    private TextView mTvAdd;
    private TextView mTvAdd2;
    private String yuYan;
    private ShapeLinearLayout mLineTopBox;
    private ShapeLinearLayout mLineTopBox2;

    private void init() {
        mRecyclerView = findViewById(R.id.recyclerView_qiCheWeiZhang);
        mTvAdd = findViewById(R.id.tv_add_qiche_weizhang);
        mTvAdd2 = findViewById(R.id.tv_add_qiche_weizhang2);
        mLineTopBox = findViewById(R.id.lineTopBox);
        mLineTopBox2 = findViewById(R.id.lineTopBox2);

        setOnClickListener(R.id.line_tab_carcard2,R.id.more_car_btn);
        initRecyclerView1();
    }

    /* 行車證 */
    private void initRecyclerView1() {
        qiCheWeiZhangAdapter = new QiCheWeiZhangAdapter2(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(qiCheWeiZhangAdapter);
        // A tap opens the add screen with the tapped car's id as the string extra "id". The
        // position indexes myCarBeanList, which is the same list last passed to the adapter.
        qiCheWeiZhangAdapter.setOnClickItem(position -> {
                Intent intent = new Intent(QiCheWeiZhangActivity2.this, AddXingCheZhengActivity.class);
                intent.putExtra("id", "" + myCarBeanList.get(position).getId());
                startActivity(intent);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.qiche_weizhang_activity2;
    }

    @Override
    public void initView() {
        init();
    }


    @Override
    public void initData() {
        yuYan = SharedPreferencesUtils.getLanguage(getContext());
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        // language is set from the stored setting before any data reaches the adapter.
        qiCheWeiZhangAdapter.language = yuYan;
        getHomeData();
        setAppFonts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // yuYan is null until initData sets it, and while it is null this skips the request. Once
        // it is set, every resume reloads the list.
        if (yuYan == null) {
            return;
        }
        getHomeData();
    }

    private void getHomeData() {
        EasyHttp.post(this)
                .api(new MyCarListApi())
                .request(new OnHttpListener<HttpData<List<MyCarBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<MyCarBean>> result) {
                        // Both callbacks return early once the activity is finishing or destroyed,
                        // so a late response never touches its views.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // No data shows lineTopBox and hides lineTopBox2. Any data, even an empty
                        // list, is stored and sent to the adapter, and the two boxes swap the
                        // other way.
                        if (result.getData() == null) {
                            mLineTopBox.setVisibility(View.VISIBLE);
                            mLineTopBox2.setVisibility(View.GONE);
                        } else {
                            myCarBeanList = result.getData();
                            setHomeData();
                            mLineTopBox2.setVisibility(View.VISIBLE);
                            mLineTopBox.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // Falls back to the exception's toString when it has no message, so the
                        // toast never receives null text.
                        Toast.makeText(getContext(), e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setAppFonts() {
        // Without stored style JSON, both add labels keep the text from the layout.
        if (appFonts == null) {
            return;
        }
        mTvAdd.setText(appFonts.optString("add_mycar"));
        mTvAdd2.setText(appFonts.optString("add_mycar"));
    }

    private void setHomeData() {
        if (myCarBeanList == null) {
            return;
        }
        qiCheWeiZhangAdapter.setData(myCarBeanList);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Both ids open the same add screen without extras. SingleClick is applied to this
        // handler.
        switch (view.getId()) {
            case R.id.more_car_btn:
            case R.id.line_tab_carcard2:
                startActivity(AddXingCheZhengActivity.class);
                break;
        }
    }
}
