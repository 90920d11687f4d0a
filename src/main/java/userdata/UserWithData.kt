package userdata

import com.norrivia.social.data.User

/**
 * A social [user] paired with the [data] that was loaded for that user (null when none came).
 */
data class UserWithData(
    val data: Any?,
    val user: User,
)
