/*
 * Decides, after the content text has been laid out, whether a list item's text is clamped to five
 * lines with a visible collapse toggle or shown at full height. It has to run after layout because
 * lineCount is only known then. It removes itself once it has run, so each registration acts on
 * one layout pass.
 */
package com.dorvidor.mashinam.ui.activity

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.databinding.ListItemMomentsTextVert1ImgBinding

class CollapseLayoutListener(
    private val binding: ListItemMomentsTextVert1ImgBinding,
    private val adapter: TimelineActivity.ListAdapter
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (binding.contentTv.lineCount > 5) {
            binding.contentCollapseTv.visibility = View.VISIBLE
            binding.contentCollapseTv.text = LangManager.getString(2131886243)
            binding.contentTv.layoutParams = binding.contentTv.layoutParams.apply {
                // With a line height of 40 px, this fixes the text height at 200 px.
                height = adapter.getLineHeight(binding.contentTv) * 5
            }
            binding.contentCollapseTv.setOnClickListener {
                adapter.collapseContentTv(binding)
            }
        } else {
            // 收起按钮全部隐藏，记得View是可复用的
            binding.contentCollapseTv.visibility = View.GONE
            // 设置内容为wrap_content，记得View是复用的
            binding.contentTv.apply {
                layoutParams = layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
        binding.contentTv.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
