package extensions

import android.view.View
import android.view.ViewGroup
import util.bindDynamically as bindChildren

/**
 * Shows one child view per item of [items] in this container (as util.bindDynamically): existing
 * children are reused in order, missing ones are made by [create] and added, extra ones removed;
 * each child is then bound to its item and index with [bind].
 */
fun <P : ViewGroup, T, V : View> P.bindDynamically(
    items: List<T>,
    create: P.(T, Int) -> V,
    bind: V.(T, Int) -> Unit,
) = bindChildren(items, { parent, item, index -> parent.create(item, index) }, { view, item, index -> view.bind(item, index) })
