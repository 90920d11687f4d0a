package profilemodel

import app.config.BonusConfig
import app.user.model.User
import com.norrivia.user.feature.profile.model.ProfileState
import socialmodel.SocialProfile

/** Everything the profile is drawn from: the player, the linked social profile (or null), the config and the screen state. */
data class ProfileInput(
    val user: User,
    val socialProfile: SocialProfile?,
    val config: BonusConfig,
    val state: ProfileState,
)
