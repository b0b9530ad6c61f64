/*
 * Requests the app's version code from v1/app/getVersionCode on ReleaseServer.URL. The four fields
 * marked with HttpHeader are sent as request headers, not as parameters, and each starts with a
 * fixed default value.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpHeader
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 更新APP API 接口
 */
class AppConfigApi : IRequestApi, IRequestHost {
    @HttpHeader
    var project: String = "1"

    @HttpHeader
    var channel: String = "vivo"

    @HttpHeader
    var app_id: String = "8"

    @HttpHeader
    var version: String = "17004"

    override fun getApi() = "v1/app/getVersionCode"

    override fun getHost(): String {
        return ReleaseServer.URL
    }
}
