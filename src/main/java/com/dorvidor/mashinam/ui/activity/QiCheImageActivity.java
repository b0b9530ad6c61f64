/*
 * Shows the image tabs and header for one car series, and shares that series through WeChat. The
 * intent extras "id" and "carid" feed two requests: one fills the title and price from the series
 * info, and one builds a TabLayout plus ViewPager2 with one fragment per image category. Sharing
 * first needs a bitmap, which MyAsyncTask downloads off the main thread. shareCheck then chooses
 * either a mini-program card sent to a chat (shareWxMini) or an image file sent to the timeline
 * (shareWechatTimeline). seriesInfo, categories and shareCheck are shared by the request
 * callbacks, the share popup and the task.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.helper.ImageLoadUtils;
import com.dorvidor.mashinam.helper.ImageUtils;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.helper.weixinheleper.Constant;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.FenXiangApi;
import com.dorvidor.mashinam.http.request.QicheImageCategoryApi;
import com.dorvidor.mashinam.http.request.QicheSeriesInfoApi;
import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.dorvidor.mashinam.ui.fragment.QiCheImageFragment1;
import com.dorvidor.mashinam.ui.fragment.QiCheImageFragment2;
import com.dorvidor.mashinam.ui.fragment.QiCheImageFragment3;
import com.dorvidor.mashinam.ui.fragment.QiCheImageFragment4;
import com.dorvidor.mashinam.ui.popup.SharePopup;
import com.dorvidor.mashinam.widget.HintLayout;
import com.dorvidor.mashinam.widget.NumberTextView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class QiCheImageActivity extends QicheImageActivityKt implements StatusAction {
    private HintLayout mHintLayout;
    private TabLayout mTabLayout;
    private NumberTextView mTvPrice;
    private TextView mTvTitle;
    private TextView mTvWan;
    private ViewPager2 mViewPager;
    private SeriesInfo seriesInfo;
    private ArrayList<Category> categories;

    /**
     * Both values come from initData. thisID goes to Integer.parseInt in getFenXiang, which throws
     * NumberFormatException on an empty or non-numeric id. An empty carID changes which fragments
     * initTab creates.
     */
    private String thisID = "";
    private String carID = "";

    private IWXAPI wxAPI;

    /**
     * 1 means the bitmap is shared as a mini-program card; any other value shares it to the
     * timeline. The popup sets it before the download starts, and onPostExecute reads it when the
     * download ends.
     */
    private int shareCheck = 1;

    /**
     * Gives each share request a distinct id, for example "Mashinam" followed by the current
     * millisecond count; a null type yields the count alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Asks the server for a share image of this series (type "car"), then downloads it for the
     * timeline path. The dialog is hidden in both callbacks. A null data string hides the dialog
     * and shows no message.
     */
    private void getFenXiang() {
        showDialog();
        EasyHttp.post(this)
                .api(new FenXiangApi()
                        .setId(Integer.parseInt(thisID))
                        .setType("car")
                )
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        hideDialog();
                        if (result.getData() != null) {
                            // The regex matches a backslash followed by a slash, so an escaped
                            // path such as "a\/b.jpg" becomes "a/b.jpg".
                            String image = result.getData().replaceAll("\\\\/", "/");
                            // indexOf looks anywhere in the string, so only strings with no "http"
                            // at all are treated as relative and resolved through Utils.getUrl.
                            if (image.indexOf("http") < 0) {
                                image = Utils.getUrl(image);
                            }
                            MyAsyncTask task = new MyAsyncTask();
                            task.execute(image);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(getResources().getString(R.string.shareImgFail));
                    }
                });
    }

    /**
     * Inner class, so it can reach the activity's shareCheck and share methods. Only the first URL
     * argument is used.
     */
    public class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        public void onPreExecute() {
            // 任务开始前执行，可以在这里做一些初始化工作

            super.onPreExecute();
        }

        @Override
        public Bitmap doInBackground(String... strings) {
            return ImageLoadUtils.loadBitmap(strings[0]);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // 任务执行完成后执行，可以在这里更新UI等操作
            if (result != null) {
                // The value is read when the download finishes, so a later popup choice made
                // during the download wins.
                if (shareCheck == 1) {
                    shareWxMini(result);
                } else {
                    shareWechatTimeline(result);
                }
            } else {
                toast(getResources().getString(R.string.shareImgFail));
            }
        }
    }

    /**
     * Plain load at startup: no dialog and no share follow-up.
     */
    private void getInfoData() {
        getInfoData(false, null);
    }

    /**
     * With isShare true, shows a dialog and, after seriesInfo is stored, resumes the share with
     * the given bitmap. shareWxMini sees a non-null seriesInfo at that point, so it does not call
     * back here again. On failure, or when data is null, the share is dropped.
     */
    private void getInfoData(boolean isShare, Bitmap bitmap) {
        if (isShare)
            showDialog();
        EasyHttp.post(this)
                .api(new QicheSeriesInfoApi(thisID))
                .request(new OnHttpListener<HttpData<SeriesInfo>>() {
                    @Override
                    public void onSucceed(HttpData<SeriesInfo> result) {
                        if (isShare)
                            hideDialog();
                        if (result.getData() != null) {
                            seriesInfo = result.getData();
                            setInfoData();
                            if (isShare) {
                                if (bitmap != null) {
                                    shareWxMini(bitmap);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (isShare)
                            hideDialog();
                        // On failure only the fallback price text is set; the title keeps whatever
                        // it had.
                        mTvWan.setText(getResources().getString(R.string.price_wain));
                    }
                });
    }

    /**
     * Controls the page status started by showLoading in initData: data means content, null data
     * means the empty state, and failure shows an error whose retry repeats this request.
     */
    private void getTabData() {
        EasyHttp.post(this)
                .api(new QicheImageCategoryApi())
                .request(new OnHttpListener<HttpData<ArrayList<Category>>>() {
                    @Override
                    public void onSucceed(HttpData<ArrayList<Category>> result) {
                        if (result.getData() != null) {
                            showComplete();
                            categories = result.getData();
                            setTabData();
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showError(v -> {
                            getTabData();
                        });
                    }
                });
    }

    private void init() {
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
        mTvTitle = findViewById(R.id.tv_title);
        mTvPrice = findViewById(R.id.tv_price);
        mTvWan = findViewById(R.id.tv_wan);
        mHintLayout = findViewById(R.id.hl_status_hint);
    }

    /**
     * Adds one tab per category and one adapter page per category, so tab index and page position
     * always match. Each fragment gets the series id, the category key and carID as arguments.
     */
    private void initTab() {
        if (categories == null) {
            return;
        }
        for (int i = 0; i < categories.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(categories.get(i).getText()));
        }
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {

                Fragment fragment = null;

                // Without a carID, tab positions 0, 1 and 2 map to Fragment1, Fragment3 and
                // Fragment4, and later positions use Fragment2. With a carID, every tab uses
                // Fragment2.
                if (TextUtils.isEmpty(carID)) {
                    switch (position) {
                        case 0:
                            fragment = new QiCheImageFragment1();
                            break;
                        case 1:
                            fragment = new QiCheImageFragment3();
                            break;
                        case 2:
                            fragment = new QiCheImageFragment4();
                            break;
                        default:
                            fragment = new QiCheImageFragment2();
                            break;
                    }
                } else {
                    fragment = new QiCheImageFragment2();
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", thisID);
                // The position is always below categories.size(), because getItemCount returns
                // that size.
                bundle.putString("type", categories.get(position).getKey());
                bundle.putString("car_id", carID);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        };
        // Swiping is off, so pages change only through tab selection.
        mViewPager.setUserInputEnabled(false);
        mViewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        mViewPager.setOffscreenPageLimit(3);
        // TabLayout和ViewPager2对接
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //viewpager2配置监听
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // selectTab on a tab that is already selected goes to onTabReselected, which is
                // empty, so the two listeners do not call each other in a loop.
                mTabLayout.selectTab(mTabLayout.getTabAt(position));
            }
        });
    }

    /**
     * An empty name leaves the title unchanged. A missing or empty price writes the fallback text
     * into mTvWan and leaves mTvPrice unchanged.
     */
    private void setInfoData() {
        if (seriesInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(seriesInfo.getName())) {
            mTvTitle.setText(seriesInfo.getName());
        }
        if (seriesInfo.getPrice() != null) {
            if (!TextUtils.isEmpty(seriesInfo.getPrice().getValue())) {
                mTvPrice.setText(seriesInfo.getPrice().getValue());
            } else {
                mTvWan.setText(getResources().getString(R.string.price_wain));
            }
        } else {
            mTvWan.setText(getResources().getString(R.string.price_wain));
        }
    }

    /**
     * An empty list shows no tabs, even though getTabData has already switched to the content
     * state.
     */
    private void setTabData() {
        if (categories == null) {
            return;
        }
        if (categories.isEmpty()) {
            return;
        }
        initTab();
    }

    /**
     * The FileProvider authority is the package name plus ".provider", so a provider with that
     * exact authority must exist. The intent names the WeChat timeline share screen directly and
     * is still wrapped in a chooser.
     */
    private void shareWeChat(File file) {
        // 获取文件的Uri
        Uri contentUri = FileProvider.getUriForFile(getContext(), getApplicationContext().getPackageName() + ".provider", file);

        // 创建分享微信的Intent
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra("description", "");
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.setType("image/jpeg");

        // 启动分享Intent
        startActivity(Intent.createChooser(intent, "发送到"));
    }

    /**
     * If saving fails, the stack trace is printed and the user gets no message.
     */
    private void shareWechatTimeline(Bitmap bitmap) {
        try {
            File file = ImageUtils.saveBitmapToFile(getContext(), bitmap);


            shareWeChat(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs seriesInfo for the page path and title. If it is not loaded yet, it fetches the info
     * first, and getInfoData comes back here with the same bitmap. The path carries the series id,
     * type=series, share=1 and the current app language.
     */
    private void shareWxMini(Bitmap bitmap) {

        if (seriesInfo == null) {
            getInfoData(true, bitmap);
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgramObj.webpageUrl = ReleaseServer.URL;
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        //小程序原始id
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        //小程序页面路径
        miniProgramObj.path = "carPages/seriesImages/index?series_id=" + seriesInfo.getId() + "&type=series&share=1&lang=" + SharedPreferencesUtils.getLanguage(this);
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        //小程序消息title
        msg.title = seriesInfo.getName();
        //小程序消息desc
        msg.description = seriesInfo.getName();

        //小程序消息封面图片，小于128k
        if (ImageUtils.isLargerThan(bitmap, 128)) {
            bitmap = ImageUtils.compressBitmap(bitmap);
        }
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("Mashinam");
        req.message = msg;
        // WXSceneSession sends the card to a chat, not to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送给好友
        //调用api接口，发送数据到微信
        wxAPI.sendReq(req);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qiche_image;
    }

    /**
     * Share does nothing until seriesInfo has loaded. Type 1 downloads the cover image for the
     * card, and nothing happens if there is no cover URL. Other types fetch a server share image
     * for the timeline. Both paths end in MyAsyncTask.
     */
    @Override
    @OnClick({R.id.btn_back, R.id.btn_share})
    @SingleClick
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back)
            finish();
        else if (view.getId() == R.id.btn_share) {
            if (seriesInfo != null) {
                SharePopup popup = new SharePopup(getContext());
                new XPopup.Builder(getContext())
                        .asCustom(popup)
                        .show();
                popup.setOnClickListener((int shareType) -> {
                    shareCheck = shareType;
                    if (shareType == 1) {
                        if (!TextUtils.isEmpty(seriesInfo.getCoverUrl())) {
                            MyAsyncTask task = new MyAsyncTask();
                            task.execute(Utils.getUrl(seriesInfo.getCoverUrl()));
                        }
                    } else {
                        getFenXiang();
                    }
                });
            }
        }
    }

    @Override
    public void initData() {
        // getString comes from the base class and reads the named intent extra.
        thisID = getString("id");
        carID = getString("carid");
        showLoading();
        getTabData();
        getInfoData();
    }

    /**
     * Binds the click handlers and registers the WeChat API object used by shareWxMini, then looks
     * up the views.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        wxAPI = WXAPIFactory.createWXAPI(this, null);
        wxAPI.registerApp(Constant.wechatAppId);
        init();
    }

    /**
     * Used by StatusAction for showLoading, showEmpty, showError and showComplete. It is null
     * until init has run.
     */
    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
}
