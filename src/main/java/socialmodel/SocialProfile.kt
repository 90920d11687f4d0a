package socialmodel

import com.norrivia.social.data.User
import com.norrivia.social.data.UserConfig

/** The social profile linked to the player's account: the social user and its settings. */
data class SocialProfile(
    val user: User,
    val userConfig: UserConfig?,
)
