/*
 * Public state that holds only a title, typed as CharSequence so it can carry styled text.
 */
package selections

data class SelectionsFriendsUiState(
    val title: CharSequence,
)
