/*
 * Request descriptor for v1/moment/delete_comment on ReleaseServer.URL; id starts null, so the
 * caller assigns it after construction and before sending.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

class TimelineCommentDelete : IRequestApi, IRequestHost {
    internal var id: Int? = null

    override fun getApi(): String {
        return "v1/moment/delete_comment"
    }

    override fun getHost(): String {
        return ReleaseServer.URL
    }

}
