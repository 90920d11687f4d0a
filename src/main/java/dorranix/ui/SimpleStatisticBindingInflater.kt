/*
 * Inflates the statistic row layout detached and builds a SimpleStatisticBinding. The views are
 * checked in this order: right value, left value, info button, statistic name. The first null
 * result stops the chain, and the exception reports that id's resource name.
 */
package dorranix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import ui.binding.SimpleStatisticBinding

object SimpleStatisticBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SimpleStatisticBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SimpleStatisticBinding {
        val root = inflater.inflate(2131559027, parent, false)
        if (attachToParent) {
            // Attaching by hand after a detached inflate keeps the returned view as the layout
            // root. parent must be non-null here, or the !! throws.
            parent!!.addView(root)
        }
        return bind(root)
    }

    private fun bind(rootView: View): SimpleStatisticBinding {
        // Holds the id of the view being looked up, reported when it is missing.
        var id = 2131361995
        val tvRightValue = c_2.C(rootView, id) as TextView?
        if (tvRightValue != null) {
            id = 2131363201
            val tvLeftValue = c_2.C(rootView, id) as TextView?
            if (tvLeftValue != null) {
                id = 2131363295
                val ivInfoButton = c_2.C(rootView, id) as ImageView?
                if (ivInfoButton != null) {
                    id = 2131364390
                    val tvStatisticsName = c_2.C(rootView, id) as TextView?
                    if (tvStatisticsName != null) {
                        // Arguments follow the binding's parameter order, not the lookup order.
                        // The root cast requires the layout root to be a ConstraintLayout.
                        return SimpleStatisticBinding(
                            ivInfoButton,
                            tvRightValue,
                            tvLeftValue,
                            tvStatisticsName,
                            rootView as ConstraintLayout
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }
}
