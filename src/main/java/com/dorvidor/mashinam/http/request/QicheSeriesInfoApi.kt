/*
 * Requests a car series' basic information from v1/Series/header_info on ReleaseServer.URL. The
 * required seriesId is sent as series_id.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 请求车系基本信息
 */
class QicheSeriesInfoApi( @HttpRename("series_id")
                          var seriesId: String) : IRequestApi, IRequestHost {
    override fun getApi()="v1/Series/header_info"

    override fun getHost() = ReleaseServer.URL
}
