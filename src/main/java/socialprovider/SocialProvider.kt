package socialprovider

import socialproviders.SocialUserSource
import socialproviders.UserSocialProvider

/** The social session as the account screens read it: the stream of the social user. */
interface SocialProvider {
    val socialFriendsInteractor: SocialUserSource
}

/** The [SocialProvider] of the account: its social user comes from the account hub's [UserSocialProvider]. */
class AccountSocialUserProvider(private val userSocialProvider: UserSocialProvider) : SocialProvider {
    override val socialFriendsInteractor: SocialUserSource
        get() = userSocialProvider.socialUserSource
}
