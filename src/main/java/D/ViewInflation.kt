package D

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** A row view that shows one item of type [T]. */
interface BindableItemView<T> {
    fun bind(item: T)
}

/**
 * Shows one child view per item of [items] in this container: existing children are reused in
 * order, missing ones are made by [factory], extra ones are removed. A tap on a child reports its
 * item to [onClick].
 */
fun <T, V> ViewGroup.inflateAndBindViews(
    items: List<T>,
    factory: (Context) -> V,
    onClick: (T) -> Unit,
) where V : View, V : BindableItemView<T> {
    while (childCount > items.size) removeViewAt(childCount - 1)
    items.forEachIndexed { index, item ->
        @Suppress("UNCHECKED_CAST")
        val child = if (index < childCount) getChildAt(index) as V else factory(context).also { addView(it) }
        child.bind(item)
        child.setOnClickListener { onClick(item) }
    }
}
