package suggestions

import com.norrivia.social.data.User

/**
 * The friend suggestions of the signed-in user [currentUserId]: the suggested [users], never the
 * signed-in user himself ([withoutCurrentUser]).
 */
data class SuggestionsState(
    val currentUserId: String?,
    val users: List<User> = emptyList(),
) {
    fun withoutCurrentUser(): List<User> = users.filter { it.userId != currentUserId }
}
