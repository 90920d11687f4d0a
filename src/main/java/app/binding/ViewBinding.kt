package app.binding

/** The AndroidX ViewBinding under the name that the bonus rows import. */
typealias ViewBinding = androidx.viewbinding.ViewBinding
