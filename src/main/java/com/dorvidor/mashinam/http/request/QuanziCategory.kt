/*
 * Requests the moment categories from v1/moment/category. It extends ReleaseServer, yet its own
 * getHost still returns ReleaseServer.URL.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.config.IRequestApi

class QuanziCategory(private var all: Int = 1) : ReleaseServer(), IRequestApi {

    override fun getApi() = "v1/moment/category"

    override fun getHost() = ReleaseServer.URL
}
