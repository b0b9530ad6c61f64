/*
 * Request descriptor for v1/moment/profile on ReleaseServer.URL; its single field userId is sent
 * under the key user_id through the HttpRename annotation.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

class TimelineProfileApi(@HttpRename("user_id") var userId: Int) : IRequestApi, IRequestHost {

    override fun getApi(): String {
        return "v1/moment/profile"
    }

    override fun getHost(): String {
        return ReleaseServer.URL
    }
}
