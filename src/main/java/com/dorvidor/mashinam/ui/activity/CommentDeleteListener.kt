/*
 * Callback object passed to the comment delete request that DeleteCommentAction posts, typed to
 * its HttpData<Any?> response.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.http.model.HttpData
import com.hjq.http.listener.OnHttpListener

class CommentDeleteListener : OnHttpListener<HttpData<Any?>> {
    override fun onFail(e: Exception?) {
    }

    override fun onSucceed(result: HttpData<Any?>?) {
    }
}
