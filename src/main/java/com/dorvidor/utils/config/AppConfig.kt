/*
 * Holds app settings parsed from JSON by Gson, and isEnabledFor answers from those settings or
 * from a flag stored through SPUtils.
 */
package com.dorvidor.utils.config

import android.content.Context
import com.dorvidor.utils.SPUtils
import com.google.gson.annotations.SerializedName

class AppConfig {
    @SerializedName("is_waiting_ver")
    var isWaitingVer: Boolean = false
        private set

    /**
     * The getter never returns null. If Gson stores null here, each read returns a new default
     * Shows.
     */
    var shows: Shows? = Shows()
        get() = if (field == null) Shows() else field

    fun isEnabledFor(ctx: Context?): Boolean {
        return if ("vivo".equals("huawei", ignoreCase = true)) {

            val isIpxj: Boolean? = ctx?.let {
                SPUtils.getBoolean(it, "app_config", "ipxj", false)
            }

            if (isIpxj == true) {
                !this.isWaitingVer
            } else {
                false // 表示未加载成功或为false
            }
        } else {
            // 默认显示问答
            shows?.wenda ?: true
        }
    }

    companion object
}
