package D

import android.view.View
import android.view.ViewGroup

/** Fills containers with one child per item. */
object ViewGroupUtils {
    /**
     * Shows one child of [container] per item of [items]: existing children are reused in order,
     * missing ones are made by [factory], extra ones are removed; [binder] shows each item in its child.
     */
    @JvmStatic
    fun <T> bindItems(container: ViewGroup, items: List<T>, factory: () -> View, binder: (View, T) -> Unit) {
        while (container.childCount > items.size) container.removeViewAt(container.childCount - 1)
        items.forEachIndexed { index, item ->
            val child = if (index < container.childCount) container.getChildAt(index) else factory().also { container.addView(it) }
            binder(child, item)
        }
    }
}
