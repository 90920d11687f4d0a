package layouts

import android.view.View
import android.view.ViewGroup
import ui.inflater.InflaterFunction

/** Containers whose children follow a list. */
object ContainerUtils {

    /**
     * Makes [container] hold one child a data item of [items]: missing children are made with
     * [create] (its view argument null), extra ones are removed, and each is bound with [bind]
     * (the child, its item and the item's index).
     */
    fun bindChildViews(container: ViewGroup, items: List<Any?>, create: InflaterFunction, bind: InflaterFunction) {
        while (container.childCount > items.size) container.removeViewAt(container.childCount - 1)
        while (container.childCount < items.size) container.addView(create(null, null, container.childCount) as View)
        items.forEachIndexed { index, item -> bind(container.getChildAt(index), item, index) }
    }
}
