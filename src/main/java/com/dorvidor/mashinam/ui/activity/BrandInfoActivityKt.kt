package com.dorvidor.mashinam.ui.activity

import android.widget.LinearLayout
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.helper.TypeFaceHelper
import com.dorvidor.mashinam.http.response.HomeAllBean

/**
 * The brand introduction screen's base: the loaded brand and the view its HTML introduction is
 * laid out in.
 */
abstract class BrandInfoActivityKt : MyActivity() {

    /** 品牌详情 */
    @JvmField
    protected var homeData: HomeAllBean? = null

    /** The introduction goes in here. */
    @JvmField
    protected var contentLny: LinearLayout? = null

    /** Lays the introduction out again: text runs at 16sp, each picture full width. */
    fun htmlParse(content: String) {
        contentLny?.showHtmlContent(content, 16f, TypeFaceHelper.getBasmaTypeface(this))
    }
}
