/*
 * Binds a HeaderFilterViewModel into the pull filter header of a PullFilterRecyclerView. bind
 * calls update on the container found in the item view, with a callback tied to this holder.
 */
package app.headerfilter

import android.view.ViewGroup
import callbacks.HeaderFilterSelectionCallback
import com.norrivia.core.ui.R
import com.norrivia.core.view.filter.HeaderFilterContainerView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import recycler.ViewHolder

class HeaderFilterViewHolder(
    parent: ViewGroup,
    val actionListener: MotionStateAction
) : ViewHolder(
    (parent as PullFilterRecyclerView).headerContainerView, R.layout.view_pull_filter_container,
    true
) {

    override fun bind(p1: Any?) {
        val headerFilterViewModel = p1 as HeaderFilterViewModel
        itemView.findViewById<HeaderFilterContainerView>(R.id.filterContainer).update(headerFilterViewModel,
            HeaderFilterSelectionCallback(18, this))
    }
}
