/*
 * Shows a HeaderFilterViewModel as a row of filters inside a list item. The constructor inflates
 * the container through ContainerBindingInflater, and bind hands the model to that container.
 * Picks reach actionListener, either directly as a MotionStateAction or through a plain callback
 * wrapped by the secondary constructor.
 */
package app.headerfilter

import androidx.viewbinding.ViewBinding
import android.view.ViewGroup
import callbacks.FilterSelectionCallback
import com.norrivia.core.ui.databinding.ViewPullFilterContainerBinding
import common.AppUtils
import adapter.BaseViewHolder

class HeaderFilterDelegate(
    parent: ViewGroup,
    val actionListener: MotionStateAction
) : BaseViewHolder(AppUtils.inflateWith(parent, ContainerBindingInflater.INSTANCE)!!) {

    /** A filter row whose picked filter goes to [onFilterClick] as it is (the promo hub's list). */
    constructor(parent: ViewGroup, onFilterClick: (Any) -> Unit) : this(
        parent,
        object : MotionStateAction {
            // The position is dropped, and only the filter reaches the callback.
            override fun onFilterSelected(position: Int, filter: FilterOption) = onFilterClick(filter)
        },
    )

    override fun bind(p1: ViewBinding, p2: Any) {
        val binding = p1 as ViewPullFilterContainerBinding
        val headerFilterViewModel = p2 as HeaderFilterViewModel
        // FilterSelectionCallback(9, this) carries a pick in the container back to this holder.
        binding.filterContainer.bind(headerFilterViewModel, FilterSelectionCallback(9, this))
    }
}
