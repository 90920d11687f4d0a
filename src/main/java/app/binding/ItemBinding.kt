package app.binding

/**
 * The view binding of one list row, as the bonus rows take it: the AndroidX ViewBinding that each
 * row casts to its own generated binding.
 */
typealias ItemBinding = androidx.viewbinding.ViewBinding
