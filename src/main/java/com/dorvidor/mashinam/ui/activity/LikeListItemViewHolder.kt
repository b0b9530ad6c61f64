/*
 * Keeps a like-list item's binding so the adapter can set its root text and drawables.
 */
package com.dorvidor.mashinam.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.mashinam.databinding.ListItemTimelineLikeListBinding

class LikeListItemViewHolder(itemBinding: ListItemTimelineLikeListBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    var binding: ListItemTimelineLikeListBinding = itemBinding
}
