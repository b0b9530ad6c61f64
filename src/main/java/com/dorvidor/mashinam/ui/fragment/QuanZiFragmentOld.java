/*
 * Loads the circle categories from the server and builds one tab and one ViewPager2 page per
 * category. Each page is a QuanziItemFragment that receives that category's id as an argument.
 * Loading, error and completion states go through the HintLayout that StatusAction uses, and an
 * error offers a retry that repeats the request. A button opens FaSongWenDaActivity. An
 * EventMassege with code 125 returns the view to the first tab and posts code 126.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.QuanziCategory;
import com.dorvidor.mashinam.http.response.QuanziCategoryBean;
import com.dorvidor.mashinam.ui.activity.FaSongWenDaActivity;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuanZiFragmentOld extends MyFragment implements StatusAction {
    /**
     * Returned by getHintLayout, so the StatusAction calls showLoading, showComplete and showError
     * draw into this layout.
     */
    private HintLayout mHintLayout;
    private TabLayout mTabLayout;
    private ViewPager2 mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.quanzifragment;
    }

    @Override
    public void initView() {
        mHintLayout = findViewById(R.id.hl_status_hint);
        mTabLayout = findViewById(R.id.mTabLayout);
        mViewPager = findViewById(R.id.mViewPager);
        setOnClickListener(R.id.mFaSongWenDA);
        initEventBus();
    }

    @Override
    public void initData() {
        requestCategory();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * Shows the loading state first. A response with code 1 builds the tabs and pages. Any other
     * code, or a failed request, shows the error view with a retry.
     */
    private void requestCategory() {
        showLoading();
        EasyHttp.get(this)
                .api(new QuanziCategory())
                .request(new OnHttpListener<HttpData<ArrayList<QuanziCategoryBean>>>() {
                    @Override
                    public void onSucceed(HttpData<ArrayList<QuanziCategoryBean>> data) {
                        // Only code 1 counts as success; a response that arrives with another code
                        // still shows the error view.
                        if (data.getCode() == 1) {
                            showComplete();
                            ArrayList<QuanziCategoryBean> categoryArrayList = data.getData();
                            // Tabs are added in list order, so tab index i matches pager position
                            // i and the category at index i.
                            for (int i = 0; i < categoryArrayList.size(); i++) {
                                mTabLayout.addTab(mTabLayout.newTab().setText(categoryArrayList.get(i).getName()));
                            }
                            // Pages are created on demand with this fragment as host; the "id"
                            // argument comes from the category at the same position as the page.
                            FragmentStateAdapter adapter = new FragmentStateAdapter(QuanZiFragmentOld.this) {
                                @NonNull
                                @Override
                                public Fragment createFragment(int position) {
                                    Fragment fragment = new QuanziItemFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("id", categoryArrayList.get(position).getId());
                                    fragment.setArguments(bundle);
                                    return fragment;
                                }

                                @Override
                                public int getItemCount() {
                                    return categoryArrayList.size();
                                }
                            };

                            mViewPager.setAdapter(adapter);
                            // Sets the limit to the category count so every page stays alive.
                            // ViewPager2 throws on limits below 1 other than its default of -1, so
                            // an empty list gives max(1, 0) = 1. Five categories give a limit of
                            // 5.
                            mViewPager.setOffscreenPageLimit(Math.max(1, categoryArrayList.size()));
                            // Tab to pager: selecting tab n moves the pager to page n.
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
                            // Pager to tab: a swipe selects the matching tab. Selecting a tab that
                            // is already selected calls onTabReselected, which does nothing, and
                            // setting the page that is already current changes nothing, so the two
                            // listeners do not loop.
                            mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                @Override
                                public void onPageSelected(int position) {
                                    super.onPageSelected(position);
                                    mTabLayout.selectTab(mTabLayout.getTabAt(position));
                                }
                            });

                        } else {
                            showErrorCategory();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showErrorCategory();
                    }
                });
    }

    private void showErrorCategory() {
        // The retry handler shows loading again and repeats the whole category request.
        showError(v -> {
            showLoading();
            requestCategory();
        });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mFaSongWenDA) {
            startActivityForResult(FaSongWenDaActivity.class, (resultCode, data) -> {

            });
        }
    }

    @Subscribe
    public void onEvent(EventMassege massage) {
        // Selecting tab 0 also moves the pager to page 0 through the tab listener. Event 126 is
        // posted only after that selection.
        if (massage.getCode() == 125) {
            mTabLayout.selectTab(mTabLayout.getTabAt(0));
            EventBus.getDefault().post(new EventMassege(126));
        }
    }
}
