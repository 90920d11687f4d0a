package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * View binding of one entry of a legend's grid (app.stats.legend.LegendEntryView): its mark, as a
 * text ([textIcon]) or a drawable ([drawableIcon]), and the text that explains it.
 */
class ItemLegendEntryBinding(
    @JvmField val root: View,
    @JvmField val textIcon: TextView,
    @JvmField val drawableIcon: ImageView,
    @JvmField val text: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
