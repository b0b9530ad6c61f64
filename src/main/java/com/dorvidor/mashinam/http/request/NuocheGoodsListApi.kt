/*
 * Fetches the goods list from v1/MoveCar/goods_list on ReleaseServer.URL, and the request sends no
 * parameters.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

class NuocheGoodsListApi : IRequestApi, IRequestHost {
    override fun getApi() = "v1/MoveCar/goods_list"

    override fun getHost() = ReleaseServer.URL
}
