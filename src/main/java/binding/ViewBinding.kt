package binding

/**
 * The view binding of an inflated layout, under the name that the app's binders import: the same
 * type as androidx's ViewBinding, so a binding of either name stands for the other.
 */
typealias ViewBinding = androidx.viewbinding.ViewBinding
