/*
 * Pairs two tabs with two fragment pages and turns a tap on the title bar's right button into an
 * EventBus message for the page in view. initView builds the tabs and pager, and initData then
 * takes the title from a JSON object kept in shared preferences. Only the tab listener changes
 * both the visible page and deleteType, and onRightClick reads deleteType to pick the message
 * code, so the two stay in step.
 */
package com.dorvidor.mashinam.ui.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.ui.fragment.CollectCarFragment;
import com.dorvidor.mashinam.ui.fragment.CollectXinWenFragment;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CollectActivity extends MyActivity {

    private JSONObject appFonts;
    private TabLayout mTabLayout;
    private ViewPager2 mViewPager;
    /**
     * Message selector: 1 for the first tab, 2 for the second. It starts at 1 because the first
     * added tab is selected before the listener is attached, so no callback sets it.
     */
    private int deleteType = 1;

    private void init() {
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.mViewPager);
        // The title bar's right view is the clear button (onRightClick); give it its word.
        setRightTitle(R.string.car_clear);
        initTab();
    }

    private void initTab() {
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.c_cheliang)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.e_news)));
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new CollectCarFragment());
        fragmentList.add(new CollectXinWenFragment());
        FragmentStateAdapter adapter = new FragmentStateAdapter(CollectActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                // Fixed at two to match both the tabs and fragmentList, which map to positions 0
                // and 1 in the same order.
                return 2;
            }
        };
        mViewPager.setAdapter(adapter);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                deleteType = tab.getPosition() == 0 ? 1 : 2;
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Swiping is off, so pages change only through onTabSelected and deleteType cannot drift
        // from the page shown.
        mViewPager.setUserInputEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {
        appFonts = SharedPreferencesUtils.getCssJson(getContext());
        setAppFonts();
    }

    private void setAppFonts() {
        // With no stored JSON the title stays as the layout set it. A missing key gives an empty
        // title, because optString falls back to an empty string.
        if (appFonts == null) return;
        setTitle(appFonts.optString("iLike"));
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        EventMassege msg;
        // The first tab posts code 106 and the second posts 105, each with empty text. Which page
        // acts on it is left to the EventBus subscribers.
        if (deleteType == 1) {
            msg = new EventMassege(106, "");
        } else {
            msg = new EventMassege(105, "");
        }
        EventBus.getDefault().post(msg);
    }
}
