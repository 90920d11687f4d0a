@file:JvmName("ViewsBindDynamically")

package views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import util.bindDynamically as bindChildren

/**
 * One child of a container that [bindDynamically] shows, as its decoration sees it: [onClick] sets
 * what a tap on it does.
 */
class DynamicChild(val view: View) {
    fun onClick(action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}

/**
 * Shows one child view per item of [items] in this container: existing children are reused in
 * order, missing ones are made by [inflaterFun] (with the item and its position) and added, extra
 * ones removed. A child that is a TextView shows its item as text (a label's item is its text);
 * [decoration] then gets each child's position and the child (to set its taps).
 */
fun <P : ViewGroup, T, V : View> P.bindDynamically(
    items: List<T>,
    inflaterFun: (P, T, Int) -> V,
    decoration: (Int, DynamicChild) -> Unit,
) = bindChildren(items, { parent, item, index -> inflaterFun(parent, item, index) }) { child, item, index ->
    if (child is TextView && item is CharSequence) child.text = item
    decoration(index, DynamicChild(child))
}
