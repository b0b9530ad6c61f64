package com.dorvidor.mashinam.http.request

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 用于读取Json 文件的接口
 */

class JsonConfigApi : IRequestApi, IRequestHost {
    override fun getApi() = "conf/mashinam/mashinam_app_config.json"

    /**
     * Fixed host outside ReleaseServer, so changing the server URLs does not move this request.
     */
    override fun getHost(): String {
        return "https://config.example/"
    }
}
