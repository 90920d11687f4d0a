package ui.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of one categorized stat: its title and its value.
 */
class CategorizedStatBinding(
    @JvmField val root: LinearLayout,
    @JvmField val title: TextView,
    @JvmField val value: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
