/*
 * Wraps a nullable, untyped user list in a value-compared data class.
 */
package app.social.friends2

data class UserFriendsUiStateWrapper(
    val users: List<*>?,
)
