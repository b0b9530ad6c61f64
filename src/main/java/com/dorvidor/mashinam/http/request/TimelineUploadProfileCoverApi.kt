/*
 * Request descriptor for v1/moment/update_cover on ReleaseServer.URL; it sends a cover URL string
 * under the key cover_url, not a file.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

class TimelineUploadProfileCoverApi(@HttpRename("cover_url") var coverUrl: String) : IRequestApi, IRequestHost {

    override fun getApi(): String {
        return "v1/moment/update_cover"
    }

    override fun getHost(): String {
        return ReleaseServer.URL
    }
}
