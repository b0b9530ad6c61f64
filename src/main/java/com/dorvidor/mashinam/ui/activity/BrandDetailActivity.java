/*
 * Shows one brand's detail screen for the id passed in the launching intent. It shows the brand
 * image and name, a horizontal row of categories, and a vertical list of the cars in the chosen
 * category. The request callback hands the loaded data to setHomeData, which fills the adapters
 * that init created. checkPosition holds the chosen category index and is shared by the category
 * click handler and the car click handler, which opens that car's detail. As the header collapses
 * or expands, the title bar, status bar font and category row colours are swapped.
 */
package com.dorvidor.mashinam.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.JAnalyticesInterfaceUtil;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.PinPaiDetailApi;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.PinPaiDetailBean;
import com.dorvidor.mashinam.ui.adapter.QiCheAdapter;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiAdapter;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BrandDetailActivity extends MyActivity implements StatusAction, XCollapsingToolbarLayout.OnScrimsListener {

    /**
     * Settings JSON read from shared preferences; only the "logo_brand" key is used, and a null
     * value leaves the right title text unchanged.
     */
    private JSONObject appFonts;

    private HintLayout mHintLayout;
    private XCollapsingToolbarLayout mCollapsingToolbarLayout;
    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    /**
     * Stays null until the first request succeeds with data; both click handlers dereference it,
     * which is safe because the lists only get items from setHomeData.
     */
    private PinPaiDetailBean homeData;
    private String thisID = "";
    private ImageView mIvAvatar;
    private TextView mTvName;
    private QiCheFenLeiAdapter qiCheFenLeiAdapter;
    private QiCheAdapter qiCheAdapter;
    /**
     * Index into homeData.getLists(); it starts at 0 to match the first category being flagged
     * chosen in setHomeData.
     */
    private int checkPosition = 0;
    private LoginBean userinfo;
    private TextView mTvRightTitle;
    private LinearLayout mLineBox;

    /**
     * Shows the loading dialog and posts thisID. Every branch hides the dialog: success with data
     * does so inside setHomeData, a null result or null data just hides it, and failure also shows
     * the error view.
     */
    private void getHomeData() {
        showDialog();
        EasyHttp.post(this).api(new PinPaiDetailApi().setId(thisID)).request(new OnHttpListener<HttpData<PinPaiDetailBean>>() {
            @Override
            public void onSucceed(HttpData<PinPaiDetailBean> result) {
                if (result != null && result.getData() != null) {
                    homeData = result.getData();
                    setHomeData();
                } else {
                    hideDialog();
                }
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                // The retry reuses the same thisID, so tapping the error view repeats the
                // identical request.
                showError(v -> getHomeData());
            }
        });
    }

    private void init() {
        mHintLayout = findViewById(R.id.hl_car_brand_hint);
        mCollapsingToolbarLayout = findViewById(R.id.ctl_car_brand_collapsing);

        mRecyclerView1 = findViewById(R.id.rv_car_brand_list);
        mRecyclerView2 = findViewById(R.id.rv_car_brand_list2);


        mIvAvatar = findViewById(R.id.iv_car_brand_icon);
        mTvName = findViewById(R.id.tv_car_brand_name);
        mTvRightTitle = findViewById(R.id.title_car_brand_right);
        mLineBox = findViewById(R.id.ll_car_brand);

        // Both the right title text and the brand icon lead to onClick, which opens the brand info
        // screen.
        setOnClickListener(R.id.title_car_brand_right, R.id.iv_car_brand_icon);

        mCollapsingToolbarLayout.setOnScrimsListener(this);
        initRecyclerView1();
        initRecyclerView2();
    }

    private void initRecyclerView1() {
        qiCheFenLeiAdapter = new QiCheFenLeiAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView1.setLayoutManager(linearLayoutManager);
        mRecyclerView1.setAdapter(qiCheFenLeiAdapter);

        // Only the tapped category keeps its chosen flag. For example, tapping index 2 of four
        // categories leaves the flags false, false, true, false. The row is then redrawn and the
        // car list is replaced with that category's cars.
        qiCheFenLeiAdapter.setClickListener(index -> {
            checkPosition = index;
            for (int i = 0; i < homeData.getLists().size(); i++) {
                PinPaiDetailBean.Lists lists = homeData.getLists().get(i);
                if (i == index) {
                    lists.setChoois(true);
                } else {
                    lists.setChoois(false);
                }
            }
            qiCheFenLeiAdapter.notifyDataSetChanged();
            qiCheAdapter.setData(homeData.getLists().get(index).getCar_list());
            // Without this, the new car list would keep the scroll offset of the previous
            // category.
            mRecyclerView2.scrollToPosition(0);
        });

    }

    private void initRecyclerView2() {
        qiCheAdapter = new QiCheAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView2.setLayoutManager(linearLayoutManager);
        mRecyclerView2.setAdapter(qiCheAdapter);

        qiCheAdapter.setOnClickItem(index -> {
            Intent intent = new Intent(getContext(), QiCheDetailActivity.class);
            // The car is looked up through checkPosition, so this works only while checkPosition
            // names the category whose cars the adapter is showing. The id is passed as a string.
            intent.putExtra("id", "" + homeData.getLists().get(checkPosition).getCar_list().get(index).getId());
            startActivity(intent);
        });

    }

    private void setAppFonts() {
        if (appFonts != null) {
            mTvRightTitle.setText(appFonts.optString("logo_brand"));
        }
    }

    private void setHomeData() {
        Glide.with(getContext()).load(Utils.getUrl(homeData.getImage_url()))
                .placeholder(0)
                .centerInside()
                .transition(new DrawableTransitionOptions().crossFade())
                .into(mIvAvatar);
        mTvName.setText(homeData.getName());
        // When the lists are null or empty, neither adapter receives data and the screen shows
        // only the image and name.
        if (homeData.getLists() != null && homeData.getLists().size() > 0) {
            // The first category is flagged chosen so that the row's highlight matches
            // checkPosition's starting value of 0.
            homeData.getLists().get(0).setChoois(true);
            qiCheFenLeiAdapter.setData(homeData.getLists());
            hideDialog();
            qiCheAdapter.setData(homeData.getLists().get(checkPosition).getCar_list());
        } else {
            hideDialog();
        }


        // User id and nickname are added only when stored user info exists; otherwise an empty map
        // is sent with the event.
        Map<String, String> map = new HashMap<>();
        if (userinfo != null) {
            map.put("USERID", String.valueOf(userinfo.getUserId()));
            map.put("USERNAME", userinfo.getNickName());
        }
        // The browse event uses the brand's id and name together with a fixed page label.
        JAnalyticesInterfaceUtil.onBrowseEvent(getContext(), String.valueOf(homeData.getId()), homeData.getName(), "品牌详情", 30, map);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_detail;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        init();
    }

    @Override
    public void initData() {
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        thisID = getIntent().getStringExtra("id");
        userinfo = SharedPreferencesUtils.getUserInfo(getContext());
        getHomeData();
        // This runs right after the request is posted, not after it finishes; it depends only on
        // appFonts, which is already loaded.
        setAppFonts();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }


    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    /**
     * Skipped once the activity is finishing or destroyed, because the title bar and views may no
     * longer be valid. With scrims shown, the icon and title turn white over the temp_go_shadow_lm
     * background and the status bar font turns dark. Without scrims, the icon and title use
     * temp_go_shadow_lm over black and the status bar font is light.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout collapsingToolbarLayout, boolean scrimsShown) {
        if (!isFinishing() && !isDestroyed()) {
            TitleBar titleBar = getTitleBar();
            if (scrimsShown) {
                titleBar.setLeftIconTint(getResources().getColor(R.color.white));
                mTvRightTitle.setTextColor(getResources().getColor(R.color.white));
                mLineBox.setBackgroundColor(getResources().getColor(R.color.temp_go_shadow_lm));
            } else {
                titleBar.setLeftIconTint(getResources().getColor(R.color.temp_go_shadow_lm));
                mTvRightTitle.setTextColor(getResources().getColor(R.color.temp_go_shadow_lm));
                mLineBox.setBackgroundColor(getResources().getColor(R.color.black));
            }
            ImmersionBar.with(this).statusBarDarkFont(scrimsShown).init();
            // While the scrims are shown, clipping is off, so the category row's items may draw
            // into its padding and outside their bounds.
            mRecyclerView1.setClipToPadding(!scrimsShown);
            mRecyclerView1.setClipChildren(!scrimsShown);
        }
    }

    @Override
    public void onStatusBarHeight(int height) {
        // The status bar height needs no handling here
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both clickable views open the same screen with the brand id this activity received.
        if (id == R.id.title_car_brand_right || id == R.id.iv_car_brand_icon) {
            Intent i = new Intent(getContext(), BrandInfoActivity.class);
            i.putExtra("id", thisID);
            startActivity(i);
        }
    }
}
