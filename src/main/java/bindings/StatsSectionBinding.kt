package bindings

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of a section title row of a stats list (item_stats_section). */
class StatsSectionBinding(
    private val rootView: View,
    val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
