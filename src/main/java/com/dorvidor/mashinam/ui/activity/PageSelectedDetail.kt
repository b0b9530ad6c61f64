/*
 * Resets per-page state when a new item is selected: stops audio, records the position, updates
 * the progress and the collect button, then either reloads the detail or restarts playback.
 */
package com.dorvidor.mashinam.ui.activity

import android.os.Build
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun MarkQuestionItemDetailActivity.pageSelectedDetail(position: Int, listData: ArrayList<MarkQuestionItemsActivity.ListBean>) {
    voiceList.clear()
    stopVoicePlayer()
    this.position = position
    // Progress is one-based, so position 4 of 10 items shows 5 and the text reads 5/10.
    val progress = position + 1
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        binding.progressBar.setProgress(progress, true)
    } else {
        binding.progressBar.progress = progress
    }
    binding.tvProgress.text = String.format("%d/%d", position + 1, listData.size)
    val listBean = listData[position]
    binding.tvCollect.isSelected = listBean?.inCollection == true
    if (listBean?.needRefresh == true) {
        getDetail()
    } else {
        if (mYueDu == 1) {
            // Cancels any pending play so only the newest page starts playing.
            playJob?.cancel()
            playJob = lifecycleScope.launch {
                startPlayAfterDelay(this@pageSelectedDetail)
            }
        }
    }
}
