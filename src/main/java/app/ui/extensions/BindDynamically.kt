package app.ui.extensions

import android.view.View
import android.view.ViewGroup
import util.bindDynamically as bindChildren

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
) = bindChildren(items, { parent, item, index -> inflater(parent, item, index) as View }) { child, item, index ->
    binder(child as ViewGroup, item, index)
}
