package ui.binding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of the featured stats row: a LinearLayout that the holder fills with one view per
 * featured stat.
 */
class FeaturedStatsBinding(
    @JvmField val root: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = root
}
