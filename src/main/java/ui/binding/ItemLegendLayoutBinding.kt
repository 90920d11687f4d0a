package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * View binding of a legend row (the point-by-point legend, app.stats.legend.LegendViewHolder): its
 * title and the grid that holds one entry per mark.
 */
class ItemLegendLayoutBinding(
    @JvmField val root: LinearLayout,
    @JvmField val legendContainer: GridLayout,
    @JvmField val legendTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
