package holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import bindings.LayoutBinding

/**
 * A list row over its view [binding] (the match stats list's rows): the row's view is the
 * binding's root, [context] its context. The adapter tells a row when its view is attached to
 * or detached from the window ([onViewAttached], [onViewDetached]).
 */
open class BindingViewHolder(binding: LayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    /** The row's view binding; a row kind gives it its own binding type. */
    open val binding: LayoutBinding = binding

    val context: Context
        get() = itemView.context

    open fun onViewAttached() {}

    open fun onViewDetached() {}
}
