/*
 * Generic page envelope: items of type T plus totals and page numbers, defaulting to page 1 of 1
 * with 20 per page.
 */
package com.dorvidor.mashinam.http.response

import com.google.gson.annotations.SerializedName

class ResPagerBean<T> {
    var data: ArrayList<T>? = null

    var total: Int = 0

    @SerializedName("per_page")
    var perPage: Int = 20

    @SerializedName("current_page")
    var currentPage: Int = 1

    @SerializedName("last_page")
    var lastPage: Int = 1
}
