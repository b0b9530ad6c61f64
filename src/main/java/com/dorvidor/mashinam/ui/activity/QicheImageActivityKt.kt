/*
 * Holds the Gson-mapped, Serializable data models nested in an abstract activity base.
 * @SerializedName binds snake_case JSON keys to camelCase Kotlin properties. CategoryNsDataItem
 * and CategoryWgDataItem extend CategoryDataItem, keeping its color and sale fields and adding a
 * list of VRImageItem or PicListItem. Every property is mutable and starts as null, 0 or false
 * until parsing or code sets it.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.common.MyActivity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

abstract class QicheImageActivityKt : MyActivity() {

    /**
     * Open so the two category subclasses can inherit these fields; they inherit Serializable
     * along with them.
     */
    open class CategoryDataItem : Serializable {
        var id: Int? = null
        var color: String? = null

        @SerializedName("sub_color")
        var subColor: String? = null

        @SerializedName("color_name")
        var colorName: String? = null

        @SerializedName("sub_color_name")
        var subColorName: String? = null

        @SerializedName("image_adjust")
        var imageAdjust: String? = null

        @SerializedName("sale_status")
        var saleStatus: Int? = null

        @Expose
        var isChecked = false

        @SerializedName("selected_color")
        var selectedColor: String? = null
    }

    class CategoryKjData : Serializable {
        @SerializedName("image_url_v2")
        var imageUrl: String? = null
    }

    class PicListItem : Serializable {
        /**
         * Each class here has a no-arg constructor, so Gson can run it; when the key is absent, id
         * stays 0 rather than null.
         */
        var id = 0

        var year: Int? = null

        @SerializedName("car_id")
        var carId: Int? = null

        @SerializedName("car_name")
        var carName: String? = null

        var pics: ArrayList<String>? = null

        @SerializedName("sale_status")
        var saleStatus: Int? = null

        @Expose
        var isChecked = false
    }

    class CategoryNsDataItem : CategoryDataItem() {
        /**
         * VRImageItem is Serializable too, so Java serialization of this list can reach every
         * element.
         */
        @SerializedName("vr_list")
        var vrList: ArrayList<VRImageItem>? = null
    }

    class SeriesPrice : Serializable {
        var text: String? = null
        var value: String? = null
    }

    class SeriesInfo : Serializable {
        var id: Int? = null
        var name: String? = null

        @SerializedName("cover_url")
        var coverUrl: String? = null

        @SerializedName("update_time")
        var updateTime: String? = null
        var price: SeriesPrice? = null
    }

    class VRImageItem : Serializable {
        @SerializedName("vr_image")
        var vrImage: String? = null

        @SerializedName("car_name")
        var carName: String? = null

        @SerializedName("official_price")
        var officialPrice: String? = null

        @SerializedName("color_name")
        var colorName: String? = null

        @SerializedName("sale_status")
        var saleStatus: Int? = null

        @SerializedName("sub_color_name")
        var subColorName: String? = null

        @SerializedName("sub_color")
        var subColor: String? = null

        @SerializedName("selected_color")
        var selectedColor: String? = null

        @Expose
        var isChecked = false
    }

    class CategoryWgDataItem : CategoryDataItem() {
        /**
         * PicListItem is Serializable as well, so this list serializes with its parent.
         */
        @SerializedName("pic_list")
        var picList: ArrayList<PicListItem>? = null
    }

    class Category : Serializable {
        var text: String? = null
        var key: String? = null
    }
}
