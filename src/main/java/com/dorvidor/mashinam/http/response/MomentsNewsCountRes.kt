/*
 * Gson-mapped response with a notice count defaulting to 0 and two avatar URLs that stay null when
 * absent.
 */
package com.dorvidor.mashinam.http.response

import com.google.gson.annotations.SerializedName

class MomentsNewsCountRes{

    @SerializedName("notice_count")
    var noticeCount: Int = 0

    @SerializedName("message_avatarUrl")
    var messageAvatarUrl: String? = null

    @SerializedName("moment_avatarUrl")
    var momentAvatarUrl: String? = null
}
