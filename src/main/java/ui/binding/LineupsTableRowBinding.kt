package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of a lineups table title row: the table icon and the title.
 */
class LineupsTableRowBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val tableIconView: ImageView,
    @JvmField val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
