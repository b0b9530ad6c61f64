/*
 * Request descriptor for v1/moment/cover_like on ReleaseServer.URL; the id is set at construction
 * but stays mutable through its var.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

class TimelineCoverLikeApi(var id: Int) : IRequestApi, IRequestHost {

    override fun getApi(): String {
        return "v1/moment/cover_like"
    }

    override fun getHost(): String {
        return ReleaseServer.URL
    }

}
