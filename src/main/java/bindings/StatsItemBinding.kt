package bindings

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of one statistic row of a stats list (item_stats_item): its name and its value. */
class StatsItemBinding(
    private val rootView: View,
    val nameView: TextView,
    val valueView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
