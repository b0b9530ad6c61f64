/*
 * Full-screen activity that opens GlobalConstants.GAME_URL in a Tencent WebView. onCreate inflates
 * the binding, sets a transparent status bar, registers with EventBus, applies the web settings
 * and then loads the page, and onDestroy unregisters. Any link tapped on the page loads in the
 * same view. The back key steps through web history before it closes the activity. A posted
 * "weihuStateFalse" message also closes it.
 */
package com.dorvidor.mashinam.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.dorvidor.mashinam.constants.GlobalConstants
import com.dorvidor.mashinam.databinding.ActivityWebView2Binding
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * web
 */
class WebViewActivity2 : AppCompatActivity() {

    /**
     * Set in onCreate before any settings, events or key handling touch it, and reading it earlier
     * throws.
     */
    private lateinit var binding: ActivityWebView2Binding

    /**
     * EventBus calls this on the main thread for every posted String. Only "weihuStateFalse",
     * matched ignoring case, finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMessage(msg: String) {
        if (msg.equals("weihuStateFalse",true)){
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initSettings() {
        val set = binding.webView.settings
        set.javaScriptEnabled = true
        set.loadsImagesAutomatically = true //支持自动加载图片
        set.pluginsEnabled = true
        set.useWideViewPort = true //将图片调整到适合webview的大小
        set.loadWithOverviewMode = true // 缩放至屏幕的大小
        set.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
        set.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
        set.displayZoomControls = false //隐藏原生的缩放控件
        //其他细节操作
        set.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //优先使用缓存
        set.allowFileAccess = true //设置可以访问文件
        set.defaultTextEncodingName = "utf-8" // 设置编码格式
        set.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        set.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //支持内容重新布局
        set.setSupportMultipleWindows(true)
        // 缓存
        set.setAppCacheEnabled(true)
        set.domStorageEnabled = true

        set.setGeolocationEnabled(true)
        // Long.MAX_VALUE sets no practical limit on the app cache size.
        set.setAppCacheMaxSize(Long.MAX_VALUE)

        set.pluginState = WebSettings.PluginState.ON_DEMAND
        // Every link the page opens is loaded in this same view, and returning true tells the
        // WebView that the link has been handled.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url)
                return true
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this,false).fitsSystemWindows(true).transparentStatusBar().init()
        // Must stay paired with the unregister call in onDestroy, because EventBus keeps a
        // reference to each registered subscriber.
        EventBus.getDefault().register(this)
        // The settings are applied before the first loadUrl, so JavaScript, caching and zoom
        // already hold for the first page.
        initSettings()
        binding.webView.loadUrl(GlobalConstants.GAME_URL)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the page has history, back goes to the previous page. Otherwise the default
        // handling runs, which normally finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
