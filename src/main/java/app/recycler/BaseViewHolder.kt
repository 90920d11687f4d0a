package app.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row built on a view binding of type [B]. The adapter calls [bind] with the row's binding
 * and its item. [isTop] and [isBottom] tell whether the row opens or closes its card group (see
 * setLayoutFlags); item decorations read them to draw the group's ends.
 */
abstract class BaseViewHolder<B : ViewBinding>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    @Suppress("UNCHECKED_CAST")
    val binding: B = binding as B

    var isTop: Boolean = false
        internal set

    var isBottom: Boolean = false
        internal set

    abstract fun bind(binding: ViewBinding, uiState: Any)
}

/**
 * Marks this row as the first ([isTop]) and/or last ([isBottom]) row of its card group.
 */
fun BaseViewHolder<*>.setLayoutFlags(isTop: Boolean, isBottom: Boolean) {
    this.isTop = isTop
    this.isBottom = isBottom
}
