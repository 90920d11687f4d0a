package viewutil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Shows one row per item of [items] in this container (a row that is not a list, such as a game's
 * points in the point-by-point timeline): the container's views are made anew, each row's binding
 * by [row] (the layout inflater of the container's context, the position, the item count), added
 * in order and bound to its item with [binder] (binding, item, position). An empty list leaves the
 * container empty.
 */
fun <B : ViewBinding, T> ViewGroup.inflateAndBindViews(
    items: List<T>,
    row: (LayoutInflater, Int, Int) -> B,
    binder: (B, T, Int) -> Unit,
) {
    removeAllViews()
    val layoutInflater = LayoutInflater.from(context)
    items.forEachIndexed { position, item ->
        val binding = row(layoutInflater, position, items.size)
        val view: View = binding.root
        addView(view)
        binder(binding, item, position)
    }
}
