/*
 * Inflates the dual-recycler layout, whose root has to be a RecyclerView, and passes that single
 * view as both views of the binding.
 */
package tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.social.feature.R
import inflater.InflaterFunction
import viewbinding.DualRecyclerBinding

object TicketListItemInflater : InflaterFunction<DualRecyclerBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean,
    ): DualRecyclerBinding {
        // Inflation never attaches directly; the view is added by hand afterwards, so root has to
        // be non-null whenever attachToRoot is true, or the !! throws.
        val layoutInflated =
            layoutInflater.inflate(R.layout.layout_dual_recycler, root, false)
        if (attachToRoot) {
            root!!.addView(layoutInflated)
        }
        if (layoutInflated == null) {
            throw NullPointerException("rootView")
        }
        // The cast throws if the layout root is not a RecyclerView.
        val dualRecyclerView = layoutInflated as RecyclerView

        return DualRecyclerBinding(
            dualRecyclerView,
            dualRecyclerView,
        )
    }
}
