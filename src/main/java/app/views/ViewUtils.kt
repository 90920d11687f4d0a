package app.views

import android.view.View
import android.widget.LinearLayout

/** Helpers for rows of equal item views. */
object ViewUtils {

    /**
     * Shows one view per item of [items] in [container]: the container's views are made anew by
     * [inflater] (row, position, item count), added in order and bound to their item with
     * [binder] (view, item, position). An empty list leaves the container empty.
     */
    @JvmStatic
    fun <T> inflateAndBindViews(
        container: LinearLayout,
        items: List<T>,
        inflater: (LinearLayout, Int, Int) -> View,
        binder: (View, T, Int) -> Unit,
    ) {
        container.removeAllViews()
        items.forEachIndexed { position, item ->
            val view = inflater(container, position, items.size)
            container.addView(view)
            binder(view, item, position)
        }
    }
}
