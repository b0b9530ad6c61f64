/*
 * Gson-mapped goods entry whose fields stay null when absent, with price nested as display text
 * plus a value string.
 */
package com.dorvidor.mashinam.http.response

import com.google.gson.annotations.SerializedName

class NuocheGoods {
    var name: String? = null

    @SerializedName("quantity_count")
    var quantityCount: Int? = null

    var desc: String? = null

    var height: Float? = null

    var price: Price? = null

    var width: Float? = null

    var id: Int? = null

    var thumb: String? = null

    class Price {
        var text: String? = null

        var value: String? = null
    }
}
