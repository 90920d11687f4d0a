package bindings

import androidx.viewbinding.ViewBinding

/** A row's view binding as the stats list's holders (holders.BindingViewHolder) take it. */
typealias LayoutBinding = ViewBinding
