/*
 * Describes a request to the v1/SellCar/upImage2sell path on ReleaseServer.URL, carrying an id and
 * an image file as its fields.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost
import java.io.File

data class SellCarImageUploadApi(var id: String, var image: File): IRequestHost, IRequestApi, IFileUploadApi {

    override fun getApi(): String {
        return "v1/SellCar/upImage2sell"
    }

    override fun getHost(): String {
        return ReleaseServer.URL
    }

}
