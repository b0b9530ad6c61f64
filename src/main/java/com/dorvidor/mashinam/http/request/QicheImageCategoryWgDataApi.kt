/*
 * Loads the picture data for the exterior detail page from v1/Car/get_pics on ReleaseServer.URL.
 * The required picListId is sent as pic_list_id.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 外观详情页获取图片数据接口
 */
class QicheImageCategoryWgDataApi(@HttpRename("pic_list_id")
                                  var picListId: Int ) : IRequestApi, IRequestHost {
    override fun getApi()="v1/Car/get_pics"

    override fun getHost() = ReleaseServer.URL
}
