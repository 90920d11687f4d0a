package selectionrows

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import selection.SelectionViewModel

/** A block of odds laid out in a grid; a tapped odd goes to [onSelectionClick] with the block's item. */
class SelectionGridViewHolder(
    itemView: View,
    val onSelectionClick: (SelectionViewModel, Any?) -> Unit,
) : RecyclerView.ViewHolder(itemView)
