/*
 * Abstract base activity: after MyActivity's setup it sets the status bar to light text, and
 * subclasses supply the content.
 */
package com.dorvidor.mashinam.ui.activity

import android.os.Bundle
import com.dorvidor.mashinam.common.MyActivity
import com.gyf.immersionbar.ImmersionBar

/**
 *    desc   : 信息页面
 */
abstract class UserUpdateActivityKy : MyActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this,false).statusBarDarkFont(false).init()
    }


}
