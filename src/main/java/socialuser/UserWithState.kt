package socialuser

import com.norrivia.social.data.User

/** A social user with how the signed-in user stands to them: [isFollowed], [isFriend]. */
data class UserWithState(
    val user: User,
    val isFollowed: Boolean = false,
    val isFriend: Boolean = false,
)
