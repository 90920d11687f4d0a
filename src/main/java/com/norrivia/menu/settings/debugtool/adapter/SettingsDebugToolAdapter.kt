/*
 * Builds the debug rows in code, not from layouts: createViewHolder makes a padded Switch or
 * TextView for each row kind. Each holder's bind reads a SettingsDebugToolViewItem and wires the
 * row's action to the shared onAction callback. Bind returns early for items of any other type, so
 * the view keeps whatever it showed before.
 */
package com.norrivia.menu.settings.debugtool.adapter

import adapter.BaseAdapter2
import adapter.ViewHolder
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.menu.settings.debugtool.models.SettingsDebugToolAction
import com.norrivia.sport.core.adapters.AdapterItemType
import debugitems.SettingsDebugToolViewItem

/**
 * The rows of the debug tools screen (DebugToolItemMapper): a switch row ([ViewType.ITEM_SWITCH],
 * Chucker) and text rows ([ViewType.ITEM_TOKEN]: the copy actions and the visualization test),
 * with the common spaces and dividers between them. A tap on a row hands its action to [onAction].
 */
class SettingsDebugToolAdapter(
    private val onAction: (SettingsDebugToolAction) -> Unit,
) : BaseAdapter2<SettingsDebugToolAdapter.ViewType>(ViewType.entries.toTypedArray()) {

    /** The row kinds of the screen besides the common spaces and dividers. */
    enum class ViewType : AdapterItemType {
        ITEM_SWITCH,
        ITEM_TOKEN,
    }

    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): ViewHolder {
        val context = parent.context
        // 16dp is converted to pixels because setPadding takes pixels; at density 2.0 this gives
        // 32 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return when (viewType) {
            ViewType.ITEM_SWITCH -> SwitchRow(
                Switch(context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                    setPadding(padding, padding, padding, padding)
                },
                onAction,
            )
            ViewType.ITEM_TOKEN -> TextRow(
                TextView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                    setPadding(padding, padding, padding, padding)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                },
                onAction,
            )
        }
    }

    private class SwitchRow(
        private val view: Switch,
        private val onAction: (SettingsDebugToolAction) -> Unit,
    ) : recycler.ViewHolder(view) {

        override fun bind(item: Any?) {
            val row = item as? SettingsDebugToolViewItem ?: return
            // The listener is cleared before isChecked is set, so binding does not fire the
            // previous row's action.
            view.setOnCheckedChangeListener(null)
            view.text = row.content
            view.isChecked = row.isChecked
            // Both callback arguments are ignored, so a flip either way sends the row's action.
            view.setOnCheckedChangeListener { _: CompoundButton, _: Boolean -> onAction(row.action) }
        }
    }

    private class TextRow(
        private val view: TextView,
        private val onAction: (SettingsDebugToolAction) -> Unit,
    ) : recycler.ViewHolder(view) {

        override fun bind(item: Any?) {
            val row = item as? SettingsDebugToolViewItem ?: return
            // Rows with showNextIcon get two spaces and a › after their content; content "abc"
            // shows as "abc  ›".
            view.text = if (row.showNextIcon) "${row.content}  \u203A" else row.content
            // Each bind replaces the click listener, so a reused view sends only its current row's
            // action.
            view.setOnClickListener { onAction(row.action) }
        }
    }
}
