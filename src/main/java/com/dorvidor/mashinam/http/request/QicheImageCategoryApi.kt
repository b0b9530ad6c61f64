/*
 * Fetches the car series categories from v1/Car/get_category on ReleaseServer.URL, with no request
 * parameters.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 车系分类数据接口
 */
class QicheImageCategoryApi : IRequestApi, IRequestHost {
    override fun getApi() = "v1/Car/get_category"

    override fun getHost() = ReleaseServer.URL
}
