/*
 * Display flags parsed from JSON by Gson, each defaulting to true when the JSON leaves it out.
 */
package com.dorvidor.utils.config

import com.google.gson.annotations.SerializedName

class Shows {
    @SerializedName("wenda")
    var wenda: Boolean = true
        private set

    @SerializedName("pay_uncheck")
    private var payUncheck = true

    var enabled: Boolean = true

    companion object
}
