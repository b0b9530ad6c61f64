/*
 * Shows a web page in a BrowserView: initView finds the view and wires the title back button, then
 * initData loads the URL passed in the "url" extra.
 */
package com.dorvidor.mashinam.ui.activity;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.common.MyActivity;
import com.dorvidor.mashinam.widget.BrowserView;

public class QiChe3DActivity extends MyActivity {
    private BrowserView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qiche_3d;
    }

    @Override
    public void initView() {
        init();
    }

    private void init() {
        mWebView = findViewById(R.id.webView_car);
        setOnClickListener(R.id.iv_title_back);
    }

    @Override
    public void initData() {
        String url = getString("url");
        mWebView.loadUrl(url);
    }
}
