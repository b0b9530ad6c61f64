/*
 * Polls v1/moment/refresh on ReleaseServer.URL. The constructor's lastId is sent as last_id and
 * defaults to 0 when the caller passes nothing.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost

class MomentsNewsCountApi (@HttpRename("last_id") var lastId:Int?=0):IRequestApi,IRequestHost{
    override fun getApi()="v1/moment/refresh"

    override fun getHost(): String {
        return ReleaseServer.URL
    }
}
