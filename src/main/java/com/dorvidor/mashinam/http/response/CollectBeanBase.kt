/*
 * Merges two integer collect flags, sent under different JSON keys, into one Boolean view for
 * subclasses.
 */
package com.dorvidor.mashinam.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class CollectBeanBase: Serializable {
    @SerializedName("is_collect")
    var isCollect: Int = 0

    @SerializedName("is_collection")
    var isCollection: Int = 0

    var inCollection: Boolean
        set(value) {
            isCollection = if (value) 1 else 0
            isCollect = if (value) 1 else 0
        }
        get() {
            // True when either flag equals 1; any other value counts as false.
            return (isCollection == 1) || (isCollect == 1)
        }

}
