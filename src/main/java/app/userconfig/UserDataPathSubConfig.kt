/*
 * Path prefixes for user, session and bonus requests; all three default to api/v1.
 */
package app.userconfig

data class UserDataPathSubConfig(
    val user: String = "api/v1",
    val session: String = "api/v1",
    val bonus: String = "api/v1"
)
