/*
 * After a half-second pause, optimistically toggles the collected state of the item at the current
 * position, returns it through the activity result, and sends the collection request whose
 * listener later confirms or reverts the toggle.
 */
package com.dorvidor.mashinam.ui.activity

import android.app.Activity
import android.content.Intent
import com.dorvidor.mashinam.http.request.GeneralCollectionApiKt
import com.hjq.http.EasyHttp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun MarkQuestionItemDetailActivity.collectAfterDelay() {
    delay(500)
    val thisItem = Ref.ObjectRef<MarkQuestionItemsActivity.ListBean>()
    
    // Stops quietly if listData is null or holds null at this position.
    val listBean = listData?.get(position) ?: return
    
    thisItem.element = listBean
    binding.tvCollect.isSelected = !binding.tvCollect.isSelected
    // Inverts the flag together with the button, and the listener reconciles from this pre-toggled
    // value.
    thisItem.element?.inCollection = thisItem.element?.inCollection == false
    val data = Intent()
    data.putExtra("position", position)
    data.putExtra("data", thisItem.element)
    setResult(Activity.RESULT_OK, data)
    val api = GeneralCollectionApiKt(listData?.get(position))
    api.typeId = thisItem.element?.id?.toLong()
    EasyHttp.post(this)
        .api(api)
        .request(CollectionHttpListener(thisItem, this))
}
