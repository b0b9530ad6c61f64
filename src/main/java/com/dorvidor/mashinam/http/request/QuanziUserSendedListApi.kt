/*
 * Lists either the user's own moments or the collected ones. page and pagetype are kept out of the
 * parameters and only shape the path.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi

/**
 *      desc   : 我的动态 我的收藏
 */
class QuanziUserSendedListApi(
    @HttpIgnore var page: Int,
    var user_id: Int,
    @HttpIgnore var pagetype: String
) : ReleaseServer(), IRequestApi {

    /**
     * Only the exact string user selects myList. Any other value takes the other path: for
     * example, page 2 with pagetype collect gives v1/moment/collection_list?page=2.
     */
    override fun getApi() = if (pagetype == "user") "v1/moment/myList?page=$page"

    else "v1/moment/collection_list?page=$page"


    override fun getHost() = ReleaseServer.URL


}
