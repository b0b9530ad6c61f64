// Stand-in for material-popup-menu (com.github.zawadz88.materialpopupmenu), which no registry serves: the members this app calls, written from its callers.
package com.github.zawadz88.materialpopupmenu

/** Collects a popup menu's sections and items, as the popupMenu { } DSL fills it. */
class MaterialPopupMenuBuilder {
    /** Popup style resource, 0 for the default. */
    var style: Int = 0

    /** Gravity of the menu against its anchor. */
    var dropdownGravity: Int = 0

    private val sectionHolderList = ArrayList<SectionHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        val section = SectionHolder()
        section.init()
        sectionHolderList.add(section)
    }

    fun build(): MaterialPopupMenu =
        MaterialPopupMenu(style, dropdownGravity, sectionHolderList.map { section ->
            MaterialPopupMenu.PopupMenuSection(section.itemsHolderList.map { item ->
                MaterialPopupMenu.PopupMenuItem(item.label, item.icon, item.iconColor, item.callback)
            })
        })

    class SectionHolder {
        internal val itemsHolderList = ArrayList<ItemHolder>()

        fun item(init: ItemHolder.() -> Unit) {
            val item = ItemHolder()
            item.init()
            itemsHolderList.add(item)
        }
    }

    class ItemHolder {
        var label: CharSequence? = null

        /** Drawable resource shown before the label, 0 for none. */
        var icon: Int = 0

        /** Tint of the icon, 0 for none. */
        var iconColor: Int = 0

        var callback: () -> Unit = {}
    }
}

/** Builds a popup menu with the DSL: popupMenu { section { item { label = ..; callback = { .. } } } }. */
fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu {
    val builder = MaterialPopupMenuBuilder()
    builder.init()
    return builder.build()
}
