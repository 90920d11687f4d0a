/*
 * Shows a bottom sheet whose rows are built in code from the items passed in. Tapping a row passes
 * that item's id to the registered listener and then dismisses the sheet. Items and listener are
 * plain fields, so both must be set before onCreateView runs for the rows to appear and respond.
 */
package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norrivia.core.fragment.dialog.bottomsheet.model.BottomSheetDialogItem

/**
 * A bottom sheet listing menu items ([BottomSheetDialogItem]); a tap on one hands its id to the
 * click listener and closes the sheet.
 */
class BottomSheetMenuFragment : BottomSheetDialogFragment() {

    private var items: List<BottomSheetDialogItem> = emptyList()
    private var onItemClick: ((Int) -> Unit)? = null

    fun setItems(items: List<*>) {
        // Entries that are not BottomSheetDialogItem are dropped silently; if none are left, the
        // sheet is empty.
        this.items = items.filterIsInstance<BottomSheetDialogItem>()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context)
        list.orientation = LinearLayout.VERTICAL
        for (item in items) {
            val row = TextView(inflater.context)
            row.text = item.text
            item.iconRes?.let { icon -> row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0) }
            row.setOnClickListener {
                // With no listener set, a tap only closes the sheet.
                onItemClick?.invoke(item.id)
                dismiss()
            }
            list.addView(row)
        }
        return list
    }

    companion object {
        @JvmStatic
        fun setItems(menu: BottomSheetMenuFragment, items: List<*>) = menu.setItems(items)

        /**
         * Same as setItems; both names lead to one method.
         */
        @JvmStatic
        fun setMenuItems(menu: BottomSheetMenuFragment, items: List<*>) = menu.setItems(items)

        @JvmStatic
        fun setOnItemClickListener(menu: BottomSheetMenuFragment, listener: (Int) -> Unit) = menu.setOnItemClickListener(listener)
    }
}
