/*
 * Request descriptor for v1/moment/comment whose three nullable fields are set by the caller after
 * construction.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

class TimelineCommentSend : IRequestApi, IRequestHost {
    var id: Int? = null
    /**
     * Sent under the key at_user_id rather than the property name.
     */
    @HttpRename("at_user_id")
    var atUserId: Int? = null
    var content: String? = null

    override fun getApi(): String {
        return "v1/moment/comment"
    }

    override fun getHost(): String {
        return ReleaseServer.URL
    }
}
