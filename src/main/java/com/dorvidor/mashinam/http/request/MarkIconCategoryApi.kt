/*
 * Fetches the first-level brand icon categories from v1/jkQuestion/icon_category on
 * ReleaseServer.URL, with no request parameters.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 品牌图标一级分类
 */
class MarkIconCategoryApi : IRequestApi, IRequestHost {
    override fun getApi() = "v1/jkQuestion/icon_category"

    override fun getHost(): String {
        return  ReleaseServer.URL
    }
}
