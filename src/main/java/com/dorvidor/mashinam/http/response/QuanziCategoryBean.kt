/*
 * Category entry with a name defaulting to empty and an id of -1 until set.
 */
package com.dorvidor.mashinam.http.response

class QuanziCategoryBean {
    var name: String = ""

    var id: Int = -1
}
