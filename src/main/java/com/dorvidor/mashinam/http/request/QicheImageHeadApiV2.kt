/*
 * Requests the header information from v1/Car/get_picture_head_v2 on ReleaseServer.URL, passing
 * the required seriesId under the parameter name series_id.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 头部信息接口
 */
class QicheImageHeadApiV2(@HttpRename("series_id") var seriesId: String): IRequestApi, IRequestHost {
    override fun getApi()="v1/Car/get_picture_head_v2"

    override fun getHost() = ReleaseServer.URL
}
