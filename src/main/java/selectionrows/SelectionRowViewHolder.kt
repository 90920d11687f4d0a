package selectionrows

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import selection.SelectionViewModel

/** A row of odds laid out in a line; a tapped odd goes to [onSelectionClick] with the row's item. */
class SelectionRowViewHolder(
    itemView: View,
    val onSelectionClick: (SelectionViewModel, Any?) -> Unit,
) : RecyclerView.ViewHolder(itemView)
