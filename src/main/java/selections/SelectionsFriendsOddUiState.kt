/*
 * A single odd for a friend, with a name that may be null and a won flag.
 */
package selections

internal data class SelectionsFriendsOddUiState(
    val oddName: String?,
    val isWon: Boolean,
)
