/*
 * Shows a two-tab screen that opens two fragments, a selection page and an explanation page, for
 * the item id passed in the launching Intent's "id" extra. initData stores that id in thisID, and
 * initView builds the tabs and a ViewPager2 whose adapter hands the id to each fragment it
 * creates. Swiping is turned off, so the page changes only through the tabs. A tab listener and a
 * page callback keep the selected tab and the visible page in step in both directions.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.ui.fragment.QiChePkFragment;
import com.dorvidor.mashinam.ui.fragment.QiCheShuoMingFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * 汽车PK
 */
public class QiChePKActivity extends MyActivity {

    private TabLayout mTabLayout;
    private ViewPager2 mViewPager;

    /**
     * Item id from the Intent's "id" extra; it can be null if the extra is missing, and each
     * fragment then receives a null "id" argument.
     */
    private String thisID;

    private void init() {
        mTabLayout = findViewById(R.id.tab_car_pk);
        mViewPager = findViewById(R.id.vp_car_pk);

        setOnClickListener(R.id.tv_ok);

        initTab();
    }

    private void initTab() {
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.text_xuanzhe)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.text_shuoming)));

        // createFragment reads thisID when ViewPager2 asks for a page, not when the adapter is
        // built, so each fragment gets whatever id is stored at that moment.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 maps to the first tab and position 1 to the second, the same order in
                // which initTab adds them.
                switch (position) {
                    case 0:
                        QiChePkFragment fragment = new QiChePkFragment();
                        Bundle b1 = new Bundle();
                        b1.putString("id", thisID);
                        fragment.setArguments(b1);
                        return fragment;
                    case 1:
                        QiCheShuoMingFragment fragment1 = new QiCheShuoMingFragment();
                        Bundle b2 = new Bundle();
                        b2.putString("id", thisID);
                        fragment1.setArguments(b2);
                        return fragment1;
                    // Not reached while getItemCount returns 2, since ViewPager2 only asks for
                    // positions 0 and 1.
                    default:
                        return null;
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };
        //禁止左右滑动
        mViewPager.setUserInputEnabled(false);
        mViewPager.setAdapter(adapter);
        //绑定Tab
        //tab监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping tab 1 shows page 1; paging is driven only from here because swiping is
                // disabled.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //vp滑动监听
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip in step when the page changes in code; selecting the tab
                // that is already selected fires onTabReselected, which does nothing, so the two
                // listeners do not call each other in a loop.
                mTabLayout.selectTab(mTabLayout.getTabAt(position));
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_v_car_pk;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        thisID = intent.getStringExtra("id");
    }

}
