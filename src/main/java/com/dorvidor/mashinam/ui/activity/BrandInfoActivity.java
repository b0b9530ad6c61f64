/*
 * Shows one brand's detail screen and shares it to WeChat. initData reads the "id" extra and posts
 * PinPaiInfoApi; a non-null result is stored in homeData and drawn into the avatar, name and HTML
 * content. The share icon opens SharePopup, and the chosen option is kept in shareCheck. Option 1
 * downloads the cover image and sends a mini-program card; any other option first asks FenXiangApi
 * for an image URL, then saves that image to a file and sends it to the timeline share screen.
 * WeChat results arrive on the EventBus.
 */
package com.dorvidor.mashinam.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.aop.SingleClick;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.ImageLoadUtils;
import com.dorvidor.mashinam.helper.ImageUtils;
import com.dorvidor.mashinam.helper.Utils;
import com.dorvidor.mashinam.helper.weixinheleper.Constant;
import com.dorvidor.mashinam.helper.weixinheleper.WeiXin;
import com.dorvidor.mashinam.http.glide.GlideApp;
import com.dorvidor.mashinam.http.model.HttpData;
import com.dorvidor.mashinam.http.request.FenXiangApi;
import com.dorvidor.mashinam.http.request.PinPaiInfoApi;
import com.dorvidor.mashinam.http.response.HomeAllBean;
import com.dorvidor.mashinam.ui.popup.SharePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;

public class BrandInfoActivity extends BrandInfoActivityKt {
    private ImageView mIvAvatar;
    private TextView mTvName;
    /**
     * Brand id from the launching intent; it is put into the detail request, the share request and
     * the mini-program path.
     */
    private String thisID = "";
    private IWXAPI wxAPI;
    /**
     * Share option from the popup; MyAsyncTask reads it only when a download finishes, so the
     * value set last decides between card and timeline.
     */
    private int shareCheck=1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_info;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        initEventBus();
        // The app must be registered on this IWXAPI before shareWxMini calls sendReq on it.
        wxAPI = WXAPIFactory.createWXAPI(this, null);
        wxAPI.registerApp(Constant.wechatAppId);
        init();
    }


    @Override
    public void initData() {
        // A missing extra leaves thisID null, and that null goes into both requests.
        thisID = getIntent().getStringExtra("id");
        getHomeData();
    }

    private void getHomeData() {

        EasyHttp.post(this)
                .api(new PinPaiInfoApi().setId(thisID))
                .request(new OnHttpListener<HttpData<HomeAllBean>>() {
                    @Override
                    public void onSucceed(HttpData<HomeAllBean> result) {
                        // A success with no data changes nothing on screen, and homeData keeps its
                        // earlier value.
                        if (result.getData()!=null){
                            homeData=result.getData();
                            setHomeData();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        toast(getResources().getString(R.string.network_error));
                    }
                });
    }

    private void init() {
        contentLny = findViewById(R.id.contentLny);
        mIvAvatar = findViewById(R.id.iv_avatar);
        mTvName = findViewById(R.id.tv_name);
        // Only the share icon gets this activity as its click listener, which is why onClick
        // handles a single id.
        setOnClickListener(R.id.rightIcon);
    }

    /**
     * Needs the views bound by init; HTML content is parsed only when it is non-empty, so an empty
     * content leaves that area as it was.
     */
    private void setHomeData() {

        GlideApp.with(getContext())
                .load(Utils.getUrl(homeData.getImage_url()))
                .into(mIvAvatar);

        mTvName.setText(homeData.getName());

        if (!TextUtils.isEmpty(homeData.getContent())){
            htmlParse(homeData.getContent());

        }

    }



    @SingleClick
    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.rightIcon:
                SharePopup customPopup = new SharePopup(getContext());
                new XPopup.Builder(getContext()).asCustom(customPopup)
                        .show();
                customPopup.setOnClickListener(new SharePopup.OnClickPopupListener() {
                    @Override
                    public void onClickListener(int check) {
                        shareCheck = check;
                        // Option 1 uses the cover already loaded with the brand, so it needs no
                        // extra request.
                        if (shareCheck == 1) {
                            // With no brand data yet, or an empty cover URL, the tap does nothing
                            // and shows no message.
                            if (homeData != null && !TextUtils.isEmpty(homeData.getCover_url()))
                                new MyAsyncTask().execute(new String[]{Utils.getUrl(homeData.getCover_url())});
                        } else {
                            getFenXiang();
                        }
                    }
                });
                break;

        }
    }

    //异步加载图片
    public class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Bitmap doInBackground(String... strings) {
            // Runs off the main thread; a null bitmap from a failed download reaches onPostExecute
            // and shows the failure toast.
            return ImageLoadUtils.getBitmapFromUrl(strings[0]);

        }


        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                if (shareCheck == 1) {
                    shareWxMini(bitmap);
                } else {
                    shareWechatTimeline(bitmap);
                }
            } else {
                toast(getResources().getString(R.string.mymarket_faildsf));
            }
        }
    }
    //生成唯一标示
    private String buildTransaction(final String type) {
        // The transaction is the type followed by the current millisecond count, or the count
        // alone for a null type.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //获得分享的url
    private void getFenXiang() {
        // The dialog is hidden on both success and failure; a null data field hides it and shares
        // nothing.
        showDialog();
        EasyHttp.post(this)
                .api(new FenXiangApi()
                        .setId(Integer.parseInt(thisID))
                        .setType("brand")
                )
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        hideDialog();
                        if (result.getData()!=null){
                            // The regex matches a backslash followed by a slash, so an escaped
                            // value like "a\/b\/c.jpg" becomes "a/b/c.jpg".
                            String url=result.getData().replaceAll("\\\\/", "/");
                            // Only a URL with no "http" anywhere in it is treated as relative and
                            // passed through Utils.getUrl.
                            if (url.indexOf("http")<0){
                                url=Utils.getUrl(url);
                            }

                            new MyAsyncTask().execute(new String[]{url});

                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        toast(getResources().getString(R.string.mymarket_faildsf));
                    }
                });
    }

    //分享到朋友圈
    private void shareWeChat(File file) {
        // The authority is the package name plus ".provider", so a FileProvider with that
        // authority must be declared for this file's path.
        Uri imageUri = FileProvider.getUriForFile(getContext(), getApplicationContext().getPackageName() + ".provider", file);
        Intent shareIntent = new Intent();
        // Names WeChat's timeline share activity outright, so the chooser is not offered other
        // apps.
        ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        shareIntent.setComponent(componentName);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra("description", "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, "发送到"));
    }

    //图片保存为文件后分享
    private void shareWechatTimeline(Bitmap bitmap) {

        try {
            // The saved file is handed straight to shareWeChat, which turns it into a content URI.
            File file = ImageUtils.saveBitmapToFile(getContext(), bitmap);
            shareWeChat(file);
        } catch (IOException e) {
            // On an IOException the error is printed, the failure toast is shown and nothing is shared.
            e.printStackTrace();
            toast(getResources().getString(R.string.mymarket_faildsf));
        }

    }

    //微信小程序分享
    private void shareWxMini(Bitmap bitmap) {

        //初始化一个WXMiniProgramObject，填充原始id和路径
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = GlobalConstants.HOST; // 兼容低版本的网页链接 固定的
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID";     // 小程序原始id 固定的
        // The brand id goes into the query, so the mini-program page opens on this brand; share=1
        // is added to every link.
        miniProgramObj.path = "carPages/markAbout/index?id="+thisID+"&share=1";            //小程序页面路径
        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象，填写标题、描述
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = homeData.getName();                    // 小程序消息title
        msg.description = homeData.getName();               // 小程序消息desc

        // When the size check passes, the compressed bitmap replaces the original before it is set
        // as the thumbnail.
        if (ImageUtils.isLargerThan(bitmap, 128)) {
            //超出大小时压缩
            bitmap = ImageUtils.compressBitmap(bitmap);
        }
        msg.setThumbImage(bitmap);                         //小程序消息封面图片，小于128k
        // 使用WXMediaMessage、WXMiniProgramObject的对象构造Req。
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every request gets "Mashinam" followed by the current millisecond count as its
        // transaction.
        req.transaction = buildTransaction("Mashinam");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  //分享到会话
        wxAPI.sendReq(req);
    }

    @Subscribe
    public void onEventMainThread(WeiXin mWeiXin) {
        // Only events of type 2 show a toast; a result code of ERR_OK shows success, and any other
        // code shows failure.
        switch (mWeiXin.getType()) {
            case 2:
                if (mWeiXin.getErrCode() == BaseResp.ErrCode.ERR_OK) {
                    toast(getResources().getString(R.string.mymarket_success));
                } else {
                    toast(getResources().getString(R.string.mymarket_faildsf));

                }
                break;
            default:
                break;
        }

    }
}
