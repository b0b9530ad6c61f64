package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

/**
 * Each id is optional and defaults to null; they go out as cat_id, first_id and last_id. A
 * category's list is paged by page.
 */
class QuanziListsApi(
    @HttpRename("cat_id") var catId: Int? = null,
    @HttpRename("first_id") var firstId: Int? = null,
    @HttpRename("last_id") var lastId: Int? = null,
    var page: Int? = null
) : ReleaseServer(), IRequestApi {

    override fun getApi() = "v1/moment/lists"


    override fun getHost() = ReleaseServer.URL
}
