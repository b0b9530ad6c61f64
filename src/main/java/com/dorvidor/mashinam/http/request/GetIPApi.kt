/*
 * Calls common/Common/getIpIsXj on ReleaseServer.SINZAR_URL, a different host from the other
 * requests here. It sends the same four fixed header values as AppConfigApi.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpHeader
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

class GetIPApi : IRequestApi, IRequestHost {

    @HttpHeader
    var project: String = "1"

    @HttpHeader
    var channel: String = "vivo"

    @HttpHeader
    var app_id: String = "8"

    @HttpHeader
    var version: String = "17004"

    override fun getApi() = "common/Common/getIpIsXj"

    override fun getHost(): String {
        return ReleaseServer.SINZAR_URL
    }
}
