/*
 * Search UI state holding the user items; the list is nullable, so null differs from empty.
 */
package app.social.search

data class SearchUiStateWrapper(
    val users: List<UserItem>?,
)
