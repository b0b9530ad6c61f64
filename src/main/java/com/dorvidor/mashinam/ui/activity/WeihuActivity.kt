/*
 * Shows a maintenance screen with buttons for customer service, a web view, a retry countdown and
 * a language picker. initView styles the system bars and builds the language sheet. It hides the
 * service button when no user info is stored and the web button when GAME_URL is null or empty.
 * Retry posts a sticky "onConfigRetry" string on EventBus, and a "weihuStateFalse" string received
 * on the main thread closes the screen. A language choice updates LangManager, the layout
 * direction and the locale, then reloads the labels, while attachBaseContext applies the stored
 * language when the activity is created.
 */
package com.dorvidor.mashinam.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.constants.GlobalConstants
import com.dorvidor.mashinam.databinding.ActivityWeihuBinding
import com.dorvidor.mashinam.databinding.WeihuLangDialogBinding
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.dorvidor.mashinam.http.response.LoginBean
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeihuActivity : AppCompatActivity() {

    private var dialog: BottomSheetDialog?=null
    /**
     * Preferences are read only on the first access of isNight, and that value is kept for the
     * activity's life.
     */
    private val nightModeLazy = lazy {
        SharedPreferencesUtils.getNightMode(this) == "1"
    }
    val isNight : Boolean by
    nightModeLazy

    private lateinit var binding: ActivityWeihuBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeihuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        EventBus.getDefault().register(this)
    }

    fun updateTexts() {

        // Called after a language choice, so these five labels are reloaded from the new locale's
        // resources without recreating the activity.
        binding.subtitleText.text = getString(R.string.maintenance_subtitle);
        binding.titleText.text = getString(R.string.maintenance_title);
        binding.secondaryButton.text = getString(R.string.maintenance_button_secondary);
        binding.primaryButton.text = getString(R.string.maintenance_button_primary);
        binding.tertiaryButton.text = getString(R.string.maintenance_button_tertiary);
    }

    fun initView() {
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(true)
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarDarkIcon(!isNight)
            // This later call takes the night flag into account, so dark status text and
            // navigation icons are requested only when night mode is off.
            statusBarDarkFont(!isNight)
            init()
        }

        // The sheet is built here and built again each time the language button is pressed.
        initDialog()
        binding.floatingButton.setOnClickListener {
            onLanguageClick(it)
        }

        binding.primaryButton.setOnClickListener {
            onServiceClick(it)
        }

        binding.tertiaryButton.setOnClickListener {
            onRetryClick(it)
        }

        binding.secondaryButton.setOnClickListener {
            onWebViewClick(it)
        }

        // A missing stored user hides the service button.
        loginBean = SharedPreferencesUtils.getUserInfo(this)
        if (loginBean == null) {
            binding.primaryButton.visibility = View.GONE
        }

        if (GlobalConstants.GAME_URL.isNullOrEmpty()) {
            binding.secondaryButton.visibility = View.GONE
        }

    }

    private var countDownTimer: CountDownTimer? = null
    private var loginBean: LoginBean? = null

    private fun onServiceClick(view: View) {
        startActivity(Intent(this@WeihuActivity, KeFuActivity::class.java))
    }

    private fun onRetryClick(view: View) {
        requestCountdown()
    }

    private fun onWebViewClick(view: View) {
        startActivity(Intent(this@WeihuActivity, WebViewActivity2::class.java))
    }

    override fun onBackPressed() {
        // The caller receives result code -101 when the user leaves with back.
        setResult(-101)
        finish()
    }

    //重试倒计时：发送重试事件，60秒内禁用重试按钮
    fun requestCountdown() {
        // While a countdown runs, further presses do nothing, so at most one retry event is posted
        // per 60 seconds.
        if (countDownTimer != null) {
            return;
        }

        binding.tertiaryButton.isEnabled = false
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds come from integer division, e.g. 45300 ms left gives "(45s)" after
                // the label.
                binding.tertiaryButton.text = getString(R.string.maintenance_button_tertiary) + " (" + millisUntilFinished / 1000 + "s)"
            }

            override fun onFinish() {
                // Clearing the field lets the next requestCountdown pass the guard above.
                countDownTimer = null
                binding.tertiaryButton.isEnabled = true
                binding.tertiaryButton. text = getString(R.string.maintenance_button_tertiary)
            }
        }
        // Posting it sticky means a subscriber that registers later still receives the latest
        // retry request.
        EventBus.getDefault().postSticky("onConfigRetry")
        countDownTimer?.start()
    }
    override fun attachBaseContext(newBase: Context?) {
        // Only "ug" selects Uyghur, and every other value falls back to Simplified Chinese.
        val wrappedContext = NsContextWrapper.wrap(
            newBase,
            if (LangManager.getInstance().lang == "ug") Locale("ug") else Locale.SIMPLIFIED_CHINESE
        )
        super.attachBaseContext(wrappedContext)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMessage(msg: String) {
        // The match ignores case, and any other String, including this activity's own
        // "onConfigRetry", is ignored.
        if (msg.equals("weihuStateFalse", ignoreCase = true)) {
            finish()
        }
    }

    override fun onDestroy() {
        dialog?.dismiss()
        // Cancelling stops further ticks from writing to the button after the screen is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }

    fun initDialog() {
        // Each call replaces the reference, so dismissing acts on the sheet built most recently.
        dialog = BottomSheetDialog(this, R.style.PhotoShareDialogStyle)
        val dialogView = WeihuLangDialogBinding.inflate(layoutInflater, null, false)
        dialog!!.setContentView(dialogView.root)
        // The sheet container is made transparent so only the inflated layout's own background
        // shows.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(
                Color.TRANSPARENT)

        dialog?.setOnShowListener {
        }
        dialog?.setOnDismissListener {
        }

        dialogView.firstButton.setOnClickListener {
            onCloseDialogClick(it)
        }

        dialogView.secondButton.setOnClickListener {
            onUyghurClick(it)
        }

        dialogView.thirdButton.setOnClickListener {
            onChineseClick(it)
        }
    }

    private fun onLanguageClick(view: View) {
        initDialog()
        dialog?.show()
    }

    private fun onCloseDialogClick(view: View) {
        dialog?.dismiss()
    }

    private fun onUyghurClick(view: View) {
        LangManager.getInstance().lang = "ug"
        dialog?.dismiss()
        // The direction is read after the new lang is set, so it follows the choice just made.
        binding.root.layoutDirection = LangManager.getInstance().getLayoutDirection()
        NsContextWrapper.setLanguage(this, Locale("ug"))
        updateTexts()
    }

    private fun onChineseClick(view: View) {
        LangManager.getInstance().lang = "zh"
        dialog?.dismiss()
        binding.root.layoutDirection = LangManager.getInstance().getLayoutDirection()
        NsContextWrapper.setLanguage(this, Locale.SIMPLIFIED_CHINESE)
        updateTexts()
    }
}
