/*
 * Holds a single title text for the limit list.
 */
package limitlist.viewmodel

data class LimitListViewModel(
    val title: CharSequence,
)
