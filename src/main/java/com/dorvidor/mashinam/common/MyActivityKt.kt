package com.dorvidor.mashinam.common

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import com.hjq.base.BaseActivity
import java.util.Locale

/**
 * The app's activity base under MyActivity: language switching and restarts.
 */
abstract class MyActivityKt : BaseActivity() {

    /** Screens that set themselves up in onCreate need no initView of their own. */
    override fun initView() {
    }

    /** The title bar gets the status bar height as extra top padding. */
    open fun contentViewFitSystemWindows(): Boolean = true

    /** Applies a language ("zh" or "ug") to the app's resources. */
    fun setLanguage(lang: String) {
        val locale = if (lang == "ug") Locale("ug") else Locale.SIMPLIFIED_CHINESE
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        applicationContext.resources.updateConfiguration(config, applicationContext.resources.displayMetrics)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** Starts the given screen as a new task, so it lays itself out again, and closes this one. */
    fun reStartActivity(clazz: Class<out Activity>) {
        val intent = Intent(this, clazz)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}
