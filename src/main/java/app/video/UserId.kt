/*
 * User id state whose text form reads "User(userId=…)".
 */
package app.video

data class UserId(
    val userId: String,
): UserState {
    override fun toString(): String = "User(userId=${userId})"
}
