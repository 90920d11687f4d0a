package bindingutils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import util.bindDynamically

/**
 * Inflates a row binding for this parent with [inflater], not attached (the list attaches it).
 */
fun <B : ViewBinding> ViewGroup.inflateWith(inflater: (LayoutInflater, ViewGroup, Boolean) -> B): B =
    inflater(LayoutInflater.from(context), this, false)

/**
 * Shows one child view per item of [items] in this container: existing children are reused in
 * order, missing ones are made by [create] and added, extra ones are removed. Each child is then
 * bound to its item with [bind].
 */
fun <P : ViewGroup, T, V : View> P.inflateAndBindViews(
    items: List<T>,
    create: (P, T, Int) -> V,
    bind: (V, T, Int) -> Unit,
) = bindDynamically(items, create, bind)
