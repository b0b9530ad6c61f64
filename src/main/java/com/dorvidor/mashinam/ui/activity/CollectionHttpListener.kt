/*
 * Reconciles the optimistic collection toggle with the server: success with code 1 sets the state
 * from the returned data, any other code keeps it, and a failure flips it back.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.mashinam.http.model.HttpData
import com.hjq.http.listener.OnHttpListener
import kotlin.jvm.internal.Ref

class CollectionHttpListener(
    private val thisItem: Ref.ObjectRef<MarkQuestionItemsActivity.ListBean>,
    private val activity: MarkQuestionItemDetailActivity
) : OnHttpListener<HttpData<Int>> {
    override fun onSucceed(result: HttpData<Int>?) {
        val item = thisItem.element ?: return
        
        if (result?.code == 1) {
            item.inCollection = result.data == 1
            activity.binding.tvCollect.isSelected = item.inCollection
        }
    }
    
    override fun onFail(e: Exception?) {
        val item = thisItem.element ?: return
        // Undoes the flip made before the request was sent.
        item.inCollection = !item.inCollection
        activity.binding.tvCollect.isSelected = item.inCollection
    }
}
