package app.ui.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Shows one child view per item of [items] in this container, in order: the children that exist
 * are reused, the missing ones are made by [inflater] (which must return a View and does not
 * attach it) and added, and the children beyond the last item are removed. Each child is then
 * filled with its item by [binder], whose result is ignored.
 */
fun <T> ViewGroup.bindDynamically(
    items: List<T>,
    inflater: (ViewGroup, T, Int) -> Any,
    binder: (ViewGroup, T, Int) -> Any,
) {
    items.forEachIndexed { index, item ->
        val child = if (index < childCount) {
            getChildAt(index)
        } else {
            (inflater(this, item, index) as View).also { addView(it) }
        }
        binder(child as ViewGroup, item, index)
    }
    if (childCount > items.size) {
        removeViews(items.size, childCount - items.size)
    }
}
