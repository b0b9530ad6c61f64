/*
 * Request descriptor for v1/moment/like; unlike its siblings it extends ReleaseServer, and its
 * getHost override returns ReleaseServer.URL.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.config.IRequestApi

class UserLikeApi(var id: Int) : ReleaseServer(), IRequestApi {

    override fun getApi(): String {
        return "v1/moment/like"
    }

    override fun getHost(): String {
        return ReleaseServer.URL
    }

}
