package ui.binding

import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the table legend: its title and the grid that holds one entry per promotion.
 */
class ItemLegendLayoutBinding(
    @JvmField val root: LinearLayout,
    @JvmField val legendContainer: GridLayout,
    @JvmField val legendTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
