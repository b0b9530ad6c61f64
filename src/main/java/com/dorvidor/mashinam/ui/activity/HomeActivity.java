/*
 * Builds a home screen whose bottom tabs and pages come from server data. initView asks for the
 * app config, saves it (or stores false under "app_config"/"ipxj" on failure) and in both cases
 * calls _initView, which requests language texts and the tab list. The visible tab entries fill
 * tabArray, and updateTabBar then rebuilds the tab views and a ViewPager2 adapter that creates
 * each page by reflection from its tab's "link" and caches it in fragments. chooseTab and the page
 * callback keep one tab highlighted through oldIndex, and event bus messages can switch pages or
 * reload texts.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.common.MyFragment;
import com.dorvidor.mashinam.helper.EventMassege;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.model.HttpData2;
import com.dorvidor.mashinam.http.request.AppConfigApi;
import com.dorvidor.mashinam.http.request.AppLangFontApi;
import com.dorvidor.mashinam.http.request.AppTabs;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.sinzartv.utils.MyLogger;
import com.dorvidor.utils.AppConfigUtils;
import com.dorvidor.utils.SPUtils;
import com.dorvidor.utils.config.AppConfig;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HomeActivity extends HomeActivityKt implements
        StatusAction {
    /**
     * Replaced by a new adapter on each updateTabBar call.
     */
    private FragmentStateAdapter mPagerAdapter;

    /**
     * Tab JSON objects in display order: entry i belongs to child view i of mBottomBox and to
     * pager page i.
     */
    private JSONArray tabArray=new  JSONArray();

    /**
     * Null until the config request succeeds.
     */
    private AppConfig appConfig;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public HintLayout getHintLayout() {
        return findViewById(2131362229);
    }


    /**
     * Package-private so IpConfigListener can call it. The two requests run side by side; if the
     * language reply arrives before the tabs, updateTabText finds no tab views and changes
     * nothing.
     */
    final void _initView() {
        mBottomBox = findViewById(R.id.box_bottom_Tabs);
        mViewPager = findViewById(R.id.vp_homeTab);
        getAppLangFonts();
        getTabs();
    }

    /**
     * Position of the highlighted tab; -1 before the first selection, which makes chooseTab skip
     * the deselect step.
     */
    int oldIndex=-1;
    ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Deselect before select, because selecting overwrites oldIndex with the new position.
            chooseTab(oldIndex,false);
            chooseTab(position,true);

        }
    };

    /**
     * Picks the icon by state: a checked tab gets "iconActive"; an unchecked tab gets "dark" when
     * night mode is "1", otherwise "icon".
     */
    private void chooseTab(int index,boolean checked){
        if(index==-1){
            return;
        }
       boolean is_drak=SharedPreferencesUtils.getNightMode(getContext()).equals("1");
        View cView=mBottomBox.getChildAt(index);
        cView.setSelected(checked);
        AppCompatImageView imageView = cView.findViewById(R.id.tabIcon);
        JSONObject tItem = tabArray.optJSONObject(index);
        String iconUrl = tItem.optString("icon");
        String activeIcon = tItem.optString("iconActive");
        String darkIcon = tItem.optString("dark");
        if(checked){
            iconUrl=activeIcon;
        }else{
            if(is_drak){
                iconUrl=darkIcon;
            }
        }
        loadSvg(imageView,iconUrl);
        if(checked){
            oldIndex=index;
        }
    }
    /**
     * Language and font texts: on code 1 the data is re-serialized to JSON, stored under "css",
     * reloaded into LangManager and applied to the tab labels. Failures are ignored; event 119
     * runs this again.
     */
    private void getAppLangFonts() {
        EasyHttp.post(this)
                .api(new AppLangFontApi())
                .request(new OnHttpListener<HttpData>() {
                    @Override
                    public void onSucceed(HttpData result) {
                        if(result.getCode()==1){
                            String json=new Gson().toJson(result.getData());
                            SharedPreferencesUtils.putPreference(getContext(),"css",json);
                            LangManager.getInstance().reload();
                            updateTabText();
                        }
                    }
                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }
    /**
     * Tab list request. A code other than 1, or a failed request, shows the error view, whose
     * retry shows loading and calls getTabs again.
     */
    private void getTabs() {
        EasyHttp.post(this)
                .api(new AppTabs())
                .request(new OnHttpListener<HttpData>() {
                    @Override
                    public void onSucceed(HttpData result) {
                        MyLogger.log(new Gson().toJson(result));
                        if(result.getCode()==1){
                            showComplete();
                            String json=new Gson().toJson(result.getData());
                            try {
                                JSONArray  array=new JSONArray(json);
                                for(int i=0;i<array.length();i++){
                                    JSONObject obj=array.optJSONObject(i);
                                    // Missing "isShow" counts as true, so only tabs that say false
                                    // are dropped.
                                    if(obj.optBoolean("isShow",true)){
                                        tabArray.put(obj);
                                    }
                                }
                                updateTabBar();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }else{
                            showError(widget -> {
                                showLoading();
                                getTabs();
                            });
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        showError(widget -> {
                            showLoading();
                            getTabs();
                        });
                    }
                });
    }

    /**
     * Sets the offscreen limit to the number of pages already created, e.g. pages 0 and 2 built
     * gives a limit of 2, so built pages stay attached.
     */
    private void refreshPageScreen() {
        int count = 0;
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) != null) {
                count++;
            }
        }
        mViewPager.setOffscreenPageLimit(count);
    }

    /**
     * Resets the page cache and rebuilds the bar; setTabBar returns the position to open first.
     */
    private void updateTabBar(){
        fragments=new ArrayList<>();
        mBottomBox.setVisibility(View.VISIBLE);
        mBottomBox.removeAllViews();
        int index = setTabBar(tabArray);
        // Back to the default limit until pages are created and refreshPageScreen raises it.
        mViewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // The page count is the size of fragments, so each position reads its own slot there; a
        // null slot means that page is not built yet.
        mPagerAdapter = new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                //提升速度，所有fragment只有第一次被创建
                if (fragments.get(position) == null) {
                    // The tab's "link" must be the full class name of a MyFragment subclass.
                    JSONObject jsonObject=tabArray.optJSONObject(position);
                    String link=jsonObject.optString("link");
                    String firstFragment=link==null?"":link;
                    Bundle b=new Bundle();
                    b.putInt("fromHomeTab",1);
                    MyFragment fragment = createMyFragment(firstFragment,b);
                    // On failure the slot stays null, a blank Fragment is shown and the next
                    // createFragment call for this position tries again.
                    if (fragment != null) {
                        fragments.set(position, fragment);//把fragment记录下来，以便加速
                    }
                    refreshPageScreen();
                }

                return fragments.get(position) != null ? fragments.get(position) : new Fragment();
            }
            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };

        // Swiping is off; pages change only through the tabs, setCurrentItem or event 104.
        mViewPager.setUserInputEnabled(false);
        mViewPager.setAdapter(mPagerAdapter);

        // The first page is chosen before the callback is registered, so chooseTab is called
        // directly here; unregistering first keeps a repeated updateTabBar from adding the
        // callback twice.
        mViewPager.setCurrentItem(index, false);
        chooseTab(index,true);
        mViewPager.unregisterOnPageChangeCallback(callback);
        mViewPager.registerOnPageChangeCallback(callback);

        // Runs after the pages exist, so the launch intent can act on them.
        initUriSchemeData(getIntent());
    }

    /**
     * Sets each tab label to the LangManager text for its "key".
     */
    private void updateTabText(){
        if(tabArray==null){
            return;
        }
        for(int i=0;i<mBottomBox.getChildCount();i++){
            View cView=mBottomBox.getChildAt(i);
            AppCompatTextView textView = cView.findViewById(R.id.tabLabel);
            if(textView != null){
                JSONObject tItem =tabArray.optJSONObject(i);
                String metarialKey=tItem.optString("key");
                textView.setText(LangManager.getText(metarialKey));
            }
        }
    }

    /**
     * Needs a public no-argument constructor. Any exception, such as an unknown class or one that
     * is not a MyFragment, is printed and null is returned.
     */
    @Nullable
    public MyFragment createMyFragment(String fragmentName,Bundle b) {
        MyFragment fragment = null;
        try {
            fragment = (MyFragment)Class.forName(fragmentName).getConstructor().newInstance();
            if(b != null){
                fragment.setArguments(b);
            }
        } catch (java.lang.Exception ex) {
            ex.printStackTrace();
        }

        return fragment;
    }

    /**
     * True for two seconds after the first back press.
     */
    private Boolean canExit=false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the release of back is consumed here; the press goes on to super, where onKeyDown
        // can offer it to the current page.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
           // 继续监听返回键点击
            if(canExit){
                finish();
                return true;
            }
            canExit=true;
           toast(getResources().getString(R.string.agina_back));
            // Resets after 2000 ms, so a second release within that time finishes the activity.
            getHandler().postDelayed(() -> canExit = false,2000);
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean isSwipeEnable() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        // Gives the push SDK consent before initializing it.
        JCollectionAuth.setAuth(getContext(), true);
        JPushInterface.init(getContext());
        initEventBus();
        // Loading stays shown until getTabs calls showComplete or shows an error.
        showLoading();
        EasyHttp.post(this)
                .api(new AppConfigApi())
                .request(new OnHttpListener<HttpData2<AppConfig>>() {
                    @Override
                    public void onSucceed(HttpData2<AppConfig> result) {
                        MyLogger.log(new Gson().toJson(result));
                        appConfig=result.getData();
                        AppConfigUtils.Companion.getInstance(HomeActivity.this).saveConfig(appConfig);
                        // _initView runs after success and after failure, so tabs load even
                        // without a config.
                        _initView();
                    }
                    @Override
                    public void onFail(Exception e) {
                        SPUtils.putBoolean(HomeActivity.this,"app_config","ipxj",false);
                        _initView();
                    }
                    @Override
                    public void onEnd(Call call) {

                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        // Detaches the adapter before the activity is torn down.
        if (mViewPager != null) {
            mViewPager.setAdapter(null);
        }
        destroyEventBus();
        super.onDestroy();
    }



    @Subscribe
    public void onEventMainThread(EventMassege event) {
        // Code 104 carries a page index as text; Integer.parseInt throws on non-numeric text.
        if (event.getCode() == 104) {
            mViewPager.setCurrentItem(Integer.parseInt(event.getMassege()), false);
        }else if(event.getCode() == 119){
            getAppLangFonts();
        }
    }

    /**
     * Offers key presses to the current page. Returns false with no pages, with a position out of
     * range or with a page not yet built; returns true if the page handles the key, otherwise
     * defers to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(fragments==null||mViewPager==null|| fragments.isEmpty()){
            return false;
        }
        int pos = mViewPager.getCurrentItem();
        if(pos<0||pos>=fragments.size()){
            return false;
        }

        if(fragments.get(pos) ==null){


            return false;
        }
        if(fragments.get(pos).onKeyDown(keyCode, event)){

            return  true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        JPushInterface.onResume(getApplicationContext());
    }

    /**
     * Reads a JSON "intent" extra. With open_type "1", "url" is split at "?" into a class name and
     * query, e.g. "com.x.A?id=5&t=2" opens com.x.A with extras id="5" and t="2"; pairs without "="
     * or with an empty value are skipped.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent!=null){
            String intentJson=  intent.getStringExtra("intent");
            if(intentJson!=null&&!TextUtils.isEmpty(intentJson)){
                JSONObject obj = null;
                try {
                    obj = new JSONObject(intentJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Unparsable JSON leaves obj null, so nothing is opened but initUriSchemeData
                // still runs.
                if(obj!=null&&obj.optString("open_type").equals("1")){
                    String link=obj.optString("url");
                    String classStr="";
                    String arg="";
                    if(link.indexOf("?")!=-1){
                        classStr=link.substring(0,link.indexOf("?"));
                        arg=link.substring(link.indexOf("?")+1,link.length());
                    }else{
                        classStr=link;
                    }
                    Class classObj=null;
                    try {
                        classObj=Class.forName(classStr);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    if(classObj!=null){
                        Intent openIntent=new Intent(getContext(),classObj);
                        if(!TextUtils.isEmpty(arg)){
                            // One pair: key and value are cut from link around its first "=", e.g.
                            // "com.x.A?id=5" gives key "id" and value "5".
                            if(arg.indexOf("&")==-1&&arg.indexOf("=")!=-1){
                                String key=link.substring(link.indexOf("?")+1,link.indexOf("="));
                                String value=link.substring(link.indexOf("=")+1,link.length());
                                if(!TextUtils.isEmpty(value)){
                                    openIntent.putExtra(key,value);
                                }
                            }else{
                                String[] argArray=arg.split("&");
                                for(int z=0;z<argArray.length;z++){
                                    if(argArray[z].indexOf("=")==-1){
                                        continue;
                                    }
                                    String key=argArray[z].substring(0,argArray[z].indexOf("="));
                                    String value=argArray[z].substring(argArray[z].indexOf("=")+1,argArray[z].length());
                                    if(!TextUtils.isEmpty(value)){
                                        openIntent.putExtra(key,value);
                                    }
                                }
                            }
                        }
                        startActivity(openIntent);
                    }
                }
            }
            // Runs for every non-null intent, whether or not the JSON opened a screen.
            initUriSchemeData(intent);
        }
    }


}
