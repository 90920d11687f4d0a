package adapterbase

import androidx.viewbinding.ViewBinding

/**
 * A list row over the view binding [B] whose items come untyped: the shared
 * [recycler.BaseViewHolder] under the name the promotion rows import. The adapter calls
 * `bindItem`, which hands the row's binding and the item to the row's `bind`.
 */
abstract class BindingViewHolder<B : ViewBinding>(
    binding: ViewBinding,
) : recycler.BaseViewHolder<B>(binding)
