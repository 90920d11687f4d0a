package extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.items.TeamCompetitionsListItem
import composables.ComposableBlock
import constraints.Anchor
import functions.TriFunction
import lazylist.ItemListScope

/** View helpers of the stats list's holders. */
object UiExtensions {

    /** The binding that [inflater] makes of a new row view for [parent] (not attached to it). */
    fun <B> inflateWith(parent: ViewGroup, inflater: TriFunction<LayoutInflater, ViewGroup, Boolean, B>): B? =
        inflater(LayoutInflater.from(parent.context), parent, false)

    /** Links a start or end anchor to [target] (with [margin]); [flags] is the callers' default-arguments mask. */
    fun linkVertical(anchor: Anchor, target: Anchor, margin: Float, flags: Int) {
        anchor.target = target
        anchor.margin = margin
    }

    /** Links a top or bottom anchor to [target] (with [margin]); [flags] is the callers' default-arguments mask. */
    fun linkHorizontal(anchor: Anchor, target: Anchor, margin: Float, flags: Int) {
        anchor.target = target
        anchor.margin = margin
    }

    /**
     * Adds a row of [scope] for each of [items], with the view type that the item names (an item
     * with a viewType whose ordinal indexes [types]) and [block]'s content.
     */
    fun viewTypeItems(scope: ItemListScope, items: List<*>, types: Array<out Enum<*>>, block: ComposableBlock) {
        for (item in items) {
            val type = (item as? TeamCompetitionsListItem)?.viewType as? Enum<*>
            scope.add(ItemListScope.Row(item, type?.takeIf { it in types }, block.content))
        }
    }

    /**
     * Calls [function] with [value]; what it throws is returned (added to [prior] as suppressed
     * where there is one) instead of thrown. Null when it ran through or there is no function.
     */
    @Suppress("UNCHECKED_CAST")
    fun invokeCatching(function: Function1<*, *>?, value: Any?, prior: Throwable?): Throwable? {
        if (function == null) return prior
        return try {
            (function as (Any?) -> Any?).invoke(value)
            prior
        } catch (error: Throwable) {
            if (prior != null) {
                prior.addSuppressed(error)
                prior
            } else {
                error
            }
        }
    }
}
