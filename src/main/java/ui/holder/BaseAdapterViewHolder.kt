package ui.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row over the view binding [binding] of its layout, showing items of type [VM]. The row's
 * view is the binding's root.
 */
abstract class BaseAdapterViewHolder<B : ViewBinding, VM>(
    val binding: B,
) : RecyclerView.ViewHolder(binding.root) {

    /** The context of the row's view. */
    val context: Context
        get() = itemView.context
}
