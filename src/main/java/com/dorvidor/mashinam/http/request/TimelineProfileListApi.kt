/*
 * Request descriptor with no fields whose host is ReleaseServer.URL, like the other descriptors in
 * this package.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

class TimelineProfileListApi : IRequestApi, IRequestHost {

    override fun getApi(): String {
        return ""
    }

    override fun getHost(): String {
        return ReleaseServer.URL
    }

}
