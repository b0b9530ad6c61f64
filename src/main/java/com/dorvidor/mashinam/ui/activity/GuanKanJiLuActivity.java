/*
 * Shows two tabbed history lists, each a fragment in a ViewPager2, and posts a clear event on the
 * default EventBus when the title bar's right button is pressed. Tab selection drives both the
 * visible page and deleteType, which onRightClick reads to pick the event code: 106 for the first
 * tab, 105 for the second. initView builds the tabs and pager, and initData loads the stored style
 * JSON and uses its "iLike" entry as the title.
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
import com.dorvidor.mashinam.ui.fragment.LiShiCarFragment;
import com.dorvidor.mashinam.ui.fragment.LiShiXinWenFragment;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class GuanKanJiLuActivity extends MyActivity {
    /**
     * Style JSON read from SharedPreferencesUtils; the title is only set from it when it is
     * non-null.
     */
    private JSONObject appFonts;

    private TabLayout mTabLayout;

    private ViewPager2 mViewPager;

    /**
     * 1 while the first tab is selected, 2 otherwise; it starts at 1 to match the first tab, which
     * is the one shown before any selection event.
     */
    private int deleteType=1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guan_kan_ji_lu;
    }


    private void init() {
        mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager2);
        // The title bar's right view is the clear button (onRightClick); give it its word.
        setRightTitle(R.string.car_clear);

        initTab();

    }


    private void initTab() {
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.order)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.topic)));


        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new LiShiCarFragment());
        fragmentList.add(new LiShiXinWenFragment());


        // Hands out the prebuilt fragments by index; getItemCount is fixed at 2 to match both the
        // two tabs and the two list entries.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };
        mViewPager.setAdapter(adapter);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 maps to 1 and any other position to 2, so a third tab would also
                // yield 2.
                deleteType=tab.getPosition()==0?1:2;
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Swiping is disabled so the page changes only through tab selection, which keeps
        // deleteType in step with the visible page.
        mViewPager.setUserInputEnabled(false);


    }

    private void setAppFonts() {
        if (appFonts!=null)
            setTitle(appFonts.optString("iLike"));
    }


    @Override
    public void initView() {
       init();

    }

    @Override
    public void initData() {
        appFonts= SharedPreferencesUtils.getCssJson(getContext());
        setAppFonts();
    }


    @Override
    public void onRightClick(TitleBar titleBar) {
            EventMassege eventMassege;
            // Only the code tells the two cases apart, since the message text is empty in both;
            // the event goes to every subscriber on the default bus.
            if (deleteType == 1) {
                eventMassege = new EventMassege(106, "");
            } else {
                eventMassege = new EventMassege(105, "");
            }
            EventBus.getDefault().post(eventMassege);

    }
}
