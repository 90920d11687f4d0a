package matchdetails.elvitia

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.norrivia.sport.R
import legend.LegendCircleIcon
import legend.LegendUiState
import recycler.ViewHolder
import theme.getThemeColor

/**
 * The legend row of a section of the tennis point-by-point screen: its title, and while expanded its
 * entries (a mark in the colour of the entry's theme attribute, a circle or a square, and the text
 * that explains it) in the legend's number of columns. A tap on the title asks for the other state:
 * [onLegendClick] gets the legend's section id and the new expanded state.
 */
class SectionLegendViewHolder(
    parent: ViewGroup,
    private val onLegendClick: (Any?, Any?) -> Unit,
) : ViewHolder(parent, R.layout.item_legend_layout, false) {

    private val title: TextView = itemView.findViewById(R.id.legend_title)
    private val container: GridLayout = itemView.findViewById(R.id.legend_container)

    override fun bind(item: Any?) {
        val legend = item as? LegendUiState ?: return
        title.text = legend.title
        title.setOnClickListener { onLegendClick(legend.sectionId, !legend.expanded) }
        container.isVisible = legend.expanded
        container.removeAllViews()
        container.columnCount = legend.columnCount.coerceAtLeast(1)
        val context = itemView.context
        val size = dp(10f)
        for (entry in legend.items) {
            val mark = GradientDrawable().apply {
                shape = if (entry.res is LegendCircleIcon) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
                setColor(runCatching { entry.res.colorAttr.getThemeColor(context) }.getOrDefault(0))
                setSize(size, size)
            }
            container.addView(
                TextView(context).apply {
                    text = entry.text
                    compoundDrawablePadding = dp(6f)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(mark, null, null, null)
                    setPadding(0, dp(4f), dp(8f), dp(4f))
                }
            )
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, itemView.resources.displayMetrics).toInt()
}
