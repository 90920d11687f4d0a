package social

import io.reactivex.rxjava3.functions.Function
import social.user.SocialUserWrapper
import socialstate.SocialUser

/** Rx mappings of the social session's streams. */
object RxUtils {
    /** A social session state (SocialUserWrapper) as the profile's [SocialUser]. */
    @JvmField
    val SOCIAL_USER_MAPPER: Function<SocialUserWrapper, SocialUser> = Function { wrapper -> SocialUser(wrapper) }
}
