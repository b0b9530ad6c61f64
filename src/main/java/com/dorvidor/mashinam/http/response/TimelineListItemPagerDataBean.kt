/*
 * Gson-mapped serializable models for a paged timeline response: a page wrapper holds a list of
 * posts, and each post nests its author, likers, images and comments. Posts and comments format
 * their own display times from the seconds-based unix_time, falling back to the server's
 * create_time string when it is absent. A post's comments are private and reached only through the
 * filtering getter, the setter and the add/remove helpers. Users, posts and comments compare equal
 * by id alone, which is what list removal and lookups rely on.
 */
package com.dorvidor.mashinam.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class TimelineListItemPagerDataBean : Serializable {
    @SerializedName("current_page")
    var currentPage: Int = 0

    @SerializedName("last_page")
    var lastPage: Int = 0

    @SerializedName("per_page")
    var perPage = 0

    var total = 0

    var data: ArrayList<TimelineListItemBean>? = null

    class TimelineListItemBean : Serializable {
        class UserBean : Serializable {
            @SerializedName("user_id")
            var userId: Int? = null

            @SerializedName("nickName")
            var nickName: String = ""

            @SerializedName("avatarUrl")
            var avatarUrl: String = ""

            override fun equals(other: Any?): Boolean {
                if (other == null) return false
                // Two users whose userId are both null compare equal.
                if (other is UserBean) return other.userId == userId
                return false
            }
        }

        var content: String = ""

        var location: String? = null

        @SerializedName("is_like")
        var isLike: Boolean = false

        @SerializedName("is_check")
        var isCheck: Int = 0

        @SerializedName("like_count")
        var likeCount: Int = 0

        @SerializedName("like_list")
        var likeList: ArrayList<UserBean>? = null

        @SerializedName("share_count")
        var shareCount: Int = 0

        @SerializedName("comment_count")
        var commentCount: Int = 0

        @SerializedName("collection_count")
        var collectionCount: Int = 0

        @SerializedName("cat_id")
        var catId: Int = 0

        @SerializedName("cat_name")
        var catName: String = ""

        @SerializedName("create_time")
        var createTime: String = ""

        /**
         * Only a post stamped today gets a reformatted time, such as "09:05". Any other day
         * returns create_time exactly as the server sent it.
         */
        fun showTime(): String {
            if (unixTime == null)
                return createTime
            // unixTime is in seconds, so it is multiplied by 1000 for Date. Both sides use the
            // default time zone, so "today" means the device's local calendar day.
            return if (SimpleDateFormat("yyyy-MM-dd").format(
                    Date(
                        unixTime!! * 1000
                    )
                ) == SimpleDateFormat("yyyy-MM-dd").format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
            )
                SimpleDateFormat("HH:mm").format(Date(unixTime!! * 1000)) else createTime
        }

        // Prefixed with a left-to-right embedding mark so the time renders correctly in RTL text
        fun showTime4PagerDetail(): String {
            // This fallback returns createTime without the embedding mark that the other branches
            // add.
            if (unixTime == null)
                return createTime
            // Unlike showTime, an older post is formatted from unixTime as "yyyy-MM-dd HH:mm"
            // instead of falling back to createTime.
            return if (SimpleDateFormat("yyyyMMdd").format(
                    Date(
                        unixTime!! * 1000
                    )
                ) == SimpleDateFormat("yyyyMMdd").format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
            )
                "\u202A${SimpleDateFormat("HH:mm").format(Date(unixTime!! * 1000))}"
            else "\u202A${SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(unixTime!! * 1000))}"
        }

        @SerializedName("comment_list")
        private var commentsList: ArrayList<TimelineCommentItemModel>? = null

        /**
         * Keeps a comment if it is approved (isCheck == 1) or written by the given user, and
         * returns a new list, so edits to the result leave the stored list unchanged. It returns
         * null when no list is stored. With a null loginUserId, comments whose user or userId is
         * null also pass, because null == null.
         */
        fun commentsList(loginUserId: Int?): MutableList<TimelineCommentItemModel>? {
            return commentsList?.filter {
                it.isCheck == 1 || it.user?.userId == loginUserId
            }
                ?.toMutableList()
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show up
         * here.
         */
        fun commentsList(value: ArrayList<TimelineCommentItemModel>?) {
            commentsList = value
        }

        fun addComment(newData: TimelineCommentItemModel) {

            // Creates the list on first use, so adding a comment works even when the response had
            // no comment_list.
            if (commentsList == null) commentsList = arrayListOf()
            commentsList?.add(newData)
        }

        fun removeComment(data: TimelineCommentItemModel) {
            // remove uses TimelineCommentItemModel.equals, so it deletes the first comment with
            // the same id, even if it is a different instance. It does nothing when no list is
            // stored.
            commentsList?.remove(data)
        }

        override fun equals(other: Any?): Boolean {
            if(other == null) return false
            if (other is TimelineListItemBean) return other.id == id
            return false
        }

        @SerializedName("unix_time")
        var unixTime: Long? = null

        @SerializedName("image")
        var images: ArrayList<TimelineImageModel>? = null

        var user: UserBean? = null

        var id: Int = 0
    }

    class TimelineProfileModel : Serializable {
        @SerializedName("user_id")
        var userId: Int? = null

        var nickName: String? = null

        var avatarUrl: String? = null

        var gender: Int? = null

        var city: String? = null

        var cover: String? = null

        @SerializedName("cover_is_like")
        var coverIsLike: Boolean? = null

        @SerializedName("is_cover_check")
        var isCoverCheck: Boolean? = null
    }

    class TimelineImageModel : Serializable {
        var url: String? = null
        var width: Int = 0
        var height: Int = 1
    }

    class TimelineCommentItemModel : Serializable {
        var content: String? = null

        /**
         * Set only as a side effect of showTime and never reset to false, so it is meaningful only
         * after showTime has run.
         */
        var inToday: Boolean = false

        @SerializedName("is_check")
        var isCheck: Int = 0

        var user: TimelineListItemBean.UserBean? = null

        @SerializedName("unix_time")
        var unixTime: Long? = null

        var id: Int? = null

        @SerializedName("create_time")
        var createTime: String? = null

        @SerializedName("at_user")
        var atUser: TimelineListItemBean.UserBean? = null

        var inYear: Boolean = false

        /**
         * Picks one of three formats. A stamp from today shows "HH:mm" and sets inToday. A stamp
         * from this year shows "MM-dd HH:mm" and sets inYear. Anything older shows the full
         * "yyyy-MM-dd HH:mm". A missing unixTime returns createTime, or "" when that is null.
         */
        fun showTime(): String {
            if (unixTime == null)
                return createTime ?: ""
            return if (SimpleDateFormat("yyyy-MM-dd").format(
                    Date(
                        unixTime!! * 1000
                    )
                ) == SimpleDateFormat("yyyy-MM-dd").format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
            ) {
                inToday = true
                return SimpleDateFormat("HH:mm").format(Date(unixTime!! * 1000))
            } else if (SimpleDateFormat("yyyy").format(
                    Date(
                        unixTime!! * 1000
                    )
                ) == SimpleDateFormat("yyyy").format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
            ) {
                inYear = true
                return SimpleDateFormat("MM-dd HH:mm").format(Date(unixTime!! * 1000))
            } else
                return SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(unixTime!! * 1000))
        }

        override fun equals(other: Any?): Boolean {
            if (other == null) {
                return false
            }

            if (other is TimelineCommentItemModel) {
                // Comments with null ids compare equal to each other, so removeComment would
                // remove the first such comment.
                return id == other.id
            }

            return false
        }
    }
}
