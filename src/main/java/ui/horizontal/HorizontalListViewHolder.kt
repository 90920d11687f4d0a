/*
 * Base view holder for a horizontally scrolling nested list whose adapter, recycled view pool and
 * optional side padding come from the subclass. The constructor configures the recycler view once,
 * and binding only submits new items to the adapter. saveState and restoreState keep each row's
 * layout manager state in a Bundle under a name built from key.
 */
package ui.horizontal

import ui.horizontal.model.HorizontalListViewModel
import core.binding.ViewBinding
import core.list.BaseAdapter2
import core.list.BaseViewHolder
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.casino.feature.databinding.ItemHorizontalListBinding
import core.snap.SnapHelperAttacher
import core.view.inflateWith

abstract class HorizontalListViewHolder(
        parent: ViewGroup,
        val adapter: BaseAdapter2,
        @DimenRes paddingDimen: Int? = null,
        viewPool: RecyclerView.RecycledViewPool)
    : BaseViewHolder(parent.inflateWith(HorizontalListInflater)!!) {

    init {
        (binding as ItemHorizontalListBinding).recyclerView.apply {
            setRecycledViewPool(viewPool)
            // The qualified reference is needed because inside apply the bare name adapter
            // resolves to the RecyclerView's own property.
            adapter = this@HorizontalListViewHolder.adapter
            itemAnimator = null
        }
        SnapHelperAttacher().attach((binding as ItemHorizontalListBinding).recyclerView)

        paddingDimen?.let {
            (binding as ItemHorizontalListBinding).recyclerView.apply {
                val padding = itemView.resources.getDimensionPixelSize(it)
                // Only left and right padding are replaced; top and bottom keep their current
                // values.
                setPadding(padding, paddingTop, padding, paddingBottom)
            }
        }
    }

    final override fun restoreState(saveStateBundle: Bundle) {
        // saveState writes under the same save_state_ plus key name, so both must change together.
        // Restoring is skipped when nothing was saved.
        val recyclerViewSavedRecyclerViewState = saveStateBundle.getParcelable<Parcelable>("save_state_$key")
        if (recyclerViewSavedRecyclerViewState != null) {
            (binding as ItemHorizontalListBinding).recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewSavedRecyclerViewState)
        }
    }

    final override fun saveState(saveStateBundle: Bundle) {
        saveStateBundle.putParcelable("save_state_$key", (binding as ItemHorizontalListBinding).recyclerView.layoutManager?.onSaveInstanceState())
    }

    final override fun bindViewModel(binding: ViewBinding, viewModel: Any) {
        viewModel as HorizontalListViewModel

        adapter.submitItems(viewModel.items, null)
    }
}
