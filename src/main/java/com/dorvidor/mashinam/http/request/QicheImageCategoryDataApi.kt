/*
 * Fetches list content from v1/Car/get_category_data. seriesId goes out renamed as series_id and
 * type keeps its own name; both are required and non-null.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 列表内容的获取接口
 */
class QicheImageCategoryDataApi (@HttpRename("series_id")
                                 var seriesId: String , var type:String):IRequestApi,IRequestHost{
    override fun getApi()="v1/Car/get_category_data"

    override fun getHost() = ReleaseServer.URL
}
