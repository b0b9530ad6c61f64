/*
 * Car-for-sale listing mapped from JSON; ids, year and identity default to 0, text fields to null.
 */
package com.dorvidor.mashinam.http.response

import com.google.gson.annotations.SerializedName

class SellCarBean {
    var cover: String? = null

    var tags: String? = null

    var name: String? = null

    var id: Int = 0

    var title: String? = null

    @SerializedName("series_name")
    var seriesName: String? = null

    @SerializedName("brand_name")
    var brandName: String? = null

    var year: Int = 0

    var mileage: Float? = null

    @SerializedName("price_obj")
    var priceObj: PriceObject? = null
    get(){
        // Returns a new empty PriceObject, not stored, when none was set, so reads need no null
        // check.
        return field ?: PriceObject()
    }

    @SerializedName("car_id")
    var carId: Int = 0

    var identity: Int = 0

    @SerializedName("area_id")
    var areaId: String? = null

    @SerializedName("update_time")
    var updateTime: String? = null
}
