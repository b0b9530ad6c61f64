// Stand-in for material-popup-menu (com.github.zawadz88.materialpopupmenu), which no registry serves: the members this app calls, written from its callers.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu

/**
 * Popup menu shown at an anchor view through android.widget.PopupMenu: one group per section,
 * one entry per item; choosing an entry runs its callback.
 */
class MaterialPopupMenu internal constructor(
    private val style: Int,
    private val dropdownGravity: Int,
    private val sections: List<PopupMenuSection>
) {
    private var dismissListener: (() -> Unit)? = null

    fun show(context: Context, anchor: View) {
        val gravity = if (dropdownGravity != 0) dropdownGravity else Gravity.NO_GRAVITY
        val popupMenu = PopupMenu(context, anchor, gravity, android.R.attr.popupMenuStyle, style)
        sections.forEachIndexed { sectionIndex, section ->
            section.items.forEachIndexed { itemIndex, item ->
                val menuItem = popupMenu.menu.add(sectionIndex, itemIndex, itemIndex, item.label)
                if (item.icon != 0) {
                    menuItem.setIcon(item.icon)
                    if (item.iconColor != 0) {
                        menuItem.icon?.setTint(item.iconColor)
                    }
                }
            }
        }
        popupMenu.setOnMenuItemClickListener { menuItem ->
            sections[menuItem.groupId].items[menuItem.itemId].callback()
            true
        }
        popupMenu.setOnDismissListener { dismissListener?.invoke() }
        popupMenu.show()
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    internal class PopupMenuSection(val items: List<PopupMenuItem>)

    internal class PopupMenuItem(
        val label: CharSequence?,
        val icon: Int,
        val iconColor: Int,
        val callback: () -> Unit
    )
}
