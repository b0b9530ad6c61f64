/*
 * Adds or cancels a collection entry. The bean is only used to choose the path, while typeId and
 * type go out as the request parameters type_id and type.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.response.CollectBeanBase
import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

/**
 * 收藏接口
 */
class GeneralCollectionApiKt(beanBase: CollectBeanBase?) : IRequestApi, IRequestHost {
    @HttpIgnore
    private var beanBase: CollectBeanBase? = beanBase

    @HttpRename("type_id")
    var typeId: Long? = 0L

    var type: String = "icon"

    /**
     * Cancel is chosen only when a bean is given and its inCollection is exactly false. A null
     * bean or a null flag both lead to collectionAdd.
     */
    override fun getApi() =
        if (beanBase != null && beanBase?.inCollection == false)
        //取消收藏
            "v1/collection/collectionCancel"
        else "v1/collection/collectionAdd"

    override fun getHost() = ReleaseServer.URL

}
