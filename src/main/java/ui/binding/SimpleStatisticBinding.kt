package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of one soccer statistic row (layout simple_statistic): the statistic's name with
 * its info button, and the home (left) and away (right) values.
 */
class SimpleStatisticBinding(
    @JvmField val ivInfoButton: ImageView,
    @JvmField val tvRightValue: TextView,
    @JvmField val tvLeftValue: TextView,
    @JvmField val tvStatisticsName: TextView,
    @JvmField val root: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): View = root
}
