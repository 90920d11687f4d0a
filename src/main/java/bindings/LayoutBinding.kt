package bindings

/** A row's view binding as the stats list's holders (holders.BindingViewHolder) take it. */
typealias LayoutBinding = G3.a_2
