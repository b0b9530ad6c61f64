/*
 * Shows another user's profile page. initView binds the existing layout, moves the content, header
 * and toolbar below the status bar, and ties the edit icon's colour to how far the app bar has
 * collapsed. initData shows the loading view and reads the user id from the intent. It then
 * fetches the profile with EasyHttp and fills the page when the reply code is 1, or shows an error
 * view whose retry runs initData again. Last, it sets up one hidden tab and a ViewPager2 whose
 * page is a QuanziItemFragment for that user id.
 */
package com.dorvidor.mashinam.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.databinding.ActivityUserDetailBinding;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.UserProfileApi;
import com.dorvidor.mashinam.http.response.LoginBean;
import com.dorvidor.mashinam.http.response.UserProfileBean;
import com.dorvidor.mashinam.ui.fragment.QuanziItemFragment;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.sinzartv.utils.MyLogger;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.qmuiteam.qmui.util.QMUIColorHelper;

import uihelpers.StatusLayoutHelper;
import uihelpers.SwipeHelper;
import uihelpers.TitleBarHelper;
import uihelpers.ToastHelper;
import basehelpers.ActivityHelper;
import basehelpers.ClickHelper;
import basehelpers.HandlerHelper;
import basehelpers.IntentExtrasHelper;
import httphelpers.HttpCallbackHelper;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Call;

public class UserDetailActivity extends MyActivity implements StatusAction {

    /**
     * Null until initView runs, so every method that touches views, getHintLayout included,
     * depends on initView having run first.
     */
    private ActivityUserDetailBinding binding;
    /**
     * Set in initData from the "id" extra and read later by the fragments the adapter builds and
     * by the two list cases in onClick, so all of them see the same user.
     */
    private int user_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initView() {

        // DataBindingUtil.bind attaches to a view tree that already exists rather than inflating
        // one, so the layout holding R.id.content must already be the window content when this
        // runs.
        binding = DataBindingUtil.bind(getWindow().findViewById(R.id.content));
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        int iconHeight = getResources().getDimensionPixelOffset(R.dimen.sp_12);
        // The status bar height is used three times: as top padding on the content layout and as
        // top margin on the relative layout and the toolbar, so none of them is drawn under the
        // status bar.
        binding.contentLayout.setPadding(0,statusBarHeight,0,0);

        ((ViewGroup.MarginLayoutParams)binding.relativeLayout.getLayoutParams()).topMargin = statusBarHeight;

        ((ViewGroup.MarginLayoutParams)binding.toolbar.getLayoutParams()).topMargin = statusBarHeight;

        // Registers this activity as the click listener for the back icon and two other views;
        // onClick tells them apart by id.
        setOnClickListener(R.id.icon_back,2131363528,2131363529);

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The distance the bar can collapse is the collapsing toolbar height minus what
                // stays on screen, the toolbar and the status bar inset; for example 600 - 150 -
                // 60 = 390 px.
                int totalScrollRange = binding.collapsingToolbar.getHeight() - binding.toolbar.getHeight() - statusBarHeight;
                // i is the app bar's vertical offset, 0 when fully open and negative while
                // collapsing, so its absolute value over the range gives a fraction: an offset of
                // -195 with a range of 390 gives 0.5, and full collapse gives 1.
                float percent = (float)Math.abs(i)/(float)totalScrollRange;

                // computeColor blends from the first colour at percent 0 to the second at percent
                // 1, so the edit icon shifts between the two as the bar collapses; at 0.5 it is an
                // even mix.
                int value = QMUIColorHelper.computeColor(getResources().getColor(2131099820),getResources().getColor(2131099706),percent);
                binding.editIcon.setTextColor(value);

                MyLogger.log("appBarLayout","percent="+percent);
            }
        });
    }

    @Override
    public void initData() {
        // The loading view stays up until the request below ends in showComplete or showError.
        showLoading();
        Intent intent = getIntent();
        // A missing "id" extra gives 0.
        user_id = intent.getIntExtra("id",0);

        LoginBean userInfo = SharedPreferencesUtils.getUserInfo(this);
        if(userInfo != null){
            // The header is hidden with INVISIBLE, which keeps its space, when the profile is the
            // signed-in user's own; with no stored user info, the visibility from the layout
            // stands.
            binding.headerLayout.setVisibility(userInfo.getUserId() == user_id?View.INVISIBLE:View.VISIBLE);
        }

        // The request is asynchronous, so the tab and pager setup further down runs at once
        // without waiting for the reply.
        EasyHttp.post(this)
                .api(new UserProfileApi(user_id))
                .request(new OnHttpListener<HttpData<UserProfileBean>>() {
                    @Override
                    public void onSucceed(HttpData<UserProfileBean> result) {

                        // The loading view is cleared for any reply; when the code is not 1, the
                        // fields keep their layout values and no error view is shown.
                        showComplete();

                        if(result.getCode()==1){
                            UserProfileBean listBean = result.getData();
                            binding.nameText.setText(listBean.nickName);

                            // The avatar address goes through Utils.getUrl before Glide loads it,
                            // and circleCrop draws it as a circle.
                            GlideApp.with(getContext())
                                    .load(Utils.getUrl(listBean.avatarUrl))
                                    .circleCrop()
                                    .into(binding.avatarImage);

                            // A null or empty city hides both the icon and the text; otherwise
                            // both are shown, with the city as the text.
                            if(TextUtils.isEmpty(listBean.city)){
                                binding.shareIcon.setVisibility(View.GONE);
                                binding.descText.setVisibility(View.GONE);
                            }else {
                                binding.shareIcon.setVisibility(View.VISIBLE);
                                binding.descText.setVisibility(View.VISIBLE);
                                binding.descText.setText(listBean.city);
                            }

                            // Gender 1 picks one string resource and any other value, 0 included,
                            // picks the other; LangManager looks up the text.
                            binding.locationText.setText(LangManager.getString(listBean.gender==1?2131886423:2131886435));
                            // Counts are shown as plain integers through String.valueOf, with no
                            // grouping or abbreviation.
                            binding.videoCount.setText(String.valueOf(listBean.send_count));
                            binding.followCount.setText(String.valueOf(listBean.fans_count));
                            binding.fansCount.setText(String.valueOf(listBean.follow_count));
                            binding.likeCount.setText(String.valueOf(listBean.like_count));

                            // Status values 1 and 2 share the outlined header style and differ
                            // only in the glyph. Every other value, including 0, takes the second
                            // branch. Both branches rebuild the header shape with the same dp_8
                            // dimension and a radial gradient, and only the colours change.
                            if(listBean.follow_status.value==1||listBean.follow_status.value==2){
                                // Values 1 and 2 choose different glyphs here; the colour and
                                // header shape set after this are the same for both.
                                binding.backIcon.setText(listBean.follow_status.value==1?"\ue607":"\ue69c");
                                binding.backIcon.setTextColor(getResources().getColor(2131099895));
                                binding.headerLayout.getShapeDrawableBuilder()
                                        .setShadowSize(getResources().getDimensionPixelOffset(R.dimen.dp_8))
                                        .setShadowColor(getResources().getColor(2131099801))
                                        .setSolidColor(getResources().getColor(android.R.color.white))
                                        .setGradientType(GradientDrawable.RADIAL_GRADIENT)
                                        .intoBackground();
                            }else {
                                binding.backIcon.setTextColor(getResources().getColor(2131099820));
                                binding.backIcon.setText("\ue69a");

                                binding.headerLayout.getShapeDrawableBuilder()
                                        .setShadowSize(getResources().getDimensionPixelOffset(R.dimen.dp_8))
                                        .setShadowColor(getResources().getColor(2131099836))
                                        .setSolidColor(getResources().getColor(2131099833))
                                        .setGradientType(GradientDrawable.RADIAL_GRADIENT)
                                        .intoBackground();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Retry runs the whole of initData again, so the loading view, the intent
                        // read and the tab and pager setup are all repeated.
                        showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData();
                            }
                        });
                    }

                    @Override
                    public void onStart(Call call) {
                        // These three callbacks pass the request start, the request end and the
                        // cached-success overload to HttpCallbackHelper, with this listener as the
                        // first argument.
                        HttpCallbackHelper.onStart(this, call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        HttpCallbackHelper.onEnd(this, call);
                    }

                    @Override
                    public void onSucceed(HttpData<UserProfileBean> result, boolean cache) {
                        HttpCallbackHelper.onSucceed(this, result, cache);
                    }
                });

        // One tab is added with the user-works label and then the tab row is hidden; the two
        // listeners below still keep the tab and the page in step.
        TabLayout.Tab newTab = binding.tabLayout.newTab();
        newTab.setText(LangManager.getString(R.string.user_works));
        binding.tabLayout.addTab(newTab);
        binding.tabLayout.setVisibility(View.GONE);

        // FragmentStateAdapter(this) ties the fragments to this activity's fragment manager and
        // lifecycle and calls createFragment whenever a page needs a new fragment.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = new QuanziItemFragment();
                Bundle bundle = new Bundle();
                // Position 0 gets type "user" and any other position gets "liked"; user_id is read
                // when the fragment is built, so it is whatever initData last stored.
                bundle.putString("type", position == 0?"user":"liked");
                bundle.putInt("id",user_id);
                fragment.setArguments(bundle);
                return fragment;
            }
            @Override
            public int getItemCount() {
                // One page, so createFragment is asked only for position 0.
                return 1;
            }
        };
        binding.viewPager.setAdapter(fragmentStateAdapter);
        // Lets up to two pages on each side of the current one stay built off screen.
        binding.viewPager.setOffscreenPageLimit(2);

        // Selecting a tab moves the pager, and the page callback below selects the tab back.
        // Selecting a tab that is already selected goes to onTabReselected, which does nothing, so
        // the pair does not loop.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Dispatches by view id among the three views registered in initView.
        switch (v.getId()){
            case R.id.icon_back:
                finish();
                break;
            // Both list cases open FansListActivity with the same user id and differ only in the
            // pageType extra: "follow" here and "fans" in the next case.
            case 2131363529:
                Intent fansIntent = new Intent(this,FansListActivity.class);
                fansIntent.putExtra("pageType","follow");
                fansIntent.putExtra("id",user_id);
                startActivity(fansIntent);
                break;
            case 2131363528:
                Intent fansIntent2 = new Intent(this,FansListActivity.class);
                fansIntent2.putExtra("pageType","fans");
                fansIntent2.putExtra("id",user_id);
                startActivity(fansIntent2);
                break;
        }
    }

    @Override
    public HintLayout getHintLayout() {
        // Returns null until initView has set binding.
        return binding.hintLayout;
    }

    /**
     * From here on, each override passes the call to a helper with this activity as the first
     * argument and adds no logic of its own.
     */
    @Override
    public Activity getActivity() {
        return ActivityHelper.getActivity(this);
    }

    /**
     * The intent-extra getters pass the name, and the default where there is one, to
     * IntentExtrasHelper.
     */
    @Override
    public boolean getBoolean(String name) {
        return IntentExtrasHelper.getBoolean(this, name);
    }

    @Override
    public boolean getBoolean(@NonNull String name, boolean defaultValue) {
        return IntentExtrasHelper.getBoolean(this, name, defaultValue);
    }

    @Override
    public double getDouble(String name) {
        return IntentExtrasHelper.getDouble(this, name);
    }

    @Override
    public double getDouble(@NonNull String name, int defaultValue) {
        return IntentExtrasHelper.getDouble(this, name, defaultValue);
    }

    @Override
    public float getFloat(String name) {
        return IntentExtrasHelper.getFloat(this, name);
    }

    @Override
    public float getFloat(@NonNull String name, int defaultValue) {
        return IntentExtrasHelper.getFloat(this, name, defaultValue);
    }

    /**
     * Handler access and posting go through HandlerHelper.
     */
    @Override
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public int getInt(String name) {
        return IntentExtrasHelper.getInt(this, name);
    }

    @Override
    public int getInt(String name, int defaultValue) {
        return IntentExtrasHelper.getInt(this, name, defaultValue);
    }

    @Override
    public ArrayList<Integer> getIntegerArrayList(String name) {
        return IntentExtrasHelper.getIntegerArrayList(this, name);
    }

    /**
     * Title bar text and icons are read and set through TitleBarHelper.
     */
    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Override
    public long getLong(String name) {
        return IntentExtrasHelper.getLong(this, name);
    }

    @Override
    public long getLong(@NonNull String name, int defaultValue) {
        return IntentExtrasHelper.getLong(this, name, defaultValue);
    }

    @Override
    public Parcelable getParcelable(String name) {
        return IntentExtrasHelper.getParcelable(this, name);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    @Override
    public Serializable getSerializable(String name) {
        return IntentExtrasHelper.getSerializable(this, name);
    }

    @Override
    public String getString(String name) {
        return IntentExtrasHelper.getString(this, name);
    }

    @Override
    public ArrayList<String> getStringArrayList(String name) {
        return IntentExtrasHelper.getStringArrayList(this, name);
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup root) {
        return TitleBarHelper.obtainTitleBar(this, root);
    }

    /**
     * Calls only the inherited handler, as onTitleClick below does.
     */
    @Override
    public void onRightClick(TitleBar bar) {
        super.onRightClick(bar);
    }

    @Override
    public void onTitleClick(TitleBar bar) {
        super.onTitleClick(bar);
    }

    @Override
    public boolean post(Runnable r) {
        return HandlerHelper.post(this, r);
    }

    @Override
    public boolean postAtTime(Runnable r, long uptimeMillis) {
        return HandlerHelper.postAtTime(this, r, uptimeMillis);
    }

    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        return HandlerHelper.postDelayed(this, r, delayMillis);
    }

    @Override
    public void removeCallbacks() {
        HandlerHelper.removeCallbacks(this);
    }

    @Override
    public void removeCallbacks(Runnable r) {
        HandlerHelper.removeCallbacks(this, r);
    }

    @Override
    public void setLeftIcon(int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    @Override
    public void setLeftIcon(Drawable icon) {
        TitleBarHelper.setLeftIcon(this, icon);
    }

    @Override
    public void setLeftTitle(int id) {
        TitleBarHelper.setLeftTitle(this, id);
    }

    @Override
    public void setLeftTitle(CharSequence title) {
        TitleBarHelper.setLeftTitle(this, title);
    }

    /**
     * Id-based click registration, used by initView to wire the three click targets.
     */
    @Override
    public void setOnClickListener(@IdRes int... ids) {
        ClickHelper.setOnClickListener(this, ids);
    }

    @Override
    public void setRightIcon(int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    @Override
    public void setRightIcon(Drawable icon) {
        TitleBarHelper.setRightIcon(this, icon);
    }

    @Override
    public void setRightTitle(int id) {
        TitleBarHelper.setRightTitle(this, id);
    }

    @Override
    public void setRightTitle(CharSequence title) {
        TitleBarHelper.setRightTitle(this, title);
    }

    @Override
    public boolean isSwipeEnable() {
        return SwipeHelper.isSwipeEnable(this);
    }

    /**
     * Toast overloads for a string resource, for text and for any object, all passed to
     * ToastHelper.
     */
    @Override
    public void toast(@StringRes int id) {
        ToastHelper.toast(this, id);
    }

    @Override
    public void toast(@NonNull CharSequence text) {
        ToastHelper.toast(this, text);
    }

    @Override
    public void toast(@NonNull Object object) {
        ToastHelper.toast(this, object);
    }

    /**
     * showComplete, showLoading and showError, which initData uses, go through StatusLayoutHelper,
     * as do the empty and custom-layout variants below.
     */
    @Override
    public void showComplete() {
        StatusLayoutHelper.showComplete(this);
    }

    @Override
    public void startActivity(Class<? extends Activity> clazz) {
        ActivityHelper.startActivity(this, clazz);
    }

    @Override
    public void showLoading() {
        StatusLayoutHelper.showLoading(this);
    }

    @Override
    public void showError(View.OnClickListener listener) {
        StatusLayoutHelper.showError(this, listener);
    }

    /**
     * View-based counterpart of the id-based setOnClickListener above.
     */
    @Override
    public void setOnClickListener(View... view) {
        ClickHelper.setOnClickListener(this, view);
    }

    @Override
    public void showEmpty(View.OnClickListener listener) {
        StatusLayoutHelper.showEmpty(this, listener);
    }

    @Override
    public void showEmpty() {
        StatusLayoutHelper.showEmpty(this);
    }

    @Override
    public void showLoading(@RawRes int rawId) {
        StatusLayoutHelper.showLoading(this, rawId);
    }

    @Override
    public void showLayout(@DrawableRes int imageId, @StringRes int stringId, View.OnClickListener listener) {
        StatusLayoutHelper.showLayout(this, imageId, stringId, listener);
    }

    @Override
    public void showLayout(Drawable img, CharSequence string, View.OnClickListener listener) {
        StatusLayoutHelper.showLayout(this, img, string, listener);
    }

}
