package app.stats.legend

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.stats.feature.R
import ui.binding.ItemLegendEntryBinding

/**
 * One entry of a legend's grid, which [LegendViewHolder] binds through [binding]: its mark (a text
 * or a drawable) and the text that explains it, side by side. search2.SearchBindingLambda's case 1
 * makes it.
 */
class LegendEntryView(context: Context) : LinearLayout(context) {

    val binding: ItemLegendEntryBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.item_legend_entry, this, true)
        binding = ItemLegendEntryBinding(
            this,
            findViewById<TextView>(R.id.legend_entry_text_icon),
            findViewById<ImageView>(R.id.legend_entry_drawable_icon),
            findViewById<TextView>(R.id.legend_entry_text),
        )
    }
}
