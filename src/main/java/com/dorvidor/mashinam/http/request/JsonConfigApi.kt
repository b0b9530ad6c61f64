package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 用于读取Json 文件的接口
 */

class JsonConfigApi : IRequestApi, IRequestHost {
    override fun getApi() = "conf/mashinam/mashinam_app_config.json"

    /**
     * A host of its own (the setting "mashinam.config"), so changing the server URLs does not move this request.
     */
    override fun getHost(): String {
        return ReleaseServer.CONFIG_URL
    }
}
