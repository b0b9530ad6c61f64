/*
 * Fetches the sell-car filter conditions from v1/SellCar/filters_v1 on ReleaseServer.URL, without
 * setting any parameters or headers.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 卖车筛选条件
 */

class SellCarFiltersApi2 : IRequestApi, IRequestHost {
    override fun getApi() = "v1/SellCar/filters_v1"

    override fun getHost(): String {
        return ReleaseServer.URL
    }
}
