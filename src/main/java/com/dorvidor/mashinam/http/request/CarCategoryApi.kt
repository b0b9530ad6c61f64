/*
 * Fetches the car tab categories from v1/setting/car_tab on ReleaseServer.URL, without setting any
 * parameters or headers of its own.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 新能源、汽车 分类
 */

class CarCategoryApi : IRequestApi, IRequestHost {
    override fun getApi() = "v1/setting/car_tab"


    override fun getHost(): String {
        return ReleaseServer.URL
    }

}
