/*
 * RecyclerView adapter that lists the users who liked an item as a comma-separated run of nickname
 * labels, one TextView per user. A null list shows zero items. Only the first label carries a red
 * filled like icon, so the row reads as the icon followed by the names.
 */
package com.dorvidor.mashinam.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.databinding.ListItemTimelineLikeListBinding
import com.dorvidor.mashinam.http.response.TimelineListItemPagerDataBean
import splitties.views.setCompoundDrawables

class LikeListAdapter(
    var users: ArrayList<TimelineListItemPagerDataBean.TimelineListItemBean.UserBean>?
) : RecyclerView.Adapter<LikeListItemViewHolder>() {

    override fun getItemCount(): Int {
        return users?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeListItemViewHolder {
        val view = ListItemTimelineLikeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LikeListItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: LikeListItemViewHolder, position: Int) {
        users?.get(position)?.let {
            // A separator follows every name except the last; users A, B, C render as "A, ", "B,
            // ", "C".
            holder.binding.root.text = "${it.nickName}${if (position == itemCount - 1) "" else ", "}"
            if(position == 0) {
                val icon = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_like_filled_16)
                icon?.setTint(ContextCompat.getColor(holder.itemView.context, R.color.red))

                holder.binding.root.setCompoundDrawables(icon, null, null, null, true)
            } else {
                holder.binding.root.setCompoundDrawables(null)
            }
        }
    }
}
