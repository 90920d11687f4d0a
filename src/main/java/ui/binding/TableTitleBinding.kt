package ui.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a lineups table's title row: the title text of the table.
 */
class TableTitleBinding(
    @JvmField val root: View,
    @JvmField val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
