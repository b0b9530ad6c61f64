/*
 * Builds a questions-and-answers screen with a collapsing header, a horizontal filter row and tabs
 * that page through XinWenListFragment lists, one per category. initView binds the views and the
 * filter adapter, and initData then builds a fixed list of four categories and hands it to both
 * the tabs and the filter row, so initView has to run first. The tabs and the ViewPager2 update
 * each other, so swiping and tapping stay in step. When the header's scrim appears or disappears,
 * the back and share icons and the status bar text switch between dark and light.
 */
package com.dorvidor.mashinam.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.http.response.PaiHangBangFilterBean;
import com.dorvidor.mashinam.ui.adapter.TopCarFilterdapter2;
import com.dorvidor.mashinam.ui.fragment.XinWenListFragment;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.dorvidor.mashinam.widget.XCollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :问答
 */
public class WenDaActivity extends MyActivity implements XCollapsingToolbarLayout.OnScrimsListener {
    private XCollapsingToolbarLayout mCollapsingToolbarLayout;
    private View mToolbar;
    private TabLayout mTabLayout;
    private ViewPager2 mViewPager;
    private IconFontTextView mTvFinsh, mTvShare;
    private TopCarFilterdapter2 topCarFilterdapter2;
    private RecyclerView mRecyclerView;

    /**
     * Categories shared by the filter row, the tab titles and the pager pages; the same index
     * means the same category in all three.
     */
    private List<PaiHangBangFilterBean.DataBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wenda;
    }

    private void init() {
        mCollapsingToolbarLayout = findViewById(R.id.collapsing_root);
        mToolbar = findViewById(R.id.toolbar_root);
        mRecyclerView = findViewById(R.id.rv_top_car_paihang_filter);
        mTabLayout = findViewById(R.id.tl_xinwen_tab);
        mViewPager = findViewById(R.id.vp_shipin_viepage);
        mTvFinsh = findViewById(R.id.tv_head_finsh);
        mTvShare = findViewById(R.id.tv_head_share);

        mCollapsingToolbarLayout.setOnScrimsListener(this);

        initrecyclerView1();
    }

    private void initrecyclerView1() {
        topCarFilterdapter2 = new TopCarFilterdapter2(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(topCarFilterdapter2);
        topCarFilterdapter2.setClickListener(new TopCarFilterdapter2.OnClickItem() {
            @Override
            public void onClickLike(int pos) {
                for (int i = 0; i < list.size(); i++) {
                    PaiHangBangFilterBean.DataBean dataBean = list.get(i);
                    if (pos == i) {
                        dataBean.setCheck(true);
                    } else {
                        dataBean.setCheck(false);
                    }
                }
                topCarFilterdapter2.notifyDataSetChanged();
            }
        });
    }

    private void setHomeData() {
        setTab();
        topCarFilterdapter2.setData(list);
    }

    private void setTab() {
        // The font is loaded once and then applied to each tab title inside the loop.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/ALKATIPKitabTom.ttf");
        for (int i = 0; i < list.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(list.get(i).getName()));

            // Reaches each title view by position: child 0 of the TabLayout is the tab strip,
            // child i of the strip is the new tab, and child 1 of that tab is cast to its
            // TextView, so the code depends on this exact view layout.
            LinearLayout viewGroup = (LinearLayout) mTabLayout.getChildAt(0);
            LinearLayout vg = (LinearLayout) viewGroup.getChildAt(i);
            TextView tabTextView = (TextView) vg.getChildAt(1);
            tabTextView.setTypeface(typeface);
        }

        FragmentStateAdapter mAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = new XinWenListFragment();
                Bundle bundle = new Bundle();
                // Each page gets its category id as a string; the first category never has setId
                // called, so it carries the DataBean default.
                bundle.putString("id", "" + list.get(position).getId());
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        mViewPager.setAdapter(mAdapter);

        // With four categories the limit is 4, which keeps every page alive and avoids rebuilding
        // a list when the user returns to it.
        mViewPager.setOffscreenPageLimit(list.size());

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab and pager listeners call into each other, and the chain stops because the
                // second call targets the item that is already current.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mTabLayout.selectTab(mTabLayout.getTabAt(position));
            }
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        // The four categories are fixed here: the "全部" entry has no id set, and the others get ids
        // 1 to 3 in order.
        PaiHangBangFilterBean.DataBean item = new PaiHangBangFilterBean.DataBean();
        item.setText("全部");
        item.setName("全部");
        list.add(item);
        item = new PaiHangBangFilterBean.DataBean();
        item.setText("汽车");
        item.setName("汽车");
        item.setId(1);
        list.add(item);
        item = new PaiHangBangFilterBean.DataBean();
        item.setText("修复");
        item.setName("修复");
        item.setId(2);
        list.add(item);
        item = new PaiHangBangFilterBean.DataBean();
        item.setText("零件");
        item.setName("零件");
        item.setId(3);
        list.add(item);

        setHomeData();
    }

    @Override
    public void initView() {
        init();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // When the scrim is showing, the header is covered, so dark icons and dark status bar text
        // are used; when it is hidden they switch to white and light text.
        if (shown) {
            mTvFinsh.setTextColor(getResources().getColor(R.color.black));
            mTvShare.setTextColor(getResources().getColor(R.color.black));
            getStatusBarConfig().statusBarDarkFont(true).init();
        } else {
            mTvFinsh.setTextColor(getResources().getColor(R.color.white));
            mTvShare.setTextColor(getResources().getColor(R.color.white));
            getStatusBarConfig().statusBarDarkFont(false).init();
        }
    }


    @Override
    public boolean isStatusBarDarkFont() {
        // The screen starts with light status bar text, the same state the scrim-hidden branch
        // sets.
        return false;
    }
}
