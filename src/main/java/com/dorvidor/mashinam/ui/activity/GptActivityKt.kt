/*
 * Gives activities a base on SupportActivity that reads the night-mode preference lazily and uses
 * it in onCreate to colour the navigation-bar icons through ImmersionBar.
 */
package com.dorvidor.mashinam.ui.activity

import android.os.Bundle
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.gyf.immersionbar.ImmersionBar
import me.yokeyword.fragmentation.SupportActivity

open class GptActivityKt : SupportActivity() {

    @JvmField
    val nightModeLazy = lazy { SharedPreferencesUtils.isNightMode(this) }

    fun isNight(): Boolean {
        return nightModeLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the immersive status bar depending on night mode
        ImmersionBar.with(this, false).apply {
            // In day mode the icons are dark, and at night they are light. The lazy value is read
            // once per instance.
            navigationBarDarkIcon(!isNight())
            init()
        }
    }
}
