/*
 * Shows a web page inside the app by downloading its HTML with Jsoup on a background task and then
 * rendering that HTML in the BrowserView. initData turns a relative address into a full one under
 * ReleaseServer.URL, normalizes it, shows the loading hint and starts MyTask. When the download
 * succeeds, initWebView sets zoom, background and a page-finished hook before the HTML is loaded.
 * That hook injects script that applies the app font, line height and night-mode text color, and
 * restyles images. A failed download shows an error hint whose retry starts a new task.
 */
package com.dorvidor.mashinam.ui.activity;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.action.StatusAction;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.dorvidor.mashinam.helper.SharedPreferencesUtils;
import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.dorvidor.mashinam.widget.BrowserView;
import com.dorvidor.mashinam.widget.HintLayout;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class WebViewActivity extends MyActivity implements StatusAction {
    private String fontPath = "file:///android_asset/font/UKIJEkran.ttf";
    /**
     * Text size level that initWebView maps to a zoom percentage; 1 to 4 are recognised and
     * anything else falls back to the level-2 zoom.
     */
    private int fontSize = 2;
    private BrowserView mWebContent;
    private HintLayout mHintLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        mHintLayout = findViewById(R.id.hl_web_view_hint);

        mWebContent = findViewById(R.id.bv_web_view_browser);
    }

    @Override
    public void initData() {
        String name = getString("name");
        String webUrl = getString("url");

        mWebContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //打开js功能
        mWebContent.getSettings().setJavaScriptEnabled(true);

        // The hint stays in its loading state until the page finishes or the download fails.
        showLoading();
        // An address with no "http" anywhere is treated as relative, so "news/1.html" becomes
        // ReleaseServer.URL + "news/1.html".
        if (webUrl.indexOf("http")<0){
            webUrl = ReleaseServer.URL + webUrl;
        }
        webUrl = GlobalConstants.Companion.normalizeUrl(webUrl);
        // The download runs off the main thread, so the title below is set without waiting for it.
        new MyTask(webUrl).execute();
        if (!TextUtils.isEmpty(name)) setTitle(name);
    }

    public class MyTask extends AsyncTask<Void, Void, Document> {
        private String webUrl;

        public MyTask(String url) {
            webUrl = url;
        }

        @Override
        public Document doInBackground(Void... params) {
            try {
                // On IOException the error hint is shown on the UI thread, and its retry click
                // starts a fresh task for the same address.
                return Jsoup.connect(webUrl).get();
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    showError(view -> {
                        new MyTask(webUrl).execute();
                    });
                });
            }
            // Returning null makes onPostExecute do nothing, which leaves the error hint showing.
            return null;
        }

        @Override
        public void onPostExecute(Document document) {
            if (document != null) {
                // Settings and the WebViewClient must be in place before loading, or the
                // onPageFinished styling would not run for this page.
                initWebView();
                mWebContent.loadDataWithBaseURL(
                        "file:///android_asset/",
                        document.html(),
                        "text/html", "utf-8", null);
                runOnUiThread(() -> {
                    showComplete();
                });
            }
        }
    }

    private void initWebView() {
        //根据字体大小设置缩放系数
        final int fontSize;
        // Example: with the field at 2, the zoom is 270, so text is drawn at 270% of its normal
        // size.
        switch (this.fontSize) {
            case 1:
                fontSize =250;
                break;
            case 2:
                fontSize =270;
                break;
            case 3:
                fontSize =290;
                break;
            case 4:
                fontSize =310;
                break;
            default:
                fontSize =270;
                break;
        }
        WebSettings settings = mWebContent.getSettings();
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setTextZoom(fontSize);
        //背景颜色透明
        mWebContent.setBackgroundColor(Color.TRANSPARENT);
        // Returning true consumes every long press, so no selection or context menu appears.
        mWebContent.setOnLongClickListener(v -> true);
        mWebContent.setLongClickable(false);
        final String finalStrColor;
        // Night mode stored as "1" gives white text for a dark background, and any other value
        // gives black.
        if (SharedPreferencesUtils.getNightMode(getContext()).equals("1")) {
             finalStrColor = "#FFFFFF";
        }else {
             finalStrColor = "#000000";
        }
        mWebContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Adds a style tag to the head and makes each image fill the width with auto
                // height and rounded corners; tapping an image passes its src to
                // window.jsCallJavaObj.showBigImg.
                view.loadUrl("javascript:" + "!function(){" +
                        "s=document.createElement('style');" +
                        "s.innerHTML=\"" +
                        "body{padding:20px;}" +
                        "@font-face{font-family:myhyqh;src:url('"+fontPath+"') " +
                        " format('truetype');}" +
                        "*{font-family:myhyqh !important;line-height:200% !important;color: "+finalStrColor+" !important;}" +
                        "\";" +
                        "document.getElementsByTagName('head')[0].appendChild(s);" +
                        "var imglist = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<imglist.length;i++){" +
                        "var img = imglist[i];   " +
                        "img.style.width = '100%'; " +
                        "img.style.height = 'auto'; " +
                        "img.style.borderRadius = '30px'; " +
                        " img.onclick=function(){" +
                        "window.jsCallJavaObj.showBigImg(this.src);" +
                        "}" +
                        "}" +
                        "}()");

                final String content = url.replaceAll("", "<br/>");

                // The hint is left alone when the activity is already going away.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                super.onPageFinished(view, url);
                showComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
}
