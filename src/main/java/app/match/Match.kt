/*
 * View-binder data carrying a single untyped view model object.
 */
package app.match

data class Match(
    val viewModel: Any
) : ViewBinderData()
