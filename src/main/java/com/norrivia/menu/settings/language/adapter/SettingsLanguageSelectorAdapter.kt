/*
 * Shows the language chooser in a RecyclerView. submitItems keeps only CommonAdapterItem rows and
 * redraws them all. getItemViewType gives the common kinds their ordinals and puts the chooser's
 * own kinds after them. onCreateViewHolder reverses that split to build either a fixed-height
 * spacer or a padded TextView. onBindViewHolder fills only the language rows, and each one reports
 * its language to onLanguageClick.
 */
package com.norrivia.menu.settings.language.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.language.LanguageType
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.sport.core.adapters.AdapterItemType
import languageitem.SettingsLanguageSelectorItemViewModel
import languagesettings.SettingsLanguageSelectorSwitchMap

/**
 * The rows of the language chooser (SettingsLanguageItemMapper): spaces and dividers
 * ([CommonAdapterItemType]) and one row per language ([ViewType.ITEM]), the selected one checked.
 * A click on a language row hands its language to [onLanguageClick].
 */
class SettingsLanguageSelectorAdapter(
    private val onLanguageClick: (LanguageType) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The row kinds of the chooser besides the common spaces and dividers. */
    enum class ViewType : AdapterItemType {
        ITEM,
    }

    private var items: List<CommonAdapterItem> = emptyList()

    /** Shows [newItems] (rows built by the mapper). */
    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(newItems: List<Any>) {
        // Entries of any other type are dropped without notice, so they never get a position.
        items = newItems.filterIsInstance<CommonAdapterItem>()
        // Every row is rebound, so a change of selection redraws both the old and the new checked
        // row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The id comes from the item id's hash, widened from Int to Long.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()

    /** The common row kinds keep their ordinals; the chooser's own kinds follow them. */
    override fun getItemViewType(position: Int): Int = when (val type = items[position].type) {
        is CommonAdapterItemType -> type.ordinal
        is ViewType -> CommonAdapterItemType.entries.size + type.ordinal
        else -> throw IllegalArgumentException("No language chooser row for $type")
    }

    /**
     * For example, if CommonAdapterItemType had 3 entries, view types 0 to 2 are spacers and 3 is
     * ITEM.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        if (viewType < CommonAdapterItemType.entries.size) {
            val type = CommonAdapterItemType.entries[viewType]
            val view = View(context).apply {
                // The height converts dp to pixels; for example, 8 dp at density 2.0 gives 16 px.
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (type.heightDp * density).toInt())
                if (type == CommonAdapterItemType.DIVIDER) setBackgroundColor(Color.LTGRAY)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }
        // Subtracting the common count turns ITEM's view type back into ordinal 0.
        val ownType = ViewType.entries[viewType - CommonAdapterItemType.entries.size]
        // Case 1 of this lookup builds the language row; any other result throws.
        return when (SettingsLanguageSelectorSwitchMap.`$SwitchMap$com$norrivia$menu$settings$language$adapter$SettingsLanguageSelectorAdapter$ViewType`[ownType.ordinal]) {
            1 -> LanguageViewHolder(
                TextView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                    val padding = (16 * density).toInt()
                    setPadding(padding, padding, padding, padding)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                },
            )
            else -> throw IllegalArgumentException("No language chooser row for $ownType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spacers and dividers carry no language view model, so they return here unbound.
        val item = items[position].data as? SettingsLanguageSelectorItemViewModel ?: return
        (holder as? LanguageViewHolder)?.bind(item)
    }

    private inner class LanguageViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

        fun bind(item: SettingsLanguageSelectorItemViewModel) {
            // The selected language gets two spaces and a check mark after its message.
            textView.text = if (item.isSelected) "${item.message}  \u2713" else item.message
            textView.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
            textView.isSelected = item.isSelected
            // The listener is replaced on each bind, so a recycled row reports the language it now
            // shows.
            textView.setOnClickListener { onLanguageClick(item.languageType) }
        }
    }
}
