/*
 * Shows a question-bank screen whose two-page pager holds one JiaKaoType4Fragment for each of the
 * first two courses fetched from v1/jkQuestion/intData. The chosen course is state shared across
 * the screen. initData and onResume read it from SharedPreferences, and it is written back as JSON
 * under "jiakaotype" when the user picks a type in the popup or swipes to another page. Views must
 * be found in initView before initData runs, and initPager needs typeData from a successful fetch.
 * With no saved choice, a popup that cannot be closed forces a pick before the pager is built.
 */
package com.dorvidor.mashinam.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.BaseApi;
import com.dorvidor.mashinam.http.response.JiaKaoQuestionBean;
import com.dorvidor.mashinam.ui.popup.JiaKaoTypePopup;
import com.dorvidor.mashinam.widget.HintLayout;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;

public class JiaKaoFragment extends MyFragment implements StatusAction {

    private HintLayout mHintLayout;

    private TextView mTab1;
    private TextView mTab2;
    private TextView mTab3;
    private TextView mTab4;
    private TextView mTab5;
    private ViewPager2 mViewPager;
    private View mTabBarBox;

    /**
     * Stays null until initPager runs; the popup listener uses that to tell first setup apart from
     * a later change of type.
     */
    private FragmentStateAdapter mPagerAdapter;
    /**
     * Server data holding the course, licence and qualification lists; it is null until the first
     * fetch succeeds, which is why showTypePop and the page callback check it.
     */
    private JiaKaoQuestionBean typeData;
    /**
     * Currently chosen type, mirrored in the "jiakaotype" preference; when it is null after a
     * successful fetch, the fetch opens the forced popup instead of building the pager.
     */
    private JiaKaoQuestionBean.CourseBean jiaKaoTypeBean;

    @Override
    public int getLayoutId() {
        return R.layout.view_normalbank;
    }

    @Override
    public void initView() {
        // 初始化界面
        showLoading();
        Log.d("INIT-FRAGMENT", "initView: JIAKAO");
        // Needed for onEventMainThread to receive events; onDestroy undoes it with
        // destroyEventBus.
        initEventBus();

        init();
    }

    @Override
    public void initData() {
        // 获取题目类型
        jiaKaoTypeBean = SharedPreferencesUtils.getJiaKaoCourse(getContext());
        // Applies the tab bar state from the saved type before any data arrives; with no saved
        // type it does nothing.
        setTabAndPagerState();
        mViewPager.setCurrentItem(0, false);
        getJiaKaoTypeList();
    }

    private void getJiaKaoTypeList() {
        EasyHttp.get(this)
                .api(new BaseApi("v1/jkQuestion/intData"))
                .request(new OnHttpListener<HttpData<JiaKaoQuestionBean>>() {
                    @Override
                    public void onSucceed(HttpData<JiaKaoQuestionBean> result) {
                        showComplete();
                        // A null payload clears the loading state but builds neither the pager nor
                        // the popup.
                        if (result.getData() != null) {
                            typeData = result.getData();
                            setHomeData();

                            if (jiaKaoTypeBean == null) {
                                // The first licence becomes a default so that setTypeData has a
                                // type to mark against; the pager is only built after the user
                                // picks in the non-closeable popup.
                                jiaKaoTypeBean = typeData.getLicence().get(0);
                                showTypePop(false);
                            } else {
                                initPager();
                            }

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Retrying shows loading again and repeats the same request; each further
                        // failure offers another retry.
                        showError(listener -> {
                            showLoading();
                            getJiaKaoTypeList();
                        });
                    }
                });
    }

    private void init() {
        mHintLayout = findViewById(R.id.hl_normalbank_hint);
        mTab1 = findViewById(R.id.tv_home_tab1);
        mTab2 = findViewById(R.id.tv_home_tab2);
        mTab3 = findViewById(R.id.tv_home_tab3);
        mTab4 = findViewById(R.id.tv_home_tab4);
        mTab5 = findViewById(R.id.tv_home_tab5);
        mViewPager = findViewById(R.id.viewpage_home);
        mTabBarBox = findViewById(R.id.ll_home_tabbox);

        setOnClickListener(R.id.tv_home_tab1, R.id.tv_home_tab2, R.id.tv_home_tab3, R.id.tv_home_tab4, R.id.tv_home_tab5, R.id.tv_home_other);

        Typeface fontFace = Typeface.createFromAsset(getContext().getAssets(), "font/alkatip_basma_tom.ttf");
        mTab1.setTypeface(fontFace);
        mTab4.setTypeface(fontFace);
    }

    private void initPager() {
        mPagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                // The page count is fixed at two, and createFragment reads course[position], so
                // the course list must hold at least two entries.
                return 2;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The pages live in this fragment's child manager, where a later type choice
                // from the popup finds them, restored ones included.
                String kemuStyle = typeData.getCourse().get(position).getKemuStyle();
                // Both branches build the same page type; "type" carries the course's kemuStyle
                // and "index" the page position.
                if (position == 0) {
                    JiaKaoType4Fragment fragment1 = new JiaKaoType4Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", kemuStyle);
                    bundle.putInt("index", 0);
                    fragment1.setArguments(bundle);
                    return fragment1;
                } else {
                    JiaKaoType4Fragment fragment2 = new JiaKaoType4Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", kemuStyle);
                    bundle.putInt("index", 1);
                    fragment2.setArguments(bundle);
                    return fragment2;
                }
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The choice is only persisted when the saved style belongs to one of the two
                // pages. For example, with courses A and B and a saved style of B, swiping to page
                // 0 rewrites the saved style to A. A saved style outside the first two courses is
                // left as it is.
                if (typeData!=null && indexOfCourse(jiaKaoTypeBean.getKemuStyle()) >= 0) {
                    String kemuStyle = typeData.getCourse().get(position).getKemuStyle();
                    jiaKaoTypeBean.setKemuStyle(kemuStyle);
                    String json = new Gson().toJson(jiaKaoTypeBean);
                    SharedPreferencesUtils.putPreference(getContext(), "jiakaotype", json);
                }

                selectTab(position);
            }
        });
        // Jumps without animation to the saved course's page. Index 0 needs no jump, and -1 (not
        // found) leaves the pager on its first page.
        int index = indexOfCourse(jiaKaoTypeBean.getKemuStyle());
        if (index > 0) {
            mViewPager.setCurrentItem(index, false);
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.tv_home_tab1:
                // Changing the page fires onPageSelected, which restyles the tabs and may persist
                // the course.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_home_tab4:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_home_other:
                showTypePop(true);
                break;
        }
    }

    /**
     * The tab for the page gets the button background and white text, and every other tab loses
     * its background and gets the _998 colour; positions other than 0 and 1 change nothing.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                mTab1.setBackgroundResource(R.mipmap.jiakao_btn_1);
                mTab2.setBackgroundResource(0);
                mTab3.setBackgroundResource(0);
                mTab4.setBackgroundResource(0);
                mTab5.setBackgroundResource(0);

                mTab1.setTextColor(getResources().getColor(R.color.text_white));
                mTab2.setTextColor(getResources().getColor(R.color._998));
                mTab3.setTextColor(getResources().getColor(R.color._998));
                mTab4.setTextColor(getResources().getColor(R.color._998));
                mTab5.setTextColor(getResources().getColor(R.color._998));
                break;
            case 1:
                mTab1.setBackgroundResource(0);
                mTab2.setBackgroundResource(0);
                mTab3.setBackgroundResource(0);
                mTab4.setBackgroundResource(R.mipmap.jiakao_btn_1);
                mTab5.setBackgroundResource(0);

                mTab1.setTextColor(getResources().getColor(R.color._998));
                mTab2.setTextColor(getResources().getColor(R.color._998));
                mTab3.setTextColor(getResources().getColor(R.color._998));
                mTab4.setTextColor(getResources().getColor(R.color.text_white));
                mTab5.setTextColor(getResources().getColor(R.color._998));
                break;
        }
    }

    private void setHomeData() {
        // Tab1 and tab4 take the names of courses 0 and 1, matching the two pager pages; a missing
        // course leaves that tab's text unchanged.
        if (typeData.getCourse().size() > 0) {
            mTab1.setText(typeData.getCourse().get(0).getName());
        }

        if (typeData.getCourse().size() > 1) {
            mTab4.setText(typeData.getCourse().get(1).getName());
        }
    }

    private int indexOfCourse(String kemuStyle) {
        // The search stops at the smaller of the course count and the page count, so three courses
        // with a match at index 2 give -1. mPagerAdapter must already be set, so this runs only
        // after initPager assigns it.
        for (int i = 0; i < typeData.getCourse().size() && i < mPagerAdapter.getItemCount(); i++) {
            if (typeData.getCourse().get(i).getKemuStyle().equals(kemuStyle)) {
                return i;
            }
        }
        return -1;
    }

    private void setTabAndPagerState() {
        if (jiaKaoTypeBean == null)
            return;

        if (mTabBarBox != null && mViewPager != null) {
            // A style starting with "kemu" shows the tab bar and allows swiping between pages; any
            // other style hides the bar and turns off swiping.
            boolean isKemuStyle = jiaKaoTypeBean.getKemuStyle().indexOf("kemu") == 0;
            mTabBarBox.setVisibility(isKemuStyle ? View.VISIBLE : View.GONE);
            mViewPager.setUserInputEnabled(isKemuStyle);
        }

    }

    private void setTypeData() {
        if (jiaKaoTypeBean == null)
            return;

        // For "kemu1" the match is looked up among licences, otherwise among qualifications.
        // Entries whose carType equals the chosen one are marked, and every entry of the other
        // list is cleared, so marks appear in one list only.
        if (jiaKaoTypeBean.getKemuStyle().equals("kemu1")) {
            for (int i = 0; i < typeData.getLicence().size(); i++) {
                if (jiaKaoTypeBean.getCarType().equals(typeData.getLicence().get(i).getCarType())) {
                    typeData.getLicence().get(i).setCheck(true);
                } else {
                    typeData.getLicence().get(i).setCheck(false);
                }
            }

            for (int i = 0; i < typeData.getQualifications().size(); i++) {
                typeData.getQualifications().get(i).setCheck(false);
            }
        } else {
            for (int i = 0; i < typeData.getQualifications().size(); i++) {
                if (jiaKaoTypeBean.getCarType().equals(typeData.getQualifications().get(i).getCarType())) {
                    typeData.getQualifications().get(i).setCheck(true);
                } else {
                    typeData.getQualifications().get(i).setCheck(false);
                }
            }

            for (int i = 0; i < typeData.getLicence().size(); i++) {
                typeData.getLicence().get(i).setCheck(false);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(EventMassege massege) {
        // Event code 122 opens the popup in its closeable form.
        if (massege.getCode() == 122)
            showTypePop(true);
    }

    public void showTypePop(boolean closeable) {
        // Before the first successful fetch there is nothing to show, so the call is ignored.
        if (typeData == null)
            return;

        // 设置数据
        setTypeData();

        JiaKaoTypePopup typePopup = new JiaKaoTypePopup(getContext(), typeData, closeable);
        // closeable also decides whether dragging and the back button can dismiss the popup; its
        // dark theme is used when the stored night mode equals "1".
        new XPopup.Builder(getContext())
                .enableDrag(closeable)
                .dismissOnBackPressed(closeable)
                .isDarkTheme(SharedPreferencesUtils.getNightMode(getContext()).equals("1"))
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(Boolean.FALSE)
                .asCustom(typePopup)
                .show();

        // A pick replaces the current type and persists it before the pager is touched.
        typePopup.setOnClickListener((JiaKaoQuestionBean.CourseBean jiaKaoType) -> {
            jiaKaoTypeBean = jiaKaoType;
            String json = new Gson().toJson(jiaKaoTypeBean);
            SharedPreferencesUtils.putPreference(getContext(), "jiakaotype", json);
            // No adapter yet means the forced first-choice path: building the pager also jumps to
            // the chosen course's page, and the tab bar state follows. Otherwise the existing
            // pages get the new type through setJiaoType.
            if (mPagerAdapter == null) {
                initPager();
                setTabAndPagerState();
            } else {
                setTabAndPagerState();

                for (Fragment page : getChildFragmentManager().getFragments()) {
                    if (page instanceof JiaKaoType4Fragment) {
                        ((JiaKaoType4Fragment) page).setJiaoType(jiaKaoTypeBean);
                    }
                }
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter lets the pager release its pages before the event bus is
        // unregistered.
        if (mViewPager != null) {
            mViewPager.setAdapter(null);
        }
        destroyEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the saved type on each resume and replaces the in-memory object, so the field
        // reflects whatever the preference holds at that moment, including values written by the
        // page callback or the popup.
        jiaKaoTypeBean = SharedPreferencesUtils.getJiaKaoCourse(getContext());
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
}
