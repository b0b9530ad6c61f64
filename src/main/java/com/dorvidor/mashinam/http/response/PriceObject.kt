/*
 * Price pair whose getters never return null: missing text reads as empty, missing price as 0.
 */
package com.dorvidor.mashinam.http.response

import java.io.Serializable

class PriceObject: Serializable {
    var text: String? = null
        get() {return field?:"" }

    var price: Float? = null
        get() {return field?:0.0f }
}
