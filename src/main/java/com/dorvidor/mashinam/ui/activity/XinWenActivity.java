/*
 * Shows news grouped by category: getTypeList fetches the category list from the News/catList
 * endpoint and, once a non-null list arrives, initTab builds one tab and one XinWenListFragment
 * page per category. The TabLayout and ViewPager2 are linked by hand in both directions, with tab
 * selection moving the pager and page swipes selecting the tab. homeData is the single source for
 * tab titles, page count and each page's category id, so initTab must only run after it is set.
 */
package com.dorvidor.mashinam.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.response.NewsCatBean;
import com.dorvidor.mashinam.ui.fragment.XinWenListFragment;
import com.google.android.material.tabs.TabLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.List;

public class XinWenActivity extends MyActivity {
    private TabLayout mTabLayout;
    private ViewPager2 mViewPager;
    /**
     * Stays null until the category request succeeds with data; a failed request leaves the tabs
     * and pager unbuilt.
     */
    private List<NewsCatBean> homeData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xinwen;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        getTypeList();
    }

    private void init() {
        mTabLayout = findViewById(R.id.mTabLayout);
        mViewPager = findViewById(R.id.mViewPager);

    }

    private void initTab() {
        for (int i = 0; i < homeData.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(homeData.get(i).getName()));
        }
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page gets a new fragment whose "id" argument is the category id turned into
                // a string, e.g. an id of 5 becomes "5".
                Fragment fragment = new XinWenListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id", homeData.get(position).getId() + "");
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return homeData.size();
            }
        };
        mViewPager.setAdapter(fragmentStateAdapter);
        //保留全部分类页面
        if (!homeData.isEmpty()) {
            // The enclosing emptiness check keeps a limit of 0 from reaching ViewPager2, which
            // rejects it.
            mViewPager.setOffscreenPageLimit(homeData.size());
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
                // Selecting the tab fires onTabSelected, which asks the pager for the page it
                // already shows.
                mTabLayout.selectTab(mTabLayout.getTabAt(position));
            }
        });
    }

    private void getTypeList() {
        EasyHttp.get(this)
                .api("News/catList")
                .request(new OnHttpListener<HttpData<List<NewsCatBean>>>() {

                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void onSucceed(HttpData<List<NewsCatBean>> result) {
                        if (result.getData() != null) {
                            homeData = result.getData();
                            initTab();

                        }

                    }
                });
    }
}
