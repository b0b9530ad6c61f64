/*
 * Waits 400 ms, then applies setCurrentViewState for the given position.
 */
package com.dorvidor.mashinam.ui.activity

import kotlinx.coroutines.delay

suspend fun setCurrentViewStateDelayed(activity: MarkQuestionItemDetailActivity, position: Int) {
    delay(400)
    activity.setCurrentViewState(position)
}
