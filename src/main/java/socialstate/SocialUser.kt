package socialstate

import social.user.SocialUserWrapper
import socialmodel.SocialProfile

/** The social side of the session as the profile sees it. */
data class SocialUser(val wrapper: SocialUserWrapper) {
    /** The social profile linked to the account ([SocialProfile]), or null when the player has none. */
    fun externalLink(): Any? = wrapper.user?.let { SocialProfile(it, wrapper.userConfig) }
}
