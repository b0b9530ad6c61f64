/*
 * Requests second-level interior data from v1/Car/get_vr_images on ReleaseServer.URL. The required
 * colorId is sent under the key color_id.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 车内属性数据二级分类接口
 */
class QicheImageCategoryNsDataApi(@HttpRename("color_id")
                                  var colorId: Int ) : IRequestApi, IRequestHost {
    override fun getApi()="v1/Car/get_vr_images"

    override fun getHost() = ReleaseServer.URL
}
