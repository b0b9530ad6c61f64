/*
 * Holds the serializable fields for one page in a timeline image pager: texts, image URL, like
 * flag and comment count.
 */
package com.dorvidor.mashinam.ui.activity

import java.io.Serializable

class TimelineImagePagerListItemModel : Serializable {
    var pagerText: String? = null
    var contentText: String? = null
    var timeText: String? = null
    var contentId: Int? = null
    var commentsCount: Int = 0
    var isLike: Boolean = false
    var imageUrl: String? = null
}
