/*
 * Declares a single callback that is handed one NuocheGoods item.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.http.response.NuocheGoods

interface OnGoodsSelectedListener {
    fun onGoodsSelected(goods: NuocheGoods)
}
