package socialproviders

import io.reactivex.rxjava3.core.Observable
import social.user.SocialUserWrapper

/** The player's social profile as the account hub reads it. */
interface UserSocialProvider {
    /** Where the social user comes from. */
    val socialUserSource: SocialUserSource
}

/** A stream of the social user: the current one first, then each change. */
fun interface SocialUserSource {
    fun observe(): Observable<SocialUserWrapper>
}
