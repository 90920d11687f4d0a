package app.ui.viewholder

import androidx.viewbinding.ViewBinding

/**
 * A list row over the view binding [B] that shows view models of type [VM]: the shared
 * [viewholder.BaseViewHolder] under the name the bonus rows import, taking the inflated binding
 * as `viewBinding`. The adapter calls [bindItem], which runs the row's `bind` on its binding.
 */
abstract class BaseViewHolder<B : ViewBinding, VM>(
    viewBinding: ViewBinding?,
) : viewholder.BaseViewHolder<B, VM>(viewBinding)
