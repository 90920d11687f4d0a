package util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates [layoutRes] with [parent] for its layout params; the view is added to [parent] only when
 * [attachToParent] is true. Returns the inflated layout's root.
 */
fun inflateView(parent: ViewGroup, layoutRes: Int, attachToParent: Boolean): View {
    val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    if (attachToParent) parent.addView(view)
    return view
}

/**
 * Shows one child view per item of [items] in this container: existing children are reused in
 * order, missing ones are made by [create] and added, extra ones are removed. Each child is then
 * bound to its item with [bind].
 */
@Suppress("UNCHECKED_CAST")
fun <P : ViewGroup, T, V : View> P.bindDynamically(
    items: List<T>,
    create: (P, T, Int) -> V,
    bind: (V, T, Int) -> Unit,
) {
    items.forEachIndexed { index, item ->
        val child = if (index < childCount) {
            getChildAt(index) as V
        } else {
            create(this, item, index).also { addView(it) }
        }
        bind(child, item, index)
    }
    if (childCount > items.size) {
        removeViews(items.size, childCount - items.size)
    }
}
