/*
 * One division member, with an id, a name, an optional image URL, points as a Double, and a flag
 * marking the current user.
 */
package league

data class DivisionUser2(
    val id: String,
    val userName: String,
    val userImageUrl: String?,
    val points: Double,
    val isCurrentUser: Boolean,
) {
    override fun toString(): String =
        "DivisionUser(id=$id, userName=$userName, userImageUrl=$userImageUrl, points=$points, isCurrentUser=$isCurrentUser)"
}
