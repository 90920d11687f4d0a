/*
 * Holds one match group's social selections: the highlighted message, an optional extra message
 * and the friends.
 */
package app.social

data class SocialSelectionsUiState(
    val matchId: Long,
    val groupId: Int,
    val messageHighlighted: CharSequence,
    val messageMore: CharSequence?,
    val friends: List<Any>
)
