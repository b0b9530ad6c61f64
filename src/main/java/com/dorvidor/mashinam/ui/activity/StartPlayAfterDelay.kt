/*
 * Waits 400 ms, then calls startPlay on the activity.
 */
package com.dorvidor.mashinam.ui.activity

import kotlinx.coroutines.delay

suspend fun startPlayAfterDelay(activity: MarkQuestionItemDetailActivity) {
    delay(400)
    activity.startPlay()
}
