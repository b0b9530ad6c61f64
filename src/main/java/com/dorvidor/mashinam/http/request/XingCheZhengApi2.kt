/*
 * Describes a request to v1/car_service/ocr on ReleaseServer.URL carrying one image file, and
 * nests XingCheZhengOcrResBean, a bean of nullable string fields.
 */
package com.dorvidor.mashinam.http.request

import com.dorvidor.mashinam.http.server.ReleaseServer
import com.google.gson.annotations.SerializedName
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost
import java.io.File
import java.io.Serializable

class XingCheZhengApi2(var image: File): IRequestHost, IRequestApi, IFileUploadApi {

    override fun getApi(): String {
        return "v1/car_service/ocr"
    }

    override fun getHost(): String {
        return ReleaseServer.URL
    }

    /**
     * Serializable, so it can be passed in an Intent or Bundle; Gson fills each property from the
     * same-named JSON key and leaves it null when that key is absent.
     */
    class XingCheZhengOcrResBean:Serializable{

        /**
         * licensePlateNumber : 01A334455
         * vehicleType : 小型汽车
         * owner : 张三
         * address : 北京市朝阳区XX街道
         * useNature : 非营运
         * model : 宝马X5
         * vinCode : WBA12345678901234
         * engineNumber : 123456789ABC
         * issueDate : 2021-01-01
         * registrationDate : 2020-12-31
         * issueAuthority : 北京市公安交通管理局
         */
        var licensePlateNumber: String? = null
        var vehicleType: String? = null
        var owner: String? = null
        var address: String? = null
        var useNature: String? = null
        var model: String? = null
        var vinCode: String? = null
        var engineNumber: String? = null
        var issueDate: String? = null
        var registrationDate: String? = null
        var issueAuthority: String? = null
        /**
         * Maps the JSON key image_url onto imageUrl; the other properties rely on their camelCase
         * names matching the keys exactly.
         */
        @SerializedName("image_url")
        var imageUrl: String? = null

    }
}
