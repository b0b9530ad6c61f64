/*
 * Base fragment for a screen with rows that each open a popup menu. It stores the host activity on
 * attach and forwards every resume to the overridable onPageResume hook. Its menu has two items:
 * one passes the row position to onMoreItemClick, and the other calls jubaoClick. By default that
 * call opens a confirm dialog whose positive button shows a toast. Subclasses fill in the empty
 * hooks.
 */
package com.dorvidor.ai

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorvidor.lang.LangManager
import com.github.zawadz88.materialpopupmenu.popupMenu
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportFragment

open class GptFragmentKt: SupportFragment() {

    /**
     * The host activity, kept from onAttach; GptFragment reads it as a field.
     */
    @JvmField
    var activity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity does not throw here because super.onAttach has already run and the
        // fragment is attached.
        activity = requireActivity()
    }

    /**
     * Runs on every resume; GptFragment loads its short tips there and refreshes after a
     * language or theme change.
     */
    override fun onResume() {
        super.onResume()
        // Runs after the superclass resume, so the subclass hook sees a fully resumed fragment.
        onPageResume()
    }

    open fun onPageResume() {
    }

    /**
     * Hides the soft keyboard from whichever view of this screen holds it.
     */
    fun dismissKeyboard() {
        // Uses the focused view first and falls back to the fragment root view. If neither has a
        // window token, for example before the view exists, it returns without doing anything.
        val token = (activity?.currentFocus ?: view)?.windowToken ?: return
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(token, 0)
    }

    // 举报
    private fun reportConfirmed(di: DialogInterface, which: Int) {

        // Because the toast is launched in lifecycleScope, it is dropped if the fragment is
        // destroyed first; the dialog is dismissed straight away either way.
        lifecycleScope.launch {
            Toast.makeText(
                requireContext(),
                "举报成功！",
                Toast.LENGTH_LONG
            ).show()
        }
        di.dismiss()
    }

    private fun dismissDialog(di: DialogInterface, which: Int) {
        di.dismiss()
    }


    open fun jubaoClick() {
        // A null context means the fragment is detached, so it returns before requireContext can
        // throw.
        if (context == null) return
        val dialog: Dialog = AlertDialog.Builder(requireContext(), com.dorvidor.ai.R.style.alert_dialog_theme).setTitle("提示").setIcon(com.dorvidor.ai.R.drawable.ic_report_dialog)
            .setMessage("团队会加强类此内容的审核，改善AI回答，是否举报？").setPositiveButton("确认举报") { di, which -> reportConfirmed(di, which) }
            .setNegativeButton(
                "取消"
            ) { di, which -> dismissDialog(di, which) }
            .create()
        dialog.show()
    }


    /**
     * Receives the position given to showLeftItemMorePopupmenu when the menu was opened.
     */
    open fun onMoreItemClick(position: Int) {
    }


    fun showLeftItemMorePopupmenu(view: View, position: Int) {
        // Same detached guard, since the item icon colors and show call need requireContext.
        if (context == null) return

        val menu = popupMenu {
            style = com.dorvidor.ai.R.style.popup_menu_style

            section {
                item {
                    label = LangManager.getString(com.dorvidor.ai.R.string.more_item_label)
                    icon = com.dorvidor.ai.R.drawable.ic_more_item
                    iconColor = ContextCompat.getColor(requireContext(), com.dorvidor.ai.R.color.popup_icon_color)

                    // The lambda captures position, so a click reports the row that opened this
                    // menu.
                    callback = {
                        onMoreItemClick(position)
                    }
                }

                item {
                    label = LangManager.getString(com.dorvidor.ai.R.string.report_label)
                    icon = com.dorvidor.ai.R.drawable.ic_report
                    iconColor = ContextCompat.getColor(requireContext(), com.dorvidor.ai.R.color.popup_icon_color)

                    callback = {
                        jubaoClick()
                    }
                }

            }

            // Places the dropdown at the end and bottom of the anchor view passed to show.
            dropdownGravity = Gravity.END or Gravity.BOTTOM
        }

        menu.show(requireContext(), view)
    }

}
