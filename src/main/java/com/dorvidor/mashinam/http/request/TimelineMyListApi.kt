/*
 * Request descriptor for v1/moment/myList on ReleaseServer.URL, parameterised by a user id and a
 * page number.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

class TimelineMyListApi(
    @HttpRename("user_id")
    var userId: Int,
    var page: Int
) : IRequestApi, IRequestHost {

    override fun getApi(): String {
        return "v1/moment/myList"
    }

    override fun getHost(): String {
        return ReleaseServer.URL
    }

}
